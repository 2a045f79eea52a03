/*
 * Immutable holder of an access token and an optional resource version, built through create
 * because the constructor is private.
 */
package com.cyrizo.fsmemo.ext.userdata;

import java8.util.Optional;

import lombok.NonNull;

public class VersionedAccessToken {
    private final Optional<String> resourceVersion;

    private final String accessToken;

    private VersionedAccessToken(Optional<String> resourceVersion, String accessToken) {
        this.resourceVersion = resourceVersion;
        this.accessToken = accessToken;
    }

    /**
     * Lombok rejects null for both arguments, so a missing version must be passed as
     * Optional.empty() rather than null.
     */
    public static VersionedAccessToken create(
            @NonNull Optional<String> resourceVersion, @NonNull String accessToken) {
        return new VersionedAccessToken(resourceVersion, accessToken);
    }
}
