/*
 * Turns touch events on a view into selecting, moving, scaling and rotating shape entries. Every
 * coordinate is divided by the viewport's min side, so hit tests and transforms work in units
 * where the shorter view side is 1. onTouch runs its own drag state machine only while an entry is
 * selected; ACTION_DOWN picks a mode, ACTION_MOVE emits transforms, and ACTION_UP emits the end
 * transform and resets. Every event is also passed to a GestureDetector, whose tap callbacks
 * change the selection and report double taps.
 */
package com.cyrizo.fsmemo.ext.memo.drawing.gesture;

import android.content.Context;
import android.support.annotation.Nullable;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.cyrizo.fsmemo.ext.memo.entity.DrawContext;
import com.cyrizo.fsmemo.ext.memo.entity.Shape;
import com.cyrizo.fsmemo.ext.util.c.Affine;
import com.cyrizo.fsmemo.ext.util.c.MutablePoint;
import com.cyrizo.fsmemo.ext.util.subscriptions.Subscriptions;

import java.util.Map;

public class ViewTouchHandler extends BaseGestureListener {

  private final Context context;
  private final DrawContext viewport;
  private final Iterable<Map.Entry<String, Shape>> entries;

  /**
   * Transform captured at ACTION_DOWN that later moves compose onto; it stays unchanged until the
   * next down that starts a drag.
   */
  private Affine currentTransform = Affine.IDENTITY;
  private volatile GestureDetector detector;

  @Nullable private GestureMode mode;

  /**
   * Handle position written on a handle-hit ACTION_DOWN and read as the pivot by SCALE_ROTATE
   * moves, so it must not be overwritten during a drag.
   */
  private final MutablePoint pointBuffer = MutablePoint.create();


  public static ViewTouchHandler create(Context context, DrawContext viewport,
                                        Iterable<Map.Entry<String, Shape>> entries) {
    return new ViewTouchHandler(context, viewport, entries);
  }

  private ViewTouchHandler(Context context, DrawContext viewport,
                           Iterable<Map.Entry<String, Shape>> entries) {
    this.context = context;
    this.viewport = viewport;
    this.entries = entries;

    detector = new GestureDetector(this.context, this);
  }

  @Override public boolean onTouch(View v, MotionEvent event) {
    boolean consumed = false;

    // Reads the selection once, so a tap callback changing it mid-event does not affect this pass.
    Map.Entry<String, Shape> selected = selectedEntry;

    if (selected != null) {

      switch (event.getAction()) {

        case MotionEvent.ACTION_UP: {
          // A mode of null means the down did not start a drag, so the up is left to the detector
          // alone.
          if (mode != null) {
            mode = null;
            // The end subscribers are emitted to before the reset, so they receive the drag's
            // transform and not identity.
            Subscriptions.emit(transformEndSubscribers, transform);
            setTransform(Affine.IDENTITY);
            consumed = true;
          }
          break;
        }

        case MotionEvent.ACTION_DOWN: {
          Shape shape = selected.getValue();
          double minSide = viewport.getMinSide();
          double x = event.getX() / minSide, y = event.getY() / minSide;
          @Nullable GestureMode mode = null;
          boolean handleHit = false;

          // A handle hit is tested first, so a handle lying inside the shape scales and rotates
          // rather than moves.
          if (shape.isHandleHit(x, y)) {
            shape.positionHandle(pointBuffer);
            double baseX = pointBuffer.x, baseY = pointBuffer.y;
            double dx = x - baseX;
            double dy = y - baseY;
            double angle = Math.atan2(dy, dx);
            // Example: handle at (0.5, 0.5) and touch at (0.6, 0.5) give dx 0.1, dy 0, angle 0 and
            // scale 10; touching exactly the handle gives a distance of 0 and an infinite scale.
            double scale = 1d / Math.sqrt(dx * dx + dy * dy);

            // false when scale is NaN or infinite; then the handle hit falls back to translation
            if (scale == scale && !Double.isInfinite(scale)) {
              currentTransform = Affine.IDENTITY
                  .translate(-baseX, -baseY)
                  .rotate(-angle)
                  .scale(scale);
              mode = GestureMode.SCALE_ROTATE;
            } else {
              handleHit = true;
            }
          }

          // A touch inside the shape, or a handle hit whose scale was rejected, starts a drag that
          // is anchored at the touch point.
          if (mode == null && (handleHit || shape.containsPoint(x, y))) {
            currentTransform = Affine.IDENTITY.translate(-x, -y);
            mode = GestureMode.TRANSLATE;
          }

          if (mode != null) {
            this.mode = mode;
            consumed = true;
          }
          break;
        }

        case MotionEvent.ACTION_MOVE: {
          // Reads the field into a local because the switch below reads it from that local.
          GestureMode mode = this.mode;
          if (mode != null) {
            switch (mode) {
              case TRANSLATE: {
                double minSide = viewport.getMinSide();
                double x = event.getX() / minSide, y = event.getY() / minSide;
                // Composes the current point onto the down-time offset, so the emitted transform
                // follows the finger's displacement since the down.
                setTransform(currentTransform.translate(x, y));
                consumed = true;
                break;
              }
              case SCALE_ROTATE: {
                double minSide = viewport.getMinSide();
                double x = event.getX() / minSide, y = event.getY() / minSide;
                MutablePoint base = pointBuffer;
                double baseX = base.x, baseY = base.y;
                x -= baseX;
                y -= baseY;
                // Continuing the example: a move to (0.7, 0.5) gives distance 0.2, which with the
                // down-time scale of 10 gives a net factor of 2 around the handle.
                double scale = Math.sqrt(x * x + y * y);
                // A zero distance, with the finger exactly on the pivot, emits nothing but still
                // counts as consumed.
                if (scale > 0d) {
                  setTransform(
                      currentTransform
                          .scale(scale)
                          .rotate(Math.atan2(y, x))
                          .translate(baseX, baseY));
                }
                consumed = true;
                break;
              }
              default:
                consumed = false;
            }
          }
          break;
        }
        // Any other action, such as cancel, leaves mode and transform as they were.
        default:
          consumed = false;
      }
    }

    // The detector is called first, so it sees every event even when the drag logic has already
    // consumed it.
    return detector.onTouchEvent(event) || consumed;
  }

  /**
   * Returning true makes the detector report the down as handled, so the view keeps receiving the
   * rest of the gesture and the tap callbacks can fire.
   */
  @Override public boolean onDown(MotionEvent event) {
    return true;
  }

  /**
   * Selects the first entry, in iteration order, whose handle or body is hit; a tap on empty space
   * clears the selection, and either way the tap is reported as handled.
   */
  @Override public boolean onSingleTapUp(MotionEvent event) {
    double minSide = viewport.getMinSide();
    double x = event.getX() / minSide, y = event.getY() / minSide;

    for (Map.Entry<String, Shape> entry : entries) {
      Shape shape = entry.getValue();
      if (shape.isHandleHit(x, y) || shape.containsPoint(x, y)) {
        setSelectedEntry(entry);
        return true;
      }
    }
    setSelectedEntry(null);
    return true;
  }

  /**
   * With no selection the double tap is not consumed and nothing is emitted.
   */
  @Override public boolean onDoubleTap(MotionEvent event) {
    if (selectedEntry != null) {
      Subscriptions.emit(gestureEventSubscribers, GestureEvent.DOUBLE_TAP);
      return true;
    }
    return false;
  }

}
