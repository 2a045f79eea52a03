/*
 * A gallery screen fragment. createView inflates the gallery layout and keeps its grid
 * RecyclerView. onViewReady then builds a DaggerPopupComponent on top of the hosting ZooActivity's
 * component and injects this fragment.
 */
package com.cyrizo.fsmemo.di;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.cyrizo.fsmemo.ZooActivity;
import com.cyrizo.fsmemo.ZooActivityComponent;
import com.cyrizo.fsmemo.core.BaseFragment;

public class GalleryFragment extends BaseFragment {

    /**
     * Assigned in createView and null before it runs.
     */
    RecyclerView recyclerView;
    View emptyView;

    @Override
    public final View createView(ViewGroup container) {
        final View root = inflate2(com.cyrizo.fsmemo.R.layout.fragment_my_gallery, container);
        recyclerView = (RecyclerView) root.findViewById(com.cyrizo.fsmemo.R.id.gridView1);
        return root;
    }

    @Override public final void onViewReady() {
        // Build the gallery injector on top of the activity's component and inject this fragment
        ComponentBuilderA builder = DaggerPopupComponent.builder();
        // The host activity must be a ZooActivity, or the cast fails. Its component must already
        // be built, because checkNotNull throws at once on null.
        builder.component = dagger.internal.Preconditions.checkNotNull(((ZooActivity) getActivity()).component);
        if (builder.component == null) {
            throw new IllegalStateException(ZooActivityComponent.class.getCanonicalName() + " must be set");
        }
        new DaggerPopupComponent(builder, (byte) 0).injectMembers(this);
    }
}
