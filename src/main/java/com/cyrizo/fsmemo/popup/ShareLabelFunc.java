package com.cyrizo.fsmemo.popup;

import com.cyrizo.fsmemo.ext.userdata.TaskType;
import com.cyrizo.fsmemo.ext.userdata.UserDataView;

/**
 * Turns a TaskType into its gold amount as a decimal string, used as a row label.
 */
final class ShareLabelFunc implements com.google.b.b.bq {

    private final UserDataView featureLabels;

    private ShareLabelFunc(UserDataView userDataView) {
        this.featureLabels = userDataView;
    }

    public static com.google.b.b.bq create(UserDataView userDataView) {
        return new ShareLabelFunc(userDataView);
    }

    @Override
    public final Object a(Object obj) {
        return String.valueOf(this.featureLabels.getTaskGold((TaskType) obj));
    }
}
