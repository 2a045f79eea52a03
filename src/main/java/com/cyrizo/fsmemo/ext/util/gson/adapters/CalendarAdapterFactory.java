package com.cyrizo.fsmemo.ext.util.gson.adapters;

import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;

import java.util.Calendar;
import java.util.GregorianCalendar;

/**
 * <pre>
{@code
private static final Gson gson = new GsonBuilder()
        .registerTypeAdapterFactory(new CalendarAdapterFactory())
        .create();
}
 </pre>
 */
public class CalendarAdapterFactory implements TypeAdapterFactory {

    /**
     * Matches these exact classes only; both share one adapter, whose GregorianCalendar result
     * fits either type.
     */
    @Override
    public final <T> TypeAdapter<T> create(com.google.gson.Gson gson, com.google.gson.reflect.TypeToken<T> type) {
        //noinspection unchecked
        return type.getRawType() == Calendar.class || type.getRawType() == GregorianCalendar.class ? (TypeAdapter<T>) CalendarAdapter.instance : null;
    }
}
