package com.cyrizo.fsmemo.core;

/**
 * Has a fixed page count. Each page is built on demand by passing its position to the factory.
 */
final class CountedPageAdapter extends PageAdapter {
    final int count;
    final c.b.b.au factory;

    CountedPageAdapter(BaseFragment fragment, int count, c.b.b.au factory) {
        super(fragment);
        this.count = count;
        this.factory = factory;
    }

    @Override public final int getCount() {
        return count;
    }

    @Override public final Page<?> createPage(int position) {
        return (Page<?>)factory.a(position);
    }
}
