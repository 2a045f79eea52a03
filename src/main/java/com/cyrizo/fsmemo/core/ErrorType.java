/*
 * Error categories, each tied to the string resource of its user-facing message.
 */
package com.cyrizo.fsmemo.core;

import com.cyrizo.fsmemo.R;

public enum ErrorType {
    GENERIC(R.string.err_generic),
    NETWORK(R.string.err_network),
    STORAGE(R.string.err_storage),
    DATA(R.string.err_data);

    /**
     * Returned by TypedException.getCode as that exception's code.
     */
    public final int messageResId;

    ErrorType(int messageResId) {
        this.messageResId = messageResId;
    }
}
