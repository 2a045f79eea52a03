package com.cyrizo.fsmemo.ext.util.gson;

/**
 * Checked exception that keeps the failing converter alongside the underlying cause.
 */
public class ConversionException extends Exception {

    final JsonConverter converter;

    public ConversionException(JsonConverter converter, Throwable cause) {
        super(cause);
        this.converter = converter;
    }
}
