/*
 * Provider for AppComponent that returns getAppPreferences() from the ZooActivityComponent taken
 * from the builder when constructed; a null result makes get() throw NullPointerException.
 */
package com.cyrizo.fsmemo;

class AppPreferencesProvider implements dagger.internal.Factory {

    private final ZooActivityComponent component;
    final AppComponent appComponent;
    final AppComponentBuilder module;

    AppPreferencesProvider(AppComponent appComponent, AppComponentBuilder module) {
        this.appComponent = appComponent;
        this.module = module;
        this.component = module.component;
    }

    @Override
    public final Object get() {
        return dagger.internal.Preconditions.checkNotNull(
                component.getAppPreferences(),
                "Cannot return null from a non-@Nullable component method");
    }
}
