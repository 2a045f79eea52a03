/*
 * View utilities: switching ImageView image levels between 0 and 1, changing the size in the
 * layout params, measuring the area inside the padding, loading a resource into a Fresco view,
 * applying a uniform scale, listing children and reading the screen density.
 */
package com.cyrizo.fsmemo.ext.util.app;

import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.common.collect.ImmutableList;

import java.util.List;

import lombok.NonNull;

public class Views {

    public static void activateChild(ViewGroup group, int pos) {
        ((ImageView) group.getChildAt(pos)).setImageLevel(1);
    }

    public static void deactivateChild(ViewGroup group, int pos) {
        ((ImageView) group.getChildAt(pos)).setImageLevel(0);
    }

    public static void activateItem(List<ImageView> list, int pos) {
        list.get(pos).setImageLevel(1);
    }

    public static void deactivateItem(List<ImageView> list, int pos) {
        list.get(pos).setImageLevel(0);
    }

    public static void setSize(View view, int dWidth, int dHeight) {
        // Only the existing LayoutParams object is changed here; no new layout is requested.
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.width = dWidth;
        params.height = dHeight;
    }

    public static int getContentWidth(View view) {
        // Width minus horizontal padding: for a width of 300 with 16 on each side the result is
        // 268; it can be negative when the padding is wider than the view.
        return view.getWidth() - (view.getPaddingLeft() + view.getPaddingRight());
    }

    public static int getContentHeight(View view) {
        return view.getHeight() - (view.getPaddingTop() + view.getPaddingBottom());
    }

    public static int getContentSize(View view) {
        // The smaller content side, so a 268x180 content area gives 180.
        return Math.min(getContentWidth(view), getContentHeight(view));
    }

    public static void setResourceImage(SimpleDraweeView simpleDraweeView, int id) {
        String URL = "res:///" + id;
        Uri uri = Uri.parse(URL);
        simpleDraweeView.setImageURI(uri);
    }

    public static void setScale(View view, double scale) {
        view.setScaleX((float) scale);
        view.setScaleY((float) scale);
    }

    public static Iterable<View> getChildren(@NonNull View v) {
        // A view that is not a ViewGroup yields an empty list rather than null.
        return v instanceof ViewGroup ? ChildViewIterable.create((ViewGroup) v) : ImmutableList.of();
    }

    public static float getDensity(View view) {
        // Pixels per density-independent pixel: at a density of 2.0, 10dp is 20px.
        return view.getResources().getDisplayMetrics().density;
    }

}
