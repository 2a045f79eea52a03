/*
 * Contract for objects that expose a double ordering value.
 */
package com.cyrizo.fsmemo.ext.domain;

public interface HasOrder {

  double getOrder();
}
