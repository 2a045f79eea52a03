/*
 * Runs optimistic purchases. Both purchase and purchaseAll reserve the price in balance and mark
 * items owned in ownedItems at once. They then publish the lowered balance and flags through the
 * SessionManager and call the server on a new thread. A success stores the tokens in the wallet,
 * sets the wallet balance from the server's value or by local deduction, and releases the
 * reservation. A failure or error undoes the reservation, cache entries and flags through refund
 * or refundAll. Changes to balance, ownedItems and the wallet value are made while holding
 * wallet.counter's monitor.
 */
package com.cyrizo.fsmemo.purchase;

import com.cyrizo.fsmemo.core.ErrorType;
import com.cyrizo.fsmemo.core.TypedException;
import com.cyrizo.fsmemo.ext.model.CategoryInfo;
import com.cyrizo.fsmemo.ext.userdata.InventoryType;
import com.cyrizo.fsmemo.ext.util.EnumMaps;
import com.cyrizo.fsmemo.ext.util.OptionalUtil;
import com.cyrizo.fsmemo.index.Index;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;

import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Handles purchase requests to the server.
 */
public class PurchaseManager {
    /**
     * Supplies the index, the auth service calls, the error bus and the flag and balance emitters
     * used throughout.
     */
    public final SessionManager presenter;

    /**
     * Holds the confirmed balance, the owned tokens and the access token; its counter object is
     * the lock guarding every balance change in this class.
     */
    public final CacheStore wallet;

    /**
     * Amount reserved by unconfirmed purchases. It is zero when nothing is pending, otherwise
     * minus the sum of their prices. The balance shown to the user is
     * wallet.getVersionWithLoader() plus this value.
     */
    final AtomicLong balance;

    /**
     * Used only to build catalogItems; purchase reads prices from the index that userSource
     * returns at call time.
     */
    private final Index catalog;

    /**
     * Every item name sold per type, built once; purchaseAll subtracts ownedItems from it to find
     * what remains to buy.
     */
    final Map<InventoryType, Set<String>> catalogItems;

    // Live User items, an optimistic cache against CacheStore#tokens
    final Map<InventoryType, Set<String>> ownedItems;

    /**
     * Both item maps are built before anything is published, because emitFlags is handed
     * ownedItems; balance starts at zero since no purchase is pending yet.
     */
    PurchaseManager(SessionManager presenter, CacheStore wallet, Index catalog) {
        this.balance = new AtomicLong();
        this.presenter = presenter;
        this.wallet = wallet;
        this.catalog = catalog;

        this.catalogItems = buildCatalogItems();
        // ownedItems has only the inventory types present in wallet.tokens; purchase, refund and
        // refundAll call get on it and assume each type they use is there.
        this.ownedItems = EnumMaps.transformValues(wallet.tokens, ItemSetFunction.getInstance());
        // Refresh token expiry
        this.presenter.emitTokenExpiry(wallet, wallet.counter.get());

        this.presenter.emitFlags(wallet, this.ownedItems);
    }

    /**
     * Purchases a single item.
     */
    public final boolean purchase(InventoryType invType, String name) {
        // Prices are looked up in the index that userSource holds now, rather than in the catalog
        // field.
        Index catalog = presenter.userSource.getIndex();
        int price;
        switch (invType) {
            case GROUP:
                price = Index.getIndex(catalog.groups, name);
                break;
            case PATTERN:
                price = Index.getIndex(catalog.patterns, name);
                break;
            case STICKER:
                price = Index.getIndex(catalog.stickers, name);
                break;
            default:
                // Any other inventory type is rejected before the lock is taken or anything is
                // reserved.
                throw new IllegalArgumentException(String.valueOf(invType));
        }

        // Optimistic balance check
        boolean b;
        AtomicLong _balance = this.balance;
        // Holding this monitor makes the affordability check, the reservation and the owned-item
        // insert one step relative to other purchases, refunds and server callbacks.
        synchronized (wallet.counter) {
            long _counter = wallet.getVersionWithLoader();
            // Affordable means the confirmed value plus the zero-or-negative reservation covers
            // the price. For example, a wallet of 100 with -30 pending passes a price of 70 but
            // fails a price of 71.
            boolean bbbb = _balance.get() + _counter >= price;

            // Make purchase if balance >= price
            if (bbbb) {
                // Manually switch item cache
                boolean bbb = ownedItems.get(invType).add(name);
                // Set.add returning false means the name is already owned or pending, so nothing
                // is reserved or sent, yet the call still returns true.
                if (bbb) {
                    // Reserve the price. With a wallet of 100 and nothing pending, a price of 30
                    // sets balance to -30 and _counter to 70, the value published below.
                    long balance = _balance.addAndGet(-price);
                    _counter += balance;

                    // Mark the item as owned and publish the optimistic balance
                    presenter.emitFlag(wallet, invType, name, true);
                    presenter.emitTokenExpiry(wallet, _counter);

                    // The request runs on a new thread, so its callbacks run outside this lock and
                    // take it again before touching the balance.
                    presenter.authService.fetchPurchaseHistory(wallet.getAccessToken(), invType, name)
                            .subscribeOn(rx.schedulers.Schedulers.newThread())
                            .subscribe(response -> {
                                                // Already owned can be marked as success as well.
                                                boolean success = response.success || OptionalUtil.equalsNullSafe(response.returnMsg, "已購買");
                                                if (success) {
                                                    PurchaseSuccessMessage.create(invType, name);
                                                    wallet.addToken(invType, name);
                                                    // The confirmed balance is replaced and this
                                                    // purchase's reservation released under one lock. In
                                                    // the example, balance goes from -30 back to 0, so
                                                    // the price is not counted both in the wallet and in
                                                    // balance.
                                                    synchronized (wallet.counter) {
                                                        // Take the balance reported by the server, otherwise deduct the price locally
                                                        OptionalUtil.toOptionalLong(response.gold).ifPresentOrElse(wallet::setVersion,
                                                                () -> wallet.setVersion(wallet.counter.get() - price));
                                                        // Release the reserved price and publish the balance
                                                        presenter.emitTokenExpiry(wallet, wallet.getVersionWithLoader() + this.balance.addAndGet(price));
                                                    }
                                                } else {
                                                    // A rejected reply and a failed request both refund
                                                    // the price captured before the request. The amount
                                                    // restored therefore matches what was reserved, even
                                                    // if the index changes meanwhile.
                                                    presenter.errorBus.onResult(new TypedException(ErrorType.NETWORK, "Purchase failed: " + invType + "." + name));
                                                    // Undo buy: return the price, revert item cache, refresh flag, refresh token expiry
                                                    refund(invType, name, price);
                                                }
                                            },
                                            error -> {
                                                presenter.errorBus.onResult(new TypedException(ErrorType.NETWORK, "Purchase failed with error: " + invType + "." + name, error));
                                                // Undo buy
                                                refund(invType, name, price);
                                            }
                            );
                }
                else {
                    AlreadyOwnedMessage.create(invType, name);
                }

                b = true;
            }
            else {
                b = false;
            }
        }
        // true when the balance covered the price, including the already-owned case where no
        // request is sent; false only when it did not.
        return b;
    }

    /**
     * Purchases all group items, pattern and sticker category images not yet owned by the user, for the given price.
     */
    public final boolean purchaseAll(long giveaway) {
        // Collect the catalog items that are not owned yet
        Map<InventoryType, Set<String>> specific = Maps.newConcurrentMap();

        // Builds, per inventory type, an immutable snapshot of catalog items not in ownedItems,
        // skipping types missing from either map. The success and refund callbacks later use this
        // same snapshot.
        for (Map.Entry<InventoryType, Set<String>> entry : ownedItems.entrySet()) {
            Set<String> owned = entry.getValue();
            Set<String> items = catalogItems.get(entry.getKey());
            if (owned != null && items != null) {
                specific.put(entry.getKey(), Sets.difference(items, owned).immutableCopy());
            }
        }

        // Everything from the affordability check to the optimistic flags happens under the lock,
        // as in purchase.
        synchronized (wallet.counter) {
            long counter = wallet.getVersionWithLoader();

            // Check if balance can afford prize
            if (balance.get() + counter >= giveaway) {
                // The purchase proceeds only when at least one type has an unbought item;
                // otherwise nothing is reserved, yet the call still returns true.
                boolean bbbb = false;
                for (Map.Entry<InventoryType, Set<String>> entry : specific.entrySet()) {
                    if (!entry.getValue().isEmpty()) {
                        bbbb = true;
                        break;
                    }
                }

                if (bbbb) {
                    // giveaway is reserved as one lump sum whatever the number of items. For
                    // example, a wallet of 500 with nothing pending and a giveaway of 200 leaves
                    // balance at -200 and publishes 300.
                    long balance = this.balance.addAndGet(-giveaway);
                    counter += balance;

                    for (Map.Entry<InventoryType, Set<String>> entry : specific.entrySet()) {
                        for (String name : entry.getValue()) {
                            // Manually refresh item cache in advance
                            ownedItems.get(entry.getKey()).add(name);
                            // Manually refresh flag in advance
                            presenter.emitFlag(wallet, entry.getKey(), name, true);
                        }
                    }
                    // Publish the optimistic balance
                    presenter.emitTokenExpiry(wallet, counter);

                    // The second argument is sent as the string "true"; callbacks run on a new
                    // thread and reacquire wallet.counter before touching the balance.
                    presenter.authService.unlockAllGold(wallet.getAccessToken(), "true")
                            .subscribeOn(rx.schedulers.Schedulers.newThread())
                            .subscribe(response -> {
                                                // Already owned can be marked as success as well.
                                                boolean success = response.result.successful || OptionalUtil.equalsNullSafe(response.result.returnMsg, "已購買");
                                                if (success) {
                                                    AllOwnedMessage.getInstance();
                                                    // Store the purchased items
                                                    for (Map.Entry<InventoryType, Set<String>> entry : specific.entrySet()) {
                                                        for (String name : entry.getValue()) {
                                                            // Tokens are added for the snapshot taken before the
                                                            // request, not for whatever ownedItems holds by now.
                                                            wallet.addToken(entry.getKey(), name);
                                                        }
                                                    }
                                                    // The wallet takes the new balance and the lump
                                                    // reservation is released together, so giveaway ends
                                                    // up subtracted from the wallet and not also from
                                                    // balance.
                                                    synchronized (wallet.counter) {
                                                        // Take the balance reported by the server, otherwise deduct the price locally
                                                        OptionalUtil.toOptionalLong(response.updatedGold)
                                                                .ifPresentOrElse(wallet::setVersion, () -> wallet.setVersion(wallet.counter.get() - giveaway));
                                                        // Release the reserved price and publish the balance
                                                        presenter.emitTokenExpiry(wallet, wallet.getVersionWithLoader() + this.balance.addAndGet(giveaway));
                                                    }
                                                } else {
                                                    // Failure and error both call refundAll with the
                                                    // same snapshot and giveaway that were reserved.
                                                    presenter.errorBus.onResult(new TypedException(ErrorType.NETWORK, "Purchase all failed"));
                                                    // Undo buy
                                                    refundAll(specific, giveaway);
                                                }
                                            },
                                            error -> {
                                                presenter.errorBus.onResult(new TypedException(ErrorType.NETWORK, "Purchase all failed", error));
                                                // Undo buy
                                                refundAll(specific, giveaway);
                                            }
                            );
                }
                else {
                    AllHandledMessage.getInstance();
                }

                // true means the balance covered giveaway, even when nothing was left to buy.
                return true;
            }

            // Insufficient balance: nothing was reserved, cached or flagged.
            return false;
        }
    }

    /**
     * Builds the per-type sets of items sold. GROUP comes from groupList, while PATTERN and
     * STICKER merge the item lists of all their categories. The sets drop names that appear in
     * more than one category. Called once from the constructor.
     */
    private Map<InventoryType, Set<String>> buildCatalogItems() {
        Map<InventoryType, Set<String>> invs = Maps.newConcurrentMap();
        invs.put(InventoryType.GROUP, new HashSet<>(catalog.groupList));
        List<String> imgs = Lists.newArrayList();
        for (Map.Entry<String, CategoryInfo> entry : catalog.patternCategories.entrySet()) {
            imgs.addAll(entry.getValue().items);
        }

        // Unique items
        invs.put(InventoryType.PATTERN, new HashSet<>(imgs));

        // Clearing keeps pattern names out of the sticker set; the PATTERN HashSet already holds
        // its own copy of the names.
        imgs.clear();

        for (Map.Entry<String, CategoryInfo> entry : catalog.stickerCategories.entrySet()) {
            imgs.addAll(entry.getValue().items);
        }

        // Unique items
        invs.put(InventoryType.STICKER, new HashSet<>(imgs));

        return invs;
    }

    /**
     * Refund failed purchase.
     * <p/>
     * Return the price to the balance, revert item cache, refresh flag, refresh balance.
     */
    final void refund(InventoryType invType, String name, int price) {
        // Undoes purchase's optimistic steps under the same lock. For example, if
        // getVersionWithLoader() returns 100, balance is -30 and the price is 30, balance becomes
        // 0 and 100 is published.
        synchronized (wallet.counter) {
            long balance = this.balance.addAndGet(price);
            long counter = wallet.getVersionWithLoader();
            counter += balance;
            // Removing the name lets the item be bought again later.
            ownedItems.get(invType).remove(name);
            presenter.emitFlag(wallet, invType, name, false);
            presenter.emitTokenExpiry(wallet, counter);
        }
    }

    /**
     * Bulk counterpart of refund for purchaseAll: it releases the lump giveaway, removes and
     * unflags each item in the snapshot, then publishes the balance once.
     */
    private void refundAll(Map<InventoryType, Set<String>> specific, long giveaway) {
        synchronized (wallet.counter) {
            long counter = wallet.getVersionWithLoader();
            long balance = this.balance.addAndGet(giveaway);
            counter += balance;
            // Undo buy
            for (Map.Entry<InventoryType, Set<String>> entry : specific.entrySet()) {
                for (String name : entry.getValue()) {
                    // Only items in the snapshot are reverted; owned items outside it are left as
                    // they are.
                    ownedItems.get(entry.getKey()).remove(name);
                    presenter.emitFlag(wallet, entry.getKey(), name, false);
                }
            }
            presenter.emitTokenExpiry(wallet, counter);
        }
    }
}
