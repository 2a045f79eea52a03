/*
 * Dagger members injector that sets DirectoryManager's storage and context fields from their
 * providers. It must run after construction and before any method that uses those fields.
 */
package com.cyrizo.fsmemo.index;

import android.content.Context;

import com.cyrizo.fsmemo.ext.util.ErrorLogger;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class IndexMembersInjector implements MembersInjector<DirectoryManager> {
  private final Provider<ErrorLogger> storageProvider;
  private final Provider<Context> contextProvider;

  private IndexMembersInjector(
      Provider<ErrorLogger> storageProvider,
      Provider<Context> contextProvider) {
    assert storageProvider != null;
    this.storageProvider = storageProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public void injectMembers(DirectoryManager instance) {
    // Fails fast with a clear message instead of an opaque error on the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection calls the providers again, so the instance gets whatever those providers
    // return at that moment.
    instance.storage =
         storageProvider.get();
    instance.context =
         contextProvider.get();
  }

  public static MembersInjector<DirectoryManager> create(
      Provider<ErrorLogger> storageProvider,
      Provider<Context> contextProvider) {
    return new IndexMembersInjector(storageProvider, contextProvider);
  }
}
