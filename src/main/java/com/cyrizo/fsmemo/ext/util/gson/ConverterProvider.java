/*
 * Hands out a JsonConverter to code that needs JSON conversion.
 */
package com.cyrizo.fsmemo.ext.util.gson;

public interface ConverterProvider {

    JsonConverter converter();
}
