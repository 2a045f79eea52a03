/*
 * Holds the container and image view of a "more" cell in public fields.
 */
package com.cyrizo.fsmemo.adapter;

import android.widget.FrameLayout;

import com.facebook.drawee.view.SimpleDraweeView;

public class MoreViewHolder {
    public FrameLayout container;
    public SimpleDraweeView imageView;
}
