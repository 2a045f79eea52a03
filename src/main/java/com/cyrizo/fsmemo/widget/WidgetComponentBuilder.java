/*
 * Carries the four module instances that DaggerWidgetComponent.initialize reads directly through
 * package-private fields.
 */
package com.cyrizo.fsmemo.widget;

import com.cyrizo.fsmemo.app.di.AppModule;
import com.cyrizo.fsmemo.app.di.ApiModule;
import com.cyrizo.fsmemo.api.ApiMarker;

public final class WidgetComponentBuilder {
  AppModule appModule;
  ApiModule dataModule;
  ApiMarker fsmemoModule;
  WidgetModule widgetModule;

  WidgetComponentBuilder() {}
}
