/*
 * Maintains the inspector's shared set of held keys and turns a key release into one inspector
 * command when either Ctrl key is still held. The commands navigate the view stack, register and
 * list properties, prompt for values, or step numeric properties. Action 0 (down) adds the key
 * code and action 1 (up) removes it before dispatch, so Ctrl must stay down while the command key
 * is released. Commands that need text pass a callback to promptForText, which runs the matching
 * inspector method only after the user submits.
 */
package com.cyrizo.fsmemo.ext.util.app;

import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import com.cyrizo.fsmemo.ext.util.Pipeline;
import com.cyrizo.fsmemo.ext.util.ValueHolder;
import com.cyrizo.fsmemo.ext.util.accessors.TypedAccessor;
import com.google.common.collect.Table;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Iterables;
import com.google.common.collect.Maps;

import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

import lombok.RequiredArgsConstructor;
import rx.functions.Action1;

import static android.view.KeyEvent.KEYCODE_0;
import static android.view.KeyEvent.KEYCODE_1;
import static android.view.KeyEvent.KEYCODE_2;
import static android.view.KeyEvent.KEYCODE_3;
import static android.view.KeyEvent.KEYCODE_4;
import static android.view.KeyEvent.KEYCODE_5;
import static android.view.KeyEvent.KEYCODE_6;
import static android.view.KeyEvent.KEYCODE_7;
import static android.view.KeyEvent.KEYCODE_8;
import static android.view.KeyEvent.KEYCODE_9;
import static android.view.KeyEvent.KEYCODE_A;
import static android.view.KeyEvent.KEYCODE_CTRL_LEFT;
import static android.view.KeyEvent.KEYCODE_CTRL_RIGHT;
import static android.view.KeyEvent.KEYCODE_ENTER;
import static android.view.KeyEvent.KEYCODE_H;
import static android.view.KeyEvent.KEYCODE_L;
import static android.view.KeyEvent.KEYCODE_N;
import static android.view.KeyEvent.KEYCODE_NUMPAD_ADD;
import static android.view.KeyEvent.KEYCODE_NUMPAD_ENTER;
import static android.view.KeyEvent.KEYCODE_NUMPAD_SUBTRACT;
import static android.view.KeyEvent.KEYCODE_P;
import static android.view.KeyEvent.KEYCODE_R;
import static android.view.KeyEvent.KEYCODE_SHIFT_LEFT;
import static android.view.KeyEvent.KEYCODE_SHIFT_RIGHT;
import static android.view.KeyEvent.KEYCODE_SLASH;
import static android.view.KeyEvent.KEYCODE_T;
import static android.view.KeyEvent.KEYCODE_U;
import static com.cyrizo.fsmemo.ext.util.app.PropertyInspector.log;

/**
 * Handles the Ctrl key shortcuts of the property inspector.
 */
@RequiredArgsConstructor
final class KeyEventSubscriber implements Action1 {

    /**
     * The switch below reads and changes this inspector's pressedKeys, propertyStack and
     * propertyMap directly.
     */
    private final PropertyInspector inspector;

    @Override
    public final void call(final Object o) {
        // The cast has no check, so the emitted value must be a ValueHolder whose value is a
        // KeyEvent; anything else throws ClassCastException.
        final KeyEvent event = (KeyEvent) ((ValueHolder) o).value;
        final int keyCode = event.getKeyCode();
        switch (event.getAction()) {
            case 0:
                // Since pressedKeys is a Set, auto-repeated down events for a key already held add
                // nothing.
                inspector.pressedKeys.add(keyCode);
                break;
            case 1:
                final Set<Integer> pressedKeys = inspector.pressedKeys;
                // The released key is removed first, so releasing a Ctrl key only matches a
                // command when the other Ctrl is still held, and Ctrl codes match no case.
                pressedKeys.remove(keyCode);
                if (pressedKeys.contains(KEYCODE_CTRL_RIGHT) || pressedKeys.contains(KEYCODE_CTRL_LEFT))
                    switch (keyCode) {
                        case KEYCODE_H:
                            log("Ctrl H           - Show This Help\n" +
                                "Ctrl /           - Reset Navigation\n" +
                                "Ctrl N           - Navigate by Id\n" +
                                "Ctrl U           - Navigate Up\n" +
                                "Ctrl L           - List View Children\n" +
                                "Ctrl R           - Register Properties\n" +
                                "Ctrl P           - List Property Values\n" +
                                "Ctrl A           - List All Property Values\n" +
                                "Ctrl Shift Enter - Set Last Property Value\n" +
                                "Ctrl Enter       - Set Property Value\n" +
                                "Ctrl T           - Set Step\n" +
                                "Ctrl +           - Step Forward\n" +
                                "Ctrl -           - Step Backward");
                            break;
                        case KEYCODE_SLASH:
                            log("Reset Navigation");
                            // Pushing null empties the view stack, so currentView falls back to
                            // the activity's content root.
                            inspector.pushView(null);
                            break;
                        case KEYCODE_ENTER:
                        case KEYCODE_NUMPAD_ENTER:
                            // With Shift held, the text goes to the currently selected property
                            // without naming it; without Shift, the text must begin with a
                            // property name.
                            if (pressedKeys.contains(KEYCODE_SHIFT_RIGHT) || pressedKeys.contains(KEYCODE_SHIFT_LEFT)) {
                                final TypedAccessor<?> property = inspector.propertyStack.get();
                                if (property != null) {
                                    // The property is captured now, and the lambda sets it later,
                                    // when the prompt is submitted.
                                    inspector.promptForText(value -> inspector.setPropertyValue(property, value));
                                    break;
                                }
                                else log("No properties to set value");
                            }
                            else {
                                inspector.promptForText(inspector::applyPropertyInput);
                                break;
                            }
                            // This break is reached only when Shift is held but no property is
                            // selected, because the other two paths break earlier.
                            break;
                        case KEYCODE_L:
                            final View view = inspector.currentView();
                            if (view != null) {
                                final Pipeline pipeline = Pipeline.from(Views.getChildren(view));
                                // The listing is capped at ten children, the indices 0 to 9 that
                                // the digit shortcuts can reach.
                                pipeline.items = Iterables.limit(pipeline.items, 10);
                                final List<View> children = ImmutableList.copyOf(pipeline.items);
                                if (!children.isEmpty()) {
                                    Pipeline.from(children).forEachIndexed((item, index) -> log(index + ": " + item));
                                    return;
                                }
                            }
                            // Reached both when the current view is null and when it has no
                            // children.
                            log("No children in " + view);
                            break;
                        case KEYCODE_N:
                            inspector.promptForText(inspector::navigateToId);
                            break;
                        case KEYCODE_U:
                            final View parent = inspector.currentView();
                            // The unbraced if covers the whole try statement, so a null view skips
                            // straight to the failure message.
                            if (parent != null)
                                try {
                                    final ViewGroup parentGroup = ViewHierarchy.parentOf(parent);
                                    log("Navigate up to " + parentGroup);
                                    inspector.pushView(parentGroup);
                                    break;
                                }
                                catch (IllegalArgumentException e) {
                                    // An IllegalArgumentException from parentOf prints its trace
                                    // and falls through to the failure message below.
                                    e.printStackTrace();
                                }
                            log("Cannot navigate up from " + parent);
                            break;
                        case KEYCODE_0:
                        case KEYCODE_1:
                        case KEYCODE_2:
                        case KEYCODE_3:
                        case KEYCODE_4:
                        case KEYCODE_5:
                        case KEYCODE_6:
                        case KEYCODE_7:
                        case KEYCODE_8:
                        case KEYCODE_9:
                            final View child = inspector.currentView();
                            // Android's digit key codes are consecutive, so the subtraction gives
                            // the child index: KEYCODE_3 yields 3.
                            final int childIndex = keyCode - KEYCODE_0;
                            if (child instanceof ViewGroup) {
                                // getChildAt returns null for an index with no child, so a missing
                                // child and a view that is not a ViewGroup both end in the failure
                                // message.
                                final View view2 = ((ViewGroup) child).getChildAt(childIndex);
                                if (view2 != null) {
                                    log("Navigate down (" + childIndex + ") to " + view2);
                                    inspector.pushView(view2);
                                    break;
                                }
                            }
                            log("Cannot navigate down from " + child);
                            break;
                        case KEYCODE_R:
                            // Logging is on here, so a name already registered for this view is
                            // reported and selected again instead of being looked up anew.
                            inspector.promptForText(name -> inspector.registerProperty(true, name));
                            break;
                        case KEYCODE_P:
                            inspector.showProperties();
                            break;
                        case KEYCODE_A:
                            System.gc();
                            final Table<View, String, TypedAccessor<?>> properties = inspector.propertyMap;
                            // The flag becomes true once any row is logged, so "No properties
                            // registered" prints only when the table has no rows; an AtomicBoolean
                            // is used because the lambda cannot assign a local variable.
                            final AtomicBoolean empty = new AtomicBoolean();
                            Pipeline.from(properties.rowMap().entrySet()).forEachValue(entry -> {
                                empty.set(true);
                                // Each row prints as the view followed by a map from property name
                                // to its current value; transformValues reads each accessor when
                                // the string is built.
                                log(entry.getKey() + ": " + String.valueOf(Maps.transformValues(entry.getValue(), TypedAccessor::get)));
                            });
                            if (!empty.get()) log("No properties registered");
                            break;
                        case KEYCODE_T:
                            // The entered text becomes the BigDecimal amount used by the two step
                            // shortcuts below.
                            inspector.promptForText(inspector::setStepSize);
                            break;
                        case KEYCODE_NUMPAD_ADD:
                            // Ctrl + and Ctrl - are bound only to the numpad plus and minus keys,
                            // not to the main-row keys.
                            inspector.step(true);
                            break;
                        case KEYCODE_NUMPAD_SUBTRACT:
                            inspector.step(false);
                            break;
                    }
                break;
        }
    }
}
