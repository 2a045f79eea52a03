/*
 * Fixed set of editor tabs. Each constant stores two counts named pageSize and rowSize, the
 * EditEvent it triggers, and Android view and color resource ids. The constructor sets them once
 * and they never change.
 */
package com.cyrizo.fsmemo.edit;

import com.cyrizo.fsmemo.R;
import com.cyrizo.fsmemo.context.EditEvent;
import com.cyrizo.fsmemo.ext.annotation.ModelMarker;
import com.cyrizo.fsmemo.ext.annotation.TypeTagB;

@ModelMarker
@TypeTagB
public enum MemoTab {

    RESEMBLANCE(8, 4,
            EditEvent.SET_RESEMBLANCE, R.id.btn_choose_animal, R.color.choose_animal),

    PATTERN(10, 5,
            EditEvent.SET_PATTERN, R.id.btn_choose_memo, R.color.choose_memo),

    STYLE(-2, -1,
            EditEvent.SET_STYLE, R.id.btn_font_typing, R.color.font_typing),

    STICKER(15, 5,
            EditEvent.ADD_STICKER, R.id.btn_add_sticker, R.color.add_sticker);

    public final int pageSize, rowSize, viewId, colorId;

    public final EditEvent funcType;

    /**
     * Argument order is funcType, viewId, colorId, which differs from the order the fields are
     * declared in.
     */
    MemoTab(int pageSize, int rowSize, EditEvent funcType, int viewId, int colorId) {
        this.pageSize = pageSize;
        this.rowSize = rowSize;
        this.funcType = funcType;
        this.viewId = viewId;
        this.colorId = colorId;
    }

}
