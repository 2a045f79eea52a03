/*
 * Sets up the styling tab once its root view exists: it fetches the activity-level members,
 * gathers the tab's views into one StylingHolder, and connects the size, color, alignment and
 * visibility controls to the members' consumers and observables. That holder is the shared state
 * every listener and action created here reads and updates. Stream subscriptions run through the
 * fragment's Lifecycle scope, with errors sent to the error reporter. injectMembers needs the
 * fragment's root view already inflated, because requireRootView is called before any lookup.
 */
package com.cyrizo.fsmemo.binding;

import android.net.Uri;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.SeekBar;

import com.cyrizo.fsmemo.R;
import com.cyrizo.fsmemo.app.LocalizedResources;
import com.cyrizo.fsmemo.edit.MemoTab;
import com.cyrizo.fsmemo.callbacks.injection.ActivityMembers;
import com.cyrizo.fsmemo.ext.drawing.ColorChoice;
import com.cyrizo.fsmemo.ext.drawing.SizeLevel;
import com.cyrizo.fsmemo.ext.memo.text.TextAlign;
import com.cyrizo.fsmemo.ext.util.ErrorLogger;
import com.cyrizo.fsmemo.ext.util.MiscUtils;
import com.cyrizo.fsmemo.ext.util.subscriptions.Lifecycle;
import com.facebook.drawee.view.SimpleDraweeView;

import javax.inject.Provider;

import java8.util.function.Supplier;
import java8.util.function.Consumer;
import rx.Observable;
import rx.internal.operators.OperatorDistinctUntilChanged;

/**
 * Styling tab members graph consumer.
 *
 * <p>Assigns components from the members graph to the view object.
 */
public final class StylingTabMembersInjector
        implements dagger.MembersInjector<StylingTabFragment> {

    /**
     * Queried on each injectMembers call, not at construction.
     */
    private final Provider<ActivityMembers> provider;

    private StylingTabMembersInjector(Provider<ActivityMembers> p) {
        // Checked only when assertions are enabled; otherwise a null provider fails later, in
        // injectMembers.
        assert p != null;
        provider = p;
    }

    public static dagger.MembersInjector<StylingTabFragment> create(Provider<ActivityMembers> mp) {

        return new StylingTabMembersInjector(mp);
    }

    @Override
    public void injectMembers(StylingTabFragment fragment) {

        if (fragment == null) {

            throw new NullPointerException(
                    "Cannot inject members into a null reference");
        }

        ActivityMembers members = provider.get();
        View view = fragment.requireRootView();

        LocalizedResources lr = members.appComponent;
        // Density is read once and handed to the initial color highlight and to every color
        // listener.
        double density = lr.getDensity();
        view.setBackgroundColor(lr.getColor(MemoTab.STYLE.colorId));

        StylingHolder holder = new StylingHolder();

        // Each lookup is cast to the type the holder field expects, so a layout element of another
        // type throws ClassCastException, and a missing id leaves the field null.
        holder.fence = (SimpleDraweeView) view.findViewById(R.id.fence1);
        holder.textLeft = (SimpleDraweeView) view.findViewById(R.id.text_left);
        holder.textCenter = (SimpleDraweeView) view
                .findViewById(R.id.text_center);
        holder.textRight = (SimpleDraweeView) view.findViewById(R.id.text_right);
        holder.textColorBlack = (SimpleDraweeView) view
                .findViewById(R.id.text_color_black);
        holder.textColorGrey = (SimpleDraweeView) view
                .findViewById(R.id.text_color_grey);
        holder.textColorBlue = (SimpleDraweeView) view
                .findViewById(R.id.text_color_blue);
        holder.textColorRed = (SimpleDraweeView) view
                .findViewById(R.id.text_color_red);
        holder.textColorSpink = (SimpleDraweeView) view
                .findViewById(R.id.text_color_spink);
        holder.textColorWhite = (SimpleDraweeView) view
                .findViewById(R.id.text_color_white);
        holder.bg = (SimpleDraweeView) view.findViewById(R.id.bg);
        holder.seekBar = (SeekBar) view.findViewById(R.id.seekbar);
        holder.minus = view.findViewById(R.id.minus);
        holder.plus = view.findViewById(R.id.plus);
        holder.textColorBlackBg = (FrameLayout) view
                .findViewById(R.id.text_color_black_bg);
        holder.textColorGreyBg = (FrameLayout) view
                .findViewById(R.id.text_color_grey_bg);
        holder.textColorBlueBg = (FrameLayout) view
                .findViewById(R.id.text_color_blue_bg);
        holder.textColorRedBg = (FrameLayout) view
                .findViewById(R.id.text_color_red_bg);
        holder.textColorSpinkBg = (FrameLayout) view
                .findViewById(R.id.text_color_spink_bg);
        holder.textColorWhiteBg = (FrameLayout) view
                .findViewById(R.id.text_color_white_bg);
        holder.hideOther = view.findViewById(R.id.hide_other);
        holder.hideAll = view.findViewById(R.id.hide_all);

        Consumer<SizeLevel> sizeSubject = members.groupProvider;

        holder.bg.setImageURI(Uri.parse("res:///2130837704"));
        SeekBar seekBar = holder.seekBar;
        // Minus and plus act on the same seek bar the change listener is attached to, and
        // SizeSeekBarListener is what publishes the resulting size.
        holder.minus.setOnClickListener(SeekBarDecrementListener.of(seekBar));
        holder.plus.setOnClickListener(SeekBarIncrementListener.of(seekBar));
        seekBar.setOnSeekBarChangeListener(
                new SizeSeekBarListener(fragment, sizeSubject));

        ErrorLogger errorReporter = members.errorReporter;
        Supplier loadCondition = MiscUtils.asSupplier(members.groups);
        Lifecycle scope = fragment.getScope();
        // Distinct group items reach LoadStateAction with the load-condition supplier and holder;
        // each must be an Optional because that action casts it.
        scope.subscribe(members.itemGroups.lift(OperatorDistinctUntilChanged.instance()),
                LoadStateAction.create(loadCondition, holder),
                ThrowableLogAction.create(errorReporter));

        // The initial highlight is read once from the current color choice, and later changes
        // arrive only through the click listeners below; a null value throws on the switch, and a
        // value outside these six highlights nothing.
        switch (members.items.get()) {
            case BLACK:
                StylingTabFragment.selectColor(holder, holder.textColorBlackBg,
                        ColorChoice.BLACK, density);
                break;
            case GREY:
                StylingTabFragment.selectColor(holder, holder.textColorGreyBg,
                        ColorChoice.GREY, density);
                break;
            case BLUE:
                StylingTabFragment.selectColor(holder, holder.textColorBlueBg,
                        ColorChoice.BLUE, density);
                break;
            case RED:
                StylingTabFragment.selectColor(holder, holder.textColorRedBg,
                        ColorChoice.RED, density);
                break;
            case PINK:
                StylingTabFragment.selectColor(holder, holder.textColorSpinkBg,
                        ColorChoice.PINK, density);
                break;
            case WHITE:
                StylingTabFragment.selectColor(holder, holder.textColorWhiteBg,
                        ColorChoice.WHITE, density);
                break;
        }

        // All six color buttons get the same consumer, holder and density.
        Consumer<ColorChoice> colorSubject = members.itemProvider;
        holder.textColorBlack.setOnClickListener(
                BlackColorClickListener.of(colorSubject, holder, density));
        holder.textColorGrey.setOnClickListener(
                GreyColorClickListener.of(colorSubject, holder, density));
        holder.textColorBlue.setOnClickListener(
                BlueColorClickListener.of(colorSubject, holder, density));
        holder.textColorRed
                .setOnClickListener(RedColorClickListener
                        .of(colorSubject, holder, density));
        holder.textColorSpink
                .setOnClickListener(PinkColorClickListener
                        .of(colorSubject, holder, density));
        holder.textColorWhite
                .setOnClickListener(ColorSelectListener
                        .of(colorSubject, holder, density));

        Consumer<TextAlign> alignSubject = members.itemStates;
        // Left, center and right buttons all publish to one TextAlign consumer.
        holder.textLeft.setOnClickListener(NormalAlignListener.of(alignSubject));
        holder.textCenter.setOnClickListener(CenterAlignListener.of(alignSubject));
        holder.textRight.setOnClickListener(OppositeAlignListener.of(alignSubject));

        Observable secondFlag = members.secondFlag;
        Observable thirdFlag = members.thirdFlag;
        Observable firstFlag = members.firstFlag;

        // combineLatest emits nothing until all three flags have emitted at least once;
        // deduplication then passes only real changes.
        Observable andObservable = Observable.combineLatest(secondFlag, thirdFlag, firstFlag,
                AndCombiner.getInstance()).lift(OperatorDistinctUntilChanged.instance());
        Observable norObservable = Observable.combineLatest(secondFlag, thirdFlag, firstFlag,
                NorCombiner.getInstance()).lift(OperatorDistinctUntilChanged.instance());


        // AndCombiner results go to ClickableToggleAction and NorCombiner results to
        // VisibilityToggleAction, each with its own error action.
        scope.subscribe(andObservable, ClickableToggleAction.of(holder),
                ThrowableAction.of(errorReporter));
        scope.subscribe(norObservable, VisibilityToggleAction.of(holder),
                ThrowableReportAction.of(errorReporter));
    }

}
