package com.cyrizo.fsmemo.index;

import com.cyrizo.fsmemo.ext.model.CategoryInfo;
import com.google.b.b.bq;

/**
 * Yields a category's image names, so misc images are picked per category by priority.
 */
final class CategoryMemberGetter implements bq<CategoryInfo, Iterable<String>> {

    private static final CategoryMemberGetter INSTANCE = new CategoryMemberGetter();

    private CategoryMemberGetter() {
    }

    static bq<CategoryInfo, Iterable<String>> instance() {
        return INSTANCE;
    }

    @Override
    public Iterable<String> a(CategoryInfo in) {
        return in.images;
    }

}
