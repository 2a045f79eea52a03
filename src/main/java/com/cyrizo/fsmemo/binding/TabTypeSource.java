package com.cyrizo.fsmemo.binding;

import com.cyrizo.fsmemo.edit.MemoTab;

/**
 * Gives the memo tab that an editor page shows; it does not change while the page is open.
 */
public interface TabTypeSource {
  /** The tab to show, read once when the page is bound. */
  java8.util.Optional<MemoTab> observeTabType();
}
