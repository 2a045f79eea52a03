/*
 * Contract for objects that expose a boxed, possibly null, price.
 */
package com.cyrizo.fsmemo.ext.domain;

public interface HasPrice {

  Integer getPrice();
}
