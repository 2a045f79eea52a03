/*
 * Holds constant int ids for one theme and four wallet fragment styles; as compile-time constants
 * they are inlined into referencing code.
 */
package com.google.android.gms.common;

// Style resource ids.
public final class i {
    public static final int Theme_IAPTheme = 2131427587;
    public static final int WalletFragmentDefaultButtonTextAppearance = 2131427595;
    public static final int WalletFragmentDefaultDetailsHeaderTextAppearance = 2131427596;
    public static final int WalletFragmentDefaultDetailsTextAppearance = 2131427597;
    public static final int WalletFragmentDefaultStyle = 2131427598;
}
