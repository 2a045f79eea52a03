/*
 * Removes a cover view only after two volatile flags are both set. markReady sets ready after a
 * click, the back-stack entry or the delayed post. notifyLoaded sets loaded; the first window
 * focus calls it unless isFallbackSuppressed is true. Whichever flag arrives second calls
 * renderContent. Without a content view, onCreate shows the fallback and reports loaded at once,
 * and nothing is removed.
 */
package com.cyrizo.fsmemo.activity.lifecycle;

import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.view.View;

import com.cyrizo.fsmemo.ext.util.app.AndroidUtils;
import com.cyrizo.fsmemo.ext.util.app.ViewHierarchy;
import com.cyrizo.fsmemo.core.BackStackOwner;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Shows a cover view until it is dismissed (click, back or timeout) and the content has loaded,
 * then fades it out and removes it.
 */
public abstract class DeferredRenderActivity extends RxActivity implements BackStackOwner {

    private boolean windowFocusHandled;
    private volatile boolean ready;
    private volatile boolean loaded;
    public View contentView;
    /**
     * While true, renderContent returns early. markReady acts only once, so after that only a
     * later notifyLoaded call can still remove the cover.
     */
    public volatile boolean renderBlocked;
    /**
     * Created only when there is a content view and cleared by the first successful render, so
     * null means there is nothing left to remove.
     */
    private Lock renderLock;

    protected abstract void readArguments(@Nullable Bundle arguments);

    public abstract void initViews();

    protected abstract boolean hasContentView();

    protected abstract View createContentView();

    protected abstract void showFallback();

    /**
     * When true, the focus handler shows the fallback but leaves the notifyLoaded call to the
     * subclass.
     */
    protected boolean isFallbackSuppressed() { return false; }

    protected abstract long getDelayMillis(Resources resources);

    protected abstract long getAnimationDuration(Resources resources);

    @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Arguments are read from the saved state before super.onCreate, where RxActivity emits
        // the create bundle.
        readArguments(savedInstanceState);
        super.onCreate(savedInstanceState);
        initViews();

        if (hasContentView()) {
            final View view = this.contentView = createContentView();
            view.setOnClickListener(v -> markReady());

            getBackStack().addEntry(view, this::markReady);
            renderLock = new ReentrantLock();

            new Handler().postDelayed(
                    this::markReady,
                    getDelayMillis(getResources())
            );

            // Returning here leaves windowFocusHandled false, so the first window focus shows the
            // fallback and reports loaded.
            return;
        }

        windowFocusHandled = true;
        showFallback();
        notifyLoaded();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);

        if (!hasFocus || windowFocusHandled) return;
        windowFocusHandled = true;
        new Handler().post(() -> {
            showFallback();
            if (!isFallbackSuppressed()) notifyLoaded();
        });
    }

    /**
     * Acts at most once. For example, a click before load only sets the flag, and the later
     * notifyLoaded call renders. Always returns true.
     */
    private boolean markReady() {
        if (!ready) {
            ready = true;
            if (loaded) renderContent();
        }

        return true;
    }

    public void notifyLoaded() {
        loaded = true;
        if (ready) renderContent();
    }

    private void renderContent() {
        if (renderBlocked) return;

        // The lock makes sure the cover view is removed only once.
        final Lock renderLock = this.renderLock;
        // The field is copied to a local, locked, then cleared, so any later call reads null and
        // skips.
        if (renderLock != null && renderLock.tryLock()) {
            this.renderLock = null;

            // The view is captured before contentView is cleared because the fade callback runs
            // later on the UI thread.
            final View view = contentView;
            runOnUiThread(() ->
                AndroidUtils.fadeOutThen(view, getAnimationDuration(getResources()), () -> {
                    getBackStack().getEntry(view).remove();
                    ViewHierarchy.removeFromParent(view);
                })
            );

            this.contentView = null;
        }
    }
}
