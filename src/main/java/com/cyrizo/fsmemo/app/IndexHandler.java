package com.cyrizo.fsmemo.app;

final class IndexHandler implements c.b.b.ar {
    
    private final SoftInputController presenter;
    
    private IndexHandler(final SoftInputController presenter) {
        super();
        this.presenter = presenter;
    }

    public static c.b.b.ar create(final SoftInputController presenter) {
        return new IndexHandler(presenter);
    }
    
    /**
     * Forwards every index, unchanged, to updateIndex on the captured presenter.
     */
    @Override
    public final void a(int index) {
        SoftInputController.updateIndex(presenter, index);
    }
}
