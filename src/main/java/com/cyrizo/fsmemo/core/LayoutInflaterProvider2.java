/*
 * Factory that returns the LayoutInflater from a given BaseFragment's provideLayoutInflater and
 * throws if that is null.
 */
package com.cyrizo.fsmemo.core;

import android.view.LayoutInflater;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import lombok.AllArgsConstructor;

@AllArgsConstructor
public final class LayoutInflaterProvider2 implements Factory<LayoutInflater> {
    /**
     * Supplied through the Lombok all-args constructor and used on every get.
     */
    private BaseFragment fragment;

    @Override public final LayoutInflater get() {
        return Preconditions.checkNotNull(fragment.provideLayoutInflater(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
