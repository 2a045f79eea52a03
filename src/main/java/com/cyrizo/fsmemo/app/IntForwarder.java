/*
 * Adapts an object Consumer to an IntConsumer: each int is handed with the target to
 * SoftInputController.forward, which decides how it reaches that consumer.
 */
package com.cyrizo.fsmemo.app;

final class IntForwarder implements java8.util.function.IntConsumer {
    
    private final java8.util.function.Consumer target;
    
    private IntForwarder(final java8.util.function.Consumer target) {
        super();
        this.target = target;
    }

    public static java8.util.function.IntConsumer create(final java8.util.function.Consumer target) {
        return new IntForwarder(target);
    }
    
    @Override
    public final void accept(int index) {
        SoftInputController.forward(target, index);
    }
}
