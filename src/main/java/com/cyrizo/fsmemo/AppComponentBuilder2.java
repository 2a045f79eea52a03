/*
 * Carries the ZooActivityComponent that AppComponentImpl2's providers read their dependencies
 * from.
 */
package com.cyrizo.fsmemo;

public final class AppComponentBuilder2 {
  ZooActivityComponent module;

  AppComponentBuilder2() {}

}
