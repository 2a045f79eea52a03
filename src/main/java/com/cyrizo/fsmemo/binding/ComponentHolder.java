/*
 * Package-level mutable slot for a ViewComponent; the byte constructor ignores its argument.
 */
package com.cyrizo.fsmemo.binding;

public final class ComponentHolder {
    ViewComponent component;

    ComponentHolder(byte b) {
        this();
    }

    private ComponentHolder() {
    }
}
