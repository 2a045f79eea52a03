/*
 * Hosts the memo editing screen and also serves as the Dagger module for it. onViewReady builds a
 * DrawingComponent from the activity's component and this fragment, then injects the fragment,
 * which runs bindStreams, and a new MemoPresenter. bindStreams registers back-press handlers on
 * the FragmentBackStack, and onDestroyView removes them only if that registration happened. The
 * provider methods expose the controller's draft editor and per-event flag streams, and the static
 * helpers hold the step logic for back handling, click binding, icon tinting and locale-dependent
 * images.
 */
package com.cyrizo.fsmemo.binding;

import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.cyrizo.fsmemo.MenuFragment;
import com.cyrizo.fsmemo.Router2;
import com.cyrizo.fsmemo.LocaleManager;
import com.cyrizo.fsmemo.R;
import com.cyrizo.fsmemo.ZooActivity;
import com.cyrizo.fsmemo.ZooActivityComponent;
import com.cyrizo.fsmemo.context.EditEvent;
import com.cyrizo.fsmemo.edit.MemoTarget;
import com.cyrizo.fsmemo.core.FragmentBackStack;
import com.cyrizo.fsmemo.core.Link;
import com.cyrizo.fsmemo.core.ModelFragment;
import com.cyrizo.fsmemo.ext.drawing.ColorChoice;
import com.cyrizo.fsmemo.ext.drawing.SizeLevel;
import com.cyrizo.fsmemo.ext.memo.text.TextAlign;
import com.cyrizo.fsmemo.ext.util.ErrorLogger;
import com.cyrizo.fsmemo.ext.util.subscriptions.Lifecycle;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.common.base.Supplier;

import java8.util.function.Consumer;
import java8.util.Optional;
import dagger.Module;
import dagger.Provides;
import dagger.internal.Preconditions;

import java.util.concurrent.atomic.AtomicBoolean;

import javax.inject.Inject;
import javax.inject.Named;

import rx.Single;
import rx.Observable;
import rx.functions.Action0;
import rx.functions.Action1;

@Module
public class EditFragment extends ModelFragment<MemoTarget>
{
    private static final ColorFilter BLACK_FILTER;
    /**
     * Set by bindStreams and cleared by onDestroyView, so back-stack entries are removed only
     * after they were inserted, and never twice.
     */
    private boolean subscribed;
    /**
     * Holds the component built in onViewReady; volatile so a read from another thread sees the
     * latest instance.
     */
    volatile ViewComponent component;

    // Sizes the view as a square relative to the given width, scaled from a 1080px reference
    static void scaleView(final View view, final int width, final int variant, final boolean large) {
        final ViewGroup.LayoutParams params = view.getLayoutParams();
        final int size;
        if (large) {
            if (variant == 0) {
                // Example: a 720px width with large set and variant 0 gives 720*322/1080 = 214
                // after integer division; multiplying before dividing keeps the precision.
                size = width * 322 / 1080;
            } else {
                size = width * 230 / 1080;
            }
        } else if (variant == 0) {
            size = width * 250 / 1080;
        } else {
            size = width * 170 / 1080;
        }
        params.height = size;
        params.width = size;
        view.setLayoutParams(params);
    }

    @Override
    public final View createView(final ViewGroup parent) {
        return inflate2(R.layout.fragment_edit, parent);
    }

    @Override
    public final void onDestroyView()
    {
        if (subscribed)
        {
            subscribed = false;
            final FragmentBackStack component = getComponent();
            // Removes the entries keyed by the child fragment manager and by this fragment, which
            // are the same keys bindStreams inserts under.
            component.getEntry(getChildFragmentManager()).remove();
            component.getEntry(this).remove();
        }
        super.onDestroyView();
    }

    @Override
    public final void onViewReady()
    {
        final ComponentBuilder builder = DrawingComponent.builder();
        // The host must be a ZooActivity with its component already set; checkNotNull fails fast
        // otherwise.
        builder.appComponent = Preconditions.checkNotNull(((ZooActivity) getActivity()).component);
        builder.editorComponent = Preconditions.checkNotNull(this);
        if (builder.editorComponent == null) {
            builder.editorComponent = new EditFragment();
        }
        if (builder.appComponent == null) {
            throw new IllegalStateException(ZooActivityComponent.class.getCanonicalName() + " must be set");
        }
        final ViewComponent component = new DrawingComponent(builder, (byte) 0);
        this.component = component;
        // Injecting this fragment invokes the @Inject method bindStreams, so the back handlers are
        // registered at this point.
        component.inject(this);
        // A presenter is created for each view and gets its own injection from the same component.
        component.inject(new MemoPresenter(this));
    }

    @Inject
    final void bindStreams(final ErrorLogger exceptions, final WorkspaceController controller, final AtomicBoolean expiration, final Single<Optional<?>> dependencies)
    {
        final FragmentBackStack backStack = getComponent();
        final Link link = backStack.getEntry(getFragmentManager());
        final FragmentManager childManager = getChildFragmentManager();
        final Lifecycle subscriptions = getScope();
        // A new latch for each binding: handleBack sets it while a load is in flight, and the
        // action built on it runs once the dependencies Single terminates.
        final AtomicBoolean latch = new AtomicBoolean();
        final Action0 reset = RunOnceAction.create(latch);
        // doAfterTerminate runs reset after success and after error alike.
        final Single<Optional<?>> single = dependencies.doAfterTerminate(reset);
        // Both handlers are inserted after the entry for this fragment's own manager;
        // LoadCondition receives exactly the arguments handleBack takes.
        link.insertAfter(childManager, FragmentCheckAction.create(childManager));
        link.insertAfter(this, LoadCondition.create(controller, expiration, latch, subscriptions, single, backStack, exceptions));
        // Marks the entries as inserted for onDestroyView.
        this.subscribed = true;
    }

    @Provides
    static Consumer<Optional<String>> provideResemblanceSetter(final WorkspaceController component) {
        return ResemblanceSetter.create(component);
    }

    @Provides
    @Named("pattern")
    static Consumer<String> providePatternSetter(final WorkspaceController component) {
        return PatternSetter.create(component);
    }

    @Provides
    @Named("sticker")
    static Consumer<String> provideTextConsumer(final WorkspaceController component) {
        return StickerAdder.create(component);
    }

    @Provides
    static Supplier<ColorChoice> provideColorChoices(final WorkspaceController component) {
        // Bound to the editor that getDraft returns at provision time; each get then reads that
        // editor's color field.
        return ColorSupplier.create(component.getDraft());
    }

    @Provides
    static Supplier<SizeLevel> provideSizeSupplier(final WorkspaceController component) {
        return SizeSupplier.create(component.getDraft());
    }

    @Provides
    static Consumer<ColorChoice> provideColorAction(final WorkspaceController component) {
        return ColorSetter.create(component.getDraft(), component);
    }

    @Provides
    static Consumer<SizeLevel> provideSizeAction(final WorkspaceController component) {
        return SizeSetter.create(component.getDraft(), component);
    }

    @Provides
    static Consumer<TextAlign> provideAlignAction(final WorkspaceController component) {
        return AlignSetter.create(component);
    }

    static {
        // SRC_IN repaints each visible pixel of the drawable in the filter color while keeping its
        // alpha; applyFilter uses this for disabled icons.
        BLACK_FILTER = new PorterDuffColorFilter(-16777216, PorterDuff.Mode.SRC_IN);
    }

    /**
     * The names keep the three Observable<Boolean> bindings apart; each one is the controller's
     * flag relay for a single EditEvent.
     */
    @Provides
    @Named("color")
    static Observable<Boolean> provideStateStream(final WorkspaceController component) {
    return component.getFlagRelay(EditEvent.SET_COLOR);
}

    @Provides
    @Named("size")
    static Observable<Boolean> provideFlagStream(final WorkspaceController component) {
        return component.getFlagRelay(EditEvent.SET_SIZE);
    }

    @Provides
    @Named("align")
    static Observable<Boolean> provideBooleanStream(final WorkspaceController component) {
        return component.getFlagRelay(EditEvent.SET_ALIGN);
    }

    @Provides
    static Observable<Optional<SizeLevel>> provideSizeOptions(final WorkspaceController component) {
        // Streams the draft editor's optional size level.
        return component.getDraft().observeSize();
    }

    static void openHome(final Router2 navigator) {
        navigator.showFragmentOfClass(MenuFragment.class);
    }

    static void closeScreen(final Router2 navigator) {
        navigator.popAllEntries();
    }

    static void resetFlag(final AtomicBoolean flag) {
        flag.set(false);
    }

    // Pops the child back stack if it has entries; returns whether it did
    static boolean popChildBackStack(final FragmentManager fragmentManager) {
        boolean popped;
        if (fragmentManager.getBackStackEntryCount() > 0) {
            // popBackStackImmediate finishes the pop before returning, so a true result means the
            // stack has already shrunk.
            fragmentManager.popBackStackImmediate();
            popped = true;
        } else {
            popped = false;
        }
        return popped;
    }

    // Back handling: undo first, otherwise load once and pop the back stack when the result arrives
    static boolean handleBack(final WorkspaceController controller, final AtomicBoolean expiration, final AtomicBoolean latch,
            final Lifecycle subscriptions, final Single single, final FragmentBackStack backStack, final ErrorLogger errorLogger) {
        boolean handled = true;
        // When the UNDO event returns true, the back press is consumed without loading anything.
        if (!controller.isFlagSet(EditEvent.UNDO, null)) {
            // Parsed as (debug && !expiration) || latch.getAndSet(true). When Router2.debug is set
            // and expiration is false, the latch is never touched. Otherwise the first press sets
            // the latch and starts the load, and a second press before the reset runs finds it set
            // and returns false, so the press falls through.
            if (Router2.debug && !expiration.get() || latch.getAndSet(true)) {
                handled = false;
            } else {
                // On success the result goes to RequestSubscribeAction for the back stack; errors
                // go to the error logger.
                final Action1 onResult = RequestSubscribeAction.create(backStack);
                subscriptions.subscribe(single, onResult, ErrorLogAction3.create(errorLogger));
            }
        }
        return handled;
    }

    static void showLocalizedImage(final SimpleDraweeView view, final LocaleManager locales) {
        // Uses the same language test as DraweeImageAction, with a different pair of resources.
        switch (locales.getLocale().getLanguage()) {
            case "de":
                view.setImageURI(Uri.parse("res:///2130837701"));
                break;
            default:
                view.setImageURI(Uri.parse("res:///2130837700"));
                break;
        }
    }

    static void bindClick(final ImageView view, final WorkspaceController controller, final EditEvent event, final Boolean enabled) {
        // A false value removes the listener, so taps on a disabled icon do nothing.
        view.setOnClickListener(enabled.booleanValue() ? PresenterClickAction.create(controller, event) : null);
    }

    static void dispatchEvent(final WorkspaceController controller, final EditEvent event) {
        // The boolean result is discarded; only the event's effect on the controller matters.
        controller.isFlagSet(event, null);
    }

    static void applyFilter(final ImageView view, final Boolean enabled) {
        final Drawable drawable = view.getDrawable();
        // Enabled clears any tint and disabled paints the icon with BLACK_FILTER; the view must
        // already have a drawable.
        drawable.setColorFilter(enabled.booleanValue() ? null : BLACK_FILTER);
    }

    static void popIfPresent(final FragmentBackStack backStack, final Optional result) {
        // An empty result does nothing.
        result.ifPresent(PresenterStartAction.create(backStack));
    }

    static void pop(final FragmentBackStack backStack) {
        backStack.dispatchBack();
    }

    /**
     * Identity mapping for a Boolean stream.
     */
    static Boolean passThrough(final Boolean enabled) {
        return enabled;
    }
}
