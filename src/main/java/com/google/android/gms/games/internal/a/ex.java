/*
 * Declares no members, so it compiles only if snapshot.h leaves nothing abstract.
 */
package com.google.android.gms.games.internal.a;

public final class ex implements com.google.android.gms.games.snapshot.h
{
}
