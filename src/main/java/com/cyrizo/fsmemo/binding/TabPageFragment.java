/*
 * Base fragment for a memo grid tab page, which lays its list of items out in rows. onShow builds
 * a component from the parent EditFragment's component and injects the page. That injection calls
 * populate, which splits the data into rows, fills each row through a MemoGridAdapter and collects
 * the touch regions the adapter reports. Subclasses only name their MemoTab, and that choice sets
 * the row size and which row layouts are used.
 */
package com.cyrizo.fsmemo.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.cyrizo.fsmemo.R;
import com.cyrizo.fsmemo.adapter.ListItemProvider;
import com.cyrizo.fsmemo.adapter.MemoGridAdapter;
import com.cyrizo.fsmemo.callbacks.injection.ActivityMembers;
import com.cyrizo.fsmemo.edit.ItemType;
import com.cyrizo.fsmemo.edit.MemoTab;
import com.cyrizo.fsmemo.core.Page;
import com.cyrizo.fsmemo.ext.util.CollectionUtils;
import com.cyrizo.fsmemo.ext.util.Pipeline;
import com.cyrizo.fsmemo.ext.util.app.AndroidUtils;
import com.cyrizo.fsmemo.ext.util.app.TouchRegion;
import com.cyrizo.fsmemo.ext.util.subscriptions.Lifecycle;
import com.google.common.collect.Iterators;
import com.google.common.collect.Lists;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import dagger.internal.Preconditions;

public abstract class TabPageFragment extends Page<List<ItemType>> {
    /**
     * Fill the LinearLayout rows with the correct MemoTab grid rows
     */
    @Inject
    final void populate(ActivityMembers components) {
        final View v = requireView();
        TabRowHolder holder = new TabRowHolder();
        holder.rowTop = (LinearLayout) v.findViewById(R.id.top_item);
        holder.rowBottom = (LinearLayout) v.findViewById(R.id.bottom_item);
        holder.stickerTop = (LinearLayout) v.findViewById(R.id.top_sticker);
        holder.stickerCenter = (LinearLayout) v.findViewById(R.id.center_sticker);
        holder.stickerBottom = (LinearLayout) v.findViewById(R.id.bottom_sticker);

        // The fragment's lifecycle scope bounds the touch event streams built below.
        final Lifecycle s = fragment.getScope();
        final MemoTab tabType = getTabType();
        final boolean sticker = tabType == MemoTab.STICKER;
        // Each row holds tabType.rowSize items, and the last row may be shorter: a row size of 4
        // with 10 items gives rows of 4, 4 and 2. Pattern and resemblance tabs show two rows, so
        // that third row is logged rather than shown, while sticker tabs show three.
        final Iterator<List<ItemType>> rows = Lists.partition(data, tabType.rowSize).iterator();
        List<Map.Entry<View, Runnable>> actionRegions = Lists.newArrayList();
        if (rows.hasNext()) {
            addRows(components, sticker ? holder.stickerTop : holder.rowTop, rows.next(), actionRegions);
        }
        if (rows.hasNext()) {
            addRows(components, sticker ? holder.stickerCenter : holder.rowBottom, rows.next(), actionRegions);
        }
        if (rows.hasNext()) {
            if (sticker) {
                addRows(components, holder.stickerBottom, rows.next(), actionRegions);
            } else {
                components.errorReporter.log("List too long, items not shown: " + Iterators.toString(rows));
            }
        }
        // The single touch listener is set only after every row has reported its regions, because
        // the list it is built from is read here.
        if (!actionRegions.isEmpty()) {
            v.setOnTouchListener(AndroidUtils.touchListener(fragment.getContext(),
                    Pipeline.from(actionRegions)
                    .transform(input -> TouchRegion.between(input.getKey(), v)
                                                   .touchEvents(s, input.getValue()))));
        }
    }

    private void addRows(ActivityMembers components, ViewGroup rowLayout, List<ItemType> row,
                         final List<Map.Entry<View, Runnable>> actionRegions) {
        // The adapter's callback appends each target view and its action to the shared list as
        // they are reported.
        ListItemProvider rowAdapter = new MemoGridAdapter(components, getTabType(),
                                                            fragment.getScope(), row,
        (target, action) -> actionRegions.add(CollectionUtils.entryOf((View) target, (Runnable) action)));
        // Views are added in adapter order.
        for(int i = 0, n = rowAdapter.getCount(); i < n; i++) {
            rowLayout.addView(rowAdapter.getView(i, rowLayout));
        }
    }

    @Override
    public final View createView(final ViewGroup container) {
        return inflate(R.layout.fragment_item_tab_page, container);
    }

    @Override
    public final void onShow() {
        Component2Builder builder = Component2Impl.builder();
        builder.appModule = Preconditions.checkNotNull(((EditFragment) fragment.getParentFragment()).component);
        if (builder.appModule == null) {
            throw new IllegalStateException(ViewComponent.class.getCanonicalName() + " must be set");
        }
        // Injection runs populate, which calls requireView, so the view must already exist by this
        // point.
        new Component2Impl(builder, (byte) 0).injectTab(this);
    }

    protected abstract MemoTab getTabType();

    /** Get the correct subclass for a memo tab by tab type. */
    public static TabPageFragment forTabType(MemoTab tab) {
        // Any tab other than these three throws IllegalArgumentException naming the tab.
        switch (tab) {
            case RESEMBLANCE:
                return new ResemblanceTabFragment();

            case PATTERN:
                return new PatternTabFragment();

            case STICKER:
                return new StickerTabFragment();

            default:
                throw new IllegalArgumentException(tab + "");
        }
    }
}
