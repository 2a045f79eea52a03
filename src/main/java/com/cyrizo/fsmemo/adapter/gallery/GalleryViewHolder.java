/*
 * Caches the views of one gallery row, looked up by id in the constructor, so the adapter's bind
 * step can set images, text and listeners without searching the view tree again. The same class
 * also wraps the header view, where any id missing from that layout leaves its field null. Before
 * starting new subscriptions, the adapter fires rebound to end those from the holder's previous
 * bind.
 */
package com.cyrizo.fsmemo.adapter.gallery;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cyrizo.fsmemo.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class GalleryViewHolder extends RecyclerView.ViewHolder {
    public SimpleDraweeView alarmImage;
    public RelativeLayout background;
    public TextView dateText;
    public SimpleDraweeView deleteImage;
    public LinearLayout deleteLayout;
    public SimpleDraweeView editImage;
    public LinearLayout editLayout;
    public FrameLayout memoParent;
    public SimpleDraweeView useImage;
    public LinearLayout useLayout;
    /** Emits when the adapter binds this holder again, ending the previous bind's subscriptions. */
    final rx.subjects.PublishSubject<Void> rebound = rx.subjects.PublishSubject.create();

    public GalleryViewHolder(View itemView) {
        super(itemView);

        this.background = (RelativeLayout) itemView.findViewById(R.id.background);
        this.dateText = (TextView) itemView.findViewById(R.id.txt_date);
        this.deleteImage = (SimpleDraweeView) itemView.findViewById(R.id.img_delete);
        this.editImage = (SimpleDraweeView) itemView.findViewById(R.id.img_edit);
        this.useImage = (SimpleDraweeView) itemView.findViewById(R.id.img_use);
        this.deleteLayout = (LinearLayout) itemView.findViewById(R.id.layout_delete);
        this.editLayout = (LinearLayout) itemView.findViewById(R.id.layout_edit);
        this.useLayout = (LinearLayout) itemView.findViewById(R.id.layout_use);
        this.alarmImage = (SimpleDraweeView) itemView.findViewById(R.id.img_alarm);
        // The adapter passes this panel to WorkspacePresenter.bindCanvas to draw the memo preview.
        this.memoParent = (FrameLayout) itemView.findViewById(R.id.memo_parent);
    }
}
