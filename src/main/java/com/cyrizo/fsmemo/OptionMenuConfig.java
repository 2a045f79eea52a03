/*
 * Holds the settings for an option menu (counts, spacing, sizes, backgrounds, colors, text sizes
 * and an item list) as package-private fields with no methods of its own. Lombok derives equals,
 * hashCode and toString from all of them.
 */
package com.cyrizo.fsmemo;

import com.cyrizo.fsmemo.common.Bounds;
import com.cyrizo.fsmemo.common.RoundedRectBackground;
import com.cyrizo.fsmemo.core.ScriptSource;
import com.cyrizo.fsmemo.ext.annotation.ModelMarker;
import com.cyrizo.fsmemo.ext.util.app.ArgbColor;
import com.cyrizo.fsmemo.ext.domain.Size;
import com.cyrizo.fsmemo.ext.util.gson.adapters.NullChecked;

import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.ToString;

@EqualsAndHashCode @ToString @NullChecked @ModelMarker
public final class OptionMenuConfig {
    /**
     * Every setting uses a boxed or object type, so each may be null when absent instead of
     * defaulting to zero.
     */
    Integer itemsPerRow;
    Integer fbRowProportion;
    Float spacingX;
    Float spacingY;
    Float paddingX;
    Float paddingY;
    Size margins;
    Float fbMarginTop;
    ScriptSource scale;

    ArgbColor bgColor;

    RoundedRectBackground itemBg;
    RoundedRectBackground fbButtonBg;

    Size itemSize;
    Size fbItemSize;
    Bounds fbIconSp;

    Size fbButtonOffset;
    ScriptSource fbButtonWidth;
    Double fbButtonHeight;
    Bounds fbButtonIconSp;
    Float fbButtonTextOffsetX;

    Float textSize;
    Float fbButtonTextSize;

    ArgbColor textColor;
    ArgbColor fbButtonTextColor;

    List<Item> items;

    /**
     * Each entry pairs a name with icon bounds, and Lombok compares entries by both fields.
     */
    @EqualsAndHashCode @ToString @NullChecked @ModelMarker
    public static final class Item {
        String name;
        Bounds iconSp;
    }
}
