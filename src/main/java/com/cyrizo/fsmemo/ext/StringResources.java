/*
 * Holds named int constants written in decimal; each is a compile-time constant, so javac copies
 * its value into every class that reads it, and a changed value reaches those classes only when
 * they are recompiled too.
 */
package com.cyrizo.fsmemo.ext;

public final class StringResources
{
	/**
	 * Values here run from 2131230720 to 2131230868 and split into three sequences, each rising in
	 * name order except for one swapped pair in the middle sequence. This field opens the lowest,
	 * 2131230720–2131230798, which the abc_, com_facebook_, common_ and mr_ groups,
	 * messenger_send_button_text and status_bar_notification_info_overflow fill without a gap.
	 * Because fields are listed by name, the three sequences interleave below, and a neighbour's
	 * value says nothing about a field's own.
	 */
	public static final int abc_action_bar_home_description = 2131230720;
	public static final int abc_action_bar_home_description_format = 2131230721;
	public static final int abc_action_bar_home_subtitle_description_format = 2131230722;
	public static final int abc_action_bar_up_description = 2131230723;
	public static final int abc_action_menu_overflow_description = 2131230724;
	public static final int abc_action_mode_done = 2131230725;
	public static final int abc_activity_chooser_view_see_all = 2131230726;
	public static final int abc_activitychooserview_choose_application = 2131230727;
	public static final int abc_capital_off = 2131230728;
	public static final int abc_capital_on = 2131230729;
	public static final int abc_search_hint = 2131230730;
	public static final int abc_searchview_description_clear = 2131230731;
	public static final int abc_searchview_description_query = 2131230732;
	public static final int abc_searchview_description_search = 2131230733;
	public static final int abc_searchview_description_submit = 2131230734;
	public static final int abc_searchview_description_voice = 2131230735;
	public static final int abc_shareactionprovider_share_with = 2131230736;
	public static final int abc_shareactionprovider_share_with_application = 2131230737;
	/**
	 * abc_toolbar_collapse_description, at 2131230738, is the last abc_ value; the next number
	 * goes to the first com_facebook_ field.
	 */
	public static final int abc_toolbar_collapse_description = 2131230738;
	/**
	 * accept opens the highest sequence at 2131230816, so it sits 77 above
	 * com_facebook_image_download_unknown_error (2131230739), the field listed after it.
	 */
	public static final int accept = 2131230816;
	public static final int api_base_url0 = 2131230817;
	/**
	 * The two auth_ fields hold 2131230820 and 2131230821; no field in this class holds 2131230818
	 * or 2131230819, so fields one apart in name order are not always one apart in number.
	 */
	public static final int auth_google_play_services_client_facebook_display_name = 2131230820;
	public static final int auth_google_play_services_client_google_display_name = 2131230821;
	/**
	 * StringResources.back and ViewIds.back are two different constants (2131230822 and
	 * 0x7f0e00c4); static imports of both make the bare name back ambiguous, so qualify it with
	 * the class.
	 */
	public static final int back = 2131230822;
	public static final int balance_115 = 2131230823;
	public static final int billing_encoded_key = 2131230824;
	public static final int buy = 2131230825;
	public static final int cast_notification_connected_message = 2131230826;
	public static final int cast_notification_connecting_message = 2131230827;
	public static final int cast_notification_disconnect = 2131230828;
	/**
	 * The com_facebook_ fields take 2131230739 through 2131230754, one step per field in name
	 * order.
	 */
	public static final int com_facebook_image_download_unknown_error = 2131230739;
	public static final int com_facebook_internet_permission_error_message = 2131230740;
	public static final int com_facebook_internet_permission_error_title = 2131230741;
	public static final int com_facebook_like_button_liked = 2131230742;
	public static final int com_facebook_like_button_not_liked = 2131230743;
	public static final int com_facebook_loading = 2131230744;
	public static final int com_facebook_loginview_cancel_action = 2131230745;
	public static final int com_facebook_loginview_log_in_button = 2131230746;
	public static final int com_facebook_loginview_log_in_button_long = 2131230747;
	public static final int com_facebook_loginview_log_out_action = 2131230748;
	public static final int com_facebook_loginview_log_out_button = 2131230749;
	public static final int com_facebook_loginview_logged_in_as = 2131230750;
	public static final int com_facebook_loginview_logged_in_using_facebook = 2131230751;
	public static final int com_facebook_send_button_text = 2131230752;
	public static final int com_facebook_share_button_text = 2131230753;
	public static final int com_facebook_tooltip_default = 2131230754;
	/**
	 * The common_ fields carry on from 2131230755 to 2131230786 in the same one-step way.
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
	 * connect_with_facebook opens the middle sequence, 2131230799–2131230815, whose members, such
	 * as delete_confirmation, the err_ fields and tap_to_type, are spread through the listing
	 * among names from the other two sequences.
	 */
	public static final int connect_with_facebook = 2131230799;
	public static final int create_calendar_message = 2131230829;
	public static final int create_calendar_title = 2131230830;
	public static final int daily_bonus_bounty = 2131230831;
	public static final int decline = 2131230832;
	public static final int delete = 2131230833;
	/**
	 * As an example of that interleaving, delete, just above, is 2131230833 from the highest
	 * sequence, while delete_confirmation is 2131230800 from the middle one, 33 lower.
	 */
	public static final int delete_confirmation = 2131230800;
	public static final int edit = 2131230834;
	public static final int edit_exit_confirm = 2131230801;
	/**
	 * err_data, err_generic, err_network and err_storage take 2131230802 to 2131230805 in that
	 * order.
	 */
	public static final int err_data = 2131230802;
	public static final int err_generic = 2131230803;
	public static final int err_network = 2131230804;
	public static final int err_storage = 2131230805;
	public static final int facebook_app_id = 2131230835;
	public static final int fans_id = 2131230836;
	public static final int fans_page = 2131230837;
	public static final int fb_authorities = 2131230838;
	public static final int fb_invite_app_link = 2131230839;
	public static final int fb_login_bounty = 2131230840;
	/**
	 * gallery_date_universe is 2131230842 and fb_login_bounty, just above, is 2131230840; no field
	 * here holds 2131230841.
	 */
	public static final int gallery_date_universe = 2131230842;
	public static final int get = 2131230843;
	/**
	 * get_animal_set also names a constant in ViewIds, 0x7f0e00e6; the two share only the name, so
	 * the same qualifying rule as for back applies.
	 */
	public static final int get_animal_set = 2131230844;
	public static final int locale_display_name = 2131230845;
	public static final int maximum_coins_to_reach = 2131230806;
	public static final int memo_input_universe = 2131230846;
	/**
	 * messenger_send_button_text, at 2131230787, falls between the last common_ value and the
	 * first mr_ value, matching its place by name.
	 */
	public static final int messenger_send_button_text = 2131230787;
	/**
	 * The mr_ fields take 2131230788 through 2131230797 in name order.
	 */
	public static final int mr_media_route_button_content_description = 2131230788;
	public static final int mr_media_route_chooser_searching = 2131230789;
	public static final int mr_media_route_chooser_title = 2131230790;
	public static final int mr_media_route_controller_disconnect = 2131230791;
	public static final int mr_media_route_controller_pause = 2131230792;
	public static final int mr_media_route_controller_play = 2131230793;
	public static final int mr_media_route_controller_settings_description = 2131230794;
	public static final int mr_media_route_controller_stop = 2131230795;
	public static final int mr_system_route_name = 2131230796;
	public static final int mr_user_route_category_name = 2131230797;
	public static final int my_gallery_title = 2131230847;
	public static final int no_memo_to_share = 2131230807;
	public static final int no_more_video = 2131230808;
	public static final int not_install_fb = 2131230809;
	public static final int numeral_universe = 2131230848;
	public static final int photo_success_save = 2131230810;
	/**
	 * The four popup_ fields run from 2131230849 to 2131230852 in name order.
	 */
	public static final int popup_bg_corner_radius = 2131230849;
	public static final int popup_language_items = 2131230850;
	public static final int popup_language_text_size = 2131230851;
	public static final int popup_language_title = 2131230852;
	public static final int reminder = 2131230853;
	public static final int reminder_date_universe = 2131230854;
	/**
	 * reminder_notification_title belongs to the middle sequence at 2131230811, although by name
	 * it sits between reminder_date_universe (2131230854) and reminder_symbol_universe
	 * (2131230855).
	 */
	public static final int reminder_notification_title = 2131230811;
	public static final int reminder_symbol_universe = 2131230855;
	public static final int save_in_my_gallery = 2131230856;
	public static final int save_to_phone_album = 2131230857;
	public static final int share_on_fb = 2131230858;
	public static final int share_on_im = 2131230859;
	public static final int share_other = 2131230860;
	public static final int shop_category_universe = 2131230861;
	/**
	 * status_bar_notification_info_overflow closes the lowest sequence at 2131230798, one below
	 * connect_with_facebook.
	 */
	public static final int status_bar_notification_info_overflow = 2131230798;
	public static final int store_picture_message = 2131230862;
	public static final int store_picture_title = 2131230863;
	public static final int support_email = 2131230864;
	/**
	 * tap_to_type is 2131230813 and the middle sequence's previous member,
	 * reminder_notification_title, is 2131230811; no field here holds 2131230812.
	 */
	public static final int tap_to_type = 2131230813;
	public static final int unity_game_id = 2131230865;
	public static final int use = 2131230866;
	/**
	 * wallet_buy_button_place_holder sorts before watch_ad_exit_warning by name yet holds the
	 * larger value, 2131230815 against 2131230814, the one place where the middle sequence breaks
	 * name order.
	 */
	public static final int wallet_buy_button_place_holder = 2131230815;
	public static final int watch_ad_exit_warning = 2131230814;
	public static final int woodsign_universe = 2131230867;
	/**
	 * zoo_page_margin_ratio holds the class's highest value, 2131230868, the end of the highest
	 * sequence.
	 */
	public static final int zoo_page_margin_ratio = 2131230868;
}
