/*
 * Contract for objects that expose their Size.
 */
package com.cyrizo.fsmemo.ext.domain;

public interface HasSize {

  Size getSize();
}
