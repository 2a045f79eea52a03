package com.cyrizo.fsmemo;

import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.support.v4.app.Fragment;
import android.text.TextPaint;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cyrizo.fsmemo.purchase.SessionManager;
import com.cyrizo.fsmemo.app.LocalizedResources;
import com.cyrizo.fsmemo.app.di.ProvidesQualifier;
import com.cyrizo.fsmemo.app.fonts.FontCatalog;
import com.cyrizo.fsmemo.app.fonts.FontStyle;
import com.cyrizo.fsmemo.ext.util.Either;
import com.cyrizo.fsmemo.ext.util.ErrorLogger;
import com.cyrizo.fsmemo.ext.util.Left;
import com.cyrizo.fsmemo.ext.util.Maths;
import com.cyrizo.fsmemo.ext.util.Pipeline;
import com.cyrizo.fsmemo.ext.util.Preconditions;
import com.cyrizo.fsmemo.ext.util.app.Vector2;
import com.cyrizo.fsmemo.ext.util.app.ViewHierarchy;
import com.cyrizo.fsmemo.ext.util.app.Views;
import com.cyrizo.fsmemo.ext.view.BitmapView;
import com.cyrizo.fsmemo.ext.view.TranslationLayout;
import com.cyrizo.fsmemo.core.ImageLoader;
import com.cyrizo.fsmemo.skin.script.NativeFunction;
import com.cyrizo.fsmemo.core.ScriptGlobals;
import com.cyrizo.fsmemo.ui.MenuBackground;
import com.google.b.d.lh;
import com.google.b.d.sv;
import com.google.b.d.zt;

import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import javax.inject.a_2;

/**
 * Builds the option menu grid and relabels its buttons whenever the locale changes.
 */
@ProvidesQualifier
public class OptionMenuPresenter implements rx.d.c_2 {

    final Map<String,Either<Runnable, Class<? extends Fragment>>> screens;
    @a_2 ContentManager presenter;
    @a_2 OverlayManager navigator;
    private final LocalizedResources app;
    @a_2 ImageLoader settings;
    @a_2 FontCatalog strings;
    @a_2 rx.k.c_2<LocaleManager> localeChanges;

    @a_2 SessionManager analytics;
    @a_2 ErrorLogger log;

    Map<String,Either<TextView,c.b.b.q<FontStyle>>> buttonViews = sv.c();

    private final OptionMenuConfig menuConfig;

    @a_2
    OptionMenuPresenter(LocalizedResources res, Map<String, Either<Runnable, Class<? extends Fragment>>> screens) {
        // The constructor requires configured item names and screen keys to be the same set.
        // Because names are collected into a Set, duplicate item names collapse and pass the
        // check.
        this.menuConfig = res.loadResource(R.raw.option_menu_config, OptionMenuConfig.class);
        Set<String> configButtons = lh.a(Pipeline.from(menuConfig.items).transform(ItemNameMapper.getInstance()).items);
        // This equality is what lets bindItem look up a screen for every configured item.
        Preconditions.check(configButtons.equals(screens.keySet()), SetMapSupplier.create(configButtons, screens));
        this.app = res;
        this.screens = screens;
    }

    @Override
    public void a(Object o) {
        // Every button registered in buttonViews, menu items and both Facebook variants, is
        // relabeled for the new locale.
        Locale locale = ((LocaleManager)o).getLocale();
        Pipeline.from(buttonViews.entrySet()).forEachValue(LocaleEntryConsumer.create(this, locale));
    }

    /**
     * Coordinates are read as row, then column. Any index outside the grid yields null instead of
     * throwing.
     */
    static OptionMenuConfigItem findItem(List<List<OptionMenuConfigItem>> grid, c.b.b.bd idx) {
        OptionMenuConfigItem item = null;
        try {
            item = grid.get(idx.a(0)).get(idx.a(1));
        } catch (IndexOutOfBoundsException e) { /* Leave null */ }
        return item;
    }

    /**
     * Builds the mismatch text from the configured names and the screen keys.
     */
    static Object keyDiffMessage(Set set, Map map) {
        return "Diff: " + String.valueOf(zt.d(set, map.keySet()));
    }

    /**
     * Text views and deferred callbacks both receive the font style for this entry's key in the
     * given locale.
     */
    static void updateText(OptionMenuPresenter menu, Locale locale, Map.Entry entry) {
        ((Either)entry.getValue()).match(LocalizedTextBinder.create(menu, locale, entry), LocalizedTextConsumer.create(menu, locale, entry));
    }

    /**
     * The scale script receives the measured width in units as "r". For example, width 540 px with
     * unit 180 gives r = 3.0. The background is rebuilt at that same scale, so it matches the
     * scaled target.
     */
    static void applyMenuSize(View view, ScriptGlobals globals, float unit, OptionMenuConfig config, TranslationLayout layout,
            LocalizedResources res, View target) {
        int size = Views.getWidth(view);
        // The scale script sees the measured size in units as "r"
        globals.put("r", Double.valueOf((double)size / unit));
        double scale = config.scale.evaluate(globals).doubleValue();
        Views.setScale(target, scale);
        layout.setBackground(new MenuBackground(res, size, config.bgColor).toDrawable(scale));
    }

    static void setTranslation(float value, TranslationLayout layout) {
        layout.translation = value;
    }

    /**
     * Grid cells without a configured item are emptied rather than bound.
     */
    static void bindItem(OptionMenuPresenter menu, OptionMenuConfig config, float scale, Drawable background, List grid,
            Runnable onClick, ViewGroup group, c.b.b.bd idx) {
        OptionMenuConfigItem item = findItem(grid, idx);
        if (item != null) {
            BitmapView icon = (BitmapView)group.findViewById(R.id.icon);
            TextView text = (TextView)group.findViewById(R.id.text);
            String name = item.name;
            icon.bitmap = menu.settings.loadBitmap(name);
            item.iconSp.applyTo(icon);
            text.setTextSize(TypedValue.COMPLEX_UNIT_PX, config.textSize.floatValue());
            text.setTextColor(config.textColor.argb);
            // Registered under the item name so a later locale change relabels it.
            menu.buttonViews.put(name, Left.of(text));
            // Never null for configured items, because of the constructor check.
            Either screen = menu.screens.get(name);
            ContentManager contentManager = menu.presenter;
            group.setOnClickListener(MenuClickListener.create(screen, menu.navigator, contentManager, onClick));
            config.itemSize.applySize(group);
            group.setScaleX(scale);
            group.setScaleY(scale);
            group.setBackground(background);
        } else {
            // Clears the cell without requesting a layout pass.
            group.removeAllViewsInLayout();
        }
    }

    /**
     * Centres the Facebook button across the cell after insets. For example, item width 200, scale
     * 1.5 and insets 20 and 40 give X = (300 − 60) / 2 = 120.
     */
    static void bindFacebookButton(OptionMenuPresenter menu, float scale, OptionMenuConfig config, float insetStart,
            float insetEnd, float offsetY, float spacingY, ScriptGlobals globals, boolean alreadyAttached,
            TranslationLayout layout, int childCount, ViewGroup group) {
        View button = ViewHierarchy.firstChild(group);
        button.setTranslationX((config.itemSize.x * scale - insetStart - insetEnd) / 2.0F);
        // Example: spacingY 20, offsetY 5 and scale 2 give Y = (10 + 5) × 2 = 30.
        button.setTranslationY((spacingY / 2.0F + offsetY) * scale);
        Vector2 fbItemSize = config.fbItemSize;
        fbItemSize.applySize(button);
        // The pivot sits at the right edge, vertically centred, so scaling keeps that point fixed.
        button.setPivotX(fbItemSize.x);
        button.setPivotY(fbItemSize.y / 2);
        button.setScaleX(scale);
        button.setScaleY(scale);
        View connected = button.findViewById(R.id.fb_connected);
        View disconnected = button.findViewById(R.id.fb_disconnected);
        Bitmap fbIcon = menu.settings.loadBitmap("join_us");
        int height = Maths.round(config.fbButtonHeight.doubleValue(), 0);
        // The connected view is passed as the reference, which lets the binder tell the two
        // variants apart.
        Pipeline.from(new View[]{connected, disconnected}).forEachValue(FbButtonBinder.create(menu, config, fbIcon, connected, globals, height));
        // Moving the child only when not yet attached keeps repeated binds from pulling a
        // different child each time. childCount must be the layout's current child count.
        if (!alreadyAttached) {
            // Move the layout's last child into this cell
            View childAt = layout.getChildAt(childCount - 1);
            ViewHierarchy.detach(childAt);
            group.addView(childAt);
        }
    }

    static void onItemClick(Either screen, OverlayManager navigator, ContentManager contentManager, Runnable onClick) {
        // The screen action runs before onClick, so onClick sees navigation already started.
        screen.match(RunnableInvoker.getInstance(), FragmentLauncher.create(navigator, contentManager));
        onClick.run();
    }

    static void layoutFacebookButton(TextView text, OptionMenuConfig config, View button, ScriptGlobals globals, int height,
            FontStyle style) {
        // The style is applied before reading the paint, so measurement uses the applied font.
        style.applyTo(text);
        Vector2 fbButtonOffset = config.fbButtonOffset;
        button.setTranslationX(fbButtonOffset.x);
        button.setTranslationY(fbButtonOffset.y);
        TextPaint paint = text.getPaint();
        // The width script sees the label as "text" and a measuring function as "measure".
        globals.put("text", style.text);
        globals.put("measure", (Object)NativeFunction.of(TextMeasurer.create(paint)));
        int width = Maths.round(config.fbButtonWidth.evaluate(globals).doubleValue(), 0);
        // Clears every global, including values set earlier by other callers such as "r".
        globals.clear();
        Views.setSize(button, width, height);
        button.requestLayout();
    }

    static Object measureText(Paint paint, e.b.a.al value) {
        return paint.measureText(value.y());
    }

    static void applyLocalizedText(OptionMenuPresenter menu, Locale locale, Map.Entry entry, TextView view) {
        menu.strings.get(locale, (String)entry.getKey()).applyTo(view);
    }

    /**
     * The entry key is the button name used to look up its style.
     */
    static void deliverLocalizedText(OptionMenuPresenter menu, Locale locale, Map.Entry entry, c.b.b.q consumer) {
        consumer.a(menu.strings.get(locale, (String)entry.getKey()));
    }

}
