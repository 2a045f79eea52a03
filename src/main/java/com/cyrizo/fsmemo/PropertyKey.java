package com.cyrizo.fsmemo;

import com.google.common.base.Preconditions;
import com.google.common.base.Splitter;
import com.google.common.collect.Iterators;
import com.google.gson.JsonSyntaxException;

import java.util.Iterator;

/**
 * A property key is either a plain key or has the form namespace$-key, with one $ for each step
 * of depth: namespace$$-key has depth 2.
 */
class PropertyKey {

    final int depth;
    final String key;
    final String namespace;
    final String raw;

    static final Splitter HYPHEN = Splitter.on('-');
    static final Splitter DOLLAR = Splitter.on('$');

    /**
     * With no second hyphen token, the namespace is empty and the depth is 0.
     */
    PropertyKey(String s) {
        raw = Preconditions.checkNotNull(s);
        Iterator<String> hyphenTokens = HYPHEN.split(s).iterator();
        String first = hyphenTokens.next();
        if(hyphenTokens.hasNext()) {
            Iterator<String> dollarTokens = DOLLAR.split(first).iterator();
            namespace = dollarTokens.next();
            depth = Iterators.size(dollarTokens);
            key = hyphenTokens.next();
        } else {
            namespace = "";
            depth = 0;
            key = first;
        }
        // A third hyphen token is rejected, so at most one key follows the prefix.
        if (hyphenTokens.hasNext()) {
            throw new JsonSyntaxException("Too many hyphen: " + s);
        }
    }

    @Override
    public boolean equals(Object o) {
        // Equality uses only the raw text, never the parsed parts, which keeps it consistent with
        // hashCode.
        return o == this || o instanceof PropertyKey && raw.equals(((PropertyKey)o).raw);
    }

    @Override
    public int hashCode() {
        return raw.hashCode();
    }

    @Override
    public String toString() {
        return raw;
    }
}
