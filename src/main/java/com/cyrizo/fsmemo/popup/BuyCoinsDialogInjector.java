/*
 * Wires a BuyCoinsDialog whose root view already exists. It stores the popup manager and the
 * screen density on the dialog, then finds the title, free-coins and close views in the root view.
 * A locale subscription on the dialog's scope drives the title and free-coins views, and a
 * BuyCoinsAdapter sharing that scope, subject and error logger fills two coin rows. Click
 * listeners on close and free-coins finish the setup. Instances come only from create, because the
 * constructor is private.
 */
package com.cyrizo.fsmemo.popup;

import android.net.Uri;
import android.view.View;

import com.cyrizo.fsmemo.OverlayManager;
import com.cyrizo.fsmemo.LocaleManager;
import com.cyrizo.fsmemo.R;
import com.cyrizo.fsmemo.adapter.BuyCoinsAdapter;
import com.cyrizo.fsmemo.app.LocalizedResources;
import com.cyrizo.fsmemo.billing.PurchaseProcessor;
import com.cyrizo.fsmemo.ext.util.ErrorLogger;
import com.cyrizo.fsmemo.ext.util.subscriptions.Lifecycle;
import com.facebook.drawee.view.SimpleDraweeView;

import javax.inject.Provider;

public final class BuyCoinsDialogInjector implements dagger.MembersInjector<BuyCoinsDialog> {
    private final Provider<PopupManager> popupManagerProvider;
    private final Provider<OverlayManager> navigatorProvider;
    private final Provider<LocalizedResources> localizedResourcesProvider;
    private final Provider<rx.subjects.BehaviorSubject<LocaleManager>> stateSubjectProvider;
    private final Provider<ErrorLogger> errorHandlerProvider;
    private final Provider<PurchaseProcessor> purchaseProcessorProvider;

    @Override
    public final void injectMembers(final BuyCoinsDialog buyCoins) {
        if (buyCoins == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        buyCoins.popupManager = this.popupManagerProvider.get();
        final OverlayManager fragmentHost = this.navigatorProvider.get();
        final LocalizedResources localizedResources = this.localizedResourcesProvider.get();
        final rx.subjects.BehaviorSubject<LocaleManager> stateSubject = this.stateSubjectProvider.get();
        final ErrorLogger errorHandler = this.errorHandlerProvider.get();
        final PurchaseProcessor purchaseProcessor = this.purchaseProcessorProvider.get();
        final Lifecycle scope = buyCoins.getScope();
        // Density comes from the Android display metrics, for example 2.0 on a screen with twice
        // the baseline pixel density. It is stored on the dialog rather than used here.
        buyCoins.density = localizedResources.resources.getDisplayMetrics().density;
        // requireRootView is called for each lookup, so the dialog's view must already be inflated
        // when injection runs. Each cast fails if its id points at a view of another type.
        final SimpleDraweeView title = (SimpleDraweeView)buyCoins.requireRootView().findViewById(R.id.buy_coins_title);
        final SimpleDraweeView freeCoins = (SimpleDraweeView)buyCoins.requireRootView().findViewById(R.id.buy_coins_free_coins);
        final SimpleDraweeView close = (SimpleDraweeView)buyCoins.requireRootView().findViewById(R.id.btn_close);
        close.setImageURI(Uri.parse("res:///2130837635"));
        final rx.functions.Action1 clickLocaleAction = ShareImageAction.create(buyCoins, title, freeCoins);
        final rx.functions.Action1 errorLogAction = ErrorLogActionC.create(errorHandler);
        // The subject, the per-locale action built from the title and free-coins views, and the
        // error action go to the scope in one call. A BehaviorSubject hands its latest value to
        // each new subscriber, so the views can update at once if a locale is already set.
        scope.subscribe(stateSubject, clickLocaleAction, errorLogAction);
        // The adapter gets the same scope and subject, so its rows follow the same locale stream
        // as the title.
        final BuyCoinsAdapter buyCoinsAdapter = new BuyCoinsAdapter(buyCoins.getActivity(), scope, stateSubject, errorHandler, fragmentHost, buyCoins, purchaseProcessor);
        // Two view_coins_row rows are placed inside tranlation_layout; the adapter binds each row
        // by its index.
        buyCoins.createBuilder(R.layout.view_coins_row).setContainer(buyCoins.requireRootView().findViewById(R.id.tranlation_layout)).addViews(2, AdapterBinder.create(buyCoinsAdapter));
        // Both the close tap and the free-coins tap act through fragmentHost, the single
        // OverlayManager fetched above.
        close.setOnClickListener(ViewClickListener.create(buyCoins, fragmentHost));
        freeCoins.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(final View view) {
                BuyCoinsDialog.showFreeCoins(buyCoins, fragmentHost);
            }
        });
    }

    private BuyCoinsDialogInjector(final Provider<PopupManager> popupManagerProvider, final Provider<OverlayManager> navigatorProvider, final Provider<LocalizedResources> localizedResourcesProvider, final Provider<rx.subjects.BehaviorSubject<LocaleManager>> stateSubjectProvider, final Provider<ErrorLogger> errorHandlerProvider, final Provider<PurchaseProcessor> purchaseProcessorProvider) {
        // These asserts run only when Java assertions are enabled. With assertions off, a null
        // provider surfaces later as a NullPointerException at get().
        assert popupManagerProvider != null;
        this.popupManagerProvider = popupManagerProvider;
        assert navigatorProvider != null;
        this.navigatorProvider = navigatorProvider;
        assert localizedResourcesProvider != null;
        this.localizedResourcesProvider = localizedResourcesProvider;
        assert stateSubjectProvider != null;
        this.stateSubjectProvider = stateSubjectProvider;
        assert errorHandlerProvider != null;
        this.errorHandlerProvider = errorHandlerProvider;
        assert purchaseProcessorProvider != null;
        this.purchaseProcessorProvider = purchaseProcessorProvider;
    }

    /**
     * This is the only way to build the injector, because the constructor is private.
     */
    public static dagger.MembersInjector<BuyCoinsDialog> create(final Provider<PopupManager> popupManagerProvider, final Provider<OverlayManager> navigatorProvider, final Provider<LocalizedResources> localizedResourcesProvider, final Provider<rx.subjects.BehaviorSubject<LocaleManager>> stateSubjectProvider, final Provider<ErrorLogger> errorHandlerProvider, final Provider<PurchaseProcessor> purchaseProcessorProvider) {
        return new BuyCoinsDialogInjector(popupManagerProvider, navigatorProvider, localizedResourcesProvider, stateSubjectProvider, errorHandlerProvider, purchaseProcessorProvider);
    }
}
