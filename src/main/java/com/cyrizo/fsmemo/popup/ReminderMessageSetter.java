/*
 * java8 Consumer that stores a new String message on one Reminder and then emits it through that
 * reminder's BehaviorSubject.
 */
package com.cyrizo.fsmemo.popup;

import com.cyrizo.fsmemo.ext.util.Preconditions;
import com.cyrizo.fsmemo.reminder.Reminder;

import java8.util.function.Consumer;
import rx.subjects.BehaviorSubject;

final class ReminderMessageSetter implements Consumer {
    private final Reminder reminder;

    private ReminderMessageSetter(Reminder reminder) {
        this.reminder = reminder;
    }

    public static Consumer create(Reminder reminder) {
        return new ReminderMessageSetter(reminder);
    }

    @Override
    public final void accept(Object obj) {
        Reminder reminder = this.reminder;
        String message = (String) obj;
        // The main-thread check runs before any write, so it happens while the reminder is still
        // unchanged.
        Preconditions.checkMainThread();
        BehaviorSubject messageSubject = reminder.messageSubject;
        // The field is written before the emit, so a subscriber that reads reminder.message during
        // the emission sees the new value.
        reminder.message = message;
        // push the new message to the reminder's subscribers
        Reminder.emit(messageSubject, message);
    }
}
