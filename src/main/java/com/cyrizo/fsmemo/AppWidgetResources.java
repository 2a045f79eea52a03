/*
 * Holds the integer resource ID for the zoo app widget info entry.
 */
package com.cyrizo.fsmemo;

public final class AppWidgetResources {

  public static final int zoo_appwidget_info = 2131099648;

}
