package com.cyrizo.fsmemo.popup;

import android.view.View;

import com.cyrizo.fsmemo.FragmentHost;

/**
 * Bound to one FragmentHost at creation. Every click opens that same host through openMemo.
 */
final class MemoClickBinder implements View.OnClickListener {
    private final MemoPresenter presenter;
    private final FragmentHost item;

    private MemoClickBinder(MemoPresenter memoPresenter, FragmentHost fragmentHost) {
        this.presenter = memoPresenter;
        this.item = fragmentHost;
    }

    public static View.OnClickListener create(MemoPresenter memoPresenter, FragmentHost fragmentHost) {
        return new MemoClickBinder(memoPresenter, fragmentHost);
    }

    @Override
    public final void onClick(View view) {
        // The clicked view is ignored, so one listener can serve several views.
        MemoPresenter.openMemo(this.presenter, this.item);
    }
}
