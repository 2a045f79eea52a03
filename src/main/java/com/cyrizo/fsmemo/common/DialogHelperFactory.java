/*
 * Dagger factory that builds a DialogHelper with its no-argument constructor and then runs the
 * given members injector, so callers get an instance whose fields are already set.
 */
package com.cyrizo.fsmemo.common;

public final class DialogHelperFactory implements dagger.internal.Factory<DialogHelper> {
	private final dagger.MembersInjector<DialogHelper> provider;

	@Override
	public final DialogHelper get() {
		// injectMembers fills the activity and helper fields before the instance is returned.
		return dagger.internal.MembersInjectors.injectMembers(provider, new DialogHelper());
	}

	private DialogHelperFactory(dagger.MembersInjector<DialogHelper> provider) {
		assert provider != null;
		this.provider = provider;
	}

	public static dagger.internal.Factory<DialogHelper> create(dagger.MembersInjector<DialogHelper> provider) {
		return new DialogHelperFactory(provider);
	}
}
