/*
 * Wires the editor views' dependencies. initialize builds seven providers from one ComponentHolder
 * and then three Dagger MembersInjectors, and each inject overload hands its target to the
 * matching injector. The providers are shared: the error logger, workspace controller, atomic flag
 * and resource providers feed all three injectors. Each provider copies the holder's component at
 * construction and asks it again on every get, keeping no value itself.
 */
package com.cyrizo.fsmemo.binding;

import android.view.MotionEvent;

import com.cyrizo.fsmemo.LocaleManager;
import com.cyrizo.fsmemo.app.SoftInputController;
import com.cyrizo.fsmemo.ext.drawing.ResourceProvider;
import com.cyrizo.fsmemo.ext.util.ErrorLogger;
import com.cyrizo.fsmemo.ext.util.ValueHolder;

import java.util.concurrent.atomic.AtomicBoolean;

import javax.inject.Provider;

public final class EditorComponentImpl implements AppComponent {
  private Provider<ErrorLogger> errorLoggerProvider;

  private Provider<WorkspaceController> workspaceControllerProvider;

  private Provider<AtomicBoolean> atomicBooleanProvider;

  private Provider<ResourceProvider> resourceProvider;

  private Provider<LocaleManager> localeManagerProvider;

  private Provider<rx.subjects.BehaviorSubject<LocaleManager>> localeSubjectProvider;

  private Provider<rx.Observable<ValueHolder<MotionEvent>>> touchEventsProvider;

  private dagger.MembersInjector<MemoEditPreviewView> editorMembersInjector;

  private dagger.MembersInjector<ZoomedEditorView> zoomedEditorInjector;

  private Provider<SoftInputController> softInputControllerProvider;

  private dagger.MembersInjector<MemoZoomEditor> memoZoomEditorInjector;

  EditorComponentImpl(ComponentHolder componentHolder, byte unused) {
    this(componentHolder);
  }

  private EditorComponentImpl(ComponentHolder componentHolder) {
    // With assertions off, a null holder is not caught here; it fails with NullPointerException
    // when the first provider reads component.
    assert componentHolder != null;
    initialize(componentHolder);
  }

  /**
   * Returns a fresh holder. Its component must be filled in before it is passed to the
   * constructor, because the providers copy it at that point.
   */
  public static ComponentHolder builder() {
    return new ComponentHolder((byte) 0);
  }

  private void initialize(final ComponentHolder componentHolder) {

    this.errorLoggerProvider =
        new ErrorLoggerProvider(this, componentHolder);

    this.workspaceControllerProvider =
        new WorkspaceControllerProvider(this, componentHolder);

    this.atomicBooleanProvider =
        new AtomicBooleanProvider(this, componentHolder);

    this.resourceProvider =
        new DrawingResourcesProvider(this, componentHolder);

    this.localeManagerProvider =
        new LocaleManagerProvider(this, componentHolder);

    this.localeSubjectProvider =
        new LocaleSubjectProvider(this, componentHolder);

    this.touchEventsProvider =
        new MotionEventBusProvider(this, componentHolder);

    // Each injector is created only after the providers it takes, since create receives the
    // fields' current values and a field not yet assigned would be passed as null.
    this.editorMembersInjector =
        EditorMembersInjector.create(
            errorLoggerProvider,
            workspaceControllerProvider,
            atomicBooleanProvider,
            resourceProvider,
            localeManagerProvider,
            localeSubjectProvider,
            touchEventsProvider);

    // ZoomedEditorView gets only the first four of the shared providers.
    this.zoomedEditorInjector =
        CanvasMembersInjector.create(
            errorLoggerProvider,
            workspaceControllerProvider,
            atomicBooleanProvider,
            resourceProvider);

    // Created before memoZoomEditorInjector, the only injector that takes it.
    this.softInputControllerProvider =
        new SoftInputControllerProvider(this, componentHolder);

    this.memoZoomEditorInjector =
        EditorActivityInjector.create(
            errorLoggerProvider,
            workspaceControllerProvider,
            atomicBooleanProvider,
            resourceProvider,
            softInputControllerProvider,
            localeSubjectProvider);
  }

  @Override
  public final void inject(MemoEditPreviewView memoEditPreviewView) {
    editorMembersInjector.injectMembers(memoEditPreviewView);
  }

  @Override
  public final void inject(ZoomedEditorView zoomedEditor) {
    zoomedEditorInjector.injectMembers(zoomedEditor);
  }

  @Override
  public final void inject(MemoZoomEditor activity) {
    memoZoomEditorInjector.injectMembers(activity);
  }
}
