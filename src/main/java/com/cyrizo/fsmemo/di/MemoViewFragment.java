/*
 * Shows a finished memo and wires its save, share and navigation buttons. createView inflates the
 * layout and binds the icon fields. onViewReady builds the dependency component from the hosting
 * ZooActivity and injects this fragment, which runs bindMemo. bindMemo loads the memo if the
 * ticket lacks it, sends a widget update for widgets showing this memo, and consumes any pending
 * reminder. It then draws the memo and builds one pipeline from a 1080-wide bitmap to a content
 * URI, which the save and share listeners subscribe to through the fragment's Lifecycle. The
 * static helpers hold small steps of those flows.
 */
package com.cyrizo.fsmemo.di;

import static android.appwidget.AppWidgetManager.ACTION_APPWIDGET_UPDATE;
import static android.appwidget.AppWidgetManager.EXTRA_APPWIDGET_IDS;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import com.cyrizo.fsmemo.Router2;
import com.cyrizo.fsmemo.LoadingPresenter;
import com.cyrizo.fsmemo.LocaleManager;
import com.cyrizo.fsmemo.OverlayManager;
import com.cyrizo.fsmemo.R;
import com.cyrizo.fsmemo.ZooActivity;
import com.cyrizo.fsmemo.ZooActivityComponent;
import com.cyrizo.fsmemo.app.AppPreferences;
import com.cyrizo.fsmemo.app.BulletPreloader;
import com.cyrizo.fsmemo.app.FacebookSharer;
import com.cyrizo.fsmemo.app.SaveImageCallable;
import com.cyrizo.fsmemo.app.ImageSharer;
import com.cyrizo.fsmemo.app.LocalizedResources;
import com.cyrizo.fsmemo.app.fonts.FontCatalog;
import com.cyrizo.fsmemo.binding.WorkspacePresenter;
import com.cyrizo.fsmemo.edit.MemoPreview;
import com.cyrizo.fsmemo.memoview.MemoViewTicket;
import com.cyrizo.fsmemo.ext.drawing.ResourceProvider;
import com.cyrizo.fsmemo.ext.userdata.TaskType;
import com.cyrizo.fsmemo.ext.util.ErrorLogger;
import com.cyrizo.fsmemo.ext.util.app.PromptDialog;
import com.cyrizo.fsmemo.ext.util.app.OnResultListener;
import com.cyrizo.fsmemo.ext.util.app.Permissions;
import com.cyrizo.fsmemo.ext.util.b.Functions;
import com.cyrizo.fsmemo.ext.util.subscriptions.Lifecycle;
import com.cyrizo.fsmemo.ext.view.FrameLayoutScaled;
import com.cyrizo.fsmemo.index.MetadataIndex;
import com.cyrizo.fsmemo.popup.ReminderSettingsFragment;
import com.cyrizo.fsmemo.purchase.SessionManager;
import com.cyrizo.fsmemo.reminder.ReminderScheduler;
import com.cyrizo.fsmemo.reminder.ReminderTagFactory;
import com.cyrizo.fsmemo.common.DialogHelper;
import com.cyrizo.fsmemo.core.ModelFragment;
import com.cyrizo.fsmemo.core.ErrorType;
import com.cyrizo.fsmemo.core.TypedException;
import com.cyrizo.fsmemo.widget.AppWidgetProviders;
import com.facebook.drawee.view.SimpleDraweeView;
import com.inmobi.ads.InMobiBanner;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;

import java8.util.Objects;
import java8.util.Optional;
import rx.Single;

public class MemoViewFragment extends ModelFragment<MemoViewTicket> {

    @Override
    public final View createView(ViewGroup container) {
        View view = inflate2(R.layout.fragment_memo_view, container);
        // These eight lookups must run before bindMemo and LocaleImageAction, both of which read
        // the fields.
        gallerySaveButton = (SimpleDraweeView) view.findViewById(R.id.btn_my_gallery_save);
        homeButton = (SimpleDraweeView) view.findViewById(R.id.btn_home_page);
        reminderImage = (SimpleDraweeView) view.findViewById(R.id.img_reminder);
        photoSaveImage = (SimpleDraweeView) view.findViewById(R.id.img_photo_save);
        fbShareImage = (SimpleDraweeView) view.findViewById(R.id.img_fb_share);
        whatsappShareImage = (SimpleDraweeView) view.findViewById(R.id.img_whatsapp_share);
        othersShareImage = (SimpleDraweeView) view.findViewById(R.id.img_others_share);
        finishingEditImage = (SimpleDraweeView) view.findViewById(R.id.finishing_edit);
        return view;
    }

    @Override
    public final void onViewReady() {
        // The builder is filled by hand with the activity's component as its parent. injectMembers
        // then invokes the @Inject method bindMemo with every dependency resolved.
        AppComponentBuilder builder = DaggerAppComponent.builder();
        // The cast requires the host activity to be a ZooActivity, and checkNotNull throws if its
        // component has not been built yet.
        builder.component = dagger.internal.Preconditions.checkNotNull(((ZooActivity) getActivity()).component);
        if (builder.component == null) {
            throw new IllegalStateException(ZooActivityComponent.class.getCanonicalName() + " must be set");
        }
        new DaggerAppComponent(builder, (byte) 0).injectMembers(this);
    }

    /**
     * Package-private so that LocaleImageAction can swap the images and listeners per locale.
     */
    SimpleDraweeView homeButton;

    SimpleDraweeView reminderImage;

    SimpleDraweeView photoSaveImage;

    SimpleDraweeView fbShareImage;

    SimpleDraweeView whatsappShareImage;

    SimpleDraweeView othersShareImage;

    SimpleDraweeView gallerySaveButton;

    SimpleDraweeView finishingEditImage;

    /**
     * Called by Dagger during onViewReady. It relies on getView() returning the layout inflated in
     * createView.
     */
    @Inject
    final void bindMemo(ErrorLogger logger, LocalizedResources resources, MetadataIndex metadataIndex, final ImageSharer imageSharer,
            rx.subjects.BehaviorSubject<LocaleManager> localeManagerSubject, OverlayManager overlayManager, FontCatalog catalog,
            Router2 contentManager, ReminderScheduler scheduler, AppPreferences preferences, BulletPreloader preloader, LoadingPresenter loadingPresenter, OnResultListener listener, DialogHelper dialogHelper, FacebookSharer
                                         sharer, SessionManager sessionManager) {
        ((InMobiBanner) getView().findViewById(R.id.banner)).load();
        MemoViewTicket ticket = model;
        String memoId = ticket.memoId;
        String reminderId = ticket.reminderId;
        MemoPreview preview = ticket.memo;
        // A ticket can arrive without its memo. The memo is then loaded by id from preferences and
        // written back to the ticket, so a later bind reuses it.
        if (preview == null) {
            preview = ticket.memo = preferences.getMemoEntry(ticket.memoId).getArticle();
        }
        SimpleDraweeView menuIcon = (SimpleDraweeView) getView().findViewById(R.id.menu_icon);
        SimpleDraweeView fillyIcon = (SimpleDraweeView) getView().findViewById(R.id.filly_icon);
        SimpleDraweeView backgroundView = (SimpleDraweeView) getView().findViewById(R.id.bg);
        fillyIcon.setImageURI(Uri.parse("res:///2130837720"));
        backgroundView.setImageURI(Uri.parse("res:///2130837721"));
        menuIcon.setOnClickListener(OpenScreenClickListener.create(contentManager));
        fillyIcon.setOnClickListener(BackClickListener2.create(contentManager));
        FrameLayoutScaled layoutScaled = (FrameLayoutScaled) getView().findViewById(R.id.menu);
        ViewTreeObserver viewTreeObserver = layoutScaled.getViewTreeObserver();
        // addOnGlobalLayoutListener throws IllegalStateException on a dead observer, so
        // registration only happens while the observer is alive.
        if (viewTreeObserver.isAlive()) {
            viewTreeObserver.addOnGlobalLayoutListener(new ThumbLayoutListener(this, layoutScaled, preferences, fillyIcon, menuIcon));
        }
        // Widget ids map to memo ids. Only widgets whose memo id equals this one are updated:
        // {3:"a", 7:"b", 9:"a"} with memoId "a" selects 3 and 9, in HashSet order. Objects.equals
        // tolerates null values in the map.
        Map<Integer, String> widgetIds = preferences.getWidgetIds();
        if (widgetIds != null) {
            Set<Integer> widgetIdsSelect = new HashSet<>();
            Set<Map.Entry<Integer, String>> entries = widgetIds.entrySet();
            for (Map.Entry<Integer, String> entry : entries) {
                if (Objects.equals(memoId, entry.getValue())) {
                    widgetIdsSelect.add(entry.getKey());
                }
            }
            // If no widget shows this memo, the array is empty and the update broadcast is still
            // sent.
            int[] appWidgetIds = com.google.common.primitives.Ints.toArray(widgetIdsSelect);
            Intent intent = new Intent(getActivity().getApplicationContext(), AppWidgetProviders.class);
            intent.putExtra(EXTRA_APPWIDGET_IDS, appWidgetIds);
            intent.setAction(ACTION_APPWIDGET_UPDATE);
            getActivity().sendBroadcast(intent);
        }
        Lifecycle lifecycle = getScope();
        ResourceProvider provider = new ResourceProvider(getActivity(), metadataIndex, catalog, preloader);
        // Renders at width 1080 on a new thread. doOnError reports the failure to the result
        // listener without swallowing it, so subscribers still receive the error.
        Single<Optional<Bitmap>> bitmapResultSingle = preview.render(provider, 1080).subscribeOn(rx.schedulers.Schedulers.newThread())
                .doOnError(ErrorResultAction.create(listener));
        // Each bitmap result is mapped to a content URI by the image sharer and passed through the
        // loading presenter's transformer. It is then converted to an Observable and filtered,
        // giving the stream that every share button uses.
        rx.Observable contentUriSingle = bitmapResultSingle
                .map(ContextMapper.create(imageSharer))
                .compose(loadingPresenter.loadingSingle).toObservable()
                .filter(UriLoadMapper.instance());
        // INVISIBLE rather than GONE keeps the button's space in the layout, so an unmodified memo
        // does not shift the other icons.
        if (!ticket.modified) {
            gallerySaveButton.setVisibility(View.INVISIBLE);
        } else {
            gallerySaveButton.setOnClickListener(RefreshClickListener.create(contentManager));
        }
        // Opening from a reminder consumes it: the stored reminder is deleted, null is pushed to
        // the dismiss subject, and the ticket's id is cleared so a rebind does not delete it
        // again.
        if (reminderId != null) {
            ReminderTagFactory.create(reminderId);
            scheduler.reminderStoreProvider.get().deleteReminder(reminderId);
            scheduler.dismissSubjectProvider.get().onNext(null);
            ticket.reminderId = null;
        }
        WorkspacePresenter.bindCanvas(getView().findViewById(R.id.memo), preview, provider);
        reminderImage.setOnClickListener(ReminderClickListener.create(overlayManager, scheduler, memoId));
        // The photo-save button gets its own derived stream that flat-maps each content URI
        // further. Facebook and the other share button receive contentUriSingle itself.
        rx.Observable bitmapSingle = contentUriSingle.flatMap(
                UriMapperWithReporter.create(imageSharer, logger));
        photoSaveImage.setOnClickListener(ActionClickListener2.create(lifecycle,
                bitmapSingle, imageSharer, dialogHelper, resources, logger));
        fbShareImage.setOnClickListener(FbShareClickListener.create(sessionManager, lifecycle, contentUriSingle, dialogHelper, resources, sharer, logger));
        othersShareImage.setOnClickListener(PhotoSaveClickListener.create(lifecycle, contentUriSingle, imageSharer, logger));
        finishingEditImage.setOnClickListener(EditMemoClickListener.create(contentManager, memoId));
        homeButton.setOnClickListener(HomeClickListener.create(contentManager));
        // Icons are set on each locale emission rather than here. A BehaviorSubject replays its
        // latest value on subscribe, so if a locale already exists they are set at once.
        rx.functions.Action1 action1 = LocaleImageAction.create(this, menuIcon, lifecycle, contentUriSingle, imageSharer, logger);
        lifecycle.subscribe(localeManagerSubject, action1, ErrorLoggerC.create(logger));
    }

    // Makes the view a square scaled from a 1080 px wide layout.
    static void sizeIcon(View view, int width, int index, boolean large) {
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        int size;
        // For width 720: large with index 0 gives 720*322/1080 = 214, large with another index
        // 153, small with index 0 166, and small with another index 113. Multiplying before
        // dividing keeps integer precision, and the remainder is truncated.
        if (large) {
            if (index == 0) {
                size = width * 322 / 1080;
            } else {
                size = width * 230 / 1080;
            }
        } else if (index == 0) {
            size = width * 250 / 1080;
        } else {
            size = width * 170 / 1080;
        }
        layoutParams.height = size;
        layoutParams.width = size;
        view.setLayoutParams(layoutParams);
    }

    static void popToHome(Router2 contentManager) {
        contentManager.popAllEntries();
    }

    static void reportRenderError(OnResultListener listener, Throwable e) {
        // Any render failure is wrapped as a GENERIC TypedException, so the listener sees one
        // uniform error type.
        listener.onResult(new TypedException(ErrorType.GENERIC, "Memo rendering failed.", e));
    }

    /**
     * Returns a boxed Boolean, the type that Rx Func1 predicates require.
     */
    static Boolean isUriPresent(Uri uri) {
        return uri != null;
    }

    static void openGallery(Router2 contentManager) {
        contentManager.showFragmentOfClass(GalleryFragment.class);
    }

    static void showReminder(OverlayManager overlayManager, ReminderScheduler scheduler, String memoId) {
        // The reminder settings for this memo are shown through the overlay manager rather than as
        // a router screen.
        overlayManager.showFragment(new ReminderSettingsFragment().setModel(scheduler.findReminder(memoId)));
    }

    static rx.Observable saveToGallery(ImageSharer imageSharer, ErrorLogger logger, Uri uri) {
        // The save callable runs only via Permissions.request for WRITE_EXTERNAL_STORAGE.
        // onErrorReturn turns a failure into a normal value instead of terminating the stream, and
        // each value is then mapped together with uri.
        return Permissions.request(imageSharer.appContext, "android.permission.WRITE_EXTERNAL_STORAGE",
                SaveImageCallable.create(imageSharer, uri)).toObservable().onErrorReturn(ErrorRecovery.create(logger)).map(UriPermissionMapper.create(uri));
    }

    static void subscribePhotoSave(Lifecycle lifecycle, rx.Observable uris, ImageSharer imageSharer,
            DialogHelper dialogHelper, LocalizedResources resources, ErrorLogger logger) {
        rx.functions.Action1 onSaved = SaveResultAction.create(imageSharer, dialogHelper, resources);
        lifecycle.subscribe(uris, onSaved, ErrorLoggerF.create(logger));
    }

    static void shareViaWhatsAppDe(Lifecycle lifecycle, rx.Observable uris, ImageSharer imageSharer, ErrorLogger logger) {
        rx.functions.Action1 share = UriSubmitAction.create(imageSharer);
        lifecycle.subscribe(uris, share, ErrorLoggerH.create(logger));
    }

    static void shareViaWhatsApp(Lifecycle lifecycle, rx.Observable uris, ImageSharer imageSharer, ErrorLogger logger) {
        rx.functions.Action1 share = UriSubmitActionE.create(imageSharer);
        lifecycle.subscribe(uris, share, ErrorLoggerJ.create(logger));
    }

    static void shareOrFallbackDe(ImageSharer imageSharer, Uri uri) {
        // Falls back to the system chooser whenever the direct WhatsApp share returns false.
        if (!imageSharer.shareToWhatsApp(uri)) {
            imageSharer.shareWithChooser(uri);
        }
    }

    static void shareOrFallback(ImageSharer imageSharer, Uri uri) {
        if (!imageSharer.shareToWhatsApp(uri)) {
            imageSharer.shareWithChooser(uri);
        }
    }

    static void shareOnFacebook(DialogHelper dialogHelper, LocalizedResources resources, SessionManager sessionManager,
            FacebookSharer sharer, ErrorLogger logger, Lifecycle lifecycle, Uri uri) {
        // The runnable is built before the branch. It is passed to ReadyCallback when the
        // FB_SHARE_MEMO task is available, and run immediately when it is not.
        Runnable runnable = ImportTask.create(dialogHelper, resources, sessionManager, sharer, uri, logger);
        if (sessionManager.getSession().isTaskAvailable(TaskType.FB_SHARE_MEMO)) {
            Single single = sharer.sharePhoto(uri);
            rx.functions.Action1 onShared = ReadyCallback.create(sessionManager, runnable);
            lifecycle.subscribe(single, onShared, ErrorLoggerM.create(logger));
        } else {
            runnable.run();
        }
    }

    static void showCoinsDialog(DialogHelper dialogHelper, LocalizedResources resources, SessionManager sessionManager,
            FacebookSharer sharer, Uri uri, ErrorLogger logger) {
        // The message fills maximum_coins_to_reach with the task's refill time boxed as a Long.
        // The dialog's action is a UriTask for the same sharer and uri.
        dialogHelper.showDialog(false,
                resources.getFormattedString(R.string.maximum_coins_to_reach,
                new Object[]{Long.valueOf(sessionManager.getSession().getTaskRefillTime(TaskType.FB_SHARE_MEMO))}), UriTask.create(sharer, uri, logger));
    }

    static void grantShareReward(SessionManager sessionManager, Runnable runnable, Boolean shared) {
        // Only a true result consumes the FB_SHARE_MEMO task, handing runnable to the login
        // handler. Unboxing a null shared would throw NullPointerException.
        if (shared) {
            sessionManager.getLoginHandler().consume(TaskType.FB_SHARE_MEMO, null, runnable);
        }
    }

    static void shareOnFacebookDirectly(FacebookSharer sharer, Uri uri, ErrorLogger logger) {
        Single<Boolean> single = sharer.sharePhoto(uri);
        rx.functions.Action1 onShared = Functions.noOpAction();
        // Successful results are discarded and only errors reach the logger. This subscription is
        // made directly, not through a Lifecycle.
        single.subscribe(onShared, ErrorLoggerP.create(logger));
    }

    static void handleSaveResult(ImageSharer imageSharer, DialogHelper dialogHelper,
            LocalizedResources resources, Optional result) {
        // A present value goes to UriDeleteActionS and an empty one to LoaderTask. As built by
        // toSaveResult, empty means the image was saved.
        result.ifPresentOrElse(UriDeleteActionS.create(imageSharer), LoaderTask.create(dialogHelper, resources));
    }

    static void showSaveSuccess(DialogHelper dialogHelper, LocalizedResources resources) {
        String message = resources.getString(R.string.photo_success_save);
        // The first split piece becomes the title. With a single piece the plain show is used.
        // Otherwise the second piece becomes the prompt body, and any further pieces are ignored.
        Iterator<String> iterator = DialogHelper.NEWLINE_SPLITTER.split((CharSequence) message).iterator();
        String title = iterator.next();
        if (!iterator.hasNext()) {
            dialogHelper.show(title);
        } else {
            PromptDialog builder = PromptDialog.create(dialogHelper.activity);
            if (title == null) {
                throw new NullPointerException("title");
            }
            builder.dialogBuilder.setTitle(title);
            builder.setMessage(iterator.next()).setCallback(com.google.common.util.concurrent.Runnables.doNothing()).show();
        }
    }

    /**
     * Logs the error and returns false, so the error can stand in as a not-saved result.
     */
    static Boolean logSaveError(ErrorLogger logger, Throwable e) {
        logger.log(e);
        return false;
    }

    // An empty result means the image was saved; otherwise the URI is passed on.
    static Optional toSaveResult(Uri uri, Boolean saved) {
        // saved true gives empty, which handleSaveResult routes to LoaderTask. false gives
        // Optional.of(uri), which goes to UriDeleteActionS with the URI still available.
        return saved.booleanValue() ? Optional.empty() : Optional.of(uri);
    }

}
