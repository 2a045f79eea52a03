/*
 * Declares an empty interface with no methods or constants.
 */
package com.google.android.gms.i;

public interface c_2
{
}
