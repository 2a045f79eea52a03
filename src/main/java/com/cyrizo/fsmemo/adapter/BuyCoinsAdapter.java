/*
 * Shows the coin packs as image rows whose pictures depend on the current language, and turns a
 * tap into a purchase. The constructor subscribes to the locale subject through the given
 * Lifecycle. applyLocale and loadDrawables rebuild drawableIds, which getCount and getView both
 * read, so the list has to be loaded before the adapter is first drawn. bindItem spreads the packs
 * over rows by calling getView directly. A tap maps its position onto CoinProduct.values(), hides
 * the fragment through the OverlayManager and passes the pack to PurchaseProcessor.consumeProduct.
 */
package com.cyrizo.fsmemo.adapter;

import android.app.Activity;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;

import com.cyrizo.fsmemo.LocaleManager;
import com.cyrizo.fsmemo.OverlayManager;
import com.cyrizo.fsmemo.R;
import com.cyrizo.fsmemo.billing.CoinProduct;
import com.cyrizo.fsmemo.billing.PurchaseProcessor;
import com.cyrizo.fsmemo.ext.util.ErrorLogger;
import com.cyrizo.fsmemo.ext.util.subscriptions.Lifecycle;
import com.cyrizo.fsmemo.core.BaseFragment;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.List;

public class BuyCoinsAdapter extends BaseAdapter {

    private Activity activity;
    private Lifecycle subscriber;
    private rx.subjects.BehaviorSubject<LocaleManager> localeSource;
    private ErrorLogger errorHandler;
    /**
     * Drawable resource ids in display order. The field is null until loadDrawables first runs,
     * and each later call replaces it with a new list.
     */
    List<Integer> drawableIds;
    OverlayManager tracker;
    BaseFragment product;
    PurchaseProcessor listener;

    @Override
    public Object getItem(int i) {
        // Returns the resource id as text, not a CoinProduct.
        return String.valueOf(drawableIds.get(i));
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    public BuyCoinsAdapter(Activity context, Lifecycle subscriber, rx.subjects.BehaviorSubject<LocaleManager> localeSource, ErrorLogger errorHandler, OverlayManager tracker, BaseFragment product, PurchaseProcessor listener) {
        this.tracker = tracker;
        this.product = product;
        this.activity = context;
        this.subscriber = subscriber;
        this.localeSource = localeSource;
        this.errorHandler = errorHandler;
        this.listener = listener;
        // SettingsCallback receives each locale value. Stream errors are only logged, and only
        // loadDrawables assigns drawableIds, so after a failure the list keeps whatever was last
        // loaded.
        this.subscriber.subscribe(this.localeSource,
                SettingsCallback.create(this),
                error -> this.errorHandler.log((Throwable) error));
    }

    @Override
    public int getCount() {
        return drawableIds.size();
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // Reuses convertView when the list supplies one. The holder kept in its tag saves
        // repeating the findViewById lookups.
        View rowView = convertView;
        LayoutInflater inflater = activity.getLayoutInflater();
        final MoreViewHolder holder;

        if(rowView == null) {
            holder = new MoreViewHolder();
            rowView = inflater.inflate(R.layout.popup_buy_coins_item,parent,false);
            holder.container =  (FrameLayout)rowView.findViewById(R.id.buy_coins_item_background);
            holder.imageView = (SimpleDraweeView)rowView.findViewById(R.id.buy_coins_item);
            rowView.setTag(holder);
        } else {
            holder = (MoreViewHolder)rowView.getTag();
        }

        holder.imageView.setImageURI(Uri.parse("res:///" + drawableIds.get(position)));

        // A fresh listener is set on every bind, so a recycled row always buys the pack at its
        // current position.
        rowView.setOnClickListener(ItemClickListener.create(this, position));
        return rowView;
    }

    // Row positions follow the order of the coin pack constants.
    private void onItemClicked(int position) {
        // Position 2, for example, buys the third constant. A position past the last constant
        // throws ArrayIndexOutOfBoundsException, so drawableIds must never hold more entries than
        // CoinProduct has constants.
        CoinProduct coinPack = CoinProduct.values()[position];
        tracker.hideFragment(product);
        listener.consumeProduct(coinPack);
    }

    /** Fills row index of the two coin rows with its half of the packs, as getView draws them. */
    public static void bindItem(BuyCoinsAdapter adapter, ViewGroup row, int index) {
        // Rounds up, so an odd count puts the extra pack in the first row. Six packs give perRow
        // 3, with positions 0 to 2 in row 0 and 3 to 5 in row 1. Five packs give 0 to 2 and 3 to
        // 4.
        int perRow = (adapter.getCount() + 1) / 2;
        for (int position = index * perRow; position < Math.min(adapter.getCount(), (index + 1) * perRow); position++) {
            // Passing null as convertView inflates a new view every time, so each call adds fresh
            // children to the row.
            row.addView(adapter.getView(position, null, row));
        }
    }

    /**
     * Static entry into the private click handler, open to other classes in the package.
     */
    static void onItemClick(BuyCoinsAdapter adapter, int position) {
        adapter.onItemClicked(position);
    }

    /**
     * Static entry that reloads the pack images for the given locale.
     */
    static void applyLocale(BuyCoinsAdapter adapter, LocaleManager locale) {
        adapter.loadDrawables(locale);
    }

    /** Lazy trace message; the release build drops the log call that reads it. */
    static String fromProduct(CoinProduct product) {
        return "Purchasing " + product;
    }

    // Picks the coin pack images localized for the current language.
    private void loadDrawables(LocaleManager locale) {
        // A new list is built on every call, so a locale change swaps the whole set. The six ids
        // in each branch must stay in CoinProduct order.
        drawableIds = new ArrayList<>();
        // Matches on the bare language code, so Korean, Japanese and Chinese in any region take
        // their own set, and every other language takes the default images.
        switch (locale.getLocale().getLanguage()) {
            case "ko":
                drawableIds.add(R.drawable.buy_coins_950_ko);
                drawableIds.add(R.drawable.buy_coins_1900_ko);
                drawableIds.add(R.drawable.buy_coins_3800_ko);
                drawableIds.add(R.drawable.buy_coins_5700_ko);
                drawableIds.add(R.drawable.buy_coins_7600_ko);
                drawableIds.add(R.drawable.buy_coins_9600_ko);
                break;
            case "ja":
                drawableIds.add(R.drawable.buy_coins_950_ja);
                drawableIds.add(R.drawable.buy_coins_1900_ja);
                drawableIds.add(R.drawable.buy_coins_3800_ja);
                drawableIds.add(R.drawable.buy_coins_5700_ja);
                drawableIds.add(R.drawable.buy_coins_7600_ja);
                drawableIds.add(R.drawable.buy_coins_9600_ja);
                break;
            case "zh":
                drawableIds.add(R.drawable.buy_coins_950_zh);
                drawableIds.add(R.drawable.buy_coins_1900_zh);
                drawableIds.add(R.drawable.buy_coins_3800_zh);
                drawableIds.add(R.drawable.buy_coins_5700_zh);
                drawableIds.add(R.drawable.buy_coins_7600_zh);
                drawableIds.add(R.drawable.buy_coins_9600_zh);
                break;
            default:
                drawableIds.add(R.drawable.buy_coins_950);
                drawableIds.add(R.drawable.buy_coins_1900);
                drawableIds.add(R.drawable.buy_coins_3800);
                drawableIds.add(R.drawable.buy_coins_5700);
                drawableIds.add(R.drawable.buy_coins_7600);
                drawableIds.add(R.drawable.buy_coins_9600);
                break;
        }
    }

}
