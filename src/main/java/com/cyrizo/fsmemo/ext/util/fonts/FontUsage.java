package com.cyrizo.fsmemo.ext.util.fonts;

/**
 Text appearance built by a {@link FontInfo} from a resolved typeface.
 */
public interface FontUsage {

}
