package com.cyrizo.fsmemo.ext.util.gson.adapters;

import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;

import java.util.Locale;

/**
 * <pre>
{@code
private static final Gson gson = new GsonBuilder()
        .registerTypeAdapterFactory(new LocaleAdapterFactory())
        .create();
}
 </pre>
 */
public class LocaleAdapterFactory implements TypeAdapterFactory {

    /**
     * Wraps the delegate from gson.a so that failed reads yield Locale.ROOT; every other type is
     * declined.
     */
    @Override
    public final <T> TypeAdapter<T> create(com.google.gson.Gson gson, com.google.gson.reflect.TypeToken<T> type) {
        //noinspection unchecked
        return type.getRawType() == Locale.class ? (TypeAdapter<T>) new NullSafeLocaleAdapter((TypeAdapter<Locale>) gson.getDelegateAdapter(this, type)) : null;
    }
}
