package com.google.android.gms.common;

// XML resource ids.
public final class g {
    /**
     * 2131165185 is 0x7F070001: type 0x07, entry 1.
     */
    public static final int gtm_analytics = 2131165185;
}
