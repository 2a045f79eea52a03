/*
 * One-shot runnable that, under a lock on target.counter, adds increment to the caller-supplied
 * counter, adds the target's version and passes the sum to callback.emitTokenExpiry. The ran flag
 * makes this happen at most once, whether it is reached through run or through finalize. Calls to
 * run after the first skip the update.
 */
package com.cyrizo.fsmemo.purchase;

import com.cyrizo.fsmemo.ext.userdata.TaskType;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

class SequenceRunnable implements Runnable {
    final Consumer owner;
    final CacheStore target;

    final AtomicLong counter;
    final long increment;
    final SessionManager callback;
    final TaskType exhaustedSource;
    /**
     * Starts false; getAndSet(true) in run and finalize lets only the first caller perform the
     * update.
     */
    AtomicBoolean ran;

    SequenceRunnable(Consumer owner, CacheStore target, AtomicLong counter,
                     long increment, SessionManager callback,
                     TaskType exhaustedSource) {
        this.owner = owner;
        this.target = target;
        this.counter = counter;
        this.increment = increment;
        this.callback = callback;
        this.exhaustedSource = exhaustedSource;
        ran = new AtomicBoolean();
    }

    private void runLocked() {
        // Reading the version and advancing the counter happen inside one block synchronized on
        // target.counter. Example: version 10, counter 5 and increment 1 make the counter 6 and
        // lastVersion 16.
        synchronized (target.counter) {
            long lastVersion = target.getVersionWithSyncer() +
                    counter.addAndGet(increment);
            callback.emitTokenExpiry(target, lastVersion);
        }
    }

    @Override
    public void run() {
        // getAndSet is atomic, so if several threads, or the finalizer, race here, only one of
        // them runs runLocked.
        if (!ran.getAndSet(true)) {
            runLocked();
        } else {
            ExhaustedMessageSupplier.of(exhaustedSource);
        }
    }

    // Still applies the increment if the runnable was never run
    @Override
    protected void finalize() throws Throwable {
        try {
            if (!ran.getAndSet(true)) {
                // The message is logged before the update, so it is still recorded if runLocked
                // throws.
                callback.errorReporter.log("Runnable not called: " + exhaustedSource);
                runLocked();
            }
        } finally {
            // Sitting in finally, the superclass finalize runs even if logging or the update
            // throws.
            super.finalize();
        }
    }
}
