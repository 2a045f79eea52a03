/*
 * Supplies BulletPreloader to DaggerPopupComponent via the captured ZooActivityComponent's
 * getBulletPreloader(), throwing NullPointerException with the given message on null.
 */
package com.cyrizo.fsmemo.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.cyrizo.fsmemo.ZooActivityComponent;
import com.cyrizo.fsmemo.app.BulletPreloader;

class PopupBulletPreloaderProvider implements Factory<BulletPreloader> {
    private final ZooActivityComponent appComponent;
    final DaggerPopupComponent component;
    final ComponentBuilderA builder;

    /**
     * Later reassignment of builder.component is not seen, because the reference is fixed at
     * construction; a null copy fails only in get().
     */
    PopupBulletPreloaderProvider(DaggerPopupComponent component, ComponentBuilderA builder) {
        this.component = component;
        this.builder = builder;
        appComponent = builder.component;
    }

    @Override public final BulletPreloader get() {
        return Preconditions.checkNotNull(appComponent.getBulletPreloader(), "Cannot return null from a non-@Nullable component method");
    }
}
