/*
 * Gson factory that attaches a post-read transform to one exact class: for that raw type it wraps
 * Gson's next adapter so read values pass through onRead, and it returns null for every other
 * type.
 */
package com.cyrizo.fsmemo.ext.util;

import java8.util.function.UnaryOperator;

import com.google.gson.TypeAdapterFactory;

import java.beans.ConstructorProperties;

public class OnReadTypeAdapterFactory<T>
implements TypeAdapterFactory {

    private final Class<T> type;
    final UnaryOperator<T> onRead;

    @ConstructorProperties({"type", "onRead"})
    public OnReadTypeAdapterFactory(Class<T> type,
                                    UnaryOperator<T> onRead) {
        this.type = type;
        this.onRead = onRead;
    }

    @Override
    public final <U> com.google.gson.TypeAdapter<U>
    create(final com.google.gson.Gson gson,
      final com.google.gson.reflect.TypeToken<U> type) {
        com.google.gson.TypeAdapter<U> boundAdapter;
        // An exact class match means subclasses of type are not wrapped.
        if (type.getRawType() == this.type) {
            // getDelegateAdapter skips this factory, so the wrapped adapter is not this factory's
            // own.
            final com.google.gson.TypeAdapter<U> adapter = gson.getDelegateAdapter(this,type);
            // nullSafe handles JSON null itself, so onRead never receives null.
            boundAdapter = new OnReadTypeAdapter<>(this,adapter).nullSafe();
        } else {
            boundAdapter = null;
        }
        return boundAdapter;
    }
}
