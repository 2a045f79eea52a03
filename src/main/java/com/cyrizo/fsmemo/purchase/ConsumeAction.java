/*
 * Adapts Consumer.applyResult to an RxJava Func1, so the DailyTasksResponse from the API maps to
 * an Optional; ConsumeCallable plugs it into consumeSingle as the success mapping.
 */
package com.cyrizo.fsmemo.purchase;

import com.cyrizo.fsmemo.ext.userdata.TaskType;
import com.cyrizo.fsmemo.ext.functions.DailyTasksResponse;

final class ConsumeAction implements rx.functions.Func1 {
  private final Consumer consumer;
  private final TaskType item;

  private ConsumeAction(Consumer consumer, TaskType item) {
    this.consumer = consumer;
    this.item = item;
  }

  public static rx.functions.Func1 create(Consumer consumer, TaskType item) {
    return new ConsumeAction(consumer, item);
  }

  @Override
  public final Object call(Object result) {
    // applyResult first writes the response into the cache, then returns empty when result.success
    // is false and a present marker otherwise.
    return consumer.applyResult(item, (DailyTasksResponse) result);
  }
}
