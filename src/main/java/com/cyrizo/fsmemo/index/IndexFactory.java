/*
 * Dagger factory for DirectoryManager: it constructs the instance, then fills its injected fields
 * through the members injector.
 */
package com.cyrizo.fsmemo.index;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class IndexFactory implements Factory<DirectoryManager> {
  private final MembersInjector<DirectoryManager> directoryManagerMembersInjector;

  private IndexFactory(MembersInjector<DirectoryManager> directoryManagerMembersInjector) {
    assert directoryManagerMembersInjector != null;
    this.directoryManagerMembersInjector = directoryManagerMembersInjector;
  }

  @Override
  public DirectoryManager get() {
    // The no-argument constructor leaves storage and context null, so injection must finish before
    // ensureDirectory reads context.
    return MembersInjectors.injectMembers(
        directoryManagerMembersInjector, new DirectoryManager());
  }

  public static Factory<DirectoryManager> create(
      MembersInjector<DirectoryManager> directoryManagerMembersInjector) {
    return new IndexFactory(directoryManagerMembersInjector);
  }
}
