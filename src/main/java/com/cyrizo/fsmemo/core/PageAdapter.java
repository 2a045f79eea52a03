/*
 * PagerAdapter that caches one Page per position in a list padded with nulls. instantiateItem
 * reuses a cached page or builds a new one, wires it to the parent fragment, creates its view,
 * calls onShow and attaches the view. destroyItem clears the slot and detaches the view, and
 * isViewFromObject matches a view to the page that created it.
 */
package com.cyrizo.fsmemo.core;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.cyrizo.fsmemo.ext.util.Preconditions;
import com.cyrizo.fsmemo.ext.util.app.ViewHierarchy;
import com.google.common.collect.Lists;

import java.beans.ConstructorProperties;
import java.util.List;

abstract class PageAdapter extends PagerAdapter {
    private final BaseFragment parentFragment;
    private List<Page<?>> pages = Lists.newArrayList();

    @ConstructorProperties({"parentFragment"})
    public PageAdapter(BaseFragment parentFragment) {
        this.parentFragment = parentFragment;
    }

    public abstract Page<?> createPage(int position);

    @Override public void startUpdate(ViewGroup container) {}

    @Override public Object instantiateItem(ViewGroup container, int position) {
        Page<?> page;
        // The size check comes first, so get never reads past the end of the list.
        if (pages.size() <= position || (page = pages.get(position)) == null) {
            page = createPage(position);
            // Pads with nulls so that set(position) is valid; for example, size 1 and position 3
            // adds three nulls.
            while (pages.size() <= position)
                pages.add(null);
            (page.fragment = parentFragment).getActivity();
            // A null view fails here, before onShow runs or anything is added to the container.
            page.view = Preconditions.checkNotNull(page.createView(container));
            // onShow runs before the view is attached to the container.
            page.onShow();
            container.addView(page.requireView());
            pages.set(position, page);
        }
        return page;
    }

    @Override public void destroyItem(ViewGroup container, int position, Object object) {
        Page<?> page = (Page<?>)object;
        // Only the slot is cleared, so a later instantiateItem for this position builds a fresh
        // page.
        pages.set(position, null);
        ViewHierarchy.removeFromParent(page.requireView());
    }

    @Override public void setPrimaryItem(ViewGroup container, int position, Object object) {}

    @Override public void finishUpdate(ViewGroup container) {}

    @Override public boolean isViewFromObject(View view, Object object) {
        return ((Page<?>)object).view == view;
    }
}
