/*
 * Base for undoable edits on a map of paragraph styles keyed by string, with static factories that
 * build each concrete change and a JSON deserializer for them. Each instance looks up its runtime
 * class in TYPES to get the enum tag kept in its type field, and the constructor rejects classes
 * missing from ParagraphChangeType. The deserializer reads that "type" field and maps the tag back
 * to the class to decode. Factories that take TextStyle values store copies, so later edits to the
 * caller's objects do not alter the recorded change.
 */
package com.cyrizo.fsmemo.edit;

import com.cyrizo.fsmemo.ext.memo.text.TextAlign;
import com.cyrizo.fsmemo.ext.memo.text.TextStyle;
import com.cyrizo.fsmemo.ext.annotation.ModelMarker;
import com.cyrizo.fsmemo.ext.util.CollectionUtils;
import com.cyrizo.fsmemo.ext.util.EnumMaps;
import com.cyrizo.fsmemo.ext.util.Preconditions;
import com.cyrizo.fsmemo.ext.util.app.ArgbColor;
import com.cyrizo.fsmemo.ext.util.gson.adapters.EnumFieldDeserializer;
import com.cyrizo.fsmemo.ext.util.gson.adapters.NullChecked;

import com.google.gson.JsonDeserializer;

import java.util.Map;

import lombok.NonNull;

@NullChecked
@ModelMarker
public abstract class ParagraphChange implements Undoable<Map<String, TextStyle>> {

    // Maps each concrete change class to its serialized type tag.
    private static final Map<Class<? extends ParagraphChange>, ParagraphChangeType> TYPES =
            EnumMaps.indexByEnum(ParagraphChangeType.class, ParagraphClassFunction.getInstance());

    /**
     * The field initializer runs before the constructor body, so the check below already sees the
     * tag; getClass() is the concrete subclass, e.g. an AddParagraph gets ADD_PARAGRAPH.
     */
    final ParagraphChangeType type = TYPES.get(getClass());

    ParagraphChange() {
        // Fails for any subclass not listed in ParagraphChangeType, which keeps every instance
        // encodable with a tag the deserializer can read back.
        Preconditions.checkArgument(type != null);
    }


    /**
     * Deserializer keyed on the "type" field, whose ParagraphChangeType value picks the concrete
     * class to decode into through ParagraphTypeFunction.
     */
    public static JsonDeserializer<HistoryChange> typeAdapterFactory() {
        return new EnumFieldDeserializer<>("type", ParagraphChangeType.class,
                ParagraphTypeFunction.getInstance());
    }

    public static ParagraphChange setString(@NonNull String key, @NonNull String target, @NonNull String previous) {
        return new SetString(key, target, previous);
    }

    public static ParagraphChange setColor(@NonNull String key, @NonNull ArgbColor target,
                                           @NonNull ArgbColor previous) {
        return new SetColor(key, target, previous);
    }

    /**
     * Unlike the other setters, size takes no key, so SetSize acts on every paragraph in the map.
     */
    public static ParagraphChange setSize(double target, double previous) {
        return new SetSize(target, previous);
    }

    public static ParagraphChange setAlign(@NonNull String key, @NonNull TextAlign target,
                                           @NonNull TextAlign previous) {
        return new SetAlign(key, target, previous);
    }

    /**
     * Returns the shared FALSE instance.
     */
    public static ParagraphChange setNotTask() {
        return SetIsTask.FALSE;
    }

    /**
     * SetIsTask holds no per-use state, so one shared instance stands for every such edit.
     */
    public static ParagraphChange setTask() {
        return SetIsTask.TRUE;
    }

    public static ParagraphChange replaceParagraphs(
            String key, @NonNull TextStyle newParagraph,
            @android.support.annotation.NonNull Map<String, TextStyle> paragraphs) {
        // Both the new paragraph and each value of the snapshot are copied, so the snapshot keeps
        // the styles as they were when the change was made.
        return new ClearParagraphs(key, newParagraph.copy(),
                CollectionUtils.transformMapValues(paragraphs, ParagraphTextFunction.getInstance()));
    }

    public static ParagraphChange addParagraph(@NonNull String key, @NonNull TextStyle paragraph) {
        return new AddParagraph(key, paragraph.copy());
    }

}
