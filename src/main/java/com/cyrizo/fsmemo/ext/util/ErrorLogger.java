/*
 * Sink for errors, given a throwable, a message, or both.
 */
package com.cyrizo.fsmemo.ext.util;

public interface ErrorLogger {

    void log(Throwable t);

    void log(String msg);

    void log(Throwable t, String msg);
}
