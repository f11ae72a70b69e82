/*
 * Holds a flat table of named int constants so that the rest of the program can refer to colors by
 * name rather than by number. There is no behaviour and no mutable state. Every field is static
 * final and set from a literal, so each is a compile-time constant, and the Java compiler copies
 * its value into any class that reads it. Every value shares the high half 0x7f0c and differs only
 * in its low 16 bits. Those fall into two runs: a long one from 0x0000 to 0x00cc, and a shorter
 * one from 0x00cd to 0x00db whose members are scattered through the alphabetical listing.
 */
package com.cd.zhiai_zone;

/**
 * The class is final, so it cannot be subclassed. No constructor is written, so Java supplies a
 * public no-argument one, but an instance holds nothing; reach the fields through the class name.
 * Callers hold copied literals, so editing a value here does not reach classes already compiled
 * against the old value until they are recompiled too.
 */
public final class R$color {
  /**
   * The listing is alphabetical by name, and values mostly climb by one down the list, but not at
   * the very top. This field, listed first, holds 0x7f0c0001, while __picker_common_primary on the
   * next line holds the smallest value, 0x7f0c0000. Never work out a field's value from its
   * position in the listing.
   */
  public static final int __picker_black_40=0x7f0c0001;
  public static final int __picker_common_primary=0x7f0c0000;
  public static final int __picker_item_photo_border_n=0x7f0c0002;
  public static final int __picker_item_photo_border_selected=0x7f0c0003;
  public static final int __picker_pager_bg=0x7f0c0004;
  public static final int __picker_selected_bg=0x7f0c0005;
  public static final int __picker_text_120=0x7f0c0006;
  public static final int __picker_text_40=0x7f0c0007;
  public static final int __picker_text_80=0x7f0c0008;
  /**
   * This field opens the higher run at 0x7f0c00cd. Members of that run are dropped between
   * lower-run fields, so neighbours can be far apart. This one is 0x7f0c00cd, while
   * abc_input_method_navigation_guard, a few fields down, is back in the lower run at 0x7f0c0009.
   * After it come abc_search_url_text_normal, pressed and selected at 0x000a to 0x000c.
   */
  public static final int abc_background_cache_hint_selector_material_dark=0x7f0c00cd;
  public static final int abc_background_cache_hint_selector_material_light=0x7f0c00ce;
  public static final int abc_color_highlight_material=0x7f0c00cf;
  /**
   * Lower-run value that continues straight on from __picker_text_80 at 0x7f0c0008, even though
   * the higher-run abc_ entries listed before it sit at 0x00cd and above.
   */
  public static final int abc_input_method_navigation_guard=0x7f0c0009;
  public static final int abc_primary_text_disable_only_material_dark=0x7f0c00d0;
  public static final int abc_primary_text_disable_only_material_light=0x7f0c00d1;
  public static final int abc_primary_text_material_dark=0x7f0c00d2;
  public static final int abc_primary_text_material_light=0x7f0c00d3;
  /**
   * abc_search_url_text is in the higher run at 0x7f0c00d4. The three abc_search_url_text_ fields
   * that follow it are lower-run values, so a name and its longer variants do not share a block.
   */
  public static final int abc_search_url_text=0x7f0c00d4;
  public static final int abc_search_url_text_normal=0x7f0c000a;
  public static final int abc_search_url_text_pressed=0x7f0c000b;
  public static final int abc_search_url_text_selected=0x7f0c000c;
  public static final int abc_secondary_text_material_dark=0x7f0c00d5;
  public static final int abc_secondary_text_material_light=0x7f0c00d6;
  public static final int accent_material_dark=0x7f0c000d;
  public static final int accent_material_light=0x7f0c000e;
  public static final int account_activity_line=0x7f0c000f;
  public static final int alpha_gray=0x7f0c0010;
  public static final int app_background=0x7f0c0011;
  /**
   * Names with numeric suffixes are ordered as strings, not as numbers, so b10 through b12 sit
   * between b1 and b2 and take the values in between. b1 is 0x7f0c0012, b10 is 0x7f0c0013 and b2
   * only 0x7f0c0016. Comparing these ints will not tell which suffix is larger.
   */
  public static final int b1=0x7f0c0012;
  public static final int b10=0x7f0c0013;
  public static final int b11=0x7f0c0014;
  public static final int b12=0x7f0c0015;
  public static final int b2=0x7f0c0016;
  public static final int b3=0x7f0c0017;
  public static final int b4=0x7f0c0018;
  public static final int b5=0x7f0c0019;
  public static final int b6=0x7f0c001a;
  public static final int b7=0x7f0c001b;
  public static final int b8=0x7f0c001c;
  public static final int b9=0x7f0c001d;
  public static final int background_floating_material_dark=0x7f0c001e;
  public static final int background_floating_material_light=0x7f0c001f;
  public static final int background_material_dark=0x7f0c0020;
  public static final int background_material_light=0x7f0c0021;
  public static final int bgColor_overlay=0x7f0c0022;
  public static final int black=0x7f0c0023;
  public static final int blue=0x7f0c0024;
  public static final int bright_foreground_disabled_material_dark=0x7f0c0025;
  public static final int bright_foreground_disabled_material_light=0x7f0c0026;
  public static final int bright_foreground_inverse_material_dark=0x7f0c0027;
  public static final int bright_foreground_inverse_material_light=0x7f0c0028;
  public static final int bright_foreground_material_dark=0x7f0c0029;
  public static final int bright_foreground_material_light=0x7f0c002a;
  public static final int btn_color_disable=0x7f0c002b;
  public static final int btn_color_ensure=0x7f0c002c;
  public static final int btn_color_normal=0x7f0c002d;
  public static final int btn_color_pressed=0x7f0c002e;
  public static final int btn_word_color_disable=0x7f0c002f;
  public static final int button_material_dark=0x7f0c0030;
  public static final int button_material_light=0x7f0c0031;
  public static final int button_text_white=0x7f0c0032;
  /**
   * The c-series follows the same string ordering. c0 is 0x7f0c0033 and c1 is 0x7f0c0034, c10 to
   * c13 take 0x35 to 0x38, and c2 resumes at 0x7f0c0039. So c10 is numerically smaller than c2,
   * and c9 ends the series at 0x7f0c0040.
   */
  public static final int c0=0x7f0c0033;
  public static final int c1=0x7f0c0034;
  public static final int c10=0x7f0c0035;
  public static final int c11=0x7f0c0036;
  public static final int c12=0x7f0c0037;
  public static final int c13=0x7f0c0038;
  public static final int c2=0x7f0c0039;
  public static final int c3=0x7f0c003a;
  public static final int c4=0x7f0c003b;
  public static final int c5=0x7f0c003c;
  public static final int c6=0x7f0c003d;
  public static final int c7=0x7f0c003e;
  public static final int c8=0x7f0c003f;
  public static final int c9=0x7f0c0040;
  public static final int calendar_active_month_bg=0x7f0c0041;
  public static final int calendar_bg=0x7f0c0042;
  public static final int calendar_divider=0x7f0c0043;
  public static final int calendar_highlighted_day_bg=0x7f0c0044;
  public static final int calendar_inactive_month_bg=0x7f0c0045;
  public static final int calendar_selected_day_bg=0x7f0c0046;
  public static final int calendar_selected_range_bg=0x7f0c0047;
  public static final int calendar_text_active=0x7f0c0048;
  public static final int calendar_text_highlighted=0x7f0c0049;
  public static final int calendar_text_inactive=0x7f0c004a;
  public static final int calendar_text_selected=0x7f0c004b;
  /**
   * A higher-run field sitting in the middle of the calendar_ group. The calendar_ fields around
   * it run from 0x7f0c0041 to 0x7f0c004c in listing order, while this one is 0x7f0c00d7. Code that
   * treats the calendar values as one contiguous range would miss it.
   */
  public static final int calendar_text_selector=0x7f0c00d7;
  public static final int calendar_text_unselectable=0x7f0c004c;
  public static final int colorAccent=0x7f0c004d;
  public static final int colorPrimary=0x7f0c004e;
  public static final int colorPrimaryDark=0x7f0c004f;
  public static final int common_bg=0x7f0c0050;
  public static final int common_title=0x7f0c0051;
  public static final int content_bg=0x7f0c0052;
  public static final int darkgreen=0x7f0c0053;
  public static final int darkgrey=0x7f0c0054;
  /**
   * Another higher-run field, 0x7f0c00d8, between darkgrey at 0x7f0c0054 and the design_ fields
   * that resume at 0x7f0c0055. The lower run skips over it without a break.
   */
  public static final int default_text_color=0x7f0c00d8;
  public static final int design_fab_shadow_end_color=0x7f0c0055;
  public static final int design_fab_shadow_mid_color=0x7f0c0056;
  public static final int design_fab_shadow_start_color=0x7f0c0057;
  public static final int design_fab_stroke_end_inner_color=0x7f0c0058;
  public static final int design_fab_stroke_end_outer_color=0x7f0c0059;
  public static final int design_fab_stroke_top_inner_color=0x7f0c005a;
  public static final int design_fab_stroke_top_outer_color=0x7f0c005b;
  public static final int design_snackbar_background_color=0x7f0c005c;
  public static final int design_textinput_error_color_dark=0x7f0c005d;
  public static final int design_textinput_error_color_light=0x7f0c005e;
  public static final int dim_foreground_disabled_material_dark=0x7f0c005f;
  public static final int dim_foreground_disabled_material_light=0x7f0c0060;
  public static final int dim_foreground_material_dark=0x7f0c0061;
  public static final int dim_foreground_material_light=0x7f0c0062;
  public static final int dinner_detail_line=0x7f0c0063;
  public static final int divider=0x7f0c0064;
  /**
   * folder_text_color is also in the higher run, at 0x7f0c00d9, while the foreground_material_
   * fields that follow it continue the lower run at 0x7f0c0065.
   */
  public static final int folder_text_color=0x7f0c00d9;
  public static final int foreground_material_dark=0x7f0c0065;
  public static final int foreground_material_light=0x7f0c0066;
  public static final int fragment_bg_color=0x7f0c0067;
  public static final int gray=0x7f0c0068;
  public static final int gray_deep=0x7f0c0069;
  public static final int green=0x7f0c006a;
  public static final int grey=0x7f0c006b;
  public static final int highlighted_text_material_dark=0x7f0c006c;
  public static final int highlighted_text_material_light=0x7f0c006d;
  public static final int hint_foreground_material_dark=0x7f0c006e;
  public static final int hint_foreground_material_light=0x7f0c006f;
  /**
   * The five holtel_list_tag fields sit together only because of the alphabetical listing. Their
   * values are consecutive, 0x7f0c0070 to 0x7f0c0074, but nothing in the code ties them together
   * as a group or makes the numbers index them.
   */
  public static final int holtel_list_tag1=0x7f0c0070;
  public static final int holtel_list_tag2=0x7f0c0071;
  public static final int holtel_list_tag3=0x7f0c0072;
  public static final int holtel_list_tag4=0x7f0c0073;
  public static final int holtel_list_tag5=0x7f0c0074;
  public static final int hotel_divider=0x7f0c0075;
  public static final int jmui_chat_detail_split_line_color=0x7f0c0076;
  public static final int jmui_chat_text_color=0x7f0c0077;
  public static final int jmui_default_cursor_color=0x7f0c0078;
  public static final int jmui_item_click_bg_color=0x7f0c0079;
  public static final int jmui_jpush_blue=0x7f0c007a;
  public static final int jmui_send_press_color=0x7f0c007b;
  public static final int jmui_translucent_background=0x7f0c007c;
  public static final int light_blue=0x7f0c007d;
  public static final int main_fragment_grid_item_bg=0x7f0c007e;
  public static final int main_fragment_grid_item_text=0x7f0c007f;
  public static final int main_fragment_grid_item_text_title=0x7f0c0080;
  public static final int main_fragment_line=0x7f0c0081;
  public static final int main_fragment_line2=0x7f0c0082;
  public static final int material_blue_grey_800=0x7f0c0083;
  public static final int material_blue_grey_900=0x7f0c0084;
  public static final int material_blue_grey_950=0x7f0c0085;
  public static final int material_deep_teal_200=0x7f0c0086;
  public static final int material_deep_teal_500=0x7f0c0087;
  public static final int material_grey_100=0x7f0c0088;
  public static final int material_grey_300=0x7f0c0089;
  public static final int material_grey_50=0x7f0c008a;
  public static final int material_grey_600=0x7f0c008b;
  public static final int material_grey_800=0x7f0c008c;
  public static final int material_grey_850=0x7f0c008d;
  public static final int material_grey_900=0x7f0c008e;
  /**
   * The pickerview_ fields run 0x7f0c008f to 0x7f0c0095 in listing order. This block is separate
   * from the __picker_ fields at the top, whose values start at 0x7f0c0000.
   */
  public static final int pickerview_bg_topbar=0x7f0c008f;
  public static final int pickerview_timebtn_nor=0x7f0c0090;
  public static final int pickerview_timebtn_pre=0x7f0c0091;
  public static final int pickerview_topbar_title=0x7f0c0092;
  public static final int pickerview_wheelview_textcolor_center=0x7f0c0093;
  public static final int pickerview_wheelview_textcolor_divider=0x7f0c0094;
  public static final int pickerview_wheelview_textcolor_out=0x7f0c0095;
  public static final int possible_result_points=0x7f0c0096;
  public static final int primary_dark_material_dark=0x7f0c0097;
  public static final int primary_dark_material_light=0x7f0c0098;
  public static final int primary_material_dark=0x7f0c0099;
  public static final int primary_material_light=0x7f0c009a;
  public static final int primary_text_default_material_dark=0x7f0c009b;
  public static final int primary_text_default_material_light=0x7f0c009c;
  public static final int primary_text_disabled_material_dark=0x7f0c009d;
  public static final int primary_text_disabled_material_light=0x7f0c009e;
  public static final int radiobtn_bottom=0x7f0c009f;
  public static final int red=0x7f0c00a0;
  public static final int result_view=0x7f0c00a1;
  public static final int ripple_material_dark=0x7f0c00a2;
  public static final int ripple_material_light=0x7f0c00a3;
  public static final int secondary_text_default_material_dark=0x7f0c00a4;
  public static final int secondary_text_default_material_light=0x7f0c00a5;
  public static final int secondary_text_disabled_material_dark=0x7f0c00a6;
  public static final int secondary_text_disabled_material_light=0x7f0c00a7;
  public static final int shadow=0x7f0c00a8;
  public static final int single_line_pressed=0x7f0c00a9;
  public static final int switch_thumb_disabled_material_dark=0x7f0c00aa;
  public static final int switch_thumb_disabled_material_light=0x7f0c00ab;
  /**
   * The last two higher-run values, 0x7f0c00da and 0x7f0c00db, are here, while the switch_thumb_
   * fields on either side are lower-run values. 0x7f0c00db is the largest value in the class,
   * 2131493083 in decimal: 0x7f0c0000 is 2131492864, and 0xdb adds 219.
   */
  public static final int switch_thumb_material_dark=0x7f0c00da;
  public static final int switch_thumb_material_light=0x7f0c00db;
  public static final int switch_thumb_normal_material_dark=0x7f0c00ac;
  public static final int switch_thumb_normal_material_light=0x7f0c00ad;
  public static final int tab_select=0x7f0c00ae;
  public static final int tab_unselect=0x7f0c00af;
  public static final int text_bottom_normal=0x7f0c00b0;
  public static final int text_bottom_selcet=0x7f0c00b1;
  public static final int theme_gray=0x7f0c00b2;
  public static final int tool_bar_action_menu_btn_bg_color=0x7f0c00b3;
  public static final int tool_bar_bg_color=0x7f0c00b4;
  public static final int tool_bar_navigator_btn_bg_color=0x7f0c00b5;
  public static final int transparent=0x7f0c00b6;
  public static final int umeng_socialize_color_group=0x7f0c00b7;
  public static final int umeng_socialize_comments_bg=0x7f0c00b8;
  public static final int umeng_socialize_divider=0x7f0c00b9;
  public static final int umeng_socialize_edit_bg=0x7f0c00ba;
  public static final int umeng_socialize_grid_divider_line=0x7f0c00bb;
  public static final int umeng_socialize_list_item_bgcolor=0x7f0c00bc;
  public static final int umeng_socialize_list_item_textcolor=0x7f0c00bd;
  public static final int umeng_socialize_text_friends_list=0x7f0c00be;
  public static final int umeng_socialize_text_share_content=0x7f0c00bf;
  public static final int umeng_socialize_text_time=0x7f0c00c0;
  public static final int umeng_socialize_text_title=0x7f0c00c1;
  public static final int umeng_socialize_text_ucenter=0x7f0c00c2;
  public static final int umeng_socialize_ucenter_bg=0x7f0c00c3;
  public static final int viewfinder_frame=0x7f0c00c4;
  public static final int viewfinder_laser=0x7f0c00c5;
  public static final int viewfinder_mask=0x7f0c00c6;
  /**
   * Every value has its top byte at 0x7f, so the sign bit is clear and each field is positive and
   * nonzero as an int. None of them equals zero or a negative number.
   */
  public static final int white=0x7f0c00c7;
  public static final int word_color_for_third_login=0x7f0c00c8;
  public static final int zhiai_black=0x7f0c00c9;
  public static final int zhiai_coin_rule_content=0x7f0c00ca;
  public static final int zhiai_coin_rule_title=0x7f0c00cb;
  /**
   * The lower run ends here at 0x7f0c00cc, one below 0x7f0c00cd, where the higher run starts.
   */
  public static final int zhiai_white=0x7f0c00cc;
}
