package com.cyrizo.fsmemo.ext.util.gson.adapters;

import com.google.c.ao;
import com.google.c.aq;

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
public class CalendarAdapterFactory implements aq {

    /**
     * Matches these exact classes only; both share one adapter, whose GregorianCalendar result
     * fits either type.
     */
    @Override
    public final <T> ao<T> a(com.google.c.k gson, com.google.c.c.a_2<T> type) {
        //noinspection unchecked
        return type.b == Calendar.class || type.b == GregorianCalendar.class ? (ao<T>) CalendarAdapter.instance : null;
    }
}
