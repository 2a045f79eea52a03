package com.cyrizo.fsmemo.app.fonts;

import com.google.common.reflect.TypeToken;

import java.util.Map;

/**
 * Names the type Map<String, FontStyleSpec> that style files are read into.
 */
final class FontMapToken extends TypeToken<Map<String,FontStyleSpec>> {}
