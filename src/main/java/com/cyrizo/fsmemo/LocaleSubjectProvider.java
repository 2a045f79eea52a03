/*
 * AppComponent's provider of the locale BehaviorSubject: get() returns getLocaleSubject() from the
 * ZooActivityComponent captured from the builder at construction, throwing NullPointerException on
 * null.
 */
package com.cyrizo.fsmemo;

class LocaleSubjectProvider implements dagger.internal.Factory {

    private final ZooActivityComponent component;
    final AppComponent appComponent;
    final AppComponentBuilder module;

    LocaleSubjectProvider(AppComponent appComponent, AppComponentBuilder module) {
        this.appComponent = appComponent;
        this.module = module;
        this.component = module.component;
    }

    @Override
    public final Object get() {
        return dagger.internal.Preconditions.checkNotNull(
                component.getLocaleSubject(),
                "Cannot return null from a non-@Nullable component method");
    }
}
