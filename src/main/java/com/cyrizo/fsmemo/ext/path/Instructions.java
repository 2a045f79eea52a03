/*
 * Holds the ordered segments of one stroke path as a mutable list and prints them as one
 * space-separated string. InstructionsAdapter writes that string to JSON and splits it back with
 * the shared splitter.
 */
package com.cyrizo.fsmemo.ext.path;

import com.google.common.base.Joiner;
import com.google.common.base.Splitter;
import com.google.common.collect.ForwardingList;
import com.google.common.collect.Lists;
import com.google.gson.TypeAdapter;

import java.util.List;

class Instructions extends ForwardingList<PathSegment> {
    final static Splitter SPACE_SPLITTER = Splitter.on(' ');
    private static final Joiner JOINER = Joiner.on(' ');

    private final List<PathSegment> segments;

    Instructions(List<PathSegment> segments) {
        this.segments = segments;
    }

    /**
     * Backed by a growable list because Stroke appends segments while the path is drawn.
     */
    public static Instructions empty() {
        return new Instructions(Lists.newArrayList());
    }

    @Override
    protected final List<PathSegment> delegate() {
        return segments;
    }

    @Override
    public String toString() {
        return JOINER.join(segments);
    }

    static TypeAdapter<Instructions> typeAdapter() {
        return new InstructionsAdapter().nullSafe();
    }
}
