package com.cyrizo.fsmemo.binding;

import com.cyrizo.fsmemo.edit.MemoTab;

/**
 * Gives observers the current memo tab as it changes.
 */
public interface TabTypeSource {
  /** Observe tab changes. */
  java8.util.Optional<MemoTab> observeTabType();
}
