/*
 * Shows a store page from the app's HTML assets in a WebView and links it to the purchase, invite
 * and video-ad services. onViewReady builds the injection component and injects the fields, and
 * Dagger then calls observeTabType, which picks pattern or sticker mode from the page name, fills
 * categoryItems with each category's item ids and removes ids whose ownership flag turns true.
 * buildItemsJson turns the current categoryItems into JSON. onJsMessage parses JSON messages by
 * their "method" and answers the page by loading javascript: URLs into the same WebView.
 */
package com.cyrizo.fsmemo.di;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.cyrizo.fsmemo.AppComponent;
import com.cyrizo.fsmemo.Router2;
import com.cyrizo.fsmemo.DisplayMode;
import com.cyrizo.fsmemo.LocaleManager;
import com.cyrizo.fsmemo.R;
import com.cyrizo.fsmemo.ZooActivity;
import com.cyrizo.fsmemo.app.AppPreferences;
import com.cyrizo.fsmemo.app.FacebookSharer;
import com.cyrizo.fsmemo.app.LocalizedResources;
import com.cyrizo.fsmemo.app.TrailerAdLauncher;
import com.cyrizo.fsmemo.billing.CoinProduct;
import com.cyrizo.fsmemo.billing.PurchaseProcessor;
import com.cyrizo.fsmemo.ext.model.CategoryInfo;
import com.cyrizo.fsmemo.ext.userdata.TokenSocialAccess;
import com.cyrizo.fsmemo.ext.userdata.InventoryType;
import com.cyrizo.fsmemo.ext.userdata.TaskType;
import com.cyrizo.fsmemo.ext.util.ErrorLogger;
import com.cyrizo.fsmemo.ext.util.subscriptions.Lifecycle;
import com.cyrizo.fsmemo.index.Index;
import com.cyrizo.fsmemo.index.MetadataIndex;
import com.cyrizo.fsmemo.purchase.SessionManager;
import com.cyrizo.fsmemo.common.DialogHelper;
import com.cyrizo.fsmemo.core.ModelFragment;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.inmobi.ads.InMobiBanner;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import rx.Single;

public class StorePopupFragment extends ModelFragment<String> {
    @Inject FacebookSharer inviteService;
    /**
     * Set by observeTabType: PATTERN for buy_memo.html, STICKER for any other page; buildItemsJson
     * reads it to pick the index table that supplies file names.
     */
    InventoryType mode;
    @Inject MetadataIndex dataSource;
    /**
     * English category name to ids of items not yet owned; each list is the same object as the
     * index CategoryInfo.items, so removals here change those lists too.
     */
    Map<String, List<String>> categoryItems;
    @Inject DialogHelper dialogManager;
    @Inject SessionManager ownership;
    @Inject PurchaseProcessor purchaseManager;
    @Inject ErrorLogger errorReporter;
    @Inject TrailerAdLauncher videoAds;
    @Inject Router2 navigator;
    @Inject AppPreferences shareHelper;
    @Inject rx.subjects.BehaviorSubject<LocaleManager> languageSubject;
    @Inject LocalizedResources resources;
    /**
     * Taken from the layout in observeTabType; onDestroyView destroys it and sets it back to null.
     */
    WebView webView;

    /** Builds the JSON of the still locked items per category for the web page. */
    String buildItemsJson() {
        // Names come from the patterns table in PATTERN mode and from the stickers table
        // otherwise, so mode must be set before this runs.
        Index index = dataSource.getIndex();
        Map map = Maps.newConcurrentMap();
        for (Map.Entry<String, List<String>> entry : categoryItems.entrySet()) {
            // Each item becomes a map with name and pid, e.g. id "12" with file a.png gives
            // {"name":"a.png","pid":"12"}; pid stays a string.
            List list = Lists.newArrayList();
            for (String id : entry.getValue()) {
                Map item = Maps.newConcurrentMap();
                if (mode == InventoryType.PATTERN) {
                    item.put("name", index.patterns.get(id).filename);
                } else {
                    item.put("name", index.stickers.get(id).filename);
                }
                item.put("pid", id);
                list.add(item);
            }
            // Category names map to fixed JSON keys and matching is case-sensitive; a name outside
            // these six is dropped, and since no two names share a key each key holds at most one
            // list.
            switch (entry.getKey()) {
                case "PATTERN":
                    map.put("patterns", list);
                    break;
                case "FRAME":
                    map.put("frames", list);
                    break;
                case "Border":
                    map.put("borders", list);
                    break;
                case "Fillykingdom":
                    map.put("kingdoms", list);
                    break;
                case "Fillypets":
                    map.put("pets", list);
                    break;
                case "Accessories":
                    map.put("accessories", list);
                    break;
                default:
                    break;
            }
        }
        // Guava's concurrent map is a ConcurrentHashMap, so the order of keys in the JSON is not
        // fixed.
        return new com.google.gson.Gson().toJson(map);
    }

    @Override
    public final View createView(ViewGroup parent) {
        return inflate2(R.layout.fragment_popup, parent);
    }

    @Override
    public final void onViewReady() {
        // The component is built from the hosting activity's component, so the activity must be a
        // ZooActivity whose component is already set.
        ModuleBuilderOne builder = DaggerComponentD.builder();
        builder.appComponent = dagger.internal.Preconditions.checkNotNull(((ZooActivity) getActivity()).component);
        if (builder.appComponent == null) {
            throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
        }
        // Injection runs here, after the view exists, because the injected method observeTabType
        // reads views from the root view.
        new DaggerComponentD(builder, (byte) 0).inject(this);
    }

    /**
     * Called by Dagger during inject, after the fields are set; needs model, the root view and the
     * injected services.
     */
    @Inject final void observeTabType() {
        ((InMobiBanner) requireRootView().findViewById(R.id.banner)).load();

        final Lifecycle scope = getScope();
        Index index = dataSource.getIndex();
        // model is the asset page name: only buy_memo.html selects patterns, and any other name,
        // including a typo, selects stickers.
        if (model.equals("buy_memo.html")) {
            mode = InventoryType.PATTERN;
        } else {
            mode = InventoryType.STICKER;
        }
        // A new map on each call, so entries from an earlier call are dropped, while the id lists
        // themselves are the ones in the index.
        categoryItems = Maps.newConcurrentMap();

        if (mode == InventoryType.PATTERN) {
            for (final Map.Entry<String, CategoryInfo> entry : index.patternCategories.entrySet()) {
                // Keyed by English name because buildItemsJson matches on it; two categories with
                // the same English name overwrite each other here.
                final String en = entry.getValue().name.en;
                final List<String> itemIds = entry.getValue().items;
                categoryItems.put(en, itemIds);

                for (final String id : itemIds) {
                    // One subscription per item; when its flag emits true the id is removed from
                    // the shared list, so items flagged before buildItemsJson runs are left out of
                    // the JSON.
                    scope.subscribe(
                            ownership.flagObservable(InventoryType.PATTERN, id),
                            new rx.functions.Action1() {
                                @Override
                                public void call(Object isPresent) {
                                    if ((Boolean) isPresent) {
                                        itemIds.remove(id);
                                        categoryItems.put(en, itemIds);
                                    }
                                }
                            },
                            new rx.functions.Action1() {
                                @Override
                                public void call(Object throwable) {
                                    errorReporter.log((Throwable) throwable);
                                }
                            });
                }
            }
        } else {
            // Same as the pattern branch, but over sticker categories with STICKER flags.
            for (final Map.Entry<String, CategoryInfo> entry : index.stickerCategories.entrySet()) {
                final String en = entry.getValue().name.en;
                final List<String> itemIds = entry.getValue().items;
                categoryItems.put(en, itemIds);

                for (final String id : itemIds) {
                    scope.subscribe(
                            ownership.flagObservable(InventoryType.STICKER, id),
                            new rx.functions.Action1() {
                                @Override
                                public void call(Object isPresent) {
                                    if ((Boolean) isPresent) {
                                        itemIds.remove(id);
                                        categoryItems.put(en, itemIds);
                                    }
                                }
                            },
                            new rx.functions.Action1() {
                                @Override
                                public void call(Object throwable) {
                                    errorReporter.log((Throwable) throwable);
                                }
                            });
                }
            }
        }

        webView = (WebView) requireRootView().findViewById(R.id.webview);

        webView.setWebViewClient(new HtmlPageWebViewClient(this));

        ///add java methods to webview
        webView.addJavascriptInterface(new MapJsBridge(this, getActivity()), "Android");

        // JavaScript must be on for the page's scripts and for the javascript: URLs loaded below
        // and in onJsMessage.
        webView.getSettings().setJavaScriptEnabled(true);

        webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        // Transparent so the popup layout behind the page stays visible.
        webView.setBackgroundColor(Color.TRANSPARENT);

        ///load the html from assets
        webView.loadUrl("file:///android_asset/html/" + model);

        // A BehaviorSubject passes its latest value, if it has one, on subscribe and each later
        // change; an empty language code sends selectLang('eng') and every other code sends 'deu'.
        scope.subscribe(
                languageSubject,
                new rx.functions.Action1() {
                    @Override
                    public void call(Object language) {
                        LocaleManager languageMode = (LocaleManager) language;
                        if (languageMode.getLocale().getLanguage().equals("")) {
                            // WebView methods must run on the UI thread, and nothing here fixes
                            // the thread the subject emits on.
                            getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    webView.loadUrl("javascript:selectLang('eng');");
                                }
                            });

                        } else {
                            getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    webView.loadUrl("javascript:selectLang('deu');");
                                }
                            });
                        }
                    }
                },
                new rx.functions.Action1() {
                    @Override
                    public void call(Object throwable) {
                        errorReporter.log((Throwable) throwable);
                    }
                });
    }

    @Override
    public final void onDestroyView() {
        // The field stays null if observeTabType never ran, so the check avoids a
        // NullPointerException.
        if (webView != null) {
            webView.destroy();
            webView = null;
        }
        // The WebView is destroyed before the superclass tears down the rest of the view.
        super.onDestroyView();
    }

    // The pack chosen for buy_crystals, handed out unchanged by ResultSupplier.
    static CoinProduct resultFor(CoinProduct pack) {
        return pack;
    }

    /** Handles a JSON message sent by the web page. */
    void onJsMessage(String message) {
        // Gson parses a plain Map with JSON numbers as Double, hence the Double casts below; a
        // message without "method" throws NullPointerException at toString.
        Map map = new com.google.gson.Gson().fromJson(message, Map.class);
        String method = map.get("method").toString();
        if (method.equals("close_all_pop_up")) {
            getActivity().runOnUiThread(ShowNormalDialogRunnable.create(this));
        } else if (method.equals("unlock_memo")) {
            // pid 7 arrives as 7.0 and becomes "7"; intValue truncates, so 7.9 also gives "7".
            final String pid = String.valueOf(((Double) map.get("pid")).intValue());
            // If purchase returns false the page shows its not-enough-crystals message; if true
            // the page removes the item with that pid.
            if (!ownership.getAccountHandler().purchase(InventoryType.PATTERN, pid)) {
                // Posted so loadUrl runs on the WebView's UI thread.
                webView.post(new Runnable() {
                    @Override
                    public void run() {
                        webView.loadUrl("javascript:callNotEnoughCrystal();");
                    }
                });
            } else {
                webView.post(new Runnable() {
                    @Override
                    public void run() {
                        webView.loadUrl("javascript:deleteItem(" + pid + ");");
                    }
                });
            }
        } else if (method.equals("unlock_stamp")) {
            // Same flow as unlock_memo, but buying from the sticker inventory.
            final String pid = String.valueOf(((Double) map.get("pid")).intValue());
            if (!ownership.getAccountHandler().purchase(InventoryType.STICKER, pid)) {
                webView.post(new Runnable() {
                    @Override
                    public void run() {
                        webView.loadUrl("javascript:callNotEnoughCrystal();");
                    }
                });
            } else {
                webView.post(new Runnable() {
                    @Override
                    public void run() {
                        webView.loadUrl("javascript:deleteItem(" + pid + ");");
                    }
                });
            }
        } else if (method.equals("buy_crystals")) {
            // tag is 1-based: tag 1 picks CoinProduct.values()[0]; tag 0, or a tag above the
            // number of products, throws ArrayIndexOutOfBoundsException.
            int tag = ((Double) map.get("tag")).intValue();
            CoinProduct pack = CoinProduct.values()[tag - 1];
            // the created supplier is not used
            ResultSupplier.create(pack);
            purchaseManager.consumeProduct(pack);
        } else if (method.equals("send_app_invitation")) {
            // Shows a dialog whose text carries the invite-friends task's refill time and whose
            // Runnable is a FacebookInviteRunnable for this fragment.
            Runnable inviteDialog = new Runnable() {
                @Override
                public void run() {
                    dialogManager.showDialog(false,
                            resources.getFormattedString(R.string.maximum_coins_to_reach,
                                    new Object[]{Long.valueOf(ownership.getSession().getTaskRefillTime(TaskType.FB_INVITE_FRIENDS))}),
                            FacebookInviteRunnable.create(StorePopupFragment.this));
                }
            };
            // With no social-token user the connect-with-Facebook message is shown; with the task
            // available the invite starts and, if granted, the task consume call gets the dialog
            // runnable; otherwise the dialog is shown at once.
            if (ownership.getUserAs(TokenSocialAccess.class).isPresent()) {
                if (ownership.getSession().isTaskAvailable(TaskType.FB_INVITE_FRIENDS)) {
                    Single<Boolean> single = inviteService.inviteApp();
                    single.subscribe(InviteGrantedCallback.create(this, inviteDialog), InviteErrorHandler.create(errorReporter));
                } else {
                    inviteDialog.run();
                }
            } else {
                dialogManager.show(resources.getString(R.string.connect_with_facebook));
            }
        } else if (method.equals("share_memo_to_facebook")) {
            // share_memo_to_facebook opens GalleryFragment, watch_video shows a trailer ad, and
            // any other method is ignored.
            navigator.showFragmentOfClass(GalleryFragment.class);
        } else if (method.equals("watch_video")) {
            videoAds.showTrailer();
        }
    }
}
