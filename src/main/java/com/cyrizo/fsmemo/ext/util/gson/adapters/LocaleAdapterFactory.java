package com.cyrizo.fsmemo.ext.util.gson.adapters;

import com.google.c.ao;
import com.google.c.aq;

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
public class LocaleAdapterFactory implements aq {

    /**
     * Wraps the delegate from gson.a so that failed reads yield Locale.ROOT; every other type is
     * declined.
     */
    @Override
    public final <T> ao<T> a(com.google.c.k gson, com.google.c.c.a_2<T> type) {
        //noinspection unchecked
        return type.b == Locale.class ? (ao<T>) new NullSafeLocaleAdapter((ao<Locale>) gson.a(this, type)) : null;
    }
}
