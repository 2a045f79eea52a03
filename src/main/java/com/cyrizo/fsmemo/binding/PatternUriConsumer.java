/*
 * Shows the pattern named by each emitted String in a Fresco view, resolving the name to a URI
 * through the ResourceProvider for the PATTERN asset type. Unlike PatternLoadConsumer, it sets the
 * URI directly with no resize options.
 */
package com.cyrizo.fsmemo.binding;

import com.cyrizo.fsmemo.ext.drawing.AssetType;
import com.cyrizo.fsmemo.ext.drawing.ResourceProvider;
import com.facebook.drawee.view.SimpleDraweeView;

final class PatternUriConsumer implements rx.functions.Action1 {

    private final SimpleDraweeView patternView;
    private final ResourceProvider layers;

    private PatternUriConsumer(SimpleDraweeView patternView, ResourceProvider layers) {
        this.patternView = patternView;
        this.layers = layers;
    }

    public static rx.functions.Action1 create(SimpleDraweeView pattern, ResourceProvider layers) {
        return new PatternUriConsumer(pattern, layers);
    }

    @Override
    public final void call(Object object) {
        patternView.setImageURI(layers.getUri(AssetType.PATTERN, (String) object));
    }
}
