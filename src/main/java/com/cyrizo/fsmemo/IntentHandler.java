package com.cyrizo.fsmemo;

import android.content.Intent;

import com.cyrizo.fsmemo.edit.MemoPreview;
import com.cyrizo.fsmemo.di.MemoViewFragment;
import com.cyrizo.fsmemo.memoview.MemoViewTicket;

import java.util.Map;

final class IntentHandler implements rx.d.c_2 {

    private final Router2 contentManager;

    private IntentHandler(Router2 contentManager) {
        this.contentManager = contentManager;
    }

    public static rx.d.c_2 create(Router2 contentManager) {
        return new IntentHandler(contentManager);
    }

    @Override
    public void a(Object o) {
        Router2 cm = contentManager;
        Intent intent = (Intent) o;
        // Any other action is ignored.
        if ("memoClick".equals(intent.getAction())) {
            Map<Integer, String> cache = cm.pageCache.getWidgetMemos();
            if (cache == null) return;
            // A missing widgetId reads as 0. An unmapped id gives a null memoId, which is still
            // passed to loadMemo.
            String memoId = cache.get(intent.getIntExtra("widgetId", 0));
            MemoPreview memoPreview = cm.pageCache.loadMemo(memoId).b();
            // Nothing is shown when no preview is loaded.
            if (memoPreview != null) {
                cm.showFragment(new MemoViewFragment()
                        .setArgsValue(MemoViewTicket.withMemo(memoId, memoPreview, false)));
            }
        }
    }
}
