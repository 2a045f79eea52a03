/*
 * Opens the edit screen for one memo. Each click builds a fresh EditFragment whose model is the
 * memo target for the stored id and hands it to the router. The private constructor leaves create
 * as the only way to build it, so callers see just the listener interface.
 */
package com.cyrizo.fsmemo.di;

import android.view.View;

import com.cyrizo.fsmemo.Router2;
import com.cyrizo.fsmemo.binding.EditFragment;
import com.cyrizo.fsmemo.edit.MemoTarget;

final class EditMemoClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        contentManager.showFragment(new EditFragment()
                .setModel(MemoTarget.forMemo(memoId)));
    }

    private final Router2 contentManager;

    private final String memoId;

    private EditMemoClickListener(Router2 contentManager, String memoId) {
        this.contentManager = contentManager;
        this.memoId = memoId;
    }

    public static View.OnClickListener create(Router2 contentManager, String memoId) {
        return new EditMemoClickListener(contentManager, memoId);
    }
}
