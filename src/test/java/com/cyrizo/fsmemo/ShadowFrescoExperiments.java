package com.cyrizo.fsmemo;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** The host has no native libraries, so Fresco's pipeline runs without native code (Java heap buffers). */
@Implements(className = "com.facebook.imagepipeline.core.ImagePipelineExperiments", isInAndroidSdk = false)
public class ShadowFrescoExperiments {
    @Implementation
    protected boolean isNativeCodeDisabled() {
        return true;
    }
}
