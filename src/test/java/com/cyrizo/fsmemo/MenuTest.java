/*
 * Drives the app's menus through a full launch under Robolectric. Each test starts the server from
 * Launcher, launches past the tutorial, and sends JSON page messages with Launcher.send. It then
 * checks the intents, services, stored locale and javascript calls that follow. The helpers build
 * on each other: home() reaches the WebFragment, menu() sends start_menu from it, and tag() sends
 * a menu tag and returns the next activity the application started. Page calls post their work, so
 * top() polls for the expected fragment before a test uses it. The option-menu tests instead press
 * the menu key and click items found by their label text.
 */
package com.cyrizo.fsmemo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.webkit.WebView;

import com.cyrizo.fsmemo.app.Zoo;
import com.cyrizo.fsmemo.di.GalleryFragment;
import com.cyrizo.fsmemo.di.PopupFragment;
import com.cyrizo.fsmemo.di.PopupFragment2;
import com.cyrizo.fsmemo.di.WebFragment;
import com.cyrizo.fsmemo.music.MusicService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;

import java.util.Locale;

import backend.ApiStandIn;

/** The menus and what they open, through the app as Launcher hosts it. */
@RunWith(RobolectricTestRunner.class)
public class MenuTest {

    /**
     * Set in host() before each test and stopped in stop() after it.
     */
    private ApiStandIn server;

    @Before
    public void host() throws Exception {
        // Runs before every test, so each launch finds the server and the Play Store already in
        // place.
        server = Launcher.startServer();
        Launcher.installPlayStore();
    }

    @After
    public void stop() {
        server.stop();
    }

    /**
     * The application Robolectric made for this test, cast to the app's class so its component and
     * preferences can be reached.
     */
    private static Zoo app() {
        return (Zoo) RuntimeEnvironment.getApplication();
    }

    /** The home page after the tutorial was closed on an earlier run. */
    private static Fragment home() throws InterruptedException {
        // Launches through StartTest's after-tutorial path, then waits until a WebFragment is on
        // top; if the wait runs out, the last top fragment is returned instead.
        return top(StartTest.launchAfterTutorial().getActivity(), WebFragment.class);
    }

    /** The screen on top once it is shown (page calls post their work). */
    private static Fragment top(android.app.Activity activity, Class<?> screen) throws InterruptedException {
        // Polls at most 100 times with a settle of 100 between checks; if the screen never shows,
        // the last top fragment is still returned, and callers that care check its type.
        for (int i = 0; i < 100 && !screen.isInstance(top(activity)); i++) {
            Launcher.settle(100);
        }
        return top(activity);
    }

    private static Fragment top(android.app.Activity activity) {
        // The fragment in the content container of ZooActivity's content manager; the cast throws
        // for any other activity.
        return ((ZooActivity) activity).renderContent().findFragmentById(R.id.content_container);
    }

    /** The home page's menu button. */
    private static Fragment menu() throws Exception {
        // Each call goes through home(), so every menu() launches anew before start_menu is sent.
        Fragment home = home();
        Launcher.send(home, "{\"method\":\"start_menu\"}");
        return top(home.getActivity(), MenuFragment.class);
    }

    private static Intent tag(int tag) throws Exception {
        // The tag is spliced in as a JSON number; for example, tag(3) sends
        // {"method":"menu","tag":3} to a freshly opened menu.
        Launcher.send(menu(), "{\"method\":\"menu\",\"tag\":" + tag + "}");
        // Takes the next started activity off Robolectric's queue, or null if the tag started
        // none.
        return shadowOf(app()).getNextStartedActivity();
    }

    /** What the page is told last when its load finishes. */
    private static String told(Fragment page) {
        // Calls onPageFinished by hand so the page's load-finished handling runs, then returns the
        // last URL loaded, which is the last javascript call the page got.
        WebView view = Launcher.webViewOf(page.getView());
        shadowOf(view).getWebViewClient().onPageFinished(view, view.getUrl());
        return shadowOf(view).getLastLoadedUrl();
    }

    @Test
    public void feedbackTagWritesAMailToSupport() throws Exception {
        // Tag 3 is expected to build a SENDTO mail intent; both its action and its mailto data are
        // checked.
        Intent mail = tag(3);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:support@example.com", mail.getDataString());
    }

    @Test
    public void rateTagOpensTheStorePageOnTheWebWithoutThePlayStore() throws Exception {
        // Only the data string is checked here, not the intent's action.
        Intent rate = tag(4);
        assertEquals("https://play.google.com/store/apps/details?id=com.cyrizo.fsmemo", rate.getDataString());
    }

    @Test
    public void joinUsTagOpensTheFanPageWithoutTheFacebookApp() throws Exception {
        // The fan page address is read from the app's string resource, so the test holds no copy
        // of it.
        Intent fans = tag(5);
        assertEquals(Intent.ACTION_VIEW, fans.getAction());
        assertEquals(app().getString(R.string.fans_page), fans.getDataString());
    }

    @Test
    public void languageTagAndItsPopupStoreTheChoiceAndTellThePages() throws Exception {
        // The steps are written out rather than calling menu(), so this same home fragment's web
        // view can be checked at the end.
        Fragment home = home();
        Launcher.send(home, "{\"method\":\"start_menu\"}");
        Launcher.send(top(home.getActivity(), MenuFragment.class), "{\"method\":\"menu\",\"tag\":6}");
        // The assert below prints the actual fragment if the wait for PopupFragment2 timed out.
        Fragment popup = top(home.getActivity(), PopupFragment2.class);
        assertTrue(String.valueOf(popup), popup instanceof PopupFragment2);

        // The code deu is expected to be stored as Locale.GERMAN, and the home page to be told
        // selectLang with that same code.
        Launcher.send(popup, "{\"method\":\"choose_language\",\"tag\":\"deu\"}");
        assertEquals(Locale.GERMAN, app().component.getAppPreferences().prefs.get("locale", Locale.class));
        assertEquals("javascript:selectLang('deu');", shadowOf(Launcher.webViewOf(home.getView())).getLastLoadedUrl());
    }

    @Test
    public void choosingTheLanguageAlreadySetStoresNothing() throws Exception {
        // Without a qualifier the device here is English, so choosing eng leaves the locale
        // preference unset (null) while the page is still told selectLang('eng').
        Fragment home = home();
        Launcher.send(home, "{\"method\":\"start_menu\"}");
        Launcher.send(top(home.getActivity(), MenuFragment.class), "{\"method\":\"menu\",\"tag\":6}");
        Launcher.send(top(home.getActivity(), PopupFragment2.class), "{\"method\":\"choose_language\",\"tag\":\"eng\"}");
        assertNull(app().component.getAppPreferences().prefs.get("locale", Locale.class));
        assertEquals("javascript:selectLang('eng');", shadowOf(Launcher.webViewOf(home.getView())).getLastLoadedUrl());
    }

    @Test
    @Config(qualifiers = "de")
    public void englishChosenOnAGermanDeviceIsStoredAndThePagesShowIt() throws Exception {
        Fragment home = home();
        Launcher.send(home, "{\"method\":\"start_menu\"}");
        Fragment menu = top(home.getActivity(), MenuFragment.class);
        Launcher.send(menu, "{\"method\":\"menu\",\"tag\":6}");
        Launcher.send(top(home.getActivity(), PopupFragment2.class), "{\"method\":\"choose_language\",\"tag\":\"eng\"}");
        assertEquals(Locale.ENGLISH, app().component.getAppPreferences().prefs.get("locale", Locale.class));
        // told(home) reruns the load-finished handling, which must now start setupIndex with eng;
        // it runs twice because the assert message calls it too.
        assertTrue(told(home), told(home).startsWith("javascript:setupIndex('eng',"));
        // A menu opened after the choice must also be told selectLang('eng') once its load
        // finishes.
        Launcher.send(home, "{\"method\":\"start_menu\"}");
        assertEquals("javascript:selectLang('eng');", told(top(home.getActivity(), MenuFragment.class)));
    }

    @Test
    public void musicButtonsStartAndStopTheServiceAndThePageShowsIt() throws Exception {
        Fragment menu = menu();
        // Empties the started-service queue first; each getNextStartedService call removes the
        // intent it returns, so the next one read is what play_music starts.
        while (shadowOf(app()).getNextStartedService() != null) {
            // the Play Store's billing bind
        }
        Launcher.send(menu, "{\"method\":\"play_music\"}");
        assertEquals(MusicService.class.getName(), shadowOf(app()).getNextStartedService().getComponent().getClassName());
        // With music playing, the last call after a load is changeMusicBtn(1).
        assertEquals("javascript:changeMusicBtn(1);", told(menu));

        Launcher.send(menu, "{\"method\":\"stop_music\"}");
        assertEquals(MusicService.class.getName(), shadowOf(app()).getNextStoppedService().getComponent().getClassName());
        // After stop_music the load ends with selectLang instead, and a settle of 500 brings a
        // later fb_status(false) as the last call.
        assertEquals("javascript:selectLang('eng');", told(menu));
        Launcher.settle(500);
        assertEquals("javascript:fb_status(false);", shadowOf(Launcher.webViewOf(menu.getView())).getLastLoadedUrl());
    }

    @Test
    public void musicTurnedOnPlaysAgainAtTheNextLaunch() throws Exception {
        // Turns music on in one launch; the cleared queue then holds only what the next launch
        // starts.
        Launcher.send(menu(), "{\"method\":\"play_music\"}");
        shadowOf(app()).clearStartedServices();
        home();
        Intent started;
        // Skips intents without a component, such as an implicit bind, until the first explicit
        // service start.
        do {
            started = shadowOf(app()).getNextStartedService();
        } while (started.getComponent() == null);
        assertEquals(MusicService.class.getName(), started.getComponent().getClassName());
    }

    /** The view showing this text, under root. */
    private static View shown(View root, String text) {
        // Depth-first search where the first match in child order wins; contentEquals compares any
        // CharSequence, a styled text included.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return root;
        }
        // The ViewGroup check sits in the loop condition, so a leaf view ends the loop at once.
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View found = shown(((ViewGroup) root).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        // null when no TextView under root shows exactly this text.
        return null;
    }

    /** The device's menu key, pressed and released. */
    private static void menuKey(android.app.Activity activity) throws InterruptedException {
        // A full press, down then up; the settle of 200 lets the menu layer change before callers
        // check it.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MENU));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_MENU));
        Launcher.settle(200);
    }

    /** The option menu opened with the menu key, and one of its items tapped. */
    private static View optionMenuItem(android.app.Activity activity, String label) throws Exception {
        // The layer is looked up before the key opens it and is returned so tests can check its
        // visibility.
        View layer = activity.findViewById(R.id.option_menu_layer);
        // After the key, the parent of the label's TextView is clicked as the item, and a settle
        // of 1000 lets its action finish; an absent label makes shown() return null, and the click
        // throws.
        menuKey(activity);
        ((View) shown(layer, label).getParent()).performClick();
        Launcher.settle(1000);
        return layer;
    }

    @Test
    public void optionMenuItemOpensItsEntryAndCloses() throws Exception {
        android.app.Activity activity = home().getActivity();
        View layer = optionMenuItem(activity, "Join us");
        // Join us starts the same fan page intent as menu tag 5.
        assertEquals(app().getString(R.string.fans_page), shadowOf(app()).getNextStartedActivity().getDataString());
        // Tapping an item hides the layer; after that, each menu key press toggles it, first to
        // VISIBLE and then back to INVISIBLE.
        assertEquals(View.INVISIBLE, layer.getVisibility());
        menuKey(activity);
        assertEquals(View.VISIBLE, layer.getVisibility());
        menuKey(activity);
        assertEquals(View.INVISIBLE, layer.getVisibility());
    }

    @Test
    public void optionMenuScreenItemOpensItsScreenOnceWhenTappedAgain() throws Exception {
        android.app.Activity activity = home().getActivity();
        // Tapping My gallery again while the gallery is on top keeps the same fragment and leaves
        // one back-stack entry, so the screen is not pushed twice.
        optionMenuItem(activity, "My gallery");
        Fragment gallery = top(activity, GalleryFragment.class);
        optionMenuItem(activity, "My gallery");
        assertTrue(gallery instanceof GalleryFragment && gallery == top(activity));
        assertEquals(1, ((ZooActivity) activity).renderContent().getBackStackEntryCount());
    }

    @Test
    public void optionMenuZooItemKeepsTheHomePageAndReturnsToItFromAScreenTheMenuOpened() throws Exception {
        Fragment home = home();
        android.app.Activity activity = home.getActivity();
        // The zoo item with home on top changes nothing; from the gallery it returns the very same
        // home fragment and empties the back stack to 0 entries.
        optionMenuItem(activity, "The zoo");
        assertEquals(home, top(activity));
        optionMenuItem(activity, "My gallery");
        top(activity, GalleryFragment.class);
        optionMenuItem(activity, "The zoo");
        assertEquals(home, top(activity));
        assertEquals(0, ((ZooActivity) activity).renderContent().getBackStackEntryCount());
    }

    @Test
    @Config(shadows = ShadowFrescoExperiments.class)
    public void optionMenuLanguageScreenStoresTheChosenLanguageAndTellsThePages() throws Exception {
        Fragment home = home();
        android.app.Activity activity = home.getActivity();
        optionMenuItem(activity, "Language");
        // Deutsch is found by its label anywhere in the window, then the dismiss button closes the
        // screen; the settle of 500 lets the choice be stored and sent.
        shown(activity.getWindow().getDecorView(), "Deutsch").performClick();
        activity.findViewById(R.id.dismiss).performClick();
        Launcher.settle(500);
        assertEquals(Locale.GERMAN, app().component.getAppPreferences().prefs.get("locale", Locale.class));
        assertEquals("javascript:selectLang('deu');", shadowOf(Launcher.webViewOf(home.getView())).getLastLoadedUrl());
    }

    @Test
    public void backAtTheRootAsksBeforeTheAppIsLeft() throws Exception {
        android.app.Activity activity = home().getActivity();
        // Back at the root shows an exit prompt; Cancel removes it, so exit_ok is no longer found,
        // and the activity keeps running.
        activity.onBackPressed();
        Launcher.settle(1000);
        activity.findViewById(R.id.exit_cancel).performClick();
        Launcher.settle(1000);
        assertNull(activity.findViewById(R.id.exit_ok));
        assertTrue(!activity.isFinishing());
        // left with the home key and come back to
        StartTest.launched.pause().saveInstanceState(new android.os.Bundle()).stop().restart().start().resume();
        // After the round trip through stop and restart, a second back press must still show the
        // prompt, and its OK finishes the activity.
        Launcher.settle(1000);

        activity.onBackPressed();
        Launcher.settle(1000);
        activity.findViewById(R.id.exit_ok).performClick();
        assertTrue(activity.isFinishing());
        // Pauses, stops and destroys the launched activity after OK has finished it.
        StartTest.launched.pause().stop().destroy();
    }

    @Test
    public void aboutPageGoesToTheMenuAndBackHome() throws Exception {
        Fragment home = home();
        // about_filly opens PopupFragment; start_menu sent to it opens the menu, and back_to_index
        // puts the original home fragment back on top.
        Launcher.send(home, "{\"method\":\"about_filly\"}");
        Fragment about = top(home.getActivity(), PopupFragment.class);
        assertTrue(String.valueOf(about), about instanceof PopupFragment);

        Launcher.send(about, "{\"method\":\"start_menu\"}");
        assertTrue(top(home.getActivity(), MenuFragment.class) instanceof MenuFragment);
        Launcher.send(about, "{\"method\":\"back_to_index\"}");
        assertEquals(home, top(home.getActivity()));
    }
}
