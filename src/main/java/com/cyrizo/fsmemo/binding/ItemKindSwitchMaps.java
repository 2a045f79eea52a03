/*
 * Lookup table from a MemoTab ordinal to a case number: RESEMBLANCE 1, PATTERN 2, STICKER 3. Every
 * other constant keeps 0.
 */
package com.cyrizo.fsmemo.binding;

import com.cyrizo.fsmemo.edit.MemoTab;

class ItemKindSwitchMaps
{
    static final int[] $SwitchMap$com$cyrizo$fsmemo$binding$model$MemoTab = new int[MemoTab.values().length];

    static {
        // Each assignment has its own try, so a NoSuchFieldError for one constant leaves only that
        // slot at 0.
        try {
            $SwitchMap$com$cyrizo$fsmemo$binding$model$MemoTab[MemoTab.RESEMBLANCE.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$com$cyrizo$fsmemo$binding$model$MemoTab[MemoTab.PATTERN.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$com$cyrizo$fsmemo$binding$model$MemoTab[MemoTab.STICKER.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
    }
}
