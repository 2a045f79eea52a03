/*
 * Holds the parent ZooActivityComponent that EventComponentImpl's providers read when that
 * component is constructed.
 */
package com.cyrizo.fsmemo.di;

import com.cyrizo.fsmemo.ZooActivityComponent;

public final class EventComponentBuilder {
  ZooActivityComponent component;

  // Package-private entry point for EventComponentImpl.builder().
  EventComponentBuilder(byte marker) {
    this();
  }

  private EventComponentBuilder() { }
}
