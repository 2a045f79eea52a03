/*
 * MainComponent's provider of the FeedbackIntentFactory: get() returns getFeedbackIntentFactory()
 * from the ZooActivityComponent copied from the ComponentBuilder at construction, throwing
 * NullPointerException if it is null.
 */
package com.cyrizo.fsmemo;

class FeedbackIntentProvider implements dagger.internal.Factory {

    private final ZooActivityComponent component;
    final MainComponent owner;
    final ComponentBuilder module;

    FeedbackIntentProvider(MainComponent owner, ComponentBuilder module) {
        this.owner = owner;
        this.module = module;
        this.component = module.component;
    }

    @Override
    public final Object get() {
        return dagger.internal.Preconditions.checkNotNull(
                component.getFeedbackIntentFactory(),
                "Cannot return null from a non-@Nullable component method");
    }
}
