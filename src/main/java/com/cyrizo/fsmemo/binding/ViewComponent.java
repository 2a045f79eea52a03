/*
 * A fragment-scoped Dagger component that injects members into MemoPresenter and EditFragment and
 * exposes the controller, image state, a flag, touch events, soft-input control, error logging and
 * resource objects to code that holds it.
 */
package com.cyrizo.fsmemo.binding;

import android.view.MotionEvent;

import com.cyrizo.fsmemo.LocaleManager;
import com.cyrizo.fsmemo.app.SoftInputController;
import com.cyrizo.fsmemo.app.di.FragmentScope;
import com.cyrizo.fsmemo.callbacks.injection.ActivityMembers;
import com.cyrizo.fsmemo.ext.drawing.ResourceProvider;
import com.cyrizo.fsmemo.ext.util.ErrorLogger;
import com.cyrizo.fsmemo.ext.util.ValueHolder;

import java.util.concurrent.atomic.AtomicBoolean;

@FragmentScope
@dagger.Component
public interface ViewComponent {
  /**
   * Member injection fills the injectable fields of the given instance. It has to run before those
   * fields are read.
   */
  void inject(MemoPresenter instance);

  void inject(EditFragment instance);

  WorkspaceController viewModel();
  LocaleManager image();
  AtomicBoolean flag();
  rx.Observable<ValueHolder<MotionEvent>> touchEvents();
  SoftInputController navigator();
  rx.subjects.BehaviorSubject<LocaleManager> imageSubject();
  ErrorLogger errorHandler();

  ResourceProvider analytics();
  ActivityMembers database();
}
