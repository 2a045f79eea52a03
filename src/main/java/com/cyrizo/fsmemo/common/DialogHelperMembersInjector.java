/*
 * Dagger members injector that copies an Activity and an ErrorLogger from their providers into a
 * DialogHelper's fields. DialogHelperFactory calls it on each new instance. Each injectMembers
 * call fetches fresh values from the providers.
 */
package com.cyrizo.fsmemo.common;

import android.app.Activity;

import com.cyrizo.fsmemo.ext.util.ErrorLogger;

import javax.inject.Provider;

public final class DialogHelperMembersInjector implements dagger.MembersInjector<DialogHelper> {
	private final Provider<Activity> activityProvider;
	private final Provider<ErrorLogger> helperProvider;

	@Override
	public final void injectMembers(DialogHelper instance) {
		if (instance == null) {
			// A null target is rejected at once instead of failing on the first field write.
			throw new NullPointerException("Cannot inject members into a null reference");
		}
		// Direct field writes work because both fields are non-private and this class is in the
		// same package as DialogHelper.
		instance.activity = activityProvider.get();
		instance.helper = helperProvider.get();
	}

	private DialogHelperMembersInjector(Provider<Activity> activityProvider, Provider<ErrorLogger> helperProvider) {
		// Assertions run only when enabled, so a null provider may otherwise surface later in
		// injectMembers.
		assert activityProvider != null;
		this.activityProvider = activityProvider;
		assert helperProvider != null;
		this.helperProvider = helperProvider;
	}

	public static dagger.MembersInjector<DialogHelper> create(Provider<Activity> activityProvider, Provider<ErrorLogger> helperProvider) {
		return new DialogHelperMembersInjector(activityProvider, helperProvider);
	}
}
