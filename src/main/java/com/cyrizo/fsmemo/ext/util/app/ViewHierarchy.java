/*
 * Helpers for a view's parent and children. parentOf requires the parent to be a ViewGroup and
 * builds its failure message through NoParentMessage; removeFromParent depends on that check.
 */
package com.cyrizo.fsmemo.ext.util.app;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.cyrizo.fsmemo.ext.util.Preconditions;

public class ViewHierarchy {

    public static ViewGroup parentOf(View view) {
        ViewParent parent = view.getParent();
        Preconditions.checkArgument(
                parent instanceof ViewGroup
                , NoParentMessage.create(view));
        // The cast is only reached after the instanceof check has passed.
        return (ViewGroup) parent;
    }

    public static void removeFromParent(View view) {
        parentOf(view).removeView(view);
    }

    public static <T extends View> T getOnlyChild(ViewGroup parent) {
        // A group with zero children or with more than one fails the check; the cast to T is
        // unchecked, so a wrong type fails at the caller.
        Preconditions.checkArgument(parent.getChildCount() == 1);
        return (T) parent.getChildAt(0);
    }

}
