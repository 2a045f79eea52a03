/*
 * Rx action that stores each received value, which must be a CloseableBitmap, under its fixed key
 * in its fixed map through ImageLoadManager.putImage.
 */
package com.cyrizo.fsmemo.app;

import com.cyrizo.fsmemo.ext.util.app.CloseableBitmap;

import java.util.Map;
import lombok.AllArgsConstructor;

@AllArgsConstructor
final class MapResultAction implements rx.functions.Action1 {

    private ImageRequestKey key;
    private Map map;

    @Override
    public final void call(final Object value) {
        ImageLoadManager.putImage(map, key, (CloseableBitmap) value);
    }
}
