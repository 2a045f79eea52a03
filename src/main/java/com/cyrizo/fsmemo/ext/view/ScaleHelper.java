/*
 * Shared routines for the scaled views: turning the fitting attribute into a ScaleMode, scaling a
 * view uniformly to its parent with a pivot on its gravity side, and resolving gravity to absolute
 * form. applyScale keeps a weak-keyed map of each view's first-seen layout size, so a MATCH_PARENT
 * dimension is still known after it has been overwritten with pixels and is recomputed on each
 * pass.
 */
package com.cyrizo.fsmemo.ext.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.cyrizo.fsmemo.R;
import com.cyrizo.fsmemo.ext.domain.Size;
import com.cyrizo.fsmemo.ext.util.SafeRounding;
import com.cyrizo.fsmemo.ext.util.app.Androids;
import com.google.common.base.Preconditions;
import com.google.common.collect.MapMaker;

import java.util.List;
import java.util.Map;

class ScaleHelper {
    static ScaleMode readScaleMode(final Context context, final AttributeSet attrs, final int defStyleAttr, final int defStyleRes) {
        final TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.ScaledViews, defStyleAttr, defStyleRes);
        
        final int fitting = ta.getInt(R.styleable.ScaledViews_fitting, 0);
        
        ta.recycle();
        
        final List<ScaleMode> all = ScaleMode.all;
        
        // Only 0, 1 and 2 pass, giving MIN, VERTICAL and HORIZONTAL; NONE cannot be returned.
        Preconditions.checkArgument(fitting >= 0 && fitting < 3);
        
        // Fitting values map to the modes in reverse order, starting from MIN
        return all.get(3 - fitting);
    }
    
    static void applyScale(final View view, final ScaleMode scaleMode, final int scaledWidth, final int scaledHeight) {
        // The view must already sit in a ViewGroup, since the scaler measures against that parent.
        final ViewGroup parent = (ViewGroup) view.getParent();

        // With MIN, a 360 by 480 view in a 1080 by 1920 parent gets min(3, 4) = 3, applied to both
        // axes.
        final float scale = scaleMode.scaler.applyAsFloat(parent, scaledWidth, scaledHeight);
        
        view.setScaleX(scale);
        view.setScaleY(scale);
        
        final ViewGroup.LayoutParams lp = view.getLayoutParams();
        
        // Gravity comes from FrameLayout or LinearLayout params; any other params type is treated
        // as centred.
        final int gravity = resolveGravity(lp instanceof FrameLayout.LayoutParams ? ((FrameLayout.LayoutParams) lp).gravity :
                lp instanceof LinearLayout.LayoutParams ? ((LinearLayout.LayoutParams) lp).gravity : Gravity.CENTER, view);
        
        // The pivot sits on the gravity side so scaling keeps that edge fixed: a right-gravity
        // view 360 wide pivots at x 360.
        switch (gravity & Gravity.HORIZONTAL_GRAVITY_MASK) {
            case Gravity.CENTER_HORIZONTAL: {
                view.setPivotX(scaledWidth / 2.f);
                break;
            }
            case Gravity.LEFT: {
                view.setPivotX(0.f);
                break;
            }
            case Gravity.RIGHT: {
                view.setPivotX(scaledWidth);
                break;
            }
            default: {
                throw unsupportedGravity(gravity);
            }
        }
        
        switch (gravity & Gravity.VERTICAL_GRAVITY_MASK) {
            case Gravity.CENTER_VERTICAL: {
                view.setPivotY(scaledHeight / 2.f);
                break;
            }
            case Gravity.TOP: {
                view.setPivotY(0.f);
                break;
            }
            case Gravity.BOTTOM: {
                view.setPivotY(scaledHeight);
                break;
            }
            default: {
                throw unsupportedGravity(gravity);
            }
        }

        // Remembers the size the view was declared with before any rescaling
        final Map<View, Size> scaledViewParams = ScaleHelper.scaledViewParams;
        Size origSize = scaledViewParams.get(view);
        
        // Only the first call records the size, because later calls would see the pixel values
        // written below.
        if (origSize == null) {
            origSize = Size.of(lp.width, lp.height);
            scaledViewParams.put(view, origSize);
        }
        
        boolean needsLayout = false;
        
        if (origSize.width == ViewGroup.LayoutParams.MATCH_PARENT) {
            final int oldWidth = lp.width;
            // Dividing the parent's size by the scale makes the scaled view fill it: a 1080 parent
            // at scale 1.5 gives 720. A -1 result is the fallback and leaves the width as it was.
            final int newWidth = SafeRounding.roundUpOrDefault(parent.getWidth() / scale, -1);
            
            if (newWidth != -1 && newWidth != oldWidth) {
                lp.width = newWidth;
                needsLayout = true;
            }
        }
        
        if (origSize.height == ViewGroup.LayoutParams.MATCH_PARENT) {
            final int oldHeight = lp.height;
            final int newHeight = SafeRounding.roundUpOrDefault(parent.getHeight() / scale, -1);
            
            if (newHeight != -1 && newHeight != oldHeight) {
                lp.height = newHeight;
                needsLayout = true;
            }
        }
        
        // Posted because this runs inside onLayout; it is only requested on a change, so once
        // sizes settle no further pass is queued.
        if (needsLayout) {
            view.post(view::requestLayout);
        }
    }
    
    static int resolveGravity(int gravity, final View view) {
        // Negative values are treated as no gravity, which then becomes top-start.
        if (gravity < 0) {
            gravity = 0;
        }
        
        if ((gravity & Gravity.VERTICAL_GRAVITY_MASK) == 0) {
            gravity |= Gravity.TOP;
        }
        
        // The relative mask is included so an existing START or END is kept rather than
        // overridden.
        if ((gravity & (Gravity.HORIZONTAL_GRAVITY_MASK | Gravity.RELATIVE_HORIZONTAL_GRAVITY_MASK)) == 0) {
            gravity |= Gravity.START;
        }
        
        // In a left-to-right view START becomes LEFT; in right-to-left it becomes RIGHT.
        return Gravity.getAbsoluteGravity(gravity, Androids.getLayoutDirection(view));
    }
    
    static RuntimeException unsupportedGravity(final int gravity) {
        // Returned, not thrown, so callers can write throw in a switch default; the value appears
        // in hexadecimal.
        return new IllegalArgumentException("Unsupported Gravity: " + Integer.toHexString(gravity));
    }
    
    /**
     * Keys are held weakly and compared by identity, so this map does not keep discarded views in
     * memory.
     */
    private static Map<View, Size> scaledViewParams;
    
    static {
        scaledViewParams = new MapMaker()
            .weakKeys()
            .makeMap();
    }
}
