/*
 * Language picker popup. It holds the selected and previous row indices that the click and back
 * handlers read, and it mounts three sprites over the title area. Rows are bound through
 * bindLanguageRow, and taps move the selection through selectLanguage. applyLanguage commits a
 * change by setting the locale on the LocaleManager, hiding the popup and pushing the
 * LocaleManager to the locale subject. Observers such as the image actions then refresh.
 */
package com.cyrizo.fsmemo.popup;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyrizo.fsmemo.OverlayManager;
import com.cyrizo.fsmemo.LocaleManager;
import com.cyrizo.fsmemo.R;
import com.cyrizo.fsmemo.app.LocalizedResources;
import com.cyrizo.fsmemo.app.fonts.FontCatalog;
import com.cyrizo.fsmemo.ext.util.Pipeline;
import com.cyrizo.fsmemo.ext.util.app.Views;
import com.cyrizo.fsmemo.index.MetadataIndex;
import com.cyrizo.fsmemo.core.ScriptGlobals;

import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import rx.Observable;
import rx.subjects.BehaviorSubject;

public class LanguageScreen extends PopupFragment<Void> {
  int itemCount = 0;
  /**
   * Both indices start at -1, meaning no row is selected. selectLanguage moves currentIndex, and
   * applyLanguage compares the two.
   */
  int previousIndex = -1;
  int currentIndex = -1;

  @Override
  protected final String key() {
    return "language";
  }

  @Override
  public final boolean isCancelable() {
    return true;
  }

  @Override
  public final boolean isFullScreen() {
    return false;
  }

  @Override
  protected final void bindGlobals(ScriptGlobals scriptGlobals) {
    // The logged value is itemCount, not currentIndex.
    scriptGlobals.putValue("n", itemCount);
  }

  /**
   * Runs as an injected method. It needs the root view to exist, because the sprite container is
   * found through requireRootView.
   */
  final @Inject void bindViews(MetadataIndex index, LocalizedResources appResources) {
    final Observable scales = this.scaleSubject;
    // mountScale is the scale stream multiplied by 0.25, so 4.0 becomes 1.0. MarkerAnimator
    // receives both this reduced stream and the raw one.
    Observable mountScale = scales.map(ScaleFunction.create());
    FrameLayout markersContainer = (FrameLayout) requireRootView().findViewById(R.id.title);
    double displayScale = appResources.getDensity();
    // Each of the three names is looked up as a sprite through LocaleNameFunction and then mounted
    // into the title container by MarkerAnimator with its position.
    Pipeline.of(new String[]{"Lemon", "Melvin", "Gryllsy"})
        .transform(LocaleNameFunction.create(index.getIndex()))
        .forEachIndexed(MarkerAnimator.create(displayScale, index, mountScale, scales, markersContainer));
  }

  final boolean applyLanguage(int selectedIndex, int currentIndex, List<Locale> supportedLocales, LocaleManager localeManager, OverlayManager navigator, BehaviorSubject<LocaleManager> localeSubject){
    // Nothing happens when the two indices are equal, including when both are -1. The caller then
    // decides whether to hide the popup.
    boolean languageChanged = selectedIndex != currentIndex;
    if (languageChanged) {
      // selectedIndex must be a valid position in supportedLocales. For example, -1 against a
      // currentIndex of 0 reaches get(-1) and throws IndexOutOfBoundsException.
      Locale locale = supportedLocales.get(selectedIndex);
      localeManager.setLocale(locale);
      navigator.hideFragment(this);
      // The same LocaleManager instance, now holding the new locale, is emitted after the popup is
      // hidden.
      localeSubject.onNext(localeManager);
    }
    return languageChanged;
  }


  @Override public final void onDestroyView() {
    // This screen's entry is removed from the component before the base class tears down the view.
    getComponent().getEntry(this).remove();
    super.onDestroyView();
  }

  // Binds one language row: click handler, localized name and its selection marker.
  static void bindLanguageRow(LanguageScreen screen, List markers, boolean immediate, LocaleManager localeManager,
      List locales, BehaviorSubject subject, FontCatalog fontCatalog, View row, int position) {
    ImageView marker = (ImageView) row.findViewById(R.id.marker);
    TextView text = (TextView) row.findViewById(R.id.text);
    text.setOnClickListener(LanguageItemClickListener.create(screen, position, markers, immediate, localeManager, locales, subject));
    fontCatalog.styleForResource((Locale) locales.get(position), R.string.locale_display_name).apply(text);
    markers.add(marker);
  }

  // Moves the selection marker; applies the locale at once when immediate.
  static void selectLanguage(LanguageScreen screen, int index, List markers, boolean immediate,
      LocaleManager localeManager, List locales, BehaviorSubject subject) {
    // Tapping the row that is already selected does nothing. Otherwise the old marker is
    // deactivated while currentIndex still points at it, and only then does the index move to the
    // new row.
    if (index != screen.currentIndex) {
      Views.deactivateItem(markers, screen.currentIndex);
      screen.currentIndex = index;
      Views.activateItem(markers, index);
      // In immediate mode every tap sets the locale and emits it. Otherwise the change waits for
      // applyLanguage.
      if (immediate) {
        localeManager.setLocale((Locale) locales.get(index));
        subject.onNext(localeManager);
      }
    }
  }

  /**
   * Example: 2.0 becomes 1.8.
   */
  static Double scaleDown(Double value) {
    return 0.9 * value;
  }

  /**
   * Example: 1.5 becomes 3.0.
   */
  static Double scaleUp(Double value) {
    return 2.0 * value;
  }
}
