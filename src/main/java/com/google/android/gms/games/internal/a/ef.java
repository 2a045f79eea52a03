/*
 * Empty final class implementing multiplayer.realtime.c_2, adding no members of its own.
 */
package com.google.android.gms.games.internal.a;

public final class ef implements com.google.android.gms.games.multiplayer.realtime.c_2 {}
