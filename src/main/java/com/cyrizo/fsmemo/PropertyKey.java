package com.cyrizo.fsmemo;

import com.google.b.b.cu;
import com.google.b.b.dp;
import com.google.b.d.ne;
import com.google.c.ai;

import java.util.Iterator;

/**
 * A property key is either a plain key or has the form namespace$version-key.
 */
class PropertyKey {

    final int version;
    final String key;
    final String namespace;
    final String raw;

    static final dp HYPHEN = dp.a('-');
    static final dp DOLLAR = dp.a('$');

    /**
     * With no second hyphen token, the namespace is empty and the version is 0.
     */
    PropertyKey(String s) {
        raw = cu.a(s);
        Iterator<String> hyphenTokens = HYPHEN.a(s).iterator();
        String first = hyphenTokens.next();
        if(hyphenTokens.hasNext()) {
            Iterator<String> dollarTokens = DOLLAR.a(first).iterator();
            namespace = dollarTokens.next();
            version = ne.b(dollarTokens);
            key = hyphenTokens.next();
        } else {
            namespace = "";
            version = 0;
            key = first;
        }
        // A third hyphen token is rejected, so at most one key follows the prefix.
        if (hyphenTokens.hasNext()) {
            throw new ai("Too many hyphen: " + s);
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
