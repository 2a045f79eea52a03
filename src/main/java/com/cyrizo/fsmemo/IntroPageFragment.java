/*
 * Intro page whose Integer data is its page index. createView inflates the page layout, and onShow
 * builds an AppComponent from the hosting ZooActivity's component and injects this page, which
 * calls setUpIntro. setUpIntro sets the intro image again on each locale emission. On page 3 it
 * also adds a tappable image that ends the intro and stores the intro version. It then releases
 * this page's entries in the image load manager's shared request tables.
 */
package com.cyrizo.fsmemo;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;

import com.cyrizo.fsmemo.app.AppMarker;
import com.cyrizo.fsmemo.app.AppPreferences;
import com.cyrizo.fsmemo.app.ImageLoadManager;
import com.cyrizo.fsmemo.app.ImageRequestKey;
import com.cyrizo.fsmemo.app.LocalizedResources;
import com.cyrizo.fsmemo.app.UnsubscribeAllAction;
import com.cyrizo.fsmemo.ext.util.ErrorLogger;
import com.cyrizo.fsmemo.ext.util.OptionalUtil;
import com.cyrizo.fsmemo.ext.util.b.Functions;
import com.cyrizo.fsmemo.ext.util.app.AndroidUtils;
import com.cyrizo.fsmemo.ext.util.app.ViewHierarchy;
import com.cyrizo.fsmemo.ext.util.subscriptions.Lifecycle;
import com.cyrizo.fsmemo.core.Page;

import com.facebook.drawee.view.SimpleDraweeView;

import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Multiset;
import com.google.common.collect.Multisets;
import com.google.common.collect.Sets;

import java.util.Map;
import java.util.Set;

public class IntroPageFragment extends Page<Integer> implements AppMarker {
    @Override
    public final View createView(ViewGroup container) {
        return inflate(R.layout.fragment_intro_page, container);
    }

    @Override
    public final void onShow() {
        final AppComponentBuilder builder = AppComponent.builder();
        // The activity is cast to ZooActivity, so hosting this page in any other activity fails
        // with a ClassCastException, and a null component fails inside checkNotNull.
        builder.component = dagger.internal.Preconditions.checkNotNull(((ZooActivity) fragment.getActivity()).component);
        if (builder.component == null) {
            throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
        }
        // Injecting calls the @Inject method setUpIntro, so the whole setup is done again on every
        // onShow call.
        new AppComponent(builder, (byte) 0).injectFragment(this);
    }

    @javax.inject.Inject
    @SuppressWarnings("unused")
    final void setUpIntro(final ErrorLogger errorHandler,
                    final AppPreferences appPreferences,
                    final LocalizedResources config,
                    final OverlayManager router,
                    final ImageLoadManager stateStore,
                    final rx.subjects.BehaviorSubject<LocaleManager> subject) {

        final Context appContext = fragment.getContext();
        final Lifecycle lifecycle = fragment.getScope();

        final int pageIndex = data;
        // Read before page 3 adds its extra child to the same root, so at this point the root
        // holds only the intro image.
        final SimpleDraweeView intro = (SimpleDraweeView) ViewHierarchy.getOnlyChild((ViewGroup) requireView());
        // BehaviorSubject replays its latest LocaleManager to a new subscriber, so the image is
        // set at once if a value exists and rebuilt on every later emission; the emitted value
        // itself is not used.
        lifecycle.subscribe(subject,
                (r) -> intro.setImageURI(buildIntroGetUri(appContext)),
                errorHandler::log);

        // Only the page whose index is 3 gets the extra image that ends the intro.
        if (pageIndex == 3) {
            final ViewGroup host = (ViewGroup) requireView();
            final ViewGroup getHost = (ViewGroup) inflate(R.layout.layout_intro_get, host);
            host.addView(getHost);
            final SimpleDraweeView introGet = (SimpleDraweeView) ViewHierarchy.getOnlyChild(getHost);
            lifecycle.subscribe(subject,
                    (r) -> introGet.setImageURI(buildIntroGetFallbackUri(appContext)),
                    errorHandler::log);

            introGet.setOnClickListener((v) -> {
                // The resource flag chooses between fading the whole page root out over the
                // configured duration before hiding, and hiding at once.
                if (config.getBoolean(R.bool.intro_fade_out_animation)) {
                    AndroidUtils.fadeOutThen(host, config.getInteger(R.integer.fade_out_animation_duration),
                            () -> finishIntro(router));
                } else {
                    finishIntro(router);
                }
                // Runs right after the tap, before any fade-out has finished, so the version is
                // stored even if the fade never completes.
                appPreferences.setIntroVersion(config.getInteger(R.integer.current_intro_version));
            });
        }

        // Release the image requests held by this page; those no other owner still uses are dropped.
        final Map owners = stateStore.pendingRequests;
        // Locking the owners map makes the entry removal and the usage-count updates one step for
        // any other code that synchronizes on the same map.
        synchronized (owners) {
            // A page with no entry gets an empty set and skips the cleanup; since the entry is
            // removed, a second call finds nothing more to release.
            final Set keys = (Set) OptionalUtil.valueOrDefault(owners.remove(this), ImmutableSet.of());
            if (!keys.isEmpty()) {
                final Multiset<ImageRequestKey> usage = stateStore.activeKeys;
                Multisets.removeOccurrences(usage, keys);
                // Example: keys {A, B} with usage counts A=2, B=1 drop to A=1, B=0; the difference
                // is then {B}, so only B's subscription is removed and unsubscribed.
                for (final Object key : Sets.difference(keys, usage.elementSet())) {
                    stateStore.subscriptionsByKey.remove(key).accept(UnsubscribeAllAction.getInstance(), Functions.noOpConsumer());
                }
            }
        }
    }

    private void finishIntro(OverlayManager router) {
        router.hideFragment(fragment);
    }

    static Uri buildIntroGetUri(final Context context) {
        return Uri.parse("res:///" + AndroidUtils.getResourceId(context, "drawable", "intro_get"));
    }

    static Uri buildIntroGetFallbackUri(final Context context) {
        return Uri.parse("res:///" + AndroidUtils.getResourceId(context, "drawable", "intro_get"));
    }

}
