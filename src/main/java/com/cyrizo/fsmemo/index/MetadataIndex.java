package com.cyrizo.fsmemo.index;

import android.content.Context;
import android.net.Uri;
import android.support.annotation.Nullable;

import com.cyrizo.fsmemo.api.ApiService;
import com.cyrizo.fsmemo.app.AppPreferences;
import com.cyrizo.fsmemo.app.di.ApplicationScope;
import com.cyrizo.fsmemo.ext.drawing.AssetType;
import com.cyrizo.fsmemo.ext.drawing.ImageSource;
import com.cyrizo.fsmemo.ext.domain.DisplayMeasure;
import com.cyrizo.fsmemo.ext.domain.HasSize;
import com.cyrizo.fsmemo.ext.domain.KeyedPath;
import com.cyrizo.fsmemo.ext.domain.Size;
import com.cyrizo.fsmemo.ext.model.Diff;
import com.cyrizo.fsmemo.ext.model.Sprite;
import com.cyrizo.fsmemo.ext.util.ErrorLogger;
import com.cyrizo.fsmemo.ext.util.Preconditions;
import com.cyrizo.fsmemo.ext.util.UtilityException;
import com.cyrizo.fsmemo.ext.util.app.OnResultListener;
import com.cyrizo.fsmemo.ext.util.gson.ConversionException;
import com.cyrizo.fsmemo.ext.util.gson.JsonConverter;
import com.cyrizo.fsmemo.common.RandomStringGenerator;
import com.google.common.base.Charsets;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import javax.inject.Inject;

import rx.Single;

@ApplicationScope
public class MetadataIndex implements ImageSource {

  private final RandomStringGenerator guard = new RandomStringGenerator();

  @Inject AppPreferences cache;
  @Inject ErrorLogger assetSource;
  @Inject ApiService settings;
  @Inject OnResultListener featureFlags;
  @Inject DirectoryManager resemblanceStore;
  @Inject JsonConverter jsonParser;
  @Inject Context context;

  /**
   * Set only by loadIndex and null until then, which isLoaded reports.
   */
  private transient Index index;

  @Inject
  MetadataIndex() { }

  public final boolean isLoaded() {
    return index != null;
  }

  /**
   * Fails the state check if loadIndex has not yet set the index; callers can test isLoaded first.
   */
  public final Index getIndex() {
    Index value = index;
    Preconditions.checkState(value != null);
    return value;
  }

  /**
   * All the work runs synchronously on the calling thread when this method is called, not when the
   * Single is subscribed, because Single.just only wraps the finished value.
   */
  public final Single<Index> loadIndex() {
    // Only leading and trailing whitespace is removed; JSON string values are kept intact.
    String json = readMetadataJson().trim();
    Diff patterns = null;

    try {
      patterns = jsonParser.fromJson(json, Diff.class);
    } catch (ConversionException e) {
      e.printStackTrace();
    }

    // Stays empty when the index cannot be built from the parsed metadata.
    Index value = Index.empty();

    try {
      value = Index.fromDefinition(patterns);
    } catch (UtilityException e) {
      e.printStackTrace();
    }

    index = value;

    // The loaded index, possibly the empty one, is also published under the "index" key.
    cache.prefs.put("index", value);

    return Single.just(value);
  }

  private String readMetadataJson() {
    // Stays an empty string when the asset cannot be opened or read.
    String text = "";

    // try-with-resources closes the stream on both success and failure.
    try (InputStream is = context.getResources().getAssets().open("Resources/metadata.json")) {
      text = com.google.common.io.CharStreams.toString(new InputStreamReader(is, Charsets.UTF_8));
    } catch (IOException e) {
      e.printStackTrace();
    }

    return text;
  }

  public static Uri getUploadUri(KeyedPath path) {
    return Uri.parse("asset:///Resources/upload/" + path.getPath());
  }

  public static Uri getNameUri(KeyedPath path) {
    return Uri.parse("asset:///Resources/upload/" + path.getPath().replace(".png", "_name.png"));
  }

  @Override public final DisplayMeasure getPattern(String name) {
    Sprite sprite = getIndex().pickSprite(name);
    // An unknown name falls back to DisplayMeasure.DEFAULT instead of null.
    return sprite != null ? sprite.getPreview() : DisplayMeasure.DEFAULT;
  }

  /**
   * Resemblances resolve through pickSprite, and patterns and stickers through their maps; any
   * other type gives null.
   */
  @Nullable
  private KeyedPath findAsset(AssetType type, String id) {
    switch (type) {
      case RESEMBLANCE:
        return getIndex().pickSprite(id);
      case PATTERN:
        return getIndex().patterns.get(id);
      case STICKER:
        return getIndex().stickers.get(id);
      default:
        return null;
    }
  }

  @Override public final Size getImage(AssetType type, String id) {
    KeyedPath asset = findAsset(type, id);
    // A missing asset also fails the instanceof test, so not-found and sizeless assets both give
    // Size.DEFAULT.
    return !(asset instanceof HasSize) ? Size.DEFAULT : ((HasSize) asset).getSize();
  }

  @Override public final @Nullable Uri getUri(AssetType type, String id) {
    KeyedPath asset = findAsset(type, id);
    return asset == null ? null : getUploadUri(asset);
  }

}
