/*
 * FrameLayout that piles all children on one gravity anchor and then separates them by
 * translation, spacing dp apart, with the layout itself also shifted by its own translation. XML
 * values are converted to pixels once, at inflation. onMeasure gives every child the layout's
 * gravity; onLayout, after the frame has sized the children, computes each child's translation
 * from its index and its pivot from the resolved gravity. Fill gravities throw
 * IllegalArgumentException.
 */
package com.cyrizo.fsmemo.ext.view;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.cyrizo.fsmemo.R;

public class TranslationLayout extends FrameLayout {
    /**
     * Pixels after density conversion; NaN times density is still NaN, so an absent attribute
     * still reads as unset. Public, so code can change them in pixels before the next layout.
     */
    public float translationX;
    public float translationY;
    
    /**
     * Pixel gap between neighbouring children; 0 leaves them overlapping.
     */
    public float spacingX;
    public float spacingY;
    
    /**
     * Pixel shift added to every child's translation.
     */
    private float offsetX;
    private float offsetY;
    
    /**
     * Raw android:gravity value; NO_GRAVITY resolves to top-start in onLayout.
     */
    private int gravity;

    /**
     * Filled in each onLayout, through withSpacing, with spacing, pivot fractions and index
     * shifts.
     */
    private final ChildPlacement placement = new ChildPlacement();
    
    /**
     * Without attributes every field is 0, so onLayout sets the translation to 0 and stacks the
     * children with no gap.
     */
    public TranslationLayout(final Context context) {
        super(context);
    }

    public TranslationLayout(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TranslationLayout(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        loadAttributes(context, attrs, defStyleAttr, 0);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    @Deprecated
    public TranslationLayout(final Context context, final AttributeSet attrs, final int defStyleAttr, final int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        loadAttributes(context, attrs, defStyleAttr, defStyleRes);
    }
    
    private void loadAttributes(final Context context, final AttributeSet attrs, final int defStyleAttr, final int defStyleRes) {
        final TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.TranslationLayout, defStyleAttr, defStyleRes);

        // Converts dp values to pixels: 10 at density 3 gives 30 px.
        final float density = ta.getResources().getDisplayMetrics().density;

        this.translationX = ta.getFloat(R.styleable.TranslationLayout_translationX, Float.NaN) * density;
        this.translationY = ta.getFloat(R.styleable.TranslationLayout_translationY, Float.NaN) * density;
        
        this.spacingX = ta.getFloat(R.styleable.TranslationLayout_spacingX, 0) * density;
        this.spacingY = ta.getFloat(R.styleable.TranslationLayout_spacingY, 0) * density;
        
        this.offsetX = ta.getFloat(R.styleable.TranslationLayout_offsetX, 0) * density;
        this.offsetY = ta.getFloat(R.styleable.TranslationLayout_offsetY, 0) * density;
        
        this.gravity = ta.getInt(R.styleable.TranslationLayout_android_gravity, Gravity.NO_GRAVITY);

        ta.recycle();
        
        // Translated children may extend past the layout's bounds and would otherwise be clipped.
        setClipChildren(false);
    }
    
    @Override
    protected void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        final int gravity = this.gravity;
        final int count = getChildCount();
        
        for (int i = 0; i < count; ++i) {
            final View child = getChildAt(i);
            final LayoutParams lp = (LayoutParams) child.getLayoutParams();
            
            // Every child shares the layout's gravity, so the frame places them all on one spot
            // before translation spreads them.
            lp.gravity = gravity;
        }
        
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    @SuppressLint("RtlHardcoded") // Gravity is made absolute before use
    protected void onLayout(final boolean changed, final int left, final int top, final int right, final int bottom) {
        final float translationX = this.translationX;
        final float translationY = this.translationY;
        
        // NaN means the attribute was not set
        if (translationX == translationX) {
            setTranslationX(translationX);
        }
        
        if (translationY == translationY) {
            setTranslationY(translationY);
        }
        
        // Runs before the child loop because pivots need the sizes this pass assigns.
        super.onLayout(changed, left, top, right, bottom);

        // Yields only absolute LEFT, RIGHT, TOP or BOTTOM forms, with top and start filled in when
        // an axis is missing.
        final int gravity = ScaleHelper.resolveGravity(this.gravity, this);
        
        final int count = getChildCount();
        
        final ChildPlacement placement = this.placement.withSpacing(spacingX, spacingY);
        
        final float offsetX = this.offsetX;
        final float offsetY = this.offsetY;
        
        switch (gravity & Gravity.HORIZONTAL_GRAVITY_MASK) {
            case Gravity.CENTER_HORIZONTAL: {
                placement.pivotFractionX = .5f;
                // With 4 children the shift is -1.5, so at spacing 20 px they land at -30, -10, 10
                // and 30 around the anchor.
                placement.indexShiftX = (1f - count) / 2;
                break;
            }
            case Gravity.LEFT: {
                placement.pivotFractionX = .0f;
                // First child on the anchor, the rest extending to the right.
                placement.indexShiftX = .0f;
                break;
            }
            case Gravity.RIGHT: {
                placement.pivotFractionX = 1.f;
                // Last child on the anchor: 4 children give a shift of -3.
                placement.indexShiftX = 1f - count;
                break;
            }
            default: {
                // Fill gravity sets every horizontal bit and matches no case.
                throw ScaleHelper.unsupportedGravity(gravity);
            }
        }
        
        // Vertical counterpart, with top and bottom in place of left and right.
        switch (gravity & Gravity.VERTICAL_GRAVITY_MASK) {
            case Gravity.CENTER_VERTICAL: {
                placement.pivotFractionY = .5f;
                placement.indexShiftY = (1f - count) / 2;
                break;
            }
            case Gravity.TOP: {
                placement.pivotFractionY = .0f;
                placement.indexShiftY = .0f;
                break;
            }
            case Gravity.BOTTOM: {
                placement.pivotFractionY = 1.f;
                placement.indexShiftY = 1f - count;
                break;
            }
            default: {
                throw ScaleHelper.unsupportedGravity(gravity);
            }
        }
        
        for (int i = 0; i < count; ++i) {
            final View child = getChildAt(i);
            
            // Translation is spacing times the shifted index plus the shared offset; an empty
            // layout skips this loop.
            child.setTranslationX(placement.spacingX * (i + placement.indexShiftX) + offsetX);
            child.setTranslationY(placement.spacingY * (i + placement.indexShiftY) + offsetY);
            
            // The pivot is put on the gravity side, so scaling or rotating a child keeps that edge
            // where it is.
            child.setPivotX(placement.pivotFractionX * child.getWidth());
            child.setPivotY(placement.pivotFractionY * child.getHeight());
        }
    }
}
