/*
 * Dagger factory for a page's LayoutInflater; checkNotNull rejects a null inflater with the given
 * message.
 */
package com.cyrizo.fsmemo.core;

import android.view.LayoutInflater;
import lombok.AllArgsConstructor;

@AllArgsConstructor
public final class LayoutInflaterProvider<T> implements dagger.internal.Factory {
    private Page<T> page;

    @Override public final Object get() {
        return (LayoutInflater)dagger.internal.Preconditions.checkNotNull(page.getInflater(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
