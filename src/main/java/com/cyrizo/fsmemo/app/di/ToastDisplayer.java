/*
 * OnResultListener that handles a FailureException in three steps: it logs the exception, queues a
 * toast of its code onto the main thread, and calls recover(). The toast is posted rather than
 * shown inline, so recover() runs without waiting for it and onResult can be called from a worker
 * thread.
 */
package com.cyrizo.fsmemo.app.di;

import android.content.Context;

import com.cyrizo.fsmemo.ext.util.ErrorLogger;
import com.cyrizo.fsmemo.ext.util.WeakOptional;
import com.cyrizo.fsmemo.ext.util.app.FailureException;
import com.cyrizo.fsmemo.ext.util.app.OnResultListener;

import rx.Single;
import rx.android.schedulers.AndroidSchedulers;

class ToastDisplayer implements OnResultListener {

    final AppContextHolder owner;
    final WeakOptional toaster;
    final Context context;
    final ErrorLogger errorHandler;

    ToastDisplayer(AppContextHolder owner, WeakOptional toaster, Context context, ErrorLogger
            errorHandler) {
        this.owner = owner;
        this.toaster = toaster;
        this.context = context;
        this.errorHandler = errorHandler;
    }

    @Override public void onResult(FailureException e) {
        errorHandler.log(e);
        // Creating a Toast needs a Looper thread, hence observeOn(mainThread) before the action
        // runs.
        Single.just(Integer.valueOf(e.getCode()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ToastDisplayAction.create(this, toaster, context));
        e.recover();
    }
}
