/*
 * Stateless singleton Dagger factory whose get returns a new Helper on every call.
 */
package com.cyrizo.fsmemo.app;

public enum HelperFactory implements dagger.internal.Factory {
	INSTANCE;

	@Override
	public final Object get() {
		return new Helper();
	}

	public static dagger.internal.Factory<Helper> create() {
		return INSTANCE;
	}
}
