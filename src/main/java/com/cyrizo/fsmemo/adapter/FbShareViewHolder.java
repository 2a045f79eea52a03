/*
 * Holds the four views of one share row, found once on inflate and reused through the row's tag.
 */
package com.cyrizo.fsmemo.adapter;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;

public class FbShareViewHolder {

    public LinearLayout background;

    public TextView quantityText;

    public SimpleDraweeView titleImage;

    public SimpleDraweeView coinsImage;
}
