/*
 * Builds a MemoCategoryComponent whose six providers each forward to the parent
 * ZooActivityComponent held in an EventComponentBuilder, then wraps them in a
 * MemoCategoryMembersInjector that inject() uses to fill a MemoPatternsFragment. Callers get a
 * builder from builder(), set its component, and pass it to the package-private constructor; the
 * providers copy that component when they are created, so it must be assigned first.
 */
package com.cyrizo.fsmemo.di;

import com.cyrizo.fsmemo.LocaleManager;
import com.cyrizo.fsmemo.app.LocalizedResources;
import com.cyrizo.fsmemo.app.fonts.FontCatalog;
import com.cyrizo.fsmemo.index.MetadataIndex;
import com.cyrizo.fsmemo.ext.util.ErrorLogger;
import com.cyrizo.fsmemo.purchase.SessionManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EventComponentImpl implements MemoCategoryComponent {
  private Provider<ErrorLogger> errorLoggerProvider;

  private Provider<LocalizedResources> resourcesProvider;

  private Provider<MetadataIndex> serviceProvider;

  private Provider<rx.subjects.BehaviorSubject<LocaleManager>> eventSubjectProvider;

  private Provider<SessionManager> sessionProvider;

  private Provider<FontCatalog> fontCatalogProvider;

  private MembersInjector<MemoPatternsFragment> injector;

  /**
   * The marker byte is ignored; it only gives this constructor a signature distinct from the
   * private one.
   */
  EventComponentImpl(EventComponentBuilder builder, byte marker) {
    this(builder);
  }

  @SuppressWarnings("unchecked")
  private EventComponentImpl(EventComponentBuilder builder) {  
    // Checked only when assertions are enabled; otherwise a null builder throws in the first
    // provider constructor.
    assert builder != null;
    this.errorLoggerProvider = new EventErrorLoggerProvider(this, builder);
    this.resourcesProvider = new EventResourcesProvider(this, builder);
    this.serviceProvider = new ServiceProvider(this, builder);
    this.eventSubjectProvider = new EventSubjectProvider(this, builder);
    this.sessionProvider = new EventSessionProvider(this, builder);
    this.fontCatalogProvider = new EventFontCatalogProvider(this, builder);
    this.injector = MemoCategoryMembersInjector.create(
        errorLoggerProvider,
        resourcesProvider,
        serviceProvider,
        eventSubjectProvider,
        sessionProvider,
        fontCatalogProvider);
  }

  public static EventComponentBuilder builder() {
    return new EventComponentBuilder((byte) 0);
  }

  @Override
  public void inject(MemoPatternsFragment event) {
    injector.injectMembers(event);
  }
}
