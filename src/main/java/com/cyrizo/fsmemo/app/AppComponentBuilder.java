/*
 * Carries the three modules and the ApiMarker that AppComponentImpl's constructor reads; all four
 * fields start null.
 */
package com.cyrizo.fsmemo.app;

/**
 * Builder for {@link AppComponentImpl}.
 */
public final class AppComponentBuilder {
    com.cyrizo.fsmemo.app.di.AppModule appModule;
    com.cyrizo.fsmemo.app.di.ApiModule apiModule;
    com.cyrizo.fsmemo.app.di.ImageModule imageModule;
    com.cyrizo.fsmemo.api.ApiMarker apiMarker;

    AppComponentBuilder() {
    }


}
