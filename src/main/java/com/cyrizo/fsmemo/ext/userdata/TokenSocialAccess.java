/*
 * SocialAccess that stores an id and access token as given; the package-private constructor leaves
 * SocialAccess.create as the outside entry point.
 */
package com.cyrizo.fsmemo.ext.userdata;

public class TokenSocialAccess extends SocialAccess {
    public final String id;

    public final String accessToken;

    TokenSocialAccess(
            String id, String accessToken) {
        this.id = id;
        this.accessToken = accessToken;
    }

    @Override
    public final String getId() {
        return id;
    }

    @Override
    public final String getAccessToken() {
        return accessToken;
    }
}
