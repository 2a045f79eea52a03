/*
 * Adapts Consumer.applyAndRecord to an RxJava Func1. It binds the session manager, task type,
 * quota map and cache up front, so only the DailyTasksResponse arrives at call time.
 * ConsumeWithStateCallable uses it as the success mapping.
 */
package com.cyrizo.fsmemo.purchase;

import com.cyrizo.fsmemo.ext.userdata.TaskQuota;
import com.cyrizo.fsmemo.ext.userdata.TaskType;
import com.cyrizo.fsmemo.ext.functions.DailyTasksResponse;

import java.util.Map;

final class ConsumeResultAction implements rx.functions.Func1 {
  private final Consumer consumer;
  private final SessionManager state;
  private final TaskType item;
  /**
   * The task-to-quota map; applyAndRecord locks it and reads the gold cost of item from it.
   */
  private final Map map;
  private final CacheStore cache;

  private ConsumeResultAction(Consumer consumer, SessionManager state, TaskType item, Map map, CacheStore cache) {
    this.consumer = consumer;
    this.state = state;
    this.item = item;
    this.map = map;
    this.cache = cache;
  }

  public static rx.functions.Func1 create(Consumer consumer, SessionManager state, TaskType item, Map map, CacheStore cache) {
    return new ConsumeResultAction(consumer, state, item, map, cache);
  }

  @Override
  public final Object call(Object result) {
    return consumer.applyAndRecord(state, (TaskType) item, (Map<TaskType, TaskQuota>) map, cache, (DailyTasksResponse) result);
  }
}
