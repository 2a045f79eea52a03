/*
 * Guava function that turns a TaskType into the text of its gold reward from the captured user
 * data; a reward of 150 becomes "150". MoreCoinsPopup uses it to label rows 1 to 3.
 */
package com.cyrizo.fsmemo.popup;

import com.cyrizo.fsmemo.ext.userdata.TaskType;
import com.cyrizo.fsmemo.ext.userdata.UserDataView;

final class ShareLabelFunc implements com.google.common.base.Function {

    private final UserDataView featureLabels;

    private ShareLabelFunc(UserDataView userDataView) {
        this.featureLabels = userDataView;
    }

    public static com.google.common.base.Function create(UserDataView userDataView) {
        return new ShareLabelFunc(userDataView);
    }

    @Override
    public final Object apply(Object obj) {
        return String.valueOf(this.featureLabels.getTaskGold((TaskType) obj));
    }
}
