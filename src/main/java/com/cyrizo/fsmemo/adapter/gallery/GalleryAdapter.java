/*
 * Feeds a RecyclerView with one fixed header row followed by one row per memo from the repository
 * list. Position p maps to items[p - 1]. onCreateViewHolder wraps the supplied header view for
 * type 0 and inflates the gallery item layout for other types. onBindViewHolder draws each memo
 * row's preview and date and wires its delete, edit, use and alarm actions. Per-bind Rx
 * subscriptions to the refresh and locale subjects end when the holder's rebound subject fires, so
 * a recycled holder reacts only for the memo it currently shows.
 */
package com.cyrizo.fsmemo.adapter.gallery;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.cyrizo.fsmemo.Router2;
import com.cyrizo.fsmemo.LocaleManager;
import com.cyrizo.fsmemo.OverlayManager;
import com.cyrizo.fsmemo.R;
import com.cyrizo.fsmemo.app.AppPreferences;
import com.cyrizo.fsmemo.app.LocalizedResources;
import com.cyrizo.fsmemo.app.MemoDeleteTask;
import com.cyrizo.fsmemo.app.fonts.FontCatalog;
import com.cyrizo.fsmemo.app.memo.MemoInfo;
import com.cyrizo.fsmemo.app.memo.MemoRow;
import com.cyrizo.fsmemo.binding.EditFragment;
import com.cyrizo.fsmemo.binding.WorkspacePresenter;
import com.cyrizo.fsmemo.edit.MemoPreview;
import com.cyrizo.fsmemo.edit.MemoTarget;
import com.cyrizo.fsmemo.ext.drawing.ResourceProvider;
import com.cyrizo.fsmemo.ext.util.ErrorLogger;
import com.cyrizo.fsmemo.ext.util.app.Androids;
import com.cyrizo.fsmemo.ext.util.subscriptions.Lifecycle;
import com.cyrizo.fsmemo.di.MemoViewFragment;
import com.cyrizo.fsmemo.memoview.MemoViewTicket;
import com.cyrizo.fsmemo.popup.ReminderSettingsFragment;
import com.cyrizo.fsmemo.reminder.ReminderScheduler;
import com.cyrizo.fsmemo.common.DialogHelper;
import com.cyrizo.fsmemo.common.RoundedRectBackground;
import com.google.common.collect.Iterables;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class GalleryAdapter extends RecyclerView.Adapter {

    /**
     * TYPE_HEADER's value 0 is also the header's adapter position, as checked by isHeaderPosition.
     */
    private static final int TYPE_HEADER = 0;
    private static final int TYPE_ITEM = 1;

    final LocalizedResources displayResources;
    /**
     * The pattern is purely numeric, so the date label does not change when localeSubject
     * publishes a new locale.
     */
    @SuppressLint("SimpleDateFormat")
    private final DateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
    private final View header;
    /**
     * Rows below the header; the delete path replaces this list wholesale rather than changing it
     * in place.
     */
    List<MemoInfo> items;
    private final Activity activity;
    private final Lifecycle subscriptions;
    private final rx.subjects.BehaviorSubject<LocaleManager> localeSubject;
    private final ErrorLogger errorHandler;
    private final FontCatalog fontProvider;
    final AppPreferences memoRepository;
    final ReminderScheduler reminders;
    final Router2 commandBus;
    final OverlayManager navigator;
    final DialogHelper dialogs;
    private final rx.subjects.BehaviorSubject<Void> refreshSubject;
    private final ResourceProvider imageSettings;

    public GalleryAdapter(View header, Activity activity, AppPreferences memoRepository,
                          Lifecycle subscriptions, LocalizedResources displayResources,
                          rx.subjects.BehaviorSubject<LocaleManager> localeSubject,
                          ErrorLogger errorHandler, FontCatalog fontProvider,
                          Router2 commandBus, ReminderScheduler reminders,
                          OverlayManager navigator, DialogHelper dialogs,
                          rx.subjects.BehaviorSubject<Void> refreshSubject,
                          ResourceProvider imageSettings) {
        // The header fills position 0 in every state, so a null header is rejected here instead of
        // failing later in onCreateViewHolder.
        if (header == null) {
            throw new IllegalArgumentException("header may not be null");
        }

        this.header = header;
        // Loaded once at construction; only a confirmed deletion reloads it.
        this.items = memoRepository.listMemos();
        this.activity = activity;
        this.memoRepository = memoRepository;
        this.subscriptions = subscriptions;
        this.displayResources = displayResources;
        this.localeSubject = localeSubject;
        this.errorHandler = errorHandler;
        this.fontProvider = fontProvider;
        this.commandBus = commandBus;
        this.reminders = reminders;
        this.navigator = navigator;
        this.dialogs = dialogs;
        this.refreshSubject = refreshSubject;
        this.imageSettings = imageSettings;
    }

    // Create new views (invoked by the layout manager)
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        GalleryViewHolder viewHolder;

        // The same header View instance is wrapped; any field whose id is absent from the header
        // layout is left null, which binding never touches because it skips position 0.
        if (viewType == TYPE_HEADER) {
            viewHolder = new GalleryViewHolder(this.header);
        } else {
            // With attachToRoot false, parent supplies only layout params and RecyclerView
            // attaches the view itself.
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.fragment_my_gallery_item, parent, false);
            viewHolder = new GalleryViewHolder(view);
        }
        return viewHolder;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        GalleryViewHolder holder = (GalleryViewHolder) viewHolder;
        boolean messageHeader = isHeaderPosition(position);

        // The header row gets no binding; its content is whatever the caller built.
        if (!messageHeader)  //if not header
        {
            // The corner radius scales with screen density, so at density 2.0 it is 70 px.
            RoundedRectBackground background = new RoundedRectBackground(35 * this.displayResources.getDensity(),
                    Androids.getColorById(this.activity, R.color.gallery_date_bg_gray));

            FrameLayout parentPanel = holder.memoParent;

            // Position 1 reads items[0], because position 0 is the header.
            final MemoInfo memo = this.items.get(position - 1);
            final String memoId = memo.id;
            final MemoRow item = memo.article;

            final MemoPreview articlePreview = item.getArticle();
            // The row id is read as epoch milliseconds for the date label. With a null id the
            // label text is cleared.
            final Long articleId = item.getId();

            if (articlePreview != null) {
                WorkspacePresenter.bindCanvas(parentPanel, articlePreview, imageSettings);
            }

            if (articleId != null) {
                // For example, an id of 86400000 formats as 02/01/1970 in a UTC time zone.
                holder.dateText.setText(dateFormat.format(new Date(articleId.longValue())));
            } else {
                holder.dateText.setText("");
            }

            // The alarm icon is set on each refresh emission rather than once at bind time, until
            // the holder is bound again.
            holder.rebound.onNext(null);
            // The onNext on rebound just above ends the previous bind's subscriptions. takeUntil
            // ties this new one to the next rebind. Because refreshSubject is a BehaviorSubject,
            // an earlier emission is replayed on subscribe and sets the icon at once.
            this.subscriptions.subscribe(this.refreshSubject.takeUntil(holder.rebound),
                    new rx.functions.Action1() {
                        @Override
                        public void call(Object v) {
                            holder.alarmImage.setImageURI(Uri.parse("res:///" + (Iterables.size(reminders.reminderStoreProvider.get().listReminders(memoId)) > 0 ? R.drawable.alarm_on : R.drawable.alarm_off)));
                        }
                    }, new rx.functions.Action1() {
                        @Override
                        public void call(Object error) {
                            errorHandler.log((Throwable) error);
                        }
                    });

            holder.alarmImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Opens reminder settings with whatever findReminder returns for this memo id.
                    navigator.showFragment(new ReminderSettingsFragment().setModel(reminders.findReminder(memoId)));
                }
            });

            holder.dateText.setBackground(background.toDrawable(3.0));
            // The font is looked up with Locale.ROOT, so the date typeface stays the same whatever
            // locale is active.
            holder.dateText.setTypeface(this.fontProvider.styleForResource(Locale.ROOT, R.string.gallery_date_universe).typeface);
            // localeSubject replays the current LocaleManager on subscribe, so the button images
            // are set at bind time if a locale has been published, and set again on each later
            // change.
            this.subscriptions.subscribe(this.localeSubject.takeUntil(holder.rebound), new rx.functions.Action1() {
                @Override
                public void call(Object value) {
                    LocaleManager localeManager = (LocaleManager) value;
                    // localized button images
                    switch (localeManager.getLocale().getLanguage()) {
                        // A "de" language code selects one set of three button images. Every other
                        // code, including an empty one, falls to the default set.
                        case "de":
                            holder.deleteImage.setImageURI(Uri.parse("res:///2130837799"));
                            holder.editImage.setImageURI(Uri.parse("res:///2130837801"));
                            holder.useImage.setImageURI(Uri.parse("res:///2130837817"));
                            return;
                        default:
                            holder.deleteImage.setImageURI(Uri.parse("res:///2130837798"));
                            holder.editImage.setImageURI(Uri.parse("res:///2130837800"));
                            holder.useImage.setImageURI(Uri.parse("res:///2130837816"));
                            return;
                    }
                }
            }, new rx.functions.Action1() {
                @Override
                public void call(Object error) {
                    errorHandler.log((Throwable) error);
                }
            });
            holder.deleteLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Nothing is deleted unless the user confirms the dialog.
                    Runnable onConfirm = new Runnable() {
                        @Override
                        public void run() {
                            AppPreferences appPreferences = memoRepository;
                            // The deletion runs as a MemoDeleteTask inside a transaction on the
                            // preferences store.
                            appPreferences.prefs.runInTransaction(MemoDeleteTask.create(appPreferences, memoId));
                            // The list is reloaded before notifying, so getItemCount already
                            // reflects the removal when RecyclerView queries it.
                            items = memoRepository.listMemos();
                            notifyItemRemoved(position);
                            // position is the value captured at this bind. Rebinding items.size()
                            // rows from that spot rebuilds the listeners of the rows below it,
                            // whose positions shifted down by one.
                            notifyItemRangeChanged(position, items.size());
                        }
                    };
                    dialogs.showDialog(true, displayResources.getString(R.string.delete_confirmation), onConfirm);
                }
            });
            holder.editLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Opens the editor through commandBus, targeting this memo id.
                    commandBus.showFragment(new EditFragment().setModel(MemoTarget.forMemo(memoId)));
                }
            });
            // A recycled holder may still carry a use listener from an earlier memo, so the
            // listener is cleared when there is no preview to show.
            if (articlePreview != null) {
                holder.useLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        commandBus.showFragment(new MemoViewFragment().setModel(MemoViewTicket.withMemo(memoId, articlePreview, false)));
                    }
                });
            } else {
                holder.useLayout.setOnClickListener(null);
            }
        }
    }

    /**
     * Only position 0 counts as the header.
     */
    public static boolean isHeaderPosition(int position) {
        return position == TYPE_HEADER;
    }

    @Override
    public final int getItemViewType(int position) {
        return isHeaderPosition(position) ? TYPE_HEADER : TYPE_ITEM;
    }

    @Override
    public final int getItemCount() {
        // For example, 4 memos give 5 rows; an empty list still shows the header.
        return items.size() + 1; //add a row referred to us as the header
    }
}
