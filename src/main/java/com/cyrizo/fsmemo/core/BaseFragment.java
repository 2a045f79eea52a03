/*
 * Base support-library fragment that turns framework callbacks into simpler hooks: onAttachContext
 * per attach, createView for the view, and onViewReady once a fresh Lifecycle scope is open. The
 * scope lives from onViewCreated until onDestroyView closes it, and getScope fails outside that
 * window. The inflater helpers and getComponent all work from the host activity, and getComponent
 * requires it to implement BackStackOwner.
 */
package com.cyrizo.fsmemo.core;

import static com.cyrizo.fsmemo.ext.util.Preconditions.checkNotNull;
import static com.cyrizo.fsmemo.ext.util.Preconditions.checkState;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cyrizo.fsmemo.ext.util.subscriptions.Lifecycle;

import dagger.Module;
import dagger.Provides;

@Module
public abstract class BaseFragment extends Fragment {
    /**
     * Set by the Activity overload so the Context overload can tell that this attach was already
     * reported to onAttachContext.
     */
    private boolean attached;

    private Lifecycle scope;

    @Override public final void onAttach(Context context) {
        super.onAttach(context);
        // If super.onAttach(context) has already passed through the Activity overload, attached is
        // true and the hook is not run a second time.
        if (!attached) {
            onAttachContext(context);
        }
    }

    @Override public final void onAttach(
            Activity activity) {
        super.onAttach(activity);
        attached = true;
        onAttachContext(activity);
    }

    protected void onAttachContext(Context context) {
    }

    @Override public final View onCreateView(LayoutInflater inflater,
                                             ViewGroup container,
                                             Bundle savedInstanceState) {
        return checkNotNull(createView(container));
    }

    public abstract View createView(ViewGroup container);

    public final Lifecycle getScope() {
        final Lifecycle scope = this.scope;
        // Passes only between onViewCreated and onDestroyView; before the first view exists, or
        // after the scope is closed, the state check throws.
        checkState(scope != null
                && scope.isActive());
        return scope;
    }

    public abstract void onViewReady();

    /**
     * Marked deprecated; requireRootView returns the same view but throws when there is none.
     */
    @Override
    @Deprecated public final View getView() {
        return super.getView();
    }

    public final View requireRootView() {
        final View view = super.getView();
        checkState(view != null);
        return view;
    }

    @Override public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Each view gets a new scope that onDestroyView closes, so work tied to it ends with that
        // view; onViewReady runs after it exists so it may call getScope.
        scope = Lifecycle.create();
        onViewReady();
    }

    @Override public void onDestroyView() {
        scope.close();
        super.onDestroyView();
    }

    // The hosting activity serves as the fragment's context.
    @Override
    public final Context getContext() {
        return super.getActivity();
    }

    public final FragmentBackStack getComponent() {
        // Casts the host activity to BackStackOwner, so any other host throws ClassCastException.
        return ((BackStackOwner) getActivity()).getBackStack();
    }

    @Provides
    public final LayoutInflater provideLayoutInflater() {
        return LayoutInflater.from(super.getActivity());
    }

    /**
     * Unchecked cast: T must match the layout's root view, or the ClassCastException appears where
     * the result is used. attachToRoot is false, so container only supplies layout parameters.
     */
    public final <T extends View> T inflate2(int layoutId, ViewGroup container) {
        return (T) LayoutInflater.from(super.getActivity())
                .inflate(layoutId, container, false);
    }

    public final ViewInflater<View> createBuilder(int layoutId) {
        return ViewInflater.from(LayoutInflater.from(super.getActivity()), layoutId);
    }
}
