/*
 * Maps each string-resource name to a fixed int ID. Android code can then pass a compile-time
 * constant to calls such as Context.getString(int) or Resources.getString(int) instead of looking
 * text up by name. The 778 constants take the values 0x7f130000 through 0x7f130309 in declaration
 * order, rising by one per name. The names are sorted by character code. There are no methods, no
 * shared state and no call order to respect; callers only read the constants.
 */
package com.lormevia.app;

/**
 * Declared final, and its constructor is private, so it cannot be subclassed or instantiated. Each
 * field is a static final int with a literal initializer, which makes it a constant expression.
 * Java copies such a value into every class that reads it, so a changed number reaches a caller
 * only when that caller is compiled again. The same property lets these constants serve as case
 * labels in a switch.
 */
public final class R$string {
  /**
   * Start of the sequence. Every constant here shares the high half 0x7f13, and this one has the
   * low half 0x0000. A name's zero-based position is its value minus 0x7f130000, so this is
   * position 0, the first of the 778.
   */
  public static final int FaceTec_accessibility_cancel_button = 0x7f130000;

  /**
   * One above the previous value, 0x7f130000 + 1. Values must stay distinct. Two names with one
   * value would resolve to one resource, and a switch using both as case labels would not compile
   * because of the duplicate label.
   */
  public static final int FaceTec_accessibility_torch_button = 0x7f130001;

  /**
   * An ID like this is what Context.getString(int) takes. If the packaged resource table has no
   * entry with this value, Resources.getString throws Resources.NotFoundException rather than
   * returning null, so the numbers here must match the resources built with the app.
   */
  public static final int FaceTec_action_accept_photo = 0x7f130002;

  /**
   * Every value in the class is a positive int. The top byte 0x7f is below 0x80, so bit 31 is
   * never set, and none of the values equals 0. A check such as id > 0 therefore holds for all of
   * them.
   */
  public static final int FaceTec_action_confirm = 0x7f130003;

  public static final int FaceTec_action_continue = 0x7f130004;

  public static final int FaceTec_action_im_ready = 0x7f130005;

  public static final int FaceTec_action_ok = 0x7f130006;

  public static final int FaceTec_action_retake_photo = 0x7f130007;

  /**
   * This name is a prefix of the next one, so it sorts first. When one name runs out while still
   * matching the other, the shorter name comes ahead, which gives 0x7f130008 here and 0x7f130009
   * below.
   */
  public static final int FaceTec_action_scan_nfc = 0x7f130008;

  public static final int FaceTec_action_scan_nfc_card = 0x7f130009;

  public static final int FaceTec_action_select_id_card = 0x7f13000a;

  public static final int FaceTec_action_select_passport = 0x7f13000b;

  public static final int FaceTec_action_skip_nfc = 0x7f13000c;

  public static final int FaceTec_action_take_photo = 0x7f13000d;

  public static final int FaceTec_action_try_again = 0x7f13000e;

  /**
   * The low half 0x0f is decimal 15, the sixteenth name. The next line rolls over to 0x10, decimal
   * 16, so positions must be read with hex arithmetic, not by counting trailing digits.
   */
  public static final int FaceTec_camera_permission_enable_camera = 0x7f13000f;

  public static final int FaceTec_camera_permission_header = 0x7f130010;

  public static final int FaceTec_camera_permission_launch_settings = 0x7f130011;

  public static final int FaceTec_camera_permission_message_auth = 0x7f130012;

  public static final int FaceTec_camera_permission_message_enroll = 0x7f130013;

  public static final int FaceTec_feedback_center_face = 0x7f130014;

  public static final int FaceTec_feedback_face_not_found = 0x7f130015;

  /**
   * Sorted after face_not_found because the names first differ in the word after face_not_. There
   * 'f' (0x66) comes before 'l' (0x6c), giving 0x7f130015 there and 0x7f130016 here.
   */
  public static final int FaceTec_feedback_face_not_looking_straight_ahead = 0x7f130016;

  public static final int FaceTec_feedback_face_not_upright = 0x7f130017;

  public static final int FaceTec_feedback_hold_steady = 0x7f130018;

  public static final int FaceTec_feedback_move_phone_away = 0x7f130019;

  public static final int FaceTec_feedback_move_phone_closer = 0x7f13001a;

  public static final int FaceTec_feedback_move_phone_even_closer = 0x7f13001b;

  public static final int FaceTec_feedback_move_phone_to_eye_level = 0x7f13001c;

  public static final int FaceTec_feedback_use_even_lighting = 0x7f13001d;

  /**
   * Value 0x7f13001e, position 30 in decimal. The idscan_ names that follow keep rising by one
   * even though they start a new word group: sorting runs over the whole name, and groups get no
   * gaps between them.
   */
  public static final int FaceTec_idscan_capture_hold_steady_message = 0x7f13001e;

  public static final int FaceTec_idscan_capture_id_back_instruction_message = 0x7f13001f;

  public static final int FaceTec_idscan_capture_id_card_back_instruction_message = 0x7f130020;

  public static final int FaceTec_idscan_capture_id_card_front_instruction_message = 0x7f130021;

  public static final int FaceTec_idscan_capture_id_front_instruction_message = 0x7f130022;

  public static final int FaceTec_idscan_capture_passport_instruction_message = 0x7f130023;

  public static final int FaceTec_idscan_capture_tap_to_focus_message = 0x7f130024;

  /**
   * The nfc_card_status names sort ahead of the nfc_status names because, after nfc_, 'c' (0x63)
   * precedes 's' (0x73). This first one lands at 0x7f130025, decimal 37.
   */
  public static final int FaceTec_idscan_nfc_card_status_finished_with_error_message = 0x7f130025;

  public static final int FaceTec_idscan_nfc_card_status_ready_message = 0x7f130026;

  public static final int FaceTec_idscan_nfc_card_status_starting_message = 0x7f130027;

  public static final int FaceTec_idscan_nfc_status_disabled_message = 0x7f130028;

  public static final int FaceTec_idscan_nfc_status_finished_with_error_message = 0x7f130029;

  public static final int FaceTec_idscan_nfc_status_finished_with_success_message = 0x7f13002a;

  public static final int FaceTec_idscan_nfc_status_ready_message = 0x7f13002b;

  public static final int FaceTec_idscan_nfc_status_scanning_message = 0x7f13002c;

  public static final int FaceTec_idscan_nfc_status_skipped_message = 0x7f13002d;

  public static final int FaceTec_idscan_nfc_status_starting_message = 0x7f13002e;

  public static final int FaceTec_idscan_nfc_status_weak_connection_message = 0x7f13002f;

  /**
   * The low half 0x30 is 48. This ocr_ name sits between the nfc_ block and the review_ block
   * because 'o' falls between 'n' and 'r'.
   */
  public static final int FaceTec_idscan_ocr_confirmation_main_header = 0x7f130030;

  public static final int FaceTec_idscan_review_id_back_instruction_message = 0x7f130031;

  public static final int FaceTec_idscan_review_id_card_back_instruction_message = 0x7f130032;

  public static final int FaceTec_idscan_review_id_card_front_instruction_message = 0x7f130033;

  public static final int FaceTec_idscan_review_id_front_instruction_message = 0x7f130034;

  public static final int FaceTec_idscan_review_passport_instruction_message = 0x7f130035;

  public static final int FaceTec_idscan_type_selection_header = 0x7f130036;

  /**
   * The bare ready name comes before ready_1 and ready_2 because it is their prefix. All three
   * header names precede the message names because 'h' (0x68) is below 'm' (0x6d). The six names
   * run from 0x7f130037 to 0x7f13003c.
   */
  public static final int FaceTec_instructions_header_ready = 0x7f130037;

  public static final int FaceTec_instructions_header_ready_1 = 0x7f130038;

  public static final int FaceTec_instructions_header_ready_2 = 0x7f130039;

  public static final int FaceTec_instructions_message_ready = 0x7f13003a;

  public static final int FaceTec_instructions_message_ready_1 = 0x7f13003b;

  public static final int FaceTec_instructions_message_ready_2 = 0x7f13003c;

  /**
   * Position 61 (0x3d). internal_ follows instructions_ because, after the shared "in", 's' (0x73)
   * comes before 't' (0x74).
   */
  public static final int FaceTec_internal_dev_mode_tag = 0x7f13003d;

  public static final int FaceTec_presession_brighten_your_environment = 0x7f13003e;

  public static final int FaceTec_presession_conditions_too_bright = 0x7f13003f;

  public static final int FaceTec_presession_eyes_straight_ahead = 0x7f130040;

  public static final int FaceTec_presession_frame_your_face = 0x7f130041;

  /**
   * The three hold_steady names take 0x7f130042, 0x7f130043 and 0x7f130044. The digits 1, 2 and 3
   * fall in numeric order here only because each suffix is a single character.
   */
  public static final int FaceTec_presession_hold_steady_1 = 0x7f130042;

  public static final int FaceTec_presession_hold_steady_2 = 0x7f130043;

  public static final int FaceTec_presession_hold_steady_3 = 0x7f130044;

  public static final int FaceTec_presession_neutral_expression = 0x7f130045;

  public static final int FaceTec_presession_position_face_straight_in_oval = 0x7f130046;

  public static final int FaceTec_presession_remove_dark_glasses = 0x7f130047;

  public static final int FaceTec_result_facemap_upload_message = 0x7f130048;

  public static final int FaceTec_result_facescan_upload_message = 0x7f130049;

  /**
   * The retry_ names from 0x7f13004a to 0x7f13004d are ordered by the word after retry_: 'f', then
   * 'i', 'i', then 'o'. The two 'i' names split at id_not_ versus id_type_, where 'n' precedes
   * 't'.
   */
  public static final int FaceTec_result_idscan_retry_face_did_not_match_message = 0x7f13004a;

  public static final int FaceTec_result_idscan_retry_id_not_fully_visible_message = 0x7f13004b;

  public static final int FaceTec_result_idscan_retry_id_type_not_supported_message = 0x7f13004c;

  public static final int FaceTec_result_idscan_retry_ocr_results_not_good_enough_message = 0x7f13004d;

  public static final int FaceTec_result_idscan_skip_or_error_nfc_message = 0x7f13004e;

  public static final int FaceTec_result_idscan_success_back_side_message = 0x7f13004f;

  public static final int FaceTec_result_idscan_success_front_side_back_next_message = 0x7f130050;

  public static final int FaceTec_result_idscan_success_front_side_message = 0x7f130051;

  public static final int FaceTec_result_idscan_success_nfc_message = 0x7f130052;

  public static final int FaceTec_result_idscan_success_user_confirmation_message = 0x7f130053;

  public static final int FaceTec_result_idscan_unsuccess_message = 0x7f130054;

  public static final int FaceTec_result_idscan_upload_message = 0x7f130055;

  public static final int FaceTec_result_nfc_upload_message = 0x7f130056;

  /**
   * 0x57 is 87. This success name follows the nfc_upload name because, after result_, 'n' (0x6e)
   * is below 's' (0x73).
   */
  public static final int FaceTec_result_success_message = 0x7f130057;

  public static final int FaceTec_retry_header = 0x7f130058;

  public static final int FaceTec_retry_ideal_image_label = 0x7f130059;

  public static final int FaceTec_retry_instruction_message_1 = 0x7f13005a;

  public static final int FaceTec_retry_instruction_message_2 = 0x7f13005b;

  public static final int FaceTec_retry_instruction_message_3 = 0x7f13005c;

  public static final int FaceTec_retry_subheader_message = 0x7f13005d;

  /**
   * Last name with an uppercase first letter. Its low half 0x5e is 94, so the block starting at
   * 0x7f130000 holds 95 names. Every lowercase-initial name sorts after it because 'F' (0x46) is
   * below all lowercase letters (0x61 and up).
   */
  public static final int FaceTec_retry_your_image_label = 0x7f13005e;

  /**
   * First lowercase-initial name, at 0x5f = 95, directly after the uppercase-initial block with no
   * gap in the numbering.
   */
  public static final int abc_action_bar_home_description = 0x7f13005f;

  public static final int abc_action_bar_up_description = 0x7f130060;

  public static final int abc_action_menu_overflow_description = 0x7f130061;

  public static final int abc_action_mode_done = 0x7f130062;

  public static final int abc_activity_chooser_view_see_all = 0x7f130063;

  public static final int abc_activitychooserview_choose_application = 0x7f130064;

  public static final int abc_capital_off = 0x7f130065;

  public static final int abc_capital_on = 0x7f130066;

  public static final int abc_menu_alt_shortcut_label = 0x7f130067;

  public static final int abc_menu_ctrl_shortcut_label = 0x7f130068;

  public static final int abc_menu_delete_shortcut_label = 0x7f130069;

  public static final int abc_menu_enter_shortcut_label = 0x7f13006a;

  public static final int abc_menu_function_shortcut_label = 0x7f13006b;

  public static final int abc_menu_meta_shortcut_label = 0x7f13006c;

  public static final int abc_menu_shift_shortcut_label = 0x7f13006d;

  public static final int abc_menu_space_shortcut_label = 0x7f13006e;

  public static final int abc_menu_sym_shortcut_label = 0x7f13006f;

  /**
   * 0x70 is 112. The prepend_ name comes after all the abc_menu_ names because, after abc_, 'p'
   * (0x70) follows 'm' (0x6d).
   */
  public static final int abc_prepend_shortcut_label = 0x7f130070;

  public static final int abc_search_hint = 0x7f130071;

  public static final int abc_searchview_description_clear = 0x7f130072;

  public static final int abc_searchview_description_query = 0x7f130073;

  public static final int abc_searchview_description_search = 0x7f130074;

  public static final int abc_searchview_description_submit = 0x7f130075;

  public static final int abc_searchview_description_voice = 0x7f130076;

  public static final int abc_shareactionprovider_share_with = 0x7f130077;

  public static final int abc_shareactionprovider_share_with_application = 0x7f130078;

  public static final int abc_toolbar_collapse_description = 0x7f130079;

  /**
   * accept follows the abc_ names because the second letters differ, and 'b' (0x62) precedes 'c'
   * (0x63). Its value is 0x7f13007a, decimal 122.
   */
  public static final int accept = 0x7f13007a;

  public static final int activity_reward = 0x7f13007b;

  public static final int ad_not_available = 0x7f13007c;

  public static final int adjoe_please_wait = 0x7f13007d;

  public static final int adjoe_sdk_channel_default_description = 0x7f13007e;

  public static final int adjoe_sdk_channel_default_name = 0x7f13007f;

  public static final int adjoe_sdk_engagement_notification_text = 0x7f130080;

  public static final int adjoe_sdk_engagement_notification_title = 0x7f130081;

  public static final int adjoe_sdk_return_to_app_text = 0x7f130082;

  public static final int adjoe_sdk_return_to_app_title = 0x7f130083;

  public static final int adjoe_sdk_startup_permission_notification_text = 0x7f130084;

  public static final int adjoe_sdk_startup_permission_notification_title = 0x7f130085;

  public static final int adjoe_sdk_test_user_setup_failed = 0x7f130086;

  public static final int adjoe_sdk_test_user_setup_invalid_sdk_hash = 0x7f130087;

  public static final int adjoe_sdk_test_user_setup_invalid_token = 0x7f130088;

  public static final int adjoe_sdk_test_user_setup_success = 0x7f130089;

  public static final int adjoe_sdk_test_user_setup_too_many_requests = 0x7f13008a;

  public static final int agreement = 0x7f13008b;

  public static final int already_added = 0x7f13008c;

  /**
   * androidx_startup (0x8d, 141) sorts before app_name (0x8e, 142) because, after the shared 'a',
   * 'n' (0x6e) precedes 'p' (0x70). app_package_name then follows app_name because 'n' is below
   * 'p' again.
   */
  public static final int androidx_startup = 0x7f13008d;

  public static final int app_name = 0x7f13008e;

  public static final int app_package_name = 0x7f13008f;

  public static final int app_ver = 0x7f130090;

  public static final int appbar_scrolling_view_behavior = 0x7f130091;

  public static final int applovin_list_item_image_description = 0x7f130092;

  public static final int are_you_sure = 0x7f130093;

  public static final int ayp_custom_action_left = 0x7f130094;

  public static final int ayp_custom_action_right = 0x7f130095;

  public static final int ayp_full_screen_button = 0x7f130096;

  public static final int ayp_live = 0x7f130097;

  public static final int ayp_null_time = 0x7f130098;

  public static final int ayp_open_video_in_youtube = 0x7f130099;

  public static final int ayp_play_button = 0x7f13009a;

  public static final int back_to = 0x7f13009b;

  public static final int block = 0x7f13009c;

  public static final int blocked_user_msg = 0x7f13009d;

  public static final int bottom_sheet_behavior = 0x7f13009e;

  public static final int bottomsheet_action_collapse = 0x7f13009f;

  public static final int bottomsheet_action_expand = 0x7f1300a0;

  public static final int bottomsheet_action_expand_halfway = 0x7f1300a1;

  public static final int bottomsheet_drag_handle_clicked = 0x7f1300a2;

  public static final int bottomsheet_drag_handle_content_description = 0x7f1300a3;

  public static final int caching = 0x7f1300a4;

  /**
   * cancel sits at 0x7f1300a5, decimal 165. The name cancl below takes the next value, 0x7f1300a6,
   * because the two names first differ at the fifth character, where 'e' (0x65) precedes 'l'
   * (0x6c).
   */
  public static final int cancel = 0x7f1300a5;

  public static final int cancl = 0x7f1300a6;

  public static final int change = 0x7f1300a7;

  public static final int change_avatar = 0x7f1300a8;

  public static final int change_name = 0x7f1300a9;

  public static final int channel_id = 0x7f1300aa;

  public static final int character_counter_content_description = 0x7f1300ab;

  public static final int character_counter_overflowed_content_description = 0x7f1300ac;

  public static final int character_counter_pattern = 0x7f1300ad;

  public static final int chat_room = 0x7f1300ae;

  public static final int class_not_found = 0x7f1300af;

  public static final int clear_login_data = 0x7f1300b0;

  public static final int clear_session_cache = 0x7f1300b1;

  public static final int clear_text_end_icon_content_description = 0x7f1300b2;

  /**
   * close, at 0x7f1300b3 (179), is a prefix of close_app and close_diag_desc. It therefore comes
   * first, and those follow at 0x7f1300b4 and 0x7f1300b5.
   */
  public static final int close = 0x7f1300b3;

  public static final int close_app = 0x7f1300b4;

  public static final int close_diag_desc = 0x7f1300b5;

  /**
   * close_diag_desc2 comes before close_diag_desc_v because the digit '2' (0x32) is below '_'
   * (0x5f). The pair takes 0x7f1300b6 and 0x7f1300b7.
   */
  public static final int close_diag_desc2 = 0x7f1300b6;

  public static final int close_diag_desc_v = 0x7f1300b7;

  public static final int com_facebook_device_auth_instructions = 0x7f1300b8;

  public static final int com_facebook_image_download_unknown_error = 0x7f1300b9;

  public static final int com_facebook_internet_permission_error_message = 0x7f1300ba;

  public static final int com_facebook_internet_permission_error_title = 0x7f1300bb;

  public static final int com_facebook_like_button_liked = 0x7f1300bc;

  public static final int com_facebook_like_button_not_liked = 0x7f1300bd;

  public static final int com_facebook_loading = 0x7f1300be;

  public static final int com_facebook_loginview_cancel_action = 0x7f1300bf;

  public static final int com_facebook_loginview_log_in_button = 0x7f1300c0;

  public static final int com_facebook_loginview_log_in_button_continue = 0x7f1300c1;

  public static final int com_facebook_loginview_log_in_button_long = 0x7f1300c2;

  public static final int com_facebook_loginview_log_out_action = 0x7f1300c3;

  public static final int com_facebook_loginview_log_out_button = 0x7f1300c4;

  public static final int com_facebook_loginview_logged_in_as = 0x7f1300c5;

  public static final int com_facebook_loginview_logged_in_using_facebook = 0x7f1300c6;

  public static final int com_facebook_send_button_text = 0x7f1300c7;

  public static final int com_facebook_share_button_text = 0x7f1300c8;

  public static final int com_facebook_smart_device_instructions = 0x7f1300c9;

  public static final int com_facebook_smart_device_instructions_or = 0x7f1300ca;

  public static final int com_facebook_smart_login_confirmation_cancel = 0x7f1300cb;

  public static final int com_facebook_smart_login_confirmation_continue_as = 0x7f1300cc;

  public static final int com_facebook_smart_login_confirmation_title = 0x7f1300cd;

  public static final int com_facebook_tooltip_default = 0x7f1300ce;

  public static final int common_google_play_services_enable_button = 0x7f1300cf;

  public static final int common_google_play_services_enable_text = 0x7f1300d0;

  public static final int common_google_play_services_enable_title = 0x7f1300d1;

  public static final int common_google_play_services_install_button = 0x7f1300d2;

  public static final int common_google_play_services_install_text = 0x7f1300d3;

  public static final int common_google_play_services_install_title = 0x7f1300d4;

  public static final int common_google_play_services_notification_channel_name = 0x7f1300d5;

  public static final int common_google_play_services_notification_ticker = 0x7f1300d6;

  public static final int common_google_play_services_unknown_issue = 0x7f1300d7;

  public static final int common_google_play_services_unsupported_text = 0x7f1300d8;

  public static final int common_google_play_services_update_button = 0x7f1300d9;

  public static final int common_google_play_services_update_text = 0x7f1300da;

  public static final int common_google_play_services_update_title = 0x7f1300db;

  public static final int common_google_play_services_updating_text = 0x7f1300dc;

  public static final int common_google_play_services_wear_update_text = 0x7f1300dd;

  public static final int common_open_on_phone = 0x7f1300de;

  public static final int common_signin_button_text = 0x7f1300df;

  public static final int common_signin_button_text_long = 0x7f1300e0;

  public static final int connection_error = 0x7f1300e1;

  public static final int connection_error_desc = 0x7f1300e2;

  /**
   * continu is spelled as it stands and sorts by that spelling. It lands at 0x7f1300e3, decimal
   * 227, after connection_error_desc, because at the fourth character 't' follows 'n'.
   */
  public static final int continu = 0x7f1300e3;

  public static final int copy_code = 0x7f1300e4;

  public static final int copy_toast_msg = 0x7f1300e5;

  public static final int cost = 0x7f1300e6;

  public static final int could_not_attach_image = 0x7f1300e7;

  public static final int create_free_acc = 0x7f1300e8;

  /**
   * month_day precedes year_month_day because 'm' comes before 'y' after date_format_. They take
   * 0x7f1300e9 and 0x7f1300ea.
   */
  public static final int date_format_month_day = 0x7f1300e9;

  public static final int date_format_year_month_day = 0x7f1300ea;

  public static final int default_web_client_id = 0x7f1300eb;

  public static final int delete = 0x7f1300ec;

  public static final int delete_acc = 0x7f1300ed;

  public static final int delete_acc_desc = 0x7f1300ee;

  public static final int desktop_mode_cancel = 0x7f1300ef;

  public static final int desktop_mode_continue = 0x7f1300f0;

  public static final int desktop_mode_message = 0x7f1300f1;

  public static final int desktop_mode_title = 0x7f1300f2;

  public static final int domain_name = 0x7f1300f3;

  public static final int dont_have_an_acc = 0x7f1300f4;

  public static final int dont_show_again = 0x7f1300f5;

  public static final int double_back = 0x7f1300f6;

  public static final int dynamic_link = 0x7f1300f7;

  public static final int earn = 0x7f1300f8;

  public static final int email = 0x7f1300f9;

  public static final int email_address = 0x7f1300fa;

  /**
   * empty, at 0x7f1300fb (251), is a prefix of empty_history, so it comes first and empty_history
   * follows at 0x7f1300fc.
   */
  public static final int empty = 0x7f1300fb;

  public static final int empty_history = 0x7f1300fc;

  public static final int enter_avatar_url = 0x7f1300fd;

  public static final int enter_current_pass = 0x7f1300fe;

  public static final int enter_email_to_retrieve = 0x7f1300ff;

  /**
   * First value past 0x7f1300ff. The low half goes from 0x00ff (255) to 0x0100 (256) while the
   * high half 0x7f13 stays the same. The high half would only move after 65,536 names, far more
   * than the 778 here.
   */
  public static final int enter_invitation_code = 0x7f130100;

  public static final int enter_name = 0x7f130101;

  public static final int enter_new_pass = 0x7f130102;

  public static final int enter_new_pass_confirm = 0x7f130103;

  public static final int enter_pass = 0x7f130104;

  public static final int error_a11y_label = 0x7f130105;

  public static final int error_icon_content_description = 0x7f130106;

  public static final int error_max_images_count = 0x7f130107;

  public static final int exceed_daily_limit = 0x7f130108;

  public static final int exit_window = 0x7f130109;

  /**
   * The exo_controls_ names start at 0x7f13010a (266) and run alphabetically by their trailing
   * words. cc_disabled precedes cc_enabled because 'd' comes before 'e'.
   */
  public static final int exo_controls_cc_disabled_description = 0x7f13010a;

  public static final int exo_controls_cc_enabled_description = 0x7f13010b;

  public static final int exo_controls_custom_playback_speed = 0x7f13010c;

  public static final int exo_controls_fastforward_description = 0x7f13010d;

  public static final int exo_controls_fullscreen_enter_description = 0x7f13010e;

  public static final int exo_controls_fullscreen_exit_description = 0x7f13010f;

  public static final int exo_controls_hide = 0x7f130110;

  public static final int exo_controls_next_description = 0x7f130111;

  public static final int exo_controls_overflow_hide_description = 0x7f130112;

  public static final int exo_controls_overflow_show_description = 0x7f130113;

  public static final int exo_controls_pause_description = 0x7f130114;

  public static final int exo_controls_play_description = 0x7f130115;

  public static final int exo_controls_playback_speed = 0x7f130116;

  public static final int exo_controls_previous_description = 0x7f130117;

  public static final int exo_controls_repeat_all_description = 0x7f130118;

  public static final int exo_controls_repeat_off_description = 0x7f130119;

  public static final int exo_controls_repeat_one_description = 0x7f13011a;

  public static final int exo_controls_rewind_description = 0x7f13011b;

  public static final int exo_controls_seek_bar_description = 0x7f13011c;

  public static final int exo_controls_settings_description = 0x7f13011d;

  public static final int exo_controls_show = 0x7f13011e;

  public static final int exo_controls_shuffle_off_description = 0x7f13011f;

  public static final int exo_controls_shuffle_on_description = 0x7f130120;

  public static final int exo_controls_stop_description = 0x7f130121;

  public static final int exo_controls_time_placeholder = 0x7f130122;

  public static final int exo_controls_vr_description = 0x7f130123;

  /**
   * exo_download_ follows exo_controls_ because, after exo_, 'd' follows 'c'. completed lands at
   * 0x7f130124, decimal 292.
   */
  public static final int exo_download_completed = 0x7f130124;

  public static final int exo_download_description = 0x7f130125;

  public static final int exo_download_downloading = 0x7f130126;

  public static final int exo_download_failed = 0x7f130127;

  public static final int exo_download_notification_channel_name = 0x7f130128;

  public static final int exo_download_paused = 0x7f130129;

  /**
   * paused (0x7f130129) precedes paused_for_network (0x7f13012a) and paused_for_wifi (0x7f13012b).
   * The first is a prefix of the others, and 'n' is below 'w'.
   */
  public static final int exo_download_paused_for_network = 0x7f13012a;

  public static final int exo_download_paused_for_wifi = 0x7f13012b;

  public static final int exo_download_removing = 0x7f13012c;

  public static final int exo_item_list = 0x7f13012d;

  public static final int exo_track_bitrate = 0x7f13012e;

  public static final int exo_track_mono = 0x7f13012f;

  public static final int exo_track_resolution = 0x7f130130;

  public static final int exo_track_role_alternate = 0x7f130131;

  public static final int exo_track_role_closed_captions = 0x7f130132;

  public static final int exo_track_role_commentary = 0x7f130133;

  public static final int exo_track_role_supplementary = 0x7f130134;

  public static final int exo_track_selection_auto = 0x7f130135;

  public static final int exo_track_selection_none = 0x7f130136;

  public static final int exo_track_selection_title_audio = 0x7f130137;

  public static final int exo_track_selection_title_text = 0x7f130138;

  public static final int exo_track_selection_title_video = 0x7f130139;

  public static final int exo_track_stereo = 0x7f13013a;

  public static final int exo_track_surround = 0x7f13013b;

  /**
   * Follows exo_track_surround (0x7f13013b), which is its prefix, at 0x7f13013c. The 7_point_1
   * name comes next at 0x7f13013d because '5' precedes '7'. unknown ends the exo_track_ names at
   * 0x7f13013e.
   */
  public static final int exo_track_surround_5_point_1 = 0x7f13013c;

  public static final int exo_track_surround_7_point_1 = 0x7f13013d;

  public static final int exo_track_unknown = 0x7f13013e;

  public static final int exposed_dropdown_menu_content_description = 0x7f13013f;

  public static final int fab_transformation_scrim_behavior = 0x7f130140;

  public static final int fab_transformation_sheet_behavior = 0x7f130141;

  public static final int facebook_app_id = 0x7f130142;

  /**
   * This lowercase group starts at 0x7f130143 (323). It sits far from the similarly spelled
   * uppercase-initial names at 0x7f130000 to 0x7f13005e because the comparison is case-sensitive,
   * by character code.
   */
  public static final int facetec_sdk_icon_attention_fill = 0x7f130143;

  public static final int facetec_sdk_icon_camera_fill = 0x7f130144;

  public static final int facetec_sdk_icon_caution = 0x7f130145;

  public static final int facetec_sdk_icon_check = 0x7f130146;

  public static final int facetec_sdk_icon_close = 0x7f130147;

  public static final int facetec_sdk_icon_close_circle = 0x7f130148;

  public static final int facetec_sdk_icon_close_circle_fill = 0x7f130149;

  public static final int facetec_sdk_icon_fingerprint = 0x7f13014a;

  public static final int facetec_sdk_icon_icon_unlock = 0x7f13014b;

  public static final int facetec_sdk_icon_info = 0x7f13014c;

  public static final int facetec_sdk_icon_keypad = 0x7f13014d;

  public static final int facetec_sdk_icon_left = 0x7f13014e;

  public static final int facetec_sdk_icon_light = 0x7f13014f;

  public static final int facetec_sdk_icon_light_fill = 0x7f130150;

  public static final int facetec_sdk_icon_lock = 0x7f130151;

  public static final int facetec_sdk_icon_mid_enroll_glasses = 0x7f130152;

  public static final int facetec_sdk_icon_moon = 0x7f130153;

  public static final int facetec_sdk_icon_moon_fill = 0x7f130154;

  public static final int facetec_sdk_icon_one_circle = 0x7f130155;

  public static final int facetec_sdk_icon_phone_check_fill = 0x7f130156;

  public static final int facetec_sdk_icon_phone_zoom = 0x7f130157;

  public static final int facetec_sdk_icon_redo = 0x7f130158;

  public static final int facetec_sdk_icon_selfie = 0x7f130159;

  public static final int facetec_sdk_icon_settings = 0x7f13015a;

  public static final int facetec_sdk_icon_three_circle = 0x7f13015b;

  public static final int facetec_sdk_icon_thumbs_up_fill = 0x7f13015c;

  public static final int facetec_sdk_icon_two_circle = 0x7f13015d;

  public static final int facetec_sdk_icon_undetermined = 0x7f13015e;

  public static final int facetec_sdk_icon_user_alert = 0x7f13015f;

  public static final int facetec_sdk_icon_user_fail_fill = 0x7f130160;

  public static final int facetec_sdk_icon_user_retry = 0x7f130161;

  public static final int facetec_sdk_icon_wifi_icon = 0x7f130162;

  public static final int facetec_sdk_icon_zoom_logo_dev = 0x7f130163;

  public static final int facetec_sdk_icon_zoom_logo_prod = 0x7f130164;

  /**
   * The failed_to_ names start at 0x7f130165 (357). They follow the lowercase icon group above
   * because, at the third character, 'i' comes after 'c'.
   */
  public static final int failed_to_get_more = 0x7f130165;

  public static final int failed_to_load = 0x7f130166;

  public static final int failed_to_refresh = 0x7f130167;

  public static final int fallback_menu_item_copy_link = 0x7f130168;

  public static final int fallback_menu_item_open_in_browser = 0x7f130169;

  public static final int fallback_menu_item_share_link = 0x7f13016a;

  public static final int faq = 0x7f13016b;

  public static final int faqs = 0x7f13016c;

  public static final int fb_login_protocol_scheme = 0x7f13016d;

  public static final int fcm_fallback_notification_channel_label = 0x7f13016e;

  /**
   * fg_notification_10_text is at 0x7f13016f (367), ahead of fg_notification_1_text at 0x7f130173
   * (371). After the shared "1", both '0' (0x30) and '1' (0x31) are below '_' (0x5f). So the 10
   * and 11 names come first, and the numbers do not sort by numeric value.
   */
  public static final int fg_notification_10_text = 0x7f13016f;

  public static final int fg_notification_10_title = 0x7f130170;

  public static final int fg_notification_11_text = 0x7f130171;

  public static final int fg_notification_11_title = 0x7f130172;

  public static final int fg_notification_1_text = 0x7f130173;

  public static final int fg_notification_1_title = 0x7f130174;

  public static final int fg_notification_2_text = 0x7f130175;

  /**
   * The suffix _more_general extends 2_text, so this name follows it at 0x7f130176. It precedes
   * 2_title at 0x7f130177 because, after the shared "2_t", 'e' is below 'i'.
   */
  public static final int fg_notification_2_text_more_general = 0x7f130176;

  public static final int fg_notification_2_title = 0x7f130177;

  public static final int fg_notification_2_title_value_currency = 0x7f130178;

  public static final int fg_notification_3_text = 0x7f130179;

  public static final int fg_notification_3_title = 0x7f13017a;

  public static final int fg_notification_4_reward_center = 0x7f13017b;

  public static final int fg_notification_4_text = 0x7f13017c;

  public static final int fg_notification_4_title = 0x7f13017d;

  public static final int fg_notification_4_try_new_app = 0x7f13017e;

  public static final int fg_notification_5_text = 0x7f13017f;

  public static final int fg_notification_5_title = 0x7f130180;

  public static final int fg_notification_6_text = 0x7f130181;

  public static final int fg_notification_6_title = 0x7f130182;

  public static final int fg_notification_7_text = 0x7f130183;

  public static final int fg_notification_7_title = 0x7f130184;

  public static final int fg_notification_8_bonus_factor_text = 0x7f130185;

  public static final int fg_notification_8_text = 0x7f130186;

  public static final int fg_notification_8_title = 0x7f130187;

  public static final int fg_notification_9_text = 0x7f130188;

  public static final int fg_notification_9_title = 0x7f130189;

  public static final int fiverocks_app_id = 0x7f13018a;

  public static final int fiverocks_app_key = 0x7f13018b;

  public static final int forgot_pass_ask = 0x7f13018c;

  public static final int free_play = 0x7f13018d;

  public static final int g_server_client_id = 0x7f13018e;

  public static final int games_2 = 0x7f13018f;

  public static final int games_3 = 0x7f130190;

  /**
   * Placed at 0x7f130191 (401), between games_3 and getting_more. The second characters 'a', 'c'
   * and 'e' decide the order, so the capitals later in this name play no part.
   */
  public static final int gcm_defaultSenderId = 0x7f130191;

  public static final int getting_more = 0x7f130192;

  public static final int gift_ex_text = 0x7f130193;

  public static final int gift_items = 0x7f130194;

  public static final int gift_select_type = 0x7f130195;

  public static final int global_notification = 0x7f130196;

  public static final int go_to_ps = 0x7f130197;

  public static final int google_api_key = 0x7f130198;

  public static final int google_app_id = 0x7f130199;

  public static final int google_crash_reporting_api_key = 0x7f13019a;

  public static final int google_storage_bucket = 0x7f13019b;

  public static final int got_it = 0x7f13019c;

  public static final int hardware = 0x7f13019d;

  public static final int hello = 0x7f13019e;

  public static final int hide_bottom_view_on_scroll_behavior = 0x7f13019f;

  public static final int history_redeem_info = 0x7f1301a0;

  public static final int icon_content_description = 0x7f1301a1;

  public static final int identity_check = 0x7f1301a2;

  public static final int in_app_reward_notification_text = 0x7f1301a3;

  public static final int in_app_reward_notification_title = 0x7f1301a4;

  public static final int install_now = 0x7f1301a5;

  public static final int insufficient_balance = 0x7f1301a6;

  public static final int invalid_email = 0x7f1301a7;

  public static final int invalid_image = 0x7f1301a8;

  public static final int invalid_ref_code = 0x7f1301a9;

  public static final int invalid_verif_code = 0x7f1301aa;

  public static final int invitation_code = 0x7f1301ab;

  public static final int invite = 0x7f1301ac;

  public static final int invited_by = 0x7f1301ad;

  public static final int invited_name = 0x7f1301ae;

  public static final int item_view_role_description = 0x7f1301af;

  public static final int just_before = 0x7f1301b0;

  public static final int later = 0x7f1301b1;

  public static final int layer_type = 0x7f1301b2;

  public static final int leaderboard = 0x7f1301b3;

  public static final int leave_dialog_continue = 0x7f1301b4;

  public static final int leave_dialog_title = 0x7f1301b5;

  public static final int leave_reason_other = 0x7f1301b6;

  public static final int leave_reason_sensitive = 0x7f1301b7;

  public static final int leave_reason_technical = 0x7f1301b8;

  public static final int leave_reason_too_long = 0x7f1301b9;

  public static final int leave_reason_uninteresting = 0x7f1301ba;

  /**
   * loading is at 0x7f1301bb (443). login follows at 0x7f1301bc because, at the third character,
   * 'a' precedes 'g'.
   */
  public static final int loading = 0x7f1301bb;

  public static final int login = 0x7f1301bc;

  public static final int login_error = 0x7f1301bd;

  public static final int login_to_continue = 0x7f1301be;

  public static final int login_with = 0x7f1301bf;

  public static final int login_with_email = 0x7f1301c0;

  public static final int low_bal_desc_prefix = 0x7f1301c1;

  public static final int low_bal_desc_suffix = 0x7f1301c2;

  public static final int low_bal_title = 0x7f1301c3;

  /**
   * The m3_ names begin at 0x7f1301c4 (452). They precede every material_ name because the digit
   * '3' (0x33) is below 'a' (0x61).
   */
  public static final int m3_sys_motion_easing_emphasized = 0x7f1301c4;

  public static final int m3_sys_motion_easing_emphasized_accelerate = 0x7f1301c5;

  public static final int m3_sys_motion_easing_emphasized_decelerate = 0x7f1301c6;

  public static final int m3_sys_motion_easing_emphasized_path_data = 0x7f1301c7;

  public static final int m3_sys_motion_easing_legacy = 0x7f1301c8;

  public static final int m3_sys_motion_easing_legacy_accelerate = 0x7f1301c9;

  public static final int m3_sys_motion_easing_legacy_decelerate = 0x7f1301ca;

  public static final int m3_sys_motion_easing_linear = 0x7f1301cb;

  public static final int m3_sys_motion_easing_standard = 0x7f1301cc;

  public static final int m3_sys_motion_easing_standard_accelerate = 0x7f1301cd;

  public static final int m3_sys_motion_easing_standard_decelerate = 0x7f1301ce;

  public static final int material_clock_display_divider = 0x7f1301cf;

  public static final int material_clock_toggle_content_description = 0x7f1301d0;

  public static final int material_hour_selection = 0x7f1301d1;

  public static final int material_hour_suffix = 0x7f1301d2;

  public static final int material_minute_selection = 0x7f1301d3;

  public static final int material_minute_suffix = 0x7f1301d4;

  public static final int material_motion_easing_accelerated = 0x7f1301d5;

  public static final int material_motion_easing_decelerated = 0x7f1301d6;

  public static final int material_motion_easing_emphasized = 0x7f1301d7;

  public static final int material_motion_easing_linear = 0x7f1301d8;

  public static final int material_motion_easing_standard = 0x7f1301d9;

  public static final int material_slider_range_end = 0x7f1301da;

  public static final int material_slider_range_start = 0x7f1301db;

  public static final int material_timepicker_am = 0x7f1301dc;

  public static final int material_timepicker_clock_mode_description = 0x7f1301dd;

  public static final int material_timepicker_hour = 0x7f1301de;

  public static final int material_timepicker_minute = 0x7f1301df;

  public static final int material_timepicker_pm = 0x7f1301e0;

  public static final int material_timepicker_select_time = 0x7f1301e1;

  public static final int material_timepicker_text_input_mode_description = 0x7f1301e2;

  /**
   * msg_short, at 0x7f1301e3 (483), separates the material_ and mtrl_ names. At the second
   * character, 'a' is below 's', which is below 't'.
   */
  public static final int msg_short = 0x7f1301e3;

  public static final int mtrl_badge_numberless_content_description = 0x7f1301e4;

  public static final int mtrl_checkbox_button_icon_path_checked = 0x7f1301e5;

  public static final int mtrl_checkbox_button_icon_path_group_name = 0x7f1301e6;

  public static final int mtrl_checkbox_button_icon_path_indeterminate = 0x7f1301e7;

  public static final int mtrl_checkbox_button_icon_path_name = 0x7f1301e8;

  public static final int mtrl_checkbox_button_path_checked = 0x7f1301e9;

  public static final int mtrl_checkbox_button_path_group_name = 0x7f1301ea;

  public static final int mtrl_checkbox_button_path_name = 0x7f1301eb;

  public static final int mtrl_checkbox_button_path_unchecked = 0x7f1301ec;

  public static final int mtrl_checkbox_state_description_checked = 0x7f1301ed;

  public static final int mtrl_checkbox_state_description_indeterminate = 0x7f1301ee;

  public static final int mtrl_checkbox_state_description_unchecked = 0x7f1301ef;

  public static final int mtrl_chip_close_icon_content_description = 0x7f1301f0;

  public static final int mtrl_exceed_max_badge_number_content_description = 0x7f1301f1;

  /**
   * 0x1f2 is 498. The suffix name follows the content_description name because 'c' (0x63) precedes
   * 's' (0x73) after number_.
   */
  public static final int mtrl_exceed_max_badge_number_suffix = 0x7f1301f2;

  public static final int mtrl_picker_a11y_next_month = 0x7f1301f3;

  public static final int mtrl_picker_a11y_prev_month = 0x7f1301f4;

  public static final int mtrl_picker_announce_current_selection = 0x7f1301f5;

  public static final int mtrl_picker_cancel = 0x7f1301f6;

  public static final int mtrl_picker_confirm = 0x7f1301f7;

  public static final int mtrl_picker_date_header_selected = 0x7f1301f8;

  public static final int mtrl_picker_date_header_title = 0x7f1301f9;

  public static final int mtrl_picker_date_header_unselected = 0x7f1301fa;

  public static final int mtrl_picker_day_of_week_column_header = 0x7f1301fb;

  public static final int mtrl_picker_invalid_format = 0x7f1301fc;

  public static final int mtrl_picker_invalid_format_example = 0x7f1301fd;

  public static final int mtrl_picker_invalid_format_use = 0x7f1301fe;

  public static final int mtrl_picker_invalid_range = 0x7f1301ff;

  /**
   * Crosses from 0x7f1301ff (511) to 0x7f130200 (512). As at 256, only the low half changes.
   */
  public static final int mtrl_picker_navigate_to_year_description = 0x7f130200;

  public static final int mtrl_picker_out_of_range = 0x7f130201;

  public static final int mtrl_picker_range_header_only_end_selected = 0x7f130202;

  public static final int mtrl_picker_range_header_only_start_selected = 0x7f130203;

  public static final int mtrl_picker_range_header_selected = 0x7f130204;

  public static final int mtrl_picker_range_header_title = 0x7f130205;

  public static final int mtrl_picker_range_header_unselected = 0x7f130206;

  public static final int mtrl_picker_save = 0x7f130207;

  public static final int mtrl_picker_text_input_date_hint = 0x7f130208;

  public static final int mtrl_picker_text_input_date_range_end_hint = 0x7f130209;

  public static final int mtrl_picker_text_input_date_range_start_hint = 0x7f13020a;

  public static final int mtrl_picker_text_input_day_abbr = 0x7f13020b;

  public static final int mtrl_picker_text_input_month_abbr = 0x7f13020c;

  public static final int mtrl_picker_text_input_year_abbr = 0x7f13020d;

  public static final int mtrl_picker_toggle_to_calendar_input_mode = 0x7f13020e;

  public static final int mtrl_picker_toggle_to_day_selection = 0x7f13020f;

  public static final int mtrl_picker_toggle_to_text_input_mode = 0x7f130210;

  public static final int mtrl_picker_toggle_to_year_selection = 0x7f130211;

  public static final int mtrl_switch_thumb_group_name = 0x7f130212;

  public static final int mtrl_switch_thumb_path_checked = 0x7f130213;

  public static final int mtrl_switch_thumb_path_morphing = 0x7f130214;

  public static final int mtrl_switch_thumb_path_name = 0x7f130215;

  public static final int mtrl_switch_thumb_path_pressed = 0x7f130216;

  public static final int mtrl_switch_thumb_path_unchecked = 0x7f130217;

  public static final int mtrl_switch_track_decoration_path = 0x7f130218;

  public static final int mtrl_switch_track_path = 0x7f130219;

  /**
   * The mtrl_timepicker_ pair (0x7f13021a and 0x7f13021b) sits 56 values after the last
   * material_timepicker_ name at 0x7f1301e2 (482 to 538). Every m3_, msg_ and other mtrl_ name
   * sorts between the two groups.
   */
  public static final int mtrl_timepicker_cancel = 0x7f13021a;

  public static final int mtrl_timepicker_confirm = 0x7f13021b;

  /**
   * name, at 0x7f13021c (540), follows all the mtrl_ names because 'n' comes after 'm'.
   */
  public static final int name = 0x7f13021c;

  public static final int next_question = 0x7f13021d;

  public static final int no = 0x7f13021e;

  public static final int no_emoji_found = 0x7f13021f;

  public static final int no_message = 0x7f130220;

  public static final int notifications = 0x7f130221;

  public static final int offers = 0x7f130222;

  public static final int offerwalls = 0x7f130223;

  public static final int offline_notification_text = 0x7f130224;

  public static final int offline_notification_title = 0x7f130225;

  public static final int offline_opt_in_confirm = 0x7f130226;

  public static final int offline_opt_in_confirmation = 0x7f130227;

  public static final int offline_opt_in_decline = 0x7f130228;

  public static final int offline_opt_in_message = 0x7f130229;

  public static final int offline_opt_in_title = 0x7f13022a;

  public static final int ok = 0x7f13022b;

  public static final int okspin_app_running = 0x7f13022c;

  public static final int open = 0x7f13022d;

  public static final int open_url_with = 0x7f13022e;

  /**
   * or, at 0x7f13022f (559), comes after open_url_with and before every ot_ name, since 'p' is
   * below 'r', which is below 't'. The ot_ block then starts at 0x7f130230 (560).
   */
  public static final int or = 0x7f13022f;

  public static final int ot_at_least_one_image = 0x7f130230;

  public static final int ot_completed_this_offer = 0x7f130231;

  public static final int ot_connection_problem = 0x7f130232;

  public static final int ot_data_not_found = 0x7f130233;

  public static final int ot_date = 0x7f130234;

  public static final int ot_description_hint = 0x7f130235;

  public static final int ot_earn_currency = 0x7f130236;

  public static final int ot_email_hint = 0x7f130237;

  public static final int ot_intent_photo = 0x7f130238;

  public static final int ot_intro_btn = 0x7f130239;

  public static final int ot_intro_title = 0x7f13023a;

  public static final int ot_missing_currency = 0x7f13023b;

  public static final int ot_missing_currency_title = 0x7f13023c;

  public static final int ot_my_currency = 0x7f13023d;

  public static final int ot_next = 0x7f13023e;

  public static final int ot_non_incent_title = 0x7f13023f;

  /**
   * ot_offer_derails is placed by its spelling as it stands. It comes before ot_offer_name, at
   * 0x7f130240, because 'd' precedes 'n'.
   */
  public static final int ot_offer_derails = 0x7f130240;

  public static final int ot_offer_name = 0x7f130241;

  public static final int ot_offer_should_be_approved = 0x7f130242;

  public static final int ot_please_submit_this_form = 0x7f130243;

  public static final int ot_popup_button_text = 0x7f130244;

  public static final int ot_popup_currency = 0x7f130245;

  public static final int ot_popup_header = 0x7f130246;

  public static final int ot_popup_offerdetails = 0x7f130247;

  public static final int ot_popup_offername = 0x7f130248;

  /**
   * questions_of (0x7f130249) comes before questions_title (0x7f13024a) because 'o' is below 't'
   * after ot_questions_.
   */
  public static final int ot_questions_of = 0x7f130249;

  public static final int ot_questions_title = 0x7f13024a;

  public static final int ot_screenshot_proof = 0x7f13024b;

  public static final int ot_status = 0x7f13024c;

  public static final int ot_submit = 0x7f13024d;

  public static final int ot_tap_to_repeat = 0x7f13024e;

  public static final int ot_upload_a_proof = 0x7f13024f;

  public static final int ot_visible_in_the_screenshot = 0x7f130250;

  public static final int ot_your_currency = 0x7f130251;

  public static final int other_special_people = 0x7f130252;

  public static final int outdated_version = 0x7f130253;

  public static final int outdated_version_desc = 0x7f130254;

  /**
   * pass, at 0x7f130255 (597), heads pass_max, pass_min and pass_not_match because it is their
   * prefix. Those three follow by their next letters: 'm' plus 'a', 'm' plus 'i', then 'n'.
   */
  public static final int pass = 0x7f130255;

  public static final int pass_max = 0x7f130256;

  public static final int pass_min = 0x7f130257;

  public static final int pass_not_match = 0x7f130258;

  /**
   * Comes after every pass_ name, at 0x7f130259, because at the fifth character '_' (0x5f) is
   * below 'w' (0x77).
   */
  public static final int password_toggle_content_description = 0x7f130259;

  public static final int path_password_eye = 0x7f13025a;

  public static final int path_password_eye_mask_strike_through = 0x7f13025b;

  public static final int path_password_eye_mask_visible = 0x7f13025c;

  public static final int path_password_strike_through = 0x7f13025d;

  public static final int per_set = 0x7f13025e;

  public static final int personalized_message = 0x7f13025f;

  public static final int pir_reward_notification_text = 0x7f130260;

  public static final int please_wait = 0x7f130261;

  /**
   * ppv, at 0x7f130262 (610), is a prefix of ppv_warn, which takes the next value, 0x7f130263.
   */
  public static final int ppv = 0x7f130262;

  public static final int ppv_warn = 0x7f130263;

  public static final int pre_play_text = 0x7f130264;

  public static final int premium_offers = 0x7f130265;

  public static final int profile = 0x7f130266;

  public static final int profile_data = 0x7f130267;

  public static final int project_id = 0x7f130268;

  public static final int pull_down_to_load = 0x7f130269;

  public static final int pull_down_to_refresh = 0x7f13026a;

  public static final int pull_up_to_get_more = 0x7f13026b;

  public static final int quit = 0x7f13026c;

  public static final int quiz_correct_popup = 0x7f13026d;

  /**
   * The quiz_ names run correct_popup, no, yes (0x7f13026d to 0x7f13026f) by their first letters
   * after quiz_: 'c', 'n', 'y'.
   */
  public static final int quiz_no = 0x7f13026e;

  public static final int quiz_yes = 0x7f13026f;

  public static final int receive_push_message = 0x7f130270;

  public static final int redeem = 0x7f130271;

  public static final int redeem_history = 0x7f130272;

  public static final int ref_code_copied = 0x7f130273;

  /**
   * ref_desc_1 to ref_desc_3 take 0x7f130274, 0x7f130275 and 0x7f130276, decimal 628 to 630.
   */
  public static final int ref_desc_1 = 0x7f130274;

  public static final int ref_desc_2 = 0x7f130275;

  public static final int ref_desc_3 = 0x7f130276;

  public static final int ref_history = 0x7f130277;

  public static final int ref_link_copied = 0x7f130278;

  public static final int ref_link_not_ready = 0x7f130279;

  public static final int ref_n_earn = 0x7f13027a;

  public static final int refresh = 0x7f13027b;

  public static final int refresh_footer_failed = 0x7f13027c;

  public static final int refresh_footer_finish = 0x7f13027d;

  public static final int refresh_footer_loading = 0x7f13027e;

  public static final int refresh_footer_nothing = 0x7f13027f;

  public static final int refresh_footer_pulling = 0x7f130280;

  public static final int refresh_footer_refreshing = 0x7f130281;

  public static final int refresh_footer_release = 0x7f130282;

  public static final int reg_pass = 0x7f130283;

  public static final int reg_pass_confirm = 0x7f130284;

  public static final int reg_ref_code = 0x7f130285;

  public static final int register = 0x7f130286;

  public static final int register_account = 0x7f130287;

  public static final int reject = 0x7f130288;

  /**
   * release_to_get_more, release_to_load and release_to_refresh run from 0x7f130289 to 0x7f13028b,
   * ordered by the first letter after release_to_: 'g', 'l', 'r'.
   */
  public static final int release_to_get_more = 0x7f130289;

  public static final int release_to_load = 0x7f13028a;

  public static final int release_to_refresh = 0x7f13028b;

  public static final int reply = 0x7f13028c;

  public static final int report = 0x7f13028d;

  public static final int request_this_item = 0x7f13028e;

  public static final int retrieve = 0x7f13028f;

  public static final int retry = 0x7f130290;

  public static final int round_cost = 0x7f130291;

  /**
   * Seven consecutive values, 0x7f130292 through 0x7f130298, decimal 658 to 664, belong to the
   * names s1 through s7.
   */
  public static final int s1 = 0x7f130292;

  public static final int s2 = 0x7f130293;

  public static final int s3 = 0x7f130294;

  public static final int s4 = 0x7f130295;

  public static final int s5 = 0x7f130296;

  public static final int s6 = 0x7f130297;

  public static final int s7 = 0x7f130298;

  public static final int scratcher_diag_ask = 0x7f130299;

  public static final int scratcher_popup_text = 0x7f13029a;

  public static final int sdk_offerwalls = 0x7f13029b;

  public static final int search = 0x7f13029c;

  public static final int search_hint = 0x7f13029d;

  public static final int search_menu_title = 0x7f13029e;

  public static final int select_correct_amt = 0x7f13029f;

  public static final int select_country = 0x7f1302a0;

  public static final int select_language = 0x7f1302a1;

  public static final int select_the_amount = 0x7f1302a2;

  public static final int select_video = 0x7f1302a3;

  public static final int send = 0x7f1302a4;

  public static final int send_code = 0x7f1302a5;

  public static final int session_cleared = 0x7f1302a6;

  public static final int session_progress = 0x7f1302a7;

  public static final int session_started = 0x7f1302a8;

  /**
   * settings, at 0x7f1302a9 (681), follows session_started because at the third character 's'
   * precedes 't'.
   */
  public static final int settings = 0x7f1302a9;

  public static final int share_ref_via = 0x7f1302aa;

  public static final int sign_in = 0x7f1302ab;

  public static final int sign_out = 0x7f1302ac;

  public static final int sign_up = 0x7f1302ad;

  public static final int software = 0x7f1302ae;

  public static final int something_went_wrong = 0x7f1302af;

  /**
   * The srl_ names start at 0x7f1302b0 (688). All the footer names precede all the header names
   * because 'f' is below 'h'.
   */
  public static final int srl_component_falsify = 0x7f1302b0;

  public static final int srl_content_empty = 0x7f1302b1;

  public static final int srl_footer_failed = 0x7f1302b2;

  public static final int srl_footer_finish = 0x7f1302b3;

  public static final int srl_footer_loading = 0x7f1302b4;

  public static final int srl_footer_nothing = 0x7f1302b5;

  public static final int srl_footer_pulling = 0x7f1302b6;

  public static final int srl_footer_refreshing = 0x7f1302b7;

  public static final int srl_footer_release = 0x7f1302b8;

  public static final int srl_header_failed = 0x7f1302b9;

  public static final int srl_header_finish = 0x7f1302ba;

  public static final int srl_header_loading = 0x7f1302bb;

  public static final int srl_header_pulling = 0x7f1302bc;

  public static final int srl_header_refreshing = 0x7f1302bd;

  public static final int srl_header_release = 0x7f1302be;

  /**
   * secondary falls between release and update after srl_header_, because 'r' comes before 's',
   * which comes before 'u'. It takes 0x7f1302bf.
   */
  public static final int srl_header_secondary = 0x7f1302bf;

  public static final int srl_header_update = 0x7f1302c0;

  public static final int status = 0x7f1302c1;

  /**
   * Follows status (0x7f1302c1, 705), which is its prefix, at 0x7f1302c2.
   */
  public static final int status_bar_notification_info_overflow = 0x7f1302c2;

  public static final int step_click_after = 0x7f1302c3;

  public static final int submit = 0x7f1302c4;

  public static final int support = 0x7f1302c5;

  public static final int support_welcome = 0x7f1302c6;

  public static final int task_detail_no_install_app = 0x7f1302c7;

  public static final int task_detail_request_permissions_tips = 0x7f1302c8;

  public static final int today = 0x7f1302c9;

  public static final int today_left = 0x7f1302ca;

  public static final int tos_link_1 = 0x7f1302cb;

  public static final int tos_link_2 = 0x7f1302cc;

  /**
   * unblock is at 0x7f1302cd, decimal 717.
   */
  public static final int unblock = 0x7f1302cd;

  public static final int unsupported_device_desc = 0x7f1302ce;

  public static final int update = 0x7f1302cf;

  public static final int updating = 0x7f1302d0;

  public static final int usage_access_headsup_notification_content = 0x7f1302d1;

  public static final int usage_access_headsup_notification_title = 0x7f1302d2;

  public static final int user_banned = 0x7f1302d3;

  public static final int user_reported = 0x7f1302d4;

  /**
   * verification_code (0x7f1302d5, 725) and verification_code_desc come before verify_code. At the
   * sixth character 'i' (0x69) is below 'y' (0x79).
   */
  public static final int verification_code = 0x7f1302d5;

  public static final int verification_code_desc = 0x7f1302d6;

  public static final int verify_code = 0x7f1302d7;

  public static final int verify_identity = 0x7f1302d8;

  public static final int verify_phone_number_desc = 0x7f1302d9;

  public static final int verify_your_number = 0x7f1302da;

  public static final int video_offers = 0x7f1302db;

  public static final int videos = 0x7f1302dc;

  public static final int wait_a_moment = 0x7f1302dd;

  public static final int want_continue = 0x7f1302de;

  public static final int warning = 0x7f1302df;

  public static final int web_toolbar_header = 0x7f1302e0;

  public static final int webview_name = 0x7f1302e1;

  public static final int weekly_progress = 0x7f1302e2;

  public static final int well_done = 0x7f1302e3;

  public static final int write_here = 0x7f1302e4;

  /**
   * yes, at 0x7f1302e5, is a prefix of yesterday, which takes 0x7f1302e6.
   */
  public static final int yes = 0x7f1302e5;

  public static final int yesterday = 0x7f1302e6;

  public static final int you_have_not_picked_image = 0x7f1302e7;

  public static final int youmi_agreement = 0x7f1302e8;

  public static final int youmi_click_any_task = 0x7f1302e9;

  public static final int youmi_click_here_to_quickly_open_a_task = 0x7f1302ea;

  public static final int youmi_common_no_network = 0x7f1302eb;

  public static final int youmi_complete_the_task_according_to_the_instructions = 0x7f1302ec;

  public static final int youmi_dialog_loading = 0x7f1302ed;

  public static final int youmi_earn = 0x7f1302ee;

  public static final int youmi_earn_coins = 0x7f1302ef;

  /**
   * First of the net_err_code_ names, at 0x7f1302f0 (752), because its suffix starts with '1'
   * while the others start with '5'.
   */
  public static final int youmi_net_err_code_1300 = 0x7f1302f0;

  public static final int youmi_net_err_code_5001 = 0x7f1302f1;

  public static final int youmi_net_err_code_5002 = 0x7f1302f2;

  public static final int youmi_net_err_code_5003 = 0x7f1302f3;

  public static final int youmi_net_err_code_5006 = 0x7f1302f4;

  /**
   * The suffix 501 sorts after 5006 because names compare character by character. After the shared
   * "50", '1' (0x31) is above '0' (0x30), and length plays no part. That puts it at 0x7f1302f5
   * (757).
   */
  public static final int youmi_net_err_code_501 = 0x7f1302f5;

  public static final int youmi_no_task_record = 0x7f1302f6;

  public static final int youmi_obtain_the_rewards = 0x7f1302f7;

  public static final int youmi_ongoing = 0x7f1302f8;

  public static final int youmi_ongoing_empty_txt = 0x7f1302f9;

  public static final int youmi_point_format = 0x7f1302fa;

  public static final int youmi_record = 0x7f1302fb;

  public static final int youmi_rewarded = 0x7f1302fc;

  public static final int youmi_rewarded_empty_txt = 0x7f1302fd;

  public static final int youmi_service = 0x7f1302fe;

  public static final int youmi_task = 0x7f1302ff;

  public static final int youmi_task_detail = 0x7f130300;

  public static final int youmi_user_id_format = 0x7f130301;

  public static final int youmi_welcome_to_offerwall = 0x7f130302;

  public static final int youmi_what_to_do = 0x7f130303;

  /**
   * your_balance is at 0x7f130304 (772). The your_ names precede the yt_ names because 'o' (0x6f)
   * is below 't' (0x74).
   */
  public static final int your_balance = 0x7f130304;

  public static final int your_country = 0x7f130305;

  public static final int your_ref_code = 0x7f130306;

  public static final int yt_avl_vid = 0x7f130307;

  public static final int yt_player_not_ready = 0x7f130308;

  /**
   * Last constant, at 0x7f130309. Its low half 0x309 is 777, and positions start at 0, so the
   * class holds 778 names.
   */
  public static final int yt_playing_wait = 0x7f130309;

  /**
   * Private, so no instance can be created. Nothing needs one, since every member is static.
   */
  private R$string() {}
}
