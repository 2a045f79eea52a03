package com.cyrizo.fsmemo.popup;

import com.cyrizo.fsmemo.LocaleManager;
import com.cyrizo.fsmemo.OverlayManager;
import com.cyrizo.fsmemo.app.LocalizedResources;
import com.cyrizo.fsmemo.app.fonts.FontCatalog;
import com.cyrizo.fsmemo.ext.util.ErrorLogger;
import com.cyrizo.fsmemo.index.MetadataIndex;
import com.cyrizo.fsmemo.purchase.SessionManager;

/**
 * A popup screen holding every service the popup component hands a screen. Only the component
 * names it; a concrete screen extends it and lays out its own views.
 */
public abstract class Screen<T> extends PopupFragment<T> {
    OverlayManager fragmentHost;
    LocalizedResources resources;
    MetadataIndex model;
    rx.subjects.BehaviorSubject<LocaleManager> localeSubject;
    ErrorLogger errorLogger;
    FontCatalog fontCatalog;
    SessionManager sessionManager;
}
