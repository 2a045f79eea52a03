/*
 * Maps each name to a fixed int; all values share the prefix 0x7f0e and run from 0x7f0e0000 to
 * 0x7f0e016f. The class has no methods and no state beyond these fields. Each field is public
 * static final with a literal initialiser, so it is a compile-time constant. The compiler copies
 * the number into every class that reads it, and a changed value reaches those classes only when
 * they are recompiled. Fields are listed in name order, not value order, so runs of consecutive
 * values lie scattered through the file.
 */
package com.cyrizo.fsmemo;

/**
 * Defines resource identifiers.
 */
public final class Id {
	/**
	 * Name order hides value order here: absence is 0x7f0e0168, while the next field, action0, is
	 * 0x7f0e011a. The block from back_host (0x7f0e0164) through memo_img (0x7f0e016f) forms the
	 * top of the range. Since every field is a constant expression, any of them may serve as a
	 * case label in a switch over an int.
	 */
	public static final int absence = 0x7f0e0168;
	public static final int action0 = 0x7f0e011a;
	public static final int action_bar = 0x7f0e0078;
	/**
	 * Lowest value in the class. From here up to up at 0x7f0e000a, the eleven values rise one step
	 * at a time in the same order as their names: action_bar_spinner is 0x7f0e0001, home
	 * 0x7f0e0005, split_action_bar 0x7f0e0009.
	 */
	public static final int action_bar_activity_content = 0x7f0e0000;
	public static final int action_bar_container = 0x7f0e0077;
	public static final int action_bar_root = 0x7f0e0073;
	public static final int action_bar_spinner = 0x7f0e0001;
	public static final int action_bar_subtitle = 0x7f0e0059;
	public static final int action_bar_title = 0x7f0e0058;
	public static final int action_context_bar = 0x7f0e0079;
	public static final int action_divider = 0x7f0e011e;
	public static final int action_menu_divider = 0x7f0e0002;
	public static final int action_menu_presenter = 0x7f0e0003;
	public static final int action_mode_bar = 0x7f0e0075;
	public static final int action_mode_bar_stub = 0x7f0e0074;
	public static final int action_mode_close_button = 0x7f0e005a;
	public static final int activity_chooser_view_content = 0x7f0e005b;
	public static final int ad = 0x7f0e00b6;
	public static final int add_task = 0x7f0e010b;
	/**
	 * Five consecutive values in name order: adjust_height 0x7f0e0027, adjust_width 0x7f0e0028,
	 * hybrid 0x7f0e0029, satellite 0x7f0e002a, terrain 0x7f0e002b.
	 */
	public static final int adjust_height = 0x7f0e0027;
	public static final int adjust_width = 0x7f0e0028;
	public static final int alarm_bg = 0x7f0e0142;
	public static final int alarm_delete = 0x7f0e015b;
	public static final int alarm_done = 0x7f0e015a;
	public static final int alarm_input = 0x7f0e0143;
	public static final int alertTitle = 0x7f0e0067;
	/**
	 * always, collapseActionView, ifRoom, never and withText take 0x7f0e002c through 0x7f0e0030,
	 * one apart in name order.
	 */
	public static final int always = 0x7f0e002c;
	public static final int am = 0x7f0e0158;
	public static final int animal_set_page = 0x7f0e00b7;
	public static final int art = 0x7f0e0113;
	public static final int auto = 0x7f0e0056;
	public static final int auto_center = 0x7f0e0057;
	public static final int automatic = 0x7f0e004f;
	public static final int back = 0x7f0e00c4;
	public static final int back_host = 0x7f0e0164;
	public static final int background = 0x7f0e00aa;
	public static final int balance = 0x7f0e00f3;
	public static final int banner = 0x7f0e00c0;
	/**
	 * beginning, end and middle are consecutive at 0x7f0e0024, 0x7f0e0025 and 0x7f0e0026.
	 */
	public static final int beginning = 0x7f0e0024;
	public static final int bg = 0x7f0e0096;
	/**
	 * The date and time fields come in blocks of four consecutive values, ordered bg, plus, txt,
	 * minus. For example, bg_day is 0x7f0e0144, plus_day 0x7f0e0145, txt_day 0x7f0e0146 and
	 * minus_day 0x7f0e0147. The blocks then follow one another as day, month, year, hour, minute,
	 * so bg_month starts the next block at 0x7f0e0148. They are framed by alarm_bg and alarm_input
	 * below and by am, pm, alarm_done and alarm_delete above.
	 */
	public static final int bg_day = 0x7f0e0144;
	public static final int bg_hour = 0x7f0e0150;
	/**
	 * Ends the chain of blocks at 0x7f0e0154, with plus_minute, txt_minute and minus_minute at
	 * 0x7f0e0155 through 0x7f0e0157, and am at 0x7f0e0158 right after.
	 */
	public static final int bg_minte = 0x7f0e0154;
	public static final int bg_month = 0x7f0e0148;
	public static final int bg_year = 0x7f0e014c;
	public static final int bonus_content = 0x7f0e012f;
	public static final int bonus_get = 0x7f0e0131;
	public static final int book_now = 0x7f0e003d;
	public static final int bottom = 0x7f0e004a;
	public static final int bottom_item = 0x7f0e00ac;
	public static final int bottom_sticker = 0x7f0e00af;
	public static final int bounty = 0x7f0e0130;
	public static final int box_count = 0x7f0e0047;
	public static final int btnBack = 0x7f0e015f;
	public static final int btnPrice = 0x7f0e0141;
	public static final int btnUnlock = 0x7f0e0160;
	public static final int btn_add_sticker = 0x7f0e009e;
	public static final int btn_choose_animal = 0x7f0e009a;
	public static final int btn_choose_memo = 0x7f0e009c;
	public static final int btn_close = 0x7f0e0129;
	public static final int btn_coins = 0x7f0e00fb;
	public static final int btn_fb_share = 0x7f0e0137;
	public static final int btn_font_typing = 0x7f0e009d;
	public static final int btn_home_page = 0x7f0e00b8;
	public static final int btn_my_gallery_save = 0x7f0e00b9;
	public static final int btn_watch = 0x7f0e0163;
	public static final int button = 0x7f0e0048;
	public static final int buttonPanel = 0x7f0e0062;
	public static final int buttons = 0x7f0e0117;
	public static final int buyButton = 0x7f0e003a;
	public static final int buy_coins = 0x7f0e00ed;
	public static final int buy_coins_free_coins = 0x7f0e0128;
	public static final int buy_coins_item = 0x7f0e012b;
	public static final int buy_coins_item_background = 0x7f0e012a;
	public static final int buy_coins_title = 0x7f0e0126;
	public static final int buy_now = 0x7f0e003e;
	public static final int buy_with_google = 0x7f0e003f;
	public static final int cancel_action = 0x7f0e011b;
	public static final int canvas = 0x7f0e0106;
	public static final int cast_notification_id = 0x7f0e0004;
	public static final int cells = 0x7f0e016d;
	/**
	 * Eight consecutive values in name order: center 0x7f0e001c, then centerCrop, centerInside,
	 * fitCenter, fitEnd, fitStart and fitXY, up to focusCrop 0x7f0e0023.
	 */
	public static final int center = 0x7f0e001c;
	public static final int centerCrop = 0x7f0e001d;
	public static final int centerInside = 0x7f0e001e;
	public static final int center_sticker = 0x7f0e00ae;
	public static final int checkbox = 0x7f0e0070;
	public static final int chronometer = 0x7f0e0121;
	public static final int classic = 0x7f0e0041;
	public static final int collapseActionView = 0x7f0e002d;
	public static final int com_facebook_body_frame = 0x7f0e0091;
	public static final int com_facebook_button_xout = 0x7f0e0093;
	public static final int com_facebook_fragment_container = 0x7f0e008f;
	public static final int com_facebook_login_activity_progress_bar = 0x7f0e0090;
	public static final int com_facebook_tooltip_bubble_view_bottom_pointer = 0x7f0e0095;
	public static final int com_facebook_tooltip_bubble_view_text_body = 0x7f0e0094;
	public static final int com_facebook_tooltip_bubble_view_top_pointer = 0x7f0e0092;
	public static final int commit = 0x7f0e0109;
	public static final int content = 0x7f0e0162;
	public static final int contentPanel = 0x7f0e0068;
	public static final int content_container = 0x7f0e0088;
	public static final int content_layout = 0x7f0e0161;
	public static final int custom = 0x7f0e006e;
	public static final int customPanel = 0x7f0e006d;
	public static final int daily_free_coins_animal = 0x7f0e012e;
	public static final int decor_content_parent = 0x7f0e0076;
	public static final int default_activity_button = 0x7f0e005e;
	public static final int default_control_frame = 0x7f0e0112;
	/**
	 * disableHome, homeAsUp, none, showCustom, showHome, showTitle and useLogo hold 0x7f0e000e
	 * through 0x7f0e0014 in name order. Just below that run, listMode, normal and tabMode hold
	 * 0x7f0e000b to 0x7f0e000d.
	 */
	public static final int disableHome = 0x7f0e000e;
	public static final int disconnect = 0x7f0e0118;
	public static final int dismiss = 0x7f0e013e;
	public static final int display_always = 0x7f0e0050;
	public static final int donate_with_google = 0x7f0e0040;
	public static final int edit_done = 0x7f0e00a1;
	public static final int edit_functions = 0x7f0e0098;
	public static final int edit_query = 0x7f0e007a;
	public static final int edit_text_host = 0x7f0e008d;
	public static final int end = 0x7f0e0025;
	public static final int end_padder = 0x7f0e0125;
	/**
	 * These four are consecutive but not in name order: exit_bg 0x7f0e0132, exit_ok 0x7f0e0133,
	 * exit_cancel 0x7f0e0134, exit_close 0x7f0e0135.
	 */
	public static final int exit_bg = 0x7f0e0132;
	public static final int exit_cancel = 0x7f0e0134;
	public static final int exit_close = 0x7f0e0135;
	public static final int exit_ok = 0x7f0e0133;
	public static final int expand_activities_button = 0x7f0e005c;
	public static final int expanded_menu = 0x7f0e006f;
	public static final int fb_animal = 0x7f0e0138;
	public static final int fb_connected = 0x7f0e0100;
	public static final int fb_content = 0x7f0e012c;
	public static final int fb_disconnected = 0x7f0e0101;
	public static final int fb_icon = 0x7f0e00ff;
	public static final int fb_share_gridview_background = 0x7f0e0139;
	public static final int fb_share_title = 0x7f0e0136;
	public static final int fence = 0x7f0e016c;
	public static final int fence1 = 0x7f0e00d6;
	public static final int filly_icon = 0x7f0e00a4;
	public static final int finishing_edit = 0x7f0e00ba;
	public static final int fitCenter = 0x7f0e001f;
	public static final int fitEnd = 0x7f0e0020;
	public static final int fitStart = 0x7f0e0021;
	public static final int fitXY = 0x7f0e0022;
	public static final int focusCrop = 0x7f0e0023;
	public static final int foundation = 0x7f0e0167;
	public static final int framelayout = 0x7f0e00b1;
	public static final int free_coins_fb = 0x7f0e00ef;
	public static final int free_coins_movie = 0x7f0e00ee;
	public static final int get_animal_set = 0x7f0e00e6;
	public static final int grayscale = 0x7f0e0042;
	public static final int gridView1 = 0x7f0e00c3;
	public static final int gridViewRow = 0x7f0e00f7;
	public static final int hide_all = 0x7f0e00e4;
	public static final int hide_other = 0x7f0e00e3;
	/**
	 * holo_dark, holo_light, production, sandbox, strict_sandbox and test hold 0x7f0e0034 through
	 * 0x7f0e0039, six in a row.
	 */
	public static final int holo_dark = 0x7f0e0034;
	public static final int holo_light = 0x7f0e0035;
	public static final int home = 0x7f0e0005;
	public static final int homeAsUp = 0x7f0e000f;
	/**
	 * horizontal, min and vertical are consecutive at 0x7f0e0031 to 0x7f0e0033.
	 */
	public static final int horizontal = 0x7f0e0031;
	public static final int hybrid = 0x7f0e0029;
	public static final int icon = 0x7f0e0060;
	public static final int ifRoom = 0x7f0e002e;
	public static final int image = 0x7f0e005d;
	public static final int image_holder = 0x7f0e016e;
	/**
	 * imgMain 0x7f0e015c, imgTopAnimal 0x7f0e015d, imgSticker 0x7f0e015e, btnBack 0x7f0e015f and
	 * btnUnlock 0x7f0e0160 form one run. In that run imgTopAnimal precedes imgSticker by value,
	 * although its name sorts after.
	 */
	public static final int imgMain = 0x7f0e015c;
	public static final int imgSticker = 0x7f0e015e;
	public static final int imgTopAnimal = 0x7f0e015d;
	public static final int img_add = 0x7f0e00f5;
	public static final int img_alarm = 0x7f0e00c8;
	public static final int img_coins = 0x7f0e00fc;
	public static final int img_coins2 = 0x7f0e00e8;
	public static final int img_coins_bag = 0x7f0e00f4;
	public static final int img_delete = 0x7f0e00ce;
	public static final int img_edit = 0x7f0e00cc;
	public static final int img_fb_share = 0x7f0e00bc;
	public static final int img_lock = 0x7f0e00fa;
	public static final int img_others_share = 0x7f0e00bd;
	public static final int img_photo_save = 0x7f0e00be;
	public static final int img_reminder = 0x7f0e00bb;
	public static final int img_shop_item = 0x7f0e00f9;
	public static final int img_title = 0x7f0e013a;
	public static final int img_use = 0x7f0e00ca;
	public static final int img_whatsapp_share = 0x7f0e00bf;
	public static final int info = 0x7f0e0124;
	public static final int inline = 0x7f0e004b;
	public static final int intro_indicators = 0x7f0e00a5;
	public static final int intro_view_pager = 0x7f0e00a6;
	public static final int item_touch_helper_previous_elevation = 0x7f0e0006;
	public static final int items = 0x7f0e013d;
	public static final int keyboard_icon = 0x7f0e010a;
	public static final int large = 0x7f0e0052;
	public static final int layout_animals_set = 0x7f0e00e7;
	public static final int layout_delete = 0x7f0e00cd;
	public static final int layout_edit = 0x7f0e00cb;
	/**
	 * Each layout field is directly followed in value by its img field, in the order use, edit,
	 * delete. Traced: layout_use 0x7f0e00c9, img_use 0x7f0e00ca, layout_edit 0x7f0e00cb, img_edit
	 * 0x7f0e00cc, layout_delete 0x7f0e00cd, img_delete 0x7f0e00ce.
	 */
	public static final int layout_use = 0x7f0e00c9;
	public static final int left = 0x7f0e004d;
	public static final int line1 = 0x7f0e011f;
	public static final int line3 = 0x7f0e0123;
	public static final int linear = 0x7f0e0054;
	public static final int linearlayout_not_enough_coins = 0x7f0e0140;
	public static final int lineup_container = 0x7f0e00b0;
	public static final int listMode = 0x7f0e000b;
	public static final int list_item = 0x7f0e005f;
	public static final int loading_host = 0x7f0e008e;
	public static final int login_with_fb = 0x7f0e012d;
	public static final int main_layout = 0x7f0e0087;
	public static final int marker = 0x7f0e00fd;
	public static final int mask = 0x7f0e009b;
	public static final int match_parent = 0x7f0e003c;
	public static final int media_actions = 0x7f0e011d;
	public static final int media_route_control_frame = 0x7f0e0111;
	public static final int media_route_list = 0x7f0e010d;
	public static final int memo = 0x7f0e0104;
	public static final int memo_img = 0x7f0e016f;
	public static final int memo_item = 0x7f0e0165;
	public static final int memo_parent = 0x7f0e00c6;
	public static final int menu = 0x7f0e00a2;
	public static final int menu_bg = 0x7f0e00c1;
	public static final int menu_icon = 0x7f0e00a3;
	public static final int menu_webview = 0x7f0e00c2;
	public static final int messenger_send_button = 0x7f0e010c;
	public static final int middle = 0x7f0e0026;
	public static final int min = 0x7f0e0032;
	/**
	 * minus 0x7f0e00d0, plus 0x7f0e00d1 and seekbar 0x7f0e00d2 are followed by text_left,
	 * text_center and text_right at 0x7f0e00d3 to 0x7f0e00d5.
	 */
	public static final int minus = 0x7f0e00d0;
	public static final int minus_day = 0x7f0e0147;
	public static final int minus_hour = 0x7f0e0153;
	public static final int minus_minute = 0x7f0e0157;
	public static final int minus_month = 0x7f0e014b;
	public static final int minus_year = 0x7f0e014f;
	public static final int monochrome = 0x7f0e0043;
	public static final int more = 0x7f0e0166;
	public static final int more_coins = 0x7f0e00f2;
	/**
	 * multiply, screen, src_atop, src_in and src_over take 0x7f0e0016 through 0x7f0e001a, directly
	 * after wrap_content at 0x7f0e0015.
	 */
	public static final int multiply = 0x7f0e0016;
	public static final int name = 0x7f0e016a;
	public static final int never = 0x7f0e002f;
	public static final int never_display = 0x7f0e0051;
	public static final int next = 0x7f0e00a9;
	public static final int none = 0x7f0e0010;
	public static final int normal = 0x7f0e000c;
	public static final int open_graph = 0x7f0e0044;
	public static final int option_menu = 0x7f0e008a;
	public static final int option_menu_layer = 0x7f0e0089;
	public static final int overlay_container = 0x7f0e008b;
	public static final int overlay_sub_container = 0x7f0e008c;
	public static final int page = 0x7f0e0045;
	public static final int parentPanel = 0x7f0e0064;
	public static final int pattern = 0x7f0e0105;
	public static final int play_pause = 0x7f0e0114;
	public static final int plus = 0x7f0e00d1;
	public static final int plus_day = 0x7f0e0145;
	public static final int plus_hour = 0x7f0e0151;
	public static final int plus_minute = 0x7f0e0155;
	public static final int plus_month = 0x7f0e0149;
	public static final int plus_year = 0x7f0e014d;
	public static final int pm = 0x7f0e0159;
	public static final int previous = 0x7f0e00a8;
	public static final int price = 0x7f0e00e9;
	public static final int production = 0x7f0e0036;
	public static final int progress_circular = 0x7f0e0007;
	public static final int progress_horizontal = 0x7f0e0008;
	public static final int projection = 0x7f0e0097;
	public static final int radio = 0x7f0e0072;
	public static final int relativelayout = 0x7f0e00f8;
	public static final int resemblance = 0x7f0e0107;
	public static final int right = 0x7f0e004e;
	public static final int route_name = 0x7f0e010f;
	public static final int sandbox = 0x7f0e0037;
	public static final int satellite = 0x7f0e002a;
	public static final int screen = 0x7f0e0017;
	public static final int scrollIndicatorDown = 0x7f0e006c;
	public static final int scrollIndicatorUp = 0x7f0e0069;
	public static final int scrollView = 0x7f0e006a;
	public static final int search_badge = 0x7f0e007c;
	public static final int search_bar = 0x7f0e007b;
	public static final int search_button = 0x7f0e007d;
	public static final int search_close_btn = 0x7f0e0082;
	public static final int search_edit_frame = 0x7f0e007e;
	public static final int search_go_btn = 0x7f0e0084;
	public static final int search_mag_icon = 0x7f0e007f;
	public static final int search_plate = 0x7f0e0080;
	public static final int search_src_text = 0x7f0e0081;
	public static final int search_voice_btn = 0x7f0e0085;
	public static final int seekbar = 0x7f0e00d2;
	public static final int select_dialog_listview = 0x7f0e0086;
	public static final int selectionDetails = 0x7f0e003b;
	public static final int settings = 0x7f0e0110;
	public static final int shortcut = 0x7f0e0071;
	public static final int showCustom = 0x7f0e0011;
	public static final int showHome = 0x7f0e0012;
	public static final int showTitle = 0x7f0e0013;
	public static final int sign = 0x7f0e0169;
	public static final int slide = 0x7f0e001b;
	public static final int small = 0x7f0e0053;
	public static final int smart = 0x7f0e0055;
	public static final int spacer = 0x7f0e0063;
	public static final int splash_loading_host = 0x7f0e0103;
	public static final int splash_view = 0x7f0e0102;
	public static final int split_action_bar = 0x7f0e0009;
	public static final int sprite_foundation = 0x7f0e016b;
	public static final int src_atop = 0x7f0e0018;
	public static final int src_in = 0x7f0e0019;
	public static final int src_over = 0x7f0e001a;
	public static final int standard = 0x7f0e0049;
	public static final int status_bar_latest_event_content = 0x7f0e011c;
	public static final int stop = 0x7f0e0119;
	public static final int strict_sandbox = 0x7f0e0038;
	public static final int submit_area = 0x7f0e0083;
	public static final int subtitle = 0x7f0e0116;
	public static final int tab = 0x7f0e0099;
	public static final int tabMode = 0x7f0e000d;
	public static final int tab_container = 0x7f0e009f;
	public static final int tab_left = 0x7f0e00b3;
	public static final int tab_pager = 0x7f0e00a7;
	public static final int tab_right = 0x7f0e00b4;
	public static final int terrain = 0x7f0e002b;
	public static final int test = 0x7f0e0039;
	public static final int text = 0x7f0e00fe;
	public static final int text2 = 0x7f0e0122;
	public static final int textSpacerNoButtons = 0x7f0e006b;
	public static final int text_center = 0x7f0e00d4;
	/**
	 * The colour fields pair up with the _bg field one below its plain partner:
	 * text_color_black_bg 0x7f0e00d7, then text_color_black 0x7f0e00d8. The pairs run in the order
	 * black, grey, blue, red, spink, white and end with text_color_white at 0x7f0e00e2.
	 */
	public static final int text_color_black = 0x7f0e00d8;
	public static final int text_color_black_bg = 0x7f0e00d7;
	public static final int text_color_blue = 0x7f0e00dc;
	public static final int text_color_blue_bg = 0x7f0e00db;
	public static final int text_color_grey = 0x7f0e00da;
	public static final int text_color_grey_bg = 0x7f0e00d9;
	public static final int text_color_red = 0x7f0e00de;
	public static final int text_color_red_bg = 0x7f0e00dd;
	public static final int text_color_spink = 0x7f0e00e0;
	public static final int text_color_spink_bg = 0x7f0e00df;
	public static final int text_color_white = 0x7f0e00e2;
	public static final int text_color_white_bg = 0x7f0e00e1;
	public static final int text_left = 0x7f0e00d3;
	public static final int text_right = 0x7f0e00d5;
	public static final int text_wrapper = 0x7f0e0115;
	public static final int time = 0x7f0e0120;
	public static final int title = 0x7f0e0061;
	public static final int title_bar = 0x7f0e010e;
	public static final int title_template = 0x7f0e0066;
	public static final int title_text = 0x7f0e013c;
	public static final int tools_bar = 0x7f0e00c7;
	public static final int top = 0x7f0e004c;
	public static final int topPanel = 0x7f0e0065;
	/**
	 * Five consecutive values that do not follow name order: top_item 0x7f0e00ab, bottom_item
	 * 0x7f0e00ac, top_sticker 0x7f0e00ad, center_sticker 0x7f0e00ae, bottom_sticker 0x7f0e00af.
	 */
	public static final int top_item = 0x7f0e00ab;
	public static final int top_sticker = 0x7f0e00ad;
	public static final int tranlation_layout = 0x7f0e0127;
	public static final int txt_date = 0x7f0e00c5;
	public static final int txt_day = 0x7f0e0146;
	public static final int txt_hour = 0x7f0e0152;
	public static final int txt_minute = 0x7f0e0156;
	public static final int txt_month = 0x7f0e014a;
	public static final int txt_not_enought_coins = 0x7f0e013f;
	public static final int txt_price = 0x7f0e00ea;
	public static final int txt_quantity = 0x7f0e013b;
	public static final int txt_unlock = 0x7f0e00eb;
	public static final int txt_year = 0x7f0e014e;
	public static final int unknown = 0x7f0e0046;
	public static final int unlock_animals_set_title = 0x7f0e00ec;
	public static final int unlock_host = 0x7f0e00e5;
	public static final int up = 0x7f0e000a;
	public static final int useLogo = 0x7f0e0014;
	public static final int vertical = 0x7f0e0033;
	public static final int viewpager = 0x7f0e00b5;
	public static final int viewpagertab = 0x7f0e00b2;
	public static final int webview = 0x7f0e00cf;
	public static final int withText = 0x7f0e0030;
	public static final int workspace = 0x7f0e00f6;
	public static final int wrap_content = 0x7f0e0015;
	public static final int ws = 0x7f0e00a0;
	/**
	 * zoo_indicators and zoo_pager sit one apart at 0x7f0e00f0 and 0x7f0e00f1. intro_indicators
	 * and intro_view_pager pair the same way at 0x7f0e00a5 and 0x7f0e00a6.
	 */
	public static final int zoo_indicators = 0x7f0e00f0;
	public static final int zoo_pager = 0x7f0e00f1;
	public static final int zoom_linearlayout = 0x7f0e0108;
}
