/*
 * Builds a MemoPatternComponent by creating six providers from itself and a FragmentBuilder,
 * handing them to MemoPatternMembersInjector.create in a fixed order, and using the resulting
 * injector to fill a MemoPatternFragment on each inject() call. Callers obtain the builder from
 * builder(), which constructs it with a zero marker, and then call the package-private
 * constructor.
 */
package com.cyrizo.fsmemo.di;

import com.cyrizo.fsmemo.OverlayManager;
import com.cyrizo.fsmemo.app.LocalizedResources;
import com.cyrizo.fsmemo.app.fonts.FontCatalog;
import com.cyrizo.fsmemo.index.MetadataIndex;
import com.cyrizo.fsmemo.ext.util.ErrorLogger;
import com.cyrizo.fsmemo.purchase.SessionManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PatternComponentImpl implements MemoPatternComponent {
  private Provider<OverlayManager> overlayManagerProvider;

  private Provider<LocalizedResources> resourcesProvider;

  private Provider<MetadataIndex> serviceProvider;

  private Provider<SessionManager> sessionProvider;

  private Provider<ErrorLogger> errorLoggerProvider;

  private Provider<FontCatalog> fontCatalogProvider;

  private MembersInjector<MemoPatternFragment> injector;

  /**
   * The marker byte is unused and only separates this signature from the private constructor's.
   */
  PatternComponentImpl(FragmentBuilder builder, byte marker) {
    this(builder);
  }

  @SuppressWarnings("unchecked")
  private PatternComponentImpl(FragmentBuilder builder) {  
    // Checked only when assertions are enabled, so otherwise a null builder is passed on to the
    // providers.
    assert builder != null;
    this.overlayManagerProvider = new RouteOverlayManagerProvider(this, builder);
    this.resourcesProvider = new RouteResourcesProvider(this, builder);
    this.serviceProvider = new RouteMetadataIndexProvider(this, builder);
    this.sessionProvider = new RouteSessionManagerProvider(this, builder);
    this.errorLoggerProvider = new RouteErrorLoggerProvider(this, builder);
    this.fontCatalogProvider = new RouteFontCatalogProvider(this, builder);
    this.injector = MemoPatternMembersInjector.create(
        overlayManagerProvider,
        resourcesProvider,
        serviceProvider,
        sessionProvider,
        errorLoggerProvider,
        fontCatalogProvider);
  }

  public static FragmentBuilder builder() {
    return new FragmentBuilder((byte) 0);
  }

  @Override
  public void inject(MemoPatternFragment event) {
    injector.injectMembers(event);
  }
}
