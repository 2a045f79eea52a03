/*
 * Drives the app's start under Robolectric: each test starts the server through Launcher, builds
 * ZooActivity, lets its queued work settle and reads which fragment fills R.id.content_container.
 * A first launch is expected to show TutorialFragment until the page sends close_tutorial; the
 * intro version then stored makes later launches show WebFragment. The home page is checked by
 * replaying onPageFinished and reading the JavaScript it was told to load. The last test stops the
 * server between launches to show that the stored account still supplies the balance.
 */
package com.cyrizo.fsmemo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.app.Fragment;
import android.webkit.WebView;

import com.cyrizo.fsmemo.app.Zoo;
import com.cyrizo.fsmemo.di.TutorialFragment;
import com.cyrizo.fsmemo.di.WebFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import backend.ApiStandIn;

/** The start, through the app as Launcher hosts it. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /**
     * Started before and stopped after each test; withTheServerDownTheStoredAccountIsUsed also
     * stops it partway, so stop() runs on it twice there.
     */
    private ApiStandIn server;

    @Before
    public void host() throws Exception {
        server = Launcher.startServer();
        Launcher.installPlayStore();
    }

    @After
    public void stop() {
        server.stop();
    }


    /** The last launch, to take its activity on through its lifecycle. */
    static ActivityController<ZooActivity> launched;

    private static Fragment launch() throws InterruptedException {
        // setup() takes the activity through create, start and resume; the controller is kept in
        // launched so later lifecycle steps can be driven on the same activity.
        ZooActivity activity = (launched = Robolectric.buildActivity(ZooActivity.class).setup()).get();
        Launcher.settle(1000);
        // Focus is given between the two waits, so whatever the activity does on gaining focus has
        // the 3000 ms settle to finish before the fragment is read.
        activity.onWindowFocusChanged(true);
        Launcher.settle(3000);
        return activity.renderContent().findFragmentById(R.id.content_container);
    }

    static Fragment launchAfterTutorial() throws InterruptedException {
        Zoo app = (Zoo) RuntimeEnvironment.getApplication();
        // Storing the current intro version marks the tutorial as seen, so launch() is expected to
        // skip TutorialFragment.
        app.component.getAppPreferences().setIntroVersion(app.getResources().getInteger(R.integer.current_intro_version));
        return launch();
    }

    @Test
    public void firstRunShowsTheTutorialUntilItsPageClosesIt() throws Exception {
        Fragment first = launch();
        assertTrue(String.valueOf(first), first instanceof TutorialFragment);

        Launcher.send(first, "{\"method\":\"close_tutorial\"}");

        Zoo app = (Zoo) RuntimeEnvironment.getApplication();
        // The close_tutorial message must have stored the current intro version under
        // "introVersion", which is what sends the next launch to WebFragment.
        assertEquals(Integer.valueOf(app.getResources().getInteger(R.integer.current_intro_version)),
                app.component.getAppPreferences().prefs.get("introVersion", Integer.class));
        Fragment next = launch();
        assertTrue(String.valueOf(next), next instanceof WebFragment);
    }

    @Test
    public void secondLaunchShowsTheHomePageWithTheBalanceTheServerAnswered() throws Exception {
        Fragment home = launchAfterTutorial();
        assertTrue(String.valueOf(home), home instanceof WebFragment);
        // the balance the server answered the login with
        String told = toldOnLoad(home);
        // Only the start is checked: the URL must begin
        // javascript:setupIndex('eng',<START_BALANCE>, and anything after that comma may vary.
        assertTrue(told, told.startsWith("javascript:setupIndex('eng'," + ApiStandIn.START_BALANCE + ","));
    }

    @Test
    public void homePageStartMenuShowsTheMenuPage() throws Exception {
        Fragment home = launchAfterTutorial();
        Launcher.send(home, "{\"method\":\"start_menu\"}");
        Fragment top = ((ZooActivity) home.getActivity()).renderContent().findFragmentById(R.id.content_container);
        assertTrue(String.valueOf(top), top instanceof MenuFragment);
    }

    private static String toldOnLoad(Fragment screen) {
        WebView page = Launcher.webViewOf(screen.getView());
        // Robolectric's WebView runs no page, so onPageFinished is called on the installed client
        // by hand; the script it pushes is then read back as the last loaded URL.
        shadowOf(page).getWebViewClient().onPageFinished(page, page.getUrl());
        return shadowOf(page).getLastLoadedUrl();
    }

    @Test
    public void withTheServerDownTheStoredAccountIsUsed() throws Exception {
        launchAfterTutorial();
        // The first launch has logged in and stored the account; with the server stopped, the
        // second launch must take its balance from that stored copy.
        server.stop();

        Fragment home = launch();
        assertTrue(String.valueOf(home), home instanceof WebFragment);
        String told = toldOnLoad(home);
        assertTrue(told, told.startsWith("javascript:setupIndex('eng'," + ApiStandIn.START_BALANCE + ","));
    }
}
