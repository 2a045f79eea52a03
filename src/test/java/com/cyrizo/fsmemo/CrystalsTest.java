/*
 * Drives the app's crystal currency end to end under Robolectric. Before each test, host starts a
 * new ApiStandIn server and binds the billing service to a PlayStore instance; each test then
 * launches past the tutorial and either sends JSON messages to web pages through Launcher.send or
 * taps native views. Results are read three ways: the last javascript: URL a page was loaded with,
 * the account the server returns from /login, and the account the app stored in AppPreferences.
 * Launcher.settle after each step lets queued work finish before assertions, and stop shuts the
 * server after every test.
 */
package com.cyrizo.fsmemo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.GridView;

import com.android.vending.billing.PlayStoreBillingService;

import com.cyrizo.fsmemo.app.AppPreferences;
import com.cyrizo.fsmemo.app.Zoo;
import com.cyrizo.fsmemo.di.GalleryFragment;
import com.cyrizo.fsmemo.di.PatternCategoryFragment;
import com.cyrizo.fsmemo.di.PopupFragment2;
import com.cyrizo.fsmemo.di.StorePopupFragment;
import com.cyrizo.fsmemo.di.UnlockAnimalFragment;
import com.cyrizo.fsmemo.di.WebFragment;
import com.cyrizo.fsmemo.ext.userdata.InventoryType;
import com.cyrizo.fsmemo.ext.userdata.MutableUserData;
import com.cyrizo.fsmemo.popup.BuyCoinsDialog;
import com.cyrizo.fsmemo.popup.MoreCoinsPopup;
import com.cyrizo.fsmemo.popup.PatternUnlockFragment;
import com.cyrizo.fsmemo.popup.WatchTrailerDialog;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import backend.ApiStandIn;

/** Crystals: packs, the more-coins hub, the daily bonus, unlocks and the stores. */
@RunWith(RobolectricTestRunner.class)
public class CrystalsTest {

    /**
     * Daily bonus the server credits at login; tests add it to ApiStandIn.START_BALANCE, so the
     * server holds START_BALANCE + 50 right after a launch.
     */
    private static final long DAILY = 50;
    /**
     * Sent as INAPP_DATA_SIGNATURE with the simulated purchase; the test expects the app to refuse
     * that purchase, leaving balances unchanged.
     */
    private static final String SIGNATURE = "c2lnbmF0dXJl";

    /** The Play Store; unpaid unless a test makes it paid, when it hands out a buy intent. Records the packs asked for. */
    static class PlayStore extends PlayStoreBillingService {
        /**
         * Product ids in the order getBuyIntent was asked, compared by their list text such as
         * [com.cyrizo.fsmemo.coins2000].
         */
        final List<String> asked = new ArrayList<>();
        boolean paid;

        @Override
        public Bundle getBuyIntent(int apiVersion, String packageName, String sku, String type, String payload) {
            asked.add(sku);
            // The superclass bundle is extended rather than replaced; while paid is false, the
            // test expects it to carry no BUY_INTENT, so the app launches nothing.
            Bundle result = super.getBuyIntent(apiVersion, packageName, sku, type, payload);
            if (paid) {
                result.putInt("RESPONSE_CODE", 0);
                // An empty Intent is enough here, because the tests only check that an intent
                // sender was started and with which request code.
                result.putParcelable("BUY_INTENT", PendingIntent.getActivity(RuntimeEnvironment.getApplication(), 0,
                        new Intent(), PendingIntent.FLAG_IMMUTABLE));
            }
            return result;
        }
    }

    private final PlayStore store = new PlayStore();
    private ApiStandIn server;
    private ZooActivity activity;

    @Before
    public void host() throws Exception {
        // A new server per test, so each test starts at ApiStandIn.START_BALANCE with nothing
        // owned.
        server = Launcher.startServer();
        Launcher.installPlayStore();
        // Robolectric routes any bindService call for this billing action and package to the
        // test's PlayStore, so the app's billing calls reach it.
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindServiceForIntent(
                new Intent("com.android.vending.billing.InAppBillingService.BIND").setPackage("com.android.vending"),
                new ComponentName("com.android.vending", "InAppBillingService"), store);
    }

    @After
    public void stop() {
        // Stopping the server frees ApiStandIn.PORT for the next test's server.
        server.stop();
    }

    /** A later launch (tutorial done): the home page, loaded. */
    private WebFragment launch() throws Exception {
        WebFragment home = (WebFragment) StartTest.launchAfterTutorial();
        activity = (ZooActivity) home.getActivity();
        // The page only receives its setup call after onPageFinished, so launch waits for that
        // call before returning.
        loaded(home);
        return home;
    }

    private Fragment top() {
        // Only the main content container; pop-ups shown through the OverlayManager sit in
        // overlay_container and are read by overlay().
        return activity.renderContent().findFragmentById(R.id.content_container);
    }

    /** Tells the page's client its load finished, as a WebView would; returns what the page was told last. */
    private static String loaded(Fragment screen) throws Exception {
        WebView page = Launcher.webViewOf(screen.getView());
        // Robolectric does not run real page loads, so the client's onPageFinished is called by
        // hand, and settle lets the app's reply run.
        shadowOf(page).getWebViewClient().onPageFinished(page, page.getUrl());
        Launcher.settle(500);
        return told(screen);
    }

    private static String told(Fragment screen) {
        // The app talks to a page by loading javascript: URLs, so the last loaded URL is the last
        // call the page received.
        return shadowOf(Launcher.webViewOf(screen.getView())).getLastLoadedUrl();
    }

    /** The device's account as the server keeps it. */
    private static JsonObject serverAccount() throws Exception {
        // nameUUIDFromBytes always gives the same name-based UUID for the same ANDROID_ID, so
        // every call reaches the same account.
        UUID uuid = UUID.nameUUIDFromBytes(Launcher.ANDROID_ID.getBytes(StandardCharsets.UTF_8));
        HttpURLConnection http = (HttpURLConnection) new URL("http://127.0.0.1:" + ApiStandIn.PORT + "/login").openConnection();
        // setDoOutput makes HttpURLConnection send a POST, carrying the uuid as a form body.
        http.setDoOutput(true);
        try (OutputStream out = http.getOutputStream()) {
            out.write(("uuid=" + uuid).getBytes(StandardCharsets.UTF_8));
        }
        try (InputStreamReader in = new InputStreamReader(http.getInputStream(), StandardCharsets.UTF_8)) {
            return new JsonParser().parse(in).getAsJsonObject();
        }
    }

    private static long serverGold() throws Exception {
        // Each call logs in again, so the value read reflects the server's latest change.
        return serverAccount().getAsJsonObject("rows").get("gold").getAsLong();
    }

    private static String serverOwned(String type) throws Exception {
        // Returns the JSON array as text, for example [{"ph_table_id":"2"}], which tests compare
        // as a string.
        return serverAccount().getAsJsonObject("purchase_history").get(type).toString();
    }

    /** The account as the app stored it in its DB. */
    private static MutableUserData stored() throws Exception {
        AppPreferences prefs = ((Zoo) RuntimeEnvironment.getApplication()).component.getAppPreferences();
        // The app keys its stored accounts by the server's mtoken, so this finds the row the app
        // wrote after login.
        return prefs.accountFor(serverAccount().getAsJsonObject("rows").get("mtoken").getAsString());
    }

    @Test
    public void dailyBonusIsClaimedAfterLoginAndCollectedOnTheHomePageOfALaterLaunch() throws Exception {
        WebFragment home = launch();
        // Worked value: the server holds START_BALANCE + 50 right after launch, while the page is
        // still shown START_BALANCE until the bonus is collected.
        long balance = ApiStandIn.START_BALANCE + DAILY;
        assertEquals(balance, serverGold());
        assertEquals(0, serverAccount().getAsJsonObject("daily_tasks").getAsJsonObject("free_daily").get("num").getAsInt());
        // the page shows the bonus pop-up over the balance before it
        assertEquals("javascript:setupIndex('eng'," + ApiStandIn.START_BALANCE + ",true);", loaded(home));

        // left uncollected; the app launched again the same day shows the pop-up again
        home = launch();
        assertEquals("javascript:setupIndex('eng'," + ApiStandIn.START_BALANCE + ",true);", told(home));
        // Collecting only changes the page and the stored account; the server counted the bonus at
        // login, which is why serverGold stays equal to balance below.
        Launcher.send(home, "{\"method\":\"removeDialyCoins\"}");

        assertEquals("javascript:crystalAmount(" + balance + ")", told(home));
        assertEquals(balance, stored().getGold());
        // A further launch shows the collected balance, with the pop-up flag now false.
        assertEquals("javascript:setupIndex('eng'," + balance + ",false);", loaded(launch()));
        assertEquals(balance, serverGold());
    }

    @Test
    public void unlockingAGroupOnTheUnlockPageSpendsItsPrice() throws Exception {
        WebFragment home = launch();
        Launcher.send(home, "{\"method\":\"removeDialyCoins\"}");
        Launcher.send(home, "{\"method\":\"check_filly_status\",\"pid\":2}");
        assertEquals("javascript:callLockFillyPop(2)", told(home));
        Launcher.send(home, "{\"method\":\"go_unlock_page\"}");
        Fragment unlock = top();
        assertTrue(String.valueOf(unlock), unlock instanceof UnlockAnimalFragment);
        // The unlock page is told about group 2, the group chosen earlier by check_filly_status
        // with pid 2.
        assertEquals("javascript:getData('102',2)", loaded(unlock));

        Launcher.send(unlock, "{\"method\":\"unlock_filly\"}");

        // Unlocking pops the unlock page and leaves the same home fragment instance on top.
        assertTrue(String.valueOf(top()), top() == home);
        // Group 2 costs 100: START_BALANCE + 50 - 100.
        long balance = ApiStandIn.START_BALANCE + DAILY - 100;
        assertEquals(balance, serverGold());
        assertEquals("[{\"ph_table_id\":\"2\"}]", serverOwned("animal_group"));
        assertEquals(balance, stored().getGold());
        assertTrue(stored().getInventory().get(InventoryType.GROUP).contains("2"));
        assertEquals("javascript:crystalAmount(" + balance + ")", told(home));
    }

    /** The home page's menu button, then the menu page's entry with this tag. */
    private Fragment menu(WebFragment home, int tag) throws Exception {
        Launcher.send(home, "{\"method\":\"start_menu\"}");
        Launcher.send(top(), "{\"method\":\"menu\",\"tag\":" + tag + "}");
        return top();
    }

    private Fragment overlay() {
        return activity.renderContent().findFragmentById(R.id.overlay_container);
    }

    private static void tap(View view) throws Exception {
        view.performClick();
        Launcher.settle(1000);
    }

    /** The native shop's cell for an item, from the grid page showing it. */
    private static View shopCell(View view, String item) {
        // A GridView only has child views for rows it has laid out, so the adapter is searched for
        // the item and its cell is built with getView.
        if (view instanceof GridView) {
            GridView grid = (GridView) view;
            for (int i = 0; grid.getAdapter() != null && i < grid.getAdapter().getCount(); i++) {
                if (item.equals(grid.getAdapter().getItem(i))) {
                    return grid.getAdapter().getView(i, null, grid);
                }
            }
        }
        // Depth-first search that returns the first match; null means no grid below this view
        // holds the item, which tests use to check that an unlocked item has left the shop.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = shopCell(((ViewGroup) view).getChildAt(i), item);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The editor's tabs offer what the session's inventory holds (binding.TabPagerInjector). */
    private static boolean offeredInEditor(InventoryType type, String item) {
        return ((Zoo) RuntimeEnvironment.getApplication()).component.getSessionManager().getSession()
                .getInventoryIds(type).contains(item);
    }

    @Test
    public void buyingACrystalPackFromThePopupPageGoesToTheStoreAndCreditsNothing() throws Exception {
        WebFragment home = launch();
        // Menu tag 7 opens the crystal-pack pop-up page.
        Fragment popup = menu(home, 7);
        assertTrue(String.valueOf(popup), popup instanceof PopupFragment2);
        assertEquals("javascript:callCrystalPack()", loaded(popup));

        // unpaid: the store gives no buy intent, nothing is launched, the pop-up closes
        Launcher.send(popup, "{\"method\":\"buy_crystals\",\"tag\":1}");
        // Tag 1 asks the store for the 2000-coin product.
        assertEquals("[com.cyrizo.fsmemo.coins2000]", store.asked.toString());
        // Nothing is launched because the unpaid store's bundle has no BUY_INTENT.
        assertEquals(null, shadowOf(activity).getLastIntentSenderRequest());
        assertTrue(String.valueOf(top()), top() == home);

        // paid (set here only): the store's answer reaches the signature check, which refuses it
        store.paid = true;
        Launcher.send(home, "{\"method\":\"buy_crystals\",\"tag\":6}");
        // The purchase was started with request code 1001; the result delivered below must carry
        // the same code to reach the app's handler.
        assertEquals(1001, shadowOf(activity).getLastIntentSenderRequest().requestCode);
        Map<String, Object> purchase = new HashMap<>();
        purchase.put("productId", "com.cyrizo.fsmemo.coins13900");
        purchase.put("purchaseToken", "token");
        // The payload carries the stored account's access token, so it names this user.
        purchase.put("developerPayload", "{\"accessToken\":\"" + stored().getAccessToken() + "\"}");
        Intent data = new Intent().putExtra("RESPONSE_CODE", 0)
                .putExtra("INAPP_PURCHASE_DATA", new com.google.gson.Gson().toJson(purchase))
                .putExtra("INAPP_DATA_SIGNATURE", SIGNATURE);
        // onActivityResult is protected in Activity, so reflection is used to deliver the store's
        // result the way the system would.
        java.lang.reflect.Method result = Activity.class.getDeclaredMethod("onActivityResult", int.class, int.class, Intent.class);
        result.setAccessible(true);
        result.invoke(activity, 1001, Activity.RESULT_OK, data);
        Launcher.settle(1000);

        // START_BALANCE + 50 both on the server and in the stored account, so nothing was
        // credited.
        assertEquals(ApiStandIn.START_BALANCE + DAILY, serverGold());
        assertEquals(ApiStandIn.START_BALANCE + DAILY, stored().getGold());
        // The page still gets the daily pop-up flag, because this test never collected the bonus.
        assertEquals("javascript:setupIndex('eng'," + ApiStandIn.START_BALANCE + ",true);", loaded(home));
    }

    @Test
    public void theBuyCoinsPopUpBuysItsPackAndItsFreeCoinsButtonOpensTheHubWhoseRowsOpenTheirTargets() throws Exception {
        WebFragment home = launch();
        // Overlays are shown directly through the activity's OverlayManager instead of from a page
        // message.
        OverlayManager overlays = activity.component.getOverlayManager();
        overlays.showFragment(new BuyCoinsDialog());
        Launcher.settle(1000);
        tap(overlay().getView().findViewById(R.id.buy_coins_item_background));
        assertEquals("[com.cyrizo.fsmemo.coins2000]", store.asked.toString());
        // Tapping the pack both asks the store and closes the dialog.
        assertEquals(null, overlay());

        overlays.showFragment(new BuyCoinsDialog());
        Launcher.settle(1000);
        tap(overlay().getView().findViewById(R.id.buy_coins_free_coins));
        assertTrue(String.valueOf(overlay()), overlay() instanceof MoreCoinsPopup);
        // The next assertion requires back to leave the hub open.
        activity.onBackPressed();
        Launcher.settle(500);
        assertTrue(String.valueOf(overlay()), overlay() instanceof MoreCoinsPopup);
        ViewGroup rows = (ViewGroup) overlay().getView().findViewById(R.id.linearlayout_not_enough_coins);
        // Row 0 leads back to the buy-coins dialog.
        tap(rows.getChildAt(0).findViewById(R.id.background));
        assertTrue(String.valueOf(overlay()), overlay() instanceof BuyCoinsDialog);

        tap(overlay().getView().findViewById(R.id.buy_coins_free_coins));
        rows = (ViewGroup) overlay().getView().findViewById(R.id.linearlayout_not_enough_coins);
        // Row 3 opens the trailer dialog; watching it adds 10, so the server holds START_BALANCE +
        // 60 while the page is told START_BALANCE + 10, because the daily bonus is still
        // uncollected.
        tap(rows.getChildAt(3).findViewById(R.id.background));
        assertTrue(String.valueOf(overlay()), overlay() instanceof WatchTrailerDialog);
        tap(overlay().getView().findViewById(R.id.btn_watch));
        assertEquals(ApiStandIn.START_BALANCE + DAILY + 10, serverGold());
        assertEquals("javascript:crystalAmount(" + (ApiStandIn.START_BALANCE + 10) + ")", told(home));

        overlays.hideFragment(overlay());
        overlays.showFragment(new BuyCoinsDialog());
        Launcher.settle(1000);
        tap(overlay().getView().findViewById(R.id.buy_coins_free_coins));
        rows = (ViewGroup) overlay().getView().findViewById(R.id.linearlayout_not_enough_coins);
        // Row 2 closes the overlay and puts the gallery in the content container.
        tap(rows.getChildAt(2).findViewById(R.id.background));
        assertEquals(null, overlay());
        assertTrue(String.valueOf(top()), top() instanceof GalleryFragment);
    }

    @Test
    @SuppressWarnings("unchecked")
    public void unlockingEverythingSpendsTheServersPriceAndOwnsEveryItem() throws Exception {
        // the server offers everything at once for what the user has
        java.lang.reflect.Field catalog = ApiStandIn.class.getDeclaredField("prices");
        // The restarted server reuses the first server's private price table, read by reflection,
        // with START_BALANCE as the price of unlocking everything.
        catalog.setAccessible(true);
        server.stop();
        long price = ApiStandIn.START_BALANCE;
        server = ApiStandIn.start(ApiStandIn.PORT, (Map<String, Long>) catalog.get(server), price);
        WebFragment home = launch();
        Launcher.send(home, "{\"method\":\"unlock_all_version1\"}");
        assertEquals("javascript:fullVersionCrystalAmount(" + price + ")", told(home));

        Launcher.send(home, "{\"method\":\"start_buy_full_version\"}");

        // Worked value: START_BALANCE + 50 - START_BALANCE leaves exactly the 50 daily bonus.
        assertEquals(DAILY, serverGold());
        assertEquals(DAILY, stored().getGold());
        assertTrue(stored().getInventory().get(InventoryType.GROUP).contains("3"));
        // Checks the session inventory, so the unlock has reached the editor's data and not only
        // the server.
        assertTrue(offeredInEditor(InventoryType.PATTERN, "505"));
        assertTrue(offeredInEditor(InventoryType.STICKER, "605"));
    }

    @Test
    public void theHtmlStoresListLockedItemsAndUnlockOneWhichTheEditorThenOffers() throws Exception {
        WebFragment home = launch();
        Fragment memos = menu(home, 0);
        assertTrue(String.valueOf(memos), memos instanceof StorePopupFragment);
        // The store page gets the locked items as JSON in its setup call; memo 503 is listed
        // before the unlock.
        assertTrue(loaded(memos), loaded(memos).contains("{\"name\":\"memo_blue.png\",\"pid\":\"503\"}"));
        Launcher.send(memos, "{\"method\":\"unlock_memo\",\"pid\":503}");
        assertEquals("javascript:deleteItem(503);", told(memos));
        // After reloading, 503 no longer appears in the list.
        assertFalse(loaded(memos), loaded(memos).contains("503"));

        Launcher.send(memos, "{\"method\":\"close_all_pop_up\"}");
        Fragment stickers = menu(home, 2);
        assertTrue(loaded(stickers), loaded(stickers).contains("{\"name\":\"pet_orange.png\",\"pid\":\"602\"}"));
        Launcher.send(stickers, "{\"method\":\"unlock_stamp\",\"pid\":602}");
        assertEquals("javascript:deleteItem(602);", told(stickers));

        // Memo 503 costs 50 and sticker 602 costs 30.
        assertEquals(ApiStandIn.START_BALANCE + DAILY - 50 - 30, serverGold());
        assertEquals("[{\"ph_table_id\":\"503\"}]", serverOwned("memo_image"));
        // The two sides use different names: memo backgrounds are memo_image on the server and
        // PATTERN in the app, stickers are patterns_image and STICKER.
        assertEquals("[{\"ph_table_id\":\"602\"}]", serverOwned("patterns_image"));
        assertTrue(stored().getInventory().get(InventoryType.STICKER).contains("602"));
        assertTrue(offeredInEditor(InventoryType.PATTERN, "503"));
        assertTrue(offeredInEditor(InventoryType.STICKER, "602"));
    }

    @Test
    public void theNativeShopUnlocksAPatternWhichTheEditorThenOffers() throws Exception {
        launch();
        // The native shop is opened through the router, not by a page message.
        activity.component.getRouter().showFragmentOfClass(PatternCategoryFragment.class);
        Launcher.settle(1000);
        // The tap needs the grid's adapter to hold 504; otherwise shopCell returns null and the
        // tap fails.
        tap(shopCell(top().getView(), "504"));
        assertTrue(String.valueOf(overlay()), overlay() instanceof PatternUnlockFragment);

        tap(overlay().getView().findViewById(R.id.btnUnlock));

        assertEquals(null, overlay());
        assertEquals(ApiStandIn.START_BALANCE + DAILY - 50, serverGold());
        assertEquals("[{\"ph_table_id\":\"504\"}]", serverOwned("memo_image"));
        assertTrue(stored().getInventory().get(InventoryType.PATTERN).contains("504"));
        assertTrue(offeredInEditor(InventoryType.PATTERN, "504"));
        // The unlocked pattern no longer has a cell in the shop's grid.
        assertEquals(null, shopCell(top().getView(), "504"));
    }

    @Test
    public void withTooFewCrystalsEachUnlockShowsTheNotEnoughPromptAndSpendsNothing() throws Exception {
        WebFragment home = launch();
        long balance = ApiStandIn.START_BALANCE + DAILY;
        // Group 3 costs more than START_BALANCE + 50, so its unlock page answers with the
        // not-enough prompt.
        Launcher.send(home, "{\"method\":\"check_filly_status\",\"pid\":3}");
        Launcher.send(home, "{\"method\":\"go_unlock_page\"}");
        Fragment unlock = top();
        loaded(unlock);
        Launcher.send(unlock, "{\"method\":\"unlock_filly\"}");
        assertEquals("javascript:callNotEnoughCrystal();", told(unlock));
        Launcher.send(unlock, "{\"method\":\"back_press\"}");

        Launcher.send(home, "{\"method\":\"unlock_all_version1\"}");
        Launcher.send(home, "{\"method\":\"start_buy_full_version\"}");
        assertEquals("javascript:callNotEnoughCrystal();", told(home));

        activity.component.getRouter().showFragmentOfClass(PatternCategoryFragment.class);
        Launcher.settle(1000);
        tap(shopCell(top().getView(), "504"));
        // Pattern 504 is affordable and is bought; 505 then costs more than what is left and opens
        // the more-coins hub instead.
        tap(overlay().getView().findViewById(R.id.btnUnlock));
        tap(shopCell(top().getView(), "505"));
        tap(overlay().getView().findViewById(R.id.btnUnlock));
        assertTrue(String.valueOf(overlay()), overlay() instanceof MoreCoinsPopup);

        // Only the 50 for pattern 504 was spent; neither the group nor the unlock-all took
        // anything.
        assertEquals(balance - 50, serverGold());
        assertEquals("[]", serverOwned("animal_group"));
        assertEquals("[{\"ph_table_id\":\"504\"}]", serverOwned("memo_image"));
        assertFalse(offeredInEditor(InventoryType.PATTERN, "505"));
    }
}
