/*
 * Empty class that implements the fitness `r` interface without adding members.
 */
package com.google.android.gms.crypto;

public class adv
  implements com.google.android.gms.fitness.r
{
}
