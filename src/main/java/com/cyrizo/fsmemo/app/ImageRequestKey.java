/*
 * Value key for an image request. Lombok generates equals and hashCode over the URI and the resize
 * options, so two keys built by the of method from equal URIs compare equal.
 */
package com.cyrizo.fsmemo.app;

import android.net.Uri;

import com.facebook.imagepipeline.common.ResizeOptions;

import lombok.AccessLevel;
import lombok.EqualsAndHashCode;
import lombok.RequiredArgsConstructor;

@EqualsAndHashCode
@RequiredArgsConstructor(access = AccessLevel.PRIVATE)
public class ImageRequestKey {

    final Uri uri;
    /**
     * Always null, because the generated constructor takes only uninitialized final fields, which
     * here is just the URI.
     */
    @android.support.annotation.Nullable final ResizeOptions request = null;

    public static ImageRequestKey of(final Uri uri) {
        if (uri == null) {
            throw new NullPointerException("uri");
        }
        return new ImageRequestKey(uri);
    }
}
