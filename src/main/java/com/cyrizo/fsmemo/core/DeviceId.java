/*
 * Builds a UUID from the platform ANDROID_ID on first request and caches it in this
 * application-scoped instance.
 */
package com.cyrizo.fsmemo.core;

import android.content.Context;
import android.provider.Settings;

import com.cyrizo.fsmemo.app.di.ApplicationScope;

import java.util.UUID;

import javax.inject.Inject;

@ApplicationScope public class DeviceId {
    private UUID uuid;
    private Context context;

    @Inject DeviceId(Context context) {
        this.context = context;
    }

    public static String getPlatform() {
        return "android";
    }

    public final UUID getDeviceId() {
        UUID uuid = this.uuid;
        if (uuid == null) {
            final String deviceId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            // nameUUIDFromBytes makes a name-based MD5 UUID, so the same ANDROID_ID string always
            // yields the same UUID; later calls return the cached field.
            uuid = UUID.nameUUIDFromBytes(deviceId.getBytes(com.google.common.base.Charsets.UTF_8));
            this.uuid = uuid;
        }
        return uuid;
    }
}
