package com.cyrizo.fsmemo.app.di;

/**
 * The application's scope: its component, preferences and resources, and the Gson and
 * JsonConverter providers in ApiModule.
 */
@javax.inject.Scope public @interface ApplicationScope { }
