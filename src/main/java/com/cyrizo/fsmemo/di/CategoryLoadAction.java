/*
 * Bridges an RxJava Action1 to MemoPatternsFragment.updatePages. The fragment, font catalog, page
 * item list and metadata index are bound at creation, so each emitted value arrives together with
 * them. The injector hands this action to the fragment scope with the locale subject, so it
 * receives each locale value that the subject delivers.
 */
package com.cyrizo.fsmemo.di;

final class CategoryLoadAction implements rx.functions.Action1 {
    private final MemoPatternsFragment activity;
    private final com.cyrizo.fsmemo.app.fonts.FontCatalog resourceProvider;
    private final com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems converter;
    private final com.cyrizo.fsmemo.index.MetadataIndex layoutHelper;

    private CategoryLoadAction(MemoPatternsFragment activity, com.cyrizo.fsmemo.app.fonts.FontCatalog resourceProvider, com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems converter, com.cyrizo.fsmemo.index.MetadataIndex layoutHelper) {
        this.activity = activity;
        this.resourceProvider = resourceProvider;
        this.converter = converter;
        this.layoutHelper = layoutHelper;
    }

    public static rx.functions.Action1 create(MemoPatternsFragment activity, com.cyrizo.fsmemo.app.fonts.FontCatalog resourceProvider, com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems converter, com.cyrizo.fsmemo.index.MetadataIndex layoutHelper) {
        return new CategoryLoadAction(activity, resourceProvider, converter, layoutHelper);
    }

    /**
     * Every emission must be a LocaleManager, or the cast throws ClassCastException. Each call
     * passes the same FragmentPagerItems instance that the adapter was built on.
     */
    @Override
    public final void call(Object localeSettings) {
        MemoPatternsFragment.updatePages(activity, resourceProvider, converter, layoutHelper, ((com.cyrizo.fsmemo.LocaleManager) localeSettings));
    }
}
