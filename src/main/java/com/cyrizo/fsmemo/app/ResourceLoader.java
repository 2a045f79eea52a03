package com.cyrizo.fsmemo.app;

import com.google.b.b.eg;

/**
 * Defers a resource load. Each call to a() loads resourceId as resourceType again through
 * LocalizedResources, and nothing is cached here.
 */
final class ResourceLoader implements eg {

    private final LocalizedResources resourceManager;
    private final int resourceId;
    private final Class resourceType;

    @Override
    public final Object a() {
        return LocalizedResources.access$1200(resourceManager, resourceId, resourceType);
    }

    private ResourceLoader(LocalizedResources resourceManager,
                           int resourceId,
                           Class resourceType) {
        this.resourceManager = resourceManager;
        this.resourceId = resourceId;
        this.resourceType = resourceType;
    }

    public static eg create(LocalizedResources resourceManager,
                                                int resourceId, Class resourceType) {
        return new ResourceLoader(resourceManager, resourceId, resourceType);
    }
}
