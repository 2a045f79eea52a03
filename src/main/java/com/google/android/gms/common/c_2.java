/*
 * Maps color resource names to fixed int ids, covering sign-in button text colors per state and
 * theme and a set of wallet holo colors. Each field is a compile-time constant, so code that reads
 * it gets the value inlined and must be rebuilt if an id changes.
 */
package com.google.android.gms.common;

// Color resource ids.
public final class c_2 {
    public static final int common_action_bar_splitter = 2131558440;
    /**
     * Dark text colors come in default, disabled, focused and pressed states; the light set below
     * repeats the same four states.
     */
    public static final int common_signin_btn_dark_text_default = 2131558441;
    public static final int common_signin_btn_dark_text_disabled = 2131558442;
    public static final int common_signin_btn_dark_text_focused = 2131558443;
    public static final int common_signin_btn_dark_text_pressed = 2131558444;
    public static final int common_signin_btn_default_background = 2131558445;
    public static final int common_signin_btn_light_text_default = 2131558446;
    public static final int common_signin_btn_light_text_disabled = 2131558447;
    public static final int common_signin_btn_light_text_focused = 2131558448;
    public static final int common_signin_btn_light_text_pressed = 2131558449;
    /**
     * These combined dark and light text ids sit apart from the per-state run above, so no id can
     * be derived from a neighbor; the same name in the drawable class holds a different id.
     */
    public static final int common_signin_btn_text_dark = 2131558535;
    public static final int common_signin_btn_text_light = 2131558536;
    /**
     * Wallet colors use holo dark and light naming; the primary and secondary text ids at the end
     * lie outside this run.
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
    public static final int wallet_primary_text_holo_light = 2131558539;
    public static final int wallet_secondary_text_holo_dark = 2131558540;
}
