/*
 * Holds the state and logic behind a keyboard-driven inspector for editing view properties while
 * the app runs. Commands resolve their target through currentView and find or register a named
 * property, either through a custom type editor or through Properties.propertyOf. They then
 * convert text to the property's type with the JsonConverter and set it. Changing the view with
 * pushView clears the selected property, and every result or failure is printed to standard output
 * through log.
 */
package com.cyrizo.fsmemo.ext.util.app;

import android.app.Activity;
import android.support.annotation.Nullable;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.cyrizo.fsmemo.ext.util.WeakOptional;
import com.cyrizo.fsmemo.ext.util.gson.ConversionException;
import com.cyrizo.fsmemo.ext.util.gson.JsonConverter;
import com.cyrizo.fsmemo.ext.util.accessors.Properties;
import com.cyrizo.fsmemo.ext.util.accessors.TypedAccessor;
import com.google.common.base.Function;
import com.google.common.base.Splitter;
import com.google.common.base.Ascii;
import com.google.common.collect.Table;
import com.google.common.collect.Maps;
import com.google.common.reflect.TypeToken;

import java.lang.ref.WeakReference;
import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import rx.Subscription;

public class PropertyInspector {

    /**
     * Serves as the Context for prompt dialogs and resource lookups, and supplies the content root
     * when no view is selected.
     */
    Activity activity;
    JsonConverter converter;
    /**
     * Key codes held down right now, added and removed by KeyEventSubscriber.
     */
    Set<Integer> pressedKeys;

    private WeakOptional<View> viewStack;

    /**
     * The property most recently registered or selected; Shift Enter and stepping act on it, and
     * pushView clears it.
     */
    WeakOptional<TypedAccessor> propertyStack;

    /**
     * Keyed by view, then by property name with its first letter lower-cased; showProperties and
     * Ctrl A list it.
     */
    @Deprecated
    Table<View, String, TypedAccessor<?>> propertyMap;

    /**
     * Added on forward steps and negated on backward ones; if it is null, step fails inside its
     * try block and only logs the failure.
     */
    BigDecimal stepSize;

    /**
     * Rows are property names and columns are classes; each function builds an accessor for a view
     * of that class and is tried before Properties.propertyOf.
     */
    private Table<String, Class<?>, Function<?, ? extends TypedAccessor<?>>> typeEditors;

    static void log(Object item) {
        System.out.println(String.valueOf(item));
    }

    void pushView(@Nullable final View view) {
        viewStack.set(view);
        // Clearing the selection keeps later edits and steps from reaching a property of the
        // previous view.
        final WeakReference<TypedAccessor> previous = propertyStack.ref.getAndSet(null);
        if (previous != null) previous.get();
    }

    @Nullable final View currentView() {
        System.gc();
        final View view = viewStack.get();
        // Returns null only when the stack yields nothing and the content lookup also returns
        // null.
        return view == null ? activity.findViewById(android.R.id.content) : view;
    }

    /**
     * The text can be submitted through the dialog's callback or with Enter in the single-line
     * field. The Enter path also unsubscribes the dialog, and returning false leaves the editor's
     * default handling in place.
     */
    void promptForText(final java8.util.function.Consumer<String> receiver) {
        final EditText input = new EditText(activity);
        input.setSingleLine(true);
        final Runnable submission = () -> receiver.accept(input.getText().toString());
        final PromptDialog dialog = PromptDialog.create(activity);
        dialog.dialogBuilder.setView(input);
        final Subscription subscription = dialog.setCallback(submission).show();
        input.setOnEditorActionListener((view, actionId, event) -> {
            // IME actions arrive without a key event
            if (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
                submission.run();
                subscription.unsubscribe();
            }
            return false;
        });
    }

    /**
     * Checks the view's class and its supertypes as TypeToken lists them and uses the first one
     * with an editor for this name, so an editor registered for TextView also serves its
     * subclasses. Without a match it falls back to Properties.propertyOf and returns null if that
     * throws IllegalArgumentException.
     */
    @Nullable private TypedAccessor<?> findProperty(View view, String name) {
        final Map<Class<?>, Function<?, ? extends TypedAccessor<?>>> typeEditorMap = typeEditors.row(name);
        if (typeEditorMap != null) {
            final Iterator<?> i = TypeToken.of(view.getClass()).getTypes().rawTypes().iterator();
            while (i.hasNext()) {
                final Function typeResolver = typeEditorMap.get(i.next());
                if (typeResolver != null) {
                    return (TypedAccessor<?>) typeResolver.apply(view);
                }
            }
        }
        try {
            return Properties.propertyOf(view, name);
        }
        catch (IllegalArgumentException ex) {
            ex.printStackTrace();
        }
        return null;
    }

    @Nullable TypedAccessor<?> registerProperty(boolean alreadyRegisteredLogging, String name) {
        final View view = currentView();
        if (view != null) {
            final Table<View, String, TypedAccessor<?>> properties = propertyMap;
            // Only the first character is lower-cased, so "TextSize" and "textSize" share one
            // entry; an empty name throws from charAt(0).
            final String key = Ascii.toLowerCase(name.charAt(0)) + name.substring(1);
            TypedAccessor<?> property = properties.get(view, key);
            if (property != null) {
                if (alreadyRegisteredLogging) log("Already registered property " + name + " for " + view);
                propertyStack.set(property);
                return property;
            }
            property = findProperty(view, key);
            if (property != null) {
                log("Register property " + name + " for " + view);
                properties.put(view, key, property);
                propertyStack.set(property);
                return property;
            }
        }
        // Also reached when currentView returned null, in which case the message names null.
        log("No properties found in " + view + ": " + name);
        return null;
    }

    final void showProperties() {
        final View view = currentView();
        if (view != null) {
            final Map<String, TypedAccessor<?>> properties = propertyMap.row(view);
            if (!properties.isEmpty()) {
                // Values are read through each accessor as the transformed map is formatted, so
                // the log shows live values.
                log(Maps.transformValues(properties, TypedAccessor::get));
                return;
            }
        }
        log("No properties registered for " + view);
    }

    /**
     * Rounds the current value through JSON into a BigDecimal, adds the signed step, then
     * serializes the sum and parses it back as the property's own type. For example, a value of
     * 1.5 with step 0.1 becomes 1.6. A non-numeric value or any other failure is caught and
     * logged.
     */
    void step(boolean positive) {
        final TypedAccessor property = propertyStack.get();
        if (property != null) {
            final Object value = property.get();
            try {
                final Type type = property.getType();
                final BigDecimal step = positive ? stepSize : stepSize.negate();
                property.set(converter.fromJson(converter.toJson(
                    ((BigDecimal) converter.fromJson(converter.toJson(value), BigDecimal.class)).add(step)), type));
                showProperties();
            }
            catch (Exception e) {
                e.printStackTrace();
                log("Failed to step for " + value);
            }
        } else {
            log("No properties to step");
        }
    }

    void navigateToId(String name) {
        // Empty input returns at once without logging.
        if (!name.isEmpty()) {
            try {
                final int id = AndroidUtils.getResourceId(activity, "id", name);
                final View view = currentView();
                if (view != null) {
                    // The id is searched only beneath the current view, so a view outside the
                    // current subtree is reported as not found.
                    final View target = view.findViewById(id);
                    if (target != null) {
                        log("Navigate to " + name + ", " + target);
                        pushView(target);
                        return;
                    }
                }
            }
            catch (IllegalArgumentException e) {
                e.printStackTrace();
            }
            log("View not found: " + name);
        }
    }

    // input is "<property name> <value>"
    void applyPropertyInput(String input) {
        // Runs of spaces produce no empty tokens, so the second token is the value; any further
        // words are ignored, and a missing value is parsed as the empty string.
        final Iterator<String> parts = Splitter.on(' ').omitEmptyStrings().trimResults().split(input).iterator();
        if (!parts.hasNext()) {
            log("No property name in input: " + input);
            return;
        }
        final TypedAccessor property = registerProperty(false, parts.next());
        if (property != null) {
            final Type type = property.getType();
            final String value = parts.hasNext() ? parts.next() : "";
            try {
                property.set(converter.fromJson(value, type));
                showProperties();
            }
            catch (Exception e) {
                e.printStackTrace();
                log("Invalid input for type " + type + ": " + value);
            }
        }
    }

    /**
     * Unlike applyPropertyInput, the whole text is converted, spaces included, and the property
     * comes from the caller instead of a lookup by name.
     */
    void setPropertyValue(TypedAccessor property, String value) {
        final Type type = property.getType();
        try {
            property.set(converter.fromJson(value, type));
            showProperties();
        }
        catch (Exception e) {
            e.printStackTrace();
            log("Invalid input for type " + type + ": " + value);
        }
    }

    void setStepSize(String input) {
        try {
            // On a ConversionException stepSize keeps its previous value; other exceptions are not
            // caught here.
            final BigDecimal step = (BigDecimal) converter.fromJson(input, BigDecimal.class);
            log("Set step: " + step);
            stepSize = step;
        }
        catch (ConversionException e) {
            e.printStackTrace();
            log("Invalid step: " + input);
        }
    }

    /**
     * The COMPLEX_UNIT_PX unit makes size raw pixels rather than the scaled-sp unit that
     * setTextSize(float) uses.
     */
    static void setTextSizeInPixels(TextView view, Float size) {
        view.setTextSize(TypedValue.COMPLEX_UNIT_PX, size.floatValue());
    }

    /**
     * The same factor is applied to both axes, so the view scales uniformly about its pivot.
     */
    static void setScale(View view, Float scale) {
        view.setScaleX(scale);
        view.setScaleY(scale);
    }
}
