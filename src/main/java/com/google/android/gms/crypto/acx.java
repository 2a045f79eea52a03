/*
 * Empty interface with no methods; `adu` implements it.
 */
package com.google.android.gms.crypto;

public abstract interface acx {}
