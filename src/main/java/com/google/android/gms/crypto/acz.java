/*
 * Empty class that implements the fitness `a_2` interface without adding members.
 */
package com.google.android.gms.crypto;

public class acz
  implements com.google.android.gms.fitness.a_2
{
}
