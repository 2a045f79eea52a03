/*
 * Holds the photo, check icon, thumbnail and title views of one memo cell in public fields with no
 * checks.
 */
package com.cyrizo.fsmemo.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;

public class MemoViewHolder {
    public SimpleDraweeView photoView;
    public ImageView checkIcon;
    public SimpleDraweeView thumbView;
    public TextView titleView;
}
