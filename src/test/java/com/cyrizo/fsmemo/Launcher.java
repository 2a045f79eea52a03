package com.cyrizo.fsmemo;

import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.android.vending.billing.PlayStoreBillingService;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.util.HashMap;
import java.util.Map;
import java.util.Map.Entry;

import backend.ApiStandIn;

/**
 * The start: hosts the app the way a device would, under Robolectric. Starts the stand-in server,
 * lets the Play Store's billing service be bound, launches ZooActivity, runs its main looper until
 * the start settles, and prints what is on the screen; a screenshot goes to target/start.png.
 * Run it with the README's start command. It asserts nothing.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launcher {

    static final String ANDROID_ID = "5f1d2c3b4a596877";

    /** The server's price list: the catalog the app ships, and all of it at once for the sum. */
    static ApiStandIn startServer() throws Exception {
        JsonObject update = new JsonParser().parse(
                new FileReader("src/main/assets/Resources/metadata.json")).getAsJsonObject()
                .getAsJsonObject("update");
        Map<String, Long> prices = new HashMap<>();
        long all = 0;
        for (String type : new String[]{ "animal_group", "memo_image", "patterns_image" }) {
            for (Entry<String, com.google.gson.JsonElement> item : update.getAsJsonObject(type).entrySet()) {
                long gold = item.getValue().getAsJsonObject().get("gold").getAsLong();
                prices.put(type + "/" + item.getKey(), gold);
                all += gold;
            }
        }
        return ApiStandIn.start(ApiStandIn.PORT, prices, all);
    }

    /** What the phone has: a device id, and a Play Store answering the app's bind with its billing service. */
    static void installPlayStore() {
        android.provider.Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                android.provider.Settings.Secure.ANDROID_ID, ANDROID_ID);
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindServiceForIntent(
                new Intent("com.android.vending.billing.InAppBillingService.BIND").setPackage("com.android.vending"),
                new ComponentName("com.android.vending", "InAppBillingService"),
                new PlayStoreBillingService());
    }

    /** Runs the main looper while background work (the server login) finishes. */
    static void settle(long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            Thread.sleep(50);
        }
    }

    static WebView webViewOf(View view) {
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

    /** What a page does: a message through the bridge named Android. */
    static void send(Fragment screen, String json) throws Exception {
        Object bridge = shadowOf(webViewOf(screen.getView())).getJavascriptInterface("Android");
        java.lang.reflect.Method console = bridge.getClass().getMethod("console", String.class);
        console.setAccessible(true);
        console.invoke(bridge, json);
        Launcher.settle(1000);
    }

    @Test
    public void start() throws Exception {
        ApiStandIn server = startServer();
        try {
            installPlayStore();
            ZooActivity activity = Robolectric.buildActivity(ZooActivity.class).setup().get();
            settle(3000);
            activity.onWindowFocusChanged(true);
            settle(5000);

            Fragment content = activity.renderContent().findFragmentById(R.id.content_container);
            System.out.println("== screen: " + (content == null ? "none" : content.getClass().getSimpleName()));
            View root = activity.getWindow().getDecorView();
            if (content instanceof com.cyrizo.fsmemo.di.TutorialFragment) {
                // first run: the user reads the tutorial and closes it, as its page's button does
                finishPageLoads(root);
                System.out.println("== closing the tutorial");
                send(content, "{\"method\":\"close_tutorial\"}");
                content = activity.renderContent().findFragmentById(R.id.content_container);
                System.out.println("== screen: " + content.getClass().getSimpleName());
            }
            finishPageLoads(root);
            settle(3000);
            print(root);
            File shot = new File("target/start.png");
            Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()),
                    Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            try (FileOutputStream out = new FileOutputStream(shot)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("== screenshot: " + shot);
        } finally {
            server.stop();
        }
    }

    /** What a real WebView does once its page has loaded: tell the page's client. */
    private static void finishPageLoads(View view) {
        if (view instanceof WebView && ((WebView) view).getWebViewClient() != null) {
            WebView webView = (WebView) view;
            webView.getWebViewClient().onPageFinished(webView, webView.getOriginalUrl());
            System.out.println("== page loaded, told: " + shadowOf(webView).getLastLoadedUrl()
                    + " (bridge " + shadowOf(webView).getJavascriptInterface("Android").getClass().getSimpleName() + ")");
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                finishPageLoads(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    private static void print(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof WebView) {
            System.out.println("== page told: " + shadowOf((WebView) view).getLastLoadedUrl());
        } else if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("== text: " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
