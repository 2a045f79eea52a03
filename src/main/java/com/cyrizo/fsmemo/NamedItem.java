/*
 * Model pairing a DisplayMode with a name from a shared atomic counter: create() gives items the
 * names "0", "1", "2" and so on, in the order the calls reach the counter.
 */
package com.cyrizo.fsmemo;

import com.cyrizo.fsmemo.ext.annotation.ModelMarker;
import com.cyrizo.fsmemo.ext.util.gson.adapters.NullChecked;

import java.beans.ConstructorProperties;
import java.util.concurrent.atomic.AtomicLong;

@NullChecked
@ModelMarker
class NamedItem {

    static final AtomicLong NAMES = new AtomicLong();

    final DisplayMode type;
    final String name;

    @ConstructorProperties({"type", "name"})
    private NamedItem(DisplayMode type, String name) {
        this.type = type;
        this.name = name;
    }

    static NamedItem create(DisplayMode type) {
        return new NamedItem(type, String.valueOf(NAMES.getAndIncrement()));
    }
}
