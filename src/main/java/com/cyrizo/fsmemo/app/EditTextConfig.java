package com.cyrizo.fsmemo.app;

import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.view.Gravity;
import android.widget.TextView;

import com.cyrizo.fsmemo.ext.util.app.TouchRegion;
import com.cyrizo.fsmemo.ext.util.c.Rect2;
import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

import lombok.NonNull;

/**
 * Contains unchanging properties of the editor shown by {@link SoftInputController}.
 */
public class EditTextConfig {
    /**
     * These defaults are shared; every config that passes null for a value gets these same
     * instances.
     */
    private final static Supplier<Rect2> defaultRatio = Suppliers.ofInstance(TouchRegion.fullRatio);
    /**
     * 0xFF000000 is opaque black in ARGB.
     */
    private final static Supplier<ColorStateList> defaultTextColors = Suppliers.ofInstance(ColorStateList.valueOf(0xFF000000));

    /**
     * Gravity used when none is given.
     */
    public final static java8.util.function.IntSupplier defaultGravity = () -> Gravity.START;

    public final boolean autoHiding;
    public final java8.util.function.DoubleSupplier relativeTextSize;
    public final Supplier<Rect2> ratio;
    public final boolean singleLine;
    @android.support.annotation.Nullable
    public final Typeface typeface;
    public final Supplier<ColorStateList> textColors;
    public final java8.util.function.IntSupplier gravity;

    public static EditTextConfigBuilder builder() {
        return new EditTextConfigBuilder();
    }

    /**
     * @param autoHiding       whether the edited view is hidden while the editor is shown
     * @param relativeTextSize text size before it is scaled to the editor's bounds
     * @param ratio            part of the edited view the editor is placed over
     * @param singleLine       same as corresponding EditText option
     * @param typeface         same as corresponding EditText option
     * @param textColors       same as corresponding EditText option, null is black
     * @param gravity          same as corresponding EditText option, null is start gravity
     */
    public EditTextConfig(final boolean autoHiding, @NonNull java8.util.function.DoubleSupplier relativeTextSize,
                          @android.support.annotation.Nullable Supplier<Rect2> ratio, final boolean singleLine, @android.support.annotation.Nullable Typeface typeface,
                          @android.support.annotation.Nullable Supplier<ColorStateList> textColors, @android.support.annotation.Nullable java8.util.function.IntSupplier gravity) {
        // Only relativeTextSize is rejected when null. ratio, textColors and gravity fall back to
        // the defaults, and typeface may stay null.
        if (relativeTextSize == null)
            throw new NullPointerException("relativeTextSize");
        this.autoHiding = autoHiding;
        this.relativeTextSize = relativeTextSize;
        this.ratio = ratio != null ? ratio : defaultRatio;
        this.singleLine = singleLine;
        this.typeface = typeface;
        this.textColors = textColors != null ? textColors : defaultTextColors;
        this.gravity = gravity != null ? gravity : defaultGravity;
    }

    /**
     * Size, colors and gravity are bound method references, so each read returns the TextView's
     * value at that moment. The source view is hidden while editing. A null ratio selects
     * defaultRatio.
     */
    public static EditTextConfig fromTextView(TextView textView) {
        return new EditTextConfig(
                true,
                textView::getTextSize,
                null,
                true,
                textView.getTypeface(),
                textView::getTextColors,
                textView::getGravity);
    }
}
