/*
 * Builds the deferred Single behind Consumer.consume. When called, it wires ConsumeAction for
 * success, ErrorHandler for failures and EmptySingleSupplier for an uncached task, then hands all
 * three to consumeSingle. As a Callable given to Single.defer, it postpones the cache check until
 * subscription.
 */
package com.cyrizo.fsmemo.purchase;

import java8.util.Optional;

import com.cyrizo.fsmemo.ext.userdata.TaskType;
import com.cyrizo.fsmemo.ext.functions.DailyTasksResponse;
import com.google.common.base.Supplier;

import java.util.concurrent.Callable;

import rx.Single;

final class ConsumeCallable implements Callable {
  private final Consumer consumer;
  private final TaskType item;
  /**
   * Passed unchanged to submitAction as the hash argument; it may be null because consume accepts
   * a nullable arg.
   */
  private final Object argument;

  private ConsumeCallable(Consumer consumer, TaskType item, Object argument) {
    this.consumer = consumer;
    this.item = item;
    this.argument = argument;
  }

  public static Callable create(Consumer consumer, TaskType item, Object argument) {
    return new ConsumeCallable(consumer, item, argument);
  }

  @Override
  public final Object call() {
    Consumer consumer1 = this.consumer;
    TaskType oid1 = this.item;
    Object arg1 = this.argument;
    rx.functions.Func1<DailyTasksResponse, Optional> action = ConsumeAction.create(consumer1, oid1);
    rx.functions.Func1<Throwable, Optional> errorHandler = ErrorHandler.create(consumer1, oid1);
    Supplier<Single<Optional>> defaultValue = EmptySingleSupplier.create(consumer1, oid1);
    return consumer1.consumeSingle(oid1, arg1, action, errorHandler, defaultValue);
  }
}
