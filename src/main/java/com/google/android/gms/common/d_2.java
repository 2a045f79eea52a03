/*
 * Maps drawable resource names to fixed int ids for cast notification icons, sign-in button icon
 * and text images by state and theme, plus-one images in several sizes, and attribution images.
 * Values are compile-time constants, so callers inline them and must be rebuilt if an id changes.
 */
package com.google.android.gms.common;

// Drawable resource ids.
public final class d_2 {
    /**
     * Three numbered notification images come before the connecting and on variants.
     */
    public static final int cast_ic_notification_0 = 2130837629;
    public static final int cast_ic_notification_1 = 2130837630;
    public static final int cast_ic_notification_2 = 2130837631;
    public static final int cast_ic_notification_connecting = 2130837632;
    public static final int cast_ic_notification_on = 2130837633;
    public static final int common_full_open_on_phone = 2130837655;
    public static final int common_ic_googleplayservices = 2130837656;
    /**
     * Sign-in icon drawables pair each state (normal, focus, pressed, disabled, disabled-focus)
     * with a dark and a light form, plus one entry per theme with no state in its name.
     */
    public static final int common_signin_btn_icon_dark = 2130837657;
    public static final int common_signin_btn_icon_disabled_dark = 2130837658;
    public static final int common_signin_btn_icon_disabled_focus_dark = 2130837659;
    public static final int common_signin_btn_icon_disabled_focus_light = 2130837660;
    public static final int common_signin_btn_icon_disabled_light = 2130837661;
    public static final int common_signin_btn_icon_focus_dark = 2130837662;
    public static final int common_signin_btn_icon_focus_light = 2130837663;
    public static final int common_signin_btn_icon_light = 2130837664;
    public static final int common_signin_btn_icon_normal_dark = 2130837665;
    public static final int common_signin_btn_icon_normal_light = 2130837666;
    public static final int common_signin_btn_icon_pressed_dark = 2130837667;
    public static final int common_signin_btn_icon_pressed_light = 2130837668;
    /**
     * Text-style sign-in drawables repeat the icon set's state and theme pattern; this name also
     * exists in the color class with another id, so the class used decides which resource is
     * meant.
     */
    public static final int common_signin_btn_text_dark = 2130837669;
    public static final int common_signin_btn_text_disabled_dark = 2130837670;
    public static final int common_signin_btn_text_disabled_focus_dark = 2130837671;
    public static final int common_signin_btn_text_disabled_focus_light = 2130837672;
    public static final int common_signin_btn_text_disabled_light = 2130837673;
    public static final int common_signin_btn_text_focus_dark = 2130837674;
    public static final int common_signin_btn_text_focus_light = 2130837675;
    public static final int common_signin_btn_text_light = 2130837676;
    public static final int common_signin_btn_text_normal_dark = 2130837677;
    public static final int common_signin_btn_text_normal_light = 2130837678;
    public static final int common_signin_btn_text_pressed_dark = 2130837679;
    public static final int common_signin_btn_text_pressed_light = 2130837680;
    /**
     * Plus-one images come in medium, small, standard and tall sizes.
     */
    public static final int ic_plusone_medium_off_client = 2130837787;
    public static final int ic_plusone_small_off_client = 2130837788;
    public static final int ic_plusone_standard_off_client = 2130837789;
    public static final int ic_plusone_tall_off_client = 2130837790;
    /**
     * Dark and light variants of the attribution image.
     */
    public static final int powered_by_google_dark = 2130837873;
    public static final int powered_by_google_light = 2130837874;
}
