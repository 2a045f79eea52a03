package com.cyrizo.fsmemo.ext.userdata;

import c.b.cb;

import lombok.NonNull;

/**
 * Holds a resource version alongside an access token; both are fixed at construction.
 */
public class VersionedAccessToken {
    private final cb<String> resourceVersion;

    private final String accessToken;

    private VersionedAccessToken(cb<String> resourceVersion, String accessToken) {
        this.resourceVersion = resourceVersion;
        this.accessToken = accessToken;
    }

    public static VersionedAccessToken create(
            @NonNull cb<String> resourceVersion, @NonNull String accessToken) {
        return new VersionedAccessToken(resourceVersion, accessToken);
    }
}
