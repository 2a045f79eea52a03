/*
 * Holds two named int constants, written in decimal like those in StringResources.
 */
package com.cyrizo.fsmemo.ext;

public final class XmlResources
{
	public static final int gtm_analytics = 2131165185;
	public static final int popup_config = 2131165189;
}
