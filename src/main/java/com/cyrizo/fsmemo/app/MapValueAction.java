/*
 * Consumer that ignores its argument and writes its stored Either under its key into the map
 * through ImageLoadManager.putEntry, so every call repeats the same write.
 */
package com.cyrizo.fsmemo.app;

import com.cyrizo.fsmemo.ext.util.Either;

import java.util.Map;

import java8.util.function.Consumer;
import lombok.AllArgsConstructor;

@AllArgsConstructor
final class MapValueAction implements Consumer {

    private Map map;
    private ImageRequestKey key;
    private Either value;

    @Override
    public final void accept(final Object value) {
        ImageLoadManager.putEntry(map, key, this.value);
    }
}
