/*
 * PageAdapter with a count fixed at construction, whose pages are built on demand by an
 * int-indexed factory; createPage casts the factory's result to Page.
 */
package com.cyrizo.fsmemo.core;

final class CountedPageAdapter extends PageAdapter {
    final int count;
    final java8.util.function.IntFunction factory;

    CountedPageAdapter(BaseFragment fragment, int count, java8.util.function.IntFunction factory) {
        super(fragment);
        this.count = count;
        this.factory = factory;
    }

    @Override public final int getCount() {
        return count;
    }

    @Override public final Page<?> createPage(int position) {
        return (Page<?>)factory.apply(position);
    }
}
