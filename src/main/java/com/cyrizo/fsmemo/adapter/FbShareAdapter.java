/*
 * Builds the two rows of a share popup, one for inviting friends and one for sharing a memo. Each
 * row shows a title image, the gold the session grants for that task and a coin bag. The labels
 * are read once in the constructor from SessionManager. The title image ids come from a locale
 * subscription that refills iconIds. getView pairs labels and iconIds by position, so both lists
 * must hold two entries before any row is drawn. The rows only display data, and their background
 * takes a listener that does nothing.
 */
package com.cyrizo.fsmemo.adapter;

import android.app.Activity;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyrizo.fsmemo.Router2;
import com.cyrizo.fsmemo.LocaleManager;
import com.cyrizo.fsmemo.OverlayManager;
import com.cyrizo.fsmemo.R;
import com.cyrizo.fsmemo.app.FacebookSharer;
import com.cyrizo.fsmemo.app.LocalizedResources;
import com.cyrizo.fsmemo.app.fonts.FontCatalog;
import com.cyrizo.fsmemo.ext.userdata.TaskType;
import com.cyrizo.fsmemo.ext.util.ErrorLogger;
import com.cyrizo.fsmemo.ext.util.app.Androids;
import com.cyrizo.fsmemo.ext.util.subscriptions.Lifecycle;
import com.cyrizo.fsmemo.purchase.SessionManager;
import com.cyrizo.fsmemo.common.DialogHelper;
import com.cyrizo.fsmemo.common.RoundedRectBackground;
import com.cyrizo.fsmemo.core.BaseFragment;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.List;

public class FbShareAdapter extends BaseAdapter {

    private BaseFragment product;

    private LocalizedResources drawables;

    Activity activity;

    /**
     * Factor multiplied into the background shape sizes in getView.
     */
    double scale;

    private Lifecycle subscriber;
    private rx.subjects.BehaviorSubject<LocaleManager> localeSource;
    private ErrorLogger errorHandler;
    private FontCatalog typefaces;
    private SessionManager userState;

    private OverlayManager selections;
    private Router2 settings;
    private DialogHelper repository;

    private FacebookSharer session;

    /**
     * Gold amounts as text, one per task in insertion order. Its size is the row count.
     */
    private List<String> labels;

    /**
     * Title image resource ids, aligned with labels by position. The list is cleared and refilled
     * on each locale and is never reassigned, so every reader sees the same list object.
     */
    List<Integer> iconIds;

    @Override
    public Object getItem(int i) {
        // Returns the gold label, not the icon.
        return labels.get(i);
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    public FbShareAdapter(BaseFragment product, LocalizedResources drawables, Activity context, double scale, Lifecycle subscriber, rx.subjects.BehaviorSubject<LocaleManager> localeSource, ErrorLogger errorHandler, FontCatalog typefaces, SessionManager userState, OverlayManager selections, Router2 settings, DialogHelper repository, FacebookSharer session) {
        this.product = product;
        this.drawables = drawables;
        this.activity = context;
        this.scale = scale;

        this.subscriber = subscriber;
        this.localeSource = localeSource;
        this.errorHandler = errorHandler;
        this.typefaces = typefaces;
        this.userState = userState;

        this.selections = selections;
        this.settings = settings;
        this.repository = repository;

        this.session = session;

        this.labels = new ArrayList<>();
        this.iconIds = new ArrayList<>();

        // The order is fixed: invite friends is row 0 and share memo is row 1. The amounts are
        // read only here, so later changes in the session do not reach the rows.
        this.labels.add(String.valueOf(this.userState.getSession().getTaskGold(TaskType.FB_INVITE_FRIENDS)));
        this.labels.add(String.valueOf(this.userState.getSession().getTaskGold(TaskType.FB_SHARE_MEMO)));

        // Each emission replaces the two ids with those for the current language. getView only
        // reads positions 0 and 1.
        this.subscriber.subscribe(this.localeSource, new rx.functions.Action1() {
            @Override
            public void call(Object _locale) {
                LocaleManager locale = (LocaleManager) _locale;
                iconIds.clear();
                // Any language other than zh, ja or ko takes the default pair.
                switch (locale.getLocale().getLanguage()) {
                    case "zh":
                        iconIds.add(R.drawable.not_enough_coins_2_zh);
                        iconIds.add(R.drawable.not_enough_coins_3_zh);
                        break;
                    case "ja":
                        iconIds.add(R.drawable.not_enough_coins_2_ja);
                        iconIds.add(R.drawable.not_enough_coins_3_ja);
                        break;
                    case "ko":
                        iconIds.add(R.drawable.not_enough_coins_2_ko);
                        iconIds.add(R.drawable.not_enough_coins_3_ko);
                        break;
                    default:
                        iconIds.add(R.drawable.not_enough_coins_2);
                        iconIds.add(R.drawable.not_enough_coins_3);
                        break;
                }
            }
        }, new rx.functions.Action1() {
            @Override
            public void call(Object t) {
                errorHandler.log((Throwable)t);
            }
        });
    }

    @Override
    public int getCount() {
        return labels.size();
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View rowView = convertView;
        LayoutInflater inflater = activity.getLayoutInflater();
        final FbShareViewHolder holder;

        if(rowView == null) {
            holder = new FbShareViewHolder();
            rowView = inflater.inflate(R.layout.popup_fb_share_item,parent,false);
            holder.background = (LinearLayout) rowView.findViewById(R.id.fb_share_gridview_background);
            holder.titleImage = (SimpleDraweeView) rowView.findViewById(R.id.img_title);
            holder.quantityText = (TextView)rowView.findViewById(R.id.txt_quantity);
            holder.coinsImage = (SimpleDraweeView) rowView.findViewById(R.id.img_coins_bag);
            rowView.setTag(holder);
        } else {
            holder = (FbShareViewHolder)rowView.getTag();
        }

        // Both shapes are built anew on every bind. Their first arguments grow with scale, and
        // their colors come from resources.
        RoundedRectBackground containerShape = new RoundedRectBackground(45 * scale, Androids.getColorById(activity, R.color.white), 15, Androids.getColorById(activity, R.color.sub_theme_color));
        RoundedRectBackground quantityShape = new RoundedRectBackground(35 * scale, Androids.getColorById(activity, R.color.theme_color));

        // iconIds.get throws here if the locale list was never filled. A title image at most 42
        // high and 231 wide gets a 75 by 231 frame, in pixels as given. The drawable is looked up
        // again for each test.
        if(drawables.getDrawable(iconIds.get(position)).getMinimumHeight() <= 42 && drawables.getDrawable(iconIds.get(position)).getMinimumWidth() <= 231) {
            holder.titleImage.getLayoutParams().height = 75;
            holder.titleImage.getLayoutParams().width = 231;
            holder.titleImage.requestLayout();
        }

        // Runs after the first test and wins when both hold. A 40 by 200 image passes both and
        // ends 300 wide. A 42 by 200 image passes only the first and stays 231 wide. A 41 by 260
        // image passes only this one. If neither test holds, a recycled row keeps its earlier
        // size.
        if(drawables.getDrawable(iconIds.get(position)).getMinimumHeight() <= 41 && drawables.getDrawable(iconIds.get(position)).getMinimumWidth() <= 285) {
            holder.titleImage.getLayoutParams().height = 75;
            holder.titleImage.getLayoutParams().width = 300;
            holder.titleImage.requestLayout();
        }

        // paint container
        holder.background.setBackground(containerShape.toDrawable(3));
        holder.quantityText.setBackground(quantityShape.toDrawable(3));

        holder.titleImage.setImageURI(Uri.parse("res:///" + iconIds.get(position)));

        // Label and title share the same position, so labels and iconIds must stay the same
        // length.
        holder.quantityText.setText(labels.get(position));
        holder.quantityText.setTypeface(typefaces.numeralTypeface());

        // Setting any listener makes the view clickable, so taps on the row background are caught
        // here and do nothing.
        holder.background.setOnClickListener(NoOpClickListener.getInstance());

        holder.coinsImage.setImageURI(Uri.parse("res:///" + R.drawable.ic_coins80x80));
        return rowView;
    }

}
