/*
 * Empty class that implements the fitness `s` interface without adding members.
 */
package com.google.android.gms.crypto;

public class aec
  implements com.google.android.gms.fitness.s
{
}
