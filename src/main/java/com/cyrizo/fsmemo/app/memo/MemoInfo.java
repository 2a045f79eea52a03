/*
 * Lombok @Value makes this a final immutable holder with a generated constructor, getters, equals,
 * hashCode and toString.
 */
package com.cyrizo.fsmemo.app.memo;

import com.cyrizo.fsmemo.reminder.Reminder;

import lombok.Value;

@Value public class MemoInfo {

    public final String id;
    public final MemoRow article;
    private final Iterable<Reminder> reminders;

}
