/*
 * Holds the app-wide current CacheStore and broadcasts its state: token expiry, per-item flags,
 * refresh signals and the signed-in social user. Login paths call applySession, which swaps the
 * session, persists the account and pushes every stream from the new store. Each emit method takes
 * the store it came from and drops the update if that store is no longer current. Writes run under
 * one lock, and each per-type flag map is also locked while observers are added or notified.
 */
package com.cyrizo.fsmemo.purchase;

import java8.util.Optional;

import com.cyrizo.fsmemo.api.ApiService;
import com.cyrizo.fsmemo.app.AppPreferences;
import com.cyrizo.fsmemo.app.di.ApplicationScope;
import com.cyrizo.fsmemo.ext.userdata.InventoryType;
import com.cyrizo.fsmemo.ext.userdata.SocialAccess;
import com.cyrizo.fsmemo.ext.userdata.UserSession;
import com.cyrizo.fsmemo.ext.util.EnumMaps;
import com.cyrizo.fsmemo.ext.util.ErrorLogger;
import com.cyrizo.fsmemo.ext.util.Preconditions;
import com.cyrizo.fsmemo.ext.util.app.OnResultListener;
import com.cyrizo.fsmemo.ext.util.subscriptions.MainThreadObserver;
import com.cyrizo.fsmemo.index.MetadataIndex;
import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

import java.util.Map;
import java.util.Set;

import javax.inject.Inject;

@ApplicationScope
public class SessionManager {

  @Inject AppPreferences storage;
  @Inject public ApiService authService;
  @Inject ErrorLogger errorReporter;
  @Inject MetadataIndex userSource;
  @Inject OnResultListener errorBus;
  
  /**
   * Null until the first applySession; getSession reads it without the lock, hence volatile.
   */
  private volatile CacheStore session;
  private final Object lock = new Object();
  /**
   * Created on first use and seeded from the session current at that moment, so it must not be
   * read before a session exists.
   */
  private final Supplier<MainThreadObserver<Long>> tokenExpiry;
  /**
   * Per inventory type, observers keyed by sku, created on demand by flagObservable.
   */
  private final Map<InventoryType, Map<String, MainThreadObserver<Boolean>>> flagSubjects;
  /**
   * Per inventory type, a signal fired after flags of that type are emitted.
   */
  private final Map<InventoryType, rx.subjects.PublishSubject<Void>> refreshSubjects;
  /**
   * Empty until a session with a social access is applied; each applySession replaces it.
   */
  volatile Optional<SocialAccess> currentUser;
  
  public final Supplier<MainThreadObserver<Optional<SocialAccess>>> userChanges;

  @Inject
  SessionManager() {
    tokenExpiry = Suppliers.memoize(ExpirySubjectSupplier.create(this));
    flagSubjects = EnumMaps.indexEnum(InventoryType.class, EmptyMapSupplier.getInstance());
    refreshSubjects = EnumMaps.indexEnum(InventoryType.class, EmptySubjectSupplier.getInstance());
    currentUser = Optional.empty();
    userChanges = Suppliers.memoize(CurrentUserSupplier.create(this));
  }

  /**
   * Order matters: the session field is set before the emits, because each emit compares its store
   * with it and the memoized expiry supplier reads it.
   */
  final UserSession applySession(final CacheStore session, @android.support.annotation.Nullable final SocialAccess currentUser) {
    synchronized (lock) {
      SessionLogSupplier.create(session);
      this.session = session;
      final UserSession userData = UserSession.create(session.getAccessToken(), currentUser);
      storage.prefs.put("userAccount", userData);
      emitTokenExpiry(session, session.counter.get());
      emitFlags(session, session.tokens);
      // The UserSession's socialAccess, or empty when it is null, becomes currentUser and is
      // pushed to userChanges.
      userChanges.get().onNext(this.currentUser = Optional.ofNullable(userData.socialAccess));
      return userData;
    }
  }

  final void emitTokenExpiry(final CacheStore session, final long tokenExpiry) {
    synchronized (lock) {
      // Identity check: a store that is no longer current emits nothing.
      if (session == this.session) {
        this.tokenExpiry.get().onNext(tokenExpiry);
      }
    }
  }

  final void emitFlag(final CacheStore session, final InventoryType type, final String sku, final boolean flag) {
    synchronized (lock) {
      if (session == this.session) {
        final Map<String, MainThreadObserver<Boolean>> observers = flagSubjects.get(type);
        final MainThreadObserver<Boolean> observer = observers.get(sku);
        // Same monitor that flagObservable holds while adding observers.
        synchronized (observers) {
          if (observer != null) {
            observer.onNext(flag);
          }
        }
        // The refresh signal fires even when no observer exists for this sku.
        refreshSubjects.get(type).onNext(null);
      }
    }
  }

  final void emitFlags(final CacheStore session, final Map<InventoryType, Set<String>> tokens) {
    synchronized (lock) {
      if (session == this.session) {
        final Map<InventoryType, rx.subjects.PublishSubject<Void>> refreshers = this.refreshSubjects;
        for (final Map.Entry<InventoryType, Map<String, MainThreadObserver<Boolean>>> entry : this.flagSubjects.entrySet()) {
          final InventoryType type = entry.getKey();
          final Map<String, MainThreadObserver<Boolean>> subjectsMap = entry.getValue();
          // Each registered sku gets whether it appears in the new set for its type; for example,
          // the set {a} sends true to a and false to b.
          final Set<String> skus = tokens.get(type);
          synchronized (subjectsMap) {
            for (final Map.Entry<String, MainThreadObserver<Boolean>> skuSubject : subjectsMap.entrySet()) {
              skuSubject.getValue().onNext(skus.contains(skuSubject.getKey()));
            }
          }
          refreshers.get(type).onNext(null);
        }
      }
    }
  }

  public final CacheStore getSession() {
    final CacheStore session = this.session;
    // Fails the state check when no session has been applied yet.
    Preconditions.checkState((session != null));
    return session;
  }

  @SuppressWarnings("unchecked")
  public final <T extends SocialAccess> Optional<T> getUserAs(final Class<T> type) {
    // Empty when there is no user or the user is another subtype.
    return (Optional<T>) (Optional) this.currentUser.filter(InstanceOfPredicate.create(type));
  }

  public final Consumer getLoginHandler() {
    return getSession().getLoader(this);
  }

  public final PurchaseManager getAccountHandler() {
    return getSession().getSyncer(this, userSource.getIndex());
  }

  public final rx.Observable<Long> tokenExpiryObservable() {
    return tokenExpiry.get().source;
  }

  public final rx.Observable<Boolean> flagObservable(final InventoryType type, final String sku) {
    final Map<String, MainThreadObserver<Boolean>> subjects = this.flagSubjects.get(type);
    MainThreadObserver<Boolean> subject = subjects.get(sku);
    // Double-checked creation: the unlocked read serves the common case, and the locked re-read
    // stops two callers from creating two observers for one sku.
    if (subject == null) {
      synchronized (subjects) {
        subject = subjects.get(sku);
        if (subject == null) {
          // Seeded from whether the current session holds this item; later changes arrive through
          // emitFlag and emitFlags.
          subject = MainThreadObserver.of(getSession().hasInventoryItem(type, sku));
          subjects.put(sku, subject);
        }
      }
    }
    return subject.source;
  }

  public final rx.Observable<Void> refreshObservable(final InventoryType type) {
    return this.refreshSubjects.get(type);
  }
}
