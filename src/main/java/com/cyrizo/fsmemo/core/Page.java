/*
 * Base class for a pager page. PageAdapter sets fragment and view and then calls onShow, while
 * subclasses build their view in createView and may carry typed data. The inflation helpers get
 * their LayoutInflater from the fragment's context, and the same method serves as a Dagger
 * provider.
 */
package com.cyrizo.fsmemo.core;

import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cyrizo.fsmemo.ext.util.Preconditions;

@dagger.Module
public abstract class Page<T> {
    public BaseFragment fragment;

    View view;
    public T data;

    public final View requireView() {
        View result = view;
        // The state check fails until PageAdapter has stored the created view.
        Preconditions.checkState(result != null);
        return result;
    }

    public final Page<T> setData(T data) {
        // Rejects null and returns this, so calls can be chained.
        this.data = Preconditions.checkNotNull(data);
        return this;
    }

    public abstract void onShow();

    public abstract View createView(ViewGroup container);

    @dagger.Provides public final LayoutInflater getInflater() {
        // fragment must already be set; PageAdapter assigns it before it calls createView.
        return LayoutInflater.from(fragment.getContext());
    }

    public final <U extends View> U inflate(int resource, ViewGroup container) {
        // Passing false means the container supplies layout params but the view is not attached to
        // it.
        return (U)getInflater().inflate(resource, container, false);
    }

    public final ViewInflater<View> findView(int id) {
        return ViewInflater.from(getInflater(), id);
    }

    public static PagerAdapter createAdapter(BaseFragment fragment, int count, java8.util.function.IntFunction<Page<?>> factory) {
        return new CountedPageAdapter(fragment, count, factory);
    }
}
