/*
 * Declares an empty class with no fields or methods.
 */
package com.cyrizo.fsmemo.app;

class EmptyHolder {
}
