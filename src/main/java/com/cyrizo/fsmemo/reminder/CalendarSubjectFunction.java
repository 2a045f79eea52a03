/*
 * Maps a calendar field constant to a new BehaviorSubject seeded with that field's current value
 * in the reminder's time. Reminder applies it through Maps.asMap to build one subject per
 * supported field.
 */
package com.cyrizo.fsmemo.reminder;

import com.google.common.base.Function;

final class CalendarSubjectFunction implements Function<Integer, rx.subjects.BehaviorSubject<Integer>> {
    private final Reminder reminder;

    private CalendarSubjectFunction(Reminder reminder) {
        this.reminder = reminder;
    }

    public static Function<Integer, rx.subjects.BehaviorSubject<Integer>> create(Reminder reminder) {
        return new CalendarSubjectFunction(reminder);
    }

    @Override public rx.subjects.BehaviorSubject<Integer> apply(Integer key) {
        return rx.subjects.BehaviorSubject.create(reminder.time.get(key));
    }
}
