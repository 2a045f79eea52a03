/*
 * Sets up a gallery fragment's already-created view rather than only assigning fields.
 * injectMembers pulls every dependency from its provider once, loads the banner and sizes the top
 * bar from a preference. It then attaches click and layout listeners, builds the grid adapter and
 * finally subscribes image updates to the locale subject. Construction goes through the static
 * create method. injectMembers must run after the fragment's view exists, because each view lookup
 * dereferences getView() directly. The instances fetched in one call are shared by the adapter,
 * the listeners and the subscription built in that same call.
 */
package com.cyrizo.fsmemo.di;

import android.net.Uri;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import com.cyrizo.fsmemo.Router2;
import com.cyrizo.fsmemo.LocaleManager;
import com.cyrizo.fsmemo.OverlayManager;
import com.cyrizo.fsmemo.R;
import com.cyrizo.fsmemo.app.AppPreferences;
import com.cyrizo.fsmemo.app.BulletPreloader;
import com.cyrizo.fsmemo.app.fonts.FontCatalog;
import com.cyrizo.fsmemo.ext.util.ErrorLogger;
import com.cyrizo.fsmemo.ext.util.subscriptions.Lifecycle;
import com.cyrizo.fsmemo.ext.view.FrameLayoutScaled;
import com.cyrizo.fsmemo.common.DialogHelper;
import com.facebook.drawee.view.SimpleDraweeView;
import com.inmobi.ads.InMobiBanner;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class GalleryFragmentMembersInjector implements MembersInjector<GalleryFragment> {
  /**
   * Providers are stored rather than values, so the dependencies are resolved only when
   * injectMembers runs.
   */
  private final Provider<com.cyrizo.fsmemo.app.LocalizedResources> appProvider;

  private final Provider<com.cyrizo.fsmemo.index.MetadataIndex> settingsProvider;

  private final Provider<AppPreferences> prefsProvider;

  private final Provider<rx.subjects.BehaviorSubject<LocaleManager>> dataSubjectProvider;

  private final Provider<ErrorLogger> errorHandlerProvider;

  private final Provider<FontCatalog> billingProvider;

  private final Provider<Router2> presenterProvider;

  private final Provider<com.cyrizo.fsmemo.reminder.ReminderScheduler> reminderProvider;

  private final Provider<OverlayManager> navigatorProvider;

  private final Provider<rx.subjects.BehaviorSubject<Void>> voidSubjectProvider;

  private final Provider<DialogHelper> adsProvider;

  private final Provider<BulletPreloader> analyticsProvider;

  private GalleryFragmentMembersInjector(
      Provider<com.cyrizo.fsmemo.app.LocalizedResources> appProvider,
      Provider<com.cyrizo.fsmemo.index.MetadataIndex> settingsProvider,
      Provider<AppPreferences> prefsProvider,
      Provider<rx.subjects.BehaviorSubject<LocaleManager>> dataSubjectProvider,
      Provider<ErrorLogger> errorHandlerProvider,
      Provider<FontCatalog> billingProvider,
      Provider<Router2> presenterProvider,
      Provider<com.cyrizo.fsmemo.reminder.ReminderScheduler> reminderProvider,
      Provider<OverlayManager> navigatorProvider,
      Provider<rx.subjects.BehaviorSubject<Void>> voidSubjectProvider,
      Provider<DialogHelper> adsProvider,
      Provider<BulletPreloader> analyticsProvider) {  
    // These asserts only fire when the JVM runs with assertions enabled; otherwise a null provider
    // surfaces later as a NullPointerException inside injectMembers.
    assert appProvider != null;
    this.appProvider = appProvider;
    assert settingsProvider != null;
    this.settingsProvider = settingsProvider;
    assert prefsProvider != null;
    this.prefsProvider = prefsProvider;
    assert dataSubjectProvider != null;
    this.dataSubjectProvider = dataSubjectProvider;
    assert errorHandlerProvider != null;
    this.errorHandlerProvider = errorHandlerProvider;
    assert billingProvider != null;
    this.billingProvider = billingProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert reminderProvider != null;
    this.reminderProvider = reminderProvider;
    assert navigatorProvider != null;
    this.navigatorProvider = navigatorProvider;
    assert voidSubjectProvider != null;
    this.voidSubjectProvider = voidSubjectProvider;
    assert adsProvider != null;
    this.adsProvider = adsProvider;
    assert analyticsProvider != null;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public void injectMembers(GalleryFragment instance) {  
    // A null fragment is rejected up front, before any provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each provider is read exactly once here, and the same instances are passed on to the
    // adapter, listeners and subscription below.
    com.cyrizo.fsmemo.app.LocalizedResources app = appProvider.get();
    com.cyrizo.fsmemo.index.MetadataIndex settings = settingsProvider.get();
    AppPreferences prefs = prefsProvider.get();
    rx.subjects.BehaviorSubject<LocaleManager> dataSubject = dataSubjectProvider.get();
    ErrorLogger errorHandler = errorHandlerProvider.get();
    FontCatalog billing = billingProvider.get();
    Router2 presenter = presenterProvider.get();
    com.cyrizo.fsmemo.reminder.ReminderScheduler reminder = reminderProvider.get();
    OverlayManager navigator = navigatorProvider.get();
    rx.subjects.BehaviorSubject<Void> voidSubject = voidSubjectProvider.get();
    DialogHelper ads = adsProvider.get();
    BulletPreloader analytics = analyticsProvider.get();
      // The fragment's scope owns the adapter's work and the locale subscription set up at the
      // end.
      final Lifecycle lifecycle = instance.getScope();
      ((InMobiBanner) instance.getView().findViewById(R.id.banner)).load();

      // Every view lookup assumes the inflated layout contains these ids with these exact types; a
      // mismatch throws ClassCastException, and a null view throws NullPointerException.
      final SimpleDraweeView menuIcon = (SimpleDraweeView) instance.getView().findViewById(R.id.menu_icon);
      final SimpleDraweeView fillyIcon = (SimpleDraweeView) instance.getView().findViewById(R.id.filly_icon);
      SimpleDraweeView bg = (SimpleDraweeView) instance.getView().findViewById(R.id.bg);
      SimpleDraweeView back = (SimpleDraweeView) instance.getView().findViewById(R.id.back);
      SimpleDraweeView title = (SimpleDraweeView) instance.getView().findViewById(R.id.title);
      FrameLayoutScaled menu = (FrameLayoutScaled) instance.getView().findViewById(R.id.menu);
      // The preference decides the top bar's height further down.
      boolean usePercents = prefs.isNormal();
      View topView = (FrameLayout) instance.getView().findViewById(R.id.top);
      {
          // The cast requires the top view's parent to be a percent layout; otherwise it throws
          // ClassCastException.
          android.support.percent.PercentLayoutHelper.PercentLayoutParams layoutParams = (android.support.percent.PercentLayoutHelper.PercentLayoutParams) topView.getLayoutParams();
          android.support.percent.PercentLayoutHelper.PercentLayoutInfo info = layoutParams.getPercentLayoutInfo();
          // In normal mode the bar takes 25% of the height, otherwise 30%; the width is 100% in
          // both cases.
          if (usePercents) {
             info.heightPercent = 0.25F;
             info.widthPercent = 1.0F;
          } else {
             info.heightPercent = 0.3F;
             info.widthPercent = 1.0F;
          }

          // The percent info is changed in place, so the new values only take effect after an
          // explicit layout request.
          topView.requestLayout();
      }

      bg.setImageURI(Uri.parse("res:///2130837731"));
      fillyIcon.setImageURI(Uri.parse("res:///2130837720"));
      // The menu and filly icons both hand their clicks to the same presenter instance.
      menuIcon.setOnClickListener(OpenClickListener.create(presenter));
      fillyIcon.setOnClickListener(RefreshClickListener2.create(presenter));
      // Registering on a dead observer throws IllegalStateException, so the listener is added only
      // while the observer is alive.
      ViewTreeObserver vto = menu.getViewTreeObserver();
      if (vto.isAlive()) {
          vto.addOnGlobalLayoutListener(
             new GalleryLayoutListener(instance, menu, prefs, fillyIcon, menuIcon));
      }

      // The back view's listener receives the fragment itself rather than the presenter.
      back.setOnClickListener(GalleryClickListener.create(instance));
      instance.recyclerView.setHasFixedSize(true);
      // The empty view has to be inflated and stored before the adapter is built, because the
      // adapter takes it as its first argument.
      instance.emptyView = instance.inflate2(R.layout.fragment_my_gallery_title, instance.recyclerView);
      android.support.v4.app.FragmentActivity manager = instance.getActivity();
      // A fresh ResourceProvider is built for each injection from the activity, settings, billing
      // and analytics instances.
      com.cyrizo.fsmemo.adapter.gallery.GalleryAdapter adapter = new com.cyrizo.fsmemo.adapter.gallery.GalleryAdapter(instance.emptyView, manager, prefs, lifecycle, app, dataSubject, errorHandler, billing, presenter, reminder, navigator, ads, voidSubject, new com.cyrizo.fsmemo.ext.drawing.ResourceProvider(manager, settings, billing, analytics));
      // The cast requires the RecyclerView to already have a GridLayoutManager; a different
      // manager throws ClassCastException.
      final GridLayoutManager layoutManager = (GridLayoutManager) instance.recyclerView.getLayoutManager();
      // The span lookup reads the same adapter, and it is installed before the adapter is attached
      // to the list.
      layoutManager.setSpanSizeLookup(new GridSpanSizeLookup(instance, adapter, layoutManager));
      instance.recyclerView.setAdapter(adapter);
      // Because the source is a BehaviorSubject, ImageSetAction runs at once with the latest
      // LocaleManager if one was already emitted, and again on each later emission. Errors go to
      // ErrorAction, and the fragment's lifecycle scope holds the subscription.
      lifecycle.subscribe(
           dataSubject
        , ImageSetAction.create(menuIcon, back, title, adapter, ads, app, presenter)
        , ErrorAction.create(errorHandler));
  }

  /**
   * Factory method that simply forwards all twelve providers to the private constructor.
   */
  public static MembersInjector<GalleryFragment> create(
      Provider<com.cyrizo.fsmemo.app.LocalizedResources> appProvider,
      Provider<com.cyrizo.fsmemo.index.MetadataIndex> settingsProvider,
      Provider<AppPreferences> prefsProvider,
      Provider<rx.subjects.BehaviorSubject<LocaleManager>> dataSubjectProvider,
      Provider<ErrorLogger> errorHandlerProvider,
      Provider<FontCatalog> billingProvider,
      Provider<Router2> presenterProvider,
      Provider<com.cyrizo.fsmemo.reminder.ReminderScheduler> reminderProvider,
      Provider<OverlayManager> navigatorProvider,
      Provider<rx.subjects.BehaviorSubject<Void>> voidSubjectProvider,
      Provider<DialogHelper> adsProvider,
      Provider<BulletPreloader> analyticsProvider) {  
    return new GalleryFragmentMembersInjector(appProvider, settingsProvider, prefsProvider, dataSubjectProvider, errorHandlerProvider, billingProvider, presenterProvider, reminderProvider, navigatorProvider, voidSubjectProvider, adsProvider, analyticsProvider);
  }
}
