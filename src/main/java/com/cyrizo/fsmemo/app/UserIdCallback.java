/*
 * Graph callback for the user-id request. It pairs the returned id with the login token into a
 * SocialAccess, passes that to shareEntry, and then clears the sharer's pending request.
 */
package com.cyrizo.fsmemo.app;

import com.cyrizo.fsmemo.ext.userdata.SocialAccess;
import com.facebook.AccessToken;

import org.json.JSONObject;

final class UserIdCallback implements com.facebook.GraphRequest.GraphJSONObjectCallback {

    private final FacebookSharer sharer;
    private final AccessToken token;

    private UserIdCallback(FacebookSharer sharer, AccessToken token) {
        this.sharer = sharer;
        this.token = token;
    }

    public static com.facebook.GraphRequest.GraphJSONObjectCallback create(FacebookSharer sharer, AccessToken token) {
        return new UserIdCallback(sharer, token);
    }

    @Override
    public final void onCompleted(JSONObject jsonObject, com.facebook.GraphResponse response) {
        // A null JSON object skips the hand-off to shareEntry, but pendingRequest is still cleared
        // below.
        if (jsonObject != null) {
            sharer.shareEntry(SocialAccess.create(jsonObject.optString("id"), token.getToken()));
        }
        sharer.pendingRequest = null;
    }
}
