/*
 * Holds 101 named int compile-time constants that callers read as Dimens.name, with no methods or
 * instance state. Their values cover every integer from 2131361792 to 2131361892 exactly once, but
 * declaration order does not follow numeric order. Like any static final field set from a literal,
 * each value is copied into the classes that read it, so a change reaches them only when they are
 * recompiled. The whole range lies below the lowest value in Colors, 2131558400, so a value from
 * one class never equals a value from the other.
 */
package com.cyrizo.fsmemo;

/**
 * Declared final, so no subclass can be written. Every member is static, so reading a value needs
 * no instance.
 */
public final class Dimens {
    /**
     * The first thirteen fields run in order from 2131361792 to 2131361804, each one greater than
     * the field before it.
     */
    public static final int abc_alert_dialog_button_bar_height = 2131361792;
    public static final int abc_action_bar_default_height_material = 2131361793;
    public static final int abc_action_bar_progress_bar_size = 2131361794;
    public static final int abc_text_size_subtitle_material_toolbar = 2131361795;
    public static final int abc_text_size_title_material_toolbar = 2131361796;
    public static final int abc_config_prefDialogWidth = 2131361797;
    public static final int abc_dialog_fixed_height_major = 2131361798;
    public static final int abc_dialog_fixed_height_minor = 2131361799;
    public static final int abc_dialog_fixed_width_major = 2131361800;
    public static final int abc_dialog_fixed_width_minor = 2131361801;
    public static final int abc_dialog_min_width_major = 2131361802;
    public static final int abc_dialog_min_width_minor = 2131361803;
    public static final int abc_search_view_text_min_width = 2131361804;
    /**
     * This field jumps to 2131361806, skipping 2131361805. That number is held further down by
     * abc_action_bar_content_inset_material.
     */
    public static final int abc_action_bar_default_padding_end_material = 2131361806;
    public static final int abc_action_bar_default_padding_start_material = 2131361807;
    /**
     * abc_switch_padding at 2131361809 skips 2131361808, which the last field in the class holds.
     * The field just above it, abc_action_bar_default_padding_start_material, is 2131361807.
     */
    public static final int abc_switch_padding = 2131361809;
    public static final int abc_action_bar_icon_vertical_padding_material = 2131361810;
    /**
     * This field fills the gap at 2131361805 between 2131361804 and 2131361806, though it is
     * declared after 2131361809 and 2131361810. A field's position in the list says nothing about
     * its value, so checking whether a number is unused means checking the whole list, not just
     * the neighbouring lines.
     */
    public static final int abc_action_bar_content_inset_material = 2131361805;
    /**
     * From this field to notification_subtext_size, each value is one greater than the previous
     * one. The run goes from 2131361811 up to 2131361892, with no gaps.
     */
    public static final int abc_action_bar_overflow_padding_end_material = 2131361811;
    public static final int abc_action_bar_overflow_padding_start_material = 2131361812;
    public static final int abc_action_bar_stacked_max_height = 2131361813;
    public static final int abc_action_bar_stacked_tab_max_width = 2131361814;
    public static final int abc_action_bar_subtitle_bottom_margin_material = 2131361815;
    public static final int abc_action_bar_subtitle_top_margin_material = 2131361816;
    public static final int abc_action_button_min_height_material = 2131361817;
    public static final int abc_action_button_min_width_material = 2131361818;
    public static final int abc_action_button_min_width_overflow_material = 2131361819;
    public static final int abc_button_inset_horizontal_material = 2131361820;
    public static final int abc_button_inset_vertical_material = 2131361821;
    public static final int abc_button_padding_horizontal_material = 2131361822;
    public static final int abc_button_padding_vertical_material = 2131361823;
    public static final int abc_control_corner_material = 2131361824;
    public static final int abc_control_inset_material = 2131361825;
    public static final int abc_control_padding_material = 2131361826;
    public static final int abc_dialog_list_padding_vertical_material = 2131361827;
    public static final int abc_dialog_padding_material = 2131361828;
    public static final int abc_dialog_padding_top_material = 2131361829;
    public static final int abc_disabled_alpha_material_dark = 2131361830;
    public static final int abc_disabled_alpha_material_light = 2131361831;
    public static final int abc_dropdownitem_icon_width = 2131361832;
    public static final int abc_dropdownitem_text_padding_left = 2131361833;
    public static final int abc_dropdownitem_text_padding_right = 2131361834;
    public static final int abc_edit_text_inset_bottom_material = 2131361835;
    public static final int abc_edit_text_inset_horizontal_material = 2131361836;
    public static final int abc_edit_text_inset_top_material = 2131361837;
    public static final int abc_floating_window_z = 2131361838;
    public static final int abc_list_item_padding_horizontal_material = 2131361839;
    public static final int abc_panel_menu_list_width = 2131361840;
    public static final int abc_search_view_preferred_width = 2131361841;
    public static final int abc_seekbar_track_background_height_material = 2131361842;
    public static final int abc_seekbar_track_progress_height_material = 2131361843;
    public static final int abc_select_dialog_padding_start_material = 2131361844;
    public static final int abc_text_size_body_1_material = 2131361845;
    public static final int abc_text_size_body_2_material = 2131361846;
    public static final int abc_text_size_button_material = 2131361847;
    public static final int abc_text_size_caption_material = 2131361848;
    public static final int abc_text_size_display_1_material = 2131361849;
    public static final int abc_text_size_display_2_material = 2131361850;
    public static final int abc_text_size_display_3_material = 2131361851;
    public static final int abc_text_size_display_4_material = 2131361852;
    public static final int abc_text_size_headline_material = 2131361853;
    public static final int abc_text_size_large_material = 2131361854;
    public static final int abc_text_size_medium_material = 2131361855;
    public static final int abc_text_size_menu_material = 2131361856;
    public static final int abc_text_size_small_material = 2131361857;
    public static final int abc_text_size_subhead_material = 2131361858;
    public static final int abc_text_size_title_material = 2131361859;
    /**
     * action_bar_height (2131361860) and action_bar_height_3x (2131361861) are distinct constants.
     * The _3x suffix does not relate the two values numerically: they differ only by their
     * position in the run.
     */
    public static final int action_bar_height = 2131361860;
    public static final int action_bar_height_3x = 2131361861;
    public static final int com_facebook_likeboxcountview_border_radius = 2131361862;
    public static final int com_facebook_likeboxcountview_border_width = 2131361863;
    public static final int com_facebook_likeboxcountview_caret_height = 2131361864;
    public static final int com_facebook_likeboxcountview_caret_width = 2131361865;
    public static final int com_facebook_likeboxcountview_text_padding = 2131361866;
    public static final int com_facebook_likeboxcountview_text_size = 2131361867;
    public static final int com_facebook_likeview_edge_padding = 2131361868;
    public static final int com_facebook_likeview_internal_padding = 2131361869;
    public static final int com_facebook_likeview_text_size = 2131361870;
    public static final int com_facebook_profilepictureview_preset_size_large = 2131361871;
    public static final int com_facebook_profilepictureview_preset_size_normal = 2131361872;
    public static final int com_facebook_profilepictureview_preset_size_small = 2131361873;
    public static final int com_facebook_share_button_compound_drawable_padding = 2131361874;
    public static final int com_facebook_share_button_padding_bottom = 2131361875;
    public static final int com_facebook_share_button_padding_left = 2131361876;
    public static final int com_facebook_share_button_padding_right = 2131361877;
    public static final int com_facebook_share_button_padding_top = 2131361878;
    public static final int com_facebook_share_button_text_size = 2131361879;
    public static final int com_facebook_tooltip_horizontal_padding = 2131361880;
    public static final int disabled_alpha_material_dark = 2131361881;
    public static final int disabled_alpha_material_light = 2131361882;
    public static final int highlight_alpha_material_colored = 2131361883;
    public static final int highlight_alpha_material_dark = 2131361884;
    public static final int highlight_alpha_material_light = 2131361885;
    public static final int item_touch_helper_max_drag_scroll_per_frame = 2131361886;
    public static final int item_touch_helper_swipe_escape_max_velocity = 2131361887;
    public static final int item_touch_helper_swipe_escape_velocity = 2131361888;
    /**
     * main_scale holds 2131361889.
     */
    public static final int main_scale = 2131361889;
    public static final int notification_large_icon_height = 2131361890;
    public static final int notification_large_icon_width = 2131361891;
    /**
     * notification_subtext_size has the highest value, 2131361892. Because 2131361805 and
     * 2131361808 are filled elsewhere in the list, no unused number remains between 2131361792 and
     * this one. The first free number above the run is 2131361893.
     */
    public static final int notification_subtext_size = 2131361892;
    /**
     * Declared last, yet its value 2131361808 falls between
     * abc_action_bar_default_padding_start_material (2131361807) and abc_switch_padding
     * (2131361809). This completes the gap-free range from 2131361792 to 2131361892.
     */
    public static final int mr_media_route_controller_art_max_height = 2131361808;
}
