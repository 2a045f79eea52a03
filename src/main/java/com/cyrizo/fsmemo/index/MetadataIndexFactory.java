/*
 * Supplies MetadataIndex instances: each get call constructs a new one and fills its injected
 * fields through the members injector that create was given.
 */
package com.cyrizo.fsmemo.index;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class MetadataIndexFactory implements Factory<MetadataIndex> {
  private final MembersInjector<MetadataIndex> metadataIndexMembersInjector;

  private MetadataIndexFactory(MembersInjector<MetadataIndex> metadataIndexMembersInjector) {
    // This check only runs when assertions are enabled.
    assert metadataIndexMembersInjector != null;
    this.metadataIndexMembersInjector = metadataIndexMembersInjector;
  }

  @Override
  public MetadataIndex get() {
    return MembersInjectors.injectMembers(
        metadataIndexMembersInjector, new MetadataIndex());
  }

  public static Factory<MetadataIndex> create(
      MembersInjector<MetadataIndex> metadataIndexMembersInjector) {
    return new MetadataIndexFactory(metadataIndexMembersInjector);
  }
}
