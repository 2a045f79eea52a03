/*
 * Tests Facebook login, sharing and invites, rewarded trailers and the InMobi banner, with the
 * Facebook SDK's activities and graph answered inside the test. connect() runs the whole login: it
 * holds the SDK's executor, delivers a login result made with the SDK's own non-public factory,
 * then completes the app's pending graph request with a built response. Rewards are checked
 * against ApiStandIn.START_BALANCE: +20 gold for a share or an invite, +10 per trailer. field()
 * reads private fields by reflection up the class chain. installFacebookApp() registers a Facebook
 * app's provider and platform activity with the package manager so the SDK can use that path.
 */
package com.cyrizo.fsmemo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.app.Fragment;
import android.webkit.WebView;
import android.widget.TextView;

import com.cyrizo.fsmemo.app.AppPreferences;
import com.cyrizo.fsmemo.app.MemoContentWriter;
import com.cyrizo.fsmemo.app.Zoo;
import com.cyrizo.fsmemo.di.MemoViewFragment;
import com.cyrizo.fsmemo.edit.MemoPreview;
import com.cyrizo.fsmemo.ext.userdata.TokenSocialAccess;
import com.cyrizo.fsmemo.memoview.MemoViewTicket;
import com.cyrizo.fsmemo.purchase.SessionManager;
import com.facebook.AccessToken;
import com.facebook.FacebookActivity;
import com.facebook.FacebookSdk;
import com.facebook.GraphRequest;
import com.facebook.GraphRequestAsyncTask;
import com.facebook.GraphRequestBatch;
import com.facebook.GraphResponse;
import com.facebook.internal.NativeProtocol;
import com.facebook.share.widget.AppInviteDialog;
import com.inmobi.sdk.InMobiSdk;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowPackageManager;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.Arrays;

import backend.ApiStandIn;

/** Facebook connect and share, trailer ads and banners, driven from the pages and the SDK callbacks. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowFrescoExperiments.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SocialTest {

    /**
     * Started before and stopped after each test.
     */
    private ApiStandIn server;

    @Before
    public void host() throws Exception {
        server = Launcher.startServer();
        Launcher.installPlayStore();
        // granted when the app is installed
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                android.Manifest.permission.INTERNET, android.Manifest.permission.ACCESS_NETWORK_STATE);
    }

    @After
    public void stop() {
        server.stop();
    }

    /** The page's connect_fb, then what Facebook answers: the login activity's result and the graph's id. */
    private static void connect(Fragment home) throws Exception {
        // the graph request waits here for the answer below, as no network is reached
        java.util.concurrent.Executor sdk = FacebookSdk.getExecutor();
        // Swaps in an executor that only adds tasks to a list that is never run; the original is
        // saved just before and put back once the login result is in.
        FacebookSdk.setExecutor(new ArrayList<Runnable>()::add);
        Launcher.send(home, "{\"method\":\"connect_fb\"}");
        Activity activity = home.getActivity();
        // The login must go through FacebookActivity; its request parcel is taken from the intent
        // so a matching result can be built.
        Intent login = shadowOf(activity).getNextStartedActivity();
        assertEquals(FacebookActivity.class.getName(), login.getComponent().getClassName());
        Parcelable request = login.getBundleExtra("com.facebook.LoginFragment:Request").getParcelable("request");
        // A token for user 4711 with public_profile and user_friends; the remaining constructor
        // arguments are null.
        AccessToken token = new AccessToken("fb-token", FacebookSdk.getApplicationId(), "4711",
                Arrays.asList("public_profile", "user_friends"), null, null, null, null);
        // createTokenResult is not public, so it is found by name and made accessible; it is
        // static, hence invoke with null.
        Method result = Class.forName("com.facebook.login.LoginClient$Result")
                .getDeclaredMethod("createTokenResult", request.getClass(), AccessToken.class);
        result.setAccessible(true);
        // Delivers RESULT_OK with the result extra, completing the login as if FacebookActivity
        // had returned.
        shadowOf(activity).receiveResult(login, Activity.RESULT_OK,
                new Intent().putExtra("com.facebook.LoginFragment:Result", (Parcelable) result.invoke(null, request, token)));
        FacebookSdk.setExecutor(sdk);
        // The app's facebook field holds pendingRequest, a GraphRequestAsyncTask; the first
        // request of its batch is the profile query.
        Method requests = GraphRequestAsyncTask.class.getDeclaredMethod("getRequests");
        requests.setAccessible(true);
        GraphRequest me = ((GraphRequestBatch) requests.invoke(field(field(home, "facebook"), "pendingRequest"))).get(0);
        // The request must be for the path me with fields id.
        assertEquals("me id", me.getGraphPath() + " " + me.getParameters().getString("fields"));
        // GraphResponse's constructor is not public either; the response carries id 4711 as raw
        // text and as JSON, and the request's callback is called directly.
        Constructor<GraphResponse> response = GraphResponse.class.getDeclaredConstructor(
                GraphRequest.class, HttpURLConnection.class, String.class, JSONObject.class);
        response.setAccessible(true);
        me.getCallback().onCompleted(response.newInstance(me, null, "{\"id\":\"4711\"}", new JSONObject("{\"id\":\"4711\"}")));
        // The settle of 2000 lets the app act on the returned id.
        Launcher.settle(2000);
    }

    @Test
    public void connectFbLogsInThroughFacebookAndTheMenuPageShowsItConnectedUntilItsLogOut() throws Exception {
        Fragment home = StartTest.launchAfterTutorial();
        connect(home);
        // userSession, read by reflection, must now hold a social user with id 4711.
        SessionManager session = (SessionManager) field(home, "userSession");
        assertEquals("4711", session.getUserAs(TokenSocialAccess.class).get().getId());

        Launcher.send(home, "{\"method\":\"start_menu\"}");
        Fragment menu = ((ZooActivity) home.getActivity()).renderContent().findFragmentById(R.id.content_container);
        WebView page = Launcher.webViewOf(menu.getView());
        // The menu page's load is finished by hand; after a settle of 500 it must show
        // fb_status(true).
        shadowOf(page).getWebViewClient().onPageFinished(page, page.getUrl());
        Launcher.settle(500);
        assertEquals("javascript:fb_status(true);", shadowOf(page).getLastLoadedUrl());

        // Menu tag 9 logs out: the page gets fb_status(false), the SDK's current token is cleared
        // and the session has no social user.
        Launcher.send(menu, "{\"method\":\"menu\",\"tag\":9}");
        Launcher.settle(2000);
        assertEquals("javascript:fb_status(false);", shadowOf(page).getLastLoadedUrl());
        assertTrue(AccessToken.getCurrentAccessToken() == null && !session.getUserAs(TokenSocialAccess.class).isPresent());
    }

    @Test
    public void sharingAMemoOnFacebookEarnsTheShareReward() throws Exception {
        Fragment home = StartTest.launchAfterTutorial();
        connect(home);
        ZooActivity activity = (ZooActivity) home.getActivity();
        // a saved memo, shown as the editor's save shows it; then its Facebook button
        AppPreferences prefs = ((Zoo) RuntimeEnvironment.getApplication()).component.getAppPreferences();
        // The memo is written with time 1 and shown through the router with
        // MemoViewTicket.withMemo.
        MemoPreview memo = MemoPreview.create("101", "501");
        prefs.memos.runInTransactionWith(MemoContentWriter.create("m1", prefs.memos.namespace("m1"), memo, 1L));
        activity.component.getRouter().showFragment(new MemoViewFragment().setModel(MemoViewTicket.withMemo("m1", memo, true)));
        Launcher.settle(2000);
        // The Facebook button on the shown memo view must start the share dialog in
        // FacebookActivity.
        activity.renderContent().findFragmentById(R.id.content_container).getView().findViewById(R.id.img_fb_share).performClick();
        Launcher.settle(3000);

        Intent dialog = shadowOf(activity).getNextStartedActivity();
        assertEquals(FacebookActivity.class.getName(), dialog.getComponent().getClassName());
        // An OK protocol result with an empty bundle counts as a finished share and must raise
        // gold to START_BALANCE + 20.
        shadowOf(activity).receiveResult(dialog, Activity.RESULT_OK, NativeProtocol.createProtocolResultIntent(dialog, new Bundle(), null));
        Launcher.settle(2000);
        SessionManager session = (SessionManager) field(home, "userSession");
        assertEquals(ApiStandIn.START_BALANCE + 20, session.getSession().getGold());
    }

    @Test
    public void theHomePagesBannerLoads() throws Exception {
        // The DEBUG log level is set before launch, so the SDK's log holds the fetch line this
        // test looks for.
        InMobiSdk.setLogLevel(InMobiSdk.LogLevel.DEBUG);
        StartTest.launchAfterTutorial();
        StringBuilder told = new StringBuilder();
        // Joins every log message under the [InMobi] tag into one text, used both for the check
        // and as its failure message.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("[InMobi]")) {
            told.append(item.msg).append('\n');
        }
        // the SDK makes a banner only once initialised (at the start), and fetches when the page loads it
        assertTrue(told.toString(), told.toString().contains("Fetching a Banner ad for placement id: 123456789"));
    }

    @Test
    public void invitingFriendsBeforeConnectingAsksToConnect() throws Exception {
        Fragment home = StartTest.launchAfterTutorial();
        // Without a login first, the invite shows a dialog whose message is the
        // connect_with_facebook string.
        Launcher.send(home, "{\"method\":\"send_app_invitation\"}");
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(home.getString(R.string.connect_with_facebook), ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
    }

    /** The Facebook app on an emulator: its provider answers the protocol versions, its activity the dialogs. */
    private static void installFacebookApp() throws Exception {
        // the SDK keeps the application of the test that started it first: it is to look in this one
        Field context = FacebookSdk.class.getDeclaredField("applicationContext");
        // Overwrites the SDK's private static applicationContext with this test's application.
        context.setAccessible(true);
        context.set(null, RuntimeEnvironment.getApplication());
        // Sets the emulator conditions: a generic build brand and the debuggable flag on this
        // application.
        ShadowBuild.setBrand("generic");
        RuntimeEnvironment.getApplication().getApplicationInfo().flags |= ApplicationInfo.FLAG_DEBUGGABLE;
        ShadowPackageManager apps = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        // The provider is registered under the Facebook package with the platform authority, and
        // FacebookPlatformProvider is bound to that authority so queries reach it.
        ProviderInfo provider = apps.addProviderIfNotPresent(new ComponentName("com.facebook.katana", "PlatformProvider"));
        provider.authority = "com.facebook.katana.provider.PlatformProvider";
        apps.addOrUpdateProvider(provider);
        Robolectric.setupContentProvider(FacebookPlatformProvider.class, provider.authority);
        // The platform activity answers the PLATFORM_ACTIVITY action; the DEFAULT category is
        // added because implicit activity resolution requires it.
        ComponentName platform = new ComponentName("com.facebook.katana", "PlatformActivity");
        apps.addActivityIfNotPresent(platform);
        IntentFilter filter = new IntentFilter("com.facebook.platform.PLATFORM_ACTIVITY");
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        apps.addIntentFilterForActivity(platform, filter);
        // the SDK looks the Facebook app up again whenever it is asked whether its dialog shows
        for (int i = 0; i < 50 && !AppInviteDialog.canShow(); i++) {
            // At most 50 checks, with a settle of 100 between them.
            Launcher.settle(100);
        }
    }

    /**
     * Answers every query, whatever the URI, with a single version column of two rows; inserts
     * return null and updates and deletes return 0.
     */
    public static class FacebookPlatformProvider extends ContentProvider {
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor versions = new MatrixCursor(new String[]{"version"});
            // the first protocol with the invite dialog, and the SDK's latest
            versions.addRow(new Object[]{NativeProtocol.PROTOCOL_VERSION_20140701});
            versions.addRow(new Object[]{NativeProtocol.PROTOCOL_VERSION_20170417});
            return versions;
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Test
    public void invitingFriendsThroughTheFacebookAppEarnsTheInviteReward() throws Exception {
        // The Facebook app is installed before launch, so the invite below goes to it rather than
        // to the connect prompt.
        installFacebookApp();
        Fragment home = StartTest.launchAfterTutorial();
        connect(home);
        Launcher.send(home, "{\"method\":\"send_app_invitation\"}");
        Activity activity = home.getActivity();
        Intent dialog = shadowOf(activity).getNextStartedActivity();
        // The invite must go to the Facebook app's package, with the app link taken from
        // resources.
        assertEquals("com.facebook.katana", dialog.getPackage());
        assertEquals(home.getString(R.string.fb_invite_app_link),
                dialog.getBundleExtra(NativeProtocol.EXTRA_PROTOCOL_METHOD_ARGS).getString("app_link_url"));
        // An empty OK protocol result counts as a sent invite and must add 20 gold.
        shadowOf(activity).receiveResult(dialog, Activity.RESULT_OK, NativeProtocol.createProtocolResultIntent(dialog, new Bundle(), null));
        Launcher.settle(2000);
        SessionManager session = (SessionManager) field(home, "userSession");
        assertEquals(ApiStandIn.START_BALANCE + 20, session.getSession().getGold());
    }

    @Test
    public void aWatchedTrailerEarnsCrystalsThatThePageShows() throws Exception {
        Fragment home = StartTest.launchAfterTutorial();
        // One watch_video must earn 10, reported to the page as crystalAmount with the new
        // balance.
        Launcher.send(home, "{\"method\":\"watch_video\"}");
        assertEquals("javascript:crystalAmount(" + (ApiStandIn.START_BALANCE + 10) + ")",
                shadowOf(Launcher.webViewOf(home.getView())).getLastLoadedUrl());
    }

    @Test
    public void afterTheDaysTrailersNoMoreVideoIsShown() throws Exception {
        Fragment home = StartTest.launchAfterTutorial();
        int watched = 0;
        // Sends watch_video until a dialog appears, capped at 6 sends; the expected end is 5 paid
        // trailers at 10 each, START_BALANCE + 50, with the sixth showing the no_more_video
        // dialog.
        while (ShadowDialog.getLatestDialog() == null && watched < 6) {
            Launcher.send(home, "{\"method\":\"watch_video\"}");
            watched++;
        }
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(6, watched);
        assertEquals(home.getString(R.string.no_more_video), ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        assertEquals("javascript:crystalAmount(" + (ApiStandIn.START_BALANCE + 50) + ")",
                shadowOf(Launcher.webViewOf(home.getView())).getLastLoadedUrl());
    }

    private static Object field(Object owner, String name) throws Exception {
        // Walks from the object's own class up through its superclasses and returns the first
        // field declared with this name, so a subclass field shadows a superclass one.
        for (Class<?> type = owner.getClass(); type != null; type = type.getSuperclass()) {
            try {
                java.lang.reflect.Field field = type.getDeclaredField(name);
                field.setAccessible(true);
                return field.get(owner);
            } catch (NoSuchFieldException e) {
                // look in the superclass
            }
        }
        // Reached only after Object has been searched with no match.
        throw new NoSuchFieldException(name);
    }
}
