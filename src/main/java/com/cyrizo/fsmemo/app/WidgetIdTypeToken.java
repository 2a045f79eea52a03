/*
 * Subclass that captures HashMap<Integer, String> so getType yields the full generic type for the
 * widget id read.
 */
package com.cyrizo.fsmemo.app;

import com.google.common.reflect.TypeToken;

import java.util.HashMap;

class WidgetIdTypeToken extends TypeToken<HashMap<Integer, String>> {
    final AppPreferences appPreferences;

    WidgetIdTypeToken(AppPreferences appPreferences) {
        this.appPreferences = appPreferences;
    }
}
