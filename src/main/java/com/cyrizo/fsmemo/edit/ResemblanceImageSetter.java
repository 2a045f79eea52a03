/*
 * Rx action that sets a loaded CloseableBitmap as the drawable of the mounted resemblance
 * SimpleDraweeView; PreviewRenderTask attaches it with doOnSuccess to the resized resemblance
 * load.
 */
package com.cyrizo.fsmemo.edit;

import com.cyrizo.fsmemo.ext.util.app.CloseableBitmap;
import com.facebook.drawee.view.SimpleDraweeView;

import lombok.AllArgsConstructor;
import lombok.experimental.FieldDefaults;

import static lombok.AccessLevel.PRIVATE;

@AllArgsConstructor(access = PRIVATE)
@FieldDefaults(level = PRIVATE, makeFinal = true)
final class ResemblanceImageSetter implements rx.functions.Action1 {

    static final public rx.functions.Action1 create(SimpleDraweeView view) { return new ResemblanceImageSetter(view); }

    private final SimpleDraweeView view;

    /**
     * A value that is not a CloseableBitmap throws ClassCastException inside the success callback.
     */
    @Override public final void call(Object image) { view.setImageDrawable(((CloseableBitmap) image).asDrawable()); }

}
