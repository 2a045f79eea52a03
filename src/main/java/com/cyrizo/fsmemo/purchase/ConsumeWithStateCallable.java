/*
 * Deferred consumption variant that also accounts cost. On call it builds ConsumeResultAction for
 * success, ErrorAction for failures and EmptySingleAction for an uncached task, then passes them
 * to Consumer.consumeSingle. The resulting Single emits an Optional holding the follow-up
 * runnable, or an empty Optional on failure or when the task is not cached.
 */
package com.cyrizo.fsmemo.purchase;

import java8.util.Optional;

import com.cyrizo.fsmemo.ext.userdata.TaskQuota;
import com.cyrizo.fsmemo.ext.userdata.TaskType;
import com.cyrizo.fsmemo.ext.functions.DailyTasksResponse;
import com.google.common.base.Supplier;

import java.util.Map;
import java.util.concurrent.Callable;

import rx.Single;

public final class ConsumeWithStateCallable implements Callable {
  private final Consumer consumer;
  private final TaskType item;
  private final Object argument;
  private final SessionManager state;
  private final Map map;
  private final CacheStore cache;

  private ConsumeWithStateCallable(Consumer consumer, TaskType oid, SessionManager state,
                           Map<TaskType, TaskQuota> args, CacheStore dao) {
    this.consumer = consumer;
    this.item = oid;
    // The argument is always null here, so submitAction receives a null hash.
    this.argument = null;
    this.state = state;
    this.map = args;
    this.cache = dao;
  }

  public static Callable create(Consumer consumer, TaskType oid, SessionManager state, Map map,
                                CacheStore cache) {
    return new ConsumeWithStateCallable(consumer, oid, state, map, cache);
  }

  @Override
  public final Object call() {
    Consumer consumer1 = this.consumer;
    TaskType oid1 = this.item;
    Object arg1 = this.argument;
    SessionManager state1 = this.state;
    Map<TaskType, TaskQuota> args1 = this.map;
    CacheStore dao1 = this.cache;
    rx.functions.Func1<DailyTasksResponse, Optional> action = ConsumeResultAction.create(consumer1, state1, oid1, args1, dao1);
    // Unlike ConsumeCallable, the error path reports through the passed state rather than through
    // consumer.state.
    rx.functions.Func1<Throwable, Optional> errorHandler = ErrorAction.create(state1, oid1);
    Supplier<Single<Optional>> defaultValue = EmptySingleAction.create(consumer1, oid1);
    return consumer1.consumeSingle(oid1, arg1, action, errorHandler, defaultValue);
  }
}
