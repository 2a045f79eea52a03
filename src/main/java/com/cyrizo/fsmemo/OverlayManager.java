/*
 * Decides which fragment appears in the activity's main and sub overlay containers, using the
 * FragmentManager's current fragment per container id as the source of truth. showFragment puts a
 * fragment in the empty main container, or appends it to overlayQueue if the container is busy.
 * Closing or hiding the main fragment polls the queue and shows the next one, or hides the
 * container when the queue is empty. The stored container views must be set before any path
 * reaches getOverlayView.
 */
package com.cyrizo.fsmemo;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;

import com.cyrizo.fsmemo.app.ImageLoadManager;
import com.cyrizo.fsmemo.app.di.ActivityScope;
import com.cyrizo.fsmemo.core.ModelFragment;
import com.cyrizo.fsmemo.ext.util.ErrorLogger;
import com.cyrizo.fsmemo.ext.util.Preconditions;
import com.cyrizo.fsmemo.ext.util.gson.JsonConverter;
import com.cyrizo.fsmemo.popup.PopupFragment;
import com.google.common.collect.Queues;

import java.util.Queue;

import javax.inject.Inject;

import lombok.SneakyThrows;

@ActivityScope
public class OverlayManager {
  @Inject ImageLoadManager appComponent;
  @Inject Activity activity;
  @Inject android.support.v4.app.FragmentManager fragmentManager;
  @Inject JsonConverter serializer;
  @Inject rx.Observable<java8.util.Optional<Bundle>> restoreSubject;
  @Inject rx.Observable<Bundle> stateSubject;
  @Inject ErrorLogger errorHandler;

  @android.support.annotation.Nullable View overlayContainer;
  @android.support.annotation.Nullable View overlaySubContainer;

  boolean initialized;
  boolean restoring;

  /**
   * FIFO of fragments waiting for the main container, filled by showFragment and by restore, and
   * drained one entry per close.
   */
  public final Queue<Fragment> overlayQueue;
  final Queue<Fragment> subOverlayQueue;

  /**
   * Guava's newArrayDeque gives an ArrayDeque, which throws on null elements. showFragment's
   * checkNotNull and restore's notNull filter keep nulls out of it.
   */
  @Inject
  OverlayManager() {
    overlayQueue = Queues.newArrayDeque();
    subOverlayQueue = Queues.newArrayDeque();
  }

  @SneakyThrows
  final ModelFragment createOverlay(Activity activity, String type, String data) {
    Fragment fragment = Fragment.instantiate(activity, type);
    if (fragment instanceof ModelFragment) {
      ModelFragment modelFragment = (ModelFragment) fragment;
      Object model = serializer.fromJson(data, modelFragment.getModelType());
      if (model != null) {
        modelFragment.setModel(model);
      }
      return modelFragment;
    }

    return null;
  }

  private View getOverlayView(boolean mainOverlay) {
    View overlayView = mainOverlay ? overlayContainer : overlaySubContainer;

    Preconditions.checkState(overlayView != null);

    return overlayView;
  }

  /**
   * Uses findViewById here, but configureOverlay reads the stored container field. That field must
   * therefore already be set whenever a fragment exists for this container.
   */
  final View openOverlay(boolean mainOverlay) {
    View overlayView = activity.findViewById(mainOverlay ? R.id.overlay_container : R.id.overlay_sub_container);

    final Fragment savedFragment = getFragment(mainOverlay);

    if (savedFragment != null) {
      overlayView.setVisibility(View.VISIBLE);

      configureOverlay(mainOverlay, savedFragment);
    }

    overlayView.setOnClickListener(OverlayClickListener.create(this, mainOverlay));

    return overlayView;
  }

  /**
   * Returns true whenever the container holds a fragment, but only a full-screen, cancelable
   * PopupFragment is actually closed. For the main container, the next queued fragment then takes
   * its place.
   */
  boolean closeOverlay(boolean mainOverlay) {
    Fragment fragment = getFragment(mainOverlay);

    if (fragment != null) {
      if (fragment instanceof PopupFragment && ((PopupFragment) fragment).isFullScreen() && ((PopupFragment) fragment).isCancelable()) {
        if (mainOverlay) {
          replaceOverlay(fragment, overlayQueue.poll());
        } else {
          hideOverlay(false, fragment);
        }
      }

      return true;
    }

    return false;
  }

  public final void showFragment(Fragment fragment) {
    if (initialized) {
      Preconditions.checkNotNull(fragment);

      // Runs queued commits first so getFragment sees them. Otherwise, showing A and then B at
      // once would find the container empty twice instead of queuing B.
      fragmentManager.executePendingTransactions();

      if (getFragment(true) != null) {
        overlayQueue.add(fragment);
      } else {
        showInContainer(fragment);

        getOverlayView(true).setVisibility(View.VISIBLE);
      }
    } else {
      errorHandler.log("Not initialized: add");
    }
  }

  /**
   * Matches by identity against the shown fragments only. A fragment still waiting in overlayQueue
   * matches neither container, so the call only logs.
   */
  public final void hideFragment(Fragment fragment) {
    Preconditions.checkNotNull(fragment);

    Fragment savedFragment = getFragment(true);

    if (savedFragment == fragment) {
      replaceOverlay(fragment, overlayQueue.poll());
    } else if (getFragment(false) == fragment) {
      hideOverlay(false, fragment);
    } else {
      errorHandler.log("Current: " + savedFragment + ", to close: " + fragment);
    }
  }

  @android.support.annotation.Nullable
  final Fragment getFragment(boolean mainOverlay) {
    return fragmentManager.findFragmentById(mainOverlay ? R.id.overlay_container : R.id.overlay_sub_container);
  }

  /**
   * With a next fragment, replace swaps it in within one transaction and the container stays
   * visible. With null, current is removed and the main container is hidden.
   */
  private void replaceOverlay(@android.support.annotation.NonNull Fragment current, Fragment next) {
    if (next != null) {
      showInContainer(next);
    } else {
      hideOverlay(true, current);
    }
  }

  private void showInContainer(Fragment next) {
    configureOverlay(true, next);

    // commit is asynchronous, so getFragment reports the new fragment only once the transaction
    // has executed.
    fragmentManager.beginTransaction().replace(R.id.overlay_container, next).commit();
  }

  private void configureOverlay(boolean mainOverlay, @android.support.annotation.NonNull Fragment fragment) {
    View overlayView = getOverlayView(mainOverlay);

    // Popups are shown over a darkened backdrop
    boolean darkened;
    if (fragment instanceof PopupFragment) {
      PopupFragment.isDarkTheme();
      PopupFragment.isModal();
      darkened = true;
    } else {
      darkened = false;
    }

    overlayView.setLayerType(View.LAYER_TYPE_NONE, null);

    // Resource id 0 removes the background, so overlays that are not popups get no dimming.
    overlayView.setBackgroundResource(darkened ? R.color.darkened_overlay_bg_color : 0);
  }

  final void hideOverlay(boolean mainOverlay, @android.support.annotation.NonNull Fragment oldFragment) {
    fragmentManager.beginTransaction().remove(oldFragment).commit();

    // INVISIBLE keeps the container's layout space. Until the remove commit runs, getFragment may
    // still return oldFragment.
    getOverlayView(mainOverlay).setVisibility(View.INVISIBLE);
  }
}
