/*
 * Fragment that holds a model of type T and carries it across state restoration as JSON under the
 * key "data". The converter comes from the host context, which must implement ConverterProvider,
 * when the fragment attaches. onSaveInstanceState writes the model, and onViewCreated reads it
 * back before BaseFragment opens the scope and calls onViewReady. The concrete T is resolved from
 * the subclass's generic signature.
 */
package com.cyrizo.fsmemo.core;

import static com.cyrizo.fsmemo.ext.util.Preconditions.checkArgument;
import static com.cyrizo.fsmemo.ext.util.Preconditions.checkNotNull;
import static com.cyrizo.fsmemo.ext.util.Preconditions.checkState;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.cyrizo.fsmemo.ext.util.gson.ConverterProvider;
import com.cyrizo.fsmemo.ext.util.gson.JsonConverter;

import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;

import lombok.SneakyThrows;

public abstract class ModelFragment<T> extends BaseFragment {
    /**
     * T as declared on ModelFragment, resolved per subclass in getModelType.
     */
    private static Type modelType;
    static {
        final TypeVariable<?>[] variables = ModelFragment.class.getTypeParameters();
        modelType = variables[0];
    }

    private JsonConverter host;
    public T model;

    public final Type getModelType() {
        // Resolves T against the runtime subclass; e.g. for NoteFragment extends
        // ModelFragment<Note> it returns Note, while a subclass leaving T unbound gets the type
        // variable back.
        return com.google.common.reflect.TypeToken.of(getClass()).resolveType(modelType).getType();
    }

    public final ModelFragment<T> setModel(T model) {
        this.model = checkNotNull(model);
        return this;
    }

    private JsonConverter observeTabType() {
        JsonConverter host = this.host;
        checkState(host != null);
        return host;
    }

    /**
     * Fails the argument check if the host is not a ConverterProvider; this override is final, so
     * subclasses cannot bypass it.
     */
    @Override protected final void onAttachContext(Context context) {
        super.onAttachContext(context);
        checkArgument(context instanceof ConverterProvider);
        host = ((ConverterProvider) context).converter();
    }

    /**
     * SneakyThrows lets checked exceptions from fromJson propagate without being declared.
     */
    @SneakyThrows
    @Override public final void onViewCreated(View view, Bundle savedInstanceState) {
        // Restores before calling super so onViewReady already sees the model; a saved model
        // replaces any model set earlier through setModel.
        if (savedInstanceState != null) {
            final String json = savedInstanceState.getString("data");
            if (json != null) {
                model = observeTabType().fromJson(json, getModelType());
            }
        }
        super.onViewCreated(view, savedInstanceState);
    }

    @Override public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        final T model = this.model;
        // Nothing is saved for a null model, so a restored fragment keeps whatever model it has.
        if (model != null) {
            outState.putString("data", checkNotNull(observeTabType().toJson(model)));
        }
    }

    @Override public void onDestroy() {
        model = null;
        super.onDestroy();
    }
}
