/*
 * Rx Action1 that receives an Optional and hands it, together with the captured ImageSharer,
 * DialogHelper and LocalizedResources, to MemoViewFragment.handleSaveResult.
 */
package com.cyrizo.fsmemo.di;

import com.cyrizo.fsmemo.app.ImageSharer;
import com.cyrizo.fsmemo.app.LocalizedResources;
import com.cyrizo.fsmemo.common.DialogHelper;

import java8.util.Optional;
import rx.functions.Action1;

final class SaveResultAction implements Action1 {
  private final ImageSharer context;

  private final DialogHelper loader;

  private final LocalizedResources session;

  private SaveResultAction(ImageSharer context, DialogHelper loader,
      LocalizedResources session) {
    this.context = context;
    this.loader = loader;
    this.session = session;
  }

  public static Action1 create(ImageSharer context, DialogHelper loader,
      LocalizedResources session) {
    return new SaveResultAction(context, loader, session);
  }

  @Override
  public final void call(Object value) {
    // The Optional is passed on as it is, so an empty Optional reaches handleSaveResult as well;
    // the cast fails only for non-Optional values.
    MemoViewFragment.handleSaveResult(context, loader, session, (Optional) value);
  }
}
