/*
 * A single stateless function that returns a FontKey's URI; FontRegistry.create uses it to turn
 * its name-to-FontKey index into the name-to-URI map.
 */
package com.cyrizo.fsmemo.ext.util.fonts;

import com.google.common.base.Function;

import lombok.AccessLevel;
import lombok.Getter;
import lombok.NoArgsConstructor;

@NoArgsConstructor(access = AccessLevel.PRIVATE)
final class KeyUriExtractor implements Function {
    @Getter
    private static final KeyUriExtractor instance = new KeyUriExtractor();

    @Override
    public final Object apply(final Object key) {
        return ((FontKey) key).uri;
    }
}
