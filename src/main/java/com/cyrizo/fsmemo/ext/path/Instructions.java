package com.cyrizo.fsmemo.ext.path;

import com.google.b.b.cc;
import com.google.b.b.dp;
import com.google.b.d.gj;
import com.google.b.d.oq;
import com.google.c.ao;

import java.util.Collection;
import java.util.List;

/**
 * The segments of one StrokePath. Every delegate override returns the list given to the
 * constructor, which is kept as is.
 */
class Instructions extends gj<PathSegment> {
    final static dp SPACE_SPLITTER = dp.a(' ');
    private static final cc JOINER = cc.a(' ');

    private final List<PathSegment> segments;

    Instructions(List<PathSegment> segments) {
        this.segments = segments;
    }

    @Override
    protected final Object F_() {
        return segments;
    }
    

    @Override
    protected final Collection d() {
        return segments;
    }

    public static Instructions empty() {
        return new Instructions(oq.a());
    }

    @Override
    protected final List<PathSegment> b() {
        return segments;
    }

    @Override
    public String toString() {
        // This space-joined string is the serialized form written by InstructionsAdapter, so its
        // layout must match what readInstructions parses.
        return JOINER.a(segments);
    }

    static ao<Instructions> typeAdapter() {
        return new InstructionsAdapter().a();
    }
}
