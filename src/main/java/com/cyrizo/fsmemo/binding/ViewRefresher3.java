/*
 * RxJava action that calls MemoZoomEditor.refreshOverlay on an overlay view captured at creation,
 * once for every value it receives, whatever that value is.
 */
package com.cyrizo.fsmemo.binding;

import com.cyrizo.fsmemo.ext.view.CanvasOverlayView;

import rx.functions.Action1;

final class ViewRefresher3 implements Action1 {
    private final CanvasOverlayView view;

    private ViewRefresher3(CanvasOverlayView view) {
        this.view = view;
    }

    public static Action1 create(CanvasOverlayView view) {     return new ViewRefresher3( view);  }

    @Override
    public final void call(Object o) {
        MemoZoomEditor.refreshOverlay( view);
    }
}
