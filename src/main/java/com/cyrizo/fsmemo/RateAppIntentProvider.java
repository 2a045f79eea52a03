/*
 * MainComponent's provider of the RateAppIntent: get() returns getRateAppIntent() from the
 * ZooActivityComponent taken from the ComponentBuilder at construction, and throws
 * NullPointerException on a null result.
 */
package com.cyrizo.fsmemo;

class RateAppIntentProvider implements dagger.internal.Factory {

    private final ZooActivityComponent component;
    final MainComponent owner;
    final ComponentBuilder module;

    RateAppIntentProvider(MainComponent owner, ComponentBuilder module) {
        this.owner = owner;
        this.module = module;
        this.component = module.component;
    }

    @Override
    public final Object get() {
        return dagger.internal.Preconditions.checkNotNull(
                component.getRateAppIntent(),
                "Cannot return null from a non-@Nullable component method");
    }
}
