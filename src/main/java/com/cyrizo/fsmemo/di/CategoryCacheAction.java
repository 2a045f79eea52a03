/*
 * Adapts an RxJava Action1 into a static call on MemoPatternsFragment, so each emitted value is
 * forwarded together with the fragment and font style captured at creation.
 */
package com.cyrizo.fsmemo.di;

final class CategoryCacheAction implements rx.functions.Action1 {
    private final MemoPatternsFragment activity;
    private final com.cyrizo.fsmemo.app.fonts.FontStyle presenter;

    private CategoryCacheAction(MemoPatternsFragment activity, com.cyrizo.fsmemo.app.fonts.FontStyle presenter) {
        this.activity = activity;
        this.presenter = presenter;
    }

    public static rx.functions.Action1 create(MemoPatternsFragment activity, com.cyrizo.fsmemo.app.fonts.FontStyle presenter) {
        return new CategoryCacheAction(activity, presenter);
    }

    /**
     * Each emission must be a Long, because the cast throws ClassCastException for any other type.
     */
    @Override
    public final void call(Object cacheSize) {
        MemoPatternsFragment.showBalance(activity, presenter, ((Long) cacheSize));
    }
}
