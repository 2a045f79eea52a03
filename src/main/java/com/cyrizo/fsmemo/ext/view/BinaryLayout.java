/*
 * A FrameLayout that arranges its first two children against each other. The first is scaled
 * uniformly to fill one dimension of the area, and the second is scaled into the space left beside
 * or below it. The gravity from attributes is forced onto every child before measuring. In layout
 * it picks the pivots, the edge the first child keeps, and whether the split runs across or down.
 * The area is this view's own size or, with useParentSize, the parent's size in this view's
 * unscaled units. The frame places the children first, and they are then moved only through pivot,
 * scale and translation.
 */
package com.cyrizo.fsmemo.ext.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.cyrizo.fsmemo.R;
import com.cyrizo.fsmemo.ext.util.app.ViewHierarchy;

public class BinaryLayout extends FrameLayout {

    public BinaryLayout(Context context) {
        this(context, null);
    }

    public BinaryLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BinaryLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(context, attrs, defStyleAttr, 0);
    }

    @Deprecated
    @TargetApi(21)
    public BinaryLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        readAttributes(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * After ScaleHelper resolves it, only left, center-horizontal or right and top,
     * center-vertical or bottom pass the switches in onLayout; any other value throws there.
     */
    private int gravity;
    /**
     * When true and a parent exists, the area is the parent's size divided by this view's own
     * scale.
     */
    private boolean useParentSize;

    private void readAttributes(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        final TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.BinaryLayout, defStyleAttr, defStyleRes);
        gravity = array.getInt(R.styleable.BinaryLayout_android_gravity, 0);
        useParentSize = array.getBoolean(R.styleable.BinaryLayout_useParentSize, false);
        array.recycle();
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        // Overwrites each child's own gravity, so FrameLayout puts every child at the same spot
        // before the scale and translation are applied.
        final int gravity = this.gravity;
        for (int i = 0, size = getChildCount(); i < size; i++) {
            ((LayoutParams) getChildAt(i).getLayoutParams()).gravity = gravity;
        }
        super.onMeasure(widthSpec, heightSpec);
    }

    /**
     * Reused in every layout pass so none is allocated; setAvailable gives it this pass's area.
     */
    private final ChildPlacement layoutState = new ChildPlacement();

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (getChildCount() > 0) {
            final float viewWidth, viewHeight;
            if (useParentSize) {
                View parent = ViewHierarchy.parentOf(this);
                if (parent != null) {
                    // Dividing by the scale undoes a scale set on this view: a parent 1000 wide
                    // with scaleX 2 gives 500 units.
                    viewWidth = parent.getWidth() / getScaleX();
                    viewHeight = parent.getHeight() / getScaleY();
                } else {
                    viewWidth = right - left;
                    viewHeight = bottom - top;
                }
            } else {
                viewWidth = right - left;
                viewHeight = bottom - top;
            }
            final ChildPlacement placement = layoutState.setAvailable(viewWidth, viewHeight);
            final int gravity = ScaleHelper.resolveGravity(this.gravity, this);
            ScaleMode fillMode = ScaleMode.NONE;

            // A side gravity makes the first child fill the height and sit at that side. The unit
            // sign +1 pushes the second child right, -1 pushes it left. A centred gravity leaves
            // the fill mode alone.
            switch (gravity & Gravity.HORIZONTAL_GRAVITY_MASK) {
                case Gravity.LEFT:
                    fillMode = fillMode.combine(ScaleMode.VERTICAL);
                    placement.pivotXFraction = 0;
                    placement.translationX = +1;
                    break;
                case Gravity.CENTER_HORIZONTAL:
                    placement.pivotXFraction = 0.5f;
                    placement.translationX = 0;
                    break;
                case Gravity.RIGHT:
                    fillMode = fillMode.combine(ScaleMode.VERTICAL);
                    placement.pivotXFraction = 1;
                    placement.translationX = -1;
                    break;
                default:
                    throw ScaleHelper.unsupportedGravity(gravity);
            }

            // Top or bottom gravity makes the first child fill the width, with +1 or -1 pushing
            // the second child down or up.
            switch (gravity & Gravity.VERTICAL_GRAVITY_MASK) {
                case Gravity.TOP:
                    fillMode = fillMode.combine(ScaleMode.HORIZONTAL);
                    placement.pivotYFraction = 0;
                    placement.translationY = +1;
                    break;
                case Gravity.CENTER_VERTICAL:
                    placement.pivotYFraction = 0.5f;
                    placement.translationY = 0;
                    break;
                case Gravity.BOTTOM:
                    fillMode = fillMode.combine(ScaleMode.HORIZONTAL);
                    placement.pivotYFraction = 1;
                    placement.translationY = -1;
                    break;
                default:
                    throw ScaleHelper.unsupportedGravity(gravity);
            }

            View mainView = getChildAt(0);
            final float mainViewWidth = mainView.getWidth(), mainViewHeight = mainView.getHeight();
            final float scale, translationX, translationY;
            // Example for HORIZONTAL: area 400x600 and first child 200x100 give scale 2. The first
            // child then covers 200 of the height, leaving 400 for the second child, which is
            // offset by 200.
            switch (fillMode) {
                default:
                    throw new AssertionError();
                case HORIZONTAL:
                    scale = placement.availableWidth / mainViewWidth;
                    translationX = 0;
                    translationY = scale * mainViewHeight;
                    placement.availableHeight -= translationY;
                    break;
                case VERTICAL:
                    scale = placement.availableHeight / mainViewHeight;
                    translationX = scale * mainViewWidth;
                    placement.availableWidth -= translationX;
                    translationY = 0;
                    break;
                case NONE:
                case MIN:
                    // With centre gravity on both axes the tighter ratio decides. For area 400x600
                    // and child 200x100 the width ratio 2 is below the height ratio 6, so the mode
                    // becomes HORIZONTAL with scale 2 and 400 height left. Equal ratios leave no
                    // space, and the mode becomes NONE.
                    float scaleByWidth = placement.availableWidth / mainViewWidth;
                    float scaleByHeight = placement.availableHeight / mainViewHeight;
                    if (scaleByWidth < scaleByHeight) {
                        scale = scaleByWidth;
                        fillMode = ScaleMode.HORIZONTAL;

                        translationX = 0;
                        translationY = scaleByWidth * mainViewHeight;
                        placement.availableHeight -= translationY;
                    } else if (scaleByHeight < scaleByWidth) {
                        scale = scaleByHeight;
                        fillMode = ScaleMode.VERTICAL;

                        translationX = scaleByHeight * mainViewWidth;
                        translationY = 0;
                        placement.availableWidth -= translationX;
                    } else {
                        scale = scaleByWidth;
                        fillMode = ScaleMode.NONE;
                        translationX = 0;
                        translationY = 0;
                    }
            }

            // Turns the unit signs from the gravity switches into pixel offsets; with centre
            // gravity they stay 0.
            placement.translationX *= translationX;
            placement.translationY *= translationY;

            // A pivot at the gravity edge keeps that edge fixed while scaling, for example pivot 0
            // for LEFT keeps the left edge in place.
            mainView.setPivotX(mainViewWidth * placement.pivotXFraction);
            mainView.setPivotY(mainViewHeight * placement.pivotYFraction);
            mainView.setScaleX(scale);
            mainView.setScaleY(scale);

            // режим второго ребёнка: два младших бита порядкового номера меняются местами
            fillMode = ScaleMode.all.get(
                    fillMode.ordinal() << 1
                            & 0x2
                            | fillMode.ordinal() >> 1
            );

            // NONE means the first child used the whole area, so the second child's scale and
            // translation are left as they were.
            if (getChildCount() > 1 && fillMode != ScaleMode.NONE) {
                View nativeContent = getChildAt(1);
                final float nativeContentWidth = nativeContent.getWidth(), nativeContentHeight = nativeContent.getHeight();
                final float contentScale;
                switch (fillMode) {
                    default:
                        throw new AssertionError();
                    case HORIZONTAL:
                        // The second child is fitted along one dimension only, so its other side
                        // can be longer or shorter than the space left.
                        contentScale = placement.availableWidth / nativeContentWidth;
                        break;
                    case VERTICAL:
                        contentScale = placement.availableHeight / nativeContentHeight;
                        break;
                }

                // Moves the second child past the scaled first child, toward the side away from
                // the gravity edge.
                nativeContent.setTranslationX(placement.translationX);
                nativeContent.setTranslationY(placement.translationY);

                nativeContent.setPivotX(nativeContentWidth * placement.pivotXFraction);
                nativeContent.setPivotY(nativeContentHeight * placement.pivotYFraction);
                nativeContent.setScaleX(contentScale);
                nativeContent.setScaleY(contentScale);
            }
        }
    }
}
