/*
 * Adapts an RxJava Subject to a DoubleConsumer: each accepted double is boxed and emitted as the
 * subject's next item; PopupFragment uses it to feed scaleSubject.
 */
package com.cyrizo.fsmemo.popup;

final class ScaleSetter implements java8.util.function.DoubleConsumer {
    private final rx.subjects.Subject s;

    private ScaleSetter(rx.subjects.Subject s) {
        this.s = s;
    }

    public static java8.util.function.DoubleConsumer create(rx.subjects.Subject s) {
        return new ScaleSetter(s);
    }

    @Override
    public final void accept(double rhs) {
        s.onNext(rhs);
    }
}
