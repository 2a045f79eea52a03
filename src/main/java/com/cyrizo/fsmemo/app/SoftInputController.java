/*
 * Runs one overlay EditText inside the edit_text_host view. showEditor sizes it over a chosen view
 * and shows the soft keyboard, and the edited text goes to a consumer when the edit ends. Two
 * swappable actions hold each edit's state: the show action repositions the editor whenever the
 * host size changes, and the hide action submits the text; submitText resets both to no-ops. An
 * AtomicEnumReference tracks the keyboard through HIDDEN, SHOWING, SHOWN, PROBING and HIDING,
 * driven by InputMethodManager result callbacks and by a global layout listener that detects the
 * user closing the keyboard.
 */
package com.cyrizo.fsmemo.app;

import android.app.Activity;
import android.content.Context;
import android.graphics.RectF;
import android.os.ResultReceiver;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.cyrizo.fsmemo.R;
import com.cyrizo.fsmemo.core.BackStackOwner;
import com.cyrizo.fsmemo.activity.lifecycle.ActivityEvent;
import com.cyrizo.fsmemo.ext.util.AtomicEnumReference;
import com.cyrizo.fsmemo.ext.util.ErrorLogger;
import com.cyrizo.fsmemo.ext.domain.Size;
import com.cyrizo.fsmemo.ext.util.MutableOptional;
import com.cyrizo.fsmemo.ext.util.app.AndroidUtils;
import com.cyrizo.fsmemo.ext.util.app.LayoutChanges;
import com.cyrizo.fsmemo.ext.util.app.TouchRegion;
import com.cyrizo.fsmemo.ext.util.app.ViewHierarchy;
import com.cyrizo.fsmemo.ext.util.SafeRounding;
import com.cyrizo.fsmemo.ext.util.app.Androids;
import com.cyrizo.fsmemo.ext.util.c.Rect2;
import com.google.common.base.Supplier;
import com.google.common.util.concurrent.Runnables;

import java.util.concurrent.atomic.AtomicInteger;

import rx.Single;

/**
 * Shows an {@link EditText} over a view and keeps the soft keyboard of
 * {@link InputMethodManager} in step with it.
 */
@com.cyrizo.fsmemo.app.di.ActivityScope
public class SoftInputController {

    final Activity activity;
    final InputMethodManager inputMethod;
    /**
     * Written from the main thread and from IME result callbacks; the compareAndSet steps make a
     * late probe result do nothing once another path has moved the state.
     */
    final AtomicEnumReference<VisibilityState> state =
            new AtomicEnumReference<>(VisibilityState.HIDDEN);
    /**
     * Gives the final state for show and hide requests: RESULT_SHOWN (2) leads to SHOWN, and
     * RESULT_HIDDEN (3) leads to HIDDEN.
     */
    final ResultReceiver resultReceiver;
    /**
     * Counts layout passes seen while SHOWN; it is zeroed when a probe starts and on passes in any
     * other state.
     */
    final AtomicInteger probeCount = new AtomicInteger();

    /**
     * Holds the current edit's positioning action; the size subscription runs whatever this holds,
     * and it is a no-op between edits.
     */
    final MutableOptional<Runnable> showQueue =
            MutableOptional.ofWithConsumer(
                    Runnables.doNothing(), Runnable::run
            );

    private final ErrorLogger settings;
    /**
     * Holds the current edit's submit action; every flush path runs it, and it is a no-op before
     * the first edit and after each submit.
     */
    private final MutableOptional<Runnable> hideQueue =
            MutableOptional.of(Runnables.doNothing());
    private final Runnable showSoftInputTask;
    private final View.OnLayoutChangeListener layoutListener;

    /**
     * As a BehaviorSubject, it gives each new subscriber the editor's latest focus value first.
     */
    public rx.subjects.BehaviorSubject<Boolean> focusSubject = rx.subjects.BehaviorSubject.create();
    /**
     * Emits the editor's Editable after every change; the object keeps changing, so subscribers
     * should read it when notified.
     */
    public final rx.subjects.PublishSubject<Editable> textSubject = rx.subjects.PublishSubject.create();

    /**
     * Looks up main_layout and edit_text_host immediately, so the activity's content must already
     * contain them, with the host holding a single EditText child.
     */
    @javax.inject.Inject
    SoftInputController(final ErrorLogger settings, final Activity activity,
                        final rx.Observable<ActivityEvent> activityEvents) {
        final java8.util.function.Consumer<VisibilityState> stateConsumer = state::set;
        // odd result codes mean the keyboard ended up hidden
        this.resultReceiver = AndroidUtils.resultReceiver(
                resultCode -> stateConsumer.accept((resultCode & 1) == 0 ? VisibilityState.SHOWN : VisibilityState.HIDDEN));
        this.settings = settings;
        this.activity = activity;
        this.inputMethod =
                (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);

        // Runs from the editor's message queue: focuses the editor, marks SHOWING and asks for the
        // keyboard with the shared receiver.
        this.showSoftInputTask = () -> {
            View editText = editText();
            editText.requestFocus();
            state.set(VisibilityState.SHOWING);
            // False means the request was not made, so the edit ends by running the hide action.
            if (!inputMethod.showSoftInput(editText, 0, resultReceiver)) {
                flushHideQueue();
            }
        };


        activity.findViewById(R.id.main_layout).
                getViewTreeObserver().
                addOnGlobalLayoutListener(() -> {
                    // while the keyboard is believed shown, ask for it again to learn whether the user hid it
                    switch (state.get()) {
                        case SHOWN:
                            // The counter was reset to zero in every other state, so
                            // incrementAndGet returns at least 1 and only the compareAndSet
                            // decides whether this pass starts a probe.
                            if (probeCount.incrementAndGet() > 0
                                    && state.compareAndSet(VisibilityState.SHOWN, VisibilityState.PROBING)) {
                                probeCount.set(0);
                                if (!inputMethod.showSoftInput(editText(), 0,
                                        AndroidUtils.resultReceiver(resultCode -> {
                                            switch (resultCode) {
                                                // The keyboard was still up, so return to SHOWN and
                                                // wait for the next layout.
                                                case InputMethodManager.RESULT_UNCHANGED_SHOWN:
                                                    state.compareAndSet(VisibilityState.PROBING, VisibilityState.SHOWN);
                                                    break;
                                                // The keyboard had to be opened again, so it had
                                                // been closed; the edit ends unless another path has
                                                // already changed the state.
                                                case InputMethodManager.RESULT_SHOWN:
                                                    if (state.get() == VisibilityState.PROBING) {
                                                        flushHideQueue();
                                                    }
                                                    break;
                                                default:
                                                    break;
                                            }
                                        }))) {
                                    // No probe request was made, so go back to SHOWN and try again
                                    // on a later layout.
                                    state.compareAndSet(VisibilityState.PROBING, VisibilityState.SHOWN);
                                }
                            }
                            break;
                        // A layout after a hide request runs the hide action, which submits the
                        // edit if one is still open.
                        case HIDING:
                            probeCount.set(0);
                            flushHideQueue();
                            break;
                        case HIDDEN:
                        case SHOWING:
                        case PROBING:
                            probeCount.set(0);
                            break;
                        default:
                            break;
                    }
                });

        // On each resume, reapplies the keyboard to match the host: shown if the host is visible,
        // hidden otherwise; errors go to the ErrorLogger.
        activityEvents.filter(event -> event == ActivityEvent.RESUME)
                .subscribe(event -> {
                    ViewGroup host = (ViewGroup) editTextHost();
                    toggleSoftInput(host.getVisibility() == View.VISIBLE, ViewHierarchy.getOnlyChild(host));
                }, settings::log);

        if (activity instanceof BackStackOwner)
            {
            BackStackOwner owner = (BackStackOwner) activity;
            // Consumes back only while the editor is visible, ending the edit; otherwise returns
            // false and leaves the press unhandled.
            owner.getBackStack().addEntry(this, () -> {
                if (editTextHost().getVisibility() == View.VISIBLE) {
                    flushHideQueue();
                    return true;
                }
                return false;
            });

        }

        rx.subjects.PublishSubject<Size> sizeEvents = rx.subjects.PublishSubject.create();
        // The listener is attached to the host in showEditor and reports the host's new width and
        // height.
        this.layoutListener =
                LayoutChanges.toLayoutListener(
                        (view, width, height) -> sizeEvents.onNext(Size.of(width, height))
                );
        // Equal consecutive sizes are dropped, so relayouts at an unchanged size, including those
        // the show action's own requestLayout causes, do not run it again.
        sizeEvents.distinctUntilChanged()
                .subscribe(size -> showQueue.ref.get().run(), settings::log);

        ((EditText) editText()).addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void afterTextChanged(Editable p1) {
                // Publishes on every change, including the setText done by showEditor.
                textSubject.onNext(p1);
			}
});
        }

    /**
     * Looked up on each call rather than cached.
     */
    final View editTextHost() {
        return activity.findViewById(R.id.edit_text_host);
    }


    public final View editText() {
        return ViewHierarchy.getOnlyChild((ViewGroup) editTextHost());
    }

    /**
     * The way to end the current edit from outside; it does nothing when no edit is open.
     */
    public final void flushHideQueue() {
        hideQueue.ref.get().run();
    }

    /**
     * Posts the keyboard request when opening, hides the keyboard otherwise.
     */
    final void toggleSoftInput(boolean open, View v) {
        if (open) {

            // Posted, so the focus and keyboard request run later from the view's message queue.
            v.post(showSoftInputTask);
        } else {
            // Removes a show request that is still pending, so a queued open cannot reopen the
            // keyboard after this close.
            v.removeCallbacks(showSoftInputTask);
            state.set(VisibilityState.HIDING);
            // If no hide request was made, no result arrives, so the state is set to HIDDEN
            // directly.
            if (!inputMethod.hideSoftInputFromWindow(v.getWindowToken(), 0,
                    resultReceiver))
                state.set(VisibilityState.HIDDEN);
        }
    }


    /**
     * Places the editor over {@code currentFocus} and shows the keyboard.
     */
    public final void showEditor(final EditTextConfig config, final String initialText,
                                 final View currentFocus, final java8.util.function.Consumer<String> consumer, final com.google.common.base.Predicate<MotionEvent> touchFilter) {

        // With autoHiding, currentFocus must be a TextView: it is hidden during the edit and made
        // visible again on submit.
        TextView currentlyFocusedText =
                config.autoHiding ?
                ((TextView) currentFocus) :
                null;
        Supplier<Rect2> editFrame = config.ratio;
        java8.util.function.DoubleSupplier textSize = config.relativeTextSize;
        final FrameLayout host = (FrameLayout) editTextHost();
        final EditText editor = (EditText) ViewHierarchy.getOnlyChild(host);
        final View.OnLayoutChangeListener layoutChangeListener = layoutListener;
        // Removing first keeps the single listener from being added twice across repeated edits.
        host.removeOnLayoutChangeListener(layoutChangeListener);
        host.addOnLayoutChangeListener(layoutChangeListener);

        showQueue.set(() -> {
            Rect2 ratio = editFrame.get();
            // an inverted ratio collapses onto its right or bottom edge
            if (ratio.left > ratio.right) {
                if (ratio.top > ratio.bottom) {
                    ratio = Rect2.of(ratio.right, ratio.bottom, ratio.right, ratio.bottom);
                } else {
                    // Example: left 0.8, right 0.2, top 0.1, bottom 0.5 becomes 0.2, 0.1, 0.2,
                    // 0.5, a strip of zero width.
                    ratio = Rect2.of(ratio.right, ratio.top, ratio.right, ratio.bottom);
                }
            } else if (ratio.top > ratio.bottom) {
                ratio = Rect2.of(ratio.left, ratio.bottom, ratio.right, ratio.bottom);
            }
            RectF bounds = TouchRegion.create(ratio, currentFocus, activity.findViewById(R.id.main_layout)).getBounds();
            float width = bounds.width();
            float height = bounds.height();
            // Scales along the longer side of the bounds. For example, bounds 300 by 100 over a
            // 400 px wide view with ratio width 0.5 gives 300 / (0.5 × 400) = 1.5, so a text size
            // of 20 becomes 30 px.
            double scale = width >= height
                    ? width / (ratio.width() * currentFocus.getWidth())
                    : height / (ratio.height() * currentFocus.getHeight());
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) editor.getLayoutParams();
            // Margins use 0 and sizes use 1 as the fallback values passed to SafeRounding.
            layoutParams.leftMargin = SafeRounding.roundHalfEvenOrDefault(bounds.left, 0);
            layoutParams.topMargin = SafeRounding.roundHalfEvenOrDefault(bounds.top, 0);
            layoutParams.width = SafeRounding.roundHalfEvenOrDefault(width, 1);
            layoutParams.height = SafeRounding.roundHalfEvenOrDefault(height, 1);
            editor.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) (scale * textSize.getAsDouble()));
            editor.requestLayout();
        });

        editor.setText(initialText);
        // Places the cursor after the last character.
        editor.setSelection(initialText.length());

        editor.setTypeface(config.typeface);
        editor.setSingleLine(config.singleLine);
        editor.setTextColor(config.textColors.get());
        editor.setGravity(config.gravity.getAsInt());

        // A touch on the host that the filter rejects ends the edit; returning false lets the
        // touch continue to other handlers.
        host.setOnTouchListener((v, motionEvent) -> {
            if (!touchFilter.apply(motionEvent)) {
                flushHideQueue();
            }
            return false;
        });

        // Editor touches go to the same filter, shifted into host coordinates by dispatchTouch.
        editor.setOnTouchListener(
                AndroidUtils.touchListener(
                        host.getContext(),
                        motionEvent -> dispatchTouch(
                                editor,
                                touchFilter,
                                motionEvent))
        );

        // From here on, flushes from focus loss, back, layout passes and rejected touches submit
        // this edit's text to the consumer.
        hideQueue.set(() -> submitText(host, editor, currentlyFocusedText, consumer));
        editor.setOnFocusChangeListener(
                (v, hasFocus) -> {
                    focusSubject.onNext(hasFocus);
                    if (!hasFocus) {
                        flushHideQueue();
                    }
                }
        );
        // Done submits directly; returning false leaves the action to the default handling.
        editor.setOnEditorActionListener(
                (v, actionId, event) -> {
                    if (actionId == EditorInfo.IME_ACTION_DONE) {
                        submitText(host, editor, currentlyFocusedText, consumer);
                    }
                    return false;
                }
        );


        if (config.autoHiding) {
            // INVISIBLE keeps the original view's space in its layout while the editor covers it.
            currentlyFocusedText.setVisibility(View.INVISIBLE);
        }
        host.setVisibility(View.VISIBLE);


        // Requests the keyboard for the editor after the views above are configured.
        toggleSoftInput(true, editor);

    }
    /**
     * Shifts the event by the editor's left and top offsets inside the host, so the filter sees
     * host coordinates.
     */
    static boolean dispatchTouch(EditText editText, com.google.common.base.Predicate<MotionEvent> touchFilter,MotionEvent motionEvent) {
        int dX = editText.getLeft();
        int dY = editText.getTop();
        motionEvent.offsetLocation(dX, dY);
        try {
            return touchFilter.apply(motionEvent);
        } finally {
            // The finally block restores the event's coordinates, even if the filter throws, for
            // later dispatch.
            motionEvent.offsetLocation(-dX, -dY);
        }
    }


    /**
     * Runs from Done, or through the hide queue on focus loss and other flushes. The text is read
     * before the keyboard is hidden. Replacing both stored actions stops later flushes, focus loss
     * and size events from reaching this edit.
     */
    final void submitText(View originalView, TextView textView, @android.support.annotation.Nullable View previouslyFocused, java8.util.function.Consumer<String> consumer) {
        // The text is read before anything else changes the editor.
        String text = textView.getText().toString();

        toggleSoftInput(false, textView);
        showQueue.set(Runnables.doNothing());
        hideQueue.set(Runnables.doNothing());
        // The view updates and the consumer are scheduled onto the main thread through a Single,
        // and any error goes to the ErrorLogger.
        Single.just(text).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(
                        result -> {
                            if (previouslyFocused != null) {
                                previouslyFocused.setVisibility(View.VISIBLE);
                            }
                            // When called from showEditor, originalView is the host, so this hides
                            // the editor overlay.
                            originalView.setVisibility(View.INVISIBLE);
                            consumer.accept(result);
                            // Immersive mode is set on the activity window again after the edit
                            // ends.
                            Androids.setImmersiveMode(activity.getWindow());
                        },
                        settings::log
                );

    }

    /**
     * Sets the text on the view first, then passes the same string to the consumer.
     */
    static void applyText(TextView view, java8.util.function.Consumer<String> consumer, String text) {
        view.setText(text);
        consumer.accept(text);
    }

}
