package com.cyrizo.fsmemo.reminder;

public final class ReminderProvider implements b.a.e_2<ReminderScheduler> {
  private final b.e_2<ReminderScheduler> delegate;

  private ReminderProvider(b.e_2<ReminderScheduler> delegate) {
    // Checked only with assertions enabled.
    assert delegate != null;
    this.delegate = delegate;
  }

  /**
   * A new ReminderScheduler is built on every call, then passed with the delegate to b.a.k.a.
   */
  @Override public ReminderScheduler a() {
    return b.a.k.a(delegate, new ReminderScheduler());
  }

  public static b.a.e_2<ReminderScheduler> create(b.e_2<ReminderScheduler> delegate) {
    return new ReminderProvider(delegate);
  }
}
