/*
 * Adapts touchRegionFor to a Guava Function. Each Map.Entry passed to apply becomes a touch region
 * between the entry's view and the captured group view, subscribed on the captured lifecycle.
 */
package com.cyrizo.fsmemo;

import android.view.ViewGroup;

import com.cyrizo.fsmemo.ext.util.subscriptions.Lifecycle;

import java.util.Map;

final class GroupCellFunction implements com.google.common.base.Function {
  private final ViewGroup groupView;

  private final Lifecycle scheduler;

  @Override
  public final Object apply(Object entry) {
    return ZooPageFragment.touchRegionFor(groupView, scheduler, (Map.Entry) entry);
  }

  private GroupCellFunction(ViewGroup groupView,Lifecycle scheduler) {
    this.groupView = groupView;
    this.scheduler = scheduler;
  }

  public static com.google.common.base.Function create(ViewGroup groupView,Lifecycle scheduler) {
    return new GroupCellFunction(groupView, scheduler);
  }
}
