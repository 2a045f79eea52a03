/*
 * Dagger members injector for WorkspacePresenter that runs four setup methods in a fixed order,
 * fetching each dependency from its provider anew at every use.
 */
package com.cyrizo.fsmemo.binding;

import com.cyrizo.fsmemo.ext.drawing.ResourceProvider;
import com.cyrizo.fsmemo.ext.util.ErrorLogger;

import java.util.concurrent.atomic.AtomicBoolean;

import javax.inject.Provider;
import lombok.AllArgsConstructor;

/**
 * Lombok builds the constructor from the four provider fields in declaration order: utilProvider,
 * controllerProvider, flagProvider, adapterProvider.
 */
@AllArgsConstructor
public final class StateMembersInjector<T> implements dagger.MembersInjector {
  @Override
  public final void injectMembers(Object o) {
    WorkspacePresenter instance = (WorkspacePresenter) o;
    // A null target is rejected before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    } else {
        // The controller and flag reach setupWorkspace before layers are subscribed, the
        // background refreshed and pattern binding done.
        instance.setupWorkspace(this.utilProvider.get(), this.controllerProvider.get(), this.flagProvider.get());
        instance.subscribeLayers(this.utilProvider.get(), this.controllerProvider.get(), this.adapterProvider.get());
        instance.refreshBackground(this.adapterProvider.get());
        instance.bindPatternAndResemblance(this.utilProvider.get(), this.controllerProvider.get(), this.adapterProvider.get());
    }
  }

  private Provider<ErrorLogger> utilProvider;
  private Provider<WorkspaceController> controllerProvider;
  private Provider<AtomicBoolean> flagProvider;
  private Provider<ResourceProvider> adapterProvider;
}
