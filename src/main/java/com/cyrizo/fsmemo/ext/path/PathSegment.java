/*
 * Represents one path command with its end point, and parses and prints the text form that
 * Instructions uses. A segment prints as its type symbol followed by "x,y". parse and parseQuad
 * turn that coordinate text back into segments through parseFloats. Symbols are resolved through a
 * map keyed by symbol. QuadSegment extends this class with a control point.
 */
package com.cyrizo.fsmemo.ext.path;

import com.cyrizo.fsmemo.ext.util.EnumMaps;
import com.cyrizo.fsmemo.ext.util.Pipeline;
import com.google.common.base.Objects;
import com.google.common.base.Preconditions;
import com.google.common.base.Splitter;

import java.util.Iterator;
import java.util.Map;

class PathSegment {
    private static final Splitter COMMA_SPLITTER = Splitter.on(',');
    /**
     * Keyed by each type's one-letter symbol, as returned by SegmentSymbolFunction.
     */
    private static final Map<String, SegmentType> TYPES_BY_SYMBOL = EnumMaps.indexByEnum(SegmentType.class, SegmentSymbolFunction.instance());

    public final SegmentType type;
    public final float x;
    public final float y;

    PathSegment(SegmentType type, float x, float y) {
        this.type = type;
        this.x = x;
        this.y = y;
    }

    public static PathSegment create(SegmentType type, float x, float y) {
        return new PathSegment(Preconditions.checkNotNull(type), x, y);
    }

    public static QuadSegment createQuad(SegmentType type, float controlX, float controlY, float x, float y) {
        return new QuadSegment(Preconditions.checkNotNull(type), controlX, controlY, x, y);
    }

    protected int pointCount() {
        return 1;
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(type, x, y);
    }

    @Override
    public boolean equals(Object obj) {
        boolean result = false;
        if (obj == this) {
            result = true;
        } else if (obj instanceof PathSegment) {
            PathSegment that = (PathSegment) obj;
            // Comparing pointCount stops a plain segment from equalling a QuadSegment with the
            // same type and end point. This matches QuadSegment.equals, which accepts only
            // QuadSegments.
            result = pointCount() == that.pointCount() && type.equals(that.type)
                    && x == that.x && y == that.y;
        }

        return result;
    }

    @Override
    public String toString() {
        return type.symbol + x + "," + y;
    }

    /**
     * Throws IllegalArgumentException for an unknown symbol. The parser uses it for the first
     * token, which must carry a type.
     */
    static SegmentType parseType(String symbol) {
        SegmentType type = TYPES_BY_SYMBOL.get(symbol);
        Preconditions.checkArgument(type != null, symbol);
        return type;
    }

    /**
     * Returns null for an unknown symbol, so the parser can treat a token that starts with a digit
     * as a quad's second point.
     */
    static SegmentType findType(String symbol) {
        SegmentType type = TYPES_BY_SYMBOL.get(symbol);
        type = type == null ? null : type;
        return type;
    }

    static PathSegment parse(SegmentType type, String coordinatesStr) {
        Iterator<Float> coordinates = parseFloats(coordinatesStr);
        return PathSegment.create(type, coordinates.next(), coordinates.next());
    }

    /**
     * The first text fills controlX and controlY and the second fills x and y, matching
     * QuadSegment.toString. So "Q1,2 3,4" reads back as control (1,2) and end (3,4).
     */
    static QuadSegment parseQuad(SegmentType type, String coordinatesStr, String controlsStr) {
        Iterator<Float> coordinates = parseFloats(coordinatesStr), controls = parseFloats(controlsStr);
        return PathSegment.createQuad(
                type, coordinates.next(), coordinates.next(), controls.next(), controls.next()
        );
    }

    private static Iterator<Float> parseFloats(String str) {
        return Pipeline.splitBy(str, COMMA_SPLITTER).requireTwo().transform(FloatParser.instance()).iterator();
    }
}
