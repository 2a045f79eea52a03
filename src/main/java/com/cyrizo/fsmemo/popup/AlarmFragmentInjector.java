/*
 * Builds and wires the alarm popup of a ReminderSettingsFragment as part of member injection.
 * injectMembers stores popupManager on the fragment and takes the other dependencies as locals. It
 * finds the popup's views, gives them density-scaled rounded backgrounds and typefaces, and
 * subscribes the date and time text views to the reminder's per-field calendar subjects. It then
 * attaches click listeners that change the reminder, edit its message, save or delete it, or close
 * the popup. Every subscription goes through the fragment's scope, and each has its own error
 * handler built on the injected ErrorLogger.
 */
package com.cyrizo.fsmemo.popup;

import android.net.Uri;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyrizo.fsmemo.LocaleManager;
import com.cyrizo.fsmemo.OverlayManager;
import com.cyrizo.fsmemo.R;
import com.cyrizo.fsmemo.app.LocalizedResources;
import com.cyrizo.fsmemo.app.SoftInputController;
import com.cyrizo.fsmemo.app.fonts.FontCatalog;
import com.cyrizo.fsmemo.ext.util.ErrorLogger;
import com.cyrizo.fsmemo.ext.util.app.Androids;
import com.cyrizo.fsmemo.ext.util.app.ArgbColor;
import com.cyrizo.fsmemo.ext.util.app.ViewHierarchy;
import com.cyrizo.fsmemo.reminder.Reminder;
import com.cyrizo.fsmemo.reminder.ReminderScheduler;
import com.cyrizo.fsmemo.common.RoundedRectBackground;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.Calendar;

import javax.inject.Provider;

import dagger.MembersInjector;

/**
 * Dagger members injector for ReminderSettingsFragment. Besides setting popupManager, it builds the whole
 * alarm popup: it looks up the views, styles them and binds the reminder's calendar fields and
 * click handlers. The presenter's view must already exist, because requireView throws otherwise,
 * and model must already be set.
 */
public final class AlarmFragmentInjector implements MembersInjector<ReminderSettingsFragment> {
  /**
   * Each provider is read once per injectMembers call. Only the popupManager result is kept on the
   * fragment; the rest stay locals that the bindings and listeners capture.
   */
  private final Provider<PopupManager> popupManagerProvider;
  private final Provider<OverlayManager> navigatorProvider;
  private final Provider<LocalizedResources> dpScaleProvider;
  private final Provider<ReminderScheduler> reminderProvider;
  private final Provider<FontCatalog> fontProvider;
  private final Provider<ErrorLogger> errorHandlerProvider;
  /**
   * Because this is a BehaviorSubject, subscribing below replays the most recent locale at once,
   * so the language images are set without waiting for a change.
   */
  private final Provider<rx.subjects.BehaviorSubject<LocaleManager>> languageSubjectProvider;
  private final Provider<SoftInputController> userProvider;

  /**
   * Works in four stages, in order: look up views, style them, subscribe to the locale and
   * calendar streams, then attach listeners. Lookups must come first because the later stages use
   * them.
   */
  @Override
  public final void injectMembers(ReminderSettingsFragment instance) {
    // This is checked before any provider is touched, so a null instance leaves every provider
    // unread.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // This is the only field written on the fragment; everything after it acts on the fragment's
    // views through locals.
    instance.popupManager = popupManagerProvider.get();
      OverlayManager navigator = navigatorProvider.get();
      LocalizedResources dpScale = dpScaleProvider.get();
      ReminderScheduler reminder = reminderProvider.get();
      FontCatalog font = fontProvider.get();
      ErrorLogger errorHandler = errorHandlerProvider.get();
      rx.subjects.BehaviorSubject<LocaleManager> languageSubject = languageSubjectProvider.get();
      SoftInputController user = userProvider.get();

      // The density factor scales every size below; at density 2.0, 30 * xDp is 60 and 20 * xDp is
      // 40.
      double xDp = dpScale.getDensity();
      // item is read from model and dereferenced below (message, getCalendarSubjects), so model
      // must be non-null by now.
      Reminder item = instance.model;

      // Each cast assumes the layout's view type, so a different type at an id throws
      // ClassCastException here, and an absent id yields null that fails on first use below.
      SimpleDraweeView backImage = (SimpleDraweeView) instance.requireRootView().findViewById(R.id.alarm_bg);
      SimpleDraweeView closeButton = (SimpleDraweeView) instance.requireRootView().findViewById(R.id.btn_close);
      SimpleDraweeView title = (SimpleDraweeView) instance.requireRootView().findViewById(R.id.title);
      FrameLayout input = (FrameLayout) instance.requireRootView().findViewById(R.id.alarm_input);
      // The message TextView is found as the child of the alarm_input frame rather than by an id
      // of its own.
      TextView messageText = (TextView) ViewHierarchy.getOnlyChild(input);
      SimpleDraweeView btn_yes = (SimpleDraweeView) instance.requireRootView().findViewById(R.id.alarm_done);
      SimpleDraweeView btn_no = (SimpleDraweeView) instance.requireRootView().findViewById(R.id.alarm_delete);
      TextView plus_day = (TextView) instance.requireRootView().findViewById(R.id.plus_day);
      TextView minus_day = (TextView) instance.requireRootView().findViewById(R.id.minus_day);
      TextView txt_day = (TextView) instance.requireRootView().findViewById(R.id.txt_day);
      TextView plus_month = (TextView) instance.requireRootView().findViewById(R.id.plus_month);
      TextView minus_month = (TextView) instance.requireRootView().findViewById(R.id.minus_month);
      TextView txt_month = (TextView) instance.requireRootView().findViewById(R.id.txt_month);
      TextView plus_year = (TextView) instance.requireRootView().findViewById(R.id.plus_year);
      TextView minus_year = (TextView) instance.requireRootView().findViewById(R.id.minus_year);
      TextView txt_year = (TextView) instance.requireRootView().findViewById(R.id.txt_year);
      TextView plus_hour = (TextView) instance.requireRootView().findViewById(R.id.plus_hour);
      TextView minus_hour = (TextView) instance.requireRootView().findViewById(R.id.minus_hour);
      TextView txt_hour = (TextView) instance.requireRootView().findViewById(R.id.txt_hour);
      TextView plus_min = (TextView) instance.requireRootView().findViewById(R.id.plus_minute);
      TextView minus_min = (TextView) instance.requireRootView().findViewById(R.id.minus_minute);
      TextView txt_min = (TextView) instance.requireRootView().findViewById(R.id.txt_minute);
      LinearLayout bg_day = (LinearLayout) instance.requireRootView().findViewById(R.id.bg_day);
      LinearLayout bg_month = (LinearLayout) instance.requireRootView().findViewById(R.id.bg_month);
      LinearLayout bg_year = (LinearLayout) instance.requireRootView().findViewById(R.id.bg_year);
      LinearLayout bg_hour = (LinearLayout) instance.requireRootView().findViewById(R.id.bg_hour);
      LinearLayout bg_min = (LinearLayout) instance.requireRootView().findViewById(R.id.bg_minte);
      TextView txt_am = (TextView) instance.requireRootView().findViewById(R.id.am);
      TextView txt_pm = (TextView) instance.requireRootView().findViewById(R.id.pm);


      // purple is shared by the input's background and by alpha_back, the fill used for the field
      // boxes and for the AM label.
      ArgbColor purple = Androids.getColorById(instance.getContext(), R.color.purple);
      // Both sizes are density-scaled so the shape looks the same across screens; at density 3.0
      // they become 90 and 60.
      RoundedRectBackground background = new RoundedRectBackground(30 * xDp, Androids.getColorById(instance.getContext(), R.color.white), 20 * xDp,  purple);
      RoundedRectBackground alpha_back = new RoundedRectBackground(30 * xDp, purple);

      // dark_alpha_back differs from alpha_back only in its color, which is taken from
      // alarm_unselect.
      RoundedRectBackground dark_alpha_back = new RoundedRectBackground(30 * xDp, Androids.getColorById(instance.getContext(),R.color.alarm_unselect));

      // Backgrounds, title and yes/no images follow the locale stream, so they change whenever a
      // new locale is emitted.
      instance.getScope().subscribe(languageSubject, LanguageImagesBinder.create(backImage, title, btn_yes, btn_no), ThrowableNotifier.create(errorHandler));

      // The close image is set once here and does not follow the locale, unlike the images bound
      // above.
      closeButton.setImageURI(Uri.parse("res:///2130837635"));

      input.setBackground(background.toDrawable(3));
      bg_day.setBackground(alpha_back.toDrawable(3));
      bg_month.setBackground(alpha_back.toDrawable(3));
      bg_year.setBackground(alpha_back.toDrawable(3));
      bg_hour.setBackground(alpha_back.toDrawable(3));
      bg_min.setBackground(alpha_back.toDrawable(3));
      // The initial look gives txt_am the alpha_back fill and txt_pm the darker one; the AM_PM
      // subscription below receives both backgrounds.
      txt_am.setBackground(alpha_back.toDrawable(3));
      txt_pm.setBackground(dark_alpha_back.toDrawable(3));


      // The five value fields use the date typeface; all plus/minus controls and the AM/PM labels
      // use the symbol typeface.
      txt_day.setTypeface(font.reminderDateTypeface());
      txt_month.setTypeface(font.reminderDateTypeface());
      txt_year.setTypeface(font.reminderDateTypeface());
      txt_hour.setTypeface(font.reminderDateTypeface());
      txt_min.setTypeface(font.reminderDateTypeface());
      txt_am.setTypeface(font.reminderSymbolTypeface());
      txt_pm.setTypeface(font.reminderSymbolTypeface());
      plus_day.setTypeface(font.reminderSymbolTypeface());
      plus_month.setTypeface(font.reminderSymbolTypeface());
      plus_year.setTypeface(font.reminderSymbolTypeface());
      plus_hour.setTypeface(font.reminderSymbolTypeface());
      plus_min.setTypeface(font.reminderSymbolTypeface());
      minus_day.setTypeface(font.reminderSymbolTypeface());
      minus_month.setTypeface(font.reminderSymbolTypeface());
      minus_year.setTypeface(font.reminderSymbolTypeface());
      minus_hour.setTypeface(font.reminderSymbolTypeface());
      minus_min.setTypeface(font.reminderSymbolTypeface());
      // The message is set once from the model here; later edits go through the EditMessageClick
      // listener on input.
      messageText.setText(item.message);


      // Only horizontal padding is set, and the (int) cast truncates: at density 2.625, 30 * 2.625
      // = 78.75 becomes 78 px.
      input.setPadding((int)(30*xDp),0,(int)(30*xDp),0);

      // getCalendarSubjects is looked up by java.util.Calendar field constants, one subject per
      // field, each with its own binder and error handler.
      instance.getScope().subscribe(item.getCalendarSubjects().get(Calendar.DAY_OF_MONTH),CountTextBinder.create(instance, txt_day), ThrowableAlerter.create(errorHandler));
      // Calendar.MONTH is zero-based, so January arrives here as 0.
      instance.getScope().subscribe(item.getCalendarSubjects().get(Calendar.MONTH),LabelCountBinder.create(instance, txt_month), ThrowableTracker.create(errorHandler));
      instance.getScope().subscribe(item.getCalendarSubjects().get(Calendar.YEAR),LabelCountSetter.create(txt_year), ThrowableRecorder.create(errorHandler));
      // Calendar.HOUR is the 12-hour field (0–11); 2 PM arrives as HOUR 2 with AM_PM 1 on the next
      // line.
      instance.getScope().subscribe(item.getCalendarSubjects().get(Calendar.HOUR),PageCountBinder.create(instance, txt_hour), ErrorHandlerAction2.create(errorHandler));
      instance.getScope().subscribe(item.getCalendarSubjects().get(Calendar.MINUTE),CountLabelBinder.create(instance, txt_min), ThrowableLogger.create(errorHandler));
      // This binder gets both labels and both backgrounds so that the AM/PM display can follow the
      // AM_PM value.
      instance.getScope().subscribe(item.getCalendarSubjects().get(Calendar.AM_PM),CountPairBinder.create(instance, txt_am, txt_pm, alpha_back, dark_alpha_back), ThrowableReporter.create(errorHandler));


      closeButton.setOnClickListener(CloseReminderClick.create(instance, navigator));
      txt_am.setOnClickListener(SelectAmClick.create(instance, item));
      txt_pm.setOnClickListener(SelectPmClick.create(instance, item));
      // The soft-input controller is passed so that tapping the message box can open editing for
      // messageText.
      input.setOnClickListener(EditMessageClick.create(user, messageText, item));
      // Save and delete both get the scheduler, the reminder and the navigator.
      btn_yes.setOnClickListener(SaveReminderClick.create(instance, reminder, item, navigator));
      btn_no.setOnClickListener(DeleteReminderClick.create(instance, reminder, item, navigator));

      // These listeners receive only item, not the text views, so any change reaches the screen
      // only through the calendar-subject subscriptions above.
      plus_day.setOnClickListener(NextDayClick.create(item));
      minus_day.setOnClickListener(PreviousDayClick.create(item));
      plus_month.setOnClickListener(NextMonthClick.create(item));
      minus_month.setOnClickListener(PreviousMonthClick.create(item));
      plus_year.setOnClickListener(NextYearClick.create(item));
      minus_year.setOnClickListener(PreviousYearClick.create(item));
      plus_hour.setOnClickListener(NextHourClick.create(item));
      minus_hour.setOnClickListener(PreviousHourClick.create(item));
      plus_min.setOnClickListener(NextMinuteClick.create(item));
      minus_min.setOnClickListener(PreviousMinuteClick.create(item));
  }

  /**
   * The constructor is private; create is the only way to build an injector.
   */
  private AlarmFragmentInjector(Provider<PopupManager> popupManagerProvider,
                                Provider<OverlayManager> navigatorProvider,
                                Provider<LocalizedResources> dpScaleProvider,
                                Provider<ReminderScheduler> reminderProvider,
                                Provider<FontCatalog> fontProvider,
                                Provider<ErrorLogger> errorHandlerProvider,
                                Provider<rx.subjects.BehaviorSubject<LocaleManager>> languageSubjectProvider,
                                Provider<SoftInputController> userProvider) {
    // These asserts run only when assertions are enabled; otherwise a null provider is stored and
    // fails later at get().
    assert popupManagerProvider != null;
    this.popupManagerProvider = popupManagerProvider;
    assert navigatorProvider != null;
    this.navigatorProvider = navigatorProvider;
    assert dpScaleProvider != null;
    this.dpScaleProvider = dpScaleProvider;
    assert reminderProvider != null;
    this.reminderProvider = reminderProvider;
    assert fontProvider != null;
    this.fontProvider = fontProvider;
    assert errorHandlerProvider != null;
    this.errorHandlerProvider = errorHandlerProvider;
    assert languageSubjectProvider != null;
    this.languageSubjectProvider = languageSubjectProvider;
    assert userProvider != null;
    this.userProvider = userProvider;
  }

  /**
   * Factory that returns the injector typed as MembersInjector<ReminderSettingsFragment>.
   */
  public static MembersInjector<ReminderSettingsFragment> create(Provider<PopupManager> popupManagerProvider, Provider<OverlayManager> navigatorProvider, Provider<LocalizedResources> dpScaleProvider, Provider<ReminderScheduler> reminderProvider, Provider<FontCatalog> fontProvider, Provider<ErrorLogger> errorHandlerProvider, Provider<rx.subjects.BehaviorSubject<LocaleManager>> languageSubjectProvider, Provider<SoftInputController> userProvider) {
    // The concrete type is hidden behind the MembersInjector interface.
    return new AlarmFragmentInjector(popupManagerProvider, navigatorProvider, dpScaleProvider, reminderProvider, fontProvider, errorHandlerProvider, languageSubjectProvider, userProvider);
  }
}
