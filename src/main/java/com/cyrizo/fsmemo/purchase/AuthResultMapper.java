/*
 * Final step of the login pipeline: turns a UserTemp into a Flagged VersionedAccessToken, whose
 * flag tells whether the data came fresh from the server. The session is applied while the token
 * is being built, so the manager's state and streams change here.
 */
package com.cyrizo.fsmemo.purchase;

import java8.util.Optional;

import com.cyrizo.fsmemo.ext.userdata.VersionedAccessToken;
import com.cyrizo.fsmemo.ext.util.Flagged;

final class AuthResultMapper implements rx.functions.Func1 {

  private final SessionManager manager;

  private AuthResultMapper(SessionManager user) {
    this.manager = user;
  }

  @SuppressWarnings("unchecked")
  @Override
  public final Object call(final Object temp) {
    final UserTemp user = (UserTemp) temp;
    final boolean isFresh = user.isFresh;
    final Optional version = user.resourceVersion;
    final Optional token = user.user.map(AccessTokenMapper.create(this.manager, user.socialAccess));
    // An empty user means no session could be loaded, so the pipeline fails with a NETWORK
    // TypedException.
    if (!token.isPresent()) {
      throw sneakyThrow((Throwable) NetworkErrorSupplier.getInstance().get());
    }
    return Flagged.of(isFresh, VersionedAccessToken.create(version, (String) token.get()));
  }

  public static rx.functions.Func1 create(SessionManager user) {
    return new AuthResultMapper(user);
  }

  // Rethrows the given throwable without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
