/*
 * Gson-loaded model of the popup configuration: a master scale, a scale script and a map from
 * popup key to view spec. PopupManager loads it from a raw resource, and PopupFragment looks up
 * its own key in meta.
 */
package com.cyrizo.fsmemo.popup;

import com.cyrizo.fsmemo.ViewSpec;
import com.cyrizo.fsmemo.ext.annotation.ModelMarker;
import com.cyrizo.fsmemo.ext.util.gson.adapters.NullChecked;
import com.cyrizo.fsmemo.core.ScriptSource;

import java.util.Map;

@NullChecked
@ModelMarker
public final class PopupConfig {
    /**
     * PopupFragment unboxes this with doubleValue, so a config without it makes onViewReady throw
     * NullPointerException.
     */
    Double masterScale;
    Map<String, ViewSpec> meta;
    ScriptSource scale;

    @SuppressWarnings("SimplifiableIfStatement")
    @Override
    public final boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof PopupConfig)) return false;
        final PopupConfig other = (PopupConfig) o;
        // Each field is compared null-safely: two nulls count as equal, and a null against a value
        // counts as unequal.
        if (masterScale == null ? other.masterScale != null : !masterScale.equals(other.masterScale))
            return false;
        if (scale == null ? other.scale != null : !scale.equals(other.scale)) return false;
        return meta == null ? other.meta == null : meta.equals(other.meta);
    }

    @Override
    public final int hashCode() {
        int result = 1;
        final Object $masterScale = masterScale;
        // Each field folds in as result times 59 plus its hash, with 43 standing for null; with
        // all three fields null, the result is ((1*59+43)*59+43)*59+43 = 357642.
        result = result * 59 + ($masterScale == null ? 43 : $masterScale.hashCode());
        final Object $scale = scale;
        result = result * 59 + ($scale == null ? 43 : $scale.hashCode());
        final Object $meta = meta;
        result = result * 59 + ($meta == null ? 43 : $meta.hashCode());
        return result;
    }

    @Override
    public final String toString() {
        return "PopupConfig(masterScale=" + masterScale + ", scale=" + scale + ", meta=" + meta + ')';
    }
}
