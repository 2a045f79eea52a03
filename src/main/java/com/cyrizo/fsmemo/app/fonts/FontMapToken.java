package com.cyrizo.fsmemo.app.fonts;

import com.google.b.m.af;

import java.util.Map;

/**
 * Names the type Map<String, FontStyleSpec> that style files are read into.
 */
final class FontMapToken extends af<Map<String,FontStyleSpec>> {}
