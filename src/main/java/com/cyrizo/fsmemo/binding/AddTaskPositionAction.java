package com.cyrizo.fsmemo.binding;

import rx.subjects.PublishSubject;

/**
 * A touch on the add-task button while the text editor is open signals like a click on it.
 */
final class AddTaskPositionAction implements Runnable {
    private final PublishSubject signal;

    private AddTaskPositionAction(PublishSubject signal) {
        this.signal = signal;
    }

    public static Runnable create(PublishSubject signal) {     return new AddTaskPositionAction( signal);  }

    @Override
    public final void run() {
        MemoZoomEditor.emitSignal(signal);
    }
}
