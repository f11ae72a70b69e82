/*
 * Holds a second flat table of named int constants, here for dimensions, with the same shape as
 * the color table. Each field is a static final int set from a literal, so it is a compile-time
 * constant copied into callers, and the class has no methods or state. Every value starts with
 * 0x7f09, so none can equal a color value, whose values all start with 0x7f0c. The Java type is
 * still plain int, though, so the compiler accepts a color constant where a dimension constant is
 * expected. The low 16 bits form a small run, 0x0000 to 0x001c, scattered through the listing, and
 * a larger run from 0x001d to 0x00cf that follows listing order.
 */
package com.cd.zhiai_zone;

/**
 * As with the color table, the class is final with no declared constructor, and an instance holds
 * nothing. Changing a value only reaches other classes once they are recompiled, since they hold
 * copies of the literals.
 */
public final class R$dimen {
  /**
   * The first listed field is not the smallest: its value is 0x7f090010. The smallest, 0x7f090000,
   * belongs to abc_alert_dialog_button_bar_height further down. Look values up by name, because
   * position in the listing says little about the number.
   */
  public static final int abc_action_bar_content_inset_material=0x7f090010;
  /**
   * This field and abc_action_bar_progress_bar_size take 0x7f090001 and 0x7f090002 from the small
   * run. That puts them out of step with the abc_action_bar_ fields around them, which are at
   * 0x7f090011 and up.
   */
  public static final int abc_action_bar_default_height_material=0x7f090001;
  public static final int abc_action_bar_default_padding_end_material=0x7f090011;
  public static final int abc_action_bar_default_padding_start_material=0x7f090012;
  /**
   * The larger run starts here at 0x7f09001d. From this field on, each field outside the small run
   * takes the next value in listing order.
   */
  public static final int abc_action_bar_icon_vertical_padding_material=0x7f09001d;
  public static final int abc_action_bar_overflow_padding_end_material=0x7f09001e;
  public static final int abc_action_bar_overflow_padding_start_material=0x7f09001f;
  public static final int abc_action_bar_progress_bar_size=0x7f090002;
  public static final int abc_action_bar_stacked_max_height=0x7f090020;
  public static final int abc_action_bar_stacked_tab_max_width=0x7f090021;
  public static final int abc_action_bar_subtitle_bottom_margin_material=0x7f090022;
  public static final int abc_action_bar_subtitle_top_margin_material=0x7f090023;
  public static final int abc_action_button_min_height_material=0x7f090024;
  public static final int abc_action_button_min_width_material=0x7f090025;
  public static final int abc_action_button_min_width_overflow_material=0x7f090026;
  /**
   * Holds 0x7f090000, the smallest value in the class, which is 2131296256 in decimal. Like every
   * other field here, it is positive and nonzero because the top byte is 0x7f.
   */
  public static final int abc_alert_dialog_button_bar_height=0x7f090000;
  public static final int abc_button_inset_horizontal_material=0x7f090027;
  public static final int abc_button_inset_vertical_material=0x7f090028;
  public static final int abc_button_padding_horizontal_material=0x7f090029;
  public static final int abc_button_padding_vertical_material=0x7f09002a;
  /**
   * abc_config_prefDialogWidth through abc_search_view_text_min_width take small-run values 0x0005
   * to 0x000c in listing order. The abc_ fields between them sit in the larger run at 0x002b and
   * above, so the abc_dialog_ group alone mixes both runs.
   */
  public static final int abc_config_prefDialogWidth=0x7f090005;
  public static final int abc_control_corner_material=0x7f09002b;
  public static final int abc_control_inset_material=0x7f09002c;
  public static final int abc_control_padding_material=0x7f09002d;
  public static final int abc_dialog_fixed_height_major=0x7f090006;
  public static final int abc_dialog_fixed_height_minor=0x7f090007;
  public static final int abc_dialog_fixed_width_major=0x7f090008;
  public static final int abc_dialog_fixed_width_minor=0x7f090009;
  public static final int abc_dialog_list_padding_vertical_material=0x7f09002e;
  public static final int abc_dialog_min_width_major=0x7f09000a;
  public static final int abc_dialog_min_width_minor=0x7f09000b;
  public static final int abc_dialog_padding_material=0x7f09002f;
  public static final int abc_dialog_padding_top_material=0x7f090030;
  public static final int abc_disabled_alpha_material_dark=0x7f090031;
  public static final int abc_disabled_alpha_material_light=0x7f090032;
  public static final int abc_dropdownitem_icon_width=0x7f090033;
  public static final int abc_dropdownitem_text_padding_left=0x7f090034;
  public static final int abc_dropdownitem_text_padding_right=0x7f090035;
  public static final int abc_edit_text_inset_bottom_material=0x7f090036;
  public static final int abc_edit_text_inset_horizontal_material=0x7f090037;
  public static final int abc_edit_text_inset_top_material=0x7f090038;
  public static final int abc_floating_window_z=0x7f090039;
  public static final int abc_list_item_padding_horizontal_material=0x7f09003a;
  public static final int abc_panel_menu_list_width=0x7f09003b;
  public static final int abc_search_view_preferred_width=0x7f09003c;
  public static final int abc_search_view_text_min_width=0x7f09000c;
  public static final int abc_seekbar_track_background_height_material=0x7f09003d;
  public static final int abc_seekbar_track_progress_height_material=0x7f09003e;
  public static final int abc_select_dialog_padding_start_material=0x7f09003f;
  /**
   * Holds 0x7f09001b, the second-to-last small-run value. The last, 0x7f09001c, is
   * activity_horizontal_margin further down, and the larger run begins right after it at
   * 0x7f09001d.
   */
  public static final int abc_switch_padding=0x7f09001b;
  public static final int abc_text_size_body_1_material=0x7f090040;
  public static final int abc_text_size_body_2_material=0x7f090041;
  public static final int abc_text_size_button_material=0x7f090042;
  public static final int abc_text_size_caption_material=0x7f090043;
  public static final int abc_text_size_display_1_material=0x7f090044;
  public static final int abc_text_size_display_2_material=0x7f090045;
  public static final int abc_text_size_display_3_material=0x7f090046;
  public static final int abc_text_size_display_4_material=0x7f090047;
  public static final int abc_text_size_headline_material=0x7f090048;
  public static final int abc_text_size_large_material=0x7f090049;
  public static final int abc_text_size_medium_material=0x7f09004a;
  public static final int abc_text_size_menu_material=0x7f09004b;
  public static final int abc_text_size_small_material=0x7f09004c;
  public static final int abc_text_size_subhead_material=0x7f09004d;
  /**
   * The two toolbar text sizes, this one and abc_text_size_title_material_toolbar, hold 0x7f090003
   * and 0x7f090004. Those are small-run values, smaller than every other abc_text_size_ field,
   * which run from 0x7f090040 to 0x7f09004e.
   */
  public static final int abc_text_size_subtitle_material_toolbar=0x7f090003;
  public static final int abc_text_size_title_material=0x7f09004e;
  public static final int abc_text_size_title_material_toolbar=0x7f090004;
  public static final int account_manage_item_height=0x7f09004f;
  public static final int account_manage_margin_left=0x7f090050;
  /**
   * Ends the small run at 0x7f09001c, while activity_vertical_margin just below is 0x7f090051 from
   * the larger run. Two fields with matching names can be far apart in value.
   */
  public static final int activity_horizontal_margin=0x7f09001c;
  public static final int activity_vertical_margin=0x7f090051;
  public static final int add_friend_txt_size=0x7f090052;
  public static final int alphabet_size=0x7f090053;
  public static final int banner_height=0x7f090054;
  public static final int big_btn_height=0x7f090055;
  public static final int big_btn_margin_left=0x7f090056;
  public static final int big_btn_margin_right=0x7f090057;
  public static final int bottom_tab_font_size=0x7f090058;
  public static final int bottom_tab_group_hight=0x7f090059;
  public static final int bottom_tab_padding_drawable=0x7f09005a;
  public static final int bottom_tab_padding_up=0x7f09005b;
  public static final int btn_margin_top=0x7f09005c;
  public static final int button_in_edittext_height=0x7f09005d;
  public static final int button_in_edittext_margin_right=0x7f09005e;
  public static final int button_in_edittext_width=0x7f09005f;
  public static final int calendar_day_headers_paddingbottom=0x7f090060;
  public static final int calendar_month_title_bottommargin=0x7f090061;
  public static final int calendar_month_topmargin=0x7f090062;
  public static final int calendar_text_medium=0x7f090063;
  public static final int calendar_text_small=0x7f090064;
  public static final int chat_head_icon_size=0x7f090065;
  public static final int city_text_size=0x7f090066;
  public static final int clear_edit_hight=0x7f090067;
  public static final int clear_edit_padding_right=0x7f090068;
  public static final int clear_edit_with_button_right=0x7f090069;
  public static final int contact_item_padding_left=0x7f09006a;
  public static final int default_border_width=0x7f09006b;
  public static final int default_btn_radius=0x7f09006c;
  public static final int default_padding_bottom=0x7f09006d;
  public static final int default_padding_left=0x7f09006e;
  public static final int default_padding_right=0x7f09006f;
  public static final int default_padding_top=0x7f090070;
  public static final int design_appbar_elevation=0x7f090071;
  public static final int design_bottom_sheet_modal_elevation=0x7f090072;
  public static final int design_bottom_sheet_modal_peek_height=0x7f090073;
  public static final int design_fab_border_width=0x7f090074;
  public static final int design_fab_elevation=0x7f090075;
  public static final int design_fab_image_size=0x7f090076;
  public static final int design_fab_size_mini=0x7f090077;
  public static final int design_fab_size_normal=0x7f090078;
  public static final int design_fab_translation_z_pressed=0x7f090079;
  public static final int design_navigation_elevation=0x7f09007a;
  public static final int design_navigation_icon_padding=0x7f09007b;
  public static final int design_navigation_icon_size=0x7f09007c;
  /**
   * design_navigation_max_width, several design_snackbar_ fields and
   * design_tab_scrollable_min_width take small-run values from 0x0013 to 0x001a. The design_
   * values therefore jump back and forth between the two runs down the listing.
   */
  public static final int design_navigation_max_width=0x7f090013;
  public static final int design_navigation_padding_bottom=0x7f09007d;
  public static final int design_navigation_separator_vertical_padding=0x7f09007e;
  public static final int design_snackbar_action_inline_max_width=0x7f090014;
  public static final int design_snackbar_background_corner_radius=0x7f090015;
  public static final int design_snackbar_elevation=0x7f09007f;
  public static final int design_snackbar_extra_spacing_horizontal=0x7f090016;
  public static final int design_snackbar_max_width=0x7f090017;
  public static final int design_snackbar_min_width=0x7f090018;
  public static final int design_snackbar_padding_horizontal=0x7f090080;
  public static final int design_snackbar_padding_vertical=0x7f090081;
  public static final int design_snackbar_padding_vertical_2lines=0x7f090019;
  public static final int design_snackbar_text_size=0x7f090082;
  public static final int design_tab_max_width=0x7f090083;
  public static final int design_tab_scrollable_min_width=0x7f09001a;
  public static final int design_tab_text_size=0x7f090084;
  public static final int design_tab_text_size_2line=0x7f090085;
  public static final int diner_order_detail_height=0x7f090086;
  public static final int disabled_alpha_material_dark=0x7f090087;
  public static final int disabled_alpha_material_light=0x7f090088;
  public static final int drop_down_list_header_padding_bottom=0x7f090089;
  public static final int drop_down_list_header_padding_top=0x7f09008a;
  public static final int drop_down_list_header_progress_bar_height=0x7f09008b;
  public static final int drop_down_list_header_release_min_distance=0x7f09008c;
  public static final int feedback_type_btn_height=0x7f09008d;
  public static final int feedback_type_btn_width=0x7f09008e;
  /**
   * folder_cover_size, image_size and space_size take 0x7f09000d, 0x7f09000e and 0x7f09000f from
   * the small run, although they are spread far apart in the alphabetical listing.
   */
  public static final int folder_cover_size=0x7f09000d;
  public static final int header_footer_left_right_padding=0x7f09008f;
  public static final int header_footer_top_bottom_padding=0x7f090090;
  public static final int highlight_alpha_material_colored=0x7f090091;
  public static final int highlight_alpha_material_dark=0x7f090092;
  public static final int highlight_alpha_material_light=0x7f090093;
  public static final int icon_margin_left=0x7f090094;
  public static final int image_size=0x7f09000e;
  public static final int indicator_corner_radius=0x7f090095;
  public static final int indicator_internal_padding=0x7f090096;
  public static final int indicator_right_padding=0x7f090097;
  public static final int item_camera_size=0x7f090098;
  public static final int item_head_icon_size=0x7f090099;
  public static final int item_photo_size=0x7f09009a;
  public static final int item_touch_helper_max_drag_scroll_per_frame=0x7f09009b;
  public static final int item_touch_helper_swipe_escape_max_velocity=0x7f09009c;
  public static final int item_touch_helper_swipe_escape_velocity=0x7f09009d;
  /**
   * A larger-run value, 0x7f09009e, placed between the item_touch_helper_ fields ending at
   * 0x7f09009d and login_email_txt_size at 0x7f09009f.
   */
  public static final int iwf_actionBarSize=0x7f09009e;
  public static final int login_email_txt_size=0x7f09009f;
  public static final int login_regist_head_icon_size=0x7f0900a0;
  public static final int me_head_icon_size=0x7f0900a1;
  public static final int msg_del_offset=0x7f0900a2;
  public static final int notification_large_icon_height=0x7f0900a3;
  public static final int notification_large_icon_width=0x7f0900a4;
  public static final int notification_subtext_size=0x7f0900a5;
  public static final int pickerview_textsize=0x7f0900a6;
  public static final int pickerview_topbar_btn_textsize=0x7f0900a7;
  public static final int pickerview_topbar_height=0x7f0900a8;
  public static final int pickerview_topbar_paddingleft=0x7f0900a9;
  public static final int pickerview_topbar_paddingright=0x7f0900aa;
  public static final int pickerview_topbar_title_textsize=0x7f0900ab;
  public static final int pocket_list_margin_left=0x7f0900ac;
  public static final int pocket_list_margin_right=0x7f0900ad;
  public static final int pocket_list_margin_top=0x7f0900ae;
  /**
   * The s-series is ordered as strings. s0 is 0x7f0900af and s1 is 0x7f0900b0, s14 to s16 take
   * 0x7f0900b1 to 0x7f0900b3, and s2 resumes at 0x7f0900b4. A larger suffix does not mean a larger
   * value, so s14 compares below s2.
   */
  public static final int s0=0x7f0900af;
  public static final int s1=0x7f0900b0;
  public static final int s14=0x7f0900b1;
  public static final int s15=0x7f0900b2;
  public static final int s16=0x7f0900b3;
  public static final int s2=0x7f0900b4;
  public static final int s3=0x7f0900b5;
  public static final int s4=0x7f0900b6;
  public static final int s5=0x7f0900b7;
  public static final int s6=0x7f0900b8;
  public static final int s7=0x7f0900b9;
  public static final int s8=0x7f0900ba;
  public static final int s9=0x7f0900bb;
  public static final int save_btn_height=0x7f0900bc;
  public static final int side_letter_bar_letter_size=0x7f0900bd;
  public static final int side_letter_bar_width=0x7f0900be;
  /**
   * Small-run value 0x7f09000f, far below its neighbours save_btn_height at 0x7f0900bc and
   * text_default_size at 0x7f0900bf.
   */
  public static final int space_size=0x7f09000f;
  public static final int text_default_size=0x7f0900bf;
  public static final int text_large_size=0x7f0900c0;
  public static final int text_medium_size=0x7f0900c1;
  public static final int text_minimum_size=0x7f0900c2;
  public static final int text_small_size=0x7f0900c3;
  public static final int third_login_layout_margin_bottom=0x7f0900c4;
  public static final int title_bar_height=0x7f0900c5;
  public static final int title_bar_txt_size=0x7f0900c6;
  public static final int toolbar_action_menu_btn_hight=0x7f0900c7;
  public static final int toolbar_action_menu_btn_width=0x7f0900c8;
  public static final int toolbar_hight=0x7f0900c9;
  public static final int toolbar_layout_margin_bottom=0x7f0900ca;
  public static final int toolbar_navigation_btn_hight=0x7f0900cb;
  public static final int toolbar_navigation_btn_width=0x7f0900cc;
  public static final int umeng_socialize_pad_window_height=0x7f0900cd;
  public static final int umeng_socialize_pad_window_width=0x7f0900ce;
  /**
   * Last field and largest value, 0x7f0900cf, which is 2131296463 in decimal: 0x7f090000 is
   * 2131296256, and 0xcf adds 207.
   */
  public static final int view_left_right_padding=0x7f0900cf;
}
