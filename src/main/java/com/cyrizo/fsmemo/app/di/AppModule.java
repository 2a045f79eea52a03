/*
 * Dagger module that keeps the Context through its base class and provides two application-scoped
 * values.
 */
package com.cyrizo.fsmemo.app.di;

import android.content.Context;

import java.util.concurrent.atomic.AtomicBoolean;

import javax.inject.Singleton;

@dagger.Module
public class AppModule extends AppContextHolder {

  public AppModule(Context context) {
    super(context);
  }

  @dagger.Provides
  @Singleton
  @ApplicationScope
  static AtomicBoolean newFlag() {
    return new AtomicBoolean();
  }

  @dagger.Provides
  @ApplicationScope
  static rx.subjects.BehaviorSubject<Void> emptySignal() {
    // Seeded with null, so each new subscriber gets an item at once, before any later emission.
    return rx.subjects.BehaviorSubject.create((Void) null);
  }
}
