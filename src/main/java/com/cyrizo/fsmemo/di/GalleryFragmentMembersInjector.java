package com.cyrizo.fsmemo.di;

import android.net.Uri;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import com.cyrizo.fsmemo.ContentManager;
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

/**
 * Dagger members injector for GalleryFragment. Besides querying its providers, it wires the
 * fragment's views, adapter and locale subscription. It reads views through instance.G(), so it
 * must run only after the fragment's view exists.
 */
public final class GalleryFragmentMembersInjector implements MembersInjector<GalleryFragment> {
  private final Provider<com.cyrizo.fsmemo.app.LocalizedResources> appProvider;

  private final Provider<com.cyrizo.fsmemo.index.MetadataIndex> settingsProvider;

  private final Provider<AppPreferences> prefsProvider;

  private final Provider<rx.k.c_2<LocaleManager>> dataSubjectProvider;

  private final Provider<ErrorLogger> errorHandlerProvider;

  private final Provider<FontCatalog> billingProvider;

  private final Provider<ContentManager> presenterProvider;

  private final Provider<com.cyrizo.fsmemo.reminder.ReminderScheduler> reminderProvider;

  private final Provider<OverlayManager> navigatorProvider;

  private final Provider<rx.k.c_2<Void>> voidSubjectProvider;

  private final Provider<DialogHelper> adsProvider;

  private final Provider<BulletPreloader> analyticsProvider;

  /**
   * All twelve providers are required. The null checks are asserts only, so with assertions off a
   * null provider fails later, at get() in injectMembers.
   */
  private GalleryFragmentMembersInjector(
      Provider<com.cyrizo.fsmemo.app.LocalizedResources> appProvider,
      Provider<com.cyrizo.fsmemo.index.MetadataIndex> settingsProvider,
      Provider<AppPreferences> prefsProvider,
      Provider<rx.k.c_2<LocaleManager>> dataSubjectProvider,
      Provider<ErrorLogger> errorHandlerProvider,
      Provider<FontCatalog> billingProvider,
      Provider<ContentManager> presenterProvider,
      Provider<com.cyrizo.fsmemo.reminder.ReminderScheduler> reminderProvider,
      Provider<OverlayManager> navigatorProvider,
      Provider<rx.k.c_2<Void>> voidSubjectProvider,
      Provider<DialogHelper> adsProvider,
      Provider<BulletPreloader> analyticsProvider) {  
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
    // A null fragment is rejected before any provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each provider is queried once per injection, and the same instances are shared by the
    // adapter, the ResourceProvider and the subscription below.
    com.cyrizo.fsmemo.app.LocalizedResources app = appProvider.get();
    com.cyrizo.fsmemo.index.MetadataIndex settings = settingsProvider.get();
    AppPreferences prefs = prefsProvider.get();
    rx.k.c_2<LocaleManager> dataSubject = dataSubjectProvider.get();
    ErrorLogger errorHandler = errorHandlerProvider.get();
    FontCatalog billing = billingProvider.get();
    ContentManager presenter = presenterProvider.get();
    com.cyrizo.fsmemo.reminder.ReminderScheduler reminder = reminderProvider.get();
    OverlayManager navigator = navigatorProvider.get();
    rx.k.c_2<Void> voidSubject = voidSubjectProvider.get();
    DialogHelper ads = adsProvider.get();
    BulletPreloader analytics = analyticsProvider.get();
      final Lifecycle lifecycle = instance.getScope();
      ((InMobiBanner) instance.G().findViewById(R.id.banner)).load();

      final SimpleDraweeView menuIcon = (SimpleDraweeView) instance.G().findViewById(R.id.menu_icon);
      final SimpleDraweeView fillyIcon = (SimpleDraweeView) instance.G().findViewById(R.id.filly_icon);
      SimpleDraweeView bg = (SimpleDraweeView) instance.G().findViewById(R.id.bg);
      SimpleDraweeView back = (SimpleDraweeView) instance.G().findViewById(R.id.back);
      SimpleDraweeView title = (SimpleDraweeView) instance.G().findViewById(R.id.title);
      FrameLayoutScaled menu = (FrameLayoutScaled) instance.G().findViewById(R.id.menu);
      // isNormal() picks the top view's percent values: b is 0.25 when true and 0.3 otherwise,
      // while a stays 1.0 in both cases.
      boolean usePercents = prefs.isNormal();
      View topView = (FrameLayout) instance.G().findViewById(R.id.top);
      {
          // This cast requires the top view's parent to give it percent layout params; any other
          // params type throws ClassCastException.
          android.support.percent.g layoutParams = (android.support.percent.g) topView.getLayoutParams();
          android.support.percent.d_2 info = layoutParams.a();
          if (usePercents) {
             info.b = 0.25F;
             info.a = 1.0F;
          } else {
             info.b = 0.3F;
             info.a = 1.0F;
          }

          // The percent info is edited in place, so the view needs a new layout pass before the
          // values take effect.
          topView.requestLayout();
      }

      bg.setImageURI(Uri.parse("res:///2130837731"));
      fillyIcon.setImageURI(Uri.parse("res:///2130837720"));
      menuIcon.setOnClickListener(OpenClickListener.create(presenter));
      fillyIcon.setOnClickListener(RefreshClickListener2.create(presenter));
      // Adding a listener to an observer that is no longer alive throws IllegalStateException, so
      // the listener is skipped in that case.
      ViewTreeObserver vto = menu.getViewTreeObserver();
      if (vto.isAlive()) {
          vto.addOnGlobalLayoutListener(
             new GalleryLayoutListener(instance, menu, prefs, fillyIcon, menuIcon));
      }

      back.setOnClickListener(GalleryClickListener.create(instance));
      instance.recyclerView.a();
      // The empty view is inflated before the adapter is built because the adapter takes it as a
      // constructor argument.
      instance.emptyView = instance.inflate2(R.layout.fragment_my_gallery_title, instance.recyclerView);
      android.support.v4.app.bb manager = instance.j();
      com.cyrizo.fsmemo.adapter.gallery.GalleryAdapter adapter = new com.cyrizo.fsmemo.adapter.gallery.GalleryAdapter(instance.emptyView, manager, prefs, lifecycle, app, dataSubject, errorHandler, billing, presenter, reminder, navigator, ads, voidSubject, new com.cyrizo.fsmemo.ext.drawing.ResourceProvider(manager, settings, billing, analytics));
      // The recycler must already hold a GridLayoutManager. The span lookup is set before the
      // adapter is attached, so the first layout uses it.
      final GridLayoutManager layoutManager = (GridLayoutManager) instance.recyclerView.b();
      layoutManager.a(new GridSpanSizeLookup(instance, adapter, layoutManager));
      instance.recyclerView.a(adapter);
      // The subscription is bound to the fragment's Lifecycle. Each dataSubject emission updates
      // the icons, title and adapter through ImageSetAction, and errors go to ErrorLogger.
      lifecycle.subscribe(
           dataSubject
        , ImageSetAction.create(menuIcon, back, title, adapter, ads, app, presenter)
        , ErrorAction.create(errorHandler));
  }

  /**
   * Arguments are passed to the constructor in the same order, so any reordering must change both.
   */
  public static MembersInjector<GalleryFragment> create(
      Provider<com.cyrizo.fsmemo.app.LocalizedResources> appProvider,
      Provider<com.cyrizo.fsmemo.index.MetadataIndex> settingsProvider,
      Provider<AppPreferences> prefsProvider,
      Provider<rx.k.c_2<LocaleManager>> dataSubjectProvider,
      Provider<ErrorLogger> errorHandlerProvider,
      Provider<FontCatalog> billingProvider,
      Provider<ContentManager> presenterProvider,
      Provider<com.cyrizo.fsmemo.reminder.ReminderScheduler> reminderProvider,
      Provider<OverlayManager> navigatorProvider,
      Provider<rx.k.c_2<Void>> voidSubjectProvider,
      Provider<DialogHelper> adsProvider,
      Provider<BulletPreloader> analyticsProvider) {  
    return new GalleryFragmentMembersInjector(appProvider, settingsProvider, prefsProvider, dataSubjectProvider, errorHandlerProvider, billingProvider, presenterProvider, reminderProvider, navigatorProvider, voidSubjectProvider, adsProvider, analyticsProvider);
  }
}
