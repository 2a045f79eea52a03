/*
 * Lets a view open a zoo cell through ZooPageFragment.openCell. The static create method returns
 * only the View.OnClickListener interface. The clicked view itself plays no part, so every view
 * given one instance opens the same cell.
 */
package com.cyrizo.fsmemo;

import android.view.View;

import com.cyrizo.fsmemo.index.MetadataIndex;
import com.cyrizo.fsmemo.purchase.SessionManager;

/**
 * Captures five values at creation and hands them, unchanged, to ZooPageFragment.openCell on
 * every click.
 */
final class ForwardingClickListener implements View.OnClickListener {
    private final SessionManager actions;
    private final String memoId;
    private final Router2 eventBus;
    private final MetadataIndex imageUris;
    private final String fenceKey;

    private ForwardingClickListener(SessionManager actions,
                                    String memoId,
                                    Router2 eventBus,
                                    MetadataIndex imageUris,
                                    String fenceKey) {
        this.actions = actions;
        this.memoId = memoId;
        this.eventBus = eventBus;
        this.imageUris = imageUris;
        this.fenceKey = fenceKey;
    }

    /**
     * The constructor stores the references without null checks, so a null value is passed on to
     * openCell only when a click happens.
     */
    public static View.OnClickListener create(SessionManager actions,
                                              String memoId,
                                              Router2 eventBus,
                                              MetadataIndex imageUris,
                                              String fenceKey) {
        return new ForwardingClickListener(
                actions,
                memoId,
                eventBus,
                imageUris,
                fenceKey);
    }

    /**
     * The view argument is ignored. The captured objects are held by reference, so changes made
     * inside them after creation are what openCell sees at click time.
     */
    @Override public final void onClick(View view) {
        ZooPageFragment.openCell(
                actions,
                memoId,
                eventBus,
                imageUris,
                fenceKey);
    }
}
