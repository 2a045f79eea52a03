/*
 * Application subclass that builds the app-wide Dagger component in its constructor, filling any
 * unset builder module with a default instance, and in onCreate installs multidex, initialises
 * Fresco with downsampling enabled, and starts the Facebook SDK.
 */
package com.cyrizo.fsmemo.app;

import android.app.Application;

import com.cyrizo.fsmemo.api.ApiMarker;
import com.cyrizo.fsmemo.app.di.ApiModule;
import com.cyrizo.fsmemo.app.di.AppModule;
import com.cyrizo.fsmemo.app.di.ImageModule;
import com.cyrizo.fsmemo.ext.annotation.TypeTagD;

@TypeTagD
public class Zoo extends Application {

	public final ApplicationComponent component;

	public Zoo(){
		AppComponentBuilder builder = AppComponentImpl.builder();
		builder.appModule = dagger.internal.Preconditions.checkNotNull(new AppModule(this));
		if (builder.appModule == null) {
			throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
		}
		// Only appModule needs the Application; the other modules and ApiMarker are created with
		// no-argument constructors when absent.
		if (builder.apiModule == null) {
			builder.apiModule = new ApiModule();
		}
		if (builder.imageModule == null) {
			builder.imageModule = new ImageModule();
		}
		if (builder.apiMarker == null) {
			builder.apiMarker = new ApiMarker();
		}
		// component is final, so it must be assigned here, before onCreate or any other code can
		// reach it.
		component = new AppComponentImpl(builder);
	}

	@Override
	public void onCreate() {
		super.onCreate();
		android.support.multidex.MultiDex.install(this);
		com.facebook.drawee.backends.pipeline.Fresco.initialize(this, com.facebook.imagepipeline.core.ImagePipelineConfig.newBuilder(this).setDownsampleEnabled(true).build());
		com.facebook.FacebookSdk.sdkInitialize(this);
	}
}
