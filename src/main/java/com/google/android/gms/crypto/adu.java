/*
 * Empty class that implements `acx`, which itself declares no methods.
 */
package com.google.android.gms.crypto;

public class adu
  implements acx
{
}
