package com.cyrizo.fsmemo.common;

import c.b.b.co;

final class StringToIntFunction implements co<String> {
	private static final StringToIntFunction instance = new StringToIntFunction();
	private StringToIntFunction() { }
	public static co<String> getInstance() { return instance; }

	@Override
	public final int a(String value) {
		// Text that is not a decimal int, or is out of range, throws NumberFormatException.
		return Integer.parseInt(value);
	}
}
