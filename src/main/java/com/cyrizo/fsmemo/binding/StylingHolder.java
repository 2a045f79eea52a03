/*
 * Mutable bag of the styling tab's views, filled once by StylingTabMembersInjector and then shared
 * by the color, size, clickability and visibility actions that update those views.
 */
package com.cyrizo.fsmemo.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.SeekBar;

import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Holder for internal styling tab view fields.
 */
class StylingHolder {

    SimpleDraweeView fence, textLeft, textCenter, textRight,
            textColorBlack, textColorGrey, textColorBlue,
            textColorRed, textColorSpink, textColorWhite, bg;

    SeekBar seekBar;

    FrameLayout textColorBlackBg, textColorGreyBg, textColorBlueBg,
            textColorRedBg, textColorSpinkBg, textColorWhiteBg;

    View minus, plus, hideOther, hideAll;

    StylingHolder() {
    }
}
