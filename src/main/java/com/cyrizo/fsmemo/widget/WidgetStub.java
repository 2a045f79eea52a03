package com.cyrizo.fsmemo.widget;

/**
 * Stub.
 */
class WidgetStub {
}
