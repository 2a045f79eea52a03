package com.cyrizo.fsmemo.app;

/**
 * Runnable that calls SoftInputController.refresh with the held presenter each time it runs, so
 * the refresh can be passed wherever a plain Runnable is accepted.
 */
final class ViewUpdateRunnable implements Runnable{
    
    private final SoftInputController presenter;
    
    private ViewUpdateRunnable(final SoftInputController presenter) {
        super();
        this.presenter = presenter;
    }
    
    public static Runnable create(final SoftInputController presenter) {
        return new ViewUpdateRunnable(presenter);
    }
    
    @Override
    public final void run() {
        SoftInputController.refresh(presenter);
    }
}
