/*
 * Declares 836 public int constants and nothing else. Each field binds a name to a fixed number;
 * there are no methods, no mutable state, and every initializer is a literal, so no field depends
 * on another. Fields are listed in name order, and '_' sorts before every lowercase letter. 48 of
 * them take the unbroken range 2131165184 through 2131165231, and the remaining 788 lie between
 * 2131165232 and 2131166019. Outside that lower range, values mostly rise one step per field, so
 * name order and value order agree only in part.
 */
package com.cd.zhiai_zone;

/**
 * Being final, the class cannot be extended. Each field is a constant variable in the Java sense
 * (static, final, primitive, initialized by a literal), so the compiler copies its value into
 * every class that reads it. A changed number here reaches compiled readers only after they are
 * rebuilt. The same property lets any field serve as a switch case label or an annotation
 * argument. All fields share the plain int type, so the compiler cannot stop one of these values
 * from being passed where some other int is expected.
 */
public final class R$string {

    /**
     * The 13 __picker_ fields come first because '_' (code 95) sorts before every letter. Their
     * values, 2131165211 through 2131165223, are still higher than those of the 19 abc_ fields
     * listed after them. Within the group each field is one more than the previous, so
     * __picker_image_index is 2131165211 + 8 = 2131165219.
     */
    public static final int __picker_all_image = 2131165211;

    public static final int __picker_cancel = 2131165212;

    public static final int __picker_confirm_to_delete = 2131165213;

    public static final int __picker_delete = 2131165214;

    public static final int __picker_deleted_a_photo = 2131165215;

    public static final int __picker_done = 2131165216;

    public static final int __picker_done_with_count = 2131165217;

    public static final int __picker_image_count = 2131165218;

    public static final int __picker_image_index = 2131165219;

    public static final int __picker_over_max_count_tips = 2131165220;

    public static final int __picker_title = 2131165221;

    public static final int __picker_undo = 2131165222;

    public static final int __picker_yes = 2131165223;

    /**
     * The abc_ fields hold 19 consecutive values, 2131165184 through 2131165202. This field
     * carries the smallest value in the class, so a scan for the minimum ends here, not at the
     * first declared field.
     */
    public static final int abc_action_bar_home_description = 2131165184;

    public static final int abc_action_bar_home_description_format = 2131165185;

    public static final int abc_action_bar_home_subtitle_description_format = 2131165186;

    public static final int abc_action_bar_up_description = 2131165187;

    public static final int abc_action_menu_overflow_description = 2131165188;

    public static final int abc_action_mode_done = 2131165189;

    public static final int abc_activity_chooser_view_see_all = 2131165190;

    public static final int abc_activitychooserview_choose_application = 2131165191;

    public static final int abc_capital_off = 2131165192;

    public static final int abc_capital_on = 2131165193;

    public static final int abc_search_hint = 2131165194;

    public static final int abc_searchview_description_clear = 2131165195;

    public static final int abc_searchview_description_query = 2131165196;

    public static final int abc_searchview_description_search = 2131165197;

    public static final int abc_searchview_description_submit = 2131165198;

    public static final int abc_searchview_description_voice = 2131165199;

    /**
     * These two names differ only by a trailing suffix, and the shorter one sorts first because a
     * name that is a prefix of another always precedes it. Their values, 2131165200 and
     * 2131165201, follow that order.
     */
    public static final int abc_shareactionprovider_share_with = 2131165200;

    public static final int abc_shareactionprovider_share_with_application = 2131165201;

    public static final int abc_toolbar_collapse_description = 2131165202;

    /**
     * Values from here onward mostly climb by one per field. For example, 2131165232, 2131165233
     * and 2131165234 go to the three about_us_page names, and account_bind_ensure continues at
     * 2131165235.
     */
    public static final int about_us_page = 2131165232;

    public static final int about_us_page_check_update = 2131165233;

    public static final int about_us_page_cur_version = 2131165234;

    /**
     * The five account_bind_ fields take 2131165235 through 2131165239 in name order: ensure,
     * get_verifycode, telephone_hint, tips, verifycode_hint.
     */
    public static final int account_bind_ensure = 2131165235;

    public static final int account_bind_get_verifycode = 2131165236;

    public static final int account_bind_telephone_hint = 2131165237;

    public static final int account_bind_tips = 2131165238;

    public static final int account_bind_verifycode_hint = 2131165239;

    public static final int account_manage = 2131165240;

    public static final int account_safety_page = 2131165241;

    public static final int account_safety_page_modify_password = 2131165242;

    public static final int account_safety_page_modify_phone = 2131165243;

    public static final int account_safety_page_safety_tips = 2131165244;

    /**
     * action_done belongs to the lower range. Its 2131165225 sits between
     * account_safety_page_safety_tips at 2131165244 and action_settings at 2131165245, so any
     * check that expects values to grow with field position fails here. The same holds for
     * folder_all, invalid_date, month_name_format, the two msg_ fields, photo_unit, preview, six
     * pull_to_refresh_ fields, status_bar_notification_info_overflow and tip_take_photo.
     */
    public static final int action_done = 2131165225;

    public static final int action_settings = 2131165245;

    public static final int add = 2131165246;

    public static final int address = 2131165247;

    public static final int address_manager_page = 2131165248;

    public static final int address_manager_page_create_address = 2131165249;

    public static final int address_manager_page_empty_list = 2131165250;

    public static final int album = 2131165251;

    public static final int all = 2131165252;

    public static final int all_order = 2131165253;

    public static final int app_id = 2131165254;

    public static final int app_name = 2131165255;

    public static final int app_tip = 2131165256;

    public static final int appbar_scrolling_view_behavior = 2131165257;

    public static final int back = 2131165258;

    public static final int bed_type = 2131165259;

    public static final int bed_width = 2131165260;

    public static final int bind_telephone = 2131165261;

    public static final int birthday = 2131165262;

    public static final int book_hotel_page = 2131165263;

    public static final int book_hotel_page_choose_date = 2131165264;

    public static final int book_hotel_page_choose_leave_date = 2131165265;

    public static final int book_meal_order_amount = 2131165266;

    public static final int book_meal_order_receiver = 2131165267;

    public static final int book_meal_order_select_num = 2131165268;

    /**
     * The fourteen book_meal_page fields run from 2131165269 to 2131165282. The three sort_by_
     * entries (default, price, sells) take 2131165278 to 2131165280 in alphabetical order, not in
     * any ranking order.
     */
    public static final int book_meal_page = 2131165269;

    public static final int book_meal_page_eat_place = 2131165270;

    public static final int book_meal_page_eat_place_dining_room = 2131165271;

    public static final int book_meal_page_eat_place_room = 2131165272;

    public static final int book_meal_page_else_require = 2131165273;

    public static final int book_meal_page_ensure_order = 2131165274;

    public static final int book_meal_page_ensure_pay = 2131165275;

    public static final int book_meal_page_pay_now = 2131165276;

    public static final int book_meal_page_room_num = 2131165277;

    public static final int book_meal_page_sort_by_default = 2131165278;

    public static final int book_meal_page_sort_by_price = 2131165279;

    public static final int book_meal_page_sort_by_sells = 2131165280;

    public static final int book_meal_page_time = 2131165281;

    public static final int book_meal_page_totle_price = 2131165282;

    public static final int bottom_sheet_behavior = 2131165283;

    /**
     * The six bottom_tab_ fields take 2131165284 through 2131165289 by name: homepage, hotel,
     * mine, recommend, shopping_cart, zhi_ai. Their values say nothing about any display position.
     */
    public static final int bottom_tab_homepage = 2131165284;

    public static final int bottom_tab_hotel = 2131165285;

    public static final int bottom_tab_mine = 2131165286;

    public static final int bottom_tab_recommend = 2131165287;

    public static final int bottom_tab_shopping_cart = 2131165288;

    public static final int bottom_tab_zhi_ai = 2131165289;

    public static final int breakfast = 2131165290;

    public static final int buy = 2131165291;

    /**
     * buy, buy2 and buy3 take 2131165291, 2131165292 and 2131165293. The first name has no "1", so
     * building names as "buy" plus a counter starting at 1 would miss it.
     */
    public static final int buy2 = 2131165292;

    public static final int buy3 = 2131165293;

    public static final int buy_tips = 2131165294;

    public static final int cancle_no_disturb = 2131165295;

    public static final int cancle_order = 2131165296;

    public static final int category = 2131165297;

    public static final int character_counter_pattern = 2131165298;

    /**
     * The nine check_out_page fields occupy 2131165299 through 2131165307. The three response_
     * entries (failed, pay_again, success) sit together at 2131165304 to 2131165306 because they
     * share that prefix.
     */
    public static final int check_out_page = 2131165299;

    public static final int check_out_page_check_out = 2131165300;

    public static final int check_out_page_click_mistake = 2131165301;

    public static final int check_out_page_ensure = 2131165302;

    public static final int check_out_page_ensure_check_out = 2131165303;

    public static final int check_out_page_response_failed = 2131165304;

    public static final int check_out_page_response_pay_again = 2131165305;

    public static final int check_out_page_response_success = 2131165306;

    public static final int check_out_page_room_num = 2131165307;

    public static final int checkin = 2131165308;

    public static final int checkout = 2131165309;

    public static final int checkout_sucess = 2131165310;

    public static final int choose = 2131165311;

    public static final int chose_city = 2131165312;

    public static final int chose_person = 2131165313;

    public static final int chose_room = 2131165314;

    public static final int chose_room1 = 2131165315;

    public static final int city_empty = 2131165316;

    public static final int clean = 2131165317;

    /**
     * clean_room_choose_time (2131165318) comes before the clean_room_page group and
     * clean_room_time (2131165329) after it, since 'c' < 'p' < 't'. The ten clean_room_page names
     * fill 2131165319 through 2131165328 in between.
     */
    public static final int clean_room_choose_time = 2131165318;

    public static final int clean_room_page = 2131165319;

    public static final int clean_room_page_clean_cancel_service = 2131165320;

    public static final int clean_room_page_clean_commit = 2131165321;

    public static final int clean_room_page_clean_commit_ensure = 2131165322;

    public static final int clean_room_page_clean_remark = 2131165323;

    public static final int clean_room_page_clean_remark_hint = 2131165324;

    public static final int clean_room_page_clean_response = 2131165325;

    public static final int clean_room_page_clean_service_info_state = 2131165326;

    public static final int clean_room_page_clean_time = 2131165327;

    public static final int clean_room_page_room_num = 2131165328;

    public static final int clean_room_time = 2131165329;

    public static final int combine_title = 2131165330;

    public static final int comment_hint = 2131165331;

    public static final int comment_title = 2131165332;

    public static final int comments = 2131165333;

    public static final int create_new_address_page = 2131165334;

    public static final int create_new_address_page_receiver = 2131165335;

    public static final int create_new_address_page_receiver_area = 2131165336;

    public static final int create_new_address_page_receiver_detail_address = 2131165337;

    public static final int create_new_address_page_receiver_telephone = 2131165338;

    public static final int create_new_address_page_save = 2131165339;

    /**
     * The seven date_ fields run 2131165340 to 2131165346 in name order: day, hour, minite, month,
     * second, week, year. Their values do not follow the size of the time unit. Stepping from
     * date_second by one gives date_week, not a larger or smaller unit.
     */
    public static final int date_day = 2131165340;

    public static final int date_hour = 2131165341;

    public static final int date_minite = 2131165342;

    public static final int date_month = 2131165343;

    public static final int date_second = 2131165344;

    public static final int date_week = 2131165345;

    public static final int date_year = 2131165346;

    public static final int day = 2131165347;

    /**
     * day_name_format (2131165348) is in the climbing range, while the similarly named
     * month_name_format is a lower-range field at 2131165224. The pair are far apart by value even
     * though their names match in form.
     */
    public static final int day_name_format = 2131165348;

    public static final int delivery_info = 2131165349;

    public static final int diner_num = 2131165350;

    public static final int dinner_detail_address = 2131165351;

    /**
     * The three discount entries take 2131165352, 2131165353 and 2131165354. As with buy, the
     * first carries no "1", so the numbered suffixes start at 2.
     */
    public static final int dinner_detail_discount = 2131165352;

    public static final int dinner_detail_discount2 = 2131165353;

    public static final int dinner_detail_discount3 = 2131165354;

    public static final int dinner_detail_info = 2131165355;

    public static final int dinner_detail_order_num = 2131165356;

    public static final int dinner_detail_pay = 2131165357;

    public static final int dinner_detail_time_arrival = 2131165358;

    public static final int dinner_detail_time_order = 2131165359;

    public static final int dinner_detail_total = 2131165360;

    public static final int discount_coupon_page = 2131165361;

    public static final int discount_coupon_page_passed = 2131165362;

    public static final int discount_coupon_page_unuse = 2131165363;

    public static final int discount_coupon_page_used = 2131165364;

    public static final int done = 2131165365;

    public static final int ecshop_discount_coupon = 2131165366;

    public static final int empty = 2131165367;

    /**
     * The nine err_ fields are contiguous from 2131165368 to 2131165376. Code that tests whether
     * an int is one of them can compare against those two bounds only as long as no new err_ name
     * is added out of that block.
     */
    public static final int err_agreement_uncheck = 2131165368;

    public static final int err_check_sex_choose = 2131165369;

    public static final int err_nikiname = 2131165370;

    public static final int err_passwrod_len_0 = 2131165371;

    public static final int err_passwrod_len_limit = 2131165372;

    public static final int err_phone_len_0 = 2131165373;

    public static final int err_phone_num = 2131165374;

    public static final int err_verifycode_len_0 = 2131165375;

    public static final int err_verifycode_len_limit = 2131165376;

    public static final int fee_detail = 2131165377;

    /**
     * The sixteen feedback_page fields fill 2131165378 through 2131165393. The feedback_type_
     * entries (buy_matters, function, other_matters, property) take 2131165387 to 2131165390 in
     * alphabetical order.
     */
    public static final int feedback_page = 2131165378;

    public static final int feedback_page_experience_matters = 2131165379;

    public static final int feedback_page_feedback_call = 2131165380;

    public static final int feedback_page_feedback_commit = 2131165381;

    public static final int feedback_page_feedback_describetion = 2131165382;

    public static final int feedback_page_feedback_describetion_picture = 2131165383;

    public static final int feedback_page_feedback_response_back = 2131165384;

    public static final int feedback_page_feedback_response_thank = 2131165385;

    public static final int feedback_page_feedback_type = 2131165386;

    public static final int feedback_page_feedback_type_buy_matters = 2131165387;

    public static final int feedback_page_feedback_type_function = 2131165388;

    public static final int feedback_page_feedback_type_other_matters = 2131165389;

    public static final int feedback_page_feedback_type_property = 2131165390;

    public static final int feedback_page_hotel_merchant_matters = 2131165391;

    public static final int feedback_page_hotel_merchant_matters_content = 2131165392;

    public static final int feedback_page_hotel_merchant_matters_content_hint = 2131165393;

    public static final int floor = 2131165394;

    /**
     * folder_all is a lower-range field at 2131165226. Its neighbours by name, floor at 2131165394
     * and forget_password_ensure_btn at 2131165395, are consecutive as though it were absent.
     */
    public static final int folder_all = 2131165226;

    public static final int forget_password_ensure_btn = 2131165395;

    public static final int forget_password_page = 2131165396;

    public static final int forget_password_telephone_hint = 2131165397;

    public static final int from = 2131165398;

    public static final int get_mode = 2131165399;

    public static final int get_mode2 = 2131165400;

    public static final int good_num = 2131165401;

    public static final int goods_attention_page = 2131165402;

    public static final int gpsfollow = 2131165403;

    public static final int gpslocate = 2131165404;

    public static final int gpsrotate = 2131165405;

    public static final int grade_info = 2131165406;

    public static final int group_buying_page = 2131165407;

    public static final int header_empty = 2131165408;

    public static final int hello_blank_fragment = 2131165409;

    public static final int hint_search_box = 2131165410;

    public static final int history_page = 2131165411;

    public static final int history_page_clear = 2131165412;

    public static final int history_page_clear1 = 2131165413;

    public static final int history_page_go_buy_btn = 2131165414;

    public static final int history_page_no_history = 2131165415;

    public static final int hot_city = 2131165416;

    public static final int hotal_page = 2131165417;

    /**
     * The hotel names show how '_' orders before letters. hotel is 2131165418, every hotel_ name
     * follows it up to hotel_service_page_need_time at 2131165444, and only then comes hotels at
     * 2131165445, because '_' (code 95) is below 's' (code 115).
     */
    public static final int hotel = 2131165418;

    public static final int hotel_address = 2131165419;

    public static final int hotel_facility = 2131165420;

    public static final int hotel_info = 2131165421;

    public static final int hotel_list_nights = 2131165422;

    public static final int hotel_list_order1 = 2131165423;

    public static final int hotel_list_order2 = 2131165424;

    public static final int hotel_list_order3 = 2131165425;

    public static final int hotel_order_detail_create_time = 2131165426;

    public static final int hotel_order_detail_date = 2131165427;

    public static final int hotel_order_detail_info1 = 2131165428;

    public static final int hotel_order_detail_info2 = 2131165429;

    public static final int hotel_order_detail_ordernum = 2131165430;

    public static final int hotel_order_detail_other = 2131165431;

    public static final int hotel_order_detail_person = 2131165432;

    public static final int hotel_order_detail_receipt = 2131165433;

    public static final int hotel_order_detail_room_num = 2131165434;

    public static final int hotel_order_detail_room_type = 2131165435;

    public static final int hotel_order_refund_info = 2131165436;

    public static final int hotel_service_choose_service = 2131165437;

    public static final int hotel_service_come_tiem = 2131165438;

    public static final int hotel_service_page = 2131165439;

    public static final int hotel_service_page_commit = 2131165440;

    public static final int hotel_service_page_commit_response = 2131165441;

    public static final int hotel_service_page_commit_response_ensure = 2131165442;

    public static final int hotel_service_page_need_goods = 2131165443;

    public static final int hotel_service_page_need_time = 2131165444;

    public static final int hotels = 2131165445;

    public static final int hotle_discount_coupon = 2131165446;

    public static final int hour_room_in_time = 2131165447;

    public static final int in_developping = 2131165448;

    public static final int in_developping_tips = 2131165449;

    public static final int in_programming = 2131165450;

    public static final int in_sorry = 2131165451;

    public static final int in_time = 2131165452;

    public static final int intell_bd_title = 2131165453;

    /**
     * invalid_date is a lower-range field at 2131165207. intell_bd_title (2131165453) and
     * invitation_code_page (2131165454) on either side of it by name stay consecutive.
     */
    public static final int invalid_date = 2131165207;

    public static final int invitation_code_page = 2131165454;

    public static final int invitation_code_page_income = 2131165455;

    public static final int invitation_code_page_share = 2131165456;

    public static final int invitation_code_page_share_tips = 2131165457;

    /**
     * The 123 jmui_ fields take the unbroken range 2131165458 through 2131165580, from jmui_about
     * to jmui_yesterday.
     */
    public static final int jmui_about = 2131165458;

    public static final int jmui_about_content = 2131165459;

    public static final int jmui_action_settings = 2131165460;

    public static final int jmui_afternoon = 2131165461;

    public static final int jmui_before_dawn = 2131165462;

    public static final int jmui_business_card = 2131165463;

    public static final int jmui_camera_not_prepared = 2131165464;

    public static final int jmui_cancel = 2131165465;

    public static final int jmui_cancel_record_voice_hint = 2131165466;

    public static final int jmui_chat = 2131165467;

    public static final int jmui_confirm = 2131165468;

    public static final int jmui_connect_failed_toast = 2131165469;

    public static final int jmui_copy = 2131165470;

    public static final int jmui_copy_toast = 2131165471;

    public static final int jmui_create_file_failed = 2131165472;

    public static final int jmui_day = 2131165473;

    public static final int jmui_delete = 2131165474;

    public static final int jmui_file_fetch_failed = 2131165475;

    public static final int jmui_file_not_found_toast = 2131165476;

    public static final int jmui_forward_msg = 2131165477;

    /**
     * The weekday names are placed alphabetically, not by weekday: friday 2131165478, monday
     * 2131165486, saturday 2131165501, sunday 2131165562, thursday 2131165566, tuesday 2131165571,
     * wednesday 2131165579. Turning a day number into one of them needs an explicit table.
     * jmui_monday + 1 is 2131165487, which is jmui_month, not jmui_tuesday.
     */
    public static final int jmui_friday = 2131165478;

    public static final int jmui_group_chat = 2131165479;

    public static final int jmui_loading = 2131165480;

    public static final int jmui_local_picture_not_found_toast = 2131165481;

    public static final int jmui_location = 2131165482;

    public static final int jmui_logging = 2131165483;

    public static final int jmui_login = 2131165484;

    public static final int jmui_login_success = 2131165485;

    public static final int jmui_monday = 2131165486;

    public static final int jmui_month = 2131165487;

    public static final int jmui_morning = 2131165488;

    public static final int jmui_move_to_cancel_hint = 2131165489;

    public static final int jmui_night = 2131165490;

    public static final int jmui_parameter_illegal = 2131165491;

    public static final int jmui_picture = 2131165492;

    public static final int jmui_record_voice_hint = 2131165493;

    public static final int jmui_record_voice_permission_denied = 2131165494;

    public static final int jmui_record_voice_permission_request = 2131165495;

    public static final int jmui_register_success = 2131165496;

    public static final int jmui_registering = 2131165497;

    public static final int jmui_resend_commit = 2131165498;

    public static final int jmui_resend_message_hint = 2131165499;

    public static final int jmui_rest_record_time_hint = 2131165500;

    public static final int jmui_saturday = 2131165501;

    public static final int jmui_sdcard_not_exist_toast = 2131165502;

    /**
     * The numbers in these 17 names are only part of the names. The suffix jumps from 871104 to
     * 871201 while the value steps from 2131165503 to 2131165504, so no value can be computed from
     * a suffix; lookup by number needs a mapping from number to field.
     */
    public static final int jmui_sdk_87x_871104 = 2131165503;

    public static final int jmui_sdk_87x_871201 = 2131165504;

    public static final int jmui_sdk_87x_871303 = 2131165505;

    public static final int jmui_sdk_87x_871304 = 2131165506;

    public static final int jmui_sdk_87x_871305 = 2131165507;

    public static final int jmui_sdk_87x_871309 = 2131165508;

    public static final int jmui_sdk_87x_871310 = 2131165509;

    public static final int jmui_sdk_87x_871311 = 2131165510;

    public static final int jmui_sdk_87x_871312 = 2131165511;

    public static final int jmui_sdk_87x_871403 = 2131165512;

    public static final int jmui_sdk_87x_871404 = 2131165513;

    public static final int jmui_sdk_87x_871501 = 2131165514;

    public static final int jmui_sdk_87x_871502 = 2131165515;

    public static final int jmui_sdk_87x_871503 = 2131165516;

    public static final int jmui_sdk_87x_871504 = 2131165517;

    public static final int jmui_sdk_87x_871505 = 2131165518;

    public static final int jmui_sdk_87x_871506 = 2131165519;

    /**
     * The eight jmui_sdk_http_ fields hold 2131165520 through 2131165527, while their name
     * suffixes jump from 898030 to 899001 between the sixth and seventh. The value again advances
     * by exactly one.
     */
    public static final int jmui_sdk_http_898005 = 2131165520;

    public static final int jmui_sdk_http_898006 = 2131165521;

    public static final int jmui_sdk_http_898008 = 2131165522;

    public static final int jmui_sdk_http_898009 = 2131165523;

    public static final int jmui_sdk_http_898010 = 2131165524;

    public static final int jmui_sdk_http_898030 = 2131165525;

    public static final int jmui_sdk_http_899001 = 2131165526;

    public static final int jmui_sdk_http_899006 = 2131165527;

    public static final int jmui_send = 2131165528;

    public static final int jmui_send_voice_hint = 2131165529;

    /**
     * The 29 jmui_server_ fields take 2131165530 through 2131165558. Their suffixes skip from
     * 800006 to 800012 while the values go from 2131165534 to 2131165535, so the suffix and the
     * value never track each other.
     */
    public static final int jmui_server_800002 = 2131165530;

    public static final int jmui_server_800003 = 2131165531;

    public static final int jmui_server_800004 = 2131165532;

    public static final int jmui_server_800005 = 2131165533;

    public static final int jmui_server_800006 = 2131165534;

    public static final int jmui_server_800012 = 2131165535;

    public static final int jmui_server_800013 = 2131165536;

    public static final int jmui_server_801003 = 2131165537;

    public static final int jmui_server_801004 = 2131165538;

    public static final int jmui_server_802001 = 2131165539;

    public static final int jmui_server_803001 = 2131165540;

    public static final int jmui_server_803002 = 2131165541;

    public static final int jmui_server_803003 = 2131165542;

    public static final int jmui_server_803004 = 2131165543;

    public static final int jmui_server_803005 = 2131165544;

    public static final int jmui_server_803008 = 2131165545;

    public static final int jmui_server_808003 = 2131165546;

    public static final int jmui_server_808004 = 2131165547;

    public static final int jmui_server_810003 = 2131165548;

    public static final int jmui_server_810005 = 2131165549;

    public static final int jmui_server_810007 = 2131165550;

    public static final int jmui_server_810008 = 2131165551;

    public static final int jmui_server_810009 = 2131165552;

    public static final int jmui_server_811003 = 2131165553;

    public static final int jmui_server_812002 = 2131165554;

    public static final int jmui_server_818001 = 2131165555;

    public static final int jmui_server_818002 = 2131165556;

    public static final int jmui_server_818003 = 2131165557;

    public static final int jmui_server_818004 = 2131165558;

    /**
     * These two fields (2131165559 and 2131165560) come after all numbered jmui_server_ names
     * because digits (codes 48 to 57) sort before lowercase letters.
     */
    public static final int jmui_server_abnormal_toast = 2131165559;

    public static final int jmui_server_return_error_toast = 2131165560;

    public static final int jmui_single_chat = 2131165561;

    public static final int jmui_sunday = 2131165562;

    public static final int jmui_symbol_second = 2131165563;

    public static final int jmui_system_error_toast = 2131165564;

    public static final int jmui_take_photo = 2131165565;

    public static final int jmui_thursday = 2131165566;

    public static final int jmui_time_format_accuracy = 2131165567;

    public static final int jmui_time_format_hours = 2131165568;

    public static final int jmui_time_format_year_month_day = 2131165569;

    public static final int jmui_time_too_short_toast = 2131165570;

    public static final int jmui_tuesday = 2131165571;

    public static final int jmui_unknown_error_toast = 2131165572;

    public static final int jmui_user_logout_dialog_message = 2131165573;

    public static final int jmui_user_logout_dialog_title = 2131165574;

    public static final int jmui_username = 2131165575;

    public static final int jmui_video = 2131165576;

    public static final int jmui_voice_fetch_failed_toast = 2131165577;

    public static final int jmui_voice_length = 2131165578;

    public static final int jmui_wednesday = 2131165579;

    public static final int jmui_yesterday = 2131165580;

    public static final int key_word = 2131165581;

    public static final int lead_order_page = 2131165582;

    public static final int lead_order_page_lead_commit = 2131165583;

    public static final int lead_order_page_order_num_hint = 2131165584;

    public static final int leave = 2131165585;

    public static final int load_origin_image = 2131165586;

    public static final int loading = 2131165587;

    public static final int located_city = 2131165588;

    public static final int located_failed = 2131165589;

    public static final int locating = 2131165590;

    public static final int location = 2131165591;

    /**
     * login_now (2131165592) precedes the seven login_page entries (2131165593 to 2131165599)
     * since 'n' sorts before 'p'.
     */
    public static final int login_now = 2131165592;

    public static final int login_page = 2131165593;

    public static final int login_page_ensure = 2131165594;

    public static final int login_page_forget_password = 2131165595;

    public static final int login_page_password_hint = 2131165596;

    public static final int login_page_quick_login = 2131165597;

    public static final int login_page_regist = 2131165598;

    public static final int login_page_telephone_hint = 2131165599;

    public static final int main = 2131165600;

    public static final int meal_num = 2131165601;

    public static final int meal_order_detail_address = 2131165602;

    public static final int meal_order_detail_create_time = 2131165603;

    public static final int meal_order_detail_deliver_info = 2131165604;

    public static final int meal_order_detail_deliver_service = 2131165605;

    public static final int meal_order_detail_discount = 2131165606;

    public static final int meal_order_detail_hope_tiem = 2131165607;

    public static final int meal_order_detail_order_num = 2131165608;

    public static final int meal_order_detail_paid_money = 2131165609;

    public static final int meal_order_detail_totle = 2131165610;

    public static final int member = 2131165611;

    public static final int member_birthday_shop_gift = 2131165612;

    public static final int member_delay = 2131165613;

    public static final int member_discount = 2131165614;

    public static final int member_double_integral = 2131165615;

    public static final int member_free_brekfast = 2131165616;

    public static final int member_free_freight = 2131165617;

    public static final int member_free_park = 2131165618;

    public static final int member_grade6 = 2131165619;

    public static final int member_spread_page = 2131165620;

    public static final int member_spread_page_income = 2131165621;

    public static final int member_spread_page_members = 2131165622;

    public static final int member_spread_page_members_name = 2131165623;

    public static final int member_spread_page_members_number = 2131165624;

    public static final int member_spread_page_members_regist_time = 2131165625;

    public static final int member_spread_update = 2131165626;

    public static final int mianqi = 2131165627;

    public static final int mine = 2131165628;

    public static final int mine_page = 2131165629;

    public static final int modify_addresss = 2131165630;

    public static final int modify_order = 2131165631;

    public static final int modify_password_by_old_page = 2131165632;

    public static final int modify_password_by_old_page_ensure_btn = 2131165633;

    public static final int modify_password_by_old_page_new_password = 2131165634;

    public static final int modify_password_by_old_page_new_password_hit = 2131165635;

    public static final int modify_password_by_old_page_old_password = 2131165636;

    public static final int modify_password_by_old_page_old_password_hint = 2131165637;

    public static final int modify_password_by_old_page_success = 2131165638;

    public static final int modify_password_by_telephone_page = 2131165639;

    public static final int modify_password_by_telephone_page_ensure = 2131165640;

    public static final int modify_password_by_telephone_page_get_verifycode = 2131165641;

    public static final int modify_password_by_telephone_page_new_password = 2131165642;

    public static final int modify_password_by_telephone_page_new_password_hint = 2131165643;

    public static final int modify_password_by_telephone_page_verify_code = 2131165644;

    public static final int modify_password_by_telephone_page_verify_code_hint = 2131165645;

    public static final int modify_password_page = 2131165646;

    public static final int modify_password_page_by_old_password = 2131165647;

    public static final int modify_password_page_by_telephone = 2131165648;

    public static final int modify_password_page_tips = 2131165649;

    public static final int modify_telephone_first_step_page = 2131165650;

    public static final int modify_telephone_first_step_page_get_verifycode = 2131165651;

    public static final int modify_telephone_first_step_page_next_step = 2131165652;

    public static final int modify_telephone_first_step_page_top_tips = 2131165653;

    public static final int modify_telephone_first_step_page_verifycode = 2131165654;

    public static final int modify_telephone_first_step_page_verifycode_hint = 2131165655;

    public static final int modify_telephone_second_step_page = 2131165656;

    public static final int modify_telephone_second_step_page_ensure = 2131165657;

    public static final int modify_telephone_second_step_page_get_verifycode = 2131165658;

    public static final int modify_telephone_second_step_page_new_phone = 2131165659;

    public static final int modify_telephone_second_step_page_new_phone_hint = 2131165660;

    public static final int modify_telephone_second_step_page_verifycode = 2131165661;

    public static final int modify_telephone_second_step_page_verifycode_hint = 2131165662;

    public static final int modify_user_sex_commit = 2131165663;

    public static final int modify_user_sex_page = 2131165664;

    public static final int modify_user_sex_page_female = 2131165665;

    public static final int modify_user_sex_page_male = 2131165666;

    public static final int modify_username_page = 2131165667;

    public static final int modify_username_page_alias = 2131165668;

    public static final int modify_username_page_alias_hint = 2131165669;

    public static final int modify_username_page_ensure = 2131165670;

    public static final int modify_username_page_tips = 2131165671;

    public static final int month = 2131165672;

    /**
     * month_name_format is a lower-range field at 2131165224. It lies between month at 2131165672
     * and more_settings_page at 2131165673 by name, and those two stay consecutive.
     */
    public static final int month_name_format = 2131165224;

    public static final int more_settings_page = 2131165673;

    public static final int more_settings_page_about_us = 2131165674;

    public static final int more_settings_page_cache_clean_success = 2131165675;

    public static final int more_settings_page_clear_local_cache = 2131165676;

    public static final int more_settings_page_logout = 2131165677;

    public static final int more_settings_page_no_push = 2131165678;

    public static final int more_settings_page_push = 2131165679;

    public static final int more_settings_page_push_message_setting = 2131165680;

    public static final int more_settings_page_show_version_info = 2131165681;

    public static final int more_settings_spread = 2131165682;

    /**
     * msg_amount_limit (2131165227) and msg_no_camera (2131165228) are lower-range fields.
     * more_settings_spread at 2131165682 and my_album at 2131165683 around them remain
     * consecutive.
     */
    public static final int msg_amount_limit = 2131165227;

    public static final int msg_no_camera = 2131165228;

    public static final int my_album = 2131165683;

    public static final int my_order = 2131165684;

    public static final int my_remain = 2131165685;

    public static final int my_wallet = 2131165686;

    public static final int name_empty = 2131165687;

    public static final int navigation_drawer_close = 2131165688;

    public static final int navigation_drawer_open = 2131165689;

    public static final int need_receipt = 2131165690;

    public static final int nights = 2131165691;

    public static final int no_disturb = 2131165692;

    public static final int no_ecshop_discount_coupon = 2131165693;

    public static final int no_group_buying_ticket = 2131165694;

    public static final int no_hotle_discount_coupon = 2131165695;

    public static final int no_need = 2131165696;

    public static final int no_result = 2131165697;

    public static final int no_smoke = 2131165698;

    public static final int normal_receipt = 2131165699;

    public static final int note = 2131165700;

    public static final int note1 = 2131165701;

    public static final int note_info = 2131165702;

    public static final int nothing_found = 2131165703;

    public static final int now_price = 2131165704;

    public static final int nums = 2131165705;

    public static final int obligation_page = 2131165706;

    public static final int obligation_page_cancel_order = 2131165707;

    public static final int obligation_page_cancel_order_ensure = 2131165708;

    public static final int obligation_page_cancel_order_tips_content = 2131165709;

    public static final int obligation_page_cancel_order_tips_title = 2131165710;

    public static final int obligation_page_hotel_order = 2131165711;

    public static final int obligation_page_order_detail = 2131165712;

    public static final int off = 2131165713;

    public static final int open_door = 2131165714;

    public static final int open_door_page = 2131165715;

    public static final int open_door_page_pwd_limit = 2131165716;

    public static final int open_door_page_setting_id_card_hint = 2131165717;

    public static final int open_door_page_setting_pwd = 2131165718;

    public static final int open_door_page_setting_pwd_btn = 2131165719;

    public static final int open_door_page_setting_pwd_hint = 2131165720;

    public static final int open_door_page_setting_tips = 2131165721;

    public static final int open_door_page_welcome = 2131165722;

    public static final int open_door_page_your_passoword = 2131165723;

    public static final int order = 2131165724;

    public static final int order_book_again = 2131165725;

    public static final int order_comment = 2131165726;

    public static final int order_delete = 2131165727;

    public static final int order_detail_info = 2131165728;

    public static final int order_diner = 2131165729;

    public static final int order_fail = 2131165730;

    public static final int order_hotel = 2131165731;

    public static final int order_num = 2131165732;

    /**
     * order_status1 to order_status5 take 2131165733 to 2131165737. Suffix and value rise together
     * here only because single digits 1 to 5 sort in numeric order; compare test_text_ below,
     * where that breaks.
     */
    public static final int order_status1 = 2131165733;

    public static final int order_status2 = 2131165734;

    public static final int order_status3 = 2131165735;

    public static final int order_status4 = 2131165736;

    public static final int order_status5 = 2131165737;

    public static final int order_sucess = 2131165738;

    public static final int order_total_price = 2131165739;

    public static final int orders_page = 2131165740;

    public static final int origin_picture = 2131165741;

    public static final int other = 2131165742;

    public static final int out_time = 2131165743;

    public static final int paid_page = 2131165744;

    public static final int pay_later = 2131165745;

    public static final int pay_now = 2131165746;

    /**
     * The ten pay_order_page fields run 2131165747 to 2131165756. The two use_available_zhiai_coin
     * entries sit at the end because 'u' sorts after the other second words.
     */
    public static final int pay_order_page = 2131165747;

    public static final int pay_order_page_available_zhiai_coin = 2131165748;

    public static final int pay_order_page_commit_pay = 2131165749;

    public static final int pay_order_page_need_pay = 2131165750;

    public static final int pay_order_page_pay_by_alipay = 2131165751;

    public static final int pay_order_page_pay_by_wechart = 2131165752;

    public static final int pay_order_page_show_detail = 2131165753;

    public static final int pay_order_page_totle = 2131165754;

    public static final int pay_order_page_use_available_zhiai_coin = 2131165755;

    public static final int pay_order_page_use_available_zhiai_coin_use = 2131165756;

    public static final int pay_result_callback_msg = 2131165757;

    public static final int pay_result_tip = 2131165758;

    public static final int payed = 2131165759;

    public static final int payed2 = 2131165760;

    public static final int person_add = 2131165761;

    public static final int person_name = 2131165762;

    public static final int person_name2 = 2131165763;

    public static final int person_name_empty = 2131165764;

    public static final int personal = 2131165765;

    public static final int phone_num = 2131165766;

    /**
     * photo_unit is a lower-range field at 2131165229. phone_num (2131165766) and
     * pickerview_cancel (2131165767) beside it by name stay consecutive.
     */
    public static final int photo_unit = 2131165229;

    /**
     * The eight pickerview_ fields take 2131165767 through 2131165774 in name order: cancel, day,
     * hours, minutes, month, seconds, submit, year. Time units are therefore interleaved with the
     * two button-like names.
     */
    public static final int pickerview_cancel = 2131165767;

    public static final int pickerview_day = 2131165768;

    public static final int pickerview_hours = 2131165769;

    public static final int pickerview_minutes = 2131165770;

    public static final int pickerview_month = 2131165771;

    public static final int pickerview_seconds = 2131165772;

    public static final int pickerview_submit = 2131165773;

    public static final int pickerview_year = 2131165774;

    public static final int picture_not_found = 2131165775;

    public static final int picture_num_limit_toast = 2131165776;

    /**
     * The twelve preference_ fields fill 2131165777 to 2131165788. They group first by the word
     * after preference_ (default, dialog_title, key, title) and only then by pitch, role, speed or
     * volume. Entries for the same setting are not adjacent: preference_key_tts_speed is
     * 2131165784, preference_title_tts_speed is 2131165787.
     */
    public static final int preference_default_tts_pitch = 2131165777;

    public static final int preference_default_tts_role = 2131165778;

    public static final int preference_default_tts_speed = 2131165779;

    public static final int preference_default_tts_volume = 2131165780;

    public static final int preference_dialog_title_tts_speed = 2131165781;

    public static final int preference_dialog_title_tts_volume = 2131165782;

    public static final int preference_key_tts_pitch = 2131165783;

    public static final int preference_key_tts_speed = 2131165784;

    public static final int preference_key_tts_volume = 2131165785;

    public static final int preference_title_tts_pitch = 2131165786;

    public static final int preference_title_tts_speed = 2131165787;

    public static final int preference_title_tts_volume = 2131165788;

    /**
     * preview is a lower-range field at 2131165230. preference_title_tts_volume (2131165788) and
     * price1 (2131165789) next to it by name are consecutive.
     */
    public static final int preview = 2131165230;

    public static final int price1 = 2131165789;

    public static final int price2 = 2131165790;

    /**
     * Six of the seven pull_to_refresh_ fields are in the lower range, and the from_bottom_ three
     * (2131165208 to 2131165210) are listed first by name. They nonetheless hold larger values
     * than the plain pull, refreshing and release labels (2131165204 to 2131165206) listed after
     * them.
     */
    public static final int pull_to_refresh_from_bottom_pull_label = 2131165208;

    public static final int pull_to_refresh_from_bottom_refreshing_label = 2131165209;

    public static final int pull_to_refresh_from_bottom_release_label = 2131165210;

    public static final int pull_to_refresh_pull_label = 2131165204;

    public static final int pull_to_refresh_refreshing_label = 2131165205;

    public static final int pull_to_refresh_release_label = 2131165206;

    /**
     * Unlike its six siblings, pull_to_refresh_tap_label sits in the climbing range at 2131165791,
     * right after price2 at 2131165790. A range test built from the other six would not include
     * it.
     */
    public static final int pull_to_refresh_tap_label = 2131165791;

    public static final int pwd_char_limit = 2131165792;

    public static final int quan = 2131165793;

    public static final int query_detail = 2131165794;

    /**
     * The eighteen quick_join_ fields occupy 2131165795 through 2131165812. The quick_login_
     * fields continue at 2131165813, since "join" sorts before "login".
     */
    public static final int quick_join_apply = 2131165795;

    public static final int quick_join_apply_email = 2131165796;

    public static final int quick_join_apply_message = 2131165797;

    public static final int quick_join_apply_message_hint = 2131165798;

    public static final int quick_join_apply_proposer = 2131165799;

    public static final int quick_join_apply_telephone = 2131165800;

    public static final int quick_join_check_join_progress = 2131165801;

    public static final int quick_join_commint = 2131165802;

    public static final int quick_join_empty = 2131165803;

    public static final int quick_join_matter = 2131165804;

    public static final int quick_join_page = 2131165805;

    public static final int quick_join_progress = 2131165806;

    public static final int quick_join_progress_all_over = 2131165807;

    public static final int quick_join_progress_info_commit_fail = 2131165808;

    public static final int quick_join_progress_info_commit_success = 2131165809;

    public static final int quick_join_progress_info_verify_fail = 2131165810;

    public static final int quick_join_progress_info_verify_success = 2131165811;

    public static final int quick_join_reset_content = 2131165812;

    public static final int quick_login_ensure = 2131165813;

    public static final int quick_login_get_verifycode = 2131165814;

    public static final int quick_login_page = 2131165815;

    public static final int quick_login_reget = 2131165816;

    public static final int quick_login_success = 2131165817;

    public static final int quick_login_telephone_hint = 2131165818;

    public static final int quick_login_verifycode_hint = 2131165819;

    public static final int receipt = 2131165820;

    public static final int receipt_detail = 2131165821;

    public static final int receipt_header = 2131165822;

    /**
     * The nine regist_page fields take 2131165823 to 2131165831. register follows at 2131165832
     * because '_' (code 95) sorts before 'e' (code 101).
     */
    public static final int regist_page = 2131165823;

    public static final int regist_page_get_verifycode = 2131165824;

    public static final int regist_page_password_hint = 2131165825;

    public static final int regist_page_regist_ensure = 2131165826;

    public static final int regist_page_success = 2131165827;

    public static final int regist_page_telephone_hint = 2131165828;

    public static final int regist_page_tv_agreement = 2131165829;

    public static final int regist_page_tv_login = 2131165830;

    public static final int regist_page_verifycode_hint = 2131165831;

    public static final int register = 2131165832;

    public static final int reset_password_btn_ensure = 2131165833;

    public static final int reset_password_get_verifycode = 2131165834;

    public static final int reset_password_new_password_hint = 2131165835;

    public static final int reset_password_page = 2131165836;

    public static final int reset_password_success = 2131165837;

    public static final int reset_password_text_tips = 2131165838;

    public static final int reset_password_verifycode_hint = 2131165839;

    public static final int room_in_date = 2131165840;

    public static final int room_order = 2131165841;

    public static final int room_out_date = 2131165842;

    public static final int room_tips = 2131165843;

    public static final int rooms = 2131165844;

    public static final int safe = 2131165845;

    public static final int safety_tips = 2131165846;

    public static final int safety_tips_page = 2131165847;

    public static final int safety_tips_service_num = 2131165848;

    public static final int save = 2131165849;

    public static final int score = 2131165850;

    public static final int sdcard_not_prepare_toast = 2131165851;

    public static final int select_city = 2131165852;

    public static final int send = 2131165853;

    public static final int sending_hint = 2131165854;

    public static final int service = 2131165855;

    public static final int sex = 2131165856;

    public static final int shop_attention_page = 2131165857;

    public static final int shop_recommend = 2131165858;

    public static final int shop_recommend_buy_now = 2131165859;

    public static final int shop_recommend_deliver_fee = 2131165860;

    public static final int shop_recommend_number = 2131165861;

    public static final int shop_recommend_size = 2131165862;

    public static final int shopping_cart = 2131165863;

    public static final int sort = 2131165864;

    public static final int start = 2131165865;

    /**
     * status_bar_notification_info_overflow holds 2131165203, one above the last abc_ value. By
     * name it sits between start (2131165865) and submit_order (2131165866), which stay
     * consecutive.
     */
    public static final int status_bar_notification_info_overflow = 2131165203;

    public static final int submit_order = 2131165866;

    public static final int tag1 = 2131165867;

    public static final int tag2 = 2131165868;

    public static final int tag3 = 2131165869;

    public static final int tag4 = 2131165870;

    public static final int tag5 = 2131165871;

    public static final int tag6 = 2131165872;

    /**
     * The thirteen test_text_ fields are ordered as strings, not numbers. test_text_1 is
     * 2131165873, test_text_10 to test_text_13 take 2131165874 to 2131165877, and test_text_2 to
     * test_text_9 follow at 2131165878 to 2131165885. test_text_1 + 1 is test_text_10, not
     * test_text_2.
     */
    public static final int test_text_1 = 2131165873;

    public static final int test_text_10 = 2131165874;

    public static final int test_text_11 = 2131165875;

    public static final int test_text_12 = 2131165876;

    public static final int test_text_13 = 2131165877;

    public static final int test_text_2 = 2131165878;

    public static final int test_text_3 = 2131165879;

    public static final int test_text_4 = 2131165880;

    public static final int test_text_5 = 2131165881;

    public static final int test_text_6 = 2131165882;

    public static final int test_text_7 = 2131165883;

    public static final int test_text_8 = 2131165884;

    public static final int test_text_9 = 2131165885;

    /**
     * The four third_login_ fields take 2131165886 to 2131165889 alphabetically: first, four,
     * second, third. The value order therefore puts "four" second. thirid_login_title follows at
     * 2131165890 because 'd' sorts before 'i'.
     */
    public static final int third_login_first = 2131165886;

    public static final int third_login_four = 2131165887;

    public static final int third_login_second = 2131165888;

    public static final int third_login_third = 2131165889;

    public static final int thirid_login_title = 2131165890;

    /**
     * tip_take_photo holds 2131165231, the highest lower-range value, between thirid_login_title
     * at 2131165890 and to_evaluate_page at 2131165891.
     */
    public static final int tip_take_photo = 2131165231;

    public static final int to_evaluate_page = 2131165891;

    public static final int totle = 2131165892;

    /**
     * The 79 umeng_ fields fill 2131165893 through 2131165971. The single umeng_example_ name
     * leads because "example" sorts before "socialize".
     */
    public static final int umeng_example_home_btn_plus = 2131165893;

    public static final int umeng_socialize_back = 2131165894;

    public static final int umeng_socialize_cancel_btn_str = 2131165895;

    public static final int umeng_socialize_comment = 2131165896;

    public static final int umeng_socialize_comment_detail = 2131165897;

    public static final int umeng_socialize_content_hint = 2131165898;

    public static final int umeng_socialize_friends = 2131165899;

    public static final int umeng_socialize_img_des = 2131165900;

    public static final int umeng_socialize_login = 2131165901;

    public static final int umeng_socialize_login_qq = 2131165902;

    public static final int umeng_socialize_mail = 2131165903;

    public static final int umeng_socialize_msg_hor = 2131165904;

    public static final int umeng_socialize_msg_min = 2131165905;

    public static final int umeng_socialize_msg_sec = 2131165906;

    public static final int umeng_socialize_near_At = 2131165907;

    public static final int umeng_socialize_network_break_alert = 2131165908;

    public static final int umeng_socialize_send = 2131165909;

    public static final int umeng_socialize_send_btn_str = 2131165910;

    public static final int umeng_socialize_share = 2131165911;

    public static final int umeng_socialize_share_content = 2131165912;

    public static final int umeng_socialize_sina = 2131165913;

    public static final int umeng_socialize_sms = 2131165914;

    public static final int umeng_socialize_text_add_custom_platform = 2131165915;

    public static final int umeng_socialize_text_alipay_key = 2131165916;

    public static final int umeng_socialize_text_authorize = 2131165917;

    public static final int umeng_socialize_text_choose_account = 2131165918;

    public static final int umeng_socialize_text_comment_hint = 2131165919;

    public static final int umeng_socialize_text_douban_key = 2131165920;

    public static final int umeng_socialize_text_evernote_key = 2131165921;

    public static final int umeng_socialize_text_facebook_key = 2131165922;

    public static final int umeng_socialize_text_flickr_key = 2131165923;

    public static final int umeng_socialize_text_foursquare_key = 2131165924;

    public static final int umeng_socialize_text_friend_list = 2131165925;

    public static final int umeng_socialize_text_googleplus_key = 2131165926;

    public static final int umeng_socialize_text_instagram_key = 2131165927;

    public static final int umeng_socialize_text_kakao_key = 2131165928;

    public static final int umeng_socialize_text_laiwangdynamic_key = 2131165929;

    public static final int umeng_socialize_text_line_key = 2131165930;

    public static final int umeng_socialize_text_linkedin_key = 2131165931;

    public static final int umeng_socialize_text_loading_message = 2131165932;

    public static final int umeng_socialize_text_login_fail = 2131165933;

    public static final int umeng_socialize_text_pinterest_key = 2131165934;

    public static final int umeng_socialize_text_pocket_key = 2131165935;

    public static final int umeng_socialize_text_qq_key = 2131165936;

    public static final int umeng_socialize_text_qq_zone_key = 2131165937;

    public static final int umeng_socialize_text_renren_key = 2131165938;

    public static final int umeng_socialize_text_sina_key = 2131165939;

    public static final int umeng_socialize_text_tencent_key = 2131165940;

    public static final int umeng_socialize_text_tencent_no_connection = 2131165941;

    public static final int umeng_socialize_text_tencent_no_install = 2131165942;

    public static final int umeng_socialize_text_tencent_oauth_login_fail = 2131165943;

    public static final int umeng_socialize_text_tencent_version_no_match = 2131165944;

    public static final int umeng_socialize_text_tumblr_key = 2131165945;

    public static final int umeng_socialize_text_twitter_key = 2131165946;

    public static final int umeng_socialize_text_ucenter = 2131165947;

    public static final int umeng_socialize_text_unauthorize = 2131165948;

    public static final int umeng_socialize_text_visitor = 2131165949;

    public static final int umeng_socialize_text_waitting = 2131165950;

    public static final int umeng_socialize_text_waitting_message = 2131165951;

    public static final int umeng_socialize_text_waitting_qq = 2131165952;

    public static final int umeng_socialize_text_waitting_qzone = 2131165953;

    public static final int umeng_socialize_text_waitting_redirect = 2131165954;

    public static final int umeng_socialize_text_waitting_share = 2131165955;

    public static final int umeng_socialize_text_waitting_weixin = 2131165956;

    public static final int umeng_socialize_text_waitting_weixin_circle = 2131165957;

    public static final int umeng_socialize_text_waitting_yixin = 2131165958;

    public static final int umeng_socialize_text_waitting_yixin_circle = 2131165959;

    public static final int umeng_socialize_text_weixin_circle_key = 2131165960;

    public static final int umeng_socialize_text_weixin_fav_key = 2131165961;

    public static final int umeng_socialize_text_weixin_key = 2131165962;

    public static final int umeng_socialize_text_wenxin_fav = 2131165963;

    public static final int umeng_socialize_text_whatsapp_key = 2131165964;

    public static final int umeng_socialize_text_ydnote_key = 2131165965;

    public static final int umeng_socialize_text_yixin_key = 2131165966;

    public static final int umeng_socialize_text_yixincircle_key = 2131165967;

    public static final int umeng_socialize_tip_blacklist = 2131165968;

    public static final int umeng_socialize_tip_loginfailed = 2131165969;

    public static final int umeng_socialize_ucenter_login_title_guide = 2131165970;

    public static final int umeng_socialize_ucenter_login_title_platform = 2131165971;

    public static final int uncomment = 2131165972;

    public static final int unpay = 2131165973;

    public static final int update_success = 2131165974;

    public static final int upload_pic = 2131165975;

    public static final int username = 2131165976;

    public static final int version = 2131165977;

    public static final int version_unknown = 2131165978;

    public static final int web = 2131165979;

    public static final int week = 2131165980;

    public static final int window = 2131165981;

    public static final int year = 2131165982;

    public static final int zhiai_coin_detail_page = 2131165983;

    public static final int zhiai_coin_detail_page_income = 2131165984;

    public static final int zhiai_coin_detail_page_spend = 2131165985;

    /**
     * zhiai_coin_income_1 to zhiai_coin_income_6 take 2131165986 to 2131165991. With only one
     * digit in each suffix, name order and numeric order agree.
     */
    public static final int zhiai_coin_income_1 = 2131165986;

    public static final int zhiai_coin_income_2 = 2131165987;

    public static final int zhiai_coin_income_3 = 2131165988;

    public static final int zhiai_coin_income_4 = 2131165989;

    public static final int zhiai_coin_income_5 = 2131165990;

    public static final int zhiai_coin_income_6 = 2131165991;

    public static final int zhiai_coin_page = 2131165992;

    public static final int zhiai_coin_page_no_shopping = 2131165993;

    public static final int zhiai_coin_page_sign_in = 2131165994;

    public static final int zhiai_coin_page_sign_success = 2131165995;

    /**
     * The four rule_content fields (2131165996 to 2131165999) are followed by zhiai_coin_rule_page
     * (2131166000) and then the four rule_title fields (2131166001 to 2131166004), because 'p'
     * falls between 'c' and 't'. So title n currently equals content n plus 5, for example
     * 2131165996 + 5 = 2131166001. That holds only while no other name sorts between them.
     */
    public static final int zhiai_coin_rule_content1 = 2131165996;

    public static final int zhiai_coin_rule_content2 = 2131165997;

    public static final int zhiai_coin_rule_content3 = 2131165998;

    public static final int zhiai_coin_rule_content4 = 2131165999;

    public static final int zhiai_coin_rule_page = 2131166000;

    public static final int zhiai_coin_rule_title1 = 2131166001;

    public static final int zhiai_coin_rule_title2 = 2131166002;

    public static final int zhiai_coin_rule_title3 = 2131166003;

    public static final int zhiai_coin_rule_title4 = 2131166004;

    public static final int zhiai_coin_spend_1 = 2131166005;

    /**
     * The eleven zhiai_order_detail_ fields hold 2131166006 through 2131166016. unserInfo carries
     * an uppercase letter, which sorts before all lowercase letters but comes after "unreceipt"
     * here because 's' already beats 'r'.
     */
    public static final int zhiai_order_detail_cost = 2131166006;

    public static final int zhiai_order_detail_name_phone = 2131166007;

    public static final int zhiai_order_detail_odernum = 2131166008;

    public static final int zhiai_order_detail_oderreceipt = 2131166009;

    public static final int zhiai_order_detail_odertime = 2131166010;

    public static final int zhiai_order_detail_pay = 2131166011;

    public static final int zhiai_order_detail_receipt = 2131166012;

    public static final int zhiai_order_detail_sendmode = 2131166013;

    public static final int zhiai_order_detail_total = 2131166014;

    public static final int zhiai_order_detail_unreceipt = 2131166015;

    public static final int zhiai_order_detail_unserInfo = 2131166016;

    public static final int zhiai_store_page = 2131166017;

    public static final int zhiaibi = 2131166018;

    /**
     * zhushufei is both the last field and the highest value, 2131166019. Every value in the class
     * is positive and below Integer.MAX_VALUE (2147483647), so none changes sign when handled as a
     * signed int.
     */
    public static final int zhushufei = 2131166019;

    /**
     * Takes no arguments and sets nothing. Because every field is static, an instance carries no
     * data, and reading a field through it gives the same value as reading it through the class
     * name.
     */
    public R$string() {
    }
}
