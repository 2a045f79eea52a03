package com.cyrizo.fsmemo.app;

public enum HelperFactory implements b.a.e_2 {
	INSTANCE;

	/**
	 * The factory is a single enum instance, yet each call returns a new Helper.
	 */
	@Override
	public final Object a() {
		return new Helper();
	}

	public static b.a.e_2<Helper> create() {
		return INSTANCE;
	}
}
