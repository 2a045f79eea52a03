package com.cyrizo.fsmemo.purchase;

import c.b.cb;

import com.cyrizo.fsmemo.ext.userdata.TaskType;
import com.cyrizo.fsmemo.ext.functions.DailyTasksResponse;
import com.google.b.b.eg;

import java.util.concurrent.Callable;

import rx.Single;

/**
 * Runs when consume() starts its work. Each call builds a fresh result mapper, error mapper and
 * uncached fallback for the item, then returns consumeSingle's single.
 */
final class ConsumeCallable implements Callable {
  private final Consumer consumer;
  private final TaskType item;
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
    rx.d.aa<DailyTasksResponse, cb> action = ConsumeAction.create(consumer1, oid1);
    rx.d.aa<Throwable, cb> errorHandler = ErrorHandler.create(consumer1, oid1);
    eg<Single<cb>> defaultValue = EmptySingleSupplier.create(consumer1, oid1);
    return consumer1.consumeSingle(oid1, arg1, action, errorHandler, defaultValue);
  }
}
