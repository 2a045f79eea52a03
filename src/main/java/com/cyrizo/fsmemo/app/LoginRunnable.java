/*
 * Starts a login from the sharer's activity with read permissions for the public profile and the
 * friend list. fetchFriends wraps it in a Single, and the login outcome arrives later through
 * LoginCallback.
 */
package com.cyrizo.fsmemo.app;

import com.google.common.collect.ImmutableList;

final class LoginRunnable implements Runnable {

    private final FacebookSharer sharer;

    private LoginRunnable(FacebookSharer sharer) {
        this.sharer = sharer;
    }

    public static Runnable create(FacebookSharer sharer) {
        return new LoginRunnable(sharer);
    }

    @Override
    public final void run() {
        com.facebook.login.LoginManager.getInstance().logInWithReadPermissions(sharer.activity, ImmutableList.of("public_profile", "user_friends"));
    }
}
