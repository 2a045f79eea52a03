/*
 * Checks PurchaseManager's local spending path inside the app's own component. SessionManager's
 * authService is replaced by RecordingApi, so every server call is recorded and none is answered.
 * setUp prices group "2" from the loaded Index, and signIn stores an account with a chosen gold
 * balance, applies it as the session and returns its account handler. At price - 1 gold a purchase
 * is expected to be refused. At exactly the price it reserves that amount in balance, takes it
 * from the wallet, adds the item and sends one fetchPurchaseHistory.
 */
package com.cyrizo.fsmemo.purchase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.cyrizo.fsmemo.api.ApiService;
import com.cyrizo.fsmemo.app.AppPreferences;
import com.cyrizo.fsmemo.app.Zoo;
import com.cyrizo.fsmemo.billing.CoinProduct;
import com.cyrizo.fsmemo.ext.functions.DailyTasksResponse;
import com.cyrizo.fsmemo.ext.functions.GoldActionResponse;
import com.cyrizo.fsmemo.ext.functions.PurchaseAllResponse;
import com.cyrizo.fsmemo.ext.functions.UserDataResponse;
import com.cyrizo.fsmemo.ext.functions.VersionInfo;
import com.cyrizo.fsmemo.ext.userdata.InventoryType;
import com.cyrizo.fsmemo.ext.userdata.MutableUserData;
import com.cyrizo.fsmemo.ext.userdata.SocialAccess;
import com.cyrizo.fsmemo.ext.userdata.TaskType;
import com.cyrizo.fsmemo.index.Index;
import com.google.common.collect.ImmutableList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import java8.util.Optional;
import rx.Single;

/** Runs under the app's own Application (robolectric.properties) and its component. */
@RunWith(RobolectricTestRunner.class)
public class PurchaseManagerTest {

    /** The server as the test sees it: every call is recorded, none is ever answered. */
    static class RecordingApi implements ApiService {
        /**
         * Calls are listed in order by method name; fetchPurchaseHistory also records its token,
         * type and id so the test can check what was sent.
         */
        final List<String> calls = new ArrayList<>();

        /**
         * never().toSingle() emits neither a value nor an error, so the tests see only what
         * purchase() does before any reply could arrive.
         */
        private <T> Single<T> record(String call) { calls.add(call); return rx.Observable.<T>never().toSingle(); }

        @Override public Single<VersionInfo> login(Optional<String> push) { return record("login"); }
        @Override public Single<UserDataResponse> socialLogin(Optional<String> push, SocialAccess access) { return record("socialLogin"); }
        @Override public Single<UserDataResponse> logout(String token) { return record("logout"); }
        @Override public Single<GoldActionResponse> buyGold(String token, CoinProduct product, Map.Entry<String, String> data) { return record("buyGold"); }
        @Override public Single<GoldActionResponse> fetchPurchaseHistory(String token, InventoryType type, String id) {
            return record("fetchPurchaseHistory " + token + " " + type + " " + id);
        }
        @Override public Single<DailyTasksResponse> submitAction(String token, TaskType type, Object json) { return record("submitAction"); }
        @Override public Single<PurchaseAllResponse> unlockAllGold(String token, String isProcess) { return record("unlockAllGold"); }
    }

    private static final String GROUP = "2";
    private final RecordingApi api = new RecordingApi();
    private SessionManager sessions;
    private int price;

    @Before
    public void setUp() {
        Zoo app = (Zoo) RuntimeEnvironment.getApplication();
        sessions = app.component.getSessionManager();
        sessions.authService = api;
        // Blocks until the catalog loads, then takes the price Index.getIndex gives for GROUP from
        // its groups.
        Index catalog = sessions.userSource.loadIndex().toBlocking().value();
        price = Index.getIndex(catalog.groups, GROUP);
        // Both tests are built on a positive price: the short balance is price - 1 and the
        // covering one is exactly price.
        assertTrue("the catalog must price the group", price > 0);
    }

    /** Signs in an account holding the given gold and returns the session's purchase manager. */
    private PurchaseManager signIn(long gold) {
        AppPreferences prefs = sessions.storage;
        MutableUserData account = prefs.accountFor("token");
        account.setGold(gold);
        // The wallet is built from the account after its gold is set, so it starts holding exactly
        // that balance.
        CacheStore wallet = CacheStore.snapshotUser(account);
        sessions.applySession(wallet, null);
        return sessions.getAccountHandler();
    }

    @Test
    public void shortBalanceIsRefusedWithoutReservingOrSending() {
        PurchaseManager manager = signIn(price - 1);

        assertFalse(manager.purchase(InventoryType.GROUP, GROUP));

        // With a price of 100 and gold of 99, for example, balance stays 0 and the wallet keeps
        // its 99.
        assertEquals("nothing reserved", 0, manager.balance.get());
        assertEquals(price - 1, manager.wallet.getGold());
        assertFalse("not owned", manager.wallet.hasInventoryItem(InventoryType.GROUP, GROUP));
        assertEquals("nothing sent", ImmutableList.of(), api.calls);
    }

    @Test
    public void coveredPriceIsReservedOwnedAndSent() {
        PurchaseManager manager = signIn(price);

        assertTrue(manager.purchase(InventoryType.GROUP, GROUP));

        // A reservation is held as a negative amount: with gold equal to the price, balance
        // becomes -price and the wallet shows 0.
        assertEquals("price reserved", -price, manager.balance.get());
        assertEquals("balance shown", 0, manager.wallet.getGold());
        assertTrue("owned", manager.wallet.hasInventoryItem(InventoryType.GROUP, GROUP));
        // The single request carries the account token "token", the type's name GROUP and the id
        // "2".
        assertEquals("request sent",
                ImmutableList.of("fetchPurchaseHistory token GROUP " + GROUP), api.calls);
    }
}
