/*
 * Shows the stored memos as previews in a RecyclerView so the user can pick which one a
 * home-screen widget displays. Clicking a preview renders that memo to a bitmap and records the
 * widget-to-memo pairing in AppPreferences. It then pushes a RemoteViews with the scaled image and
 * a click broadcast to AppWidgetManager, returns RESULT_OK with the widget id and closes the
 * activity. The memo list is read once in the constructor, and both binding and the item count use
 * that list.
 */
package com.cyrizo.fsmemo.widget;

import android.app.Activity;
import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RemoteViews;

import com.cyrizo.fsmemo.R;
import com.cyrizo.fsmemo.app.AppPreferences;
import com.cyrizo.fsmemo.app.memo.MemoInfo;
import com.cyrizo.fsmemo.binding.WorkspacePresenter;
import com.cyrizo.fsmemo.edit.MemoPreview;
import com.cyrizo.fsmemo.ext.drawing.ResourceProvider;
import com.cyrizo.fsmemo.ext.util.ErrorLogger;

import java.util.HashMap;
import java.util.List;

public class WidgetSelectAdapter extends RecyclerView.Adapter {

    private List<MemoInfo> memos;
    final Activity activity;
    final AppPreferences memoRepository;
    final ErrorLogger errorReporter;
    int widgetId;
    AppWidgetManager appWidgetManager;
    final ResourceProvider imageLoader;

    public WidgetSelectAdapter(Activity activity,
                               AppPreferences memoRepository,
                               ErrorLogger errorReporter,
                               int appWidgetId,
                               AppWidgetManager appWidgetManager,
                               ResourceProvider loader) {
        memos = memoRepository.listMemos();
        this.activity = activity;
        this.memoRepository = memoRepository;
        this.errorReporter = errorReporter;
        widgetId = appWidgetId;
        this.appWidgetManager = appWidgetManager;
        this.imageLoader = loader;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View row = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.widget_select_layout, parent, false);
        WidgetViewHolder viewHolder = new WidgetViewHolder(row);
        return viewHolder;
    }

    /**
     * This action marks the broadcast sent to AppWidgetProviders when the widget image is tapped.
     */
    private final String memoClickAction = "memoClick";
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        FrameLayout memoParent = (FrameLayout) ((WidgetViewHolder) holder).memoParent;
        MemoInfo memoCache = memos.get(position);
        final String memoKey = memoCache.id;
        final MemoPreview memo = memoCache.article.getArticle();
        // A fresh RemoteViews is made on every bind. It reaches the widget only if this row is
        // clicked and rendering yields a bitmap.
        final RemoteViews views = new RemoteViews(activity.getPackageName(), R.layout.zoo_appwidget);

        // A row whose memo has no preview gets its click listener cleared, because a recycled
        // holder could otherwise keep the listener of an earlier memo.
        if (memo != null) {
            WorkspacePresenter.bindCanvas(memoParent, memo, imageLoader);
            memoParent.setOnClickListener(v -> {
                // The code after rendering runs only when the Optional holds a bitmap. An empty
                // result does nothing and leaves the activity open, and an error goes to
                // errorReporter.log.
                memo.render(imageLoader, 300)
                    .subscribe(bitmapT -> bitmapT.ifPresent(bitmap -> {
                    // Remember which memo this widget shows.
                    HashMap<Integer, String> widgetMemos;
                    // The stored map is copied rather than changed in place, and a missing map
                    // starts empty. Putting widgetId replaces any memo this widget showed before.
                    if (memoRepository.getWidgetIds() == null)
                        widgetMemos = new HashMap<Integer, String>();
                    else
                        widgetMemos = new HashMap<Integer, String>(memoRepository.getWidgetIds());
                    widgetMemos.put(widgetId, memoKey);
                    memoRepository.setWidgetIds(widgetMemos);
                    // The image is scaled to 300 dp high with its aspect ratio kept. For example,
                    // at density 2 size is 600, so a 400x200 bitmap becomes 400*600/200 = 1200
                    // wide and 600 high.
                    int size = (int) (activity.getResources().getDisplayMetrics().density * 300);
                    views.setImageViewBitmap(R.id.image_holder,
                            Bitmap.createScaledBitmap(
                                    bitmap,
                                    (int) ((double) (bitmap.getWidth() * size) / bitmap.getHeight()), size, true));

                    Intent intentToStart = new Intent(activity, AppWidgetProviders.class);
                    intentToStart.putExtra("widgetId", widgetId);
                    intentToStart.setAction(memoClickAction);
                    // Using widgetId as the request code keeps each widget's PendingIntent
                    // separate. Intents that differ only in their extras would otherwise match and
                    // share one PendingIntent.
                    PendingIntent pIntent = PendingIntent.getBroadcast(activity, widgetId, intentToStart, 0);
                    views.setOnClickPendingIntent(R.id.image_holder, pIntent);
                    
                    appWidgetManager.updateAppWidget(widgetId, views);

                    // Returning RESULT_OK with EXTRA_APPWIDGET_ID tells the widget host that
                    // configuration finished, so it keeps the widget.
                    Intent resultValue = new Intent();
                    resultValue.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId);
                    activity.setResult(Activity.RESULT_OK, resultValue);
                    activity.finish();
                }), errorReporter::log);
            });
        } else {
            memoParent.setOnClickListener(null);
        }
    }

    @Override
    public int getItemCount() {
        return memos.size();
    }
}
