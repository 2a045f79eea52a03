/*
 * Builds the zoo grid of a ZooPageFragment during member injection. It draws its five dependencies
 * and resolves the locked-fence, unlocked-fence and wood-sign images from the metadata index. It
 * then adds one row view per entry in the fragment's data list, and ZooGroupCellAction fills in
 * each row. That action shares a cell list that later drives a touch listener on the fragment's
 * root view. Because requireView() is called, injection must happen after the fragment's view
 * exists.
 */
package com.cyrizo.fsmemo;

import android.net.Uri;
import android.view.ViewGroup;

import com.cyrizo.fsmemo.app.fonts.FontCatalog;
import com.cyrizo.fsmemo.ext.domain.FenceType;
import com.cyrizo.fsmemo.ext.util.ErrorLogger;
import com.cyrizo.fsmemo.ext.util.Pipeline;
import com.cyrizo.fsmemo.ext.util.app.AndroidUtils;
import com.cyrizo.fsmemo.ext.util.app.ViewHierarchy;
import com.cyrizo.fsmemo.ext.util.subscriptions.Lifecycle;
import com.cyrizo.fsmemo.index.Index;
import com.cyrizo.fsmemo.index.MetadataIndex;
import com.cyrizo.fsmemo.purchase.SessionManager;
import com.google.common.collect.Lists;

import java.util.List;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class ZooAdapterMembersInjector implements MembersInjector {
    private final Provider<ErrorLogger> utilsProvider;
    private final Provider<Router2> eventBusProvider;
    private final Provider<MetadataIndex> imageUrisProvider;
    private final Provider<FontCatalog> cacheProvider;
    private final Provider<SessionManager> actionsProvider;

    @Override
    public final void injectMembers(Object target) {
        ZooPageFragment zooAdapter = (ZooPageFragment) target;
        if (zooAdapter == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        ErrorLogger utils = utilsProvider.get();
        Router2 eventBus = eventBusProvider.get();
        MetadataIndex imageUris = imageUrisProvider.get();
        FontCatalog cache = cacheProvider.get();
        SessionManager actions = actionsProvider.get();
        Index index = imageUris.getIndex();
        // The three image URIs are resolved once here and shared by every row rather than looked
        // up per cell.
        Uri lockedRes = MetadataIndex.getUploadUri(index.pickMiscImage(FenceType.LOCKED_FENCE));
        Uri unlockedRes = MetadataIndex.getUploadUri(index.pickMiscImage(FenceType.UNLOCKED_FENCE));
        Uri titleRes = MetadataIndex.getUploadUri(index.pickMiscImage(FenceType.WOOD_SIGN));

        List<String> groups = zooAdapter.data;
        Lifecycle scope = zooAdapter.fragment.getScope();
        // requireView throws IllegalStateException if the fragment has no view yet. The rows go
        // into the stage's single child, as returned by ViewHierarchy.getOnlyChild.
        ViewGroup stage = (ViewGroup) zooAdapter.requireView();
        // The row action and the touch listener share this one list object, so the cells the
        // action adds are the ones the listener works over.
        final List cells = Lists.newArrayList();
        zooAdapter.findView(R.layout.view_zoo_row).setContainer((ViewGroup) ViewHierarchy.getOnlyChild(stage))
                .addViews(groups.size(), ZooGroupCellAction.create(
                        zooAdapter,
                        groups,
                        index,
                        actions,
                        scope,
                        unlockedRes,
                        lockedRes,
                        utils,
                        titleRes,
                        cache,
                        imageUris,
                        cells,
                        eventBus));

        // The touch listener works over the shared cells, each mapped through GroupCellFunction
        // with the stage and the fragment's lifecycle scope.
        stage.setOnTouchListener(AndroidUtils.touchListener(zooAdapter.fragment.getContext(),
                Pipeline.from(cells).transform(GroupCellFunction.create(stage, scope))));
    }

    private ZooAdapterMembersInjector(Provider<ErrorLogger> utilsProvider,
                                      Provider<Router2> eventBusProvider,
                                      Provider<MetadataIndex> imageUrisProvider,
                                      Provider<FontCatalog> cacheProvider,
                                      Provider<SessionManager> actionsProvider) {
        // These asserts reject null providers only when assertions are enabled.
        assert utilsProvider != null;
        this.utilsProvider = utilsProvider;
        assert eventBusProvider != null;
        this.eventBusProvider = eventBusProvider;
        assert imageUrisProvider != null;
        this.imageUrisProvider = imageUrisProvider;
        assert cacheProvider != null;
        this.cacheProvider = cacheProvider;
        assert actionsProvider != null;
        this.actionsProvider = actionsProvider;
    }

    /**
     * Returns the injector typed for ZooPageFragment, so callers need no cast.
     */
    public static MembersInjector<ZooPageFragment> create(Provider<ErrorLogger> utilsProvider,
                                                          Provider<Router2> eventBusProvider,
                                                          Provider<MetadataIndex> imageUrisProvider,
                                                          Provider<FontCatalog> cacheProvider,
                                                          Provider<SessionManager> actionsProvider) {
        return new ZooAdapterMembersInjector(
                utilsProvider,
                eventBusProvider,
                imageUrisProvider,
                cacheProvider,
                actionsProvider);
    }
}
