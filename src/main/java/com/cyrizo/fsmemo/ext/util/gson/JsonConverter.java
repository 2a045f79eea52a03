/*
 * Sets the conversion contract: parse JSON from a string or a byte stream into a given reflective
 * Type, and serialize any object to a string.
 */
package com.cyrizo.fsmemo.ext.util.gson;

import java.io.InputStream;
import java.lang.reflect.Type;

public abstract class JsonConverter {

    public abstract <T> T fromJson(String json, Type typeOfT);

    public abstract <T> T fromJson(InputStream json, Type typeOfT);

    public abstract String toJson(Object object);
}
