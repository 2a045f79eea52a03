/*
 * Specializes UnlockFragment for PatternsImage items, reporting STICKER as the inventory type it
 * unlocks.
 */
package com.cyrizo.fsmemo.popup;

import com.cyrizo.fsmemo.ext.model.PatternsImage;
import com.cyrizo.fsmemo.ext.userdata.InventoryType;

public class StickerListFragment extends com.cyrizo.fsmemo.popup.UnlockFragment<PatternsImage> {
    @Override
    protected final InventoryType getUnlockType() {
        return com.cyrizo.fsmemo.ext.userdata.InventoryType.STICKER;
    }
}
