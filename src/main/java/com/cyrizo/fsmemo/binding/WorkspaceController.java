/*
 * Controls the memo workspace: it swaps fragments into the R.id.ws container, lazily builds the
 * memo draft on the main thread, and tracks loading state per EditEvent. Each flag owns a loading
 * entry pairing a BehaviorSubject relay with a holder for the subscription feeding it. toCell
 * packs a flag, its state observable and that entry into a cell; bindRelay subscribes the
 * observable and stores the subscription; onLoadingChanged then updates activeFlags and pushes the
 * value to the relay. The state field is not set by the constructor and must be assigned before
 * isFlagSet is called.
 */
package com.cyrizo.fsmemo.binding;

import android.support.v4.app.Fragment;

import com.cyrizo.fsmemo.R;
import com.cyrizo.fsmemo.app.AppPreferences;
import com.cyrizo.fsmemo.app.di.FragmentScope;
import com.cyrizo.fsmemo.context.EditEvent;
import com.cyrizo.fsmemo.context.FuncStore;
import com.cyrizo.fsmemo.edit.MemoEditor;
import com.cyrizo.fsmemo.edit.MemoPreview;
import com.cyrizo.fsmemo.edit.MemoTarget;
import com.cyrizo.fsmemo.ext.userdata.InventoryType;
import com.cyrizo.fsmemo.ext.userdata.UserDataView;
import com.cyrizo.fsmemo.ext.util.Cell;
import com.cyrizo.fsmemo.ext.util.CollectionUtils;
import com.cyrizo.fsmemo.ext.util.EnumMaps;
import com.cyrizo.fsmemo.ext.util.ErrorLogger;
import com.cyrizo.fsmemo.ext.util.MutableOptional;
import com.cyrizo.fsmemo.ext.util.Preconditions;
import com.cyrizo.fsmemo.ext.util.RandomElements;
import com.cyrizo.fsmemo.index.Index;
import com.cyrizo.fsmemo.index.MetadataIndex;
import com.cyrizo.fsmemo.purchase.SessionManager;
import com.cyrizo.fsmemo.core.BaseFragment;
import com.cyrizo.fsmemo.core.ModelFragment;

import java.util.EnumSet;
import java.util.Map;
import java.util.Random;
import java.util.Set;

import javax.inject.Inject;

@FragmentScope
class WorkspaceController {

  /**
   * Flags currently reported as active.
   */
  final Set<EditEvent> activeFlags;

  /**
   * Loading relay per flag, paired with the holder of the subscription that feeds it.
   */
  final Map<EditEvent, Map.Entry<rx.subjects.BehaviorSubject<Boolean>, MutableOptional<rx.Subscription>>> loadingRelays;


  /**
   * Source of flag states.
   *
   */
  FuncStore state;
  /**
   * Error handler.
   *
   */
  final ErrorLogger errors;
  /**
   * Note editing model.
   *
   */
  private final MemoTarget memoDraft;

  private final AppPreferences memos;

  final BaseFragment model;

  private final SessionManager settings;

  private final MetadataIndex groupSource;

  private final android.support.v4.app.FragmentManager fragmentManager;

  @Inject
  WorkspaceController(ErrorLogger errors,
          AppPreferences memos,
          BaseFragment model,
          SessionManager settings,
          MetadataIndex groupSource) {

    this.activeFlags = EnumSet.noneOf(EditEvent.class);

    this.errors = errors;

    this.memos = memos;

    this.model = model;

    this.settings = settings;

    this.groupSource = groupSource;

    // The cast chain requires model to be a ModelFragment whose model is a MemoTarget; anything
    // else makes construction throw ClassCastException.
    this.memoDraft = (MemoTarget)((ModelFragment)model).model;

    this.fragmentManager = model.getChildFragmentManager();

    // Entries come from DefaultEntrySupplier, each a fresh relay with an empty subscription
    // holder.
    this.loadingRelays = EnumMaps.indexEnum(EditEvent.class, DefaultEntrySupplier.instance());
  }


  public Fragment findWorkspace() {
    return fragmentManager.findFragmentById(R.id.ws);
  }

  /**
   * The "ws" entry is popped inclusively, then a new MemoEditPreviewView tagged "ws_base" replaces
   * the container without a back stack entry, so Back does not undo this replacement.
   */
  public void showDefault() {
    MemoEditPreviewView view = new MemoEditPreviewView();
    final android.support.v4.app.FragmentManager fragmentManager = this.fragmentManager;
    fragmentManager.popBackStack("ws", android.support.v4.app.FragmentManager.POP_BACK_STACK_INCLUSIVE);
    fragmentManager.beginTransaction().replace(R.id.ws, view, "ws_base").commit();
  }

  /**
   * Popping any earlier "ws" entry first keeps repeated calls from stacking several "ws" entries;
   * the new fragment's replacement is recorded under "ws" so Back reverts it.
   */
  public void showFragment(Fragment fragment) {
    final android.support.v4.app.FragmentManager fragmentManager = this.fragmentManager;
    fragmentManager.popBackStack("ws", android.support.v4.app.FragmentManager.POP_BACK_STACK_INCLUSIVE);
    fragmentManager.beginTransaction().replace(R.id.ws, fragment, "ws").addToBackStack("ws").commit();
  }

  /**
   * Returns the current note draft, creating it if not present.
   *
   * @return draft
   */
  public MemoEditor getDraft() {
    final MemoTarget memoDraft = this.memoDraft;

    AppPreferences memos = this.memos;

    final MetadataIndex groupSource = this.groupSource;

    final SessionManager settings = this.settings;

    // May be called only on the UI thread.
    // Initializes draft if not present.

    Preconditions.checkMainThread();

    // A draft already cached on memoDraft is returned unchanged; the block below runs only while
    // edit is null.
    MemoEditor edit = memoDraft.edit;

    if (edit == null) {
      String memoId = memoDraft.memoId;

      Preconditions.checkState(memoId != null);

      MemoPreview preview =
              memos
                      .getMemoEntry(memoId)
                      .getArticle();

      // No stored article exists for this memo, so a default preview is built from a random group.
      if (preview == null) {
        final Index index = groupSource.getIndex();

        final UserDataView userData = settings.getSession();

        Random random = new Random();

        // The inner pick takes a random id from the user's GROUP inventory and looks it up in
        // index.groups; the outer pick takes a random member of that group, e.g. inventory [g1,
        // g2] may yield g2, then one of g2's members.
        String groupId = RandomElements.randomElement(random,
                index.groups.get(
                        RandomElements.randomElement(random, userData.getInventoryIds(
                                InventoryType.GROUP))).members);

        preview = MemoPreview.create(groupId, index.pickDefaultPattern(groupId));
      }

      edit = MemoEditor.of(preview);

      // Caching the editor on memoDraft makes later calls return this same instance.
      memoDraft.edit = edit;
    }

    return edit;
  }



  /**
   * Checks whether the given key is set for a flag.
   *
   * @param flag flag
   * @param key key
   * @return true if it is set
   */
  final boolean isFlagSet(EditEvent flag, @android.support.annotation.Nullable String key) {
    final FuncStore state = this.state;

    Preconditions.checkState(state != null);

    return state.messages
            .get(Preconditions.checkNotNull(flag))
            .apply(key);
  }

  /**
   * Get relay for loading flag.
   *
   * @param flag flag
   * @return loading relay
   */
  final rx.Observable<Boolean> getFlagRelay(EditEvent flag) {
    // The relay is a BehaviorSubject, so a new subscriber first receives the most recent loading
    // value, if one was emitted.
    return loadingRelays.get(Preconditions.checkNotNull(flag)).getKey();
  }

  /**
   * Creates a fresh loading relay entry; a replaced subscription gets unsubscribed.
   */
  static Map.Entry createLoadingEntry() {
    // Each call yields a new BehaviorSubject with no initial value, so subscribers see nothing
    // until the first onLoadingChanged.
    return CollectionUtils.entryOf(rx.subjects.BehaviorSubject.create(), MutableOptional.empty()
            .observe(SubscriptionUnsubscriber.instance()));
  }

  /**
   * The cell's row is the flag, its column the flag's state observable from state.flags, its value
   * the loading entry; bindRelay reads these three parts back.
   */
  static Cell toCell(FuncStore state, Map.Entry entry) {
    EditEvent flag = (EditEvent) entry.getKey();
    return Cell.of(flag, state.flags.get(Preconditions.checkNotNull(flag)), entry.getValue());
  }

  /**
   * Subscribes the flag state observable of a cell and keeps the subscription in its relay entry.
   */
  static void bindRelay(WorkspaceController controller, Cell cell) {
    EditEvent flag = (EditEvent) cell.row;
    Map.Entry entry = (Map.Entry) cell.value;
    rx.subjects.BehaviorSubject relay = (rx.subjects.BehaviorSubject) entry.getKey();
    ((MutableOptional) entry.getValue()).set(
            ((rx.Observable) cell.column).subscribe(StateChangeListener.create(controller, flag, relay)));
  }

  /**
   * activeFlags is updated before the relay emits, so a relay subscriber reading activeFlags
   * already sees the new state; e.g. true adds the flag and emits true, a later false removes it
   * and emits false.
   */
  static void onLoadingChanged(WorkspaceController controller, EditEvent flag, rx.subjects.BehaviorSubject relay,
          Boolean loading) {
    if (loading) {
      controller.activeFlags.add(flag);
    } else {
      controller.activeFlags.remove(flag);
    }
    relay.onNext(loading);
  }
}
