package com.cyrizo.fsmemo.app;

import com.cyrizo.fsmemo.activity.lifecycle.ActivityEvent;

/**
 * Stateless singleton RxJava Func1 that casts each element to ActivityEvent and maps it through
 * the static SoftInputController.mapEvent; other input types throw ClassCastException.
 */
final class ResultMapper implements rx.functions.Func1 {
    private static final ResultMapper INSTANCE = new ResultMapper();
    
    private ResultMapper() {
        super();
    }

    public static rx.functions.Func1 instance() {
        return INSTANCE;
    }

    @Override
    public final Object call(Object state) {
        return SoftInputController.mapEvent((ActivityEvent)state);
    }
}
