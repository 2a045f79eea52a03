package com.cyrizo.fsmemo.binding;

import android.view.View;
import android.view.ViewGroup;

import rx.functions.Action1;

/**
 * Shows or hides a child view in a container according to each emitted boolean.
 */
@SuppressWarnings("Convert2MethodRef")
final class ContainerVisibilityAction implements Action1<Boolean> {

    private final ViewGroup container;
    private final View view;

    private ContainerVisibilityAction(ViewGroup container, View view) {
        this.container = container;
        this.view = view;
    }

    public static Action1<Boolean> create(ViewGroup container, View view) {
        return new ContainerVisibilityAction(container, view);
    }

    /**
     * The boxed value is passed on as is. Any null handling is up to updateTabEnabled.
     */
    @Override
    public final void call(Boolean v) {
        MemoPresenter.updateTabEnabled(container, view, v);
    }

}
