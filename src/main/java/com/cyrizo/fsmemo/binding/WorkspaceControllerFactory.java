/*
 * Dagger factory that builds a new WorkspaceController on every get, pulling each of the five
 * constructor arguments from its own provider at that moment. Instances come only from create,
 * which hands the providers to the private constructor in the same order as the controller's
 * constructor parameters.
 */
package com.cyrizo.fsmemo.binding;

import com.cyrizo.fsmemo.app.AppPreferences;
import com.cyrizo.fsmemo.ext.util.ErrorLogger;
import com.cyrizo.fsmemo.index.MetadataIndex;
import com.cyrizo.fsmemo.purchase.SessionManager;
import com.cyrizo.fsmemo.core.BaseFragment;

import javax.inject.Provider;

public final class WorkspaceControllerFactory implements dagger.internal.Factory {
  private final Provider<ErrorLogger> utilProvider;

  private final Provider<AppPreferences> memosProvider;

  private final Provider<BaseFragment> modelProvider;

  private final Provider<SessionManager> settingsProvider;

  private final Provider<MetadataIndex> groupsProvider;

  /**
   * No caching here: each call constructs a new controller, so repeated get calls return distinct
   * instances.
   */
  @Override
  public final Object get() { 
    return new WorkspaceController(
        utilProvider.get(), memosProvider.get(), modelProvider.get(), settingsProvider.get(), groupsProvider.get());
  }

  private WorkspaceControllerFactory(
      Provider<ErrorLogger> utilProvider,
      Provider<AppPreferences> memosProvider,
      Provider<BaseFragment> modelProvider,
      Provider<SessionManager> settingsProvider,
      Provider<MetadataIndex> groupsProvider) {
    // These asserts reject null providers only when assertions are enabled at run time; otherwise
    // a null provider fails later, inside get.
    assert utilProvider != null;
    this.utilProvider = utilProvider;
    assert memosProvider != null;
    this.memosProvider = memosProvider;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
    assert settingsProvider != null;
    this.settingsProvider = settingsProvider;
    assert groupsProvider != null;
    this.groupsProvider = groupsProvider;
  }

  public static dagger.internal.Factory<WorkspaceController> create(
      Provider<ErrorLogger> utilProvider,
      Provider<AppPreferences> memosProvider,
      Provider<BaseFragment> modelProvider,
      Provider<SessionManager> settingsProvider,
      Provider<MetadataIndex> groupsProvider) {  
    return new WorkspaceControllerFactory(
        utilProvider, memosProvider, modelProvider, settingsProvider, groupsProvider);
  }
}
