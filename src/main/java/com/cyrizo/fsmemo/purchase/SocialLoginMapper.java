/*
 * Success handler for social login: builds a CacheStore from the server's UserDataResponse,
 * applies it with the given social access as the current session, and returns the saved
 * UserSession in an Optional. Applying it replaces the session and pushes all of SessionManager's
 * streams.
 */
package com.cyrizo.fsmemo.purchase;

import java8.util.Optional;

import com.cyrizo.fsmemo.ext.functions.UserDataResponse;
import com.cyrizo.fsmemo.ext.userdata.SocialAccess;

public final class SocialLoginMapper implements rx.functions.Func1 {
    
    private final SessionManager manager;
    private final SocialAccess access;
    
    private SocialLoginMapper(SessionManager manager, SocialAccess access) {
        this.manager = manager;
        this.access = access;
    }
    
    @Override
    public final Object call(final Object result) {
        return Optional.of(this.manager.applySession(CacheStore.create(this.manager.storage, (UserDataResponse) result), this.access));
    }
    
    public static rx.functions.Func1 create(SessionManager manager, SocialAccess access) {
        return new SocialLoginMapper(manager, access);
    }
}
