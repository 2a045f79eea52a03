package com.cyrizo.fsmemo.app;

/**
 * Builder for {@link AppComponentImpl}.
 */
public final class AppComponentBuilder {
    com.cyrizo.fsmemo.app.di.AppModule appModule;
    com.cyrizo.fsmemo.app.di.ApiModule dataModule;
    com.cyrizo.fsmemo.app.di.ImageModule prefsModule;
    com.cyrizo.fsmemo.api.ApiMarker eventModule;

    /**
     * Package-private; get one through AppComponentImpl.builder(). Any module left unset stays
     * null.
     */
    AppComponentBuilder() {
    }


}
