/*
 * Injects a MemoPatternFragment. It takes one value from each of six providers and, when the
 * fragment's category has items, gives its grid a MemoPatternsAdapter. The adapter is built from
 * those values plus the fragment's type, key, scope and activity. It needs categoryType and
 * categoryKey to be set already, which createView does before onViewReady starts injection.
 */
package com.cyrizo.fsmemo.di;

import android.widget.GridView;

import com.cyrizo.fsmemo.R;

import javax.inject.Provider;

public final class MemoPatternMembersInjector implements dagger.MembersInjector {
  private final Provider<com.cyrizo.fsmemo.OverlayManager> appProvider;
  private final Provider<com.cyrizo.fsmemo.app.LocalizedResources> localizedResourcesProvider;
  private final Provider<com.cyrizo.fsmemo.index.MetadataIndex> metadataIndexProvider;
  private final Provider<com.cyrizo.fsmemo.purchase.SessionManager> sessionManagerProvider;
  private final Provider<com.cyrizo.fsmemo.ext.util.ErrorLogger> errorLoggerProvider;
  private final Provider<com.cyrizo.fsmemo.app.fonts.FontCatalog> fontCatalogProvider;

  /**
   * Nothing is stored on the fragment itself; the only effect is the adapter set on the grid view.
   */
  @Override
  public final void injectMembers(Object instance) {
    MemoPatternFragment fragment = ((MemoPatternFragment) instance);
    // A null fragment is rejected before any provider is queried.
    if (fragment == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }

        // All six providers are read even when the grid ends up without an adapter.
        com.cyrizo.fsmemo.OverlayManager app = appProvider.get();
        com.cyrizo.fsmemo.app.LocalizedResources localizedResources = localizedResourcesProvider.get();
        com.cyrizo.fsmemo.index.MetadataIndex metadataIndex = metadataIndexProvider.get();
        com.cyrizo.fsmemo.purchase.SessionManager sessionManager = sessionManagerProvider.get();
        com.cyrizo.fsmemo.ext.util.ErrorLogger errorHandler = errorLoggerProvider.get();
        com.cyrizo.fsmemo.app.fonts.FontCatalog fontCatalog = fontCatalogProvider.get();

        // The raw display density factor is passed to the adapter unchanged.
        double density = localizedResources.resources.getDisplayMetrics().density;

        // categoryKey must be a key of patternCategories, because the lookup result is
        // dereferenced directly. If its items list is null, the grid gets no adapter and shows
        // nothing.
        if (metadataIndex.getIndex().patternCategories.get(fragment.categoryKey).items != null) {
            ((GridView) fragment.requireRootView().findViewById(R.id.gridView1))
                    .setAdapter(new com.cyrizo.fsmemo.adapter.MemoPatternsAdapter(fragment.getActivity(),
                    fragment.categoryType, app, fragment.categoryKey,
                    metadataIndex, density, sessionManager, errorHandler, fragment.getScope(),
                    fontCatalog));
        }
  }

  private MemoPatternMembersInjector(Provider<com.cyrizo.fsmemo.OverlayManager> appProvider, 
      Provider<com.cyrizo.fsmemo.app.LocalizedResources> localizedResourcesProvider, 
      Provider<com.cyrizo.fsmemo.index.MetadataIndex> metadataIndexProvider, 
      Provider<com.cyrizo.fsmemo.purchase.SessionManager> sessionManagerProvider, 
      Provider<com.cyrizo.fsmemo.ext.util.ErrorLogger> errorLoggerProvider, 
      Provider<com.cyrizo.fsmemo.app.fonts.FontCatalog> fontCatalogProvider) {
    // Each assert fires only with assertions enabled; without them a null provider is accepted
    // here.
    assert appProvider != null;
    this.appProvider = appProvider;
    assert localizedResourcesProvider != null;
    this.localizedResourcesProvider = localizedResourcesProvider;
    assert metadataIndexProvider != null;
    this.metadataIndexProvider = metadataIndexProvider;
    assert sessionManagerProvider != null;
    this.sessionManagerProvider = sessionManagerProvider;
    assert errorLoggerProvider != null;
    this.errorLoggerProvider = errorLoggerProvider;
    assert fontCatalogProvider != null;
    this.fontCatalogProvider = fontCatalogProvider;
  }

  /**
   * Because the constructor is private, this factory is the only way to build the injector. One
   * instance can serve many fragments.
   */
  public static dagger.MembersInjector<MemoPatternFragment> create(
      Provider<com.cyrizo.fsmemo.OverlayManager> appProvider, 
      Provider<com.cyrizo.fsmemo.app.LocalizedResources> localizedResourcesProvider, 
      Provider<com.cyrizo.fsmemo.index.MetadataIndex> metadataIndexProvider, 
      Provider<com.cyrizo.fsmemo.purchase.SessionManager> sessionManagerProvider, 
      Provider<com.cyrizo.fsmemo.ext.util.ErrorLogger> errorLoggerProvider, 
      Provider<com.cyrizo.fsmemo.app.fonts.FontCatalog> fontCatalogProvider) {
    return new MemoPatternMembersInjector(appProvider, localizedResourcesProvider, metadataIndexProvider, sessionManagerProvider, errorLoggerProvider, fontCatalogProvider);
  }
}
