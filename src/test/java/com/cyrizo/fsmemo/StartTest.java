package com.cyrizo.fsmemo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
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

import backend.ApiStandIn;

/** The start, through the app as Launcher hosts it. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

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

    private static Fragment launch() throws InterruptedException {
        ZooActivity activity = Robolectric.buildActivity(ZooActivity.class).setup().get();
        Launcher.settle(1000);
        activity.onWindowFocusChanged(true);
        Launcher.settle(3000);
        return activity.renderContent().findFragmentById(R.id.content_container);
    }

    private static WebView webViewOf(View view) {
        if (view instanceof WebView) {
            return (WebView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            WebView found = webViewOf(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void firstRunShowsTheTutorialUntilItsPageClosesIt() throws Exception {
        Fragment first = launch();
        assertTrue(String.valueOf(first), first instanceof TutorialFragment);

        // as the page does: through the bridge named Android
        Object bridge = shadowOf(webViewOf(first.getView())).getJavascriptInterface("Android");
        java.lang.reflect.Method console = bridge.getClass().getMethod("console", String.class);
        console.setAccessible(true);
        console.invoke(bridge, "{\"method\":\"close_tutorial\"}");
        Launcher.settle(1000);

        Zoo app = (Zoo) RuntimeEnvironment.getApplication();
        assertEquals(Integer.valueOf(app.getResources().getInteger(R.integer.current_intro_version)),
                app.component.getCache().prefs.get("introVersion", Integer.class));
        Fragment next = launch();
        assertTrue(String.valueOf(next), next instanceof WebFragment);
    }

    @Test
    public void secondLaunchShowsTheHomePageWithTheBalanceTheServerAnswered() throws Exception {
        Zoo app = (Zoo) RuntimeEnvironment.getApplication();
        app.component.getCache().setIntroVersion(app.getResources().getInteger(R.integer.current_intro_version));

        Fragment home = launch();
        assertTrue(String.valueOf(home), home instanceof WebFragment);
        WebView page = webViewOf(home.getView());
        shadowOf(page).getWebViewClient().onPageFinished(page, page.getUrl());
        // the balance the server answered the login with
        assertTrue(shadowOf(page).getLastLoadedUrl(), shadowOf(page).getLastLoadedUrl()
                .startsWith("javascript:setupIndex('eng'," + ApiStandIn.START_BALANCE + ","));
    }
}
