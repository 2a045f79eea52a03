/*
 * Pairs a width with the Instructions for one run of a stroke, plus an Android Path for drawing.
 * Gson stores only width and instructions. readPath, called from StrokePathAdapter, reads those
 * through the reflective delegate and replays each segment onto a new Path, so path is rebuilt
 * rather than stored.
 */
package com.cyrizo.fsmemo.ext.path;

import android.graphics.Path;

import com.cyrizo.fsmemo.ext.util.gson.adapters.NullChecked;
import com.google.gson.JsonParseException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;

import java.io.IOException;

@NullChecked public class StrokePath {
    @com.google.gson.annotations.SerializedName("w") public final float width;
    @com.google.gson.annotations.SerializedName("i") final Instructions instructions;

    public transient Path path;

    private StrokePath(float width, Instructions instructions, Path out) {
        this.width = width;
        this.instructions = instructions;
        this.path = out;
    }


    /**
     * Starts with empty instructions and an empty Path; Stroke adds the opening move itself.
     */
    public static StrokePath create(float width) {
        return new StrokePath(width, Instructions.empty(), new Path());
    }

    static StrokePath readPath(TypeAdapter<StrokePath> delegate, JsonReader in) throws IOException {
        StrokePath result = delegate.read(in);

        if (result != null) {
            final Instructions instructions = result.instructions;
            // Rejected because the Path cannot be rebuilt without instructions.
            if (instructions == null) throw new JsonParseException("Missing instructions: " + result);

            final Path out = new Path();
            result.path = out;
            // Segments are replayed in stored order, since each Path command continues from the
            // previous end point.
            for (PathSegment segment : instructions) {
                switch (segment.type) {
                    case MOVE_TO:
                        out.moveTo(segment.x, segment.y);
                        break;
                    case QUAD_TO: {
                        // A Q token with no second point parses as a plain PathSegment, which has
                        // no control point to replay.
                        if (segment instanceof QuadSegment) {
                            final QuadSegment quadSegment = (QuadSegment) segment;
                            out.quadTo(
                                    quadSegment.controlX, quadSegment.controlY,
                                    quadSegment.x, quadSegment.y);
                        } else {
                            throw new JsonParseException(String.valueOf(segment));
                        }
                        break;
                    }
                    case LINE_TO:
                        out.lineTo(segment.x, segment.y);
                        break;
                    default:
                        throw new AssertionError();
                }
            }
        }

        return result;
    }

    @Override
    public int hashCode() {
        // Built from width and instructions only, like equals, so the rebuilt Path does not affect
        // equality.
        return com.facebook.common.internal.Objects.hashCode(new Object[]{width, instructions});
    }

    @Override
    public boolean equals(Object obj) {
        boolean result = false;
        if (obj == this) {
            result = true;
        } else if (obj instanceof StrokePath) {
            StrokePath that = (StrokePath) obj;
            result = width == that.width && instructions.equals(that.instructions);
        }

        return result;
    }

    @Override
    public String toString() {
        return "StrokePath{" +
                "width=" + width +
                ", instructions=" + instructions +
                '}';
    }
}
