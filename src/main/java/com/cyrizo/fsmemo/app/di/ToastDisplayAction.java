/*
 * Runs on the main thread for ToastDisplayer, turning a failure code into a short Toast. Any toast
 * already held in the owner's slot is cancelled first, and only then is the new one stored, so a
 * new failure replaces the earlier message.
 */
package com.cyrizo.fsmemo.app.di;

import android.content.Context;
import android.widget.Toast;

import com.cyrizo.fsmemo.ext.util.WeakOptional;

import rx.functions.Action1;

final class ToastDisplayAction implements Action1 {
    private final ToastDisplayer owner;
    private final WeakOptional toaster;
    private final Context context;

    private ToastDisplayAction(ToastDisplayer owner, WeakOptional toaster, Context context) {
        this.owner = owner;
        this.toaster = toaster;
        this.context = context;
    }

    public static Action1 create(ToastDisplayer owner, WeakOptional toaster, Context context) {
        return new ToastDisplayAction(owner, toaster, context);
    }

    @Override public void call(Object o) {
        // Toast.makeText uses this Integer as a string resource id, so a code that names no string
        // resource throws Resources.NotFoundException.
        Integer code = (Integer)o;
        owner.toaster.ifPresent(ToastCancelConsumer.getInstance());
        toaster.set(Toast.makeText(context, code.intValue(), Toast.LENGTH_SHORT));
    }
}
