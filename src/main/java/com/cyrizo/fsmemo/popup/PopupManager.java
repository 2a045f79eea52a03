/*
 * Activity-scoped holder of the error logger, the localized resources, the JSON converter and the
 * parsed popup configuration that PopupFragment reads while setting up a popup.
 */
package com.cyrizo.fsmemo.popup;

import com.cyrizo.fsmemo.R;
import com.cyrizo.fsmemo.app.LocalizedResources;
import com.cyrizo.fsmemo.app.di.ActivityScope;
import com.cyrizo.fsmemo.ext.util.ErrorLogger;
import com.cyrizo.fsmemo.ext.util.MiscUtils;
import com.cyrizo.fsmemo.ext.util.gson.JsonConverter;

import javax.inject.Inject;

@ActivityScope
public class PopupManager {
    final ErrorLogger errorLogger;
    final LocalizedResources resources;
    final JsonConverter converter;
    final PopupConfig config;

    @Inject
    PopupManager(ErrorLogger elr, LocalizedResources res, JsonConverter json) {
        errorLogger = elr;
        resources = res;
        converter = json;

        // The config is parsed once here, so each instance reads the raw resource a single time,
        // and a parse failure surfaces when the manager is created.
        config = res.loadResource(R.raw.popup_config, PopupConfig.class);
    }

    static String unsupportedSource() {
        // The cast gives PopupSourceFunction the result of MiscUtils.unsupported typed as a
        // String.
        return (String) MiscUtils.unsupported();
    }
}
