/*
 * Immutable pair of an access token and an optional social account; the private constructor makes
 * create the one way to build it.
 */
package com.cyrizo.fsmemo.ext.userdata;


import com.cyrizo.fsmemo.ext.annotation.ModelMarker;
import com.cyrizo.fsmemo.ext.util.gson.adapters.NullChecked;
import com.cyrizo.fsmemo.ext.util.gson.adapters.Nullable;

import lombok.NonNull;

/**
 * Represents a user session.
 */
@NullChecked
@ModelMarker
public class UserSession {
    /**
     * User's access token
     */
    public final String accessToken;

    /**
     * Info about user's social network account, may be null.
     */
    @Nullable
    public final SocialAccess socialAccess;

    private UserSession(String accessToken, SocialAccess socialAccess) {
        this.accessToken = accessToken;
        this.socialAccess = socialAccess;
    }

    public static UserSession create(
            @NonNull String accessToken, @android.support.annotation.Nullable SocialAccess socialAccess) {
        return new UserSession(accessToken, socialAccess);
    }
}
