package com.cyrizo.fsmemo.ext.util.fonts;

import com.google.b.b.bq;

import lombok.AccessLevel;
import lombok.Getter;
import lombok.NoArgsConstructor;

/**
 * Stateless and shared; keeps a FontKey's URI and drops its bypass flag.
 */
@NoArgsConstructor(access = AccessLevel.PRIVATE)
final class KeyUriExtractor implements bq {
    @Getter
    private static final KeyUriExtractor instance = new KeyUriExtractor();

    @Override
    public final Object a(final Object key) {
        return ((FontKey) key).uri;
    }
}
