package com.cyrizo.fsmemo.binding;

final class SubjectOnNextAction implements rx.d.c_2 {
    private final rx.do_ subject;

    /**
     * Forwards each value to the subject as a Boolean.
     */
    @Override
    public final void a(Object value) {
        // Any value that is not a Boolean fails with ClassCastException.
        this.subject.a_((Boolean) value);
    }

    private SubjectOnNextAction(rx.do_ subject) {
        this.subject = subject;
    }

    public static rx.d.c_2 create(rx.do_ subject) {
        return new SubjectOnNextAction(subject);
    }
}
