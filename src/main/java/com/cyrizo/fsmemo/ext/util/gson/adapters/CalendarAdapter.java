/*
 * Stores calendars in JSON as a bare number of epoch milliseconds and rebuilds them as
 * GregorianCalendar on read. JSON null maps to null in both directions.
 */
package com.cyrizo.fsmemo.ext.util.gson.adapters;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.GregorianCalendar;

class CalendarAdapter extends TypeAdapter<Object> {

    /**
     * Shared stateless instance; the private constructor means callers can only use this one.
     */
    static final CalendarAdapter instance = new CalendarAdapter();

    private CalendarAdapter() {
    }

    @Override
    public final Object read(JsonReader reader) throws IOException {
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull();
            return null;
        }
        long timeInMillis = reader.nextLong();
        // The new calendar takes the default time zone and locale, and only the instant comes from
        // JSON, so 0 reads back as the epoch instant.
        GregorianCalendar calendar = new GregorianCalendar();
        calendar.setTimeInMillis(timeInMillis);
        return calendar;
    }

    @Override
    public final void write(JsonWriter out, Object value) throws IOException {
        if (value == null) {
            out.nullValue();
            return;
        }
        // Only the instant is written, so the time zone is not kept across a round trip.
        out.value(((GregorianCalendar) value).getTimeInMillis());
    }
}
