package com.cyrizo.fsmemo.di;

import com.cyrizo.fsmemo.ZooActivityComponent;

public final class AppComponentBuilder {
    ZooActivityComponent component;

    // Package-level entry to the private constructor.
    AppComponentBuilder(byte b) {
        // Lets package code create the builder; the byte value is never read.
        this();
    }

    private AppComponentBuilder() {}
}
