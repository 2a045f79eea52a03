package com.cyrizo.fsmemo;

/**
 * Defines mipmap resource identifiers.
 */
public final class Mipmap {
    /**
     * This identifies the icon resource; 0x7f030000 is an identifier, not image data.
     */
    public static final int app_icon_squircle=0x7f030000;
}
