/*
 * Base class for touch handlers that track one selected shape entry and a current transform, and
 * publish changes to subscriber sets. Subclasses change the selection and transform only through
 * the two setters, so the stored value and the emitted value stay in step. The four subscriber
 * sets are concurrent sets, so subscribers can be added or removed while an emit runs on another
 * thread. The package-private fields are read directly by the two supplier classes in this
 * package.
 */
package com.cyrizo.fsmemo.ext.memo.drawing.gesture;

import android.support.annotation.Nullable;
import android.view.GestureDetector;
import android.view.View;

import com.cyrizo.fsmemo.ext.memo.entity.Shape;
import com.cyrizo.fsmemo.ext.util.c.Affine;
import com.cyrizo.fsmemo.ext.util.subscriptions.Lifecycle;
import com.cyrizo.fsmemo.ext.util.subscriptions.Subscriptions;
import com.google.common.collect.Sets;

import java.util.Map;
import java.util.Set;

import rx.Subscriber;

public abstract class BaseGestureListener extends GestureDetector.SimpleOnGestureListener
                                          implements View.OnTouchListener {

  /**
   * Receives the new selection on every setSelectedEntry call, including null when the selection
   * is cleared.
   */
  public final Set<Subscriber<Map.Entry<String, Shape>>> entrySubscribers = Sets.newConcurrentHashSet();
  public final Set<Subscriber<Affine>> transformSubscribers = Sets.newConcurrentHashSet();
  /**
   * Receives the final transform of a drag, before the transform is reset to identity.
   */
  public final Set<Subscriber<Affine>> transformEndSubscribers = Sets.newConcurrentHashSet();
  public final Set<Subscriber<GestureEvent>> gestureEventSubscribers = Sets.newConcurrentHashSet();

  public final Lifecycle subscriptions = Lifecycle.create();
  @Nullable Map.Entry<String, Shape> selectedEntry;

  Affine transform = Affine.IDENTITY;

  /**
   * Package-private, so only classes in this package can subclass it.
   */
  BaseGestureListener() { }

  public final void clearSelection() {
    setSelectedEntry(null);
  }

  /**
   * Emits on every call, even when the entry is unchanged.
   */
  protected final void setSelectedEntry(@Nullable Map.Entry<String, Shape> selectedEntry) {
    this.selectedEntry = selectedEntry;
    Subscriptions.emit(entrySubscribers, selectedEntry);
  }

  protected final void setTransform(Affine transform) {
    this.transform = transform;
    Subscriptions.emit(transformSubscribers, transform);
  }

}
