/*
 * Action that handles incoming Intents. For the "memoClick" action it maps the intent's widget id
 * to a memo id through the stored widget table, then opens that memo's view screen; any other
 * action is ignored.
 */
package com.cyrizo.fsmemo;

import android.content.Intent;

import com.cyrizo.fsmemo.edit.MemoPreview;
import com.cyrizo.fsmemo.di.MemoViewFragment;
import com.cyrizo.fsmemo.memoview.MemoViewTicket;

import java.util.Map;

final class IntentHandler implements rx.functions.Action1 {

    private final Router2 contentManager;

    private IntentHandler(Router2 contentManager) {
        this.contentManager = contentManager;
    }

    public static rx.functions.Action1 create(Router2 contentManager) {
        return new IntentHandler(contentManager);
    }

    @Override
    public void call(Object o) {
        Router2 cm = contentManager;
        Intent intent = (Intent) o;
        if ("memoClick".equals(intent.getAction())) {
            Map<Integer, String> cache = cm.pageCache.getWidgetIds();
            // With no widget table stored, no memo can be resolved, so the click is dropped.
            if (cache == null) return;
            // A missing "widgetId" extra reads as 0.
            String memoId = cache.get(intent.getIntExtra("widgetId", 0));
            MemoPreview memoPreview = cm.pageCache.getMemoEntry(memoId).getArticle();
            // The screen opens through showFragment, which first pops a memo screen that is
            // already on top.
            if (memoPreview != null) {
                cm.showFragment(new MemoViewFragment()
                        .setModel(MemoViewTicket.withMemo(memoId, memoPreview, false)));
            }
        }
    }
}
