/*
 * Applies a set of view properties, keyed by PropertyKey, to a view tree. animate turns the
 * entries into a map keyed by name, fills script globals from it, and registers a size callback on
 * the root that works out the root's scale from a script. It then hands each entry to bindEntry,
 * which finds the target views and applies one property per key. Two MutableOptionals are shared
 * between the callbacks. onViewSized stores the computed scale and the smaller parent side in
 * them, and setPopBackground reads both when a popBg view is sized. Images reload through an Rx
 * subscription that follows locale and layout changes.
 */
package com.cyrizo.fsmemo;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;

import com.cyrizo.fsmemo.app.LocalizedResources;
import com.cyrizo.fsmemo.ext.util.CollectionUtils;
import com.cyrizo.fsmemo.ext.util.MiscUtils;
import com.cyrizo.fsmemo.ext.util.MutableOptional;
import com.cyrizo.fsmemo.ext.util.Pipeline;
import com.cyrizo.fsmemo.ext.util.SafeRounding;
import com.cyrizo.fsmemo.ext.util.app.AndroidUtils;
import com.cyrizo.fsmemo.ext.util.app.ArgbColor;
import com.cyrizo.fsmemo.ext.util.app.LayoutChanges;
import com.cyrizo.fsmemo.ext.util.app.ViewHierarchy;
import com.cyrizo.fsmemo.ext.util.app.ViewSizeTracker;
import com.cyrizo.fsmemo.ext.util.app.Views;
import com.cyrizo.fsmemo.ext.util.gson.JsonConverter;
import com.cyrizo.fsmemo.ext.util.subscriptions.Lifecycle;
import com.cyrizo.fsmemo.ext.util.subscriptions.Subscriptions;
import com.cyrizo.fsmemo.ext.view.TranslationLayout;
import com.cyrizo.fsmemo.popup.PopupBackgroundConfig;
import com.cyrizo.fsmemo.common.RoundedRectBackground;
import com.cyrizo.fsmemo.common.DisplaySettings;
import com.cyrizo.fsmemo.core.JsEngine;
import com.cyrizo.fsmemo.core.ScriptGlobals;
import com.cyrizo.fsmemo.core.ScriptSource;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Iterables;

import lombok.SneakyThrows;

import java.util.Locale;
import java.util.Map;
import java.util.Set;

public final class ViewSpec {
  /**
   * Each key names a target view, a depth below it and a property. Each value is whatever that
   * property's case in bindEntry casts it to.
   */
  public final Map<PropertyKey, Object> entries;
  
  ViewSpec(Map<PropertyKey, Object> entries) {
    this.entries = entries;
  }
  
  public static com.google.gson.TypeAdapterFactory typeAdapterFactory() {
    return new ValueTypeAdapterFactory();
  }
  
  public final void animate(View view, AppComponents components) {
    Set<Map.Entry<PropertyKey, Object>> entrySet = entries.entrySet();
    // Values keyed by property name, as seen by the scripts
    ImmutableMap map = Pipeline.from(entrySet).toMap(entry -> byName((Map.Entry) entry));
    // Exposed to width and height scripts as "p". Given a property name as a string, it returns
    // that property's value from the name-keyed map.
    org.luaj.vm2.lib.OneArgFunction evaluator = JsEngine.adapt(key -> map.get(((org.luaj.vm2.LuaValue) key).checkjstring()));
    ScriptGlobals globals = ScriptGlobals.create();
    globals.values.putAll(map);
    LocalizedResources resources = components.res;
    Context context = view.getContext();
    double density = resources.getDensity();
    // For example, a masterScale of 2 and a main scale of 1.5 give 2 × 1.5 / 3 = 1.0. Scripts read
    // this value as "m".
    double masterResScale = components.masterScale * AndroidUtils.getMainScale(resources.resources) / 3.0;
    ViewSizeTracker sizeTracker = new ViewSizeTracker();
    MutableOptional rawScale = MutableOptional.empty();
    MutableOptional rawMinSize = MutableOptional.empty();
    // Falls back to 1.0 when there is no scaleFactor entry. The callback receives scaleFactor
    // times density, so 1.5 at density 2.0 reports 3.0.
    double scaleFactor = (Double) MiscUtils.getOrDefault(map, "scaleFactor", Double.valueOf(1.0));
    components.onAbsoluteScaleFactor.accept(scaleFactor * density);
    // A scale entry in the spec takes priority over the default scale script held by components.
    ScriptSource scale = (ScriptSource) MiscUtils.getOrDefault(map, "scale", components.scale);
    // The root's size callback is registered before any entry is bound. popBg targets register
    // their own callbacks later, in bindEntry.
    sizeTracker.watchView(view, (sized, width, height) ->
        onViewSized(globals, masterResScale, scaleFactor, scale, rawScale, rawMinSize, (View) sized, width, height));
    Pipeline.from(entrySet).forEachValue(entry -> bindEntry(context, view, sizeTracker, resources, rawMinSize, rawScale,
        density, components, globals, evaluator, (Map.Entry) entry));
  }
  
  /**
   * SneakyThrows lets the IOException from opening the asset escape without being declared. The
   * stream is closed by try-with-resources either way. The asset read is name plus ".json".
   */
  @SneakyThrows
  static DisplaySettings loadSpec(JsonConverter converter, LocalizedResources resources, String name) {
    try (java.io.InputStream stream = resources.resources.getAssets().open(name + ".json")) {
      return (DisplaySettings) converter.fromJson(stream, DisplaySettings.class);
    }
  }

  /**
   * Keeps the value but replaces the PropertyKey with its raw string, which is the name scripts
   * and getOrDefault look up.
   */
  static Map.Entry byName(Map.Entry entry) {
    return CollectionUtils.entryOf(((PropertyKey) entry.getKey()).raw, entry.getValue());
  }

  /**
   * Runs each time the root is sized. It publishes m, k and r to the scale script, applies the
   * script's result to the view, and stores the results for the popup backgrounds.
   */
  private static void onViewSized(ScriptGlobals globals, double masterResScale, double scaleFactor, ScriptSource scale,
      MutableOptional rawScale, MutableOptional rawMinSize, View view, int width, int height) {
    globals.putValue("m", Double.valueOf(masterResScale));
    globals.putValue("k", Double.valueOf(scaleFactor));
    ViewGroup parent = ViewHierarchy.parentOf(view);
    int parentWidth = Views.getContentWidth(parent);
    int parentHeight = Views.getContentHeight(parent);
    // r is the smaller ratio of parent content size to view size. A 1080×1920 parent and a 540×480
    // view give min(2.0, 4.0) = 2.0. A zero view width or height makes that ratio infinite in
    // double arithmetic.
    globals.putValue("r", Double.valueOf(Math.min((double) parentWidth / width, (double) parentHeight / height)));
    double viewScale = scale.evaluate(globals).todouble();
    globals.clearValues();
    Views.setScale(view, viewScale);
    rawScale.set(Double.valueOf(viewScale));
    // For a 1080×1920 parent this stores 1080. setPopBackground passes it to
    // PopupBackgroundConfig.
    rawMinSize.set(Integer.valueOf(Math.min(parentWidth, parentHeight)));
  }

  /**
   * Resolves the entry's target views and applies one property to them, chosen by key.key. Width
   * and height are evaluated right away, while popBg and image keep reacting to later size or
   * locale changes.
   */
  static void bindEntry(Context context, View root, ViewSizeTracker sizeTracker, LocalizedResources resources,
      MutableOptional rawMinSize, MutableOptional rawScale, double density, AppComponents components,
      ScriptGlobals globals, org.luaj.vm2.lib.OneArgFunction evaluator, Map.Entry entry) {
    PropertyKey key = (PropertyKey) entry.getKey();
    String viewName = key.namespace;
    View[] views = new View[1];
    View target;
    // An empty namespace means the root itself. Any other namespace is taken as a view id name and
    // must resolve, or checkArgument throws with that name.
    if (viewName.equals("")) {
      target = root;
    } else {
      target = root.findViewById(AndroidUtils.getResourceId(context, "id", viewName));
      Preconditions.checkArgument(target != null, viewName);
    }
    views[0] = target;
    Pipeline targets = Pipeline.fromArray(views);
    int depth = key.depth;
    // Each level replaces the view with its first child, so depth 2 reaches the first child of the
    // first child. Every view on that path must be a ViewGroup.
    for (int i = 0; i < depth; i++) {
      targets = targets.transform(view -> ((ViewGroup) view).getChildAt(0));
    }
    switch (key.key) {
      case "scaleFactor":
      case "scale":
        // Scale keys are consumed by animate and are only checked here. The target must be exactly
        // the root, which means an empty namespace and depth 0.
        Preconditions.checkArgument(Iterables.getOnlyElement(targets) == root);
        break;
      case "popBg":
        targets.forEachValue(view -> bindPopBackground(sizeTracker, resources, rawMinSize, entry, rawScale, (View) view));
        break;
      case "bg":
        Drawable background = ((RoundedRectBackground) entry.getValue()).toDrawable(1.0);
        targets.forEachValue(view -> ((View) view).setBackground(background));
        break;
      case "spacingX":
        // Converts the value to pixels with the density. For example, 8 at density 2.0 gives 16f.
        // The target must be a TranslationLayout.
        float spacingX = (float) (((Double) entry.getValue()).doubleValue() * density);
        targets.forEachValue(view -> ((TranslationLayout) view).spacingX = spacingX);
        break;
      case "spacingY":
        float spacingY = (float) (((Double) entry.getValue()).doubleValue() * density);
        targets.forEachValue(view -> ((TranslationLayout) view).spacingY = spacingY);
        break;
      case "width":
        {
          // The bindings fill the globals, and "p" is added so the script can read other
          // properties. The result is scaled by density and rounded half-even, so 100.25 at
          // density 2.0 gives 200.5, which becomes 200.
          components.bindings.accept(globals);
          globals.putValue("p", (Object) evaluator);
          int width = SafeRounding.roundHalfEvenOrDefault(((ScriptSource) entry.getValue()).evaluate(globals).todouble() * density, 0);
          globals.clearValues();
          // Only the LayoutParams field is written here, so the new width shows up at the next
          // layout pass.
          targets.forEachValue(view -> ((View) view).getLayoutParams().width = width);
          break;
        }
      case "height":
        {
          components.bindings.accept(globals);
          globals.putValue("p", (Object) evaluator);
          int height = SafeRounding.roundHalfEvenOrDefault(((ScriptSource) entry.getValue()).evaluate(globals).todouble() * density, 0);
          globals.clearValues();
          targets.forEachValue(view -> ((View) view).getLayoutParams().height = height);
          break;
        }
      case "image":
        {
          // Targets that are not SimpleDraweeView are skipped without an error.
          String value = (String) entry.getValue();
          java8.util.function.BiFunction<String, Locale, String> pathResolver = components.resolver;
          JsonConverter converter = components.converter;
          targets.filter(view -> view instanceof SimpleDraweeView).forEachValue(view ->
              bindImage(components, pathResolver, value, converter, resources, (SimpleDraweeView) view));
          break;
        }
      default:
        // Any new PropertyKey name needs a case above, or binding it throws.
        throw new AssertionError("Missing handling for case: " + key.key);
    }
  }

  /**
   * Rebuilds the popup background each time the view is sized. Making the view clickable makes it
   * consume touches, so they do not fall through to views behind it.
   */
  static void bindPopBackground(ViewSizeTracker sizeTracker, LocalizedResources resources,
      MutableOptional rawMinSize, Map.Entry entry, MutableOptional rawScale, View view) {
    sizeTracker.watchView(view, (sized, width, height) ->
        setPopBackground(resources, rawMinSize, entry, rawScale, (View) sized));
    view.setClickable(true);
  }

  private static void setPopBackground(LocalizedResources resources, MutableOptional rawMinSize, Map.Entry entry,
      MutableOptional rawScale, View view) {
    // Relies on the smaller parent side and the scale already stored by onViewSized. The entry
    // value must be an ArgbColor.
    view.setBackground(new PopupBackgroundConfig(resources, (Integer) rawMinSize.get(),
        (ArgbColor) entry.getValue()).toDrawable((Double) rawScale.get()));
  }

  // Reloads the image whenever the locale changes while the view is attached
  private static void bindImage(AppComponents components, java8.util.function.BiFunction pathResolver, String name,
      JsonConverter converter, LocalizedResources resources, SimpleDraweeView view) {
    // distinctUntilChanged drops an emission equal to the one before it, so a repeated pair does
    // not reload the image.
    rx.Observable localeEntries = Subscriptions.zipPairs(components.locale, LayoutChanges.layoutChanges(view))
        .distinctUntilChanged();
    Lifecycle lifecycle = components.lifecycle;
    lifecycle.subscribe(localeEntries,
        entry -> showImage(pathResolver, name, converter, resources, view, (Map.Entry) entry),
        components.log::log);
  }

  private static void showImage(java8.util.function.BiFunction pathResolver, String name, JsonConverter converter,
      LocalizedResources resources, SimpleDraweeView view, Map.Entry entry) {
    // If the resolver returns path P for this name and locale, settings are read from P.json and
    // the image from asset:/P.png.
    String path = (String) pathResolver.apply(name, entry.getKey());
    DisplaySettings settings = loadSpec(converter, resources, path);
    settings.sp.applyTo(view);
    ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
    // The pivot is the centre taken from the layout params, using integer division. A width of 301
    // puts pivot X at 150.
    view.setPivotX(layoutParams.width / 2);
    view.setPivotY(layoutParams.height / 2);
    Double scale = settings.scale;
    // When the settings give no scale, the image is shown at a scale of 1.0.
    float imageScale = (float) (scale != null ? scale.doubleValue() : 1.0);
    view.setScaleX(imageScale);
    view.setScaleY(imageScale);
    view.setImageURI(Uri.parse("asset:/" + path + ".png"));
    // Posting defers requestLayout to a later turn of the UI thread's message loop, after this
    // update has finished.
    view.post(view::requestLayout);
  }
}
