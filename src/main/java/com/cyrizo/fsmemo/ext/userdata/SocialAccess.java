/*
 * Base of social account credentials; every subclass must be the impl class of some
 * SocialProvider, and each instance finds its provider by looking up its runtime class.
 * typeAdapter builds a Gson deserializer keyed on a type field, and create builds the token
 * variant.
 */
package com.cyrizo.fsmemo.ext.userdata;

import android.support.annotation.Nullable;

import com.cyrizo.fsmemo.ext.annotation.ModelMarker;
import com.cyrizo.fsmemo.ext.util.EnumMaps;
import com.cyrizo.fsmemo.ext.util.Preconditions;
import com.cyrizo.fsmemo.ext.util.gson.adapters.EnumFieldDeserializer;
import com.cyrizo.fsmemo.ext.util.gson.adapters.NullChecked;

import com.google.gson.JsonDeserializer;

import java.util.Map;

import lombok.NonNull;

@NullChecked
@ModelMarker
public abstract class SocialAccess {
    // Implementation class -> provider
    private static final Map<Class<? extends SocialAccess>, SocialProvider> TYPES =
            EnumMaps.indexByEnum(SocialProvider.class, ImplClassFunction.instance());

    /**
     * Field initializers run before the constructor body, so type is already looked up by the
     * runtime subclass when the check below runs; an unregistered subclass fails that check.
     */
    public final SocialProvider type = SocialAccess.TYPES.get(getClass());

    public SocialAccess() {
        Preconditions.checkArgument(type != null);
    }

    public static JsonDeserializer<SocialAccess> typeAdapter() {
        return new EnumFieldDeserializer<>(
                "type", SocialProvider.class, ImplTypeFunction.instance());
    }

    public static TokenSocialAccess create(
            @NonNull String id, @NonNull String accessToken) {
        return new TokenSocialAccess(id, accessToken);
    }

    @Nullable public abstract String getId();

    @Nullable public abstract String getAccessToken();
}
