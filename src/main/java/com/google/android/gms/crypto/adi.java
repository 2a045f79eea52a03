/*
 * Empty class that implements the fitness `b_2` interface without adding members.
 */
package com.google.android.gms.crypto;

public class adi
  implements com.google.android.gms.fitness.b_2
{
}
