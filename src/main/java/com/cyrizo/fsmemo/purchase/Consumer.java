package com.cyrizo.fsmemo.purchase;

import c.b.cb;

import com.cyrizo.fsmemo.ext.userdata.TaskQuota;
import com.cyrizo.fsmemo.ext.userdata.TaskType;
import com.cyrizo.fsmemo.ext.functions.DailyTasksResponse;
import com.cyrizo.fsmemo.ext.functions.TaskSet;
import com.cyrizo.fsmemo.ext.util.OptionalUtil;

import com.google.b.b.eg;

import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

import rx.Single;

/**
 * Consumes items through the API service and applies the results to the local cache.
 */
public class Consumer {

  public final SessionManager state;
  public final CacheStore cache;

  /**
   * Passed on to SequenceRunnable; applyAndRecord subtracts each cost from it.
   */
  final AtomicLong counter = new AtomicLong();

  public Consumer(SessionManager state, CacheStore cache) {
    this.state = state;
    this.cache = cache;
  }

  /**
   * Starts consuming {@code oid}; errors are passed to the error logger.
   */
  public final void consume(final TaskType oid,
                            @android.support.a.z final Object arg,
                            final Runnable onFinish) {
    Single single = Single.b(ConsumeCallable.create(this, oid, arg));
    single.a(RunnableAction.of(onFinish), ErrorReporter.create(state.errorReporter));
  }

  /**
   * Applies the result of a consumption request to the local cache.
   *
   * @return the marker upon success, empty otherwise
   */
  final cb applyResult(final TaskType oid, final DailyTasksResponse result) {
    // Entries and version from the response are applied even when success is false.
    releaseResources(result);
    if (!result.success) {
      FailedSupplier.create(oid);
      return cb.a();
    }
    SucceededSupplier.create(oid);
    return OptionalUtil.presentMarker();
  }

  /**
   * Applies the result of a consumption request to {@code dao}, accounts the cost of {@code oid} taken from
   * {@code args} and publishes the new expiry through {@code state}.
   *
   * @return the marker holding the follow-up action upon success, empty otherwise
   */
  cb applyAndRecord(SessionManager state,
                                          final TaskType oid,
                                          final Map<TaskType, TaskQuota> args,
                                          CacheStore dao,
                                          DailyTasksResponse result) {
    // A failed response still has its entries and version applied before the empty result is
    // returned.
    if (!result.success) {
      FailedMessageSupplier.create(oid);
      releaseResources(result);
      return cb.a();
    }
    ConsumptionSucceededMessage.create(oid);
    AtomicLong counter = this.counter;
    AtomicLong entityVersion = counter;
    TaskSet tasks1 = result.dailyTasks;
    Long ver = result.gold;
    final long cost;
    // Entries are written and the cost is read under the args lock. args must hold a quota for
    // oid, or getGold is called on null.
    synchronized (args) {
      if (tasks1 != null) {
        dao.putEntries(tasks1.toMap());
      }
      cost = args.get(oid).getGold();
    }
    // Version changes and expiry publishing share the dao.counter lock with releaseResources. With
    // no version in the response, the counter advances by cost instead: counter 100 with cost 30
    // stores 130.
    synchronized (dao.counter) {
      if (ver != null) {
        dao.setVersion(ver);
      } else {
        dao.backend.setVersion(dao.counter.addAndGet(cost));
      }
      // entityVersion is this.counter. The published value is getVersionWithSyncer() plus the
      // counter after cost is subtracted: counter 50 with cost 30 adds 20.
      state.emitTokenExpiry(dao, dao.getVersionWithSyncer() + entityVersion.addAndGet(-cost));
    }
    // The follow-up gets the same counter and cost that were used here.
    return cb.a(new SequenceRunnable(this, dao, counter, cost, state, oid));
  }

  /**
   * Submits the consumption request if {@code oid} is cached, otherwise returns the single from
   * {@code defaultValue}.
   */
  <T> Single<T> consumeSingle(
      final  TaskType oid,
      final Object hash,
      final rx.d.aa<DailyTasksResponse, T> action, final rx.d.aa<Throwable, T> errorHandler,
      final eg<Single<T>> defaultValue) {
    // An uncached oid never reaches the service; the fallback single is returned instead.
    if (!isCached(oid)) {
      return defaultValue.a();
    }
    return state.authService
        .submitAction(cache.getAccessToken(), oid, hash)
        .b(rx.i.m.b())
        .a(action)
        .b(errorHandler)
        .a(rx.a.b.a_2.a());
  }

  private boolean isCached(TaskType oid) {
    // Checked under cache.entries, the same lock releaseResources holds while writing entries.
    synchronized (cache.entries) {
      return cache.contains(oid);
    }
  }

  /**
   * Each part of the response is applied only when present. Expiry is published only when a
   * version arrived.
   */
  private void releaseResources(DailyTasksResponse result) {
    SessionManager state1 = state;
    CacheStore dao1 = cache;
    DailyTasksResponse result1 = result;
    TaskSet tasks1 = result1.dailyTasks;
    Long ver1 = result1.gold;
    if (tasks1 != null) {
      synchronized (dao1.entries) {
        dao1.putEntries(tasks1.toMap());
      }
    }
    if (ver1 != null) {
      synchronized (dao1.counter) {
        dao1.setVersion(ver1);
        state1.emitTokenExpiry(dao1, dao1.getTokenExpiry());
      }
    }
  }


}
