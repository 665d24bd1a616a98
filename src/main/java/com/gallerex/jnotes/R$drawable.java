package com.gallerex.jnotes;

/**
 * Holds one int resource ID per drawable. Every value has the form 0x7F07EEEE: 0x7F is the package
 * byte Android gives an app's own resources, 0x07 is the type byte shared by every field here, and
 * EEEE is a 16-bit entry index. The app finds a drawable at run time by this number, not by the
 * field name, so each value must match the resource table packaged with the app. A number that is
 * out of step with that table loads a different drawable or throws Resources.NotFoundException.
 */
public final class R$drawable
{

    /**
     * Each field is a static final int set to a literal, so Java copies the value into every class
     * that reads it. Changing a number here without rebuilding those readers leaves them using the
     * old number.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131165196;
    public static final int abc_action_bar_item_background_material = 2131165197;
    public static final int abc_btn_borderless_material = 2131165198;
    public static final int abc_btn_check_material = 2131165199;
    public static final int abc_btn_check_material_anim = 2131165200;
    public static final int abc_btn_check_to_on_mtrl_000 = 2131165201;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131165202;
    public static final int abc_btn_colored_material = 2131165203;
    public static final int abc_btn_default_mtrl_shape = 2131165204;
    public static final int abc_btn_radio_material = 2131165205;
    public static final int abc_btn_radio_material_anim = 2131165206;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131165207;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131165208;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131165209;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131165210;
    public static final int abc_cab_background_internal_bg = 2131165211;
    public static final int abc_cab_background_top_material = 2131165212;
    public static final int abc_cab_background_top_mtrl_alpha = 2131165213;
    public static final int abc_control_background_material = 2131165214;
    public static final int abc_dialog_material_background = 2131165215;
    public static final int abc_edit_text_material = 2131165216;
    public static final int abc_ic_ab_back_material = 2131165217;
    public static final int abc_ic_arrow_drop_right_black_24dp = 2131165218;
    public static final int abc_ic_clear_material = 2131165219;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131165220;
    public static final int abc_ic_go_search_api_material = 2131165221;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131165222;
    public static final int abc_ic_menu_cut_mtrl_alpha = 2131165223;
    public static final int abc_ic_menu_overflow_material = 2131165224;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131165225;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131165226;
    public static final int abc_ic_menu_share_mtrl_alpha = 2131165227;
    public static final int abc_ic_search_api_material = 2131165228;
    public static final int abc_ic_star_black_16dp = 2131165229;
    public static final int abc_ic_star_black_36dp = 2131165230;
    public static final int abc_ic_star_black_48dp = 2131165231;
    public static final int abc_ic_star_half_black_16dp = 2131165232;
    public static final int abc_ic_star_half_black_36dp = 2131165233;
    public static final int abc_ic_star_half_black_48dp = 2131165234;
    public static final int abc_ic_voice_search_api_material = 2131165235;
    public static final int abc_item_background_holo_dark = 2131165236;
    public static final int abc_item_background_holo_light = 2131165237;
    public static final int abc_list_divider_material = 2131165238;
    public static final int abc_list_divider_mtrl_alpha = 2131165239;
    public static final int abc_list_focused_holo = 2131165240;
    public static final int abc_list_longpressed_holo = 2131165241;
    public static final int abc_list_pressed_holo_dark = 2131165242;
    public static final int abc_list_pressed_holo_light = 2131165243;
    public static final int abc_list_selector_background_transition_holo_dark = 2131165244;
    public static final int abc_list_selector_background_transition_holo_light = 2131165245;
    public static final int abc_list_selector_disabled_holo_dark = 2131165246;
    public static final int abc_list_selector_disabled_holo_light = 2131165247;
    public static final int abc_list_selector_holo_dark = 2131165248;
    public static final int abc_list_selector_holo_light = 2131165249;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131165250;
    public static final int abc_popup_background_mtrl_mult = 2131165251;
    public static final int abc_ratingbar_indicator_material = 2131165252;
    public static final int abc_ratingbar_material = 2131165253;
    public static final int abc_ratingbar_small_material = 2131165254;
    public static final int abc_scrubber_control_off_mtrl_alpha = 2131165255;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131165256;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131165257;
    public static final int abc_scrubber_primary_mtrl_alpha = 2131165258;
    public static final int abc_scrubber_track_mtrl_alpha = 2131165259;
    public static final int abc_seekbar_thumb_material = 2131165260;
    public static final int abc_seekbar_tick_mark_material = 2131165261;
    public static final int abc_seekbar_track_material = 2131165262;
    public static final int abc_spinner_mtrl_am_alpha = 2131165263;
    public static final int abc_spinner_textfield_background_material = 2131165264;
    public static final int abc_switch_thumb_material = 2131165265;
    public static final int abc_switch_track_mtrl_alpha = 2131165266;
    public static final int abc_tab_indicator_material = 2131165267;
    public static final int abc_tab_indicator_mtrl_alpha = 2131165268;
    public static final int abc_text_cursor_material = 2131165269;
    public static final int abc_text_select_handle_left_mtrl_dark = 2131165270;
    public static final int abc_text_select_handle_left_mtrl_light = 2131165271;
    public static final int abc_text_select_handle_middle_mtrl_dark = 2131165272;
    public static final int abc_text_select_handle_middle_mtrl_light = 2131165273;
    public static final int abc_text_select_handle_right_mtrl_dark = 2131165274;
    public static final int abc_text_select_handle_right_mtrl_light = 2131165275;
    public static final int abc_textfield_activated_mtrl_alpha = 2131165276;
    public static final int abc_textfield_default_mtrl_alpha = 2131165277;
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131165278;
    public static final int abc_textfield_search_default_mtrl_alpha = 2131165279;
    public static final int abc_textfield_search_material = 2131165280;
    public static final int abc_vector_test = 2131165281;
    /**
     * The numbers stay consecutive where the prefix changes. "add_note_bg" sorts right after
     * "abc_vector_test" because 'd' follows 'b', and it takes the next number, 2131165282.
     */
    public static final int add_note_bg = 2131165282;
    public static final int avd_hide_password = 2131165283;
    public static final int avd_show_password = 2131165284;
    public static final int bg_about_jnotes = 2131165285;
    public static final int bg_activitystar_land = 2131165286;
    public static final int bg_activitystart = 2131165287;
    public static final int bg_add_note_iv = 2131165288;
    public static final int bg_add_pic_methods = 2131165289;
    public static final int bg_alert_dialog = 2131165290;
    public static final int bg_btn_cancel_common = 2131165291;
    public static final int bg_btn_confirm_common = 2131165292;
    public static final int bg_colorpicker = 2131165293;
    public static final int bg_dialog_common = 2131165294;
    public static final int bg_export_pdf_confirm = 2131165295;
    public static final int bg_export_pdf_confirm_pressed = 2131165296;
    public static final int bg_menu_grey = 2131165297;
    public static final int bg_notelist_menu = 2131165298;
    public static final int bg_popup_window_changbg = 2131165299;
    public static final int bg_privacy = 2131165300;
    public static final int bg_right_menu = 2131165301;
    public static final int bg_right_menu_bottom = 2131165302;
    public static final int bg_right_menu_top = 2131165303;
    public static final int bg_select_right_menu = 2131165304;
    public static final int bg_select_right_menu_bottom = 2131165305;
    public static final int bg_select_right_menu_top = 2131165306;
    /**
     * The field name is the drawable's resource name exactly as spelled, "spalsh" included. Code
     * that looks a drawable up by its string name, for example with Resources.getIdentifier, must
     * use this same spelling. Lookups through the field do not depend on the name.
     */
    public static final int bg_spalsh_land = 2131165307;
    public static final int bg_splash = 2131165308;
    public static final int bg_synchronize_dialog = 2131165309;
    public static final int bg_title_alert_dialog = 2131165310;
    public static final int bg_user_privacy = 2131165311;
    public static final int bg_user_privacy_cancel = 2131165312;
    public static final int bg_user_privacy_confirm = 2131165313;
    public static final int btn_checkbox_checked_mtrl = 2131165314;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131165315;
    public static final int btn_checkbox_unchecked_mtrl = 2131165316;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131165317;
    public static final int btn_radio_off_mtrl = 2131165318;
    public static final int btn_radio_off_to_on_mtrl_animation = 2131165319;
    public static final int btn_radio_on_mtrl = 2131165320;
    public static final int btn_radio_on_to_off_mtrl_animation = 2131165321;
    public static final int checkbox_style = 2131165322;
    public static final int christmas_page_bg = 2131165323;
    public static final int close_wx_qrcode_popup = 2131165324;
    public static final int colorpicker_bg = 2131165325;
    public static final int colorpicker_bg2 = 2131165326;
    public static final int colorpicker_top_bg = 2131165327;
    public static final int confirm_yellow_button = 2131165328;
    public static final int default_head_image = 2131165329;
    public static final int delete_dialog_bg = 2131165330;
    public static final int delete_dialog_left_selector = 2131165331;
    public static final int delete_dialog_right_selector = 2131165332;
    public static final int design_bottom_navigation_item_background = 2131165333;
    public static final int design_fab_background = 2131165334;
    public static final int design_ic_visibility = 2131165335;
    public static final int design_ic_visibility_off = 2131165336;
    public static final int design_password_eye = 2131165337;
    public static final int design_snackbar_background = 2131165338;
    public static final int detail_fragment_menu_bg = 2131165339;
    public static final int edit_panel_bg = 2131165340;
    public static final int edit_panel_divier = 2131165341;
    public static final int edit_tool_color_bg = 2131165342;
    public static final int edit_tool_color_fg = 2131165343;
    public static final int empty_dustbin = 2131165344;
    public static final int empty_notelist = 2131165345;
    public static final int export_pdf_edittext_cursor = 2131165346;
    public static final int exportpdf_edittext_bg = 2131165347;
    public static final int ic_about = 2131165348;
    public static final int ic_about_bg = 2131165349;
    public static final int ic_about_jnote_cannot_select = 2131165350;
    public static final int ic_about_jnote_selected = 2131165351;
    public static final int ic_about_jnote_unselected = 2131165352;
    public static final int ic_about_jnotes_logo = 2131165353;
    public static final int ic_about_left = 2131165354;
    public static final int ic_add_pic_normal = 2131165355;
    public static final int ic_add_pic_selected = 2131165356;
    public static final int ic_all_note_false = 2131165357;
    public static final int ic_all_notes_selected = 2131165358;
    public static final int ic_all_notes_selected_fixed = 2131165359;
    public static final int ic_all_notes_true = 2131165360;
    public static final int ic_all_notes_unchecked = 2131165361;
    public static final int ic_all_notes_unselected_fixed = 2131165362;
    /**
     * As an example, 2131165363 - 2131165184 = 179 = 0xB3, so this ID is 0x7F0700B3.
     */
    public static final int ic_app_72_72 = 2131165363;
    public static final int ic_arrow_back_black_24dp = 2131165364;
    public static final int ic_arrow_forward_black_24dp = 2131165365;
    public static final int ic_back_black_24dp = 2131165366;
    public static final int ic_back_black_32dp = 2131165367;
    public static final int ic_back_black_48dp = 2131165368;
    public static final int ic_ballpoint_pen = 2131165369;
    public static final int ic_ballpoint_pen_normal = 2131165370;
    public static final int ic_ballpoint_pen_selected = 2131165371;
    public static final int ic_ballpointpen_black_24dp = 2131165372;
    public static final int ic_black_back = 2131165373;
    public static final int ic_black_more = 2131165374;
    public static final int ic_black_outline = 2131165375;
    public static final int ic_cannot_select_allnote = 2131165376;
    public static final int ic_cannot_select_dus = 2131165377;
    public static final int ic_check = 2131165378;
    public static final int ic_checked = 2131165379;
    public static final int ic_close = 2131165380;
    public static final int ic_close_happy_new_year = 2131165381;
    public static final int ic_color_check_black_24dp = 2131165382;
    public static final int ic_colorpicker_check = 2131165383;
    public static final int ic_colorview_foreground = 2131165384;
    public static final int ic_colorview_selected_bg = 2131165385;
    public static final int ic_default_head_img = 2131165386;
    /**
     * As with every field here, the name must be kept exactly as written. Any code that builds
     * resource names as strings has to match it character for character.
     */
    public static final int ic_deleteanme = 2131165387;
    public static final int ic_dustinbin_false = 2131165388;
    public static final int ic_dustinbin_true = 2131165389;
    public static final int ic_eraser = 2131165390;
    public static final int ic_eraser_7_5_black_24dp = 2131165391;
    public static final int ic_eraser_normal = 2131165392;
    public static final int ic_eraser_selected = 2131165393;
    public static final int ic_eraser_size1 = 2131165394;
    public static final int ic_eraser_size1_bg = 2131165395;
    public static final int ic_eraser_size2 = 2131165396;
    public static final int ic_eraser_size2_bg = 2131165397;
    public static final int ic_eraser_size3 = 2131165398;
    public static final int ic_eraser_size3_bg = 2131165399;
    public static final int ic_expand_more_black_24dp = 2131165400;
    public static final int ic_export_as_pdf_white_24dp = 2131165401;
    public static final int ic_grid_style = 2131165402;
    public static final int ic_head_logout = 2131165403;
    public static final int ic_important_notes = 2131165404;
    public static final int ic_ink_pen_normal = 2131165405;
    public static final int ic_ink_pen_selected = 2131165406;
    public static final int ic_inkpen = 2131165407;
    public static final int ic_label_notes = 2131165408;
    public static final int ic_lasso = 2131165409;
    public static final int ic_lasso_black_24dp = 2131165410;
    public static final int ic_lasso_normal = 2131165411;
    public static final int ic_lasso_selected = 2131165412;
    public static final int ic_launcher_background = 2131165413;
    public static final int ic_launcher_foreground = 2131165414;
    public static final int ic_left_arrow = 2131165415;
    public static final int ic_left_black_back = 2131165416;
    public static final int ic_log_out = 2131165417;
    public static final int ic_logo = 2131165418;
    public static final int ic_mark_pen_normal = 2131165419;
    public static final int ic_mark_pen_selected = 2131165420;
    public static final int ic_marker_black_24dp = 2131165421;
    public static final int ic_markpen = 2131165422;
    public static final int ic_markpen_size1 = 2131165423;
    public static final int ic_markpen_size1_bg = 2131165424;
    public static final int ic_markpen_size2 = 2131165425;
    public static final int ic_markpen_size2_bg = 2131165426;
    public static final int ic_markpen_size3 = 2131165427;
    public static final int ic_markpen_size3_bg = 2131165428;
    public static final int ic_menu_about_false = 2131165429;
    public static final int ic_menu_about_true = 2131165430;
    public static final int ic_menu_add_note = 2131165431;
    public static final int ic_menu_add_note_normal = 2131165432;
    public static final int ic_menu_all_notes_false = 2131165433;
    public static final int ic_menu_all_notes_true = 2131165434;
    public static final int ic_menu_bg_true = 2131165435;
    public static final int ic_menu_bottom = 2131165436;
    public static final int ic_menu_important_notes_false = 2131165437;
    public static final int ic_menu_important_notes_true = 2131165438;
    public static final int ic_menu_label_notes_false = 2131165439;
    public static final int ic_menu_label_notes_true = 2131165440;
    public static final int ic_menu_more = 2131165441;
    public static final int ic_menu_textview_shape = 2131165442;
    public static final int ic_menu_trash_false = 2131165443;
    public static final int ic_menu_trash_true = 2131165444;
    public static final int ic_mtrl_chip_checked_black = 2131165445;
    public static final int ic_mtrl_chip_checked_circle = 2131165446;
    public static final int ic_mtrl_chip_close_circle = 2131165447;
    public static final int ic_not_checked = 2131165448;
    public static final int ic_note_icon = 2131165449;
    public static final int ic_note_menu_more_bg_bottom = 2131165450;
    public static final int ic_note_menu_more_bg_top = 2131165451;
    public static final int ic_note_select = 2131165452;
    public static final int ic_outline_black_24dp = 2131165453;
    public static final int ic_pdf = 2131165454;
    public static final int ic_pdf02 = 2131165455;
    public static final int ic_pdf_cannot_selected = 2131165456;
    public static final int ic_pdf_selected = 2131165457;
    public static final int ic_pdf_unselected = 2131165458;
    public static final int ic_pen_black_24dp = 2131165459;
    public static final int ic_pen_size1_black_24dp = 2131165460;
    public static final int ic_pen_size1_black_24dp_bg = 2131165461;
    public static final int ic_pen_size2_black_24dp = 2131165462;
    public static final int ic_pen_size2_black_24dp_bg = 2131165463;
    public static final int ic_pen_size3_black_24dp = 2131165464;
    public static final int ic_pen_size3_black_24dp_bg = 2131165465;
    public static final int ic_play_record = 2131165466;
    public static final int ic_plus = 2131165467;
    public static final int ic_redo_disable = 2131165468;
    public static final int ic_redo_enable = 2131165469;
    public static final int ic_save_black_24dp = 2131165470;
    public static final int ic_scale_rotation = 2131165471;
    public static final int ic_search = 2131165472;
    public static final int ic_sel_check = 2131165473;
    public static final int ic_sel_nor = 2131165474;
    public static final int ic_small_fu = 2131165475;
    public static final int ic_suspend_record = 2131165476;
    public static final int ic_trash = 2131165477;
    public static final int ic_trash_can_selected = 2131165478;
    public static final int ic_trash_can_unchecked = 2131165479;
    public static final int ic_trash_selected_fixed = 2131165480;
    public static final int ic_trash_unselected_fixed = 2131165481;
    public static final int ic_undo_disable = 2131165482;
    public static final int ic_undo_enable = 2131165483;
    public static final int ic_update_note_title = 2131165484;
    public static final int ic_vertical_style = 2131165485;
    public static final int ic_wx_friend = 2131165486;
    public static final int ic_wx_friends = 2131165487;
    public static final int icon_dragimage_delete = 2131165488;
    public static final int jide_logo_black = 2131165489;
    public static final int land_start_activity_bg = 2131165490;
    public static final int loading = 2131165491;
    public static final int loading_wx_qrcode = 2131165492;
    public static final int mtrl_snackbar_background = 2131165493;
    public static final int mtrl_tabs_default_indicator = 2131165494;
    public static final int navigation_empty_icon = 2131165495;
    public static final int note_create_bg = 2131165496;
    public static final int note_item_bg = 2131165497;
    public static final int note_list_dialog_btn_bottom_selector = 2131165498;
    public static final int note_list_dialog_btn_center_selector = 2131165499;
    public static final int note_list_dialog_btn_top_selector = 2131165500;
    public static final int note_type_list_bg = 2131165501;
    public static final int notelist_radio_button_color = 2131165502;
    public static final int notification_action_background = 2131165503;
    public static final int notification_bg = 2131165504;
    public static final int notification_bg_low = 2131165505;
    public static final int notification_bg_low_normal = 2131165506;
    public static final int notification_bg_low_pressed = 2131165507;
    public static final int notification_bg_normal = 2131165508;
    public static final int notification_bg_normal_pressed = 2131165509;
    public static final int notification_icon_background = 2131165510;
    public static final int notification_template_icon_bg = 2131165511;
    public static final int notification_template_icon_low_bg = 2131165512;
    public static final int notification_tile_bg = 2131165513;
    public static final int notify_panel_notification_icon_bg = 2131165514;
    public static final int page_bg = 2131165515;
    public static final int page_tn_placeholder = 2131165516;
    public static final int pdf_export_constraintlayout_bottom_bg = 2131165517;
    public static final int pdf_export_request_permission_shape = 2131165518;
    public static final int pdf_export_top_constraintlayout_shape = 2131165519;
    public static final int pdfexport_button_background = 2131165520;
    public static final int popup_window_note_item_bg = 2131165521;
    public static final int popup_window_wx_scan_login_bg = 2131165522;
    public static final int progress = 2131165523;
    public static final int search_bar_bg = 2131165524;
    public static final int seekbar_bg = 2131165525;
    public static final int seekbar_thumb_bg = 2131165526;
    public static final int selector_bg_export_pdf_confirm = 2131165527;
    public static final int selector_buff_rb = 2131165528;
    public static final int selector_export_pdf_cancel_color = 2131165529;
    public static final int selector_export_pdf_text_color = 2131165530;
    public static final int selector_menu_about = 2131165531;
    public static final int selector_menu_about_jnote = 2131165532;
    public static final int selector_menu_add_note = 2131165533;
    public static final int selector_menu_all_notes = 2131165534;
    public static final int selector_menu_bg = 2131165535;
    public static final int selector_menu_important_notes = 2131165536;
    public static final int selector_menu_label_notes = 2131165537;
    public static final int selector_menu_pdf = 2131165538;
    public static final int selector_menu_trash = 2131165539;
    public static final int selector_notelist_style = 2131165540;
    public static final int selector_white_rb = 2131165541;
    public static final int shape = 2131165542;
    public static final int show_fu = 2131165543;
    public static final int splash = 2131165544;
    public static final int start_activity_arrow = 2131165545;
    public static final int start_activity_button_bg = 2131165546;
    public static final int start_activity_logo = 2131165547;
    public static final int text_bg_hl = 2131165548;
    public static final int tool_panel_select_bg = 2131165549;
    public static final int toolbar_bg = 2131165550;
    public static final int tooltip_frame_dark = 2131165551;
    public static final int tooltip_frame_light = 2131165552;
    public static final int wx_logo = 2131165553;
    public static final int wx_scan_login_bg = 2131165554;
    public static final int yellow_btn_bg = 2131165555;
    /**
     * This last entry, 2131165556, is 0x7F070174, index 372. The class therefore covers indices 12
     * through 372, which is 361 fields. The top byte 0x7F is below 0x80, so every value is
     * positive and well under Integer.MAX_VALUE. Code that uses 0 or a negative number to mean "no
     * drawable" cannot clash with any of these IDs.
     */
    public static final int yellow_cancel_button_bg = 2131165556;

    /**
     * Callers only read the static constants. An instance holds no state and gives nothing beyond
     * the static fields.
     */
    public R$drawable()
    {
    }
}
