package com.cyrizo.fsmemo;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.appwidget.AppWidgetManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Environment;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.cyrizo.fsmemo.adapter.gallery.GalleryViewHolder;
import com.cyrizo.fsmemo.app.AppPreferences;
import com.cyrizo.fsmemo.app.MemoContentWriter;
import com.cyrizo.fsmemo.app.Zoo;
import com.cyrizo.fsmemo.binding.EditFragment;
import com.cyrizo.fsmemo.di.GalleryFragment;
import com.cyrizo.fsmemo.di.MemoViewFragment;
import com.cyrizo.fsmemo.edit.MemoPreview;
import com.cyrizo.fsmemo.memoview.MemoViewTicket;
import com.cyrizo.fsmemo.reminder.Reminder;
import com.cyrizo.fsmemo.widget.AppWidgetProviders;
import com.facebook.drawee.view.SimpleDraweeView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.io.FileInputStream;
import java.util.HashMap;

import backend.ApiStandIn;

/** Memo view and gallery, through the app as Launcher hosts it. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowFrescoExperiments.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GalleryTest {

    /**
     * Granted or denied on the shadow application by the save tests, and compared with the
     * permission the activity asks for.
     */
    private static final String WRITE = "android.permission.WRITE_EXTERNAL_STORAGE";

    /**
     * Started on the fixed ApiStandIn.PORT, so stop() must end it before the next test's host()
     * starts another.
     */
    private ApiStandIn server;
    private ZooActivity activity;
    private AppPreferences prefs;

    @Before
    public void host() throws Exception {
        server = Launcher.startServer();
        Launcher.installPlayStore();
        // The same preferences the app's screens read, so whatever saved() writes here is what the
        // memo view and gallery show.
        prefs = ((Zoo) RuntimeEnvironment.getApplication()).component.getAppPreferences();
        activity = (ZooActivity) StartTest.launchAfterTutorial().getActivity();
    }

    @After
    public void stop() {
        server.stop();
    }

    /** A memo as the editor's save stores it under memos/<id>. */
    private MemoPreview saved(String id, long time) {
        // Every memo gets the same two arguments; the view test expects its pattern 501 to be
        // drawn.
        MemoPreview memo = MemoPreview.create("101", "501");
        // The time argument orders the gallery: a memo saved at 2000 is listed above one saved at
        // 1000.
        prefs.memos.runInTransactionWith(MemoContentWriter.create(id, prefs.memos.namespace(id), memo, time));
        return memo;
    }

    private Fragment top() {
        // Read again after every navigation, since routing replaces the fragment in
        // content_container.
        return activity.renderContent().findFragmentById(R.id.content_container);
    }

    /** The memo view as the editor's save opens it. */
    private MemoViewFragment view(String id) throws Exception {
        // The memo is saved at time 1 and shown at once; two seconds of settling let the view
        // finish loading before it is read.
        activity.component.getRouter().showFragment(new MemoViewFragment().setModel(MemoViewTicket.withMemo(id, saved(id, 1L), true)));
        Launcher.settle(2000);
        return (MemoViewFragment) top();
    }

    /** "My gallery" from the home page's menu, as its pages ask for it. */
    private RecyclerView gallery() throws Exception {
        // Two messages are needed, opening the menu and then choosing entry 1; each send already
        // settles for a second.
        Launcher.send(top(), "{\"method\":\"start_menu\"}");
        Launcher.send(top(), "{\"method\":\"menu\",\"tag\":1}");
        Launcher.settle(1000);
        // The failure message names the fragment actually on top.
        assertTrue(String.valueOf(top()), top() instanceof GalleryFragment);
        return (RecyclerView) top().getView().findViewById(R.id.gridView1);
    }

    private static GalleryViewHolder row(RecyclerView list, int memo) {
        // Adapter position 0 holds no memo, so memo 0 is at position 1, and the item count is
        // always one more than the number of memos.
        return (GalleryViewHolder) list.findViewHolderForAdapterPosition(memo + 1);
    }

    private void click(View view) throws Exception {
        // Three seconds of settling let dialogs, routing and file writes finish before the test
        // looks.
        view.performClick();
        Launcher.settle(3000);
    }

    @Test
    public void memoViewShowsTheSavedMemoAndUpdatesItsWidgets() throws Exception {
        // Widget 7 shows m1 and widget 8 another memo, so the update must carry only 7.
        HashMap<Integer, String> widgets = new HashMap<>();
        widgets.put(7, "m1");
        widgets.put(8, "other");
        prefs.setWidgetIds(widgets);

        MemoViewFragment shown = view("m1");

        assertEquals("m1", shown.model.memoId);
        // the memo's pattern (501) is drawn in the view
        String pattern = String.valueOf(((SimpleDraweeView) shown.getView().findViewById(R.id.pattern)).getController());
        assertTrue(pattern, pattern.contains("asset:///Resources/upload/memo_image/memo_yellow.png"));
        // Takes the first APPWIDGET_UPDATE among all broadcasts; get() fails the test if showing
        // the memo sent none.
        Intent update = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().stream()
                .filter(i -> AppWidgetManager.ACTION_APPWIDGET_UPDATE.equals(i.getAction())).findFirst().get();
        assertEquals(AppWidgetProviders.class.getName(), update.getComponent().getClassName());
        assertArrayEquals(new int[]{ 7 }, update.getIntArrayExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS));
    }

    @Test
    public void galleryListsTheSavedMemosNewestFirstWithTheirReminderState() throws Exception {
        saved("old", 1000L);
        saved("new", 2000L);
        // Reminder r1 is stored and then bound to "old" with FLAG_SET, so only old's row should
        // show the alarm as on.
        Reminder reminder = Reminder.create("old");
        prefs.reminders.put("r1", reminder);
        prefs.boundReminders.namespace("old").put("r1", AppPreferences.FLAG_SET);

        RecyclerView list = gallery();

        // Two memos plus the first position.
        assertEquals(3, list.getAdapter().getItemCount());
        // Row 0 is "new" (time 2000), which has no reminder, so its alarm is off; row 1 is "old",
        // whose alarm is on.
        assertTrue(String.valueOf(row(list, 0).alarmImage.getController()),
                String.valueOf(row(list, 0).alarmImage.getController()).contains("res:///" + R.drawable.alarm_off));
        assertTrue(String.valueOf(row(list, 1).alarmImage.getController()).contains("res:///" + R.drawable.alarm_on));
    }

    @Test
    public void deleteAsksAndRemovesTheMemo() throws Exception {
        saved("m1", 1000L);
        RecyclerView list = gallery();

        // Deleting first asks in a dialog; nothing is removed until its positive button is
        // pressed.
        click(row(list, 0).deleteLayout);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));

        // The delete must clear both the memo's key and its stored content, and leave only the
        // first position in the list.
        assertTrue(prefs.memos.keySet().isEmpty());
        assertNull(prefs.getMemoEntry("m1").getArticle());
        assertEquals(1, list.getAdapter().getItemCount());
    }

    @Test
    public void cancelledDeleteKeepsTheMemo() throws Exception {
        saved("m1", 1000L);
        RecyclerView list = gallery();

        click(row(list, 0).deleteLayout);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The negative button must leave the key, the content and both list positions in place.
        click(dialog.getButton(DialogInterface.BUTTON_NEGATIVE));

        assertTrue(prefs.memos.keySet().contains("m1"));
        assertNotNull(prefs.getMemoEntry("m1").getArticle());
        assertEquals(2, list.getAdapter().getItemCount());
    }

    @Test
    public void editOpensTheEditorOnTheMemo() throws Exception {
        saved("m1", 1000L);
        click(row(gallery(), 0).editLayout);

        assertTrue(String.valueOf(top()), top() instanceof EditFragment);
        assertEquals("m1", ((EditFragment) top()).model.memoId);
    }

    @Test
    public void openShowsTheMemo() throws Exception {
        saved("m1", 1000L);
        click(row(gallery(), 0).useLayout);

        assertTrue(String.valueOf(top()), top() instanceof MemoViewFragment);
        assertEquals("m1", ((MemoViewFragment) top()).model.memoId);
    }

    private File[] phoneGallery() {
        // listFiles gives null while the folder does not yet exist, which is turned into an empty
        // array so a refused save counts 0 files.
        File[] files = new File(Environment.getExternalStorageDirectory(), "Pictures/MEMO").listFiles();
        return files == null ? new File[0] : files;
    }

    private static void assertPng(File file) throws Exception {
        byte[] head = new byte[4];
        try (FileInputStream in = new FileInputStream(file)) {
            // The read must return all four bytes, so a shorter file fails here instead of in the
            // comparison.
            assertEquals(4, in.read(head));
        }
        // Compared with the first four bytes of the PNG file signature.
        assertArrayEquals(new byte[]{ (byte) 0x89, 'P', 'N', 'G' }, head);
    }

    @Test
    public void saveToThePhoneWritesThePngOnceAllowed() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(WRITE);
        click(view("m1").getView().findViewById(R.id.img_photo_save));

        File[] files = phoneGallery();
        assertEquals(1, files.length);
        // The name must be "Image-", eight digits, an underscore, six digits and ".png".
        assertTrue(files[0].getName(), files[0].getName().matches("Image-\\d{8}_\\d{6}\\.png"));
        assertPng(files[0]);
    }

    @Test
    public void refusedSaveWritesNothing() throws Exception {
        // With the permission denied, the click only makes the activity ask for it; the test
        // checks the request and answers it with PERMISSION_DENIED under the same request code, as
        // the system's dialog would.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(WRITE);
        click(view("m1").getView().findViewById(R.id.img_photo_save));
        assertEquals(WRITE, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        activity.onRequestPermissionsResult(shadowOf(activity).getLastRequestedPermission().requestCode,
                new String[]{ WRITE }, new int[]{ PackageManager.PERMISSION_DENIED });
        Launcher.settle(1000);

        // A refused save must write no file and log a throwable whose message names the
        // permission.
        assertEquals(0, phoneGallery().length);
        assertTrue(ShadowLog.getLogs().stream().anyMatch(l -> l.throwable != null
                && ("Permission denied: " + WRITE).equals(l.throwable.getMessage())));
    }

    private static File sharedPng(Intent send) throws Exception {
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/*", send.getType());
        // The stream extra's path is opened as a local file, so the shared image must already be
        // written to disk when the intent is started.
        File png = new File(((Uri) send.getParcelableExtra(Intent.EXTRA_STREAM)).getPath());
        assertPng(png);
        return png;
    }

    @Test
    public void whatsAppShareFallsBackToTheChooser() throws Exception {
        // a phone without WhatsApp, whose system answers the share chooser
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        ResolveInfo chooserActivity = new ResolveInfo();
        chooserActivity.activityInfo = new ActivityInfo();
        chooserActivity.activityInfo.packageName = "android";
        chooserActivity.activityInfo.name = "com.android.internal.app.ChooserActivity";
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_CHOOSER), chooserActivity);
        click(view("m1").getView().findViewById(R.id.img_whatsapp_share));

        // The activity started is the chooser, and the send intent it wraps must carry the PNG.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        sharedPng((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT));
    }

    @Test
    public void shareToOtherAppsCarriesThePng() throws Exception {
        // Needs no setup: this share goes straight to the chooser, which the test only reads from
        // the started intents.
        click(view("m1").getView().findViewById(R.id.img_others_share));

        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        sharedPng((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT));
    }
}
