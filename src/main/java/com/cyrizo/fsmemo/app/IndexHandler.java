/*
 * Wraps a SoftInputController as an IntConsumer, so each int index is delivered, together with
 * that presenter, to the static SoftInputController.updateIndex.
 */
package com.cyrizo.fsmemo.app;

final class IndexHandler implements java8.util.function.IntConsumer {
    
    private final SoftInputController presenter;
    
    private IndexHandler(final SoftInputController presenter) {
        super();
        this.presenter = presenter;
    }

    public static java8.util.function.IntConsumer create(final SoftInputController presenter) {
        return new IndexHandler(presenter);
    }
    
    @Override
    public final void accept(int index) {
        SoftInputController.updateIndex(presenter, index);
    }
}
