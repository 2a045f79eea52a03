/*
 * Turns activity callbacks into Rx streams that dagger injects through the @Provides methods. Each
 * of the six PublishSubject fields is created on first request under lock2 and set to null in
 * onDestroy. Each callback emits only if its subject exists at that moment, so events before the
 * first request are lost, and PublishSubject gives subscribers only later events. A request after
 * onDestroy creates a fresh subject.
 */
package com.cyrizo.fsmemo.activity.lifecycle;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.MotionEvent;

import java8.util.Optional;

import com.cyrizo.fsmemo.ext.util.ValueHolder;
import com.cyrizo.fsmemo.ext.util.app.PermissionActivity;

import dagger.Module;
import dagger.Provides;

import rx.Observable;
import rx.Observer;
import rx.subjects.PublishSubject;

@Module
public class RxActivity extends PermissionActivity {
	
	// Subjects are created lazily on first request and dropped in onDestroy.
	@Nullable private volatile PublishSubject<ActivityEvent> lifecycleSubject;
	@Nullable private volatile PublishSubject<ActivityResult> activityResultSubject;
	@Nullable private volatile PublishSubject<Optional<Bundle>> createBundleSubject;
	@Nullable private volatile PublishSubject<Bundle> saveStateSubject;
	@Nullable private volatile PublishSubject<ValueHolder<MotionEvent>> touchEventSubject;
	@Nullable private volatile PublishSubject<Intent> newIntentSubject;
	/**
	 * Guards subject creation and the clearing in onDestroy, so a request running alongside
	 * onDestroy either gets the old subject or sets a new one.
	 */
	private final Object lock2 = new Object();
	
	/**
	 * The caller reads the volatile field once when passing it, so a field set to null is simply
	 * skipped.
	 */
	private static <T> void emit(@Nullable Observer<T> subject, T event) {
		if (subject != null) subject.onNext(event);
	}

	@Override protected void onPause() {
		// Emitted before super.onPause, so subscribers see PAUSE while the activity is still
		// resumed.
		emit(lifecycleSubject, ActivityEvent.PAUSE);
		super.onPause();
	}

	@Override protected void onResume() {
		super.onResume();
		// Emitted after super.onResume, once the activity is resumed.
		emit(lifecycleSubject, ActivityEvent.RESUME);
	}

	@Override protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		emit(newIntentSubject, intent);
	}

	@Override protected void onDestroy() {
		super.onDestroy();
		// DESTROY goes out on the old subject first, and only then are all fields cleared.
		emit(lifecycleSubject, ActivityEvent.DESTROY);

		synchronized (lock2) {
			lifecycleSubject = null;
			activityResultSubject = null;
			createBundleSubject = null;
			saveStateSubject = null;
			touchEventSubject = null;
			newIntentSubject = null;
		}
	}

	@Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Copied to a local so a concurrent clear between the null check and onNext cannot fail.
		PublishSubject<ActivityResult> activityResultSubject = this.activityResultSubject;
		if (activityResultSubject != null) activityResultSubject.onNext(new ActivityResult(requestCode, resultCode, data));
	}

	@Override protected void onCreate(@Nullable Bundle savedInstanceState) {
		PublishSubject<Optional<Bundle>> createBundleSubject = this.createBundleSubject;
		// Emits only if createBundles() was called before onCreate. A fresh start with a null
		// bundle sends an empty Optional.
		if (createBundleSubject != null) createBundleSubject.onNext(Optional.ofNullable(savedInstanceState));
		super.onCreate(savedInstanceState);
	}

	@Override protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// Emitted after super so the bundle already holds the state saved by the framework.
		emit(saveStateSubject, outState);
	}

	@Override public boolean onTouchEvent(MotionEvent event) {
		final boolean superResult = super.onTouchEvent(event);
		PublishSubject<ValueHolder<MotionEvent>> touchEventSubject = this.touchEventSubject;

		// With no subject, the framework's result is returned unchanged.
		if (touchEventSubject == null) return superResult;
		// Subscribers may change the result through the holder.
		final ValueHolder<MotionEvent> holder = ValueHolder.of(event, superResult);
		touchEventSubject.onNext(holder);
		return holder.published;
	}
	
	@Provides public final Observable<ActivityEvent> lifecycle() {
		PublishSubject<ActivityEvent> localSubject = lifecycleSubject;
		// Double-checked creation: a fast volatile read, then a re-read under lock2, so two racing
		// callers cannot create two subjects. The four methods below follow the same pattern.
		if (localSubject == null) {
			synchronized (lock2) {
				localSubject = lifecycleSubject;
				if (localSubject == null) {
					localSubject = PublishSubject.create();
					lifecycleSubject = localSubject;
				}
			}
		}
		return localSubject;
	}
	
	@Provides public final Observable<ActivityResult> activityResults() {
		PublishSubject<ActivityResult> localSubject = activityResultSubject;
		if (localSubject == null) {
			synchronized (lock2) {
				localSubject = activityResultSubject;
				if (localSubject == null) {
					localSubject = PublishSubject.create();
					activityResultSubject = localSubject;
				}
			}
		}
		return localSubject;
	}
	
	@Provides public final Observable<Optional<Bundle>> createBundles() {
		PublishSubject<Optional<Bundle>> localSubject = createBundleSubject;
		if (localSubject == null) {
			synchronized (lock2) {
				localSubject = createBundleSubject;
				if (localSubject == null) {
					localSubject = PublishSubject.create();
					createBundleSubject = localSubject;
				}
			}
		}
		return localSubject;
	}

	@Provides public final Observable<Bundle> saveStates() {
		PublishSubject<Bundle> localSubject = saveStateSubject;
		if (localSubject == null) {
			synchronized (lock2) {
				localSubject = saveStateSubject;
				if (localSubject == null) {
					localSubject = PublishSubject.create();
					saveStateSubject = localSubject;
				}
			}
		}
		return localSubject;
	}

	@Provides public final Observable<ValueHolder<MotionEvent>> touchEvents() {
		PublishSubject<ValueHolder<MotionEvent>> localSubject = touchEventSubject;
		if (localSubject == null) {
			synchronized (lock2) {
				localSubject = touchEventSubject;
				if (localSubject == null) {
					localSubject = PublishSubject.create();
					touchEventSubject = localSubject;
				}
			}
		}
		return localSubject;
	}

	@Provides public final Observable<Intent> newIntents() {
		PublishSubject<Intent> localSubject = newIntentSubject;
		if (localSubject == null) {
			synchronized (lock2) {
				localSubject = newIntentSubject;
				if (localSubject == null) {
					localSubject = PublishSubject.create();
					newIntentSubject = localSubject;
				}
			}
		}
		return localSubject;
	}
}
