/*
 * Holds integer identifiers for dimension resources as public static final int constants in a
 * final class, with no methods and no shared state. Every value has the high half 0x7f0a, and the
 * low half runs from 0x0000 to 0x0064 in steps of one with no gaps or repeats, giving 101 distinct
 * constants. The high half differs from the 0x7f0d used for colors, so a dimension and a color
 * with the same low half still get different integers. Each value is a compile-time constant that
 * the compiler copies into every class reading it.
 */
package com.cyrizo.fsmemo.ext;

/**
 * Dimension resource IDs.
 */
public final class DimenResources {

    /**
     * Numbering starts at 0x0000. The first eighteen entries (0x0000 to 0x0011) are not in name
     * order, so the numbers follow the order of the lines rather than the names.
     */
    public static final int abc_alert_dialog_button_bar_height = 0x7f0a0000;
    public static final int abc_action_bar_default_height_material = 0x7f0a0001;
    public static final int abc_action_bar_progress_bar_size = 0x7f0a0002;
    public static final int abc_text_size_subtitle_material_toolbar = 0x7f0a0003;
    public static final int abc_text_size_title_material_toolbar = 0x7f0a0004;
    public static final int abc_config_prefDialogWidth = 0x7f0a0005;
    public static final int abc_dialog_fixed_height_major = 0x7f0a0006;
    public static final int abc_dialog_fixed_height_minor = 0x7f0a0007;
    public static final int abc_dialog_fixed_width_major = 0x7f0a0008;
    public static final int abc_dialog_fixed_width_minor = 0x7f0a0009;
    public static final int abc_dialog_min_width_major = 0x7f0a000a;
    public static final int abc_dialog_min_width_minor = 0x7f0a000b;
    public static final int abc_search_view_text_min_width = 0x7f0a000c;
    public static final int abc_action_bar_content_inset_material = 0x7f0a000d;
    public static final int abc_action_bar_default_padding_end_material = 0x7f0a000e;
    public static final int abc_action_bar_default_padding_start_material = 0x7f0a000f;
    /**
     * mr_media_route_controller_art_max_height, at 0x0010, sits among abc_ names. This shows that
     * names near the top of the file are not sorted.
     */
    public static final int mr_media_route_controller_art_max_height = 0x7f0a0010;
    public static final int abc_switch_padding = 0x7f0a0011;
    /**
     * From 0x0012 to the end of the file the names run alphabetically. This is the only sorted
     * stretch, and it does not continue the order of the lines above.
     */
    public static final int abc_action_bar_icon_vertical_padding_material = 0x7f0a0012;
    public static final int abc_action_bar_overflow_padding_end_material = 0x7f0a0013;
    public static final int abc_action_bar_overflow_padding_start_material = 0x7f0a0014;
    public static final int abc_action_bar_stacked_max_height = 0x7f0a0015;
    public static final int abc_action_bar_stacked_tab_max_width = 0x7f0a0016;
    public static final int abc_action_bar_subtitle_bottom_margin_material = 0x7f0a0017;
    public static final int abc_action_bar_subtitle_top_margin_material = 0x7f0a0018;
    public static final int abc_action_button_min_height_material = 0x7f0a0019;
    public static final int abc_action_button_min_width_material = 0x7f0a001a;
    public static final int abc_action_button_min_width_overflow_material = 0x7f0a001b;
    public static final int abc_button_inset_horizontal_material = 0x7f0a001c;
    public static final int abc_button_inset_vertical_material = 0x7f0a001d;
    public static final int abc_button_padding_horizontal_material = 0x7f0a001e;
    public static final int abc_button_padding_vertical_material = 0x7f0a001f;
    public static final int abc_control_corner_material = 0x7f0a0020;
    public static final int abc_control_inset_material = 0x7f0a0021;
    public static final int abc_control_padding_material = 0x7f0a0022;
    public static final int abc_dialog_list_padding_vertical_material = 0x7f0a0023;
    public static final int abc_dialog_padding_material = 0x7f0a0024;
    public static final int abc_dialog_padding_top_material = 0x7f0a0025;
    /**
     * abc_disabled_alpha_material_dark (0x0026) and disabled_alpha_material_dark (0x0059) differ
     * only by the abc_ prefix but are distinct identifiers 51 apart.
     */
    public static final int abc_disabled_alpha_material_dark = 0x7f0a0026;
    public static final int abc_disabled_alpha_material_light = 0x7f0a0027;
    public static final int abc_dropdownitem_icon_width = 0x7f0a0028;
    public static final int abc_dropdownitem_text_padding_left = 0x7f0a0029;
    public static final int abc_dropdownitem_text_padding_right = 0x7f0a002a;
    public static final int abc_edit_text_inset_bottom_material = 0x7f0a002b;
    public static final int abc_edit_text_inset_horizontal_material = 0x7f0a002c;
    public static final int abc_edit_text_inset_top_material = 0x7f0a002d;
    public static final int abc_floating_window_z = 0x7f0a002e;
    public static final int abc_list_item_padding_horizontal_material = 0x7f0a002f;
    public static final int abc_panel_menu_list_width = 0x7f0a0030;
    public static final int abc_search_view_preferred_width = 0x7f0a0031;
    public static final int abc_seekbar_track_background_height_material = 0x7f0a0032;
    public static final int abc_seekbar_track_progress_height_material = 0x7f0a0033;
    public static final int abc_select_dialog_padding_start_material = 0x7f0a0034;
    public static final int abc_text_size_body_1_material = 0x7f0a0035;
    public static final int abc_text_size_body_2_material = 0x7f0a0036;
    public static final int abc_text_size_button_material = 0x7f0a0037;
    public static final int abc_text_size_caption_material = 0x7f0a0038;
    public static final int abc_text_size_display_1_material = 0x7f0a0039;
    public static final int abc_text_size_display_2_material = 0x7f0a003a;
    public static final int abc_text_size_display_3_material = 0x7f0a003b;
    public static final int abc_text_size_display_4_material = 0x7f0a003c;
    public static final int abc_text_size_headline_material = 0x7f0a003d;
    public static final int abc_text_size_large_material = 0x7f0a003e;
    public static final int abc_text_size_medium_material = 0x7f0a003f;
    public static final int abc_text_size_menu_material = 0x7f0a0040;
    public static final int abc_text_size_small_material = 0x7f0a0041;
    public static final int abc_text_size_subhead_material = 0x7f0a0042;
    public static final int abc_text_size_title_material = 0x7f0a0043;
    /**
     * action_bar_height (0x0044) and action_bar_height_3x (0x0045) are adjacent because one name
     * is a prefix of the other, and a prefix sorts first.
     */
    public static final int action_bar_height = 0x7f0a0044;
    public static final int action_bar_height_3x = 0x7f0a0045;
    public static final int com_facebook_likeboxcountview_border_radius = 0x7f0a0046;
    public static final int com_facebook_likeboxcountview_border_width = 0x7f0a0047;
    public static final int com_facebook_likeboxcountview_caret_height = 0x7f0a0048;
    public static final int com_facebook_likeboxcountview_caret_width = 0x7f0a0049;
    public static final int com_facebook_likeboxcountview_text_padding = 0x7f0a004a;
    public static final int com_facebook_likeboxcountview_text_size = 0x7f0a004b;
    public static final int com_facebook_likeview_edge_padding = 0x7f0a004c;
    public static final int com_facebook_likeview_internal_padding = 0x7f0a004d;
    public static final int com_facebook_likeview_text_size = 0x7f0a004e;
    public static final int com_facebook_profilepictureview_preset_size_large = 0x7f0a004f;
    public static final int com_facebook_profilepictureview_preset_size_normal = 0x7f0a0050;
    public static final int com_facebook_profilepictureview_preset_size_small = 0x7f0a0051;
    public static final int com_facebook_share_button_compound_drawable_padding = 0x7f0a0052;
    public static final int com_facebook_share_button_padding_bottom = 0x7f0a0053;
    public static final int com_facebook_share_button_padding_left = 0x7f0a0054;
    public static final int com_facebook_share_button_padding_right = 0x7f0a0055;
    public static final int com_facebook_share_button_padding_top = 0x7f0a0056;
    public static final int com_facebook_share_button_text_size = 0x7f0a0057;
    public static final int com_facebook_tooltip_horizontal_padding = 0x7f0a0058;
    public static final int disabled_alpha_material_dark = 0x7f0a0059;
    public static final int disabled_alpha_material_light = 0x7f0a005a;
    public static final int highlight_alpha_material_colored = 0x7f0a005b;
    public static final int highlight_alpha_material_dark = 0x7f0a005c;
    public static final int highlight_alpha_material_light = 0x7f0a005d;
    /**
     * The three item_touch_helper_ entries take 0x005e through 0x0060 in name order: max_drag,
     * then swipe_escape_max, then swipe_escape_velocity.
     */
    public static final int item_touch_helper_max_drag_scroll_per_frame = 0x7f0a005e;
    public static final int item_touch_helper_swipe_escape_max_velocity = 0x7f0a005f;
    public static final int item_touch_helper_swipe_escape_velocity = 0x7f0a0060;
    public static final int main_scale = 0x7f0a0061;
    public static final int notification_large_icon_height = 0x7f0a0062;
    public static final int notification_large_icon_width = 0x7f0a0063;
    /**
     * Last entry: 0x0064 is 100, so with index 0 the file holds 101 constants, and the next free
     * low half is 0x0065.
     */
    public static final int notification_subtext_size = 0x7f0a0064;
}
