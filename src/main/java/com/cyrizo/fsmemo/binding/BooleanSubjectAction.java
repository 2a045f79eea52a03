/*
 * Adapts an RxJava Observer into an Action1 so each Boolean emitted by a stream is pushed into it.
 */
package com.cyrizo.fsmemo.binding;

import rx.Observer;
import rx.functions.Action1;

@SuppressWarnings("Convert2MethodRef")
final class BooleanSubjectAction implements Action1<Boolean> {

    private final Observer<Boolean> subject;

    private BooleanSubjectAction(Observer<Boolean> subject) {
        this.subject = subject;
    }

    public static Action1<Boolean> create(Observer<Boolean> subject) {
        return new BooleanSubjectAction(subject);
    }

    @Override
    public final void call(Boolean isChecked) {
        // Null passes through unchanged; onError and onCompleted are never called here.
        subject.onNext(isChecked);
    }

}
