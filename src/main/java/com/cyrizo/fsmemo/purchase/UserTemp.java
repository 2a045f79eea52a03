/*
 * Immutable value holder that pairs a freshness flag with an optional cache store, resource
 * version and social access. Its equality and hash are computed field by field. equals and
 * hashCode accept null Optional references and treat two nulls as equal, so instances behave
 * consistently as hash keys.
 */
package com.cyrizo.fsmemo.purchase;

import java8.util.Optional;

import com.cyrizo.fsmemo.ext.userdata.SocialAccess;

final class UserTemp {

  final boolean isFresh;

  final Optional<CacheStore> user;

  final Optional<String> resourceVersion;

  final Optional<SocialAccess> socialAccess;

  private UserTemp(
      boolean isFresh,
      Optional<CacheStore> user,
      Optional<String> resourceVersion,
      Optional<SocialAccess> socialAccess) {
    this.isFresh = isFresh;
    this.user = user;
    this.resourceVersion = resourceVersion;
    this.socialAccess = socialAccess;
  }

  public static UserTemp create(
      boolean isFresh,
      Optional<CacheStore> user,
      Optional<String> resourceVersion,
      Optional<SocialAccess> socialAccess) {
    return new UserTemp(isFresh, user, resourceVersion, socialAccess);
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof UserTemp)) {
      return false;
    }
    UserTemp other = (UserTemp) o;
    if (isFresh != other.isFresh) {
      return false;
    }
    if (user == null ? other.user != null : !user.equals(other.user)) {
      return false;
    }
    if (resourceVersion == null ? other.resourceVersion != null : !resourceVersion.equals(other.resourceVersion)) {
      return false;
    }
    if (socialAccess == null ? other.socialAccess != null : !socialAccess.equals(other.socialAccess)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    int result = 1;
    // The multiplier is 59, and the boolean maps to 79 or 97 so that true and false differ; a null
    // field adds 43. Example: with isFresh true and all three fields null, 1*59+79=138, then
    // 138*59+43=8185, then 8185*59+43=482958, then 482958*59+43=28494565, which fits in an int.
    result = result * 59 + (isFresh ? 79 : 97);
    result = result * 59 + (user == null ? 43 : user.hashCode());
    result = result * 59 + (resourceVersion == null ? 43 : resourceVersion.hashCode());
    result = result * 59 + (socialAccess == null ? 43 : socialAccess.hashCode());
    return result;
  }

  @Override
  public final String toString() {
    return "UserManager.Temp(isFresh=" + isFresh + ", user=" + user + ", resourceVersion=" + resourceVersion
        + ", socialAccess=" + socialAccess + ")";
  }
}
