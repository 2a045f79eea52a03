/*
 * An RxJava callback that receives a LocaleManager and sets three drawee images from app resources
 * chosen by the locale's language. It then shows a dialog when the gallery adapter has fewer than
 * two items. That dialog gets a RefreshRunnable, which pops all entries on the router when run.
 */
package com.cyrizo.fsmemo.di;

import android.net.Uri;

import com.cyrizo.fsmemo.Router2;
import com.cyrizo.fsmemo.LocaleManager;
import com.cyrizo.fsmemo.adapter.gallery.GalleryAdapter;
import com.cyrizo.fsmemo.app.LocalizedResources;
import com.cyrizo.fsmemo.common.DialogHelper;
import com.facebook.drawee.view.SimpleDraweeView;

final class ImageSetAction implements rx.functions.Action1 {

    private final SimpleDraweeView firstImage;
    private final SimpleDraweeView secondImage;
    private final SimpleDraweeView thirdImage;
    private final GalleryAdapter adapter;
    private final DialogHelper dialogHelper;
    private final LocalizedResources resources;
    private final Router2 contentManager;

    private ImageSetAction(SimpleDraweeView firstImage, SimpleDraweeView secondImage, SimpleDraweeView thirdImage, GalleryAdapter adapter, DialogHelper dialogHelper, LocalizedResources resources, Router2 contentManager) {
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.thirdImage = thirdImage;
        this.adapter = adapter;
        this.dialogHelper = dialogHelper;
        this.resources = resources;
        this.contentManager = contentManager;
    }

    public static rx.functions.Action1 create(SimpleDraweeView firstImage, SimpleDraweeView secondImage, SimpleDraweeView thirdImage, GalleryAdapter adapter, DialogHelper dialogHelper, LocalizedResources resources, Router2 contentManager) {
        return new ImageSetAction(firstImage, secondImage, thirdImage, adapter, dialogHelper, resources, contentManager);
    }

    @Override public final void call(Object __source) {
        // The emitted item must be a LocaleManager, or this cast throws ClassCastException.
        LocaleManager manager = (LocaleManager) __source;
        // Only German has its own set of three images; every other language falls to the default
        // set.
        switch (manager.getLocale().getLanguage()) {
            case "de":
                firstImage.setImageURI(Uri.parse("res:///2130837835"));
                secondImage.setImageURI(Uri.parse("res:///2130837730"));
                thirdImage.setImageURI(Uri.parse("res:///2130837733"));
                break;
            default:
                firstImage.setImageURI(Uri.parse("res:///2130837834"));
                secondImage.setImageURI(Uri.parse("res:///2130837729"));
                thirdImage.setImageURI(Uri.parse("res:///2130837732"));
                break;
        }
        // This check runs after the images are set in either branch. Zero or one item shows the
        // dialog, so a count of 1 shows it and a count of 2 does not.
        if (adapter.getItemCount() < 2) {
            // The Runnable built here calls popAllEntries on the router when the dialog runs it.
            dialogHelper.showDialog(false, resources.getString(com.cyrizo.fsmemo.R.string.no_memo_to_share), RefreshRunnable.create(contentManager));
        }
    }
}
