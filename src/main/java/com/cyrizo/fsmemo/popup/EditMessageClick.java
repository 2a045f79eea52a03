/*
 * View.OnClickListener that forwards each tap to the static ReminderSettingsFragment.editMessage,
 * using the SoftInputController, TextView and Reminder captured by create.
 */
package com.cyrizo.fsmemo.popup;

import android.view.View;
import android.widget.TextView;

import com.cyrizo.fsmemo.app.SoftInputController;
import com.cyrizo.fsmemo.reminder.Reminder;

/**
 * Holds no presenter. The static editMessage receives the soft-input controller, label and
 * reminder directly.
 */
final class EditMessageClick implements View.OnClickListener {
    private final SoftInputController editor;
    private final TextView label;
    private final Reminder reminder;

    private EditMessageClick(SoftInputController softInputController, TextView textView, Reminder reminder) {
        this.editor = softInputController;
        this.label = textView;
        this.reminder = reminder;
    }

    public static View.OnClickListener create(SoftInputController softInputController, TextView textView, Reminder reminder) {
        return new EditMessageClick(softInputController, textView, reminder);
    }

    @Override
    public final void onClick(View view) {
        // The tapped view is not passed on. The label used is the one fixed at creation, which
        // need not be the view that was clicked.
        ReminderSettingsFragment.editMessage(this.editor, this.label, this.reminder);
    }
}
