/*
 * Collects a drawn stroke as a list of StrokePaths, one per run of equal width, plus an optional
 * colour; Gson serializes both. Callers add curves through quadTo, which asks pathForWidth for a
 * path of the right width. When the width changes, a new path starts at the last end point. lastX
 * and lastY track that end point and currentPath caches the active path; none of these three is
 * serialized.
 */
package com.cyrizo.fsmemo.ext.path;

import com.cyrizo.fsmemo.ext.util.app.ArgbColor;
import com.cyrizo.fsmemo.ext.util.gson.adapters.NullChecked;
import com.cyrizo.fsmemo.ext.util.gson.adapters.Nullable;
import com.google.common.collect.Iterables;
import com.google.common.collect.Lists;
import com.google.gson.TypeAdapterFactory;

import java.util.List;

@NullChecked public class Stroke {
    @com.google.gson.annotations.SerializedName("p")
    public final List<StrokePath> paths;

    @Nullable
    @com.google.gson.annotations.SerializedName("c") public final ArgbColor style;

    /**
     * Null until the first lookup; pathForWidth then falls back to the last path in the list.
     */
    private transient StrokePath currentPath;
    private transient float lastX, lastY;

    private Stroke(List<StrokePath> paths, float lastX, float lastY, ArgbColor style) {
        this.paths = paths;
        currentPath = null;
        this.lastX = lastX;
        this.lastY = lastY;
        this.style = style;
    }

    public static Stroke create(float startX, float startY, ArgbColor style) {
        return new Stroke(Lists.newArrayList(), startX, startY, style);
    }



    /**
     * Must follow every appended segment so that a newly started path begins where the previous
     * one ended.
     */
    final void setLastPoint(float x, float y) {
        lastX  = x;
        lastY  = y;
    }

    public final void quadTo(float width,
                             float controlX, float controlY,
                             float endX, float endY) {
        final StrokePath path = pathForWidth(width);
        path.path.quadTo(controlX, controlY, endX, endY);
        // The segment is recorded next to the Android path so it can be serialized and replayed on
        // read.
        path.instructions.add(PathSegment.createQuad(SegmentType.QUAD_TO, controlX, controlY, endX, endY));
        setLastPoint(endX, endY);
    }

    final StrokePath pathForWidth(float width) {
        StrokePath candidatePath = currentPath;

        if (candidatePath == null) {
            candidatePath = Iterables.getLast(paths, null);
            if (candidatePath != null) currentPath = candidatePath;
            else candidatePath = startPath(width);
        }
        // Widths are compared exactly. Example: quads at widths 0.003, 0.003 and 0.004 give two
        // paths, and the second opens with a move to the end of the second quad.
        if (candidatePath.width != width) candidatePath = startPath(width);

        return candidatePath;
    }

    private StrokePath startPath(float width) {
        final StrokePath newPath = StrokePath.create(width);
        currentPath = newPath;
        final float startX = lastX, startY = lastY;
        newPath.path.moveTo(startX, startY);
        newPath.instructions.add(PathSegment.create(SegmentType.MOVE_TO, startX, startY));
        paths.add(newPath);
        return newPath;
    }

    @Override
    public int hashCode() {
        // Style and the transient fields take no part in equality.
        return paths.hashCode();
    }

    @Override
    public boolean equals(Object obj) {
        boolean result = false;
        if (obj == this) {
            result = true;
        } else if (obj instanceof Stroke) {
            Stroke that = (Stroke) obj;
            result = paths.equals(that.paths);
        }

        return result;
    }

    @Override
    public String toString() {
        return "Stroke{" +
                "paths=" + paths +
                '}';
    }

    public static TypeAdapterFactory typeAdapterFactory() {
        return new StrokeTypeAdapterFactory();
    }
}
