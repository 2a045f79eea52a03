/*
 * Runnable that atomically lowers a shared AtomicInteger by one each time it runs.
 */
package com.cyrizo.fsmemo.binding;

import java.util.concurrent.atomic.AtomicInteger;

final class CounterDecrement implements Runnable {
    private final AtomicInteger counter;

    private CounterDecrement(AtomicInteger counter) {
        this.counter = counter;
    }

    public static Runnable create(AtomicInteger counter) {     return new CounterDecrement( counter);  }

    @Override
    public final void run() {
        // The new value is discarded and no lower bound is checked, so repeated runs can take the
        // counter below zero.
        counter.decrementAndGet();
    }
}
