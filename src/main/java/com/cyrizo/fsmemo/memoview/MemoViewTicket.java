package com.cyrizo.fsmemo.memoview;

import com.cyrizo.fsmemo.ext.annotation.ModelMarker;
import com.cyrizo.fsmemo.ext.util.gson.adapters.NullChecked;
import com.cyrizo.fsmemo.ext.util.gson.adapters.Nullable;
import com.cyrizo.fsmemo.edit.MemoPreview;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.NonNull;
import lombok.ToString;

/**
 * Parameterizes the memo view.
 */
@NullChecked
@ModelMarker
@AllArgsConstructor(access = AccessLevel.PRIVATE)
@ToString
public class MemoViewTicket {

    /**
     * ID of displayed memo.
     */
    public final String memoId;

    /**
     * Preloaded {@link MemoPreview}, may be null.
     */
    public transient @android.support.annotation.Nullable MemoPreview memo;

    /**
     * True if the memo was modified.
     */
    public final boolean modified;

    /**
     * ID of the related reminder, may be null.
     */
    @Nullable
    public String reminderId;

    /**
     * The reminderId is always null here. The memo is transient, so Java serialization and Gson's
     * default settings skip it, and a restored ticket has a null memo.
     */
    public static MemoViewTicket withMemo(@NonNull String memoId, @NonNull MemoPreview memo, boolean modified) {
        return new MemoViewTicket(memoId, memo, modified, null);
    }

    /**
     * The memo is always null and modified is always false here. The reminderId may be null.
     */
    public static MemoViewTicket withReminder(@NonNull String memoId,
                                              @android.support.annotation.Nullable String reminderId) {
        return new MemoViewTicket(memoId, null, false, reminderId);
    }
}
