/*
 * ErrorLogger that writes at error level under the tag chosen by ErrorHandlerFactory.
 * log(Throwable) delegates to log(Throwable, String), which may in turn call log(String).
 */
package com.cyrizo.fsmemo.app.di;

import android.util.Log;

import com.cyrizo.fsmemo.ext.util.ErrorLogger;

import java.net.UnknownHostException;

class LoggingErrorHandler implements ErrorLogger {

    final AppContextHolder owner;
    final String tag;

    LoggingErrorHandler(AppContextHolder owner, String tag) {
        this.owner = owner;
        this.tag = tag;
    }

    @Override public void log(String message) {
        Log.e(tag, message);
    }

    @Override public void log(Throwable ex) {
        // A bare throwable gets the message "catching", so the log line still has text.
        log(ex, "catching");
    }

    @Override public void log(Throwable ex, String message) {
        // Unknown hosts are logged without their stack trace
        if (ex instanceof UnknownHostException) {
            // For example, message "catching" gives "catching", a newline, then
            // "java.net.UnknownHostException: " and the exception's own message; subclasses take
            // this branch too.
            this.log(message + "\n" + ex.getClass().getName() + ": " + ex.getMessage());
        } else {
            Log.e(tag, message, ex);
        }
    }
}
