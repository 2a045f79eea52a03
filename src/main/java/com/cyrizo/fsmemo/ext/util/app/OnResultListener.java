package com.cyrizo.fsmemo.ext.util.app;

/**
 * Single-method callback that is handed a FailureException when a result is delivered.
 */
public interface OnResultListener {

    void onResult(FailureException ex);

}
