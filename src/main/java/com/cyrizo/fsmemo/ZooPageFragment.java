/*
 * Shows the zoo page, where each animal group row gets a fence image that follows the group's flag
 * and three cells. Each cell has a sign, a name in the woodsign typeface and a sprite.
 * Dependencies are injected from the hosting activity's component each time the page is shown.
 * bindGroup subscribes to the flag on the given lifecycle and adds cells through bindCell. Each
 * cell records its sprite and a click on its sign in cellNames. openCell chooses between the memo
 * editor and the unlock screen from the current session.
 */
package com.cyrizo.fsmemo;

import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.cyrizo.fsmemo.app.fonts.FontCatalog;
import com.cyrizo.fsmemo.binding.EditFragment;
import com.cyrizo.fsmemo.edit.MemoPreview;
import com.cyrizo.fsmemo.edit.MemoTarget;
import com.cyrizo.fsmemo.di.UnlockAnimalSetFragment;
import com.cyrizo.fsmemo.ext.userdata.InventoryType;
import com.cyrizo.fsmemo.ext.util.CollectionUtils;
import com.cyrizo.fsmemo.ext.util.ErrorLogger;
import com.cyrizo.fsmemo.ext.util.app.TouchRegion;
import com.cyrizo.fsmemo.ext.util.subscriptions.Lifecycle;
import com.cyrizo.fsmemo.index.Index;
import com.cyrizo.fsmemo.index.MetadataIndex;
import com.cyrizo.fsmemo.metadata.mount.MountableImage;
import com.cyrizo.fsmemo.purchase.SessionManager;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;
import java.util.Map;

public class ZooPageFragment extends com.cyrizo.fsmemo.core.Page<List<String>> {

    @Override
    public final View createView(ViewGroup parent) {
        return inflate(R.layout.fragment_zoo_page, parent);
    }

    @Override
    public final void onShow() {
        AppComponentBuilder2 builder = AppComponentImpl2.builder();
        // The activity must be a ZooActivity whose component is already built; checkNotNull throws
        // NullPointerException otherwise.
        builder.module = dagger.internal.Preconditions.checkNotNull(((ZooActivity) fragment.getActivity()).component);
        if (builder.module == null) {
            throw new IllegalStateException(ZooActivityComponent.class.getCanonicalName() + " must be set");
        }
        // A new component is built and injects this page every time onShow runs, not once per
        // fragment.
        new AppComponentImpl2(builder, (byte) 0).inject(this);
    }

    // Binds one animal group row: fence state and its cells
    static void bindGroup(ZooPageFragment owner, List groups, Index groupData, SessionManager auth,
            Lifecycle scheduler, Uri fenceUri, Uri signUri, ErrorLogger reporter, Uri cellUri,
            FontCatalog titleStyle, MetadataIndex locale, List cellNames, Router2 pageNav,
            View view, int position) {
        String groupName = (String) groups.get(position);
        // The name must be a key of groupData.groups; otherwise get returns null and reading
        // members throws NullPointerException.
        List<String> groupCells = groupData.groups.get(groupName).members;
        SimpleDraweeView fenceView = (SimpleDraweeView) view.findViewById(R.id.fence);
        rx.Observable groupState = auth.flagObservable(InventoryType.GROUP, groupName);
        rx.functions.Action1 onGroupState = state -> showFence(fenceView, fenceUri, signUri, (Boolean) state);
        // Subscribed through the given lifecycle; errors are only logged, and the fence keeps the
        // image it last showed.
        scheduler.subscribe(groupState, onGroupState, (rx.functions.Action1) e -> reporter.log((Throwable) e));
        // Three cell views are added with indexes 0, 1 and 2, so groupCells needs at least three
        // names, or bindCell throws IndexOutOfBoundsException.
        owner.findView(R.layout.view_zoo_cell).setContainer(view.findViewById(R.id.cells))
                .addViews(3, (java8.util.function.ObjIntConsumer) (cellView, index) -> bindCell(cellUri, groupCells, titleStyle, locale,
                        groupData, cellNames, auth, groupName, pageNav, (View) cellView, index));
    }

    /**
     * The entry's key is the view to watch and its value is the Runnable to run on touch; other
     * types throw ClassCastException.
     */
    static com.google.common.base.Predicate touchRegionFor(ViewGroup groupView, Lifecycle scheduler, Map.Entry entry) {
        return TouchRegion.between((View) entry.getKey(), groupView).touchEvents(scheduler, (Runnable) entry.getValue());
    }

    static void showFence(SimpleDraweeView fenceView, Uri fenceUri, Uri signUri, Boolean groupState) {
        // true shows fenceUri and false shows signUri; a null state throws NullPointerException on
        // unboxing.
        fenceView.setImageURI(groupState.booleanValue() ? fenceUri : signUri);
        fenceView.invalidate();
    }

    static void bindCell(Uri cellUri, List groupCells, FontCatalog titleStyle, MetadataIndex locale,
            Index groupData, List cellNames, SessionManager auth, String groupName, Router2 pageNav,
            View cellView, int index) {
        SimpleDraweeView signView = (SimpleDraweeView) cellView.findViewById(R.id.sign);
        signView.setImageURI(cellUri);
        TextView textView = (TextView) cellView.findViewById(R.id.name);
        String groupCellName = (String) groupCells.get(index);
        textView.setText(groupCellName);
        textView.setTypeface(titleStyle.woodsignTypeface());
        FrameLayout spriteFoundation = (FrameLayout) cellView.findViewById(R.id.sprite_foundation);
        // The sprite is picked by cell name and mounted into the foundation, and the mounted view
        // is kept for touch forwarding.
        View spriteView = MountableImage.ofLegacy(groupData.pickSprite(groupCellName)).mount(spriteFoundation);
        // Pairs the sprite with a click on the sign; cellNames grows by one for each bound cell
        // and is not cleared here.
        cellNames.add(CollectionUtils.entryOf(spriteView, ViewClickRunnable.create(signView)));
        signView.setOnClickListener(ForwardingClickListener.create(auth, groupName, pageNav, locale, groupCellName));
    }

    // Opens the memo editor for an unlocked group, otherwise the unlock screen
    static void openCell(SessionManager auth, String groupName, Router2 pageNav, MetadataIndex locale,
            String groupCellName) {
        // Ownership is read from the session when openCell runs, not when the cell was bound.
        if (auth.getSession().hasInventoryItem(InventoryType.GROUP, groupName)) {
            // The editor starts from the cell's name and the default pattern the index picks for
            // that name.
            pageNav.showFragment(new EditFragment().setModel(MemoTarget.forEdit(
                    MemoPreview.create(groupCellName, locale.getIndex().pickDefaultPattern(groupCellName)))));
        } else {
            // The unlock screen gets the group name, not the cell name.
            pageNav.showFragment(new UnlockAnimalSetFragment().setModel(groupName));
        }
    }
}
