package com.cyrizo.fsmemo.app;

final class ActionCaller implements rx.d.c_2 {
    
    private final SoftInputController presenter;
    
    private ActionCaller(final SoftInputController presenter) {
        super();
        this.presenter = presenter;
    }

    public static rx.d.c_2 create(final SoftInputController presenter) {
        return new ActionCaller(presenter);
    }

    /**
     * The event value is ignored; every emission dismisses the presenter.
     */
    @Override
    public final void a(Object event) {
        presenter.dismiss();
    }
}
