/*
 * Popup that shows one unlockable item, keyed by its asset name, and lets the user buy it.
 * createFragment chooses a popup class from the entry's value type. The injected bindViews fills
 * the images, swaps the back and unlock images with the locale, shows or hides the unlock button
 * from the session flag for the key, and wires the back and unlock clicks through the navigator.
 * Subclasses supply only the inventory type that a purchase is charged under.
 */
package com.cyrizo.fsmemo.popup;

import android.net.Uri;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.FrameLayout;

import com.cyrizo.fsmemo.LocaleManager;
import com.cyrizo.fsmemo.OverlayManager;
import com.cyrizo.fsmemo.R;
import com.cyrizo.fsmemo.ext.model.MemoImage;
import com.cyrizo.fsmemo.ext.model.PatternsImage;
import com.cyrizo.fsmemo.ext.model.StickerItem;
import com.cyrizo.fsmemo.ext.userdata.InventoryType;
import com.cyrizo.fsmemo.ext.util.ErrorLogger;
import com.cyrizo.fsmemo.ext.util.RandomElements;
import com.cyrizo.fsmemo.index.Index;
import com.cyrizo.fsmemo.index.MetadataIndex;
import com.cyrizo.fsmemo.metadata.mount.MountableImage;
import com.cyrizo.fsmemo.coin.CoinPrompt;
import com.cyrizo.fsmemo.purchase.SessionManager;
import com.cyrizo.fsmemo.core.ModelFragment;
import com.cyrizo.fsmemo.core.ScriptGlobals;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.common.collect.ImmutableList;

import java.util.List;
import java.util.Map;
import java.util.Random;

import javax.inject.Inject;

public abstract class UnlockFragment<T extends StickerItem> extends PopupFragment<Map.Entry<String, T>> {
  /**
   * The casts below are unchecked; they are correct only because each is guarded by the instanceof
   * test on the entry's value.
   */
  public static Fragment createFragment(Map.Entry<String, ? extends StickerItem> model) {
    final ModelFragment<?> fragment;
    if (model.getValue() instanceof MemoImage) {
      fragment = new PatternUnlockFragment().setModel((Map.Entry<String, MemoImage>) model);
    } else if (model.getValue() instanceof PatternsImage) {
      fragment = new StickerListFragment().setModel((Map.Entry<String, PatternsImage>) model);
    } else {
      // Any other value type is rejected here, so callers must pass MemoImage or PatternsImage
      // entries.
      throw new AssertionError(model.getValue());
    }
    return fragment;
  }

  @Override protected final String key() {
    return "unlock_pattern";
  }

  /**
   * Left empty: this popup exposes nothing to script globals.
   */
  @Override protected final void bindGlobals(ScriptGlobals jsGlobals) {
  }

  /**
   * Runs as an injected method, so the root view must already exist when injection happens.
   */
  @Inject final void bindViews(OverlayManager navigator, MetadataIndex index, rx.subjects.BehaviorSubject<LocaleManager> localeSubject, ErrorLogger errorHandler, SessionManager sessionManager) {
    FrameLayout topAnimal = (FrameLayout) requireRootView().findViewById(R.id.imgTopAnimal);
    SimpleDraweeView image = (SimpleDraweeView) requireRootView().findViewById(R.id.imgMain);
    SimpleDraweeView back = (SimpleDraweeView) requireRootView().findViewById(R.id.btnBack);
    SimpleDraweeView unlockBtn = (SimpleDraweeView) requireRootView().findViewById(R.id.btnUnlock);
    SimpleDraweeView sticker = (SimpleDraweeView) requireRootView().findViewById(R.id.imgSticker);

    getScope().subscribe(localeSubject, locale -> {
      // Only the language part of the locale is matched, so for example zh_TW and zh_CN both take
      // the "zh" branch, and any other language takes the default images.
      switch (locale.getLocale().getLanguage()) {
        case "ko":
          back.setImageURI(Uri.parse("res:///2130837904"));
          unlockBtn.setImageURI(Uri.parse("res:///2130837912"));
          break;

        case "ja":
          back.setImageURI(Uri.parse("res:///2130837903"));
          unlockBtn.setImageURI(Uri.parse("res:///2130837911"));
          break;

        case "zh":
          back.setImageURI(Uri.parse("res:///2130837905"));
          unlockBtn.setImageURI(Uri.parse("res:///2130837913"));
          break;

        default:
          back.setImageURI(Uri.parse("res:///2130837902"));
          unlockBtn.setImageURI(Uri.parse("res:///2130837910"));
          break;
      }
    }, throwable -> errorHandler.log(throwable));

    // A MemoImage shows itself. Otherwise the main image is a random pattern from the index and
    // the sticker view shows the entry's own image.
    if (model.getValue() instanceof MemoImage) {
      image.setImageURI(MetadataIndex.getUploadUri((MemoImage) model.getValue()));
    } else {
      PatternsImage sticker1 = (PatternsImage) model.getValue();
      Index ind = index.getIndex();
      Map<String, MemoImage> imageMap = ind.patterns;
      Random random = ind.getRandom();
      // the list of pattern names is built on first use and cached in the index
      List<String> patternUniverse = ind.patternUniverse;
      if (patternUniverse == null) {
        patternUniverse = ImmutableList.copyOf(ind.patterns.keySet());
        ind.patternUniverse = patternUniverse;
      }
      // The pick uses the index's Random over the cached key list, so the main image changes
      // between openings.
      MemoImage patternImage = imageMap.get(RandomElements.randomElement(random, patternUniverse));
      image.setImageURI(MetadataIndex.getUploadUri(patternImage));
      sticker.setImageURI(MetadataIndex.getUploadUri(sticker1));
    }

    // A random sprite from the index is mounted into the top frame, scaled through scaleSubject.
    MountableImage.ofScaled(index.getIndex().pickRandomSprite(), scaleSubject).mount(topAnimal);

    image.setClickable(true);
    back.setOnClickListener(v -> navigator.hideFragment(this));
    // The flag stream is chosen from the value type (PATTERN or STICKER), not from getUnlockType.
    if (model.getValue() instanceof MemoImage) {
      getScope().subscribe(sessionManager.flagObservable(InventoryType.PATTERN, model.getKey()), flag -> {
        // INVISIBLE rather than GONE keeps the button's space, so the layout does not shift when
        // the flag changes.
        unlockBtn.setVisibility(flag ? View.INVISIBLE : View.VISIBLE);
        unlockBtn.invalidate();
      }, throwable -> errorHandler.log(throwable));

    } else if (model.getValue() instanceof PatternsImage) {
      getScope().subscribe(sessionManager.flagObservable(InventoryType.STICKER, model.getKey()), flag -> {
        unlockBtn.setVisibility(flag ? View.INVISIBLE : View.VISIBLE);
        unlockBtn.invalidate();
      }, throwable -> errorHandler.log(throwable));

    } else {
      throw new AssertionError(getClass().getName());
    }

    // The key of the model entry is the asset name passed to the purchase.
    unlockBtn.setOnClickListener(v -> {
      String assetName = model.getKey();
      // When purchase returns false, the coins prompt opens first; this popup is hidden afterwards
      // in both outcomes.
      if (!sessionManager.getAccountHandler().purchase(getUnlockType(), assetName)) {
        navigator.showFragment(new MoreCoinsPopup().setModel(CoinPrompt.NOT_ENOUGH_COINS));
      }
      navigator.hideFragment(this);
    });
  }

  /**
   * Decides what inventory type the unlock button's purchase is charged under.
   */
  protected abstract InventoryType getUnlockType();
}
