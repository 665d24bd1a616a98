package com.gallerex.jnotes;

public final class R
{
    public static final class dimen
    {
        public static final int a4_150ppi_long_size_px = 2131099648;
        public static final int a4_150ppi_short_size_px = 2131099649;
        public static final int a4_96ppi_long_size_px = 2131099650;
        public static final int a4_96ppi_short_size_px = 2131099651;
        public static final int abc_action_bar_content_inset_material = 2131099652;
        public static final int abc_action_bar_content_inset_with_nav = 2131099653;
        public static final int abc_action_bar_default_height_material = 2131099654;
        public static final int abc_action_bar_default_padding_end_material = 2131099655;
        public static final int abc_action_bar_default_padding_start_material = 2131099656;
        public static final int abc_action_bar_elevation_material = 2131099657;
        public static final int abc_action_bar_icon_vertical_padding_material = 2131099658;
        public static final int abc_action_bar_overflow_padding_end_material = 2131099659;
        public static final int abc_action_bar_overflow_padding_start_material = 2131099660;
        public static final int abc_action_bar_stacked_max_height = 2131099661;
        public static final int abc_action_bar_stacked_tab_max_width = 2131099662;
        public static final int abc_action_bar_subtitle_bottom_margin_material = 2131099663;
        public static final int abc_action_bar_subtitle_top_margin_material = 2131099664;
        public static final int abc_action_button_min_height_material = 2131099665;
        public static final int abc_action_button_min_width_material = 2131099666;
        public static final int abc_action_button_min_width_overflow_material = 2131099667;
        public static final int abc_alert_dialog_button_bar_height = 2131099668;
        public static final int abc_alert_dialog_button_dimen = 2131099669;
        public static final int abc_button_inset_horizontal_material = 2131099670;
        public static final int abc_button_inset_vertical_material = 2131099671;
        public static final int abc_button_padding_horizontal_material = 2131099672;
        public static final int abc_button_padding_vertical_material = 2131099673;
        public static final int abc_cascading_menus_min_smallest_width = 2131099674;
        public static final int abc_config_prefDialogWidth = 2131099675;
        public static final int abc_control_corner_material = 2131099676;
        public static final int abc_control_inset_material = 2131099677;
        public static final int abc_control_padding_material = 2131099678;
        public static final int abc_dialog_corner_radius_material = 2131099679;
        public static final int abc_dialog_fixed_height_major = 2131099680;
        public static final int abc_dialog_fixed_height_minor = 2131099681;
        public static final int abc_dialog_fixed_width_major = 2131099682;
        public static final int abc_dialog_fixed_width_minor = 2131099683;
        public static final int abc_dialog_list_padding_bottom_no_buttons = 2131099684;
        public static final int abc_dialog_list_padding_top_no_title = 2131099685;
        public static final int abc_dialog_min_width_major = 2131099686;
        public static final int abc_dialog_min_width_minor = 2131099687;
        public static final int abc_dialog_padding_material = 2131099688;
        public static final int abc_dialog_padding_top_material = 2131099689;
        public static final int abc_dialog_title_divider_material = 2131099690;
        public static final int abc_disabled_alpha_material_dark = 2131099691;
        public static final int abc_disabled_alpha_material_light = 2131099692;
        public static final int abc_dropdownitem_icon_width = 2131099693;
        public static final int abc_dropdownitem_text_padding_left = 2131099694;
        public static final int abc_dropdownitem_text_padding_right = 2131099695;
        public static final int abc_edit_text_inset_bottom_material = 2131099696;
        public static final int abc_edit_text_inset_horizontal_material = 2131099697;
        public static final int abc_edit_text_inset_top_material = 2131099698;
        public static final int abc_floating_window_z = 2131099699;
        public static final int abc_list_item_height_large_material = 2131099700;
        public static final int abc_list_item_height_material = 2131099701;
        public static final int abc_list_item_height_small_material = 2131099702;
        public static final int abc_list_item_padding_horizontal_material = 2131099703;
        public static final int abc_panel_menu_list_width = 2131099704;
        public static final int abc_progress_bar_height_material = 2131099705;
        public static final int abc_search_view_preferred_height = 2131099706;
        public static final int abc_search_view_preferred_width = 2131099707;
        public static final int abc_seekbar_track_background_height_material = 2131099708;
        public static final int abc_seekbar_track_progress_height_material = 2131099709;
        public static final int abc_select_dialog_padding_start_material = 2131099710;
        public static final int abc_switch_padding = 2131099711;
        public static final int abc_text_size_body_1_material = 2131099712;
        public static final int abc_text_size_body_2_material = 2131099713;
        public static final int abc_text_size_button_material = 2131099714;
        public static final int abc_text_size_caption_material = 2131099715;
        public static final int abc_text_size_display_1_material = 2131099716;
        public static final int abc_text_size_display_2_material = 2131099717;
        public static final int abc_text_size_display_3_material = 2131099718;
        public static final int abc_text_size_display_4_material = 2131099719;
        public static final int abc_text_size_headline_material = 2131099720;
        public static final int abc_text_size_large_material = 2131099721;
        public static final int abc_text_size_medium_material = 2131099722;
        public static final int abc_text_size_menu_header_material = 2131099723;
        public static final int abc_text_size_menu_material = 2131099724;
        public static final int abc_text_size_small_material = 2131099725;
        public static final int abc_text_size_subhead_material = 2131099726;
        public static final int abc_text_size_subtitle_material_toolbar = 2131099727;
        public static final int abc_text_size_title_material = 2131099728;
        public static final int abc_text_size_title_material_toolbar = 2131099729;
        public static final int about_version_dimen = 2131099730;
        public static final int cardview_compat_inset_shadow = 2131099731;
        public static final int cardview_default_elevation = 2131099732;
        public static final int cardview_default_radius = 2131099733;
        public static final int compat_button_inset_horizontal_material = 2131099734;
        public static final int compat_button_inset_vertical_material = 2131099735;
        public static final int compat_button_padding_horizontal_material = 2131099736;
        public static final int compat_button_padding_vertical_material = 2131099737;
        public static final int compat_control_corner_material = 2131099738;
        public static final int compat_notification_large_icon_max_height = 2131099739;
        public static final int compat_notification_large_icon_max_width = 2131099740;
        public static final int design_appbar_elevation = 2131099741;
        public static final int design_bottom_navigation_active_item_max_width = 2131099742;
        public static final int design_bottom_navigation_active_item_min_width = 2131099743;
        public static final int design_bottom_navigation_active_text_size = 2131099744;
        public static final int design_bottom_navigation_elevation = 2131099745;
        public static final int design_bottom_navigation_height = 2131099746;
        public static final int design_bottom_navigation_icon_size = 2131099747;
        public static final int design_bottom_navigation_item_max_width = 2131099748;
        public static final int design_bottom_navigation_item_min_width = 2131099749;
        public static final int design_bottom_navigation_margin = 2131099750;
        public static final int design_bottom_navigation_shadow_height = 2131099751;
        public static final int design_bottom_navigation_text_size = 2131099752;
        public static final int design_bottom_sheet_modal_elevation = 2131099753;
        public static final int design_bottom_sheet_peek_height_min = 2131099754;
        public static final int design_fab_border_width = 2131099755;
        public static final int design_fab_elevation = 2131099756;
        public static final int design_fab_image_size = 2131099757;
        public static final int design_fab_size_mini = 2131099758;
        public static final int design_fab_size_normal = 2131099759;
        public static final int design_fab_translation_z_hovered_focused = 2131099760;
        public static final int design_fab_translation_z_pressed = 2131099761;
        public static final int design_navigation_elevation = 2131099762;
        public static final int design_navigation_icon_padding = 2131099763;
        public static final int design_navigation_icon_size = 2131099764;
        public static final int design_navigation_item_horizontal_padding = 2131099765;
        public static final int design_navigation_item_icon_padding = 2131099766;
        public static final int design_navigation_max_width = 2131099767;
        public static final int design_navigation_padding_bottom = 2131099768;
        public static final int design_navigation_separator_vertical_padding = 2131099769;
        public static final int design_snackbar_action_inline_max_width = 2131099770;
        public static final int design_snackbar_background_corner_radius = 2131099771;
        public static final int design_snackbar_elevation = 2131099772;
        public static final int design_snackbar_extra_spacing_horizontal = 2131099773;
        public static final int design_snackbar_max_width = 2131099774;
        public static final int design_snackbar_min_width = 2131099775;
        public static final int design_snackbar_padding_horizontal = 2131099776;
        public static final int design_snackbar_padding_vertical = 2131099777;
        public static final int design_snackbar_padding_vertical_2lines = 2131099778;
        public static final int design_snackbar_text_size = 2131099779;
        public static final int design_tab_max_width = 2131099780;
        public static final int design_tab_scrollable_min_width = 2131099781;
        public static final int design_tab_text_size = 2131099782;
        public static final int design_tab_text_size_2line = 2131099783;
        public static final int design_textinput_caption_translate_y = 2131099784;
        public static final int dimen_20dp = 2131099785;
        public static final int dimen_22dp = 2131099786;
        public static final int dimen_40dp = 2131099787;
        public static final int dimen_57dp = 2131099788;
        public static final int dimen_61dp = 2131099789;
        public static final int disabled_alpha_material_dark = 2131099790;
        public static final int disabled_alpha_material_light = 2131099791;
        public static final int drawer_size = 2131099792;
        public static final int edit_tool_icon_size = 2131099793;
        public static final int fastscroll_default_thickness = 2131099794;
        public static final int fastscroll_margin = 2131099795;
        public static final int fastscroll_minimum_range = 2131099796;
        public static final int highlight_alpha_material_colored = 2131099797;
        public static final int highlight_alpha_material_dark = 2131099798;
        public static final int highlight_alpha_material_light = 2131099799;
        public static final int hint_alpha_material_dark = 2131099800;
        public static final int hint_alpha_material_light = 2131099801;
        public static final int hint_pressed_alpha_material_dark = 2131099802;
        public static final int hint_pressed_alpha_material_light = 2131099803;
        public static final int item_touch_helper_max_drag_scroll_per_frame = 2131099804;
        public static final int item_touch_helper_swipe_escape_max_velocity = 2131099805;
        public static final int item_touch_helper_swipe_escape_velocity = 2131099806;
        public static final int margin_normal = 2131099807;
        public static final int mtrl_bottomappbar_fabOffsetEndMode = 2131099808;
        public static final int mtrl_bottomappbar_fab_cradle_margin = 2131099809;
        public static final int mtrl_bottomappbar_fab_cradle_rounded_corner_radius = 2131099810;
        public static final int mtrl_bottomappbar_fab_cradle_vertical_offset = 2131099811;
        public static final int mtrl_bottomappbar_height = 2131099812;
        public static final int mtrl_btn_corner_radius = 2131099813;
        public static final int mtrl_btn_dialog_btn_min_width = 2131099814;
        public static final int mtrl_btn_disabled_elevation = 2131099815;
        public static final int mtrl_btn_disabled_z = 2131099816;
        public static final int mtrl_btn_elevation = 2131099817;
        public static final int mtrl_btn_focused_z = 2131099818;
        public static final int mtrl_btn_hovered_z = 2131099819;
        public static final int mtrl_btn_icon_btn_padding_left = 2131099820;
        public static final int mtrl_btn_icon_padding = 2131099821;
        public static final int mtrl_btn_inset = 2131099822;
        public static final int mtrl_btn_letter_spacing = 2131099823;
        public static final int mtrl_btn_padding_bottom = 2131099824;
        public static final int mtrl_btn_padding_left = 2131099825;
        public static final int mtrl_btn_padding_right = 2131099826;
        public static final int mtrl_btn_padding_top = 2131099827;
        public static final int mtrl_btn_pressed_z = 2131099828;
        public static final int mtrl_btn_stroke_size = 2131099829;
        public static final int mtrl_btn_text_btn_icon_padding = 2131099830;
        public static final int mtrl_btn_text_btn_padding_left = 2131099831;
        public static final int mtrl_btn_text_btn_padding_right = 2131099832;
        public static final int mtrl_btn_text_size = 2131099833;
        public static final int mtrl_btn_z = 2131099834;
        public static final int mtrl_card_elevation = 2131099835;
        public static final int mtrl_card_spacing = 2131099836;
        public static final int mtrl_chip_pressed_translation_z = 2131099837;
        public static final int mtrl_chip_text_size = 2131099838;
        public static final int mtrl_fab_elevation = 2131099839;
        public static final int mtrl_fab_translation_z_hovered_focused = 2131099840;
        public static final int mtrl_fab_translation_z_pressed = 2131099841;
        public static final int mtrl_navigation_elevation = 2131099842;
        public static final int mtrl_navigation_item_horizontal_padding = 2131099843;
        public static final int mtrl_navigation_item_icon_padding = 2131099844;
        public static final int mtrl_snackbar_background_corner_radius = 2131099845;
        public static final int mtrl_snackbar_margin = 2131099846;
        public static final int mtrl_textinput_box_bottom_offset = 2131099847;
        public static final int mtrl_textinput_box_corner_radius_medium = 2131099848;
        public static final int mtrl_textinput_box_corner_radius_small = 2131099849;
        public static final int mtrl_textinput_box_label_cutout_padding = 2131099850;
        public static final int mtrl_textinput_box_padding_end = 2131099851;
        public static final int mtrl_textinput_box_stroke_width_default = 2131099852;
        public static final int mtrl_textinput_box_stroke_width_focused = 2131099853;
        public static final int mtrl_textinput_outline_box_expanded_padding = 2131099854;
        public static final int mtrl_toolbar_default_height = 2131099855;
        public static final int notification_action_icon_size = 2131099856;
        public static final int notification_action_text_size = 2131099857;
        public static final int notification_big_circle_margin = 2131099858;
        public static final int notification_content_margin_start = 2131099859;
        public static final int notification_large_icon_height = 2131099860;
        public static final int notification_large_icon_width = 2131099861;
        public static final int notification_main_column_padding_top = 2131099862;
        public static final int notification_media_narrow_margin = 2131099863;
        public static final int notification_right_icon_size = 2131099864;
        public static final int notification_right_side_padding_top = 2131099865;
        public static final int notification_small_icon_background_padding = 2131099866;
        public static final int notification_small_icon_size_as_large = 2131099867;
        public static final int notification_subtext_size = 2131099868;
        public static final int notification_top_pad = 2131099869;
        public static final int notification_top_pad_large_text = 2131099870;
        public static final int subtitle_corner_radius = 2131099871;
        public static final int subtitle_outline_width = 2131099872;
        public static final int subtitle_shadow_offset = 2131099873;
        public static final int subtitle_shadow_radius = 2131099874;
        public static final int textsize_14sp = 2131099875;
        public static final int textsize_18sp = 2131099876;
        public static final int textsize_24sp = 2131099877;
        public static final int tooltip_corner_radius = 2131099878;
        public static final int tooltip_horizontal_padding = 2131099879;
        public static final int tooltip_margin = 2131099880;
        public static final int tooltip_precise_anchor_extra_offset = 2131099881;
        public static final int tooltip_precise_anchor_threshold = 2131099882;
        public static final int tooltip_vertical_padding = 2131099883;
        public static final int tooltip_y_offset_non_touch = 2131099884;
        public static final int tooltip_y_offset_touch = 2131099885;
    }

    /**
     * Holds the resource identifiers under the "id" type as compile-time int constants. Each is a
     * static final primitive, so Java copies the value into every class that reads it when that class
     * is compiled. A class compiled against one set of values keeps them until it is compiled again.
     * Renumbering these by hand therefore leaves older callers looking up the wrong views.
     */
    public static final class id
    {
        /**
         * Entries are sorted by name with plain string ordering, which puts upper-case letters before
         * lower-case ones. That is why ALT through SYM come first and take the lowest values. The
         * values then rise by exactly one per line in that same order.
         */
        public static final int ALT = 2131230720;
        public static final int CTRL = 2131230721;
        public static final int FUNCTION = 2131230722;
        public static final int META = 2131230723;
        public static final int SHIFT = 2131230724;
        public static final int SYM = 2131230725;
        /**
         * about_close_textview is 2131230726, which is ALT plus 6. It sits six entries after ALT in
         * sort order, and the numbering follows that order rather than any meaning of the name.
         */
        public static final int about_close_textview = 2131230726;
        public static final int about_container_rl = 2131230727;
        public static final int about_content = 2131230728;
        public static final int about_copyright_cn = 2131230729;
        public static final int about_copyright_en = 2131230730;
        public static final int about_dialog_parent = 2131230731;
        public static final int about_info_ll = 2131230732;
        public static final int about_jnotes_about = 2131230733;
        public static final int about_jnotes_close = 2131230734;
        public static final int about_logo = 2131230735;
        public static final int about_scroll_view = 2131230736;
        public static final int about_thank_ll = 2131230737;
        public static final int about_version = 2131230738;
        public static final int about_version_textview = 2131230739;
        public static final int accessibility_action_clickable_span = 2131230740;
        /**
         * The digit at the end of these names is not an offset. accessibility_custom_action_0 is
         * 2131230741, _1 is 2131230742 and _10 is 2131230743, because "10" sorts before "2" as a
         * string. As a result _2 lands at 2131230753 and _9 at 2131230772. Code that needs the n-th
         * action must look up each constant by name rather than adding n to the value of _0.
         */
        public static final int accessibility_custom_action_0 = 2131230741;
        public static final int accessibility_custom_action_1 = 2131230742;
        /**
         * accessibility_custom_action_10 through _19 sit between _1 and _2, following the string
         * ordering described above.
         */
        public static final int accessibility_custom_action_10 = 2131230743;
        public static final int accessibility_custom_action_11 = 2131230744;
        public static final int accessibility_custom_action_12 = 2131230745;
        public static final int accessibility_custom_action_13 = 2131230746;
        public static final int accessibility_custom_action_14 = 2131230747;
        public static final int accessibility_custom_action_15 = 2131230748;
        public static final int accessibility_custom_action_16 = 2131230749;
        public static final int accessibility_custom_action_17 = 2131230750;
        public static final int accessibility_custom_action_18 = 2131230751;
        public static final int accessibility_custom_action_19 = 2131230752;
        /**
         * accessibility_custom_action_2 is 2131230753, twelve above _0, because _10 through _19 come
         * before it.
         */
        public static final int accessibility_custom_action_2 = 2131230753;
        public static final int accessibility_custom_action_20 = 2131230754;
        public static final int accessibility_custom_action_21 = 2131230755;
        public static final int accessibility_custom_action_22 = 2131230756;
        public static final int accessibility_custom_action_23 = 2131230757;
        public static final int accessibility_custom_action_24 = 2131230758;
        public static final int accessibility_custom_action_25 = 2131230759;
        public static final int accessibility_custom_action_26 = 2131230760;
        public static final int accessibility_custom_action_27 = 2131230761;
        public static final int accessibility_custom_action_28 = 2131230762;
        public static final int accessibility_custom_action_29 = 2131230763;
        public static final int accessibility_custom_action_3 = 2131230764;
        /**
         * accessibility_custom_action_30 and _31 come after _3 and before _4 for the same
         * string-ordering reason.
         */
        public static final int accessibility_custom_action_30 = 2131230765;
        public static final int accessibility_custom_action_31 = 2131230766;
        public static final int accessibility_custom_action_4 = 2131230767;
        public static final int accessibility_custom_action_5 = 2131230768;
        public static final int accessibility_custom_action_6 = 2131230769;
        public static final int accessibility_custom_action_7 = 2131230770;
        public static final int accessibility_custom_action_8 = 2131230771;
        public static final int accessibility_custom_action_9 = 2131230772;
        public static final int account_logout = 2131230773;
        public static final int action0 = 2131230774;
        public static final int action_bar = 2131230775;
        public static final int action_bar_activity_content = 2131230776;
        public static final int action_bar_container = 2131230777;
        public static final int action_bar_root = 2131230778;
        public static final int action_bar_spinner = 2131230779;
        public static final int action_bar_subtitle = 2131230780;
        public static final int action_bar_title = 2131230781;
        public static final int action_button = 2131232000;
        public static final int action_container = 2131230782;
        public static final int action_context_bar = 2131230783;
        public static final int action_divider = 2131230784;
        /**
         * These action_* identifiers share the same numbering sequence as the view identifiers around
         * them. An int from this class is unique only within this table, and the same number may mean
         * something else under another resource type.
         */
        public static final int action_dustbinFragment_to_noteListFragment = 2131230785;
        public static final int action_image = 2131230786;
        public static final int action_menu_divider = 2131230787;
        public static final int action_menu_presenter = 2131230788;
        public static final int action_mode_bar = 2131230789;
        public static final int action_mode_bar_stub = 2131230790;
        public static final int action_mode_close_button = 2131230791;
        public static final int action_noteDetailFragment_to_noteListFragment = 2131232001;
        public static final int action_noteListFragment_to_dustbinFragment = 2131230792;
        public static final int action_noteListFragment_to_noteDetailFragment = 2131230793;
        public static final int action_text = 2131230794;
        public static final int actions = 2131230795;
        public static final int activity_chooser_view_content = 2131230796;
        public static final int activity_start_button_wxlogin = 2131230797;
        public static final int add = 2131230798;
        public static final int add_note = 2131232002;
        public static final int add_page = 2131230799;
        public static final int agreement = 2131230800;
        public static final int alertTitle = 2131230801;
        public static final int all = 2131230802;
        public static final int always = 2131230803;
        public static final int async = 2131230804;
        public static final int audioWave = 2131230805;
        public static final int auto = 2131230806;
        public static final int aw_recordwave = 2131232256;
        public static final int back = 2131230807;
        public static final int ballpointpen_property = 2131230808;
        public static final int barrier = 2131230809;
        public static final int beginning = 2131230810;
        public static final int blocking = 2131230811;
        public static final int bottom = 2131230812;
        public static final int btn_add_pic = 2131230813;
        public static final int btn_back = 2131230814;
        public static final int btn_ballpointpen = 2131230815;
        public static final int btn_cancel = 2131230816;
        public static final int btn_clear_name = 2131230817;
        public static final int btn_color1 = 2131230818;
        public static final int btn_color2 = 2131230819;
        public static final int btn_color3 = 2131230820;
        public static final int btn_copy = 2131230821;
        public static final int btn_delete = 2131230822;
        public static final int btn_delete_all = 2131230823;
        public static final int btn_eraser = 2131230824;
        public static final int btn_expand = 2131230825;
        public static final int btn_export_to_pdf = 2131230826;
        public static final int btn_lasso = 2131230827;
        public static final int btn_markpen = 2131230828;
        public static final int btn_menu_more = 2131230829;
        public static final int btn_ok = 2131230830;
        public static final int btn_outline = 2131230831;
        public static final int btn_pen = 2131230832;
        public static final int btn_redo = 2131230833;
        public static final int btn_restore = 2131230834;
        public static final int btn_size1 = 2131230835;
        public static final int btn_size2 = 2131230836;
        public static final int btn_size3 = 2131230837;
        public static final int btn_start = 2131232257;
        public static final int btn_sure = 2131232003;
        public static final int btn_undo = 2131230838;
        public static final int buttonPanel = 2131230839;
        public static final int cancel = 2131230840;
        public static final int cancel_action = 2131230841;
        public static final int cancel_pdfexport_textview = 2131230842;
        /**
         * The spelling of this name is what callers refer to. Renaming it changes the field name that
         * every reference must use.
         */
        public static final int cancerl_request_permission = 2131230843;
        public static final int card_option = 2131230844;
        public static final int center = 2131230845;
        public static final int center_horizontal = 2131230846;
        public static final int center_vertical = 2131230847;
        public static final int chains = 2131230848;
        public static final int checkbox = 2131230849;
        public static final int checked = 2131230850;
        public static final int chk_writesignature = 2131232258;
        public static final int chronometer = 2131230851;
        public static final int circle_progress_bar = 2131230852;
        public static final int click_area = 2131232259;
        public static final int clip_horizontal = 2131230853;
        public static final int clip_vertical = 2131230854;
        public static final int close_it = 2131230855;
        public static final int close_textview = 2131230856;
        public static final int close_wxlogin_popup = 2131230857;
        public static final int collapseActionView = 2131230858;
        public static final int color_container_ll = 2131230859;
        public static final int color_selected_arrow1 = 2131230860;
        public static final int color_selected_arrow2 = 2131230861;
        public static final int color_selected_arrow3 = 2131230862;
        public static final int colors_container_fl = 2131230863;
        public static final int colors_item_colorview = 2131230864;
        public static final int colors_item_ischeck = 2131230865;
        public static final int colors_list = 2131230866;
        public static final int confirm = 2131230867;
        public static final int container = 2131230868;
        public static final int content = 2131230869;
        public static final int contentImage = 2131230870;
        public static final int contentPanel = 2131230871;
        public static final int content_frame = 2131232004;
        public static final int content_txt = 2131232005;
        public static final int coordinator = 2131230872;
        public static final int create_container = 2131230873;
        public static final int custom = 2131230874;
        public static final int customPanel = 2131230875;
        public static final int cv_page = 2131230876;
        public static final int dataBinding = 2131230877;
        public static final int decor_content_parent = 2131230878;
        public static final int default_activity_button = 2131230879;
        public static final int default_head_img = 2131230880;
        public static final int deletImage = 2131230881;
        public static final int delete_all = 2131232768;
        public static final int delete_dialog_cancel = 2131230882;
        public static final int delete_dialog_sure = 2131230883;
        public static final int delete_note_item = 2131232769;
        public static final int delete_note_text = 2131230884;
        public static final int delete_time = 2131230885;
        public static final int design_bottom_sheet = 2131230886;
        public static final int design_menu_item_action_area = 2131230887;
        public static final int design_menu_item_action_area_stub = 2131230888;
        public static final int design_menu_item_text = 2131230889;
        public static final int design_navigation_view = 2131230890;
        public static final int dialog_button = 2131230891;
        public static final int dialog_cancel = 2131232006;
        public static final int dialog_confirm = 2131232007;
        public static final int dialog_delete_title = 2131230892;
        public static final int dialog_icon = 2131232008;
        public static final int dialog_line = 2131230893;
        public static final int dialog_line_vertical = 2131230894;
        public static final int dialog_message = 2131232009;
        public static final int dialog_title = 2131232010;
        public static final int dimensions = 2131230895;
        public static final int direct = 2131230896;
        public static final int disableHome = 2131230897;
        public static final int divider1 = 2131230898;
        public static final int divider2 = 2131230899;
        public static final int do_pdfexport_textview = 2131230900;
        public static final int draw_panel = 2131230901;
        public static final int draw_panel_debug = 2131230902;
        public static final int draw_panel_l1 = 2131230903;
        public static final int draw_panel_l2 = 2131230904;
        public static final int dustbinFragment = 2131230905;
        public static final int dustbin_empty = 2131230906;
        public static final int dustbin_empty_img = 2131230907;
        public static final int dustbin_scrollview = 2131232770;
        public static final int dustbin_title_container = 2131232771;
        public static final int edit_notename = 2131230908;
        public static final int edit_query = 2131230909;
        public static final int edit_tool_panel = 2131230910;
        public static final int empty_hit = 2131232772;
        public static final int end = 2131230911;
        public static final int end_padder = 2131230912;
        public static final int enterAlways = 2131230913;
        public static final int enterAlwaysCollapsed = 2131230914;
        public static final int enter_without_account = 2131230915;
        public static final int eraser_property = 2131230916;
        public static final int et_filename = 2131232260;
        public static final int exitUntilCollapsed = 2131230917;
        public static final int expand_activities_button = 2131230918;
        public static final int expand_group = 2131230919;
        public static final int expanded_menu = 2131230920;
        public static final int fill = 2131230921;
        public static final int fill_horizontal = 2131230922;
        public static final int fill_vertical = 2131230923;
        public static final int filled = 2131230924;
        public static final int fixed = 2131230925;
        public static final int fl_page = 2131230926;
        public static final int forever = 2131230927;
        public static final int ghost_view = 2131230928;
        /**
         * This constant lives in the same id table as the layout views. Its value is still unique
         * here, so it cannot collide with any view id in this class.
         */
        public static final int glide_custom_view_target_tag = 2131230929;
        public static final int gone = 2131230930;
        public static final int group1 = 2131230931;
        public static final int group2 = 2131230932;
        public static final int group3 = 2131230933;
        public static final int group_divider = 2131230934;
        public static final int groups = 2131230935;
        public static final int head = 2131230936;
        public static final int home = 2131230937;
        public static final int homeAsUp = 2131230938;
        public static final int icon = 2131230939;
        public static final int icon_group = 2131230940;
        public static final int ifRoom = 2131230941;
        public static final int image = 2131230942;
        public static final int imageView = 2131230943;
        public static final int imageView4 = 2131230944;
        public static final int imgList_recycler = 2131232261;
        public static final int info = 2131230945;
        public static final int invisible = 2131230946;
        public static final int italic = 2131230947;
        public static final int item_touch_helper_previous_elevation = 2131230948;
        public static final int iv = 2131230949;
        public static final int iv_close = 2131232262;
        public static final int iv_close_outline = 2131230950;
        public static final int iv_closelist = 2131232263;
        public static final int iv_menu_add_note = 2131230951;
        public static final int iv_page = 2131230952;
        public static final int iv_play = 2131232264;
        public static final int iv_play_record = 2131230953;
        public static final int iv_share_in_friends = 2131230954;
        public static final int iv_share_with_friend = 2131230955;
        public static final int jnotes_text = 2131230956;
        public static final int labeled = 2131230957;
        public static final int largeLabel = 2131230958;
        public static final int last_modify_time = 2131230959;
        public static final int layout = 2131230960;
        public static final int left = 2131230961;
        public static final int leftPanel = 2131232011;
        public static final int leftPanel01 = 2131232012;
        public static final int left_arrow = 2131230962;
        public static final int left_cancel_iv = 2131230963;
        /**
         * line1 and line3 exist here with no line2. Only names that are actually declared get a
         * constant, so the gap has no matching value and nothing is skipped numerically.
         */
        public static final int line1 = 2131230964;
        public static final int line3 = 2131230965;
        public static final int linear = 2131230966;
        public static final int listMode = 2131230967;
        public static final int list_item = 2131230968;
        public static final int ll_content = 2131232013;
        public static final int ll_dialog_bg = 2131230969;
        public static final int ll_dialog_content = 2131230970;
        public static final int ll_dialog_title = 2131230971;
        public static final int ll_left_menu = 2131230972;
        public static final int ll_menu_add_note = 2131230973;
        public static final int loading_text = 2131232014;
        public static final int loading_the_wxqrcode = 2131230974;
        public static final int login = 2131230975;
        public static final int login_account = 2131230976;
        public static final int logo = 2131230977;
        public static final int logo_text = 2131230978;
        public static final int mainScrollView = 2131232015;
        public static final int markpen_property = 2131230979;
        public static final int masked = 2131230980;
        public static final int media_actions = 2131230981;
        public static final int menu_about = 2131230982;
        public static final int menu_all_notes = 2131230983;
        public static final int menu_import_pdf = 2131230984;
        public static final int menu_important_notes = 2131230985;
        public static final int menu_label_notes = 2131230986;
        public static final int menu_trash = 2131230987;
        public static final int message = 2131230988;
        public static final int middle = 2131230989;
        public static final int mini = 2131230990;
        public static final int mtrl_child_content_container = 2131230991;
        public static final int mtrl_internal_children_alpha_tag = 2131230992;
        public static final int multiply = 2131230993;
        public static final int my_notes = 2131230994;
        public static final int nav_controller_view_tag = 2131230995;
        public static final int nav_graph = 2131230996;
        public static final int nav_host_fragment = 2131230997;
        public static final int navigation_header_container = 2131230998;
        public static final int negativeButton = 2131230999;
        public static final int never = 2131231000;
        public static final int next_page = 2131231001;
        public static final int none = 2131231002;
        public static final int normal = 2131231003;
        /**
         * Values in this class only need to be unique and stable across one build. Comparing one
         * constant against another is meaningful, but persisting the raw int outside the app and
         * reading it back after a rebuild is not.
         */
        public static final int noteDetailFragment = 2131231004;
        public static final int noteListFragment = 2131231005;
        public static final int note_id = 2131231006;
        public static final int note_item_count = 2131231007;
        public static final int note_iv_icon = 2131231008;
        public static final int note_list = 2131231009;
        public static final int note_menu_container = 2131231010;
        public static final int note_name = 2131231011;
        public static final int note_option = 2131231012;
        public static final int note_tn = 2131231013;
        public static final int notelist_empty = 2131231014;
        public static final int notelist_empty_img = 2131231015;
        public static final int notification_background = 2131231016;
        public static final int notification_main_column = 2131231017;
        public static final int notification_main_column_container = 2131231018;
        public static final int off = 2131231019;
        public static final int on = 2131231020;
        public static final int onAttachStateChangeListener = 2131231021;
        public static final int onDateChanged = 2131231022;
        public static final int ops = 2131231023;
        public static final int outline = 2131231024;
        public static final int oval = 2131231025;
        public static final int packed = 2131231026;
        public static final int page_count = 2131231027;
        public static final int page_id = 2131231028;
        public static final int page_index = 2131231029;
        public static final int page_list = 2131231030;
        public static final int page_tn = 2131231031;
        public static final int pager = 2131231032;
        public static final int parallax = 2131231033;
        public static final int parent = 2131231034;
        public static final int parentPanel = 2131231035;
        public static final int parent_matrix = 2131231036;
        public static final int pdf_checkbox = 2131231037;
        public static final int pdf_request_permission_title = 2131231038;
        public static final int pen_property = 2131231039;
        public static final int percent = 2131231040;
        public static final int picker_begin = 2131232265;
        public static final int picker_end = 2131232266;
        public static final int pin = 2131231041;
        public static final int popup_about_jnotes_text = 2131231042;
        public static final int popup_logout_text = 2131231043;
        public static final int popup_privacy_text = 2131231044;
        public static final int popup_user_agreement_text = 2131231045;
        public static final int positiveButton = 2131231046;
        public static final int prev_page = 2131231047;
        public static final int privacy_dialog_parent = 2131231048;
        public static final int privacy_policy_ll = 2131231049;
        /**
         * This name, like sacn_qrcode_to_login_text, is taken exactly as written. The generated field
         * must match the name used in the resources for lookups to resolve.
         */
        public static final int privicy = 2131231050;
        public static final int pro_audio = 2131232267;
        public static final int product_progress = 2131232773;
        public static final int progress_bar = 2131232016;
        public static final int progress_circular = 2131231051;
        public static final int progress_horizontal = 2131231052;
        public static final int qr = 2131231053;
        public static final int qr_code = 2131231054;
        public static final int radio = 2131231055;
        public static final int rb_buff = 2131232268;
        public static final int rb_choose_buff = 2131231056;
        public static final int rb_choose_white = 2131231057;
        public static final int rb_white = 2131232269;
        public static final int record_layout = 2131232270;
        public static final int record_list_size = 2131231058;
        public static final int rectangle = 2131231059;
        public static final int restore_option = 2131232774;
        public static final int rg_left_menu = 2131231060;
        public static final int right = 2131231061;
        public static final int right_icon = 2131231062;
        public static final int right_side = 2131231063;
        public static final int rl_bg = 2131231064;
        public static final int sacn_qrcode_to_login_text = 2131231065;
        public static final int save_image_matrix = 2131231066;
        public static final int save_non_transition_alpha = 2131231067;
        public static final int save_page = 2131231068;
        public static final int save_scale_type = 2131231069;
        public static final int scale_rotation_button = 2131231070;
        public static final int screen = 2131231071;
        public static final int scroll = 2131231072;
        public static final int scrollIndicatorDown = 2131231073;
        public static final int scrollIndicatorUp = 2131231074;
        public static final int scrollView = 2131231075;
        public static final int scrollable = 2131231076;
        public static final int search_badge = 2131231077;
        public static final int search_bar = 2131231078;
        public static final int search_button = 2131231079;
        public static final int search_close_btn = 2131231080;
        public static final int search_edit_frame = 2131231081;
        public static final int search_go_btn = 2131231082;
        public static final int search_mag_icon = 2131231083;
        public static final int search_plate = 2131231084;
        public static final int search_src_text = 2131231085;
        public static final int search_voice_btn = 2131231086;
        public static final int seekBar = 2131231087;
        public static final int select_dialog_listview = 2131231088;
        public static final int selected = 2131231089;
        public static final int shareFriend = 2131232271;
        public static final int shareUrl = 2131232272;
        public static final int shortcut = 2131231090;
        public static final int showCustom = 2131231091;
        public static final int showHome = 2131231092;
        public static final int showTitle = 2131231093;
        public static final int smallLabel = 2131231094;
        public static final int small_fu = 2131231095;
        public static final int snackbar_action = 2131231096;
        public static final int snackbar_text = 2131231097;
        public static final int snap = 2131231098;
        public static final int snapMargins = 2131231099;
        public static final int spacer = 2131231100;
        public static final int splash = 2131231101;
        public static final int splash_imgv = 2131231102;
        public static final int split_action_bar = 2131231103;
        public static final int spread = 2131231104;
        public static final int spread_inside = 2131231105;
        public static final int src_atop = 2131231106;
        public static final int src_in = 2131231107;
        public static final int src_over = 2131231108;
        public static final int standard = 2131231109;
        public static final int start = 2131231110;
        public static final int start_activity = 2131231111;
        public static final int start_activity_arrow = 2131231112;
        public static final int start_activity_imgv = 2131231113;
        public static final int start_activity_logo = 2131231114;
        public static final int start_activity_wx_logo = 2131231115;
        public static final int status_bar_latest_event_content = 2131231116;
        public static final int stretch = 2131231117;
        public static final int submenuarrow = 2131231118;
        public static final int submit_area = 2131231119;
        public static final int subtitle_container = 2131232017;
        public static final int subtitle_view = 2131232018;
        public static final int tabMode = 2131231120;
        /**
         * Every tag_* constant is an ordinary entry in this table. It follows the same rules as the
         * other entries: it is unique, positive and placed by its name's sort position.
         */
        public static final int tag_accessibility_actions = 2131231121;
        public static final int tag_accessibility_clickable_spans = 2131231122;
        public static final int tag_accessibility_heading = 2131231123;
        public static final int tag_accessibility_pane_title = 2131231124;
        public static final int tag_screen_reader_focusable = 2131231125;
        public static final int tag_transition_group = 2131231126;
        public static final int tag_unhandled_key_event_manager = 2131231127;
        public static final int tag_unhandled_key_listeners = 2131231128;
        public static final int test_dustin_empty = 2131231129;
        public static final int test_notelist_empty = 2131231130;
        public static final int text = 2131231131;
        public static final int text2 = 2131231132;
        public static final int textSpacerNoButtons = 2131231133;
        public static final int textSpacerNoTitle = 2131231134;
        public static final int textStart = 2131231135;
        public static final int textView = 2131231136;
        public static final int textView2 = 2131231137;
        public static final int textView3 = 2131231138;
        public static final int textView4 = 2131231139;
        public static final int textView6 = 2131231140;
        public static final int textView_JNotes = 2131231141;
        public static final int textView_clear_all_dustbin_note = 2131231142;
        public static final int textWatcher = 2131231143;
        public static final int text_copyright_cn = 2131231144;
        public static final int text_copyright_en = 2131231145;
        public static final int text_input_password_toggle = 2131231146;
        public static final int text_note_count = 2131231147;
        public static final int text_title = 2131232019;
        public static final int text_view_day = 2131231148;
        public static final int text_view_note_count_describe = 2131231149;
        public static final int text_view_use_JNotes_describe = 2131231150;
        public static final int textinput_counter = 2131231151;
        public static final int textinput_error = 2131231152;
        public static final int textinput_helper_text = 2131231153;
        public static final int thank_arrow = 2131231154;
        public static final int thumb_icon = 2131232020;
        public static final int time = 2131231155;
        public static final int timer = 2131232273;
        public static final int title = 2131231156;
        public static final int titleDividerNoCustom = 2131231157;
        public static final int title_container = 2131232021;
        public static final int title_template = 2131231158;
        public static final int title_view = 2131232022;
        public static final int tool_button = 2131232023;
        public static final int tools = 2131231159;
        public static final int top = 2131231160;
        public static final int topPanel = 2131231161;
        public static final int touch_outside = 2131231162;
        public static final int transition_current_scene = 2131231163;
        public static final int transition_layout_save = 2131231164;
        public static final int transition_position = 2131231165;
        public static final int transition_scene_layoutid_cache = 2131231166;
        public static final int transition_transform = 2131231167;
        public static final int turn_to_setting = 2131231168;
        public static final int tv_add = 2131232274;
        public static final int tv_camera = 2131231169;
        public static final int tv_cancel = 2131231170;
        public static final int tv_change_background = 2131231171;
        public static final int tv_change_bg = 2131231172;
        public static final int tv_clear_page = 2131231173;
        public static final int tv_clear_signature = 2131232275;
        public static final int tv_content = 2131231174;
        public static final int tv_create = 2131231175;
        public static final int tv_delete_page = 2131231176;
        public static final int tv_export = 2131232276;
        public static final int tv_export_pdf = 2131231177;
        public static final int tv_export_png = 2131231178;
        public static final int tv_exportpdf = 2131232277;
        public static final int tv_float_close = 2131231179;
        public static final int tv_float_record = 2131231180;
        public static final int tv_menu_add_note = 2131231181;
        public static final int tv_name = 2131231182;
        public static final int tv_noteOptions = 2131232278;
        public static final int tv_num = 2131231183;
        public static final int tv_page_name = 2131231184;
        public static final int tv_pageoptions = 2131232279;
        public static final int tv_photo = 2131231185;
        public static final int tv_pm_list = 2131231186;
        public static final int tv_record = 2131231187;
        public static final int tv_share = 2131232280;
        public static final int tv_sharelink = 2131232281;
        public static final int tv_thanks = 2131231188;
        public static final int tv_touchdraw = 2131232282;
        public static final int type_1 = 2131231189;
        public static final int type_2 = 2131231190;
        public static final int unchecked = 2131231191;
        public static final int uniform = 2131231192;
        public static final int unlabeled = 2131231193;
        public static final int up = 2131231194;
        public static final int useLogo = 2131231195;
        public static final int user_name = 2131231196;
        public static final int user_use_date = 2131231197;
        public static final int vertical_line = 2131231198;
        public static final int view = 2131231199;
        public static final int view_forin = 2131231200;
        public static final int view_offset_helper = 2131231201;
        public static final int view_top = 2131231202;
        public static final int visible = 2131231203;
        public static final int webView = 2131231204;
        public static final int withText = 2131231205;
        public static final int wrap = 2131231206;
        public static final int wrap_content = 2131231207;
        public static final int wxlogin = 2131231208;
        /**
         * wxlogin_text is the highest value, 2131231209. Adding a name that sorts earlier shifts every
         * later value up by one, so any value recorded from this table becomes stale after such a
         * change.
         */
        public static final int wxlogin_text = 2131231209;
    }

    /**
     * Holds one int resource ID per drawable. Every value has the form 0x7F07EEEE: 0x7F is the package
     * byte Android gives an app's own resources, 0x07 is the type byte shared by every field here, and
     * EEEE is a 16-bit entry index. The app finds a drawable at run time by this number, not by the
     * field name, so each value must match the resource table packaged with the app. A number that is
     * out of step with that table loads a different drawable or throws Resources.NotFoundException.
     */
    public static final class drawable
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
        public static final int color_pressed_backgroud = 2131168000;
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
        public static final int markpen_panel_selector1 = 2131168001;
        public static final int markpen_panel_selector2 = 2131168002;
        public static final int markpen_panel_selector3 = 2131168003;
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
        public static final int pen_panel_selector1 = 2131168004;
        public static final int pen_panel_selector2 = 2131168005;
        public static final int pen_panel_selector3 = 2131168006;
        public static final int pen_size_background_selected1 = 2131168007;
        public static final int pen_size_background_selected2 = 2131168008;
        public static final int pen_size_background_selected3 = 2131168009;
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
        public static final int thumb_selected_shadow = 2131166720;
        public static final int thumb_shadow = 2131166721;
        public static final int tool_panel_select_bg = 2131165549;
        public static final int toolbar_bg = 2131165550;
        public static final int tooltip_frame_dark = 2131165551;
        public static final int tooltip_frame_light = 2131165552;
        public static final int transparent_drawable3 = 2131168010;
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
        public drawable()
        {
    }
    }

    public static final class anim
    {
    }

    public static final class attr
    {
        public static final int normal_src = 2130774784;
        public static final int selected_src = 2130774785;
        public static final int text = 2130775553;
        public static final int text_size = 2130775552;
    }

    public static final class color
    {
        public static final int black = 2131035648;
        public static final int blue = 2131036929;
        public static final int colorPrimary = 2131035392;
        public static final int darkOrange = 2131036930;
        public static final int darkRed = 2131036931;
        public static final int gray = 2131036932;
        public static final int gray1000 = 2131035649;
        public static final int green = 2131036933;
        public static final int lightGray = 2131036934;
        public static final int orange = 2131036935;
        public static final int pink = 2131036936;
        public static final int purple = 2131036937;
        public static final int red = 2131036938;
        public static final int red_task = 2131035650;
        public static final int white = 2131036939;
    }

    public static final class layout
    {
        public static final int about_dialog = 2131427356;
        public static final int activity_note_list = 2131427358;
        public static final int activity_splash = 2131427841;
        public static final int activity_test = 2131429632;
        public static final int activity_wxentry = 2131429633;
        public static final int color_item = 2131430144;
        public static final int color_picker_dialog = 2131430145;
        public static final int color_picker_item = 2131430913;
        public static final int delete_dialog = 2131430912;
        public static final int dialog_confirm = 2131428608;
        public static final int dialog_two_button_layout = 2131428609;
        public static final int edit_tool_panel = 2131427388;
        public static final int fragment_dustbin = 2131427392;
        public static final int fragment_note_detail = 2131427393;
        public static final int fragment_note_list = 2131427394;
        public static final int fragment_page = 2131427395;
        public static final int layout_ballpoint_panel = 2131430146;
        public static final int layout_loading_dialog = 2131428610;
        public static final int list_item_dustbin_note = 2131427399;
        public static final int list_item_note = 2131427400;
        public static final int list_item_note_create = 2131427401;
        public static final int list_item_page = 2131427402;
        public static final int markpen_property_panel = 2131430147;
        public static final int notedetail_pager_bottom_share = 2131428864;
        public static final int page_new_item = 2131428865;
        public static final int paper_item = 2131428611;
        public static final int pen_property_panel = 2131430148;
        public static final int popup_add_pic = 2131428866;
        public static final int popup_audiorecord = 2131428867;
        public static final int popup_imagepage_select = 2131428868;
        public static final int popup_note_menu = 2131428612;
        public static final int popup_note_options = 2131429376;
        public static final int popup_optionmenu = 2131428869;
        public static final int popup_page_list = 2131428870;
        public static final int popup_paper_select = 2131428613;
        public static final int popup_pdfexport = 2131428871;
        public static final int privacy_dialog = 2131427438;
        public static final int property_eraser_panel = 2131427440;
        public static final int start_layout = 2131427840;
    }

    public static final class navigation
    {
    }

    public static final class string
    {
        public static final int bugly_key = 2131689984;
        public static final int cancle = 2131693057;
        public static final int page_count = 2131689574;
        public static final int page_index = 2131689575;
        public static final int privacy_content = 2131689985;
        public static final int restore = 2131691520;
        public static final int start_task = 2131691008;
        public static final int stop_task = 2131691009;
        public static final int sure = 2131693058;
        public static final int tip = 2131693056;
        public static final int umeng_key = 2131689986;
        public static final int wx_app_id = 2131689987;
    }

    public static final class style
    {
        public static final int DeleteDialogTheme = 2131758592;
        public static final int ThemeDialog = 2131756288;
        public static final int anim_popup = 2131757056;
        public static final int pop_menu_animation = 2131756544;
    }

    public static final class styleable
    {
        public static final int[] StatImageButton = { attr.normal_src, attr.selected_src };
        public static final int StatImageButton_normal_src = 0;
        public static final int StatImageButton_selected_src = 1;
        public static final int[] share_text = { attr.text_size, attr.text };
        public static final int share_text_text_size = 0;
        public static final int share_text_text = 1;
    }

    public static final class xml
    {
        public static final int nav_graph = 2131821824;
    }
}
