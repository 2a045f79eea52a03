package com.google.android.gms.common;

// Integer resource ids.
public final class f_2 {
    /**
     * 2131492870 is 0x7F0C0006: type 0x0C, entry 6, in the 0xPPTTEEEE layout.
     */
    public static final int google_play_services_version = 2131492870;
}
