/*
 * ServiceConnection that forwards the bound service's IBinder to a consumer on connect and runs a
 * Runnable on disconnect.
 */
package com.cyrizo.fsmemo.ext.util.app;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import lombok.AccessLevel;
import lombok.RequiredArgsConstructor;

@RequiredArgsConstructor(access = AccessLevel.PACKAGE)
final class CallbackServiceConnection implements ServiceConnection {

    final java8.util.function.Consumer callback;
    final Runnable onDisconnect;

    @Override public final void onServiceConnected(ComponentName cn, IBinder service) {
        // The ComponentName is ignored in both callbacks, so one instance cannot tell two services
        // apart.
        callback.accept(service);
    }

    @Override public final void onServiceDisconnected(ComponentName cn) {
        onDisconnect.run();
    }

}
