/*
 * Holds 141 named int constants that other code reads directly as Colors.name, with no methods,
 * instance state or required call order. Their values run consecutively from 2131558400 to
 * 2131558540 in declaration order, so no two names share a value. Each field is static, final and
 * set from a literal, which makes it a compile-time constant. The compiler therefore copies the
 * number into every class that reads it, and the number can serve as a switch case label. A
 * changed value takes effect in those classes only after they are recompiled.
 */
package com.cyrizo.fsmemo;

/**
 * Declared final, so no subclass can be written. Every member is static, so reading a value never
 * needs an instance.
 */
public final class Colors {
    /**
     * Each value is 2131558400 plus the field's zero-based position in this list. For example,
     * white is the 125th field, so its offset is 124 and its value is 2131558400 + 124 =
     * 2131558524. Inserting a line in the middle and giving it the next number would collide with
     * the field that already holds that number, unless every later field is renumbered.
     */
    public static final int abc_input_method_navigation_guard = 2131558400;
    public static final int abc_search_url_text_normal = 2131558401;
    public static final int abc_search_url_text_pressed = 2131558402;
    public static final int abc_search_url_text_selected = 2131558403;
    /**
     * Names in this first run are sorted alphabetically, so where both a _dark and a _light form
     * exist, the _dark one gets the lower number. For example, accent_material_dark is 2131558404
     * and accent_material_light is 2131558405.
     */
    public static final int accent_material_dark = 2131558404;
    public static final int accent_material_light = 2131558405;
    public static final int add_sticker = 2131558406;
    public static final int alarm_unselect = 2131558407;
    public static final int back_black = 2131558408;
    public static final int background_color = 2131558409;
    public static final int background_floating_material_dark = 2131558410;
    public static final int background_floating_material_light = 2131558411;
    public static final int background_material_dark = 2131558412;
    public static final int background_material_light = 2131558413;
    public static final int banner_ad_bg_color = 2131558414;
    public static final int black = 2131558415;
    public static final int bonus_popup_theme = 2131558416;
    public static final int bright_foreground_disabled_material_dark = 2131558417;
    public static final int bright_foreground_disabled_material_light = 2131558418;
    public static final int bright_foreground_inverse_material_dark = 2131558419;
    public static final int bright_foreground_inverse_material_light = 2131558420;
    public static final int bright_foreground_material_dark = 2131558421;
    public static final int bright_foreground_material_light = 2131558422;
    public static final int button_material_dark = 2131558423;
    public static final int button_material_light = 2131558424;
    /**
     * Neighbouring fields always differ by exactly one. choose_animal (2131558425) and choose_memo
     * (2131558426) are one such pair, and that spacing holds across the whole list.
     */
    public static final int choose_animal = 2131558425;
    public static final int choose_memo = 2131558426;
    public static final int com_facebook_blue = 2131558427;
    public static final int com_facebook_button_background_color = 2131558428;
    public static final int com_facebook_button_background_color_disabled = 2131558429;
    public static final int com_facebook_button_background_color_pressed = 2131558430;
    public static final int com_facebook_button_like_background_color_selected = 2131558431;
    public static final int com_facebook_button_login_silver_background_color = 2131558432;
    public static final int com_facebook_button_login_silver_background_color_pressed = 2131558433;
    public static final int com_facebook_button_send_background_color = 2131558434;
    public static final int com_facebook_button_send_background_color_pressed = 2131558435;
    public static final int com_facebook_likeboxcountview_border_color = 2131558436;
    public static final int com_facebook_likeboxcountview_text_color = 2131558437;
    public static final int com_facebook_likeview_text_color = 2131558438;
    public static final int com_facebook_share_button_text_color = 2131558439;
    public static final int common_action_bar_splitter = 2131558440;
    public static final int common_signin_btn_dark_text_default = 2131558441;
    public static final int common_signin_btn_dark_text_disabled = 2131558442;
    public static final int common_signin_btn_dark_text_focused = 2131558443;
    public static final int common_signin_btn_dark_text_pressed = 2131558444;
    public static final int common_signin_btn_default_background = 2131558445;
    public static final int common_signin_btn_light_text_default = 2131558446;
    public static final int common_signin_btn_light_text_disabled = 2131558447;
    public static final int common_signin_btn_light_text_focused = 2131558448;
    public static final int common_signin_btn_light_text_pressed = 2131558449;
    public static final int darkened_overlay_bg_color = 2131558450;
    public static final int dim_foreground_disabled_material_dark = 2131558451;
    public static final int dim_foreground_disabled_material_light = 2131558452;
    public static final int dim_foreground_material_dark = 2131558453;
    public static final int dim_foreground_material_light = 2131558454;
    public static final int disabled_mask = 2131558455;
    public static final int edit_text_color = 2131558456;
    public static final int font_typing = 2131558457;
    public static final int foreground_material_dark = 2131558458;
    public static final int foreground_material_light = 2131558459;
    public static final int gallery_date_bg_gray = 2131558460;
    public static final int gallery_date_txt_gray = 2131558461;
    public static final int general_text_color = 2131558462;
    public static final int gray = 2131558463;
    public static final int heavy_computation = 2131558464;
    public static final int highlighted_text_material_dark = 2131558465;
    public static final int highlighted_text_material_light = 2131558466;
    public static final int hint_foreground_material_dark = 2131558467;
    public static final int hint_foreground_material_light = 2131558468;
    public static final int intro_theme_color = 2131558469;
    /**
     * The material_grey_ fields are ordered by the text of their names, not by the numeric suffix.
     * material_grey_50 (2131558477) comes after material_grey_300 (2131558476) because "50" sorts
     * after "300" as a string. Their values therefore do not rise with the suffix.
     */
    public static final int material_blue_grey_800 = 2131558470;
    public static final int material_blue_grey_900 = 2131558471;
    public static final int material_blue_grey_950 = 2131558472;
    public static final int material_deep_teal_200 = 2131558473;
    public static final int material_deep_teal_500 = 2131558474;
    public static final int material_grey_100 = 2131558475;
    public static final int material_grey_300 = 2131558476;
    public static final int material_grey_50 = 2131558477;
    public static final int material_grey_600 = 2131558478;
    public static final int material_grey_800 = 2131558479;
    public static final int material_grey_850 = 2131558480;
    public static final int material_grey_900 = 2131558481;
    public static final int memo_finishing_page_gray = 2131558482;
    public static final int my_gallery_item_bg_color = 2131558483;
    public static final int pink = 2131558484;
    public static final int place_holder_indication = 2131558485;
    public static final int popup_bg_color = 2131558486;
    public static final int primary_dark_material_dark = 2131558487;
    public static final int primary_dark_material_light = 2131558488;
    public static final int primary_material_dark = 2131558489;
    public static final int primary_material_light = 2131558490;
    public static final int primary_text_default_material_dark = 2131558491;
    public static final int primary_text_default_material_light = 2131558492;
    public static final int primary_text_disabled_material_dark = 2131558493;
    public static final int primary_text_disabled_material_light = 2131558494;
    public static final int purple = 2131558495;
    public static final int ripple_material_dark = 2131558496;
    public static final int ripple_material_light = 2131558497;
    public static final int secondary_text_default_material_dark = 2131558498;
    public static final int secondary_text_default_material_light = 2131558499;
    public static final int secondary_text_disabled_material_dark = 2131558500;
    public static final int secondary_text_disabled_material_light = 2131558501;
    public static final int sub_theme_color = 2131558502;
    public static final int switch_thumb_disabled_material_dark = 2131558503;
    public static final int switch_thumb_disabled_material_light = 2131558504;
    public static final int switch_thumb_normal_material_dark = 2131558505;
    public static final int switch_thumb_normal_material_light = 2131558506;
    public static final int tap_to_type = 2131558507;
    public static final int theme_color = 2131558508;
    public static final int transparent = 2131558509;
    public static final int transparent_gray = 2131558510;
    /**
     * The wallet_ fields fill 2131558511 through 2131558523 in this run. Not every name has both a
     * _dark and a _light form. For example, wallet_bright_foreground_disabled_holo_light at
     * 2131558511 has no _dark counterpart.
     */
    public static final int wallet_bright_foreground_disabled_holo_light = 2131558511;
    public static final int wallet_bright_foreground_holo_dark = 2131558512;
    public static final int wallet_bright_foreground_holo_light = 2131558513;
    public static final int wallet_dim_foreground_disabled_holo_dark = 2131558514;
    public static final int wallet_dim_foreground_holo_dark = 2131558515;
    public static final int wallet_dim_foreground_inverse_disabled_holo_dark = 2131558516;
    public static final int wallet_dim_foreground_inverse_holo_dark = 2131558517;
    public static final int wallet_highlighted_text_holo_dark = 2131558518;
    public static final int wallet_highlighted_text_holo_light = 2131558519;
    public static final int wallet_hint_foreground_holo_dark = 2131558520;
    public static final int wallet_hint_foreground_holo_light = 2131558521;
    public static final int wallet_holo_blue_light = 2131558522;
    public static final int wallet_link_text_light = 2131558523;
    /**
     * white closes the first alphabetical run at 2131558524.
     */
    public static final int white = 2131558524;
    /**
     * A second alphabetical run starts here at abc_, but its numbers continue from the first run
     * instead of restarting. abc_background_cache_hint_selector_material_dark takes 2131558525,
     * one more than white. As a result, sorting the whole file by name would no longer match
     * sorting it by value.
     */
    public static final int abc_background_cache_hint_selector_material_dark = 2131558525;
    public static final int abc_background_cache_hint_selector_material_light = 2131558526;
    public static final int abc_color_highlight_material = 2131558527;
    public static final int abc_primary_text_disable_only_material_dark = 2131558528;
    public static final int abc_primary_text_disable_only_material_light = 2131558529;
    public static final int abc_primary_text_material_dark = 2131558530;
    public static final int abc_primary_text_material_light = 2131558531;
    /**
     * abc_search_url_text (2131558532) is a separate constant from abc_search_url_text_normal,
     * _pressed and _selected at 2131558401–2131558403. A shared name prefix does not mean a shared
     * or nearby value.
     */
    public static final int abc_search_url_text = 2131558532;
    public static final int abc_secondary_text_material_dark = 2131558533;
    public static final int abc_secondary_text_material_light = 2131558534;
    public static final int common_signin_btn_text_dark = 2131558535;
    public static final int common_signin_btn_text_light = 2131558536;
    public static final int switch_thumb_material_dark = 2131558537;
    public static final int switch_thumb_material_light = 2131558538;
    public static final int wallet_primary_text_holo_light = 2131558539;
    /**
     * This is the highest value in the class: 2131558540 = 2131558400 + 140, the 141st field. The
     * next number in the sequence would be 2131558541.
     */
    public static final int wallet_secondary_text_holo_dark = 2131558540;
}
