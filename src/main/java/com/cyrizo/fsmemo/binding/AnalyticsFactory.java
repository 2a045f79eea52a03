/*
 * Builds a new ResourceProvider on every get call from the module's current activity and the
 * objects yielded by three providers, so callers receive separate instances.
 */
package com.cyrizo.fsmemo.binding;

import com.cyrizo.fsmemo.app.BulletPreloader;
import com.cyrizo.fsmemo.app.fonts.FontCatalog;
import com.cyrizo.fsmemo.ext.drawing.ResourceProvider;
import com.cyrizo.fsmemo.index.MetadataIndex;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AnalyticsFactory implements Factory {
  private final EditFragment module;
  private final Provider<MetadataIndex> first;
  private final Provider<FontCatalog> second;
  private final Provider<BulletPreloader> third;

  @Override
  public final Object get() {
    final Object object;
    final EditFragment module;
    module = this.module;
    final MetadataIndex metadataIndex;
    // The providers are asked in a fixed order: metadata index, then font catalog, then bullet
    // preloader. Any of them may create its object during this call.
    metadataIndex = this.first.get();
    final FontCatalog fontCatalog;
    fontCatalog = this.second.get();
    final BulletPreloader bulletPreloader;
    bulletPreloader = this.third.get();
    // The check only covers the constructed object, which is never null. A null activity is passed
    // on into the ResourceProvider constructor without being checked here.
    object = Preconditions.checkNotNull(new ResourceProvider(module.getActivity(), metadataIndex, fontCatalog, bulletPreloader), "Cannot return null from a non-@Nullable @Provides method");
    return object;
  }

  /**
   * The asserts run only when assertions are enabled. Otherwise a null argument is stored and
   * fails later, inside get.
   */
  private AnalyticsFactory(final EditFragment module, final Provider<MetadataIndex> first, final Provider<FontCatalog> second, final Provider<BulletPreloader> third) {
    super();
    assert module != null;
    this.module = module;
    assert first != null;
    this.first = first;
    assert second != null;
    this.second = second;
    assert third != null;
    this.third = third;
  }

  public static Factory<ResourceProvider> create(final EditFragment module, final Provider<MetadataIndex> first, final Provider<FontCatalog> second, final Provider<BulletPreloader> third) {
    return new AnalyticsFactory(module, first, second, third);
  }
}
