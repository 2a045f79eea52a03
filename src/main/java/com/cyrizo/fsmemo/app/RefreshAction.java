package com.cyrizo.fsmemo.app;

/**
 * RxJava Action1 that ignores the emitted value and calls flushHideQueue on the held
 * SoftInputController, so every event of the subscribed stream triggers that flush.
 */
final class RefreshAction implements rx.functions.Action1 {
    
    private final SoftInputController presenter;
    
    private RefreshAction(final SoftInputController presenter) {
        super();
        this.presenter = presenter;
    }

    public static rx.functions.Action1 create(final SoftInputController presenter) {
        return new RefreshAction(presenter);
    }

    @Override
    public final void call(Object event) {
        presenter.flushHideQueue();
    }
}
