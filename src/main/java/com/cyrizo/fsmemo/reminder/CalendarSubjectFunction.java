package com.cyrizo.fsmemo.reminder;

import com.google.b.b.bq;

final class CalendarSubjectFunction implements bq<Integer, rx.k.c_2<Integer>> {
    private final Reminder reminder;

    private CalendarSubjectFunction(Reminder reminder) {
        this.reminder = reminder;
    }

    public static bq<Integer, rx.k.c_2<Integer>> create(Reminder reminder) {
        return new CalendarSubjectFunction(reminder);
    }

    /**
     * Builds the subject for one calendar field from the reminder's current value of that field.
     */
    @Override public rx.k.c_2<Integer> a(Integer key) {
        return rx.k.c_2.c(reminder.time.get(key));
    }
}
