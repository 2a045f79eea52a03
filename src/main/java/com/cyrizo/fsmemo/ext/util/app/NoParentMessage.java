/*
 * Supplier for the message used when a view has no ViewGroup parent; ViewHierarchy.parentOf passes
 * it to Preconditions, and the text, including the view's toString, is built on each get call.
 */
package com.cyrizo.fsmemo.ext.util.app;

import android.view.View;

import lombok.AccessLevel;
import lombok.RequiredArgsConstructor;

@RequiredArgsConstructor(access = AccessLevel.PRIVATE)
final class NoParentMessage implements java8.util.function.Supplier {

    public static java8.util.function.Supplier create(View view) { return new NoParentMessage(view); }

    private final View _view;

    @Override public final Object get() { return "Does not belongs to any ViewGroup: " + _view; }

}
