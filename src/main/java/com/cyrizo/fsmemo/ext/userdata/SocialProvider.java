/*
 * Lists social providers; FACEBOOK pairs alias facebook with TokenSocialAccess, the class
 * SocialAccess indexes and deserializes it by.
 */
package com.cyrizo.fsmemo.ext.userdata;

import com.cyrizo.fsmemo.ext.annotation.ModelMarker;
import com.cyrizo.fsmemo.ext.annotation.TypeTagB;

@ModelMarker
@TypeTagB
public enum SocialProvider {
    FACEBOOK("facebook", TokenSocialAccess.class);

    public final String alias;

    final Class<? extends SocialAccess> impl;

    SocialProvider(String alias, Class<? extends SocialAccess> impl) {
        this.alias = alias;
        this.impl = impl;
    }
}
