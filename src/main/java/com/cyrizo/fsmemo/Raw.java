/*
 * Holds six compile-time int constants, 0x7f070000 through 0x7f070005, whose declaration order
 * matches both name and value order.
 */
package com.cyrizo.fsmemo;

/**
 * Defines raw resource identifiers.
 */
public final class Raw {
    public static final int edit_res=0x7f070000;
    public static final int gtm_analytics=0x7f070001;
    public static final int music=0x7f070002;
    public static final int option_menu_config=0x7f070003;
    public static final int option_menu_res=0x7f070004;
    public static final int popup_config=0x7f070005;
}
