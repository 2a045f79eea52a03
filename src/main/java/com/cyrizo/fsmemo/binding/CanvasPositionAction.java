package com.cyrizo.fsmemo.binding;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * A touch on the canvas while the text editor is open keeps the editor open and sets the flag, so
 * the canvas's own touch handler ignores the rest of that gesture.
 */
final class CanvasPositionAction implements Runnable {
    private final AtomicBoolean pressed;

    private CanvasPositionAction(AtomicBoolean pressed) {
        this.pressed = pressed;
    }

    public static Runnable create(AtomicBoolean pressed) {     return new CanvasPositionAction( pressed);  }

    @Override
    public final void run() {
        pressed.set(true);
    }
}
