package com.cyrizo.fsmemo;

import com.cyrizo.fsmemo.app.Zoo;
import com.facebook.soloader.SoLoader;

/**
 * The app as Robolectric hosts it: the host has no native library folder, so Fresco's SoLoader is
 * told so before the app starts.
 */
public class HostedZoo extends Zoo {
    @Override
    public void onCreate() {
        SoLoader.setInTestMode();
        super.onCreate();
    }
}
