/*
 * Holds a single named int constant, which the compiler copies into every class that reads it.
 */
package com.cyrizo.fsmemo.ext;

public final class LayoutResources
{
	public static final int app_icon_squircle = 0x7f030000;
}
