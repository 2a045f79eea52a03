package com.cyrizo.fsmemo.ext.path;

import com.google.b.d.oq;
import com.google.c.ac;
import com.google.c.ao;
import com.google.c.d.a_2;
import com.google.c.d.e_2;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;

/**
 * Reads and writes Instructions as a single string.
 */
class InstructionsAdapter extends ao<Instructions> {

    @Override
    public final Instructions a(a_2 in) {
        return readInstructions(in);
    }

    @Override
    public final void a(e_2 out, Instructions value) throws IOException {
        out.b(value.toString());
    }

    private static Instructions readInstructions(a_2 in) {
        try {
            List<PathSegment> segments = oq.a();
            String instructionsString = in.i();
            // An empty string yields an empty Instructions.
            if (instructionsString.length() != 0) {
                Iterator<String> parts = Instructions.SPACE_SPLITTER.a(instructionsString).iterator();
                String pathStart = parts.next();
                // The first part must carry a known symbol; parseType rejects anything else,
                // whereas later parts may be untyped.
                SegmentType previousType = PathSegment.parseType(pathStart.substring(0, 1));
                String previousCoords = pathStart.substring(1);
                while (parts.hasNext()) {
                    String nextPart = parts.next();
                    // A part is only complete once the next one is seen: a typed part flushes the
                    // pending single-point segment, an untyped one completes a quad.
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
                        // Null marks nothing pending, so two untyped parts in a row are rejected.
                        previousType = null;
                    }
                }
                // Flush the last typed part, which no following part closed.
                if (previousType != null) {
                    segments.add(PathSegment.parse(previousType, previousCoords));
                }
            }
            return new Instructions(segments);
        } catch (IndexOutOfBoundsException | IllegalArgumentException e) {
            throw new ac(e);
        }
    }
}
