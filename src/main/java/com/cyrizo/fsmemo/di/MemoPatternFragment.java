/*
 * Shows one category in a grid. newArguments packs the category type and key into arguments, and
 * createView reads them back before inflating the layout. onViewReady then builds a component from
 * the hosting ZooActivity and injects the fragment, which attaches the grid adapter.
 */
package com.cyrizo.fsmemo.di;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.cyrizo.fsmemo.ZooActivity;
import com.cyrizo.fsmemo.ext.userdata.InventoryType;
import com.cyrizo.fsmemo.core.BaseFragment;

public class MemoPatternFragment extends BaseFragment {
    InventoryType categoryType;
    String categoryKey;

    /**
     * The keys key_type and key_param must match the ones createView reads.
     */
    public static Bundle newArguments(InventoryType formatter, final String categoryKey) {
        return new com.ogaclejapan.smarttablayout.utils.v4.Bundler().putSerializable("key_type", formatter).putString("key_param", categoryKey).get();
    }

    @Override
    public final View createView(ViewGroup container) {
        // Both fields are filled here because the injector reads them later, during onViewReady.
        categoryType = ((InventoryType) getArguments().get("key_type"));
        categoryKey = getArguments().getString("key_param");

        return inflate2(com.cyrizo.fsmemo.R.layout.gridview_memo_patterns, container);
    }

    @Override
    public final void onViewReady() {
        // Build the component from the hosting activity's component and inject this fragment
        FragmentBuilder builder = PatternComponentImpl.builder();
        // The hosting activity must be a ZooActivity; any other activity fails the cast.
        builder.component = dagger.internal.Preconditions.checkNotNull(((ZooActivity) getActivity()).component);
        if (builder.component == null) {
            throw new IllegalStateException(com.cyrizo.fsmemo.ZooActivityComponent.class.getCanonicalName() + " must be set");
        }
        new PatternComponentImpl(builder, (byte) 0).inject(this);
    }
}
