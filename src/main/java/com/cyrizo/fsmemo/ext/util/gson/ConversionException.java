package com.cyrizo.fsmemo.ext.util.gson;

/**
 * Exception that keeps the failing converter alongside the underlying cause.
 */
public class ConversionException extends RuntimeException {

    final JsonConverter converter;

    public ConversionException(JsonConverter converter, Throwable cause) {
        super(cause);
        this.converter = converter;
    }
}
