package com.gallerex.jnotes;

/**
 * Holds the resource identifiers under the "id" type as compile-time int constants. Each is a
 * static final primitive, so Java copies the value into every class that reads it when that class
 * is compiled. A class compiled against one set of values keeps them until it is compiled again.
 * Renumbering these by hand therefore leaves older callers looking up the wrong views.
 */
public final class R$id {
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
    public static final int action_noteListFragment_to_dustbinFragment = 2131230792;
    public static final int action_noteListFragment_to_noteDetailFragment = 2131230793;
    public static final int action_text = 2131230794;
    public static final int actions = 2131230795;
    public static final int activity_chooser_view_content = 2131230796;
    public static final int activity_start_button_wxlogin = 2131230797;
    public static final int add = 2131230798;
    public static final int add_page = 2131230799;
    public static final int agreement = 2131230800;
    public static final int alertTitle = 2131230801;
    public static final int all = 2131230802;
    public static final int always = 2131230803;
    public static final int async = 2131230804;
    public static final int audioWave = 2131230805;
    public static final int auto = 2131230806;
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
    public static final int chronometer = 2131230851;
    public static final int circle_progress_bar = 2131230852;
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
    public static final int delete_dialog_cancel = 2131230882;
    public static final int delete_dialog_sure = 2131230883;
    public static final int delete_note_text = 2131230884;
    public static final int delete_time = 2131230885;
    public static final int design_bottom_sheet = 2131230886;
    public static final int design_menu_item_action_area = 2131230887;
    public static final int design_menu_item_action_area_stub = 2131230888;
    public static final int design_menu_item_text = 2131230889;
    public static final int design_navigation_view = 2131230890;
    public static final int dialog_button = 2131230891;
    public static final int dialog_delete_title = 2131230892;
    public static final int dialog_line = 2131230893;
    public static final int dialog_line_vertical = 2131230894;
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
    public static final int edit_notename = 2131230908;
    public static final int edit_query = 2131230909;
    public static final int edit_tool_panel = 2131230910;
    public static final int end = 2131230911;
    public static final int end_padder = 2131230912;
    public static final int enterAlways = 2131230913;
    public static final int enterAlwaysCollapsed = 2131230914;
    public static final int enter_without_account = 2131230915;
    public static final int eraser_property = 2131230916;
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
    public static final int info = 2131230945;
    public static final int invisible = 2131230946;
    public static final int italic = 2131230947;
    public static final int item_touch_helper_previous_elevation = 2131230948;
    public static final int iv = 2131230949;
    public static final int iv_close_outline = 2131230950;
    public static final int iv_menu_add_note = 2131230951;
    public static final int iv_page = 2131230952;
    public static final int iv_play_record = 2131230953;
    public static final int iv_share_in_friends = 2131230954;
    public static final int iv_share_with_friend = 2131230955;
    public static final int jnotes_text = 2131230956;
    public static final int labeled = 2131230957;
    public static final int largeLabel = 2131230958;
    public static final int last_modify_time = 2131230959;
    public static final int layout = 2131230960;
    public static final int left = 2131230961;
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
    public static final int ll_dialog_bg = 2131230969;
    public static final int ll_dialog_content = 2131230970;
    public static final int ll_dialog_title = 2131230971;
    public static final int ll_left_menu = 2131230972;
    public static final int ll_menu_add_note = 2131230973;
    public static final int loading_the_wxqrcode = 2131230974;
    public static final int login = 2131230975;
    public static final int login_account = 2131230976;
    public static final int logo = 2131230977;
    public static final int logo_text = 2131230978;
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
    public static final int progress_circular = 2131231051;
    public static final int progress_horizontal = 2131231052;
    public static final int qr = 2131231053;
    public static final int qr_code = 2131231054;
    public static final int radio = 2131231055;
    public static final int rb_choose_buff = 2131231056;
    public static final int rb_choose_white = 2131231057;
    public static final int record_list_size = 2131231058;
    public static final int rectangle = 2131231059;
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
    public static final int text_view_day = 2131231148;
    public static final int text_view_note_count_describe = 2131231149;
    public static final int text_view_use_JNotes_describe = 2131231150;
    public static final int textinput_counter = 2131231151;
    public static final int textinput_error = 2131231152;
    public static final int textinput_helper_text = 2131231153;
    public static final int thank_arrow = 2131231154;
    public static final int time = 2131231155;
    public static final int title = 2131231156;
    public static final int titleDividerNoCustom = 2131231157;
    public static final int title_template = 2131231158;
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
    public static final int tv_camera = 2131231169;
    public static final int tv_cancel = 2131231170;
    public static final int tv_change_background = 2131231171;
    public static final int tv_change_bg = 2131231172;
    public static final int tv_clear_page = 2131231173;
    public static final int tv_content = 2131231174;
    public static final int tv_create = 2131231175;
    public static final int tv_delete_page = 2131231176;
    public static final int tv_export_pdf = 2131231177;
    public static final int tv_export_png = 2131231178;
    public static final int tv_float_close = 2131231179;
    public static final int tv_float_record = 2131231180;
    public static final int tv_menu_add_note = 2131231181;
    public static final int tv_name = 2131231182;
    public static final int tv_num = 2131231183;
    public static final int tv_page_name = 2131231184;
    public static final int tv_photo = 2131231185;
    public static final int tv_pm_list = 2131231186;
    public static final int tv_record = 2131231187;
    public static final int tv_thanks = 2131231188;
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
