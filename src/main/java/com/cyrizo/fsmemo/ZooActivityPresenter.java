/*
 * Wires the main activity when setup is called: it applies the locale and opens the overlay
 * containers. On a fresh start it also adds the home web page, shows fragments queued before this
 * point and may show the tutorial. It then registers back handlers on the activity's back stack
 * and shows queued sub-overlays. It also starts or stops the music service on lifecycle events and
 * binds the option menu to taps, the menu key and back. Shared state on the router and overlay
 * manager is changed only while holding their queue locks, and each sets a flag once its queue is
 * drained.
 */
package com.cyrizo.fsmemo;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import com.cyrizo.fsmemo.app.AccountUpdateAction;
import com.cyrizo.fsmemo.app.AppPreferences;
import com.cyrizo.fsmemo.app.LocalizedResources;
import com.cyrizo.fsmemo.di.WebFragment;
import com.cyrizo.fsmemo.di.TutorialFragment;
import com.cyrizo.fsmemo.ext.userdata.TokenSocialAccess;
import com.cyrizo.fsmemo.ext.util.OptionalUtil;
import com.cyrizo.fsmemo.ext.util.Preconditions;
import com.cyrizo.fsmemo.ext.util.b.Functions;
import com.cyrizo.fsmemo.ext.view.TranslationLayout;
import com.cyrizo.fsmemo.music.MusicService;
import com.cyrizo.fsmemo.popup.ExitDialog;
import com.cyrizo.fsmemo.core.BackHandler;
import com.cyrizo.fsmemo.core.FragmentBackStack;
import com.cyrizo.fsmemo.activity.lifecycle.ActivityEvent;

import java.beans.ConstructorProperties;

class ZooActivityPresenter {
  final ZooActivity zooActivity;

  @ConstructorProperties({
      "zooActivity"
  })
  public ZooActivityPresenter(ZooActivity zooActivity) {
    this.zooActivity = zooActivity;
  }

  @javax.inject.Inject
  final void setup(Router2 activity,OptionMenuPresenter store,OverlayManager state,LocalizedResources config,DailyBonusController settings,rx.Observable<ActivityEvent> events,AppPreferences musicState) {
    final ZooActivity view = zooActivity;
    final FragmentBackStack backStack = view.getBackStack();
    config.setLocale(config.locale);
    events.subscribe(AccountUpdateAction.create(config));
    // Both containers are opened and initialized is set in one locked step, so code holding the
    // same lock never sees one container without the other.
    synchronized (state.overlayQueue) {
      state.overlayContainer = state.openOverlay(true);
      state.overlaySubContainer = state.openOverlay(false);
      state.initialized = true;
    }
    if(view.isFreshStart()) {
      // checkState throws IllegalStateException if locked is already true, so this block runs once
      // per router; pending fragments are shown after the home page is added, in poll order.
      synchronized (activity.pendingFragments) {
        Preconditions.checkState(!activity.locked);
        activity.fragmentManager.beginTransaction().add(R.id.content_container, new WebFragment(), Router2.HOME).commit();
        activity.intentSubject.subscribe(IntentHandler.create(activity), ErrorReporter.create(activity.errorReporter));
        for (Fragment f; (f = activity.pendingFragments.poll()) != null;) {
          activity.showFragment(f);
        }
        activity.locked = true;
      }
      AppPreferences prefs = settings.prefs;
      {
        // A missing stored version counts as -1, which is below any non-negative current version;
        // for example, stored 2 with current 3 shows the tutorial, while stored 3 does not.
        boolean shouldShow = OptionalUtil.intOrDefault((Integer) prefs.prefs.get("introVersion", Integer.class), -1)
            < settings.appState.getInteger(R.integer.current_intro_version);
        if(shouldShow) {
          prefs.setMusic(true);
          settings.contentManager.showFragment(new TutorialFragment().setModel("tutorial.html"));
        }
      }
      // With a TokenSocialAccess user nothing happens; without one, the CountRunnable for these
      // preferences runs.
      settings.userInfo.getUserAs(TokenSocialAccess.class).ifPresentOrElse(Functions.noOpConsumer(), CountRunnable.of(prefs));
    }
    BackHandler exitConfirm = () -> {
      state.showFragment(new ExitDialog());
      return true;
    };
    // Register on the deepest entry, so it is asked last, after every screen's own handler
    // The handler always returns true after showing the exit popup.
    FragmentBackStack.lastNode(backStack.root).insertBefore("exitConfirm", exitConfirm);
    // Drained after the exit handler is registered; restoring is set under the same lock once the
    // queue is empty.
    synchronized (state.overlayQueue) {
      for (Fragment fragment; (fragment = state.subOverlayQueue.poll()) != null;) {
        state.showFragment(fragment);
      }
      state.restoring = true;
    }
    final Intent musicIntent = new Intent(view, MusicService.class);
    // isMusic is read on each event, and while it is false no service call is made; RESUME starts
    // the service, and PAUSE and DESTROY both stop it.
    events.subscribe((rx.functions.Action1) o -> {
      ActivityEvent event = (ActivityEvent) o;
      if(musicState.isMusic()) {
          if(event == ActivityEvent.RESUME) {
              view.startService(musicIntent);
          } else if (event == ActivityEvent.PAUSE) {
              view.stopService(musicIntent);
          } else if (event == ActivityEvent.DESTROY) {
              view.stopService(musicIntent);
          }
      }
    });
    ViewGroup menu = (ViewGroup) view.findViewById(R.id.option_menu_layer);
    // Closing goes through menu.callOnClick, so the menu, the menu key and back all close it
    // through the one listener set below.
    store.bind(menu, (TranslationLayout) menu.findViewById(R.id.option_menu), menu::callOnClick);
    // A tap on the layer only hides it; only the menu key sets it visible again.
    menu.setOnClickListener(v -> {
      v.setVisibility(View.INVISIBLE);
    });
    // The menu key shows the menu, or hides it while it shows, as a tap on the layer does.
    view.keyEvents.subscribe(key -> {
      if(key.value.getKeyCode() == KeyEvent.KEYCODE_MENU) {
        // Marked handled on both key down and key up, but only ACTION_UP toggles the menu.
        key.published = true;
        if(key.value.getAction() == KeyEvent.ACTION_UP) {
          if(menu.getVisibility() == View.VISIBLE) menu.callOnClick(); else menu.setVisibility(View.VISIBLE);
        }
      }
    });
    {
      // Returns true only when it closed a visible menu; otherwise it leaves the back press
      // unhandled.
      BackHandler onOptionButtonBack = () -> {
        boolean buttonClicked = false;
        if(menu.getVisibility() == View.VISIBLE) {
          menu.callOnClick();
          buttonClicked = true;
        }
        return buttonClicked;
      };
      // Added after exitConfirm was placed on the deepest entry, so this menu handler is asked
      // before it.
      backStack.addEntry(menu, onOptionButtonBack);
    }
  }
}
