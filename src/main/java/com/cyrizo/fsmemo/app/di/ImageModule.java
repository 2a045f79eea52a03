/*
 * Dagger module with no members; RawImageLoaderFactory passes its instance into each
 * ResourceImageLoader.
 */
package com.cyrizo.fsmemo.app.di;

import dagger.Module;

@Module public class ImageModule {
}
