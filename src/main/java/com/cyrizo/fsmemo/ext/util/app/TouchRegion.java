/*
 * Describes a rectangle, given as fractions of one view's size, measured in the coordinates of
 * that view or of one of its ancestors. create records the chain of views from the inner view up
 * to the target ancestor, and getBounds maps the rectangle up that chain. touchEvents recomputes
 * the bounds when the ancestor's layout changes and returns a filter that tests touches against
 * the last computed bounds.
 */
package com.cyrizo.fsmemo.ext.util.app;

import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;

import com.cyrizo.fsmemo.ext.domain.Size;
import com.cyrizo.fsmemo.ext.util.MutableOptional;
import com.cyrizo.fsmemo.ext.util.SafeRounding;
import com.cyrizo.fsmemo.ext.util.c.Rect2;
import com.cyrizo.fsmemo.ext.util.subscriptions.Lifecycle;
import com.google.common.base.Predicate;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Iterables;

import java.util.Iterator;
import java.util.List;

import lombok.NonNull;

public class TouchRegion {

    /**
     * Covers the whole of view1, since fullRatio spans 0 to 1 on both axes.
     */
    public static TouchRegion between(View view1, View view2) {
        return create(fullRatio, view1, view2);
    }

    /**
     * Create Ratio based TouchRegion
     * @param ratio - must not null, relative bounds within from
     * @param from - must not null
     * @param to - must not null, must be from or one of its ancestors
     * @return A {@link TouchRegion}
     * @throws IllegalArgumentException if arg is not parent
     */
    public static TouchRegion create(@NonNull Rect2 ratio, @NonNull View from, @NonNull View to) {
        ImmutableList.Builder<View> builder = ImmutableList.builder();
        View view = from;
        try {
            // Each view is added starting from from, until to is reached; if from equals to, the
            // list holds one view and getBounds returns from's own coordinates.
            for (; ; ) {
                builder.add(view);
                if (view == to) break;
                view = ViewHierarchy.parentOf(view);
            }
        } catch (IllegalArgumentException e) {
            // If to is never met, the walk reaches a view whose parent is not a ViewGroup, and the
            // exception from parentOf is rethrown naming both views.
            throw new IllegalArgumentException("Not a parent, view: " + from + ", arg: " + to, e);
        }
        return new TouchRegion(ratio, builder.build());
    }

    public final RectF getBounds() {
        Iterator<View> iter = _views.iterator();
        View view = iter.next();
        RectF rect = new RectF(0, 0, view.getWidth(), view.getHeight());
        Rect2 r = _ratio;
        float width = rect.width(), height = rect.height(), left = rect.left, top = rect.top;
        // Example: a 200x100 view with ratio (0.25, 0, 0.75, 1) gives left 50, top 0, right 150,
        // bottom 100.
        rect.left = (float) (left + width * r.left);
        rect.top = (float) (top + height * r.top);
        rect.right = (float) (left + width * r.right);
        rect.bottom = (float) (top + height * r.bottom);
        if (iter.hasNext())
            do {
                View parent = iter.next();
                // The view's matrix applies its scale, rotation and translation; the offset then
                // moves the rectangle by the view's position in its parent minus the parent's
                // scroll. A view at left 30 in a parent scrolled by 10 shifts the rectangle right
                // by 20, into the parent's coordinates.
                view.getMatrix().mapRect(rect);
                rect.offset(view.getLeft() - parent.getScrollX(), view.getTop() - parent.getScrollY());
                // The loop stops once the last view in the chain has been reached, so the result
                // is in the coordinates of to.
                if (!iter.hasNext()) break;
                view = parent;
            } while (true);
        return rect;
    }

    public final Size getSize() {
        RectF b = getBounds();
        // Width and height are converted to int by SafeRounding.truncateToInt.
        return Size.of(SafeRounding.truncateToInt(b.width()), SafeRounding.truncateToInt(b.height()));
    }

    public final Predicate<MotionEvent> touchEvents(Lifecycle lifecycle, @NonNull Runnable action) {
        MutableOptional bounds = MutableOptional.empty();
        // The listener is attached to the outermost view, to, so the bounds are recomputed when
        // LayoutChanges reports a change on that view, not on each touch.
        LayoutChanges.addLifecycleListener(lifecycle, Iterables.getLast(_views), RegionUpdater.create(this, bounds));
        return TouchFilter.create(bounds, action);
    }

    public static final Rect2 fullRatio = Rect2.of(0, 0, 1, 1);

    private final Rect2 _ratio;

    private final List<View> _views;

    private TouchRegion(Rect2 ratio, List<View> views) {
        _ratio = ratio;
        _views = views;
    }

}
