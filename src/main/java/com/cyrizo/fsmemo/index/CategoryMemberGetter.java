/*
 * Maps a CategoryInfo to its items list, so pickByPriority can read a category's member names; one
 * shared instance serves every caller.
 */
package com.cyrizo.fsmemo.index;

import com.cyrizo.fsmemo.ext.model.CategoryInfo;
import com.google.common.base.Function;

final class CategoryMemberGetter implements Function<CategoryInfo, Iterable<String>> {

    private static final CategoryMemberGetter INSTANCE = new CategoryMemberGetter();

    private CategoryMemberGetter() {
    }

    static Function<CategoryInfo, Iterable<String>> instance() {
        return INSTANCE;
    }

    @Override
    public Iterable<String> apply(CategoryInfo in) {
        return in.items;
    }

}
