/*
 * Abstract class with one type parameter T and no fields or methods.
 */
package com.cyrizo.fsmemo.common;

public abstract class GenericBase<T> {
}
