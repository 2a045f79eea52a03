/*
 * Dagger module holding the Context that the factories in this package read directly through the
 * package-private field.
 */
package com.cyrizo.fsmemo.app.di;

import android.content.Context;

import java.beans.ConstructorProperties;

import dagger.Module;

@Module public class AppContextHolder {

    final Context context;

    @ConstructorProperties("context")
    public AppContextHolder(Context context) {
        this.context = context;
    }

}
