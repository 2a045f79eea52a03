/*
 * Runnable that, when run, reads the navigator field of the captured PopupFragment and calls
 * popIfType with DisplayMode.NORMAL.
 */
package com.cyrizo.fsmemo.di;

final class ActivityStartTask implements Runnable {
  private final PopupFragment owner;

  private ActivityStartTask(PopupFragment owner) {
    this.owner = owner;
  }

  public static Runnable create(PopupFragment owner) {
    return new ActivityStartTask(owner);
  }

  @Override
  public final void run() {
    // navigator is read at run time, not at creation.
    this.owner.navigator.popIfType(com.cyrizo.fsmemo.DisplayMode.NORMAL);
  }
}
