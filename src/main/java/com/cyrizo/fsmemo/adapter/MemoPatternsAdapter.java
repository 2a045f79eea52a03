/*
 * Lists the shop items of one pattern or sticker category from the MetadataIndex. Each cell gets
 * an image loaded through Fresco at a size derived from scale, plus a price label and a lock icon
 * driven by that item's ownership flag. loadItems copies the category's keys and subscribes to
 * every key's flag once. removeIfOwned drops owned keys and refreshes the grid, so the list
 * shrinks as ownership arrives. A tap opens an UnlockFragment for the tapped key and its image.
 * Any item type other than PATTERN or STICKER throws IllegalArgumentException, both at
 * construction and in getView.
 */
package com.cyrizo.fsmemo.adapter;

import android.app.Activity;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyrizo.fsmemo.OverlayManager;
import com.cyrizo.fsmemo.R;
import com.cyrizo.fsmemo.app.fonts.FontCatalog;
import com.cyrizo.fsmemo.ext.model.MemoImage;
import com.cyrizo.fsmemo.ext.model.PatternsImage;
import com.cyrizo.fsmemo.ext.userdata.InventoryType;
import com.cyrizo.fsmemo.ext.util.ErrorLogger;
import com.cyrizo.fsmemo.ext.util.CollectionUtils;
import com.cyrizo.fsmemo.ext.util.app.AndroidUtils;
import com.cyrizo.fsmemo.ext.util.app.Androids;
import com.cyrizo.fsmemo.ext.util.subscriptions.Lifecycle;
import com.cyrizo.fsmemo.index.Index;
import com.cyrizo.fsmemo.index.MetadataIndex;
import com.cyrizo.fsmemo.popup.UnlockFragment;
import com.cyrizo.fsmemo.purchase.SessionManager;
import com.cyrizo.fsmemo.common.RoundedRectBackground;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.Iterator;
import java.util.List;

public class MemoPatternsAdapter extends BaseAdapter {

    private Activity activity;
    /**
     * Chooses which index maps and image class the adapter uses. Only PATTERN and STICKER are
     * accepted.
     */
    private InventoryType itemType;
    private SessionManager ownership;
    OverlayManager selections;
    private MetadataIndex shop;
    private double scale;
    private FontCatalog typefaces;

    /**
     * Key into the pattern or sticker category map. It must be present there, or loadItems fails
     * on the null lookup.
     */
    private String categoryKey;

    private Lifecycle subscriber;

    private ErrorLogger errorHandler;

    /**
     * Item keys still on display. Owned keys are removed as their ownership flags arrive.
     */
    List<String> items;

    @Override
    public Object getItem(int i) {
        return items.get(i);
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    public MemoPatternsAdapter(final Activity context,
                               final InventoryType itemType,
                               final OverlayManager selections,
                               final String categoryKey,
                               final MetadataIndex shop,
                               final double scale,
                               final SessionManager ownership,
                               final ErrorLogger errorHandler,
                               final Lifecycle subscriber,
                               FontCatalog typefaces) {
        this.activity = context;
        this.selections = selections;
        this.categoryKey = categoryKey;
        this.itemType = itemType;
        this.shop = shop;
        this.scale = scale;
        this.ownership = ownership;
        this.errorHandler = errorHandler;
        this.subscriber = subscriber;
        this.typefaces = typefaces;
        // Must run after every field above is set, because it reads shop, itemType, categoryKey,
        // ownership, subscriber and errorHandler.
        loadItems();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public View getView(final int i, View convertView, ViewGroup parent) {
        View row = convertView;
        LayoutInflater inflater = activity.getLayoutInflater();
        final MemoViewHolder holder;

        if(row == null) {
            holder = new MemoViewHolder();
            row = inflater.inflate(R.layout.gridview_memo_patterns_row,parent,false);
            holder.photoView = (SimpleDraweeView) row.findViewById(R.id.img_shop_item);
            holder.checkIcon = (ImageView) row.findViewById(R.id.img_lock);
            holder.thumbView = (SimpleDraweeView) row.findViewById(R.id.img_coins);
            holder.titleView = (TextView) row.findViewById(R.id.btn_coins);
            row.setTag(holder);
        } else {
            holder = (MemoViewHolder)row.getTag();
        }

        holder.titleView.setTypeface(typefaces.numeralTypeface());

        // Patterns and stickers bind the same way, except that patterns autoplay animations and
        // set their price text only from the ownership flag.
        if (itemType == InventoryType.PATTERN) {
            final MemoImage memoImage = shop.getIndex().patterns.get(items.get(i));
            RoundedRectBackground titleShape = new RoundedRectBackground(35 * scale, Androids.getColorById(activity, R.color.theme_color));

            // Decode size is 256 divided by the main scale, times scale. With a main scale of 2
            // and a scale of 1.5 that is 192 by 192.
            int size = (int)(256.0f / AndroidUtils.getMainScale(activity.getResources()) * scale);
            com.facebook.imagepipeline.request.ImageRequest request = com.facebook.imagepipeline.request.ImageRequestBuilder.newBuilderWithSource(MetadataIndex.getUploadUri(memoImage))
                    .setResizeOptions(new com.facebook.imagepipeline.common.ResizeOptions(size, size)).build();

            // Passing the recycled view's old controller lets Fresco reuse it where it can.
            com.facebook.drawee.controller.AbstractDraweeController controller = ((com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder) ((com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder) ((com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder) com.facebook.drawee.backends.pipeline.Fresco.newDraweeControllerBuilder()
                    .setImageRequest(request))
                    .setOldController(holder.photoView.getController()))
                    .setAutoPlayAnimations(true))
                    .build();
            holder.photoView.setController(controller);

            holder.titleView.setBackground(titleShape.toDrawable(3));
            holder.thumbView.setImageURI(Uri.parse("res:///" + R.drawable.ic_coins80x80));

            // Subscribes again on every bind. An owned item shows 0 with the lock hidden, and any
            // other item shows its price with the lock visible.
            subscriber.subscribe(ownership.flagObservable(InventoryType.PATTERN, items.get(i)),
                    new rx.functions.Action1() {
                        @Override
                        public void call(Object _owned) {
                            boolean owned = (Boolean)_owned;
                            holder.titleView.setText(owned ? "0" : memoImage.price.toString());
                            // lock icon
                            holder.checkIcon.setVisibility(owned ? View.INVISIBLE : View.VISIBLE);
                            holder.checkIcon.invalidate();
                        }
                    }, error -> this.errorHandler.log((Throwable) error));

            // The listener carries the position and the image. The item key itself is looked up
            // again when the tap happens.
            row.setOnClickListener(PositionClickListener.create(this, i, memoImage));
        } else if (itemType == InventoryType.STICKER) {
            final PatternsImage patternsImage = shop.getIndex().stickers.get(items.get(i));
            RoundedRectBackground titleShape = new RoundedRectBackground(35 * scale, Androids.getColorById(activity, R.color.theme_color));

            int size = (int)(256.0f / AndroidUtils.getMainScale(activity.getResources()) * scale);
            com.facebook.imagepipeline.request.ImageRequest request = com.facebook.imagepipeline.request.ImageRequestBuilder.newBuilderWithSource(MetadataIndex.getUploadUri(patternsImage))
                    .setResizeOptions(new com.facebook.imagepipeline.common.ResizeOptions(size, size)).build();

            com.facebook.drawee.controller.AbstractDraweeController controller = ((com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder) ((com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder) com.facebook.drawee.backends.pipeline.Fresco.newDraweeControllerBuilder()
                    .setImageRequest(request))
                    .setOldController(holder.photoView.getController()))
                    .build();
            holder.photoView.setController(controller);

            // paint titles

            holder.titleView.setBackground(titleShape.toDrawable(3));
            holder.thumbView.setImageURI(Uri.parse("res:///" + R.drawable.ic_coins80x80));
            // The price shows until the ToggleCallback handles the ownership flag.
            holder.titleView.setText(patternsImage.price.toString());

            subscriber.subscribe(ownership.flagObservable(InventoryType.STICKER, items.get(i)),
                    ToggleCallback.create(holder, patternsImage),
                    error -> this.errorHandler.log((Throwable) error));

            row.setOnClickListener(ModelClickListener.create(this, i, patternsImage));
        } else {
            // Any other type fails here just as it does in loadItems.
            throw new IllegalArgumentException(String.valueOf(itemType));
        }

        return row;
    }

    private void loadItems() {
        Index index = shop.getIndex();
        final List<String> itemKeys;
        if (itemType == InventoryType.PATTERN) {
            // A category key missing from the map yields null, and reading .items then throws
            // NullPointerException.
            itemKeys = index.patternCategories.get(categoryKey).items;
        } else if (itemType == InventoryType.STICKER) {
            itemKeys = index.stickerCategories.get(categoryKey).items;
        } else {
            throw new IllegalArgumentException(String.valueOf(itemType));
        }
        items = com.facebook.common.internal.ImmutableList.copyOf(itemKeys);

        // One ownership subscription per key, made once at construction rather than per bind.
        for (final String itemKey : items) {
            this.subscriber.subscribe(ownership.flagObservable(itemType, itemKey),
                    NamedToggleCallback.create(this, itemKey),
                    error -> this.errorHandler.log((Throwable) error));
        }
    }

    // Owned items are dropped from the list.
    private void removeIfOwned(String itemKey, Boolean owned) {
        // Unboxes owned, so a null flag throws. A false flag changes nothing.
        if (owned) {
            // Removes every copy of the key, not just the first. It uses the iterator so that
            // removal during the walk is allowed.
            Iterator<String> iterator = items.iterator();
            while (iterator.hasNext()) {
                if (itemKey.equals(iterator.next())) {
                    iterator.remove();
                }
            }
            // Tells the grid to reread getCount and rebind its rows after the list shrank.
            notifyDataSetChanged();
        }
    }

    static void onImageClick(MemoPatternsAdapter adapter, int i, MemoImage memoImage) {
        // Position i is the one captured when the row was bound. The key is read at tap time and
        // paired with the image for the unlock fragment.
        adapter.selections.showFragment(UnlockFragment.createFragment(CollectionUtils.entryOf(adapter.items.get(i), memoImage)));
    }

    static void onPatternClick(MemoPatternsAdapter adapter, int i, PatternsImage patternsImage) {
        adapter.selections.showFragment(UnlockFragment.createFragment(CollectionUtils.entryOf(adapter.items.get(i), patternsImage)));
    }

    /**
     * Same owned rule as the pattern branch of getView: 0 and no lock when owned, price and lock
     * otherwise.
     */
    static void applyPatternState(MemoViewHolder holder, PatternsImage patternsImage, Boolean owned) {
        boolean isOwned = owned;
        holder.titleView.setText(isOwned ? "0" : patternsImage.price.toString());
        // lock icon
        holder.checkIcon.setVisibility(isOwned ? View.INVISIBLE : View.VISIBLE);
        holder.checkIcon.invalidate();
    }

    /**
     * Passes an ownership flag for itemKey on to removeIfOwned.
     */
    static void applyUrlState(MemoPatternsAdapter adapter, String itemKey, Boolean owned) {
        adapter.removeIfOwned(itemKey, owned);
    }

}
