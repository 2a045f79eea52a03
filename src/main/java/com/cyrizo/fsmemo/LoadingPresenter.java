/*
 * Shows one shared loading view while any Single wrapped by loadingSingle is subscribed.
 * Subscribing raises a counter and unsubscribing lowers it, and only a change between zero and one
 * touches the view, always on the main thread. Showing cancels a running fade-out. Hiding starts a
 * fade whose completion sets the view to match the counter at that moment.
 */
package com.cyrizo.fsmemo;

import android.app.Activity;
import android.view.View;

import com.cyrizo.fsmemo.app.di.ActivityScope;
import com.cyrizo.fsmemo.ext.util.ErrorLogger;
import com.cyrizo.fsmemo.ext.util.app.AndroidUtils;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import rx.Single;

@ActivityScope
public class LoadingPresenter {

    @javax.inject.Inject
    Activity activity;
    @javax.inject.Inject
    ErrorLogger errorHandler;

    /**
     * Memoized, so findViewById runs once, on the first transformer use, and the activity's layout
     * must be in place by then.
     */
    final com.google.common.base.Supplier<View> loadingView = com.google.common.base.Suppliers.memoize(() -> activity.findViewById(R.id.loading_host));
    final AtomicInteger pendingCount = new AtomicInteger();
    final AtomicReference<rx.Subscription> pendingSubscription = new AtomicReference<>();

    public final rx.Single.Transformer<?, ?> loadingSingle = (single) -> {
        final View view = loadingView.get();
        final AtomicInteger counter = pendingCount;
        final AtomicReference<rx.Subscription> subscription = pendingSubscription;
        // The view is fetched when the transformer is applied, not when the Single is subscribed.
        return ((Single) single).doOnSubscribe(() -> showLoading(view, counter, subscription))
                .doOnUnsubscribe(() -> hideLoading(view, counter, subscription));
    };

    @javax.inject.Inject
    LoadingPresenter() {
    }

    final void showLoading(final View view, final AtomicInteger counter, final AtomicReference<rx.Subscription> subscription) {
        // Example: two Singles subscribing move the counter 0→1 (shown) then 1→2 (no change);
        // unsubscribing moves it 2→1 (no change) then 1→0 (hidden).
        if (counter.getAndIncrement() == 0) {
            updateLoading(view, counter, subscription);
        }
    }

    final void hideLoading(final View view, final AtomicInteger counter, final AtomicReference<rx.Subscription> subscription) {
        if (counter.decrementAndGet() == 0) {
            updateLoading(view, counter, subscription);
        }
    }

    private void updateLoading(final View view, final AtomicInteger counter, final AtomicReference<rx.Subscription> subscription) {
        if (AndroidUtils.isMainThread()) {
            applyVisibility(view, counter, subscription);
        } else {
            Single.just(view)
                    .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe((v) -> applyVisibility(v, counter, subscription), errorHandler::log);
        }
    }

    final void applyVisibility(final View view, final AtomicInteger counter, final AtomicReference<rx.Subscription> subscription) {
        boolean visible = counter.get() != 0;
        // Repeat while the counter changed during the update.
        do {
            if (visible) {
                view.setVisibility(View.VISIBLE);
                view.invalidate();
                // Cancels a fade-out still in progress so that its completion cannot hide the view
                // after it was shown again.
                final rx.Subscription unsubscribe = subscription.getAndSet(null);
                if (unsubscribe != null) {
                    unsubscribe.unsubscribe();
                }
            } else {
                final Single<Void> hideView = AndroidUtils.fadeOutAsync(view);
                // Swaps in the new fade's subscription and cancels the previous one, so only the
                // latest fade's completion stays pending.
                final rx.Subscription unsubscribe = subscription.getAndSet(hideView.subscribe((v) -> syncVisibility(view, counter), errorHandler::log));
                if (unsubscribe != null) {
                    unsubscribe.unsubscribe();
                }
            }
        } while (visible ^ (visible = (counter.get() != 0)));
    }

    static void syncVisibility(final View view, final AtomicInteger counter) {
        boolean visible = counter.get() != 0;
        // Repeat while the counter changed during the update.
        do {
            // Runs when a fade finishes; if the counter rose meanwhile, the view turns visible
            // again instead of invisible.
            view.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
        } while (visible ^ (visible = (counter.get() != 0)));
    }
}
