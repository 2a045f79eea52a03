package com.cyrizo.fsmemo.ext.util.gson.adapters;

import com.google.c.ao;
import com.google.c.d.a_2;
import com.google.c.d.e_2;

import java.io.IOException;
import java.util.GregorianCalendar;

class CalendarAdapter extends ao<Object> {

    static final CalendarAdapter instance = new CalendarAdapter();

    private CalendarAdapter() {
    }

    /**
     * The number is epoch milliseconds, as written below. The default time zone applies because no
     * zone is stored. Example: 0 gives 1970-01-01 00:00 UTC.
     */
    @Override
    public final Object a(a_2 reader) {
        long timeInMillis = reader.m();
        GregorianCalendar calendar = new GregorianCalendar();
        calendar.setTimeInMillis(timeInMillis);
        return calendar;
    }

    @Override
    public final void a(e_2 out, Object value) throws IOException {
        out.a(((GregorianCalendar) value).getTimeInMillis());
    }
}
