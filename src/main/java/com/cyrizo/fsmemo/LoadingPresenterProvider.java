package com.cyrizo.fsmemo;

public final class LoadingPresenterProvider implements b.a.e_2<LoadingPresenter> {
  private final b.e_2<LoadingPresenter> membersInjector;

  @Override
  public final LoadingPresenter get() {
    // Each get() builds a new LoadingPresenter, so nothing is cached or shared between calls.
    return b.a.k.a(membersInjector, new LoadingPresenter());
  }

  private LoadingPresenterProvider(b.e_2<LoadingPresenter> membersInjector) {  
    // This null check runs only when assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public static b.a.e_2<LoadingPresenter> create(b.e_2<LoadingPresenter> membersInjector) {  
    return new LoadingPresenterProvider(membersInjector);
  }
}
