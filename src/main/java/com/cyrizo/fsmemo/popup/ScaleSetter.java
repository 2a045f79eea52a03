package com.cyrizo.fsmemo.popup;

/**
 * Pushes each scale value it receives into the subject.
 */
final class ScaleSetter implements c.b.b.u {
    private final rx.k.ac s;

    private ScaleSetter(rx.k.ac s) {
        this.s = s;
    }

    public static c.b.b.u create(rx.k.ac s) {
        return new ScaleSetter(s);
    }

    @Override
    public final void a(double rhs) {
        s.a_(rhs);
    }
}
