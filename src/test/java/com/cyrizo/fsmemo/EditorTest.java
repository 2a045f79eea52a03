/*
 * Drives the memo editor through touches and clicks under Robolectric with native graphics,
 * against a new ApiStandIn server in each test. openEditor reaches the editor from the home page,
 * and gesture turns fractional paths into MotionEvents dispatched from an ancestor view. The
 * remaining helpers read either the unsaved draft from the editor's model or, after the done
 * button, the memos stored in AppPreferences. Each action is followed by Launcher.settle, so the
 * looper has run the app's response before the next step.
 */
package com.cyrizo.fsmemo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.support.v7.app.AlertDialog;
import android.support.v4.app.Fragment;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.cyrizo.fsmemo.app.AppPreferences;
import com.cyrizo.fsmemo.app.Zoo;
import com.cyrizo.fsmemo.binding.EditFragment;
import com.cyrizo.fsmemo.binding.MemoZoomEditor;
import com.cyrizo.fsmemo.binding.ZoomedEditorView;
import com.cyrizo.fsmemo.di.MemoViewFragment;
import com.cyrizo.fsmemo.edit.MemoPreview;
import com.cyrizo.fsmemo.ext.drawing.ColorChoice;
import com.cyrizo.fsmemo.ext.drawing.SizeLevel;
import com.cyrizo.fsmemo.ext.memo.entity.ElementType2;
import com.cyrizo.fsmemo.ext.memo.entity.Shape;
import com.cyrizo.fsmemo.ext.memo.entity.TextShape;
import com.cyrizo.fsmemo.ext.memo.text.TextAlign;
import com.cyrizo.fsmemo.ext.memo.text.TextStyle;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import backend.ApiStandIn;

/** The memo editor, opened from the home page and driven as a user would. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditorTest {

    private ApiStandIn server;
    private ZooActivity activity;

    @Before
    public void host() throws Exception {
        // A new server per test; stop frees its port again.
        server = Launcher.startServer();
        Launcher.installPlayStore();
    }

    @After
    public void stop() {
        server.stop();
    }

    private Fragment top() {
        return activity.renderContent().findFragmentById(R.id.content_container);
    }

    private static AppPreferences store() {
        return ((Zoo) RuntimeEnvironment.getApplication()).component.getAppPreferences();
    }

    /** Home page after the tutorial; the user unlocks the free group 1 and opens the editor with it. */
    private EditFragment openEditor() throws Exception {
        Fragment home = StartTest.launchAfterTutorial();
        activity = (ZooActivity) home.getActivity();
        Launcher.send(home, "{\"method\":\"check_filly_status\",\"pid\":1}");
        // The unlock page is expected on top after go_unlock_page, so top() gives it the unlock
        // message.
        Launcher.send(home, "{\"method\":\"go_unlock_page\"}");
        Launcher.send(top(), "{\"method\":\"unlock_filly\"}");
        Launcher.send(home, "{\"method\":\"go_edit_page\"}");
        Launcher.settle(1000);
        return (EditFragment) top();
    }


    /** A finger's path over the view, given as fractions of its size; dispatched from the ancestor. */
    static void touch(View view, View from, float... xy) throws InterruptedException {
        // Fractions are scaled by the view's own width and height, so 0.5, 0.5 is its centre
        // whatever its size.
        gesture(view, from, view.getWidth(), view.getHeight(), xy);
        Launcher.settle(500);
    }

    /** A path on a memo canvas, in units of its shorter side, as the memo's shapes are placed. */
    static void touchMemo(View canvas, float... xy) throws InterruptedException {
        // Both axes use the shorter side: on a 400 by 600 canvas, the point 0.5, 0.5 lands at 200,
        // 200 and not at the centre.
        int side = Math.min(canvas.getWidth(), canvas.getHeight());
        gesture(canvas, canvas, side, side, xy);
        Launcher.settle(500);
    }

    private static void gesture(View view, View from, int width, int height, float... xy) {
        // at and origin are window positions; their difference turns view-relative points into
        // coordinates in the frame of from, where the events are dispatched.
        int[] at = new int[2], origin = new int[2];
        view.getLocationInWindow(at);
        from.getLocationInWindow(origin);
        // All events share one down time; each event time is 20 ms per array index later, so
        // consecutive points are 40 ms apart.
        long now = android.os.SystemClock.uptimeMillis();
        for (int i = 0; i < xy.length; i += 2) {
            // The first pair is DOWN, the last UP and the rest MOVE; a single pair yields only
            // DOWN, so callers pass at least two pairs.
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == xy.length - 2 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            from.dispatchTouchEvent(MotionEvent.obtain(now, now + 20 * i, action,
                    at[0] - origin[0] + xy[i] * width, at[1] - origin[1] + xy[i + 1] * height, 0));
        }
    }

    static void tap(View view, View from) throws InterruptedException {
        // Two identical points give a DOWN and an UP at the centre with no movement.
        touch(view, from, 0.5f, 0.5f, 0.5f, 0.5f);
    }

    static void click(View view) throws InterruptedException {
        // performClick returns false when no listener is set, so a button or cell without a
        // handler fails here.
        assertTrue(String.valueOf(view), view.performClick());
        Launcher.settle(500);
    }

    /** One of the five function buttons under the memo: type, write, undo, redo, delete all. */
    private static void function(EditFragment editor, int index) throws InterruptedException {
        click(((ViewGroup) editor.getView().findViewById(R.id.edit_functions)).getChildAt(index));
    }

    private static Fragment workspace(EditFragment editor) {
        // The editor's pages live in its child fragment manager under ws, not in the activity's
        // manager.
        return editor.getChildFragmentManager().findFragmentById(R.id.ws);
    }

    private static MemoPreview draft(EditFragment editor) {
        // The memo being edited, read before any save.
        return editor.model.edit.memo;
    }

    /** Taps the done button; the memo view shows the saved memo. Returns its stored id. */
    private String save(EditFragment editor) throws InterruptedException {
        View root = editor.getView();
        // Done is pressed with a touch, not performClick, so it takes the same path a finger
        // would.
        tap(root.findViewById(R.id.edit_done), root);
        assertTrue(String.valueOf(top()), top() instanceof MemoViewFragment);
        // The last key is taken as the memo just saved, which holds when memos iterates in
        // insertion order.
        List<String> ids = new ArrayList<>(store().memos.keySet());
        return ids.get(ids.size() - 1);
    }

    private static MemoPreview stored(String id) {
        return store().getMemoEntry(id).getArticle();
    }

    private static List<ElementType2> types(MemoPreview memo) {
        List<ElementType2> types = new ArrayList<>();
        for (Shape shape : memo.entities.values()) {
            types.add(shape.getType());
        }
        return types;
    }

    /** Types the text in the text page: a canvas tap opens the keyboard's edit field, Done submits. */
    private void type(MemoZoomEditor page, String text) throws InterruptedException {
        click(page.getView().findViewById(R.id.canvas));
        // The keyboard's edit field is added to edit_text_host at runtime, and its first child is
        // taken as that field.
        EditText field = (EditText) ((ViewGroup) activity.findViewById(R.id.edit_text_host)).getChildAt(0);
        field.setText(text);
        // IME_ACTION_DONE submits the text as the keyboard's Done key would.
        field.onEditorAction(EditorInfo.IME_ACTION_DONE);
        Launcher.settle(500);
    }

    /** The type button opens the text page; the text is typed and committed to the memo. */
    private void typeParagraph(EditFragment editor, String text) throws InterruptedException {
        function(editor, 0);
        type((MemoZoomEditor) workspace(editor), text);
        // Commit closes the text page and adds the text to the draft, as the count of 1 in the
        // undo test shows.
        click(workspace(editor).getView().findViewById(R.id.commit));
    }

    /** The cells of one kind (memo_item, absence, more) in the open tab, as the user sees them. */
    private static List<View> cells(EditFragment editor, int kind) {
        List<View> found = new ArrayList<>();
        collect(editor.getView().findViewById(R.id.tab_container), kind, found);
        return found;
    }

    private static void collect(View view, int kind, List<View> found) {
        // A cell counts when it has an image controller or a click listener; the id check runs
        // first, so the cast is only made on views with that id.
        if (view.getId() == kind && (((com.facebook.drawee.view.SimpleDraweeView) view).hasController() || view.hasOnClickListeners())) {
            found.add(view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            collect(((ViewGroup) view).getChildAt(i), kind, found);
        }
    }

    /** In a tab, the "more" cell opens the store page, where the user unlocks an item and closes it. */
    private void unlockInStore(EditFragment editor, int tab, String method, int pid) throws Exception {
        // The tab is clicked once to show its cells and again after the store closes, to show the
        // list once more.
        click(editor.getView().findViewById(tab));
        click(cells(editor, R.id.more).get(0));
        // The store page is then the top content fragment, so the unlock message goes to it.
        Launcher.send(top(), "{\"method\":\"" + method + "\",\"pid\":" + pid + "}");
        Launcher.send(top(), "{\"method\":\"close_all_pop_up\"}");
        // A longer settle lets the unlock's server round trip and the return to the editor finish.
        Launcher.settle(1500);
        click(editor.getView().findViewById(tab));
    }

    @Test
    public void aNewMemoIsSavedWithItsCharacterAndPattern() throws Exception {
        EditFragment editor = openEditor();
        String id = save(editor);
        // A new memo takes group 1's character 101 and the pattern 501.
        assertEquals("101", stored(id).resemblance);
        assertEquals("501", stored(id).pattern);
        assertTrue(stored(id).entities.isEmpty());
    }

    @Test
    public void typedParagraphsKeepTheirColourSizeAlignmentAndTask() throws Exception {
        EditFragment editor = openEditor();
        function(editor, 0);
        MemoZoomEditor page = (MemoZoomEditor) workspace(editor);
        type(page, "Buy milk");
        View styling = editor.getView().findViewById(R.id.tab_container);
        click(styling.findViewById(R.id.text_color_grey));
        // Grey is checked only for equal red, green and blue, not for an exact value.
        int grey = page.model.currentParagraph().color.argb;
        assertTrue(Color.red(grey) == Color.green(grey) && Color.green(grey) == Color.blue(grey));
        click(styling.findViewById(R.id.text_color_red));
        click(styling.findViewById(R.id.text_right));
        View size = styling.findViewById(R.id.seekbar);
        // Dragging from the middle to the right end of the bar and then pressing minus lands on
        // NORMAL; the plus later on ends at LARGE.
        touch(size, size, 0.5f, 0.5f, 1f, 0.5f, 1f, 0.5f);
        click(styling.findViewById(R.id.minus));
        assertEquals(SizeLevel.NORMAL.value, page.model.currentParagraph().size, 0.001);
        click(page.getView().findViewById(R.id.add_task));
        type(page, "Call mum");
        click(styling.findViewById(R.id.plus));
        click(page.getView().findViewById(R.id.commit));
        String id = save(editor);
        TextShape text = (TextShape) stored(id).entities.values().iterator().next();
        List<TextStyle> paragraphs = new ArrayList<>(text.paragraphs.values());
        assertEquals("Buy milk", paragraphs.get(0).text);
        // Red, the last colour picked, replaces grey.
        assertEquals(ColorChoice.RED.value, paragraphs.get(0).color);
        assertEquals(TextAlign.OPPOSITE, paragraphs.get(0).align);
        assertEquals(SizeLevel.LARGE.value, paragraphs.get(0).size, 0.001);
        assertEquals("Call mum", paragraphs.get(1).text);
        assertTrue(paragraphs.get(0).isTask && paragraphs.get(1).isTask);
    }

    @Test
    public void handwritingStrokesAreStoredAlsoFromTheZoomedPage() throws Exception {
        EditFragment editor = openEditor();
        function(editor, 1);
        ZoomedEditorView page = (ZoomedEditorView) workspace(editor);
        // DOWN at 0.2, 0.2, two moves, and UP at 0.6, 0.6 on the writing canvas.
        touchMemo(page.getView().findViewById(R.id.canvas), 0.2f, 0.2f, 0.4f, 0.3f, 0.5f, 0.5f, 0.6f, 0.6f);
        click(page.getView().findViewById(R.id.commit));
        assertEquals(java.util.Collections.singletonList(ElementType2.STROKES), types(draft(editor)));
        // a double tap on the strokes opens them on the zoomed writing page; another stroke joins them
        View preview = workspace(editor).getView().findViewById(R.id.canvas);
        int side = Math.min(preview.getWidth(), preview.getHeight());
        // Two taps at the same point with 100 ms between them make a double tap on the strokes.
        gesture(preview, preview, side, side, 0.4f, 0.3f, 0.4f, 0.3f);
        // Advances the main looper by 100 ms between the two taps.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        gesture(preview, preview, side, side, 0.4f, 0.3f, 0.4f, 0.3f);
        Launcher.settle(500);
        ZoomedEditorView zoomed = (ZoomedEditorView) workspace(editor);
        touchMemo(zoomed.getView().findViewById(R.id.canvas), 0.3f, 0.7f, 0.5f, 0.8f, 0.7f, 0.7f);
        click(zoomed.getView().findViewById(R.id.commit));
        String id = save(editor);
        assertEquals(java.util.Collections.singletonList(ElementType2.STROKES), types(stored(id)));
        // Both strokes end up in one StrokesElement rather than two shapes.
        assertEquals(2, ((com.cyrizo.fsmemo.ext.memo.entity.StrokesElement) stored(id).entities.values().iterator().next()).strokes.size());
    }

    @Test
    public void undoRedoDeleteAllAndBackUndoesFirst() throws Exception {
        EditFragment editor = openEditor();
        typeParagraph(editor, "one");
        assertEquals(1, draft(editor).entities.size());
        // Undo removes the paragraph, redo restores it, delete all removes it again, and back then
        // undoes the delete all while staying in the editor.
        function(editor, 2);
        assertEquals(0, draft(editor).entities.size());
        function(editor, 3);
        assertEquals(1, draft(editor).entities.size());
        function(editor, 4);
        assertEquals(0, draft(editor).entities.size());
        activity.onBackPressed();
        Launcher.settle(500);
        assertEquals(1, draft(editor).entities.size());
        assertTrue(top() == editor);
    }

    @Test
    public void leavingWithUnsavedChangesAsksForConfirmation() throws Exception {
        EditFragment editor = openEditor();
        typeParagraph(editor, "unsaved");
        // the first back undoes the text, the next asks
        activity.onBackPressed();
        Launcher.settle(500);
        assertTrue(draft(editor).entities.isEmpty());
        // With the draft already at its opening state, this back asks for confirmation instead of
        // leaving.
        activity.onBackPressed();
        Launcher.settle(500);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.edit_exit_confirm),
                ((android.widget.TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        assertTrue(top() == editor);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Launcher.settle(500);
        assertFalse(top() instanceof EditFragment);
        // Confirming leaves without saving, so no memo is stored.
        assertTrue(store().memos.keySet().isEmpty());
    }

    @Test
    public void theCharacterCanBeChosenOrNone() throws Exception {
        EditFragment editor = openEditor();
        click(editor.getView().findViewById(R.id.btn_choose_animal));
        // The absence cell means no character and sets resemblance to null.
        tap(cells(editor, R.id.absence).get(0), editor.getView());
        assertNull(draft(editor).resemblance);
        tap(cells(editor, R.id.memo_item).get(0), editor.getView());
        assertEquals("101", draft(editor).resemblance);
        tap(cells(editor, R.id.absence).get(0), editor.getView());
        String id = save(editor);
        assertNull(stored(id).resemblance);
    }

    @Test
    public void theBackgroundPatternCanBeChosen() throws Exception {
        EditFragment editor = openEditor();
        // Pattern 502 is bought in the store and then picked as the first memo_item cell.
        unlockInStore(editor, R.id.btn_choose_memo, "unlock_memo", 502);
        click(cells(editor, R.id.memo_item).get(0));
        String id = save(editor);
        assertEquals("502", stored(id).pattern);
    }

    @Test
    public void aStickerIsAddedMovedScaledRotatedAndDeleted() throws Exception {
        EditFragment editor = openEditor();
        unlockInStore(editor, R.id.btn_add_sticker, "unlock_stamp", 601);
        click(cells(editor, R.id.memo_item).get(0));
        assertEquals(java.util.Collections.singletonList(ElementType2.STICKER), types(draft(editor)));
        View canvas = workspace(editor).getView().findViewById(R.id.canvas);
        // select it, then drag it by its middle, then turn and grow it by its corner handle
        touchMemo(canvas, 0.5f, 0.5f, 0.5f, 0.5f);
        // The drag from 0.5 to 0.6 moves the sticker by 0.1 of the shorter side, which the next
        // assertion reads from translate.x, with scale still 1.
        touchMemo(canvas, 0.5f, 0.5f, 0.55f, 0.55f, 0.6f, 0.6f, 0.6f, 0.6f);
        com.cyrizo.fsmemo.ext.util.c.Affine moved = draft(editor).entities.values().iterator().next().getTransformation();
        assertEquals(0.1, moved.translate.x, 0.01);
        assertEquals(1.0, moved.scale, 0.001);
        // Handle position: 0.5 plus half of 0.0007 * 400, which is 0.14, plus the 0.1 move, giving
        // 0.74 of the shorter side.
        float corner = 0.5f + 0.0007f * 400 / 2 + 0.1f;
        // Dragging the handle from 0.74, 0.74 to 0.69, 0.94 both turns and grows the sticker.
        touchMemo(canvas, corner, corner, corner, corner + 0.1f, corner - 0.05f, corner + 0.2f);
        com.cyrizo.fsmemo.ext.util.c.Affine turned = draft(editor).entities.values().iterator().next().getTransformation();
        assertTrue(turned.scale > 1.2 && turned.rotate != 0);
        // Delete all, then undo, brings the sticker back so that it is saved.
        function(editor, 4);
        assertTrue(draft(editor).entities.isEmpty());
        function(editor, 2);
        String id = save(editor);
        assertEquals(java.util.Collections.singletonList(ElementType2.STICKER), types(stored(id)));
    }

    @Test
    public void aSavedMemoIsEditedAgainAndItsStoredContentChanges() throws Exception {
        EditFragment editor = openEditor();
        click(editor.getView().findViewById(R.id.btn_choose_animal));
        tap(cells(editor, R.id.absence).get(0), editor.getView());
        String id = save(editor);
        MemoViewFragment view = (MemoViewFragment) top();
        // finishing_edit reopens the saved memo in a new editor.
        click(view.getView().findViewById(R.id.finishing_edit));
        EditFragment again = (EditFragment) top();
        click(again.getView().findViewById(R.id.btn_choose_animal));
        tap(cells(again, R.id.memo_item).get(0), again.getView());
        // Saving again keeps the same id and a single stored memo, now with the character set.
        assertEquals(id, save(again));
        assertEquals(1, store().memos.keySet().size());
        assertEquals("101", stored(id).resemblance);
    }

    @Test
    public void anEmptyTextAddsNothingToTheMemo() throws Exception {
        EditFragment editor = openEditor();
        // Committing an empty string adds no text shape.
        typeParagraph(editor, "");
        assertTrue(draft(editor).entities.isEmpty());
    }
}
