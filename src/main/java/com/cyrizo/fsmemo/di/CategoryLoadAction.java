package com.cyrizo.fsmemo.di;

/**
 * Runs on every LocaleManager emission, so category loading repeats each time the stream emits
 * again.
 */
final class CategoryLoadAction implements rx.d.c_2 {
    private final MemoPatternsFragment activity;
    private final com.cyrizo.fsmemo.app.fonts.FontCatalog resourceProvider;
    private final com.b.a.a.a.d_2 converter;
    private final com.cyrizo.fsmemo.index.MetadataIndex layoutHelper;

    private CategoryLoadAction(MemoPatternsFragment activity, com.cyrizo.fsmemo.app.fonts.FontCatalog resourceProvider, com.b.a.a.a.d_2 converter, com.cyrizo.fsmemo.index.MetadataIndex layoutHelper) {
        this.activity = activity;
        this.resourceProvider = resourceProvider;
        this.converter = converter;
        this.layoutHelper = layoutHelper;
    }

    public static rx.d.c_2 create(MemoPatternsFragment activity, com.cyrizo.fsmemo.app.fonts.FontCatalog resourceProvider, com.b.a.a.a.d_2 converter, com.cyrizo.fsmemo.index.MetadataIndex layoutHelper) {
        return new CategoryLoadAction(activity, resourceProvider, converter, layoutHelper);
    }

    @Override
    public final void a(Object localeSettings) {
        // The emission must be a LocaleManager. The other three values are fixed at creation and
        // reused for every emission.
        MemoPatternsFragment.access$1500(activity, resourceProvider, converter, layoutHelper, ((com.cyrizo.fsmemo.LocaleManager) localeSettings));
    }
}
