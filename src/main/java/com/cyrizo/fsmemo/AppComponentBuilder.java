/*
 * Carries the ZooActivityComponent that every AppComponent provider reads from.
 */
package com.cyrizo.fsmemo;

public final class AppComponentBuilder {

    ZooActivityComponent component;

    AppComponentBuilder(byte unused) {
        this();
    }

    private AppComponentBuilder() {}
}
