package com.cyrizo.fsmemo;

public final class PageControllerFactory implements dagger.internal.Factory {
  private final dagger.MembersInjector<JoinUsIntent> delegate;

  private PageControllerFactory(dagger.MembersInjector<JoinUsIntent> delegate) {
    assert delegate != null;
    this.delegate = delegate;
  }

  @Override
  public final Object get() {
    // Each call creates a new JoinUsIntent and passes it on together with the delegate.
    return dagger.internal.MembersInjectors.injectMembers(this.delegate, new JoinUsIntent());
  }

  public static dagger.internal.Factory<JoinUsIntent> create(dagger.MembersInjector<JoinUsIntent> delegate) {
      return new PageControllerFactory(delegate);
  }
}
