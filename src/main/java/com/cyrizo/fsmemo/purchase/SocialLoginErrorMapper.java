/*
 * Error handler for social login: wraps the failure in a NETWORK TypedException that names the
 * social access, posts it to the manager's error bus and returns an empty Optional instead of
 * rethrowing. Callers therefore see an empty result rather than an error, matching the Optional
 * that SocialLoginMapper returns on success.
 */
package com.cyrizo.fsmemo.purchase;

import java8.util.Optional;

import com.cyrizo.fsmemo.core.ErrorType;
import com.cyrizo.fsmemo.core.TypedException;
import com.cyrizo.fsmemo.ext.userdata.SocialAccess;

public final class SocialLoginErrorMapper implements rx.functions.Func1 {
    
    private final SessionManager manager;
    private final SocialAccess access;
    
    private SocialLoginErrorMapper(SessionManager manager, SocialAccess access) {
        this.manager = manager;
        this.access = access;
    }
    
    @Override
    public final Object call(final Object err) {
        final Throwable e = (Throwable) err;
        manager.errorBus.onResult(
            new TypedException(ErrorType.NETWORK, "Social login failed: " + access, e));
        return Optional.empty();
    }
    
    public static rx.functions.Func1 create(SessionManager manager, SocialAccess access) {
        return new SocialLoginErrorMapper(manager, access);
    }
}
