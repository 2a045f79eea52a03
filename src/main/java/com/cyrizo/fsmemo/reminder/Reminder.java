package com.cyrizo.fsmemo.reminder;

import static java.util.Calendar.AM_PM;
import static java.util.Calendar.DAY_OF_MONTH;
import static java.util.Calendar.ERA;
import static java.util.Calendar.HOUR;
import static java.util.Calendar.MINUTE;
import static java.util.Calendar.MONTH;
import static java.util.Calendar.YEAR;

import com.cyrizo.fsmemo.ext.util.gson.adapters.NullChecked;
import com.cyrizo.fsmemo.ext.util.Preconditions;
import com.cyrizo.fsmemo.ext.annotation.ModelMarker;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Maps;

import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Map;
import java.util.Set;

import rx.Observer;

/** A model with a message and a calendar, represents a saved reminder. */
@ModelMarker
@NullChecked
public class Reminder {
    /** Specifies if field rolling or shifting should be performed. */
    private static final boolean ROLL = false;
    /** Set of calendar fields supported. */
    private static final Set<Integer> FIELDS = ImmutableSet.of(YEAR, MONTH, DAY_OF_MONTH,
            HOUR, MINUTE, AM_PM, new Integer[0]);

    /** Provide a new reminder for the memo specified, with seconds cleared. */
    public static Reminder create(String memoId) {
        // A null memo id is rejected here rather than when the reminder is stored.
        Preconditions.checkNotNull(memoId);

        GregorianCalendar calendar = new GregorianCalendar();
        // With seconds and milliseconds at zero, the reminder falls on a whole minute.
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return new Reminder(memoId, "", calendar);
    }

    /** The memo that the reminder belongs to. */
    public final String memoId;
    /** The message to show. */
    public String message;
    /**
     * The reference is final but the calendar is changed in place by shift and toggleAmPm.
     */
    public final GregorianCalendar time;

    private Reminder(String memoId, String message, GregorianCalendar time) {
        this.memoId = memoId;
        this.message = message;
        this.time = time;
    }

    /**
     * The time is printed as epoch milliseconds, not as a date.
     */
    @Override public String toString() {
        return "Reminder{memoId='" + memoId + "', message='" + message
                + "', time=" + time.getTimeInMillis() + "}";
    }

    /** Lazily provides a subject for each calendar field supported. */
    public final Map<Integer, rx.subjects.BehaviorSubject<Integer>> getCalendarSubjects() {
        // Main thread only; the lazy map is not synchronized.
        Preconditions.checkMainThread();
        // Subjects are built on first request from the current field values. Until then, shift and
        // toggleAmPm change the time without notifying anyone.
        if (calendarSubjects == null) {
            calendarSubjects = ImmutableMap.copyOf(
                    Maps.asMap(FIELDS, CalendarSubjectFunction.create(this)));
        }
        return calendarSubjects;
    }

    /** Increment or decrement the field, reverting if the year leaves the supported range. */
    public final void shift(int field, int amount) {
        Preconditions.checkMainThread();
        GregorianCalendar calendar = time;
        long timeInMillis = calendar.getTimeInMillis();
        int delta;
        // Years count backwards before the common era.
        if (field == YEAR && calendar.get(ERA) == GregorianCalendar.BC) {
            delta = -amount;
        } else {
            delta = amount;
        }
        // ROLL is false, so add() carries into larger fields: adding 1 to MINUTE at 10:59 gives
        // 11:00, where roll would give 10:00.
        if (ROLL) {
            calendar.roll(field, delta);
        } else {
            calendar.add(field, delta);
        }
        // The year must stay below 10000 and in AD, or the old time is restored and nothing is
        // emitted. For example, year 9999 + 1 is reverted. An amount of 0 emits nothing.
        if (0 < amount) {
            if (calendar.get(YEAR) < 10000) {
                notifySubjects(calendarSubjects, calendar);
            } else {
                calendar.setTimeInMillis(timeInMillis);
            }
        } else if (amount < 0) {
            if (calendar.get(ERA) == GregorianCalendar.AD) {
                notifySubjects(calendarSubjects, calendar);
            } else {
                calendar.setTimeInMillis(timeInMillis);
            }
        }
    }

    public final void toggleAmPm() {
        Preconditions.checkMainThread();
        Calendar calendar = time;
        // Rolling AM_PM leaves the day unchanged: 11 PM becomes 11 AM of the same day.
        calendar.roll(AM_PM, true);
        notifySubjects(calendarSubjects, calendar);
    }

    private static void notifySubjects(Map<Integer, ? extends
            Observer<Integer>> map, Calendar calendar) {
        if (null != map) {
            // The map is built from FIELDS, so get() finds an entry for every field here.
            for (int field : FIELDS) {
                map.get(field).onNext(calendar.get(field));
            }
        }
    }

    /**
     * Does nothing for a null observer.
     */
    public static <T> void emit(Observer<T> observer, T arg) {
        if (null != observer) {
            observer.onNext(arg);
        }
    }

    /**
     * The subject for the message property.
     * Transient, so it is not serialized.
     */
    public transient rx.subjects.BehaviorSubject<String> messageSubject;

    /**
     * The property 'time' split over one subject per calendar field.
     * Transient, so it is not serialized.
     */
    private transient Map<Integer, rx.subjects.BehaviorSubject<Integer>> calendarSubjects;
}
