/*
 * Saves the edited memo and opens it in a MemoViewFragment, on the main thread. A memo with an id
 * is compared with its stored article and rewritten in a transaction only when it differs. A new
 * memo gets a generated id, is written, and has the id assigned back to it. In both cases the
 * draft editor is then cleared, and the view screen receives the id, the preview and a flag saying
 * whether anything was written.
 */
package com.cyrizo.fsmemo.binding;

import com.cyrizo.fsmemo.Router2;
import com.cyrizo.fsmemo.app.AppPreferences;
import com.cyrizo.fsmemo.app.MemoContentWriter;
import com.cyrizo.fsmemo.edit.MemoEditor;
import com.cyrizo.fsmemo.edit.MemoPreview;
import com.cyrizo.fsmemo.edit.MemoTarget;
import com.cyrizo.fsmemo.common.RandomStringGenerator;
import com.cyrizo.fsmemo.di.MemoViewFragment;
import com.cyrizo.fsmemo.memoview.MemoViewTicket;
import com.cyrizo.fsmemo.ext.util.Preconditions;
import com.cyrizo.fsmemo.ext.util.database.Cache;
import com.google.common.collect.ImmutableSet;

final class MemoSaveTask implements Runnable {
    private final Router2 navigator;
    private final MemoTarget memo;
    private final AppPreferences memoStore;
    private MemoSaveTask(final Router2 navigator, final MemoTarget memo, final AppPreferences memoStore) {
        this.navigator = navigator;
        this.memo = memo;
        this.memoStore = memoStore;
    }

    public static Runnable create(final Router2 navigator, final MemoTarget memo, final AppPreferences memoStore) {
        return new MemoSaveTask(navigator, memo, memoStore);
    }

    @Override
    public final void run() {
        final MemoViewFragment fragment = new MemoViewFragment();
        // Must run on the main thread; this is checked before any read or write.
        Preconditions.checkMainThread();
        String key = this.memo.memoId;
        final MemoEditor edit = this.memo.edit;
        // Requires an open editor; because the task sets edit to null near the end, a second run
        // meets a null editor here.
        Preconditions.checkArgument(edit != null);
        final MemoPreview memo = edit.memo;
        long timestamp;
        final boolean override;
        if (key != null) {
            // true ^ x is !x, so override is true only when the preview differs from the stored
            // article; an unchanged memo skips trimming and writing.
            override = (true ^ memo.equals(this.memoStore.getMemoEntry(this.memo.memoId).getArticle()));
            if (override) {
                this.memoStore.trimHistory();
                final Cache cache = this.memoStore.memos.namespace(key);
                // The timestamp is taken once and stored with the whole transaction.
                timestamp = System.currentTimeMillis();
                this.memoStore.prefs.runInTransaction(com.cyrizo.fsmemo.app.MemoSaveTask.create(this.memoStore.memos, key, cache, memo, timestamp));
            }
        }
        else {
            this.memoStore.trimHistory();
            final RandomStringGenerator random = new RandomStringGenerator();
            final Cache content = this.memoStore.memos;
            // The existing keys are captured once, before generation, so nextUniqueString avoids
            // every id present at that moment.
            final ImmutableSet<String> ids = ImmutableSet.copyOf(content.keySet());
            timestamp = System.currentTimeMillis();
            // Generate ids until one is stored without collision
            do {
                key = random.nextUniqueString(ids);
            } while (!content.runInTransactionWith(MemoContentWriter.create(key, content.namespace(key), memo, timestamp)));
            // The new id is written back so a later save of this target takes the existing-id
            // branch.
            this.memo.memoId = key;
            override = true;
        }
        // Clears the draft only after saving, since the preview is taken from it above.
        this.memo.edit = null;
        this.navigator.showFragment(fragment.setModel(MemoViewTicket.withMemo(key, memo, override)));
    }
}
