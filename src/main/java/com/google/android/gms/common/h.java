/*
 * Holds public static final int ids, one per named string, and a private constructor so the class
 * is never instantiated. Each field is a compile-time constant, so code compiled against it copies
 * the number in; changing a value here reaches callers only once they are recompiled.
 */
package com.google.android.gms.common;

// String resource ids.
public final class h {
    /**
     * Declaration order is alphabetical, not numeric: accept is 2131230816, while the common_* ids
     * further down start lower, at 2131230755.
     */
    public static final int accept = 2131230816;
    public static final int auth_google_play_services_client_facebook_display_name = 2131230820;
    public static final int auth_google_play_services_client_google_display_name = 2131230821;
    public static final int cast_notification_connected_message = 2131230826;
    public static final int cast_notification_connecting_message = 2131230827;
    public static final int cast_notification_disconnect = 2131230828;
    /**
     * The common_* entries from here to common_signin_button_text_long form one unbroken run, from
     * 2131230755 to 2131230786. Each is one more than the last, giving 32 ids in all.
     */
    public static final int common_android_wear_notification_needs_update_text = 2131230755;
    public static final int common_android_wear_update_text = 2131230756;
    public static final int common_android_wear_update_title = 2131230757;
    public static final int common_google_play_services_api_unavailable_text = 2131230758;
    public static final int common_google_play_services_enable_button = 2131230759;
    public static final int common_google_play_services_enable_text = 2131230760;
    public static final int common_google_play_services_enable_title = 2131230761;
    public static final int common_google_play_services_error_notification_requested_by_msg = 2131230762;
    public static final int common_google_play_services_install_button = 2131230763;
    public static final int common_google_play_services_install_text_phone = 2131230764;
    public static final int common_google_play_services_install_text_tablet = 2131230765;
    public static final int common_google_play_services_install_title = 2131230766;
    public static final int common_google_play_services_invalid_account_text = 2131230767;
    public static final int common_google_play_services_invalid_account_title = 2131230768;
    public static final int common_google_play_services_needs_enabling_title = 2131230769;
    public static final int common_google_play_services_network_error_text = 2131230770;
    public static final int common_google_play_services_network_error_title = 2131230771;
    public static final int common_google_play_services_notification_needs_update_title = 2131230772;
    public static final int common_google_play_services_notification_ticker = 2131230773;
    public static final int common_google_play_services_sign_in_failed_text = 2131230774;
    public static final int common_google_play_services_sign_in_failed_title = 2131230775;
    public static final int common_google_play_services_unknown_issue = 2131230776;
    public static final int common_google_play_services_unsupported_text = 2131230777;
    public static final int common_google_play_services_unsupported_title = 2131230778;
    public static final int common_google_play_services_update_button = 2131230779;
    public static final int common_google_play_services_update_text = 2131230780;
    public static final int common_google_play_services_update_title = 2131230781;
    public static final int common_google_play_services_updating_text = 2131230782;
    public static final int common_google_play_services_updating_title = 2131230783;
    public static final int common_open_on_phone = 2131230784;
    public static final int common_signin_button_text = 2131230785;
    public static final int common_signin_button_text_long = 2131230786;
    /**
     * From here the values sit above the common_* run and have gaps. For example,
     * create_calendar_title is 2131230830 and decline is 2131230832, so no field here uses
     * 2131230831.
     */
    public static final int create_calendar_message = 2131230829;
    public static final int create_calendar_title = 2131230830;
    public static final int decline = 2131230832;
    public static final int store_picture_message = 2131230862;
    public static final int store_picture_title = 2131230863;
    /**
     * At 2131230815, one below accept, this is the lowest value outside the common_* run, though
     * it is declared last.
     */
    public static final int wallet_buy_button_place_holder = 2131230815;

    /**
     * Private and empty, so the class serves only as a holder for its static constants.
     */
    private h() {}
}
