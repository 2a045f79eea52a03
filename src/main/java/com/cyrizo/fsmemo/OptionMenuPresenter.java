/*
 * Builds an option menu inside a given layer and keeps it current. The constructor loads the items
 * from a raw config resource and requires their names to match the keys of the injected screen map
 * exactly. bind lays out a grid of item cells and a Facebook row and records each button's text
 * target in buttonViews. It also rescales the menu on every layout of the layer and subscribes to
 * locale changes while that layer is attached. Each LocaleManager emission reaches call, which
 * restyles every recorded text target for the new locale. onItemClick runs an item's Runnable or
 * opens its Fragment class, then runs the onClick callback.
 */
package com.cyrizo.fsmemo;

import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.support.v4.app.Fragment;
import android.text.TextPaint;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cyrizo.fsmemo.purchase.SessionManager;
import com.cyrizo.fsmemo.app.LocalizedResources;
import com.cyrizo.fsmemo.app.di.ActivityScope;
import com.cyrizo.fsmemo.app.fonts.FontCatalog;
import com.cyrizo.fsmemo.app.fonts.FontStyle;
import com.cyrizo.fsmemo.ext.util.Either;
import com.cyrizo.fsmemo.ext.util.ErrorLogger;
import com.cyrizo.fsmemo.ext.util.Left;
import com.cyrizo.fsmemo.ext.util.SafeRounding;
import com.cyrizo.fsmemo.ext.util.Pipeline;
import com.cyrizo.fsmemo.ext.util.Preconditions;
import com.cyrizo.fsmemo.ext.domain.Size;
import com.cyrizo.fsmemo.ext.util.app.LayoutChanges;
import com.cyrizo.fsmemo.ext.util.app.ViewHierarchy;
import com.cyrizo.fsmemo.ext.util.app.Views;
import com.cyrizo.fsmemo.ext.view.BitmapView;
import com.cyrizo.fsmemo.ext.view.TranslationLayout;
import com.cyrizo.fsmemo.core.ImageLoader;
import com.cyrizo.fsmemo.core.JsEngine;
import com.cyrizo.fsmemo.core.ScriptGlobals;
import com.cyrizo.fsmemo.popup.PopupBackgroundConfig;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;

import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;

@ActivityScope
public class OptionMenuPresenter implements rx.functions.Action1 {

    /**
     * Keyed by item name; each value is either an action to run or a Fragment class to open.
     */
    final Map<String,Either<Runnable, Class<? extends Fragment>>> screens;
    @Inject Router2 presenter;
    @Inject OverlayManager navigator;
    private final LocalizedResources app;
    @Inject ImageLoader settings;
    @Inject FontCatalog strings;
    @Inject rx.subjects.BehaviorSubject<LocaleManager> localeChanges;

    @Inject SessionManager analytics;
    @Inject ErrorLogger log;

    /**
     * Text targets keyed by button name and filled by bind: menu items store a TextView and
     * Facebook buttons store a FontStyle consumer. Entries are put and never removed here, so a
     * second bind replaces entries that have the same names.
     */
    Map<String,Either<TextView,java8.util.function.Consumer<FontStyle>>> buttonViews = Maps.newHashMap();

    private final OptionMenuConfig menuConfig;

    /**
     * The subscription belongs to the layer most recently passed to bind, and localeLayer records
     * that layer; attach listeners from older layers compare against it and do nothing.
     */
    private rx.Subscription localeSubscription;
    private ViewGroup localeLayer;

    @Inject
    OptionMenuPresenter(LocalizedResources res, Map<String, Either<Runnable, Class<? extends Fragment>>> screens) {
        this.menuConfig = res.loadResource(R.raw.option_menu_config, OptionMenuConfig.class);
        // ImmutableSet.copyOf drops repeated names, so a name that appears twice in the config
        // still passes the check below.
        Set<String> configButtons = ImmutableSet.copyOf(Pipeline.from(menuConfig.items).transform(ItemNameMapper.getInstance()).items);
        // Fails when either side has a name the other lacks: config names {a,b} against keys {a,c}
        // fail. SetMapSupplier supplies the message.
        Preconditions.checkArgument(configButtons.equals(screens.keySet()), SetMapSupplier.create(configButtons, screens));
        this.app = res;
        this.screens = screens;
    }

    @Override
    public void call(Object o) {
        // localeChanges is a BehaviorSubject, so if it already holds a value, subscribing in bind
        // triggers this call straight away and the text gets styled without waiting for a change.
        Locale locale = ((LocaleManager)o).getLocale();
        Pipeline.from(buttonViews.entrySet()).forEachValue(LocaleEntryConsumer.create(this, locale));
    }

    /**
     * Lays the menu out in config units: rows of itemsPerRow cells above the Facebook row (the
     * layout's last child), the whole scaled to the layer's width at each layout. onClick runs after
     * an item has opened its screen.
     */
    void bind(ViewGroup layer, TranslationLayout layout, Runnable onClick) {
        OptionMenuConfig config = menuConfig;
        ScriptGlobals globals = ScriptGlobals.create();
        // Lists.partition makes rows of itemsPerRow items, with a shorter last row: 7 items at 3
        // per row give rows of 3, 3 and 1.
        List<List<OptionMenuConfig.Item>> grid = Lists.partition(config.items, config.itemsPerRow);
        Drawable background = config.itemBg.toDrawable(1.0);
        int childCount = layout.getChildCount();
        // index[0] holds the row and index[1] the column. The idx lambda passed to bindItem reads
        // these slots, and findItem uses it only during that call, before the loop moves on.
        int[] index = new int[2];
        for (index[0] = 0; index[0] < grid.size(); index[0]++) {
            TranslationLayout row = new TranslationLayout(layer.getContext());
            setTranslation((float) config.itemSize.width + config.spacingX, row);
            // Every row gets itemsPerRow cells, even a short one; bindItem empties cells that have
            // no item, so the columns stay in line.
            for (index[1] = 0; index[1] < config.itemsPerRow; index[1]++) {
                ViewGroup cell = (ViewGroup) LayoutInflater.from(layer.getContext()).inflate(R.layout.view_option_menu_item, row, false);
                bindItem(this, config, 1f, background, grid, onClick, cell, i -> index[i]);
                row.addView(cell);
            }
            // Inserting at index[0] puts the rows ahead of the layout's existing children, so
            // after the loop the child at grid.size() is the first child that was there before.
            layout.addView(row, index[0]);
        }
        // alreadyAttached is true, so bindFacebookButton moves no view; childCount is the count
        // taken before any rows were added.
        bindFacebookButton(this, config.fbRowProportion, config, 0f, 0f, config.fbMarginTop, config.spacingY, globals, true,
                layout, childCount, (ViewGroup) layout.getChildAt(grid.size()));
        // Width in config units: 3 items of width 100 with spacingX 10 and paddingX 20 give 3*110
        // - 10 + 40 = 360.
        float width = config.itemsPerRow * ((float) config.itemSize.width + config.spacingX) - config.spacingX + 2 * config.paddingX;
        // Height: 2 rows of height 100 with spacingY 10, fbMarginTop 15, fbItemSize.height 50 and
        // paddingY 20 give 220 + 15 + 50 + 40 = 325.
        float height = grid.size() * ((float) config.itemSize.height + config.spacingY) + config.fbMarginTop
                + (float) config.fbItemSize.height + 2 * config.paddingY;
        layout.spacingY = (float) config.itemSize.height + config.spacingY;
        layout.setPadding(config.paddingX.intValue(), config.paddingY.intValue(), config.paddingX.intValue(), config.paddingY.intValue());
        Views.setSize(layout, (int) width, (int) height);
        // A pivot at the top-left keeps that corner in place when applyMenuSize scales the layout.
        layout.setPivotX(0f);
        layout.setPivotY(0f);
        layer.setPadding((int) config.margins.width, (int) config.margins.height, (int) config.margins.width, (int) config.margins.height);
        // Each layout of the layer recomputes the scale from its content width. The unscaled width
        // is the unit, and the layout is passed both as the layout that gets a background and as
        // the target that gets scaled.
        LayoutChanges.layoutChanges(layer).subscribe(size -> applyMenuSize(layer, globals, width, config, layout, app, layout));
        // Drops the subscription left by an earlier bind, so only one locale subscription stays
        // live.
        if (localeSubscription != null) {
            localeSubscription.unsubscribe();
        }
        localeSubscription = localeChanges.subscribe(this);
        localeLayer = layer;
        // Ties the subscription to attachment: detaching unsubscribes and reattaching
        // resubscribes, but only while this layer is still the one last bound.
        layer.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                if (layer == localeLayer && localeSubscription.isUnsubscribed()) {
                    localeSubscription = localeChanges.subscribe(OptionMenuPresenter.this);
                }
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                if (layer == localeLayer) {
                    localeSubscription.unsubscribe();
                }
            }
        });
    }

    /**
     * Returns the item at row idx(0) and column idx(1), or null when either index is out of range,
     * such as column 2 of a final one-item row.
     */
    static OptionMenuConfig.Item findItem(List<List<OptionMenuConfig.Item>> grid, java8.util.function.IntUnaryOperator idx) {
        OptionMenuConfig.Item item = null;
        try {
            item = grid.get(idx.applyAsInt(0)).get(idx.applyAsInt(1));
        } catch (IndexOutOfBoundsException e) { /* Leave null */ }
        return item;
    }

    /**
     * Lists the names found on only one side: set {a,b} against keys {a,c} give "Diff: [b, c]".
     */
    static Object keyDiffMessage(Set set, Map map) {
        return "Diff: " + String.valueOf(Sets.symmetricDifference(set, map.keySet()));
    }

    /**
     * Either.accept runs EntryTextBinder or EntryConsumerBinder, depending on which side the value
     * holds; both capture the menu, the locale and the entry.
     */
    static void updateText(OptionMenuPresenter menu, Locale locale, Map.Entry entry) {
        ((Either)entry.getValue()).accept(EntryTextBinder.create(menu, locale, entry), EntryConsumerBinder.create(menu, locale, entry));
    }

    static void applyMenuSize(View view, ScriptGlobals globals, float unit, OptionMenuConfig config, TranslationLayout layout,
            LocalizedResources res, View target) {
        // The width is in pixels of the layer's content, inside the padding that bind set from the
        // margins.
        int size = Views.getContentWidth(view);
        // The scale script sees the measured size in units as "r"
        globals.putValue("r", Double.valueOf((double)size / unit));
        // With 720 px of content over a 360-unit menu, r is 2.0, and the config's scale script
        // turns that into the factor applied below.
        double scale = config.scale.evaluate(globals).todouble();
        Views.setScale(target, scale);
        // The background is rebuilt on every layout, sized from the pixel width and drawn at the
        // same scale as the menu.
        layout.setBackground(new PopupBackgroundConfig(res, size, config.bgColor).toDrawable(scale));
    }

    /**
     * bind passes one item width plus spacingX as the row's column pitch.
     */
    static void setTranslation(float value, TranslationLayout layout) {
        layout.spacingX = value;
    }

    /**
     * Fills one inflated cell from the item found at idx. A cell with no item is emptied with
     * removeAllViewsInLayout, so it still takes up its slot in the row but shows nothing.
     */
    static void bindItem(OptionMenuPresenter menu, OptionMenuConfig config, float scale, Drawable background, List grid,
            Runnable onClick, ViewGroup group, java8.util.function.IntUnaryOperator idx) {
        OptionMenuConfig.Item item = findItem(grid, idx);
        if (item != null) {
            BitmapView icon = (BitmapView)group.findViewById(R.id.icon);
            TextView text = (TextView)group.findViewById(R.id.text);
            String name = item.name;
            icon.bitmap = menu.settings.loadBitmap(name);
            item.iconSp.applyTo(icon);
            text.setTextSize(TypedValue.COMPLEX_UNIT_PX, config.textSize.floatValue());
            text.setTextColor(config.textColor.argb);
            // The TextView is stored under the item name so that call can restyle its text when
            // the locale changes.
            menu.buttonViews.put(name, Left.of(text));
            Either screen = menu.screens.get(name);
            Router2 contentManager = menu.presenter;
            // onClick is captured here, so every item shares the one callback passed to bind.
            group.setOnClickListener(ClickAction.create(screen, menu.navigator, contentManager, onClick));
            config.itemSize.applyTo(group);
            group.setScaleX(scale);
            group.setScaleY(scale);
            group.setBackground(background);
        } else {
            group.removeAllViewsInLayout();
        }
    }

    /**
     * Positions and scales the Facebook button, which is the group's first child, and then styles
     * its connected and disconnected children. From bind it gets fbRowProportion as scale and zero
     * insets.
     */
    static void bindFacebookButton(OptionMenuPresenter menu, float scale, OptionMenuConfig config, float insetStart,
            float insetEnd, float offsetY, float spacingY, ScriptGlobals globals, boolean alreadyAttached,
            TranslationLayout layout, int childCount, ViewGroup group) {
        View button = group.getChildAt(0);
        // Centres the button horizontally: itemSize.width 100 at scale 0.5 with no insets moves it
        // right by 25.
        button.setTranslationX((float) ((config.itemSize.width * scale - insetStart - insetEnd) / 2.0F));
        // With spacingY 10 and offsetY 15 at scale 0.5, the button moves down (5 + 15) * 0.5 = 10.
        button.setTranslationY((spacingY / 2.0F + offsetY) * scale);
        Size fbItemSize = config.fbItemSize;
        fbItemSize.applyTo(button);
        // The pivot sits at the right edge and the vertical centre, so scaling keeps that point
        // fixed.
        button.setPivotX((float) fbItemSize.width);
        button.setPivotY((float) fbItemSize.height / 2);
        button.setScaleX(scale);
        button.setScaleY(scale);
        View connected = button.findViewById(R.id.fb_connected);
        View disconnected = button.findViewById(R.id.fb_disconnected);
        Bitmap fbIcon = menu.settings.loadBitmap("join_us");
        int height = SafeRounding.roundHalfEvenOrDefault(config.fbButtonHeight.doubleValue(), 0);
        // connected is also passed as the reference view, which is how FbButtonBinder tells the
        // two children apart.
        Pipeline.fromArray(new View[]{connected, disconnected}).forEachValue(FbButtonBinder.create(menu, config, fbIcon, connected, globals, height));
        // bind passes true, so from bind this branch never runs; childCount - 1 must index the
        // child that is meant to move.
        if (!alreadyAttached) {
            // Move the layout's last child into this cell
            View childAt = layout.getChildAt(childCount - 1);
            ViewHierarchy.removeFromParent(childAt);
            group.addView(childAt);
        }
    }

    /**
     * Runs the Runnable side directly, or opens the Fragment class through FragmentLauncher, and
     * only after that runs onClick.
     */
    static void onItemClick(Either screen, OverlayManager navigator, Router2 contentManager, Runnable onClick) {
        screen.accept(RunnableInvoker.getInstance(), FragmentLauncher.create(navigator, contentManager));
        onClick.run();
    }

    /**
     * Applies the style and offsets the button by fbButtonOffset. The fbButtonWidth script sets
     * the width: it reads the styled text as text and can call measure to get its pixel width
     * under the text's paint. The height arrives already computed.
     */
    static void layoutFacebookButton(TextView text, OptionMenuConfig config, View button, ScriptGlobals globals, int height,
            FontStyle style) {
        style.apply(text);
        Size fbButtonOffset = config.fbButtonOffset;
        button.setTranslationX((float) fbButtonOffset.width);
        button.setTranslationY((float) fbButtonOffset.height);
        TextPaint paint = text.getPaint();
        globals.putValue("text", style.text);
        globals.putValue("measure", (Object)JsEngine.adapt(PaintMeasureFunction.create(paint)));
        int width = SafeRounding.roundHalfEvenOrDefault(config.fbButtonWidth.evaluate(globals).todouble(), 0);
        // bind shares these globals with applyMenuSize, so they are cleared once the width is
        // computed and text and measure do not stay set.
        globals.clearValues();
        Views.setSize(button, width, height);
        button.requestLayout();
    }

    /**
     * Backs the script's measure: checkjstring raises a Lua error for an argument that is not a
     * string, and the result is the text's width in pixels under this paint.
     */
    static Object measureText(Paint paint, org.luaj.vm2.LuaValue value) {
        return paint.measureText(value.checkjstring());
    }

    /**
     * Looks up the style for this locale and the entry's key, then applies it directly to the
     * TextView.
     */
    static void applyLocalizedText(OptionMenuPresenter menu, Locale locale, Map.Entry entry, TextView view) {
        menu.strings.styleFor(locale, (String)entry.getKey()).apply(view);
    }

    /**
     * Same lookup, but the style goes to the stored consumer, which decides how to apply it.
     */
    static void deliverLocalizedText(OptionMenuPresenter menu, Locale locale, Map.Entry entry, java8.util.function.Consumer consumer) {
        consumer.accept(menu.strings.styleFor(locale, (String)entry.getKey()));
    }

}
