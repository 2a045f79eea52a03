package com.cyrizo.fsmemo.purchase;

import c.b.cb;

import com.cyrizo.fsmemo.ext.userdata.VersionedAccessToken;
import com.cyrizo.fsmemo.ext.util.Flagged;

/**
 * Applies the login outcome to the manager. It pairs the resulting access token with the fresh
 * flag and the resource version.
 */
final class AuthResultMapper implements rx.d.aa {

  private final SessionManager manager;

  private AuthResultMapper(SessionManager user) {
    this.manager = user;
  }

  @SuppressWarnings("unchecked")
  @Override
  public final Object a(final Object temp) {
    final UserTemp user = (UserTemp) temp;
    final boolean isFresh = user.isFresh;
    final cb version = user.resourceVersion;
    // applySession runs here as a side effect of the mapping.
    final cb token = user.user.a(AccessTokenMapper.create(this.manager, user.socialAccess));
    // With no access token, a NETWORK "User not available" error is thrown unchecked.
    if (token.a == null) {
      throw sneakyThrow((Throwable) NetworkErrorSupplier.getInstance().S_());
    }
    return Flagged.of(isFresh, VersionedAccessToken.create(version, (String) token.a));
  }

  public static rx.d.aa create(SessionManager user) {
    return new AuthResultMapper(user);
  }

  // Rethrows the given throwable without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
