/*
 * Empty class that implements the fitness `t` interface without adding members.
 */
package com.google.android.gms.crypto;

public class aek
  implements com.google.android.gms.fitness.t
{
}
