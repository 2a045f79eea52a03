package com.cyrizo.fsmemo.di;

import com.cyrizo.fsmemo.app.ImageSharer;
import com.cyrizo.fsmemo.app.LocalizedResources;
import com.cyrizo.fsmemo.common.DialogHelper;

import c.b.cb;
import rx.d.c_2;

/**
 * For each emitted cb value, passes it with the sharer, dialog helper and resources to
 * access$3300. A value of another type throws ClassCastException.
 */
final class SaveResultAction implements c_2 {
  private final ImageSharer context;

  private final DialogHelper loader;

  private final LocalizedResources session;

  private SaveResultAction(ImageSharer context, DialogHelper loader,
      LocalizedResources session) {
    this.context = context;
    this.loader = loader;
    this.session = session;
  }

  public static c_2 create(ImageSharer context, DialogHelper loader,
      LocalizedResources session) {
    return new SaveResultAction(context, loader, session);
  }

  @Override
  public final void a(Object value) {
    MemoViewFragment.access$3300(context, loader, session, (cb) value);
  }
}
