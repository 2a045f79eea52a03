package com.cyrizo.fsmemo.app.di;

import android.content.Context;

import java.util.concurrent.atomic.AtomicBoolean;

import javax.inject.Singleton;

@b.f_2
public class AppModule extends AppContextHolder {

  /**
   * The context is held by the parent class.
   */
  public AppModule(Context context) {
    super(context);
  }

  /**
   * One flag shared across the component under this qualifier; a new AtomicBoolean starts false.
   */
  @b.h
  @Singleton
  @DiskQualifier
  static AtomicBoolean newFlag() {
    return new AtomicBoolean();
  }

  @b.h
  @DiskQualifier
  static rx.k.c_2<Void> emptySignal() {
    return rx.k.c_2.c(null);
  }
}
