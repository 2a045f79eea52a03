/*
 * Stateless int function, shared as one instance, that parses decimal text with Integer.parseInt.
 * Bad input throws NumberFormatException, which BoundsTypeAdapter turns into a
 * JsonSyntaxException.
 */
package com.cyrizo.fsmemo.common;

import java8.util.function.ToIntFunction;

final class StringToIntFunction implements ToIntFunction<String> {
	private static final StringToIntFunction instance = new StringToIntFunction();
	private StringToIntFunction() { }
	public static ToIntFunction<String> getInstance() { return instance; }

	@Override
	public final int applyAsInt(String value) {
		return Integer.parseInt(value);
	}
}
