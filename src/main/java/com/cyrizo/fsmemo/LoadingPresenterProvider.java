/*
 * Dagger factory that builds a new LoadingPresenter with its no-argument constructor on each get()
 * and runs the members injector on it before returning, so this factory never hands out a
 * presenter whose fields were not injected.
 */
package com.cyrizo.fsmemo;

public final class LoadingPresenterProvider implements dagger.internal.Factory<LoadingPresenter> {
  private final dagger.MembersInjector<LoadingPresenter> membersInjector;

  @Override
  public final LoadingPresenter get() {
    return dagger.internal.MembersInjectors.injectMembers(membersInjector, new LoadingPresenter());
  }

  private LoadingPresenterProvider(dagger.MembersInjector<LoadingPresenter> membersInjector) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public static dagger.internal.Factory<LoadingPresenter> create(dagger.MembersInjector<LoadingPresenter> membersInjector) {  
    return new LoadingPresenterProvider(membersInjector);
  }
}
