/*
 * Adapts an RxJava Action1 so that every emitted event, whatever its value, only triggers dismiss
 * on the held SoftInputController.
 */
package com.cyrizo.fsmemo.app;

final class ActionCaller implements rx.functions.Action1 {
    
    private final SoftInputController presenter;
    
    private ActionCaller(final SoftInputController presenter) {
        super();
        this.presenter = presenter;
    }

    public static rx.functions.Action1 create(final SoftInputController presenter) {
        return new ActionCaller(presenter);
    }

    @Override
    public final void call(Object event) {
        presenter.dismiss();
    }
}
