/*
 * Empty class that implements the fitness `f_2` interface without adding members.
 */
package com.google.android.gms.crypto;

public class adn
  implements com.google.android.gms.fitness.f_2
{
}
