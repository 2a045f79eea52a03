/*
 * Popup for setting a memo's reminder: its static helpers render the date, time and AM/PM state
 * into text views and change or persist the Reminder model. amPm mirrors the last value shown by
 * showAmPm, and selectAm and selectPm consult it to decide whether to toggle the model, so
 * showAmPm must have run with the current value first. Saving clears the memo's earlier bindings,
 * stores the reminder under a fresh unique id, then schedules an alarm or shows a notification at
 * once, signals the dismiss subject and hides the popup. Deleting clears the bindings and closes
 * the same way.
 */
package com.cyrizo.fsmemo.popup;

import android.net.Uri;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.widget.TextView;

import com.cyrizo.fsmemo.OverlayManager;
import com.cyrizo.fsmemo.LocaleManager;
import com.cyrizo.fsmemo.app.AppPreferences;
import com.cyrizo.fsmemo.app.EditTextConfig;
import com.cyrizo.fsmemo.app.ReminderWriter;
import com.cyrizo.fsmemo.app.SoftInputController;
import com.cyrizo.fsmemo.app.TextSetter;
import com.cyrizo.fsmemo.ext.util.database.Cache;
import com.cyrizo.fsmemo.reminder.AlarmScheduleTrace;
import com.cyrizo.fsmemo.reminder.NotificationTrace;
import com.cyrizo.fsmemo.reminder.Reminder;
import com.cyrizo.fsmemo.reminder.ReminderDeleteTrace;
import com.cyrizo.fsmemo.reminder.ReminderSaveTrace;
import com.cyrizo.fsmemo.reminder.ReminderScheduler;
import com.cyrizo.fsmemo.common.RandomStringGenerator;
import com.cyrizo.fsmemo.common.RoundedRectBackground;
import com.cyrizo.fsmemo.core.ScriptGlobals;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.common.collect.ImmutableSet;

import java.text.DateFormatSymbols;
import java.util.Locale;

public class ReminderSettingsFragment
        extends PopupFragment<Reminder> {
    /**
     * 0 means AM; showAmPm treats any other value as PM, while selectPm skips its toggle only when
     * the value is exactly 1.
     */
    int amPm;

    @Override
    protected final String key() {
        // Selects the layout popup_set_alarm and the set_alarm entry of the popup config.
        return "set_alarm";
    }

    @Override
    public final boolean isCancelable() {
        // Overrides the base default of true; the popup is hidden through close, saveReminder or
        // deleteReminder instead.
        return false;
    }

    private static String twoDigits(int x) {
        // Pads with zeros to at least two digits, so 7 gives 07 and 123 stays 123; String.format
        // without a locale uses the default locale's digits.
        return String.format("%02d", x);
    }

    @Override
    protected final void bindGlobals(ScriptGlobals g) {
    }

    static void showLanguageImages(SimpleDraweeView view, SimpleDraweeView view1, SimpleDraweeView view2,
            SimpleDraweeView view3, LocaleManager manager) {
        // Only German gets its own set of four images; every other language falls through to the
        // default set.
        switch (manager.getLocale().getLanguage()) {
            case "de":
                view.setImageURI(Uri.parse("res:///2130837581"));
                view1.setImageURI(Uri.parse("res:///2130837587"));
                view2.setImageURI(Uri.parse("res:///2130837585"));
                view3.setImageURI(Uri.parse("res:///2130837583"));
                break;
            default:
                view.setImageURI(Uri.parse("res:///2130837580"));
                view1.setImageURI(Uri.parse("res:///2130837586"));
                view2.setImageURI(Uri.parse("res:///2130837584"));
                view3.setImageURI(Uri.parse("res:///2130837582"));
                break;
        }
    }

    static void showDay(TextView view, Integer day) {
        // Unboxing a null day throws NullPointerException before the view changes.
        view.setText(twoDigits(day));
    }

    static void showMonth(TextView view, Integer month) {
        int index = month;
        // month is a zero-based index into the English month names, so 0 shows JAN and 11 shows
        // DEC; 12 selects the empty thirteenth entry, where substring throws
        // StringIndexOutOfBoundsException.
        view.setText(new DateFormatSymbols(Locale.ENGLISH).getMonths()[index].toUpperCase().substring(0, 3));
    }

    static void showYear(TextView view, Integer year) {
        // Shown without padding, unlike day, hour and minute.
        view.setText(year.toString());
    }

    static void showHour(TextView view, Integer hour) {
        view.setText(twoDigits(hour));
    }

    static void showMinute(TextView view, Integer minute) {
        view.setText(twoDigits(minute));
    }

    static void showAmPm(ReminderSettingsFragment fragment, TextView amView, TextView pmView,
            RoundedRectBackground selected, RoundedRectBackground normal, Integer value) {
        // The value is stored before rendering because selectAm and selectPm later compare against
        // it, so it must track the model's current half of the day.
        fragment.amPm = value;
        if (fragment.amPm == 0) {
            // The selected half is underlined across its whole text and gets the selected
            // background; the other half gets plain text and the normal background.
            SpannableString string = new SpannableString("AM");
            string.setSpan(new UnderlineSpan(), 0, string.length(), 0);
            amView.setText(string);
            pmView.setText("PM");
            amView.setBackground(selected.toDrawable(3.0));
            pmView.setBackground(normal.toDrawable(3.0));
        } else {
            amView.setText("AM");
            SpannableString string = new SpannableString("PM");
            string.setSpan(new UnderlineSpan(), 0, string.length(), 0);
            pmView.setText(string);
            amView.setBackground(normal.toDrawable(3.0));
            pmView.setBackground(selected.toDrawable(3.0));
        }
    }

    static void close(ReminderSettingsFragment fragment, OverlayManager host) {
        // Only hides the popup; no reminder data is written or cleared.
        host.hideFragment(fragment);
    }

    static void selectAm(ReminderSettingsFragment fragment, Reminder reminder) {
        // Toggles only when the shown state is not AM, so pressing AM twice leaves the model
        // unchanged.
        if (fragment.amPm != 0) {
            reminder.toggleAmPm();
        }
    }

    static void selectPm(ReminderSettingsFragment fragment, Reminder reminder) {
        // Toggles only when the shown state is not exactly 1.
        if (fragment.amPm != 1) {
            reminder.toggleAmPm();
        }
    }

    static void editMessage(SoftInputController editor, TextView view, Reminder reminder) {
        // The editor opens on the text the view currently shows, and the edited result goes to
        // TextSetter together with a setter that writes into the reminder.
        java8.util.function.Consumer setter = ReminderMessageSetter.create(reminder);
        editor.showEditor(EditTextConfig.fromTextView(view), view.getText().toString(), view,
                TextSetter.create(view, setter), com.google.common.base.Predicates.alwaysFalse());
    }

    static void saveReminder(ReminderSettingsFragment fragment, ReminderScheduler scheduler, Reminder reminder,
            OverlayManager host) {
        ReminderSaveTrace.trace(reminder);
        AppPreferences store = scheduler.reminderStoreProvider.get();
        // Earlier bindings for the memo are dropped before the new reminder is written.
        store.clearBoundReminders(reminder.memoId);
        RandomStringGenerator idGenerator = scheduler.getHolder();
        String memoId = reminder.memoId;
        Cache memoNode = store.boundReminders.namespace(memoId);
        Cache reminders = store.reminders;
        // Candidate ids are checked against a snapshot of the keys taken before the loop; if the
        // transactional write fails, the next id is drawn against that same snapshot.
        ImmutableSet existingIds = ImmutableSet.copyOf(reminders.keySet());
        String reminderId;
        // Retry with a new id until the entry is stored
        do {
            reminderId = idGenerator.nextUniqueString(existingIds);
        } while (!reminders.runInTransactionWith(ReminderWriter.create(memoNode, reminderId, reminder)));
        long timeInMillis = reminder.time.getTimeInMillis();
        // A time still in the future gets an alarm; a time at or before now goes straight to a
        // notification.
        if (timeInMillis > System.currentTimeMillis()) {
            AlarmScheduleTrace.trace(reminderId);
            ReminderScheduler.scheduleAlarm(scheduler.context, scheduler.alarmManagerProvider.get(), reminderId, timeInMillis);
            // Notify right away if the time has passed meanwhile
            if (timeInMillis <= System.currentTimeMillis()) {
                NotificationTrace.trace(reminderId);
                ReminderScheduler.showNotification(scheduler.context, scheduler.notificationManagerProvider.get(),
                        scheduler.stringsProvider.get(), scheduler.lazyIcon.get(), reminderId,
                        reminder.message);
            }
        } else {
            NotificationTrace.trace(reminderId);
            ReminderScheduler.showNotification(scheduler.context, scheduler.notificationManagerProvider.get(),
                    scheduler.stringsProvider.get(), scheduler.lazyIcon.get(), reminderId,
                    reminder.message);
        }
        // Subscribers of the dismiss subject receive a null item before the popup is hidden;
        // deleteReminder ends the same way.
        scheduler.dismissSubjectProvider.get().onNext(null);
        host.hideFragment(fragment);
    }

    static void deleteReminder(ReminderSettingsFragment fragment, ReminderScheduler scheduler, Reminder reminder,
            OverlayManager host) {
        // Unlike saving, nothing is written or scheduled here; only the memo's bound reminders are
        // cleared.
        String memoId = reminder.memoId;
        ReminderDeleteTrace.trace(memoId);
        scheduler.reminderStoreProvider.get().clearBoundReminders(memoId);
        scheduler.dismissSubjectProvider.get().onNext(null);
        host.hideFragment(fragment);
    }

    // Calendar.DAY_OF_MONTH
    static void nextDay(Reminder reminder) {
        reminder.shift(5, 1);
    }

    static void previousDay(Reminder reminder) {
        reminder.shift(5, -1);
    }

    // Calendar.MONTH
    static void nextMonth(Reminder reminder) {
        reminder.shift(2, 1);
    }

    static void previousMonth(Reminder reminder) {
        reminder.shift(2, -1);
    }

    // Calendar.YEAR
    static void nextYear(Reminder reminder) {
        reminder.shift(1, 1);
    }

    static void previousYear(Reminder reminder) {
        reminder.shift(1, -1);
    }

    // Calendar.HOUR
    static void nextHour(Reminder reminder) {
        // Calendar.HOUR is the 12-hour-clock field, not HOUR_OF_DAY.
        reminder.shift(10, 1);
    }

    static void previousHour(Reminder reminder) {
        reminder.shift(10, -1);
    }

    // Calendar.MINUTE
    static void nextMinute(Reminder reminder) {
        reminder.shift(12, 1);
    }

    static void previousMinute(Reminder reminder) {
        reminder.shift(12, -1);
    }
}
