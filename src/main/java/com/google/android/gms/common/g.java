/*
 * For message what 1, gets f.a's result for the stored Context and, if f.b accepts it, passes both
 * to f.access$600; other codes only log a warning.
 */
package com.google.android.gms.common;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

class g extends Handler {
    private Context a;

    g(Context context) {
        this.a = context;
    }

    @Override
    public void handleMessage(Message message) {
        switch (message.what) {
            default:
                Log.w("GooglePlayServicesUtil", "Don't know how to handle this message: " + message.what);
                return;
            // Empty case leaves the switch and runs the check below it.
            case 1:
        }
        int i = f.a(this.a);
        if (f.b(i))
            f.access$600(i, this.a);
    }
}
