/*
 * Defers a resource lookup: the id and type are captured at creation and passed to loadResource
 * each time get is called, so nothing loads before then and no result is kept between calls.
 */
package com.cyrizo.fsmemo.app;

import com.google.common.base.Supplier;

final class ResourceLoader implements Supplier {

    private final LocalizedResources resourceManager;
    private final int resourceId;
    private final Class resourceType;

    @Override
    public final Object get() {
        return resourceManager.loadResource(resourceId, resourceType);
    }

    private ResourceLoader(LocalizedResources resourceManager,
                           int resourceId,
                           Class resourceType) {
        this.resourceManager = resourceManager;
        this.resourceId = resourceId;
        this.resourceType = resourceType;
    }

    public static Supplier create(LocalizedResources resourceManager,
                                                int resourceId, Class resourceType) {
        return new ResourceLoader(resourceManager, resourceId, resourceType);
    }
}
