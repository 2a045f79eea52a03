/*
 * Builds the cell views for one tab of the memo editor grid. getCount reports the tab's row size,
 * and getView pads any missing positions, inflates the tab's layout and then binds the cell by
 * item kind: normal, absence, more or padding. Pattern cells reload their image whenever the
 * layout changes, and loadImage keeps only the newest load running. The small callback classes in
 * this package hold captured values and forward them to the static helpers here or on other
 * adapters.
 */
package com.cyrizo.fsmemo.adapter;

import android.content.Context;
import android.graphics.RectF;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java8.util.Optional;

import com.cyrizo.fsmemo.LocaleManager;
import com.cyrizo.fsmemo.R;
import com.cyrizo.fsmemo.Router2;
import com.cyrizo.fsmemo.callbacks.injection.ActivityMembers;
import com.cyrizo.fsmemo.di.StorePopupFragment;
import com.cyrizo.fsmemo.edit.ItemType;
import com.cyrizo.fsmemo.edit.MemoTab;
import com.cyrizo.fsmemo.ext.util.ErrorLogger;
import com.cyrizo.fsmemo.ext.util.SafeRounding;
import com.cyrizo.fsmemo.ext.util.app.ImageLoader;
import com.cyrizo.fsmemo.ext.util.app.LayoutChanges;
import com.cyrizo.fsmemo.ext.util.app.TouchRegion;
import com.cyrizo.fsmemo.ext.util.app.Views;
import com.cyrizo.fsmemo.ext.util.subscriptions.Lifecycle;
import com.cyrizo.fsmemo.index.MetadataIndex;
import com.facebook.drawee.view.SimpleDraweeView;

import java.beans.ConstructorProperties;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import rx.Single;
import rx.Observable;
import rx.Subscription;

/**
 * Holds no per-position state; every getView call builds a new view from the host, the tab type
 * and the item list.
 */
public class MemoGridAdapter implements ListItemProvider {
    private final ActivityMembers host;
    private final MemoTab type;
    private final Lifecycle lifecycle;
    private final List<ItemType> items;
    /**
     * Receives a view and the action to run on it; resemblance normal cells, absence cells and
     * resemblance "more" cells use it instead of setOnClickListener.
     */
    private final java8.util.function.BiConsumer<View, Runnable> motionHandler;

    @ConstructorProperties({"context", "type", "life", "items", "onMotionHost"})
    public MemoGridAdapter(ActivityMembers host, MemoTab type, Lifecycle lifecycle,
                           List<ItemType> items,
                           java8.util.function.BiConsumer<View, Runnable> motionHandler) {
        this.host = host;
        this.type = type;
        this.lifecycle = lifecycle;
        this.items = items;
        this.motionHandler = motionHandler;
    }

    @Override
    public final int getCount() {
        // The count comes from the tab type, not from items.size(), so the grid always has a full
        // row.
        return type.rowSize;
    }

    @Override
    public final View getView(int position, ViewGroup parent) {
        List<ItemType> it = items;
        // Positions past the end of the list get padding items: with a row size of 5 and 3 items,
        // positions 3 and 4 are padding.
        ItemType item = position < it.size() ? it.get(position) : ItemType.padding();
        LayoutInflater inflater = host.viewModel.getLayoutInflater();
        View view;
        // The layout depends only on the tab; a tab other than the three handled here throws
        // before any item is bound.
        switch (type) {
            case RESEMBLANCE:
                view = inflater.inflate(R.layout.view_edit_animal_item, parent, false);
                break;
            case PATTERN:
                view = inflater.inflate(R.layout.view_edit_pattern_item, parent, false);
                break;
            case STICKER:
                view = inflater.inflate(R.layout.view_edit_sticker_item, parent, false);
                break;
            default:
                throw new IllegalArgumentException(String.valueOf(type));
        }
        ErrorLogger errorLogger = host.errorReporter;
        Context context = host.viewModel.getContext();
        MetadataIndex metadataIndex = host.repository;
        switch (item.type) {
            case NORMAL: {
                Optional<String> idValue = item.getId();
                // Normal items must carry an id; an empty Optional makes get throw here.
                String id = idValue.get();
                switch (type) {
                    case RESEMBLANCE: {
                        SimpleDraweeView imageView = view.findViewById(R.id.memo_item);
                        java8.util.function.Consumer<Optional<String>> options = host.titleSource;
                        Uri source = MetadataIndex.getNameUri(metadataIndex.getIndex().pickSprite(id));
                        imageView.setImageURI(source);
                        // Through the motion handler, the action sends this cell's id, wrapped in
                        // an Optional, to the host's title source.
                        motionHandler.accept(imageView, () -> options.accept(Optional.of(id)));
                        break;
                    }
                    case PATTERN: {
                        SimpleDraweeView imageView = view.findViewById(R.id.memo_item);
                        java8.util.function.Consumer<String> limiter = host.primaryText;
                        View outer = host.activity.findViewById(R.id.main_layout);
                        Uri source = MetadataIndex.getUploadUri(metadataIndex.getIndex().patterns.get(id));
                        // holds the running load so that a new size cancels the previous one
                        AtomicReference request = new AtomicReference<>();
                        // Each layout change of the image view becomes resize options from its
                        // bounds measured against main_layout, so the image is requested at the
                        // size it is drawn.
                        Observable changes = LayoutChanges.rawLayoutChanges(imageView)
                                .map(__ -> {
                                    RectF rawBounds = TouchRegion.between(imageView, outer).getBounds();
                                    int rawWidth = SafeRounding.truncateToInt(rawBounds.width());
                                    int rawHeight = SafeRounding.truncateToInt(rawBounds.height());
                                    return new com.facebook.imagepipeline.common.ResizeOptions(rawWidth, rawHeight);
                                });
                        // The subscription is tied to the lifecycle, and every emitted size
                        // reaches the load action together with the shared request holder.
                        lifecycle.subscribe(changes,
                                ImageLoadAction.create(request, context, source, imageView, errorLogger),
                                ErrorAction.create(errorLogger)
                        );
                        imageView.setOnClickListener(StringClickListener.create(limiter, id));
                        break;
                    }
                    case STICKER: {
                        SimpleDraweeView imageView = view.findViewById(R.id.memo_item);
                        java8.util.function.Consumer<String> limiter = host.secondaryText;
                        // Sticker cells load their image once from the URI, with no resize step,
                        // unlike pattern cells.
                        Uri source = MetadataIndex.getUploadUri(
                                metadataIndex.getIndex().stickers.get(id));
                        imageView.setImageURI(source);
                        imageView.setOnClickListener(StringClickAction.create(limiter, id));
                        break;
                    }
                    default: throw new IllegalArgumentException(String.valueOf(type));
                }
                break;
            }
            case ABSENCE: {
                // The absence view may be missing from the inflated layout, so it is null-checked;
                // a missing view is logged with the tab type and the cell is left unbound.
                SimpleDraweeView imageView = view.findViewById(R.id.absence);
                java8.util.function.Consumer<Optional<String>> options = host.titleSource;
                if (imageView != null) {
                    imageView.setImageURI(Uri.parse("res:///2130837698"));
                    // Tapping an absence cell goes through the motion handler to
                    // runPresenterAction.
                    motionHandler.accept(imageView, PresenterRunnable.create(options));
                } else {
                    errorLogger.log("Absence view missing: " + type);
                }
                break;
            }
            case MORE_ITEM: {
                // The "more" cell is not null-checked like the absence view, so each tab's layout
                // must contain R.id.more.
                SimpleDraweeView imageView = view.findViewById(R.id.more);
                Router2 presenter = host.presenter;
                switch (type) {
                    case RESEMBLANCE:
                        // Resemblance "more" cells run loadProfile through the motion handler;
                        // pattern and sticker cells instead open a store popup for their own page.
                        motionHandler.accept(imageView, ProfileRunnable.create(presenter));
                        // All three tabs feed host.imageResults into the same view and differ only
                        // in the error callback they attach.
                        lifecycle.subscribe(host.imageResults,
                                ImageViewAction.create(imageView),
                                ErrorLogCallback.create(errorLogger));
                        break;
                    case PATTERN:
                        lifecycle.subscribe(host.imageResults,
                                ImageViewAction.create(imageView),
                                ErrorReportCallback.create(errorLogger));
                        imageView.setOnClickListener(
                                __ -> presenter.showFragment(
                                        new StorePopupFragment().setModel("buy_memo.html")));
                        break;
                    case STICKER:
                        lifecycle.subscribe(host.imageResults,
                                ImageViewAction.create(imageView),
                                ErrorToastCallback.create(errorLogger));
                        imageView.setOnClickListener(
                                __ -> presenter.showFragment(
                                        new StorePopupFragment().setModel("buy_stamp.html")));
                        break;
                    default: throw new IllegalArgumentException(String.valueOf(type));
                }
                break;
            }
            // Padding cells return the inflated layout with nothing bound.
            case PADDING: break;
            // An unknown item kind throws, with the item in the message.
            default: throw new IllegalArgumentException(String.valueOf(item));
        }
        return view;
    }

    /**
     * Starts a new load for the given size and makes it the only active one: the new subscription
     * is stored in request first, then the load it replaced is cancelled.
     */
    static void loadImage(AtomicReference request, Context context, Uri source,
                          SimpleDraweeView imageView, ErrorLogger errorLogger,
                          com.facebook.imagepipeline.common.ResizeOptions resize) {
        Single single = ImageLoader.load(context, source, resize);
        // getAndSet swaps atomically, so each earlier load is handed
        // to unsubscribe exactly once and only the newest stays in request.
        Subscription previous = (Subscription) request.getAndSet(single.subscribe(
                IconCallback.create(imageView),
                ActionErrorCallback.create(errorLogger)));
        // The previous value is null on the first load, while request still holds nothing.
        if (previous != null) {
            previous.unsubscribe();
        }
    }

    /**
     * German uses the for_more_de image; every other language uses for_more.
     */
    static void applyLocaleChange(SimpleDraweeView imageView, LocaleManager locale) {
        switch (locale.getLocale().getLanguage()) {
            case "de": Views.setResourceImage(imageView, R.drawable.for_more_de); break;
            default: Views.setResourceImage(imageView, R.drawable.for_more);
        }
    }

    // A sticker or pattern click sends the raw id to the consumer.
    static void handleStringClick(java8.util.function.Consumer<String> limiter, String id) {
        limiter.accept(id);
    }

    /**
     * Forwards the id unchanged to the consumer, like handleStringClick.
     */
    static void runStringClickAction(java8.util.function.Consumer<String> limiter, String id) {
        limiter.accept(id);
    }

    // An absence cell reports that no character is chosen.
    static void runPresenterAction(java8.util.function.Consumer<Optional<String>> options) {
        options.accept(Optional.empty());
    }

    /**
     * Hands control to the router's showMore.
     */
    static void loadProfile(Router2 presenter) {
        presenter.showMore();
    }
}
