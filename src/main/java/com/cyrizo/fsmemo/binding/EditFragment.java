package com.cyrizo.fsmemo.binding;

import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.support.v4.app.bi;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.cyrizo.fsmemo.ContentManager;
import com.cyrizo.fsmemo.HomeScreen;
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

import c.b.b.q;
import c.b.cb;
import dagger.Module;
import dagger.Provides;
import dagger.internal.Preconditions;

import java.util.concurrent.atomic.AtomicBoolean;

import javax.inject.Inject;
import javax.inject.b_2;

import rx.Single;
import rx.bq;
import rx.e.a.fz;
import rx.functions.Action0;
import rx.functions.Action1;

/**
 * Edit screen fragment that is also a Dagger module. Its static providers wrap the
 * WorkspaceController and its draft into the setters, suppliers and flag relays the drawing
 * component injects.
 */
@Module
public class EditFragment extends ModelFragment<MemoTarget>
{
    private static final ColorFilter BLACK_FILTER;
    /**
     * Set by bindStreams after it inserts back-stack entries. g() reads it so the entries are
     * removed only once.
     */
    private boolean subscribed;
    /**
     * Assigned in onViewReady before injection runs.
     */
    volatile ViewComponent component;

    // Sizes the view as a square relative to the given width, scaled from a 1080px reference
    static void scaleView(final View view, final int width, final int variant, final boolean large) {
        final ViewGroup.LayoutParams params = view.getLayoutParams();
        // Multiplying before dividing means truncation happens once. For example, width 720,
        // large, variant 0 gives 720*322/1080 = 214. Any nonzero variant takes the second size.
        final int size;
        if (large) {
            if (variant == 0) {
                size = width * 322 / 1080;
            } else {
                size = width * 230 / 1080;
            }
        } else if (variant == 0) {
            size = width * 250 / 1080;
        } else {
            size = width * 170 / 1080;
        }
        // Height and width get the same value, so the view is always square.
        params.height = size;
        params.width = size;
        // The params are set again so the new size gets laid out.
        view.setLayoutParams(params);
    }

    @Override
    protected final View createView(final ViewGroup parent) {
        return inflateLayout(R.layout.fragment_edit, parent);
    }

    @Override
    public final void g()
    {
        // Removes the entries that bindStreams inserted. The keys must match the ones used there:
        // m() and this.
        if (subscribed)
        {
            subscribed = false;
            final FragmentBackStack component = getComponent();
            component.getEntry(m()).remove();
            component.getEntry(this).remove();
        }
        super.g();
    }

    @Override
    protected final void onViewReady()
    {
        final DrawingComponentBuilder builder = DrawingComponent.builder();
        // The host activity must be a ZooActivity, or the cast throws. A null activity component
        // fails here.
        builder.activityComponent = Preconditions.checkNotNull(((ZooActivity) j()).component);
        builder.editFragment = Preconditions.checkNotNull(this);
        if (builder.editFragment == null) {
            builder.editFragment = new EditFragment();
        }
        if (builder.activityComponent == null) {
            throw new IllegalStateException(ZooActivityComponent.class.getCanonicalName() + " must be set");
        }
        final ViewComponent component = new DrawingComponent(builder, (byte) 0);
        this.component = component;
        // Injecting this fragment first runs bindStreams. The presenter is injected after that.
        component.inject(this);
        component.inject(new MemoPresenter(this));
    }

    @Inject
    final void bindStreams(final ErrorLogger exceptions, final WorkspaceController controller, final AtomicBoolean expiration, final Single<cb<?>> dependencies)
    {
        final FragmentBackStack backStack = getComponent();
        final Link link = backStack.getEntry(l());
        final bi childManager = m();
        final Lifecycle subscriptions = getScope();
        // Shared between the reset action on the dependencies single and the back-press condition.
        // It lets handleBack start the load only once.
        final AtomicBoolean latch = new AtomicBoolean();
        final Action0 reset = RunOnceAction.create(latch);
        final Single<cb<?>> single = dependencies.a(new fz(reset));
        // Both entries are keyed so that g() can remove them later.
        link.insertAfter(childManager, FragmentCheckAction.create(childManager));
        link.insertAfter(this, LoadCondition.create(controller, expiration, latch, subscriptions, single, backStack, exceptions));
        // Set only after both inserts, so g() never removes entries that were not added.
        this.subscribed = true;
    }

    @Provides
    static q<cb<String>> provideResemblanceSetter(final WorkspaceController component) {
        return ResemblanceSetter.create(component);
    }

    @Provides
    @b_2
    static q<String> providePatternSetter(final WorkspaceController component) {
        return PatternSetter.create(component);
    }

    @Provides
    @b_2
    static q<String> provideStickerAdder(final WorkspaceController component) {
        return StickerAdder.create(component);
    }

    @Provides
    static Supplier<ColorChoice> provideColorSupplier(final WorkspaceController component) {
        // The draft is captured when provided. The supplier then reads its current color on every
        // call.
        return ColorSupplier.create(component.getDraft());
    }

    @Provides
    static Supplier<SizeLevel> provideSizeSupplier(final WorkspaceController component) {
        return SizeSupplier.create(component.getDraft());
    }

    @Provides
    static q<ColorChoice> provideColorAction(final WorkspaceController component) {
        return ColorSetter.create(component.getDraft(), component);
    }

    @Provides
    static q<SizeLevel> provideSizeAction(final WorkspaceController component) {
        return SizeSetter.create(component.getDraft(), component);
    }

    @Provides
    static q<TextAlign> provideAlignAction(final WorkspaceController component) {
        return AlignSetter.create(component);
    }

    static {
        // -16777216 is 0xFF000000, opaque black in ARGB.
        BLACK_FILTER = new PorterDuffColorFilter(-16777216, PorterDuff.Mode.SRC_IN);
    }

    @Provides
    @b_2
    static bq<Boolean> provideColorEnabled(final WorkspaceController component) {
    return component.getFlagRelay(EditEvent.SET_COLOR);
}

    @Provides
    @b_2
    static bq<Boolean> provideSizeEnabled(final WorkspaceController component) {
        return component.getFlagRelay(EditEvent.SET_SIZE);
    }

    @Provides
    @b_2
    static bq<Boolean> provideAlignEnabled(final WorkspaceController component) {
        return component.getFlagRelay(EditEvent.SET_ALIGN);
    }

    @Provides
    static bq<cb<SizeLevel>> provideSizeOptions(final WorkspaceController component) {
        return component.getDraft().observeSize();
    }

    static void openHome(final ContentManager navigator) {
        navigator.open(HomeScreen.class);
    }

    static void closeScreen(final ContentManager navigator) {
        navigator.close();
    }

    static void resetFlag(final AtomicBoolean flag) {
        flag.set(false);
    }

    // Pops the child back stack if it has entries; returns whether it did
    static boolean popChildBackStack(final bi fragmentManager) {
        boolean popped;
        if (fragmentManager.e() > 0) {
            fragmentManager.d();
            popped = true;
        } else {
            popped = false;
        }
        return popped;
    }

    // Back handling: undo first, otherwise load once and pop the back stack when the result arrives
    static boolean handleBack(final WorkspaceController controller, final AtomicBoolean expiration, final AtomicBoolean latch,
            final Lifecycle subscriptions, final Single single, final FragmentBackStack backStack, final ErrorLogger errorLogger) {
        // Returns true when the back press is consumed.
        boolean handled = true;
        // If the UNDO call returns true, the back press was used for undo and nothing else
        // happens.
        if (!controller.isFlagSet(EditEvent.UNDO, null)) {
            // && binds tighter than ||. When restricted and not expired, the method returns false
            // without touching the latch. Otherwise getAndSet lets only the first press start the
            // load.
            if (ContentManager.restricted && !expiration.get() || latch.getAndSet(true)) {
                handled = false;
            } else {
                final Action1 onResult = PopOnResultAction.create(backStack);
                // The subscription is tied to the fragment's lifecycle scope. A result pops the
                // back stack, and an error is logged.
                subscriptions.subscribe(single, onResult, LoadErrorAction.create(errorLogger));
            }
        }
        return handled;
    }

    static void showLocalizedImage(final SimpleDraweeView view, final LocaleManager locales) {
        // getLanguage() returns only the language code, so every German region matches "de".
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
        // enabled must be non-null, or unboxing throws. When disabled, the null listener removes
        // click handling.
        view.setOnClickListener(enabled.booleanValue() ? EventClickListener.create(controller, event) : null);
    }

    static void dispatchEvent(final WorkspaceController controller, final EditEvent event) {
        controller.isFlagSet(event, null);
    }

    static void applyFilter(final ImageView view, final Boolean enabled) {
        final Drawable drawable = view.getDrawable();
        enabled.booleanValue();
        drawable.setColorFilter(null);
    }

    static void popIfPresent(final FragmentBackStack backStack, final cb result) {
        result.a(PopAction.create(backStack));
    }

    static void pop(final FragmentBackStack backStack) {
        backStack.pop();
    }

    static Boolean passThrough(final Boolean enabled) {
        return enabled;
    }
}
