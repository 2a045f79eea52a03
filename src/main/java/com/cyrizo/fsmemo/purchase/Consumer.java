package com.cyrizo.fsmemo.purchase;

import java8.util.Optional;

import com.cyrizo.fsmemo.ext.userdata.TaskQuota;
import com.cyrizo.fsmemo.ext.userdata.TaskType;
import com.cyrizo.fsmemo.ext.functions.DailyTasksResponse;
import com.cyrizo.fsmemo.ext.functions.TaskSet;
import com.cyrizo.fsmemo.ext.util.OptionalUtil;

import com.google.common.base.Supplier;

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
                            @android.support.annotation.Nullable final Object arg,
                            final Runnable onFinish) {
    Single single = Single.defer(ConsumeCallable.create(this, oid, arg));
    single.subscribe(RunnableAction.of(onFinish), ErrorReporter.create(state.errorReporter));
  }

  /**
   * Applies the result of a consumption request to the local cache.
   *
   * @return the marker upon success, empty otherwise
   */
  final Optional applyResult(final TaskType oid, final DailyTasksResponse result) {
    // Entries and version from the response are applied even when success is false.
    releaseResources(result);
    if (!result.success) {
      FailedSupplier.create(oid);
      return Optional.empty();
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
  Optional applyAndRecord(SessionManager state,
                                          final TaskType oid,
                                          final Map<TaskType, TaskQuota> args,
                                          CacheStore dao,
                                          DailyTasksResponse result) {
    // A failed response still has its entries and version applied before the empty result is
    // returned.
    if (!result.success) {
      FailedMessageSupplier.create(oid);
      releaseResources(result);
      return Optional.empty();
    }
    ConsumptionSucceededMessage.create(oid);
    AtomicLong counter = this.counter;
    AtomicLong entityVersion = counter;
    TaskSet tasks1 = result.dailyTasks;
    Long ver = result.gold;
    final long cost;
    // Entries are written under the dao.entries lock and the cost is read under the args lock.
    // args must hold a quota for oid, or getGold is called on null.
    synchronized (args) {
      if (tasks1 != null) {
        synchronized (dao.entries) {
          dao.putEntries(tasks1.toMap());
        }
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
        dao.backend.setGold(dao.counter.addAndGet(cost));
      }
      // entityVersion is this.counter. The published value is getVersionWithSyncer() plus the
      // counter after cost is subtracted: counter 50 with cost 30 adds 20.
      state.emitTokenExpiry(dao, dao.getVersionWithSyncer() + entityVersion.addAndGet(-cost));
    }
    // The follow-up gets the same counter and cost that were used here.
    return Optional.of(new SequenceRunnable(this, dao, counter, cost, state, oid));
  }

  /**
   * Submits the consumption request if {@code oid} is cached, otherwise returns the single from
   * {@code defaultValue}.
   */
  <T> Single<T> consumeSingle(
      final  TaskType oid,
      final Object hash,
      final rx.functions.Func1<DailyTasksResponse, T> action, final rx.functions.Func1<Throwable, T> errorHandler,
      final Supplier<Single<T>> defaultValue) {
    // An uncached oid never reaches the service; the fallback single is returned instead.
    if (!isCached(oid)) {
      return defaultValue.get();
    }
    return state.authService
        .submitAction(cache.getAccessToken(), oid, hash)
        .subscribeOn(rx.schedulers.Schedulers.newThread())
        .map(action)
        .onErrorReturn(errorHandler)
        .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread());
  }

  private boolean isCached(TaskType oid) {
    // Checked under cache.entries, the same lock releaseResources holds while writing entries.
    synchronized (cache.entries) {
      return cache.isTaskAvailable(oid);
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
        state1.emitTokenExpiry(dao1, dao1.getGold());
      }
    }
  }


}
