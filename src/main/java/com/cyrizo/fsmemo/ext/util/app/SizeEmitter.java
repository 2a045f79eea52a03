/*
 * A layout listener that emits the view's new Size to one Rx subscriber on every layout pass.
 */
package com.cyrizo.fsmemo.ext.util.app;

import android.view.View;
import android.view.View.OnLayoutChangeListener;

import com.cyrizo.fsmemo.ext.domain.Size;

import lombok.AllArgsConstructor;

import rx.Subscriber;

@AllArgsConstructor(staticName = "create")
final class SizeEmitter implements OnLayoutChangeListener {
    private final Subscriber subscriber;

    @Override
    public void onLayoutChange(View view, int left, int top, int right, int bottom,
                               int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // It emits even when the size is unchanged, which is why layoutChanges drops repeats
        // downstream.
        subscriber.onNext(
                Size.of(right - left, bottom - top)
        );
    }
}
