/*
 * An IndexedConsumer that drops the width and height and forwards only the target, cast to View,
 * to a plain Consumer.
 */
package com.cyrizo.fsmemo.ext.util.app;

import android.view.View;

import com.cyrizo.fsmemo.ext.util.b.IndexedConsumer;

import java8.util.function.Consumer;

import lombok.AllArgsConstructor;

@AllArgsConstructor(staticName = "create")
public final class ViewEventRelay implements IndexedConsumer {
    private final Consumer consumer;

    @Override
    public void accept(Object target, int width, int height) {
        consumer.accept((View) target);
    }
}
