/*
 * Holds integer identifiers for color resources as public static final int constants in a final
 * class, with no methods and no state beyond the constants. Every value shares the high half
 * 0x7f0d, and the low half counts up by one from 0x0000 to 0x008c with no gaps or repeats, so the
 * 141 constants are pairwise distinct. Each field is a compile-time constant, so the Java compiler
 * copies its value into any class that reads it. Changing a number here therefore reaches other
 * classes only after they are recompiled too.
 */
package com.cyrizo.fsmemo.ext;

/**
 * Color resource IDs.
 */
public final class ColorResources {

    /**
     * The low half starts at 0x0000 here and rises by one per line. The position of a constant in
     * the file matches its low half, so an inserted line needs the next free number, not a
     * renumbering of its neighbours.
     */
    public static final int abc_input_method_navigation_guard = 0x7f0d0000;
    public static final int abc_search_url_text_normal = 0x7f0d0001;
    public static final int abc_search_url_text_pressed = 0x7f0d0002;
    public static final int abc_search_url_text_selected = 0x7f0d0003;
    public static final int accent_material_dark = 0x7f0d0004;
    public static final int accent_material_light = 0x7f0d0005;
    public static final int add_sticker = 0x7f0d0006;
    public static final int alarm_unselect = 0x7f0d0007;
    public static final int back_black = 0x7f0d0008;
    /**
     * Worked example: background_color is 0x7f0d0009, so its low half 0x0009 puts it tenth in the
     * list, after nine earlier entries.
     */
    public static final int background_color = 0x7f0d0009;
    public static final int background_floating_material_dark = 0x7f0d000a;
    public static final int background_floating_material_light = 0x7f0d000b;
    public static final int background_material_dark = 0x7f0d000c;
    public static final int background_material_light = 0x7f0d000d;
    public static final int banner_ad_bg_color = 0x7f0d000e;
    public static final int black = 0x7f0d000f;
    public static final int bonus_popup_theme = 0x7f0d0010;
    public static final int bright_foreground_disabled_material_dark = 0x7f0d0011;
    public static final int bright_foreground_disabled_material_light = 0x7f0d0012;
    public static final int bright_foreground_inverse_material_dark = 0x7f0d0013;
    public static final int bright_foreground_inverse_material_light = 0x7f0d0014;
    public static final int bright_foreground_material_dark = 0x7f0d0015;
    public static final int bright_foreground_material_light = 0x7f0d0016;
    public static final int button_material_dark = 0x7f0d0017;
    public static final int button_material_light = 0x7f0d0018;
    public static final int choose_animal = 0x7f0d0019;
    public static final int choose_memo = 0x7f0d001a;
    /**
     * Entries 0x001b through 0x0027 share one name prefix. They sit together only because the
     * names sort together, not because the code groups them.
     */
    public static final int com_facebook_blue = 0x7f0d001b;
    public static final int com_facebook_button_background_color = 0x7f0d001c;
    public static final int com_facebook_button_background_color_disabled = 0x7f0d001d;
    public static final int com_facebook_button_background_color_pressed = 0x7f0d001e;
    public static final int com_facebook_button_like_background_color_selected = 0x7f0d001f;
    public static final int com_facebook_button_login_silver_background_color = 0x7f0d0020;
    public static final int com_facebook_button_login_silver_background_color_pressed = 0x7f0d0021;
    public static final int com_facebook_button_send_background_color = 0x7f0d0022;
    public static final int com_facebook_button_send_background_color_pressed = 0x7f0d0023;
    public static final int com_facebook_likeboxcountview_border_color = 0x7f0d0024;
    public static final int com_facebook_likeboxcountview_text_color = 0x7f0d0025;
    public static final int com_facebook_likeview_text_color = 0x7f0d0026;
    public static final int com_facebook_share_button_text_color = 0x7f0d0027;
    public static final int common_action_bar_splitter = 0x7f0d0028;
    public static final int common_signin_btn_dark_text_default = 0x7f0d0029;
    public static final int common_signin_btn_dark_text_disabled = 0x7f0d002a;
    public static final int common_signin_btn_dark_text_focused = 0x7f0d002b;
    public static final int common_signin_btn_dark_text_pressed = 0x7f0d002c;
    public static final int common_signin_btn_default_background = 0x7f0d002d;
    public static final int common_signin_btn_light_text_default = 0x7f0d002e;
    public static final int common_signin_btn_light_text_disabled = 0x7f0d002f;
    public static final int common_signin_btn_light_text_focused = 0x7f0d0030;
    public static final int common_signin_btn_light_text_pressed = 0x7f0d0031;
    public static final int darkened_overlay_bg_color = 0x7f0d0032;
    public static final int dim_foreground_disabled_material_dark = 0x7f0d0033;
    public static final int dim_foreground_disabled_material_light = 0x7f0d0034;
    public static final int dim_foreground_material_dark = 0x7f0d0035;
    public static final int dim_foreground_material_light = 0x7f0d0036;
    public static final int disabled_mask = 0x7f0d0037;
    public static final int edit_text_color = 0x7f0d0038;
    public static final int font_typing = 0x7f0d0039;
    public static final int foreground_material_dark = 0x7f0d003a;
    public static final int foreground_material_light = 0x7f0d003b;
    public static final int gallery_date_bg_gray = 0x7f0d003c;
    public static final int gallery_date_txt_gray = 0x7f0d003d;
    public static final int general_text_color = 0x7f0d003e;
    public static final int gray = 0x7f0d003f;
    public static final int heavy_computation = 0x7f0d0040;
    public static final int highlighted_text_material_dark = 0x7f0d0041;
    public static final int highlighted_text_material_light = 0x7f0d0042;
    public static final int hint_foreground_material_dark = 0x7f0d0043;
    public static final int hint_foreground_material_light = 0x7f0d0044;
    public static final int intro_theme_color = 0x7f0d0045;
    /**
     * The material_ entries follow character order, not numeric order. material_grey_50 (0x004d)
     * comes after material_grey_300 (0x004c) because the character '5' sorts after '3', even
     * though 50 is the smaller number.
     */
    public static final int material_blue_grey_800 = 0x7f0d0046;
    public static final int material_blue_grey_900 = 0x7f0d0047;
    public static final int material_blue_grey_950 = 0x7f0d0048;
    public static final int material_deep_teal_200 = 0x7f0d0049;
    public static final int material_deep_teal_500 = 0x7f0d004a;
    public static final int material_grey_100 = 0x7f0d004b;
    public static final int material_grey_300 = 0x7f0d004c;
    public static final int material_grey_50 = 0x7f0d004d;
    public static final int material_grey_600 = 0x7f0d004e;
    public static final int material_grey_800 = 0x7f0d004f;
    public static final int material_grey_850 = 0x7f0d0050;
    public static final int material_grey_900 = 0x7f0d0051;
    public static final int memo_finishing_page_gray = 0x7f0d0052;
    public static final int my_gallery_item_bg_color = 0x7f0d0053;
    public static final int pink = 0x7f0d0054;
    public static final int place_holder_indication = 0x7f0d0055;
    public static final int popup_bg_color = 0x7f0d0056;
    public static final int primary_dark_material_dark = 0x7f0d0057;
    public static final int primary_dark_material_light = 0x7f0d0058;
    public static final int primary_material_dark = 0x7f0d0059;
    public static final int primary_material_light = 0x7f0d005a;
    public static final int primary_text_default_material_dark = 0x7f0d005b;
    public static final int primary_text_default_material_light = 0x7f0d005c;
    public static final int primary_text_disabled_material_dark = 0x7f0d005d;
    public static final int primary_text_disabled_material_light = 0x7f0d005e;
    public static final int purple = 0x7f0d005f;
    public static final int ripple_material_dark = 0x7f0d0060;
    public static final int ripple_material_light = 0x7f0d0061;
    public static final int secondary_text_default_material_dark = 0x7f0d0062;
    public static final int secondary_text_default_material_light = 0x7f0d0063;
    public static final int secondary_text_disabled_material_dark = 0x7f0d0064;
    public static final int secondary_text_disabled_material_light = 0x7f0d0065;
    public static final int sub_theme_color = 0x7f0d0066;
    public static final int switch_thumb_disabled_material_dark = 0x7f0d0067;
    public static final int switch_thumb_disabled_material_light = 0x7f0d0068;
    public static final int switch_thumb_normal_material_dark = 0x7f0d0069;
    public static final int switch_thumb_normal_material_light = 0x7f0d006a;
    public static final int tap_to_type = 0x7f0d006b;
    public static final int theme_color = 0x7f0d006c;
    /**
     * transparent (0x006d) and transparent_gray (0x006e) are separate identifiers one apart, so
     * mixing up the names silently selects the other entry.
     */
    public static final int transparent = 0x7f0d006d;
    public static final int transparent_gray = 0x7f0d006e;
    public static final int wallet_bright_foreground_disabled_holo_light = 0x7f0d006f;
    public static final int wallet_bright_foreground_holo_dark = 0x7f0d0070;
    public static final int wallet_bright_foreground_holo_light = 0x7f0d0071;
    public static final int wallet_dim_foreground_disabled_holo_dark = 0x7f0d0072;
    public static final int wallet_dim_foreground_holo_dark = 0x7f0d0073;
    public static final int wallet_dim_foreground_inverse_disabled_holo_dark = 0x7f0d0074;
    public static final int wallet_dim_foreground_inverse_holo_dark = 0x7f0d0075;
    public static final int wallet_highlighted_text_holo_dark = 0x7f0d0076;
    public static final int wallet_highlighted_text_holo_light = 0x7f0d0077;
    public static final int wallet_hint_foreground_holo_dark = 0x7f0d0078;
    public static final int wallet_hint_foreground_holo_light = 0x7f0d0079;
    public static final int wallet_holo_blue_light = 0x7f0d007a;
    public static final int wallet_link_text_light = 0x7f0d007b;
    /**
     * white, at 0x007c, closes the first alphabetical run of names. That run covers low halves
     * 0x0000 through 0x007c.
     */
    public static final int white = 0x7f0d007c;
    /**
     * A second alphabetical run starts here at 0x007d and restarts from names beginning with abc_.
     * A name's number therefore cannot be found by one alphabetical search over the whole file,
     * and a new name does not have to follow strict name order.
     */
    public static final int abc_background_cache_hint_selector_material_dark = 0x7f0d007d;
    public static final int abc_background_cache_hint_selector_material_light = 0x7f0d007e;
    public static final int abc_color_highlight_material = 0x7f0d007f;
    public static final int abc_primary_text_disable_only_material_dark = 0x7f0d0080;
    public static final int abc_primary_text_disable_only_material_light = 0x7f0d0081;
    public static final int abc_primary_text_material_dark = 0x7f0d0082;
    public static final int abc_primary_text_material_light = 0x7f0d0083;
    /**
     * abc_search_url_text (0x0084) is a different identifier from abc_search_url_text_normal,
     * _pressed and _selected (0x0001 to 0x0003), even though its name is their common prefix.
     */
    public static final int abc_search_url_text = 0x7f0d0084;
    public static final int abc_secondary_text_material_dark = 0x7f0d0085;
    public static final int abc_secondary_text_material_light = 0x7f0d0086;
    public static final int common_signin_btn_text_dark = 0x7f0d0087;
    public static final int common_signin_btn_text_light = 0x7f0d0088;
    public static final int switch_thumb_material_dark = 0x7f0d0089;
    public static final int switch_thumb_material_light = 0x7f0d008a;
    public static final int wallet_primary_text_holo_light = 0x7f0d008b;
    /**
     * Last entry: 0x008c is 140, so the file holds 141 constants counting index 0, and the next
     * unused low half is 0x008d.
     */
    public static final int wallet_secondary_text_holo_dark = 0x7f0d008c;
}
