/*
 * Contract for objects that expose a boxed, possibly null, priority.
 */
package com.cyrizo.fsmemo.ext.domain;

public interface HasPriority {
  Integer getPriority();
}
