package com.cyrizo.fsmemo.app;

import android.view.View;

/**
 * RxJava Action1 that takes each emitted String and passes it, with the captured presenter, input
 * view, anchor view and callback, to SoftInputController.submitInput.
 */
final class StringActionConsumer implements rx.functions.Action1 {
    
    private final SoftInputController presenter;
    private final View inputView;
    private final View anchorView;
    private final java8.util.function.Consumer callback;

    private StringActionConsumer(SoftInputController presenter, View inputView, View anchorView,
        java8.util.function.Consumer callback) {
        super();
        this.presenter = presenter;
        this.inputView = inputView;
        this.anchorView = anchorView;
        this.callback = callback;
    }
    
    public static rx.functions.Action1 create(SoftInputController presenter, View inputView,
        View anchorView, java8.util.function.Consumer callback) {
        return new StringActionConsumer(presenter, inputView, anchorView, callback);
    }

    @Override
    public final void call(Object string) {
        // The cast requires the stream to emit Strings; a null element passes the cast and reaches
        // submitInput as null, any other type throws ClassCastException.
        SoftInputController.submitInput(presenter, inputView, anchorView, callback, (String) string);
    }
}
