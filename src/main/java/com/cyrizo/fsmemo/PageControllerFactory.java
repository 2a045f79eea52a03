package com.cyrizo.fsmemo;

public final class PageControllerFactory implements b.a.e_2 {
  private final b.e_2<PageController> delegate;

  private PageControllerFactory(b.e_2<PageController> delegate) {
    assert delegate != null;
    this.delegate = delegate;
  }

  @Override
  public final Object a() {
    // Each call creates a new PageController and passes it on together with the delegate.
    return b.a.k.a(this.delegate, new PageController());
  }

  public static b.a.e_2<PageController> create(b.e_2<PageController> delegate) {
      return new PageControllerFactory(delegate);
  }
}
