package com.cyrizo.fsmemo.app;

final class IntForwarder implements c.b.b.ar {
    
    private final c.b.b.q target;
    
    private IntForwarder(final c.b.b.q target) {
        super();
        this.target = target;
    }

    public static c.b.b.ar create(final c.b.b.q target) {
        return new IntForwarder(target);
    }
    
    /**
     * Adapts the int callback, passing the captured target along with each index.
     */
    @Override
    public final void a(int index) {
        SoftInputController.forward(target, index);
    }
}
