/*
 * Checked exception with an optional message and no cause.
 */
package com.cyrizo.fsmemo.ext.util;

public class UtilityException extends Exception {
	public UtilityException() {}
	public UtilityException(String msg) {
		super(msg);
	}
}
