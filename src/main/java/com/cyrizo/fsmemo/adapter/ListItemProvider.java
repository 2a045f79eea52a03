/*
 * Contract for supplying a counted set of views, each built for a position inside a parent.
 */
package com.cyrizo.fsmemo.adapter;

import android.view.View;
import android.view.ViewGroup;

public interface ListItemProvider {

    public abstract int getCount();

    public abstract View getView(int position, ViewGroup parent);

}
