/*
 * Follows a memo's reminder under Robolectric, from the alarm popup through the alarm, its
 * notification and a reboot. Before each test the intro is marked seen and memo m1 is saved; each
 * test launches the activity and clicks the popup's time and action buttons. Results are read from
 * the AppPreferences stores (reminders, and boundReminders namespaced per memo), from the shadow
 * AlarmManager and from the shadow NotificationManager. Alarms are matched to reminders by the
 * reminder extra of their PendingIntent, and notifications by the tag "reminder-" plus the id with
 * id -1. Later tests fire alarms, send notification intents or a boot broadcast.
 */
package com.cyrizo.fsmemo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.cyrizo.fsmemo.app.AppPreferences;
import com.cyrizo.fsmemo.app.MemoContentWriter;
import com.cyrizo.fsmemo.app.Zoo;
import com.cyrizo.fsmemo.di.MemoViewFragment;
import com.cyrizo.fsmemo.edit.MemoPreview;
import com.cyrizo.fsmemo.popup.ReminderSettingsFragment;
import com.cyrizo.fsmemo.reminder.OnAlarm;
import com.cyrizo.fsmemo.reminder.OnDismiss;
import com.cyrizo.fsmemo.reminder.Reminder;
import com.google.common.collect.Iterables;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;
import org.robolectric.shadows.ShadowNotificationManager;

import backend.ApiStandIn;

/** Reminders: set, change and delete in the alarm popup; the alarm, its notification, tap, dismiss, reboot. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowFrescoExperiments.class)
public class ReminderTest {

    private ApiStandIn server;
    private Zoo app;
    /**
     * Set in host() for each test: store is the app's preferences, and alarms and notifications
     * are the system services whose shadows record what the app schedules and shows.
     */
    private AppPreferences store;
    private AlarmManager alarms;
    private ShadowNotificationManager notifications;

    @Before
    public void host() throws Exception {
        server = Launcher.startServer();
        Launcher.installPlayStore();
        app = (Zoo) RuntimeEnvironment.getApplication();
        store = app.component.getAppPreferences();
        // Stores the current intro version so launches do not stop at the intro.
        store.setIntroVersion(app.getResources().getInteger(R.integer.current_intro_version));
        alarms = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
        notifications = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE));
        // Every test starts with memo m1 saved.
        saveMemo(store, "m1");
    }

    @After
    public void stop() {
        server.stop();
    }

    /** A memo as the editor's save writes it. */
    static void saveMemo(AppPreferences store, String id) {
        // Writes the memo in one transaction into its own namespace, with fixed preview values and
        // the current time.
        store.memos.runInTransactionWith(MemoContentWriter.create(id, store.memos.namespace(id),
                MemoPreview.create("1", "501"), System.currentTimeMillis()));
    }

    static ZooActivity launch(Intent intent) throws InterruptedException {
        // A null intent gives a plain launch; a given intent, such as a notification's tap intent,
        // launches the activity with it.
        ZooActivity activity = Robolectric.buildActivity(ZooActivity.class, intent).setup().get();
        Launcher.settle(1000);
        // Window focus is given only after the first settle, and the longer second settle lets
        // what follows focus finish.
        activity.onWindowFocusChanged(true);
        Launcher.settle(3000);
        return activity;
    }

    /** The alarm popup for the memo, opened as the gallery's alarm icon does; the user taps the given buttons. */
    private void setReminder(ZooActivity activity, String memoId, String message, int... buttons) throws InterruptedException {
        // Shown through the overlay manager directly, with the memo's reminder as the reminder
        // component finds it.
        activity.component.getOverlayManager().showFragment(new ReminderSettingsFragment()
                .setModel(activity.component.getReminderComponent().findReminder(memoId)));
        Launcher.settle(500);
        // A null message skips the text field and keeps the reminder's existing text; a given
        // message is typed into the soft-input editor and committed with IME_ACTION_DONE.
        if (message != null) {
            activity.findViewById(R.id.alarm_input).performClick();
            EditText editor = (EditText) activity.component.getSoftInputController().editText();
            editor.setText(message);
            editor.onEditorAction(EditorInfo.IME_ACTION_DONE);
            Launcher.settle(300);
        }
        // Buttons are clicked in order; for example, plus_day then alarm_done moves the time a day
        // ahead and saves.
        for (int button : buttons) {
            activity.findViewById(button).performClick();
        }
        Launcher.settle(500);
    }

    static MemoViewFragment memoViewOf(ZooActivity activity) {
        // Returns the first MemoViewFragment among the content fragments; if there is none, the
        // error message lists the fragments present.
        for (Fragment fragment : activity.renderContent().getFragments()) {
            if (fragment instanceof MemoViewFragment) {
                return (MemoViewFragment) fragment;
            }
        }
        throw new AssertionError(activity.renderContent().getFragments());
    }

    private String reminderOf(String memoId) {
        // getOnlyElement throws on zero or several bound reminders, so every call also checks that
        // the memo has exactly one.
        return Iterables.getOnlyElement(store.boundReminders.namespace(memoId).keySet());
    }

    private ScheduledAlarm alarmFor(String reminderId) {
        // Matches on the reminder extra of each alarm's saved intent; null when no alarm carries
        // this id.
        for (ScheduledAlarm alarm : shadowOf(alarms).getScheduledAlarms()) {
            if (reminderId.equals(shadowOf(alarm.operation).getSavedIntent().getStringExtra("reminder"))) {
                return alarm;
            }
        }
        return null;
    }

    @Test
    public void settingAReminderSchedulesItsAlarm() throws Exception {
        ZooActivity activity = launch(null);
        // Taken before setting, so one day ahead measured from it must fall in the range checked
        // below.
        long before = System.currentTimeMillis();
        setReminder(activity, "m1", "Feed the cat", R.id.plus_day, R.id.alarm_done);

        String id = reminderOf("m1");
        Reminder saved = store.getReminder(id);
        assertEquals("m1", saved.memoId);
        assertEquals("Feed the cat", saved.message);
        long ahead = saved.time.getTimeInMillis() - before;
        // 23 * 3600_000L is 82,800,000 ms and 24 * 3600_000L is 86,400,000 ms; the saved time must
        // lie above the first and at most the second.
        assertTrue(String.valueOf(ahead), ahead > 23 * 3600_000L && ahead <= 24 * 3600_000L);
        ScheduledAlarm alarm = alarmFor(id);
        assertEquals(AlarmManager.RTC_WAKEUP, alarm.type);
        assertEquals(saved.time.getTimeInMillis(), alarm.triggerAtTime);
        assertEquals(OnAlarm.class.getName(), shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());
        // A future time shows no notification yet.
        assertEquals(0, notifications.size());
    }

    @Test
    public void changingAReminderReplacesItWithOneAtTheNewTime() throws Exception {
        ZooActivity activity = launch(null);
        setReminder(activity, "m1", "Feed the cat", R.id.plus_day, R.id.alarm_done);
        String first = reminderOf("m1");
        long firstTime = store.getReminder(first).time.getTimeInMillis();

        // No message this time, so the message checked below comes from the first pass; plus_hour
        // adds 3,600,000 ms to the time already set.
        setReminder(activity, "m1", null, R.id.plus_hour, R.id.alarm_done);

        String changed = reminderOf("m1");
        // The change yields a new reminder id, yet only one reminder stays stored.
        assertNotEquals(first, changed);
        assertEquals(1, store.reminders.keySet().size());
        Reminder reminder = store.getReminder(changed);
        assertEquals("Feed the cat", reminder.message);
        assertEquals(firstTime + 3600_000L, reminder.time.getTimeInMillis());
        assertEquals(firstTime + 3600_000L, alarmFor(changed).triggerAtTime);
    }

    @Test
    public void deletingAReminderRemovesItAndItsBinding() throws Exception {
        ZooActivity activity = launch(null);
        setReminder(activity, "m1", null, R.id.plus_day, R.id.alarm_done);
        reminderOf("m1");

        // alarm_delete alone, with no alarm_done after it.
        setReminder(activity, "m1", null, R.id.alarm_delete);

        assertTrue(store.reminders.keySet().isEmpty());
        assertTrue(store.boundReminders.namespace("m1").keySet().isEmpty());
    }

    @Test
    public void theAlarmFiringShowsTheNotification() throws Exception {
        ZooActivity activity = launch(null);
        // plus_minute sets the time about a minute ahead, so this test waits up to that long in
        // real time.
        setReminder(activity, "m1", "Feed the cat", R.id.plus_minute, R.id.alarm_done);
        String id = reminderOf("m1");
        ScheduledAlarm alarm = alarmFor(id);
        assertEquals(0, notifications.size());

        // the alarm goes off at its time
        while (System.currentTimeMillis() < alarm.triggerAtTime) {
            Thread.sleep(200);
        }
        shadowOf(alarms).fireAlarm(alarm);
        Launcher.settle(300);

        Notification shown = notifications.getNotification("reminder-" + id, -1);
        assertEquals(app.getString(R.string.reminder_notification_title),
                shown.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Feed the cat", shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // The tap opens ZooActivity with the consume action as spelled in the code and the
        // reminder id; the delete intent goes to OnDismiss.
        Intent tap = shadowOf(shown.contentIntent).getSavedIntent();
        assertEquals(ZooActivity.class.getName(), tap.getComponent().getClassName());
        assertEquals("com.cyrizo.fsmemo.CONSUME_REMAINDER", tap.getAction());
        assertEquals(id, tap.getStringExtra("reminder"));
        assertEquals(OnDismiss.class.getName(), shadowOf(shown.deleteIntent).getSavedIntent().getComponent().getClassName());
    }

    /** A time already past gets no alarm: the notification is shown at once, and the reminder is kept until it is consumed. */
    @Test
    public void aTimeInThePastIsNotifiedAtOnce() throws Exception {
        ZooActivity activity = launch(null);
        // minus_minute puts the time a minute before now.
        setReminder(activity, "m1", "Too late", R.id.minus_minute, R.id.alarm_done);

        String id = reminderOf("m1");
        assertTrue(store.getReminder(id).time.getTimeInMillis() < System.currentTimeMillis());
        // No alarm at all is scheduled for a past time.
        assertTrue(shadowOf(alarms).getScheduledAlarms().isEmpty());
        Notification shown = notifications.getNotification("reminder-" + id, -1);
        assertEquals("Too late", shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
    }

    @Test
    public void tappingTheNotificationShowsTheMemoAndConsumesTheReminder() throws Exception {
        ZooActivity activity = launch(null);
        setReminder(activity, "m1", null, R.id.minus_minute, R.id.alarm_done);
        String id = reminderOf("m1");
        Notification shown = notifications.getNotification("reminder-" + id, -1);

        // The saved tap intent launches a second activity; it must show m1 and leave neither the
        // reminder nor its binding.
        ZooActivity opened = launch(shadowOf(shown.contentIntent).getSavedIntent());

        assertEquals("m1", memoViewOf(opened).model.memoId);
        assertTrue(store.reminders.keySet().isEmpty());
        assertTrue(store.boundReminders.namespace("m1").keySet().isEmpty());
    }

    @Test
    public void dismissingTheNotificationDeletesTheReminder() throws Exception {
        ZooActivity activity = launch(null);
        setReminder(activity, "m1", null, R.id.minus_minute, R.id.alarm_done);
        Notification shown = notifications.getNotification("reminder-" + reminderOf("m1"), -1);

        // Sends the delete intent directly, as a dismissal of the notification would.
        shown.deleteIntent.send();
        Launcher.settle(300);

        assertTrue(store.reminders.keySet().isEmpty());
        assertTrue(store.boundReminders.namespace("m1").keySet().isEmpty());
    }

    @Test
    public void afterARebootFutureRemindersGetAlarmsAndOverdueOnesANotification() throws Exception {
        // A second memo gives one future and one overdue reminder.
        saveMemo(store, "m2");
        ZooActivity activity = launch(null);
        setReminder(activity, "m1", null, R.id.plus_day, R.id.alarm_done);
        setReminder(activity, "m2", null, R.id.minus_minute, R.id.alarm_done);
        String future = reminderOf("m1");
        String overdue = reminderOf("m2");
        // the reboot: no alarm or notification survives it
        for (ScheduledAlarm alarm : shadowOf(alarms).getScheduledAlarms()) {
            alarms.cancel(alarm.operation);
        }
        ((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).cancelAll();

        // The boot broadcast alone must restore them: one alarm at the future reminder's stored
        // time, and one notification, for the overdue one.
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        Launcher.settle(300);

        assertEquals(1, shadowOf(alarms).getScheduledAlarms().size());
        assertEquals(store.getReminder(future).time.getTimeInMillis(), alarmFor(future).triggerAtTime);
        assertEquals(1, notifications.size());
        assertNotNull(notifications.getNotification("reminder-" + overdue, -1));
    }
}
