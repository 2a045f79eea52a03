/*
 * Holds three lookup tables, each indexed by an enum ordinal and giving a small case number.
 * GestureEvent has one case, DOUBLE_TAP 1. ElementType2 has three: STROKES 1, PARAGRAPHS 2 and
 * STICKER 3. EditEvent has twelve, from TYPING 1 to SET_COLOR 12. Any constant not listed keeps 0,
 * and all tables are filled once when the class initializes.
 */
package com.cyrizo.fsmemo.binding;

import com.cyrizo.fsmemo.context.EditEvent;
import com.cyrizo.fsmemo.ext.memo.entity.ElementType2;
import com.cyrizo.fsmemo.ext.memo.drawing.gesture.GestureEvent;

class SwitchMaps
{
    /**
     * Sized from GestureEvent.values() at class initialization, so every current ordinal fits; all
     * slots but DOUBLE_TAP stay 0.
     */
    static final int[] $SwitchMap$com$cyrizo$fsmemo$ext$memo$entity$gesture$Gesture = new int[GestureEvent.values().length];
    /**
     * Declared without a value and created inside the static block, after the gesture entry is
     * set.
     */
    static final int[] $SwitchMap$com$cyrizo$fsmemo$ext$memo$entity$EntityKind;
    static final int[] $SwitchMap$com$cyrizo$fsmemo$binding$action$EditAction;

    static {
        // Each assignment has its own try, so a NoSuchFieldError from one missing constant leaves
        // only that slot at 0 and the rest of the block still runs.
        try {
            $SwitchMap$com$cyrizo$fsmemo$ext$memo$entity$gesture$Gesture[GestureEvent.DOUBLE_TAP.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        // This ElementType2 STICKER is a different enum constant from MemoTab.STICKER in
        // ItemKindSwitchMaps, though both map to 3.
        $SwitchMap$com$cyrizo$fsmemo$ext$memo$entity$EntityKind = new int[ElementType2.values().length];
        try {
            $SwitchMap$com$cyrizo$fsmemo$ext$memo$entity$EntityKind[ElementType2.STROKES.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$com$cyrizo$fsmemo$ext$memo$entity$EntityKind[ElementType2.PARAGRAPHS.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$com$cyrizo$fsmemo$ext$memo$entity$EntityKind[ElementType2.STICKER.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        // Case numbers follow the order written below, not the EditEvent ordinals, so SET_COLOR
        // yields 12 whatever its position in the enum.
        $SwitchMap$com$cyrizo$fsmemo$binding$action$EditAction = new int[EditEvent.values().length];
        try {
            $SwitchMap$com$cyrizo$fsmemo$binding$action$EditAction[EditEvent.TYPING.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$com$cyrizo$fsmemo$binding$action$EditAction[EditEvent.WRITING.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$com$cyrizo$fsmemo$binding$action$EditAction[EditEvent.UNDO.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$com$cyrizo$fsmemo$binding$action$EditAction[EditEvent.REDO.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$com$cyrizo$fsmemo$binding$action$EditAction[EditEvent.DELETE_ALL.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$com$cyrizo$fsmemo$binding$action$EditAction[EditEvent.SET_RESEMBLANCE.ordinal()] = 6;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$com$cyrizo$fsmemo$binding$action$EditAction[EditEvent.SET_PATTERN.ordinal()] = 7;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$com$cyrizo$fsmemo$binding$action$EditAction[EditEvent.SET_STYLE.ordinal()] = 8;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$com$cyrizo$fsmemo$binding$action$EditAction[EditEvent.ADD_STICKER.ordinal()] = 9;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$com$cyrizo$fsmemo$binding$action$EditAction[EditEvent.SET_SIZE.ordinal()] = 10;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$com$cyrizo$fsmemo$binding$action$EditAction[EditEvent.SET_ALIGN.ordinal()] = 11;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$com$cyrizo$fsmemo$binding$action$EditAction[EditEvent.SET_COLOR.ordinal()] = 12;
        } catch (NoSuchFieldError ignored) {}
    }
}
