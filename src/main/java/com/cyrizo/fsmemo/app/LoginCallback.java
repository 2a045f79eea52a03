/*
 * FacebookCallback registered with the login manager. A successful login first cancels any Graph
 * request still in flight. It then asks the Graph API for the user's id, with UserIdCallback
 * continuing from there, or, when there is no token, passes a null account to shareEntry.
 * Cancellation does nothing, and errors are only logged.
 */
package com.cyrizo.fsmemo.app;

import android.os.AsyncTask;
import android.os.Bundle;

import com.facebook.AccessToken;
import com.facebook.GraphRequest;

import lombok.AccessLevel;
import lombok.RequiredArgsConstructor;

@RequiredArgsConstructor(access = AccessLevel.PACKAGE)
class LoginCallback implements com.facebook.FacebookCallback {

    final FacebookSharer sharer;

    @Override
    public final void onCancel() {
    }

    @Override
    public final void onSuccess(Object o) {
        com.facebook.login.LoginResult loginResult = (com.facebook.login.LoginResult) o;
        AccessToken accessToken = loginResult.getAccessToken();
        // Holding the sharer's lock makes cancel-and-replace of pendingRequest atomic with respect
        // to shareEntry and to other login results.
        synchronized (sharer.lock) {
            AsyncTask pendingTask = sharer.pendingRequest;
            if (pendingTask != null) {
                pendingTask.cancel(true);
                sharer.pendingRequest = null;
            }
            if (accessToken != null) {
                GraphRequest graphRequest = GraphRequest.newMeRequest(accessToken, UserIdCallback.create(sharer, accessToken));
                Bundle parameters = new Bundle();
                // Only the id field is requested, which is the only field UserIdCallback reads.
                parameters.putString("fields", "id");
                graphRequest.setParameters(parameters);
                sharer.pendingRequest = graphRequest.executeAsync();
            } else {
                // shareEntry takes the same lock again; Java monitors are reentrant, so this call
                // does not deadlock.
                sharer.shareEntry(null);
            }
        }
    }

    @Override
    public final void onError(com.facebook.FacebookException error) {
        sharer.errorReporter.log(error, "Fb login failed");
    }
}
