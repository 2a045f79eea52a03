/*
 * Unlock popup for MemoImage entries, whose purchases are charged as InventoryType.PATTERN.
 */
package com.cyrizo.fsmemo.popup;

import com.cyrizo.fsmemo.ext.model.MemoImage;
import com.cyrizo.fsmemo.ext.userdata.InventoryType;

public class PatternUnlockFragment extends UnlockFragment<MemoImage> {

  @Override protected final InventoryType getUnlockType() {
    return InventoryType.PATTERN;
  }
}
