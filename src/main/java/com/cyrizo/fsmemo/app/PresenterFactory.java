/*
 * Dagger factory that builds a new SoftInputController on each get call from three providers: an
 * ErrorLogger, the Activity and an Observable of ActivityEvent. The providers are stored at
 * creation and queried only inside get, so every call may receive fresh provider results.
 */
package com.cyrizo.fsmemo.app;

import android.app.Activity;

import com.cyrizo.fsmemo.ext.util.ErrorLogger;
import com.cyrizo.fsmemo.activity.lifecycle.ActivityEvent;

import javax.inject.Provider;

public final class PresenterFactory implements dagger.internal.Factory {

	@Override
	public final Object get() {
		// Provider order matters: the controller's constructor takes the logger, then the
		// activity, then the event stream.
		return new SoftInputController(utilsProvider.get(), activityProvider.get(),
			stateProvider.get());
	}

	public static dagger.internal.Factory<SoftInputController> create(Provider<ErrorLogger> utilsProvider,
		Provider<Activity> activityProvider, Provider<rx.Observable<ActivityEvent>> stateProvider) {
		return new PresenterFactory(utilsProvider, activityProvider, stateProvider);
	}

	private PresenterFactory(Provider<ErrorLogger> utilsProvider,
		Provider<Activity> activityProvider, Provider<rx.Observable<ActivityEvent>> stateProvider) {
		// These asserts run only when assertions are enabled; otherwise a null provider is stored
		// and fails later when get dereferences it.
		assert utilsProvider != null;
		this.utilsProvider = utilsProvider;
		assert activityProvider != null;
		this.activityProvider = activityProvider;
		assert stateProvider != null;
		this.stateProvider = stateProvider;
	}

	private final Provider<ErrorLogger> utilsProvider;
	private final Provider<Activity> activityProvider;
	private final Provider<rx.Observable<ActivityEvent>> stateProvider;
}
