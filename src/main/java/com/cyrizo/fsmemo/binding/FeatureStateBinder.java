/*
 * Reloads a feature icon whenever a LocaleManager is emitted. It picks the image key from the
 * language, loads that key into the view, and combines the load with the event's flag stream. The
 * resulting subscription is stored in the shared holder, which FeatureIconBinder pairs with
 * Unsubscriber.
 */
package com.cyrizo.fsmemo.binding;

import android.widget.ImageView;

import com.cyrizo.fsmemo.LocaleManager;
import com.cyrizo.fsmemo.core.ImageLoader;
import com.cyrizo.fsmemo.ext.util.MutableOptional;

import rx.Observable;
import rx.functions.Action1;

final class FeatureStateBinder implements Action1 {
    private final ImageLoader adapter;
    private final int index;
    private final ImageView view;
    private final MutableOptional subscriptions;
    private final Observable observable;
    private FeatureStateBinder(final ImageLoader adapter, final int index, final ImageView view, final MutableOptional subscriptions, final Observable observable) {
        this.adapter = adapter;
        this.index = index;
        this.view = view;
        this.subscriptions = subscriptions;
        this.observable = observable;
    }

    public static Action1 create(final ImageLoader adapter, final int n, final ImageView imageView, final MutableOptional subscriptions, final Observable observable) {
        return new FeatureStateBinder(adapter, n, imageView, subscriptions, observable);
    }

    @Override
    public final void call(final Object o) {
        // Key example: index 3 gives "f3" for most languages and "f3_de" for German.
        Observable loaded = null;
        switch (((LocaleManager) o).getLocale().getLanguage())
        {
            default:
                loaded = this.adapter.load("f" + this.index, this.view);
                break;
            case "de":
                loaded = this.adapter.load("f" + this.index + "_de", this.view);
        }

        // combineLatest emits only after both the load and the flag stream have emitted at least
        // once; each pair merged by DefaultCombiner goes to ImageVisibilityAction2.
        this.subscriptions.set(Observable.combineLatest(loaded, this.observable, DefaultCombiner.getInstance()).subscribe(ImageVisibilityAction2.create(this.view)));
    }
}
