/*
 * Turns touch events on a view into Stroke objects, with coordinates divided by the view's shorter
 * side. A down event starts a stroke and hands it to the start sink. Move events add quadratic
 * segments whose width comes from pressure and a speed estimate. Up adds a final line and cancel
 * adds none; both send null to the start sink and the stroke to the finish sink. lastX, lastY and
 * smoothedSpeed carry state between events.
 */
package com.cyrizo.fsmemo.ext.path;

import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;

import java8.util.function.Consumer;

import com.cyrizo.fsmemo.ext.util.app.ArgbColor;
import com.google.common.base.Supplier;
import com.google.common.math.DoubleMath;

import java.math.RoundingMode;

public class StrokeTouchListener implements View.OnTouchListener {
    /**
     * With these values pressureWidth scales widthScale by a factor from 1.0 at zero speed down
     * toward 0.4 at very high speed.
     */
    private final double PRESSURE_BASE = 0.4, PRESSURE_RANGE = 0.6, PRESSURE_DECAY = -1/968d;

    private final Supplier<ArgbColor> styles;

    private final Consumer<Stroke> strokeStartSink, strokeFinishSink;
    private final VelocityTracker velocityTracker;
    private float lastX, lastY, smoothedSpeed, widthScale;
    private Stroke currentStroke;

    private StrokeTouchListener(VelocityTracker velocityTracker,
                                Consumer<Stroke> strokeStartSink,
                                Consumer<Stroke> strokeFinishSink,
                                Supplier<ArgbColor> styles) {
        this.velocityTracker = velocityTracker;
        this.strokeStartSink = strokeStartSink;
        this.strokeFinishSink = strokeFinishSink;
        this.styles = styles;
    }

    public static StrokeTouchListener create(VelocityTracker velocityTracker,
                                             Consumer<Stroke> strokeStartSink,
                                             Consumer<Stroke> strokeFinishSink,
                                             Supplier<ArgbColor> styles) {
        final StrokeTouchListener result = new StrokeTouchListener(velocityTracker, strokeStartSink, strokeFinishSink, styles);
        // Widths use the same units as the coordinates, where 1 is the view's shorter side.
        result.widthScale = 0.0055f;
        // NaN marks that no move has been seen yet in the current stroke.
        result.smoothedSpeed = Float.NaN;
        return result;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        final int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN: {
                final float minLen = Math.min(v.getWidth(), v.getHeight());
                final float x = event.getX() / minLen, y = event.getY() / minLen;
                velocityTracker.addMovement(event);
                strokeStartSink.accept(currentStroke = Stroke.create(x, y, styles.get()));
                lastX = x;
                lastY = y;
                // Returning true keeps the following move and up events coming to this listener.
                return true;
            }

            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP: {
                if (this.currentStroke == null) break;

                final float
                        fatty = Math.min(v.getWidth(), v.getHeight());
                float lastX = this.lastX, lastY = this.lastY;

                final VelocityTracker tracker = this.velocityTracker;
                tracker.addMovement(event);

                // Velocity is in pixels per round(1000/side) milliseconds; for example, a
                // 500-pixel side gives units of 2. sumSquares is the squared magnitude and serves
                // as the speed input.
                tracker.computeCurrentVelocity(DoubleMath.roundToInt(1000f/fatty, RoundingMode.HALF_EVEN));
                final float
                        xVelocity = tracker.getXVelocity(),
                        yVelocity = tracker.getYVelocity(),
                    sumSquares = (xVelocity * xVelocity) + (yVelocity * yVelocity);
                final Stroke currentStroke = this.currentStroke;

                final boolean hasTrailingUpByDefault = Float.isNaN(smoothedSpeed);
                // Historic samples ramp linearly from the previous event's speed toward the
                // current one. Example: start 100, current 400 and two historic samples give a
                // step of 100, so the samples get 100 then 200, and the current point gets 400.
                final float startSpeed      = hasTrailingUpByDefault ? sumSquares : smoothedSpeed;
                final float speedPerHistoric = (sumSquares - startSpeed) / (1 + event.getHistorySize());

                float speed;
                double pressure;
                float x, x_c, y, y_c;

                for (int i = 0; i < event.getHistorySize(); ++i) {
                    x = event.getHistoricalX(i) / fatty;
                    y = event.getHistoricalY(i) / fatty;
                    // A skipped sample leaves lastX and lastY unchanged, so small moves add up
                    // until they clear the threshold.
                    if (isNearby(fatty, lastX, lastY, x, y)) continue;

                    // Each curve uses the previous sample as its control point and ends at the
                    // midpoint, so consecutive curves join smoothly. Example: last (0.1,0.1) and
                    // new (0.2,0.3) give control (0.1,0.1) and end (0.15,0.2).
                    x_c = (x + lastX) / 2;
                    y_c = (y + lastY) / 2;
                    pressure = event.getHistoricalPressure(i);
                    speed    = startSpeed + i * speedPerHistoric;

                    currentStroke.quadTo(pressureWidth(pressure, speed),
                            lastX, lastY, x_c, y_c);
                    lastX = x;
                    lastY = y;
                }

                x = event.getX() / fatty;
                y = event.getY() / fatty;

                if (action == MotionEvent.ACTION_MOVE) {
                    if (!isNearby(fatty, lastX, lastY, x, y)) {
                        x_c = (x + lastX) / 2;
                        y_c = (y + lastY) / 2;
                        currentStroke.quadTo(pressureWidth(event.getPressure(), sumSquares),
                                lastX, lastY, x_c, y_c);
                        lastX = x;
                        lastY = y;
                    }

                    smoothedSpeed = sumSquares;
                    this.lastX    = lastX;
                    this.lastY    = lastY;
                    v.invalidate();
                    return true;
                } else {
                    // May start a new path if the final width differs. The line reaches the raw
                    // lift-off point, which the midpoint curves stop short of.
                    final StrokePath endPath = currentStroke.pathForWidth(pressureWidth(event.getPressure(), sumSquares));
                    endPath.path.lineTo(x, y);
                    endPath.instructions.add(PathSegment.create(SegmentType.LINE_TO, x, y));
                    currentStroke.setLastPoint(x, y);

                    // The local variable still holds the finished stroke after the field is
                    // cleared.
                    strokeStartSink.accept(this.currentStroke = null);
                    strokeFinishSink.accept(currentStroke);

                    smoothedSpeed = Float.NaN;
                    v.invalidate();
                }
                break;
            }

            case MotionEvent.ACTION_CANCEL: {
                // Reset before the null check, so an old speed never carries into the next stroke.
                smoothedSpeed = Float.NaN;
                if (this.currentStroke == null) break;
                final Stroke cancelledStroke = this.currentStroke;
                strokeStartSink.accept(this.currentStroke = null);
                strokeFinishSink.accept(cancelledStroke);
                v.invalidate();
                break;
            }
        }
        // Returned after ACTION_UP, ACTION_CANCEL and for actions not handled above.
        return false;
    }

    private static boolean isNearby(float square, float ax, float ay, float bx, float by) {
        float xd = bx - ax, yd = by - ay;
        // Coordinates are divided by square, so this bound means a squared distance of 40 pixels,
        // about 6.3 pixels.
        return (xd * xd) + (yd * yd) < (40 / (square * square));
    }

    // Stroke width falls off with speed, less so under higher pressure
    private float pressureWidth(double pressure, double speed) {
        // Example: speed 968 and pressure 1 give 0.4 + 0.6 * exp(-1), about 0.62, times 0.0055,
        // about 0.0034. Pressure 0 with a positive speed gives the 0.4 floor.
        return widthScale * (float) (PRESSURE_BASE + PRESSURE_RANGE * Math.exp(
            PRESSURE_DECAY * speed / Math.cbrt(pressure)
        ));
    }
}
