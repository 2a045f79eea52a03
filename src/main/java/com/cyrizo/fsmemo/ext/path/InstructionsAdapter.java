/*
 * Converts Instructions to and from a single JSON string. Writing uses Instructions.toString.
 * Reading rebuilds the segments token by token and joins a typed token with an untyped token after
 * it into one quad segment. Parse failures are rethrown as JsonParseException, so Gson reports
 * them as malformed JSON.
 */
package com.cyrizo.fsmemo.ext.path;

import com.google.common.collect.Lists;
import com.google.gson.JsonParseException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;

class InstructionsAdapter extends TypeAdapter<Instructions> {

    @Override
    public final Instructions read(JsonReader in) throws IOException {
        return readInstructions(in);
    }

    @Override
    public final void write(JsonWriter out, Instructions value) throws IOException {
        out.value(value.toString());
    }

    private static Instructions readInstructions(JsonReader in) throws IOException {
        try {
            List<PathSegment> segments = Lists.newArrayList();
            String instructionsString = in.nextString();
            // An empty string gives empty instructions. Through Instructions.typeAdapter, a JSON
            // null is handled by nullSafe and never reaches this point.
            if (instructionsString.length() != 0) {
                Iterator<String> parts = Instructions.SPACE_SPLITTER.split(instructionsString).iterator();
                String pathStart = parts.next();
                SegmentType previousType = PathSegment.parseType(pathStart.substring(0, 1));
                String previousCoords = pathStart.substring(1);
                // Example: "M0.1,0.2 Q0.3,0.4 0.5,0.6 L0.7,0.8" adds M when Q appears. It then
                // adds a quad from "0.3,0.4" and "0.5,0.6" and clears previousType, adds nothing
                // when L appears, and adds L after the loop.
                while (parts.hasNext()) {
                    String nextPart = parts.next();
                    SegmentType candidateNextType = PathSegment.findType(nextPart.substring(0, 1));
                    if (candidateNextType != null) {
                        if (previousType != null) {
                            segments.add(PathSegment.parse(previousType, previousCoords));
                        }
                        previousType = candidateNextType;
                        previousCoords = nextPart.substring(1);
                    } else {
                        // A part without a type symbol is the second point of a quad segment
                        if (previousType == null) {
                            throw new IllegalArgumentException("Max arity is 2, 3rd pos: " + nextPart);
                        }
                        segments.add(PathSegment.parseQuad(previousType, previousCoords, nextPart));
                        // Cleared so the next typed token does not add this segment again, and so
                        // a further untyped token is rejected.
                        previousType = null;
                    }
                }
                if (previousType != null) {
                    segments.add(PathSegment.parse(previousType, previousCoords));
                }
            }
            return new Instructions(segments);
        } catch (IndexOutOfBoundsException | IllegalArgumentException e) {
            throw new JsonParseException(e);
        }
    }
}
