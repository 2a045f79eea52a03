/*
 * A quadratic segment that adds a control point to the inherited end point. It prints as symbol,
 * control point, a space, then end point, as in "Q0.1,0.2 0.3,0.4", and the parser reads that back
 * as one quad.
 */
package com.cyrizo.fsmemo.ext.path;

import com.google.common.base.Objects;

public class QuadSegment extends PathSegment {
    public final float controlX;
    public final float controlY;

    QuadSegment(SegmentType type, float controlX, float controlY, float x, float y) {
        super(type, x, y);
        this.controlX = controlX;
        this.controlY = controlY;
    }

    @Override
    protected final int pointCount() {
        return 2;
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(type, x, y, controlX, controlY);
    }

    @Override
    public boolean equals(Object obj) {
        boolean result = false;
        if (obj == this) {
            result = true;
        } else if (obj instanceof QuadSegment) {
            QuadSegment that = (QuadSegment) obj;
            // Only another QuadSegment can be equal, so a plain segment with the same end point
            // never matches.
            result = type.equals(that.type) && x == that.x && y == that.y
                    && controlX == that.controlX && controlY == that.controlY;
        }

        return result;
    }

    @Override
    public String toString() {
        return type.symbol + controlX + "," + controlY
                + " " + x + "," + y;
    }
}
