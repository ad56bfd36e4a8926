package miveren.hlibs;

import androidx.annotation.ArrayRes;
import androidx.annotation.AttrRes;
import androidx.annotation.ColorRes;
import androidx.annotation.DimenRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.MenuRes;
import androidx.annotation.StringRes;
import androidx.annotation.StyleRes;
import androidx.annotation.XmlRes;

public final class R {
    private R() {}

    public static final class array {
        private array() {}

        @ArrayRes
        public static int language_code = 2130903041;
        @ArrayRes
        public static int language_entries = 2130903042;
    }

    public static final class attr {
        private attr() {}

        @AttrRes
        public static int src = 2130969653;
        @AttrRes
        public static int text = 2130969740;
    }

    public static final class color {
        private color() {}

        @ColorRes
        public static int hn_colorAccent = 2131099742;
        @ColorRes
        public static int hn_colorPrimary = 2131099743;
        @ColorRes
        public static int hn_colorPrimaryDark = 2131099744;
        @ColorRes
        public static int hn_windowsBackgroudDark = 2131099745;
        @ColorRes
        public static int hn_windowsBackgroudLight = 2131099746;
    }

    public static final class dimen {
        private dimen() {}

        @DimenRes
        public static int activity_horizontal_margin = 2131165265;
        @DimenRes
        public static int activity_vertical_margin = 2131165266;
        @DimenRes
        public static int app_large_margin = 2131165267;
        @DimenRes
        public static int app_medium_margin = 2131165268;
        @DimenRes
        public static int app_small_margin = 2131165269;
        @DimenRes
        public static int app_super_small_margin = 2131165270;
        @DimenRes
        public static int dimen_large = 2131165332;
        @DimenRes
        public static int dimen_large_corner = 2131165333;
        @DimenRes
        public static int dimen_medium = 2131165334;
        @DimenRes
        public static int dimen_small = 2131165335;
        @DimenRes
        public static int dimen_super_large = 2131165336;
        @DimenRes
        public static int dimen_super_small = 2131165337;
        @DimenRes
        public static int dimen_toolbar_margin_bottom = 2131165338;
        @DimenRes
        public static int hn_default_margin = 2131165352;
        @DimenRes
        public static int hn_default_padding = 2131165353;
    }

    public static final class drawable {
        private drawable() {}

        @DrawableRes
        public static int baseline_update = 2131230843;
        @DrawableRes
        public static int hn_ic_autorenew = 2131230857;
        @DrawableRes
        public static int hn_ic_email = 2131230858;
        @DrawableRes
        public static int hn_ic_info = 2131230859;
        @DrawableRes
        public static int hn_ic_message = 2131230860;
        @DrawableRes
        public static int hn_telegram = 2131230861;
        @DrawableRes
        public static int hnlibs_ic_add_box = 2131230862;
        @DrawableRes
        public static int hnlibs_ic_add_location = 2131230863;
        @DrawableRes
        public static int hnlibs_ic_clear = 2131230864;
        @DrawableRes
        public static int hnlibs_ic_delete = 2131230865;
        @DrawableRes
        public static int hnlibs_ic_my_location = 2131230866;
        @DrawableRes
        public static int hnlibs_ic_refresh = 2131230867;
        @DrawableRes
        public static int ic_account_box = 2131230868;
        @DrawableRes
        public static int ic_baseline_system_update_24 = 2131230872;
        @DrawableRes
        public static int ic_bubble = 2131230873;
        @DrawableRes
        public static int ic_bug = 2131230874;
        @DrawableRes
        public static int ic_chevron_left = 2131230875;
        @DrawableRes
        public static int ic_flag_us = 2131230878;
        @DrawableRes
        public static int ic_flag_vi = 2131230879;
        @DrawableRes
        public static int ic_hbug_report = 2131230880;
        @DrawableRes
        public static int ic_image_holder = 2131230881;
        @DrawableRes
        public static int ic_language = 2131230883;
        @DrawableRes
        public static int ic_lock = 2131230885;
        @DrawableRes
        public static int ic_open = 2131230893;
        @DrawableRes
        public static int ic_pageview = 2131230894;
        @DrawableRes
        public static int ic_phone = 2131230895;
        @DrawableRes
        public static int ic_share = 2131230898;
        @DrawableRes
        public static int ic_smartphone = 2131230899;
        @DrawableRes
        public static int ico_back = 2131230900;
    }

    public static final class id {
        private id() {}

        @IdRes
        public static int app_bar = 2131296341;
        @IdRes
        public static int btnCancel = 2131296361;
        @IdRes
        public static int btnClose = 2131296362;
        @IdRes
        public static int btnOtherSettings = 2131296363;
        @IdRes
        public static int btnSkipt = 2131296364;
        @IdRes
        public static int btnUpdate = 2131296365;
        @IdRes
        public static int btn_fab = 2131296366;
        @IdRes
        public static int btn_install_myplaces = 2131296367;
        @IdRes
        public static int buttonLoadloc = 2131296368;
        @IdRes
        public static int buttonSave = 2131296370;
        @IdRes
        public static int card_view = 2131296380;
        @IdRes
        public static int card_warning = 2131296381;
        @IdRes
        public static int chipGroup = 2131296395;
        @IdRes
        public static int drawer_layout = 2131296450;
        @IdRes
        public static int editText = 2131296457;
        @IdRes
        public static int hnRvListDevices = 2131296499;
        @IdRes
        public static int hn_activity_charactor_picker = 2131296500;
        @IdRes
        public static int hn_block_change_location = 2131296501;
        @IdRes
        public static int hn_btnChangeLocation = 2131296502;
        @IdRes
        public static int hn_editext_address = 2131296503;
        @IdRes
        public static int hn_editext_label = 2131296504;
        @IdRes
        public static int hn_editext_latitude = 2131296505;
        @IdRes
        public static int hn_editext_longitude = 2131296506;
        @IdRes
        public static int hn_image_view = 2131296507;
        @IdRes
        public static int hn_rcvListWifi = 2131296508;
        @IdRes
        public static int hn_rd_picked = 2131296509;
        @IdRes
        public static int hn_recyleview_listsave_location = 2131296510;
        @IdRes
        public static int hn_rv_list_storages = 2131296511;
        @IdRes
        public static int hn_textview_loading = 2131296512;
        @IdRes
        public static int hn_textview_loading_warnning = 2131296513;
        @IdRes
        public static int hn_tv_path = 2131296514;
        @IdRes
        public static int hn_tv_title = 2131296515;
        @IdRes
        public static int hnlibs_btnAddMoreLocation = 2131296516;
        @IdRes
        public static int hnlibs_btnGetlocation = 2131296517;
        @IdRes
        public static int htextview_changes = 2131296522;
        @IdRes
        public static int imageViewIcon = 2131296531;
        @IdRes
        public static int layout = 2131296546;
        @IdRes
        public static int mnInstallOpenID = 2131296591;
        @IdRes
        public static int mn_clear = 2131296592;
        @IdRes
        public static int mn_share = 2131296593;
        @IdRes
        public static int progressBar = 2131296671;
        @IdRes
        public static int rcListFiles = 2131296676;
        @IdRes
        public static int sw_autotheme = 2131296772;
        @IdRes
        public static int sw_darktheme = 2131296773;
        @IdRes
        public static int text = 2131296789;
        @IdRes
        public static int textDesc = 2131296791;
        @IdRes
        public static int textField = 2131296793;
        @IdRes
        public static int textView = 2131296798;
        @IdRes
        public static int textView1 = 2131296799;
        @IdRes
        public static int textView11 = 2131296800;
        @IdRes
        public static int textView14 = 2131296801;
        @IdRes
        public static int textViewAddress = 2131296803;
        @IdRes
        public static int textViewDesc = 2131296804;
        @IdRes
        public static int textViewLabel = 2131296805;
        @IdRes
        public static int textViewShowMoreQuote = 2131296806;
        @IdRes
        public static int text_number = 2131296811;
        @IdRes
        public static int toolbar = 2131296827;
        @IdRes
        public static int txtSize = 2131296839;
        @IdRes
        public static int txtdefpath = 2131296840;
        @IdRes
        public static int webview = 2131296855;
    }

    public static final class layout {
        private layout() {}

        @LayoutRes
        public static int appbar = 2131492895;
        @LayoutRes
        public static int appbar_back = 2131492896;
        @LayoutRes
        public static int hchanges = 2131492917;
        @LayoutRes
        public static int hn_activity_charactor_picker = 2131492918;
        @LayoutRes
        public static int hn_activity_crash_viewer = 2131492919;
        @LayoutRes
        public static int hn_add_custom_location = 2131492920;
        @LayoutRes
        public static int hn_bt_devices = 2131492921;
        @LayoutRes
        public static int hn_content_wifi_selector = 2131492922;
        @LayoutRes
        public static int hn_dialog_download = 2131492923;
        @LayoutRes
        public static int hn_dialog_facebook_login = 2131492924;
        @LayoutRes
        public static int hn_dialog_getupdate = 2131492925;
        @LayoutRes
        public static int hn_dialog_settings = 2131492926;
        @LayoutRes
        public static int hn_file_selector = 2131492927;
        @LayoutRes
        public static int hn_item_list_storage = 2131492928;
        @LayoutRes
        public static int hn_item_location_view = 2131492929;
        @LayoutRes
        public static int hn_item_one_input = 2131492930;
        @LayoutRes
        public static int hn_item_one_input_password = 2131492931;
        @LayoutRes
        public static int hn_lazy_backable_activity = 2131492932;
        @LayoutRes
        public static int hn_lazy_cardview = 2131492933;
        @LayoutRes
        public static int hn_lazy_content = 2131492934;
        @LayoutRes
        public static int hn_lazy_item_bt_list = 2131492935;
        @LayoutRes
        public static int hn_lazy_item_list = 2131492936;
        @LayoutRes
        public static int hn_lazy_view1 = 2131492937;
        @LayoutRes
        public static int hn_loading = 2131492938;
        @LayoutRes
        public static int hn_location_picker_dialog = 2131492939;
        @LayoutRes
        public static int hn_progress_bar = 2131492940;
        @LayoutRes
        public static int hn_setting_templates = 2131492941;
        @LayoutRes
        public static int hn_sheet_database_fail = 2131492942;
        @LayoutRes
        public static int hn_storage_picker = 2131492943;
        @LayoutRes
        public static int hn_toolbar = 2131492944;
        @LayoutRes
        public static int hn_toolbar_padding = 2131492945;
        @LayoutRes
        public static int hn_toolbar_transparent = 2131492946;
        @LayoutRes
        public static int hn_web_activity = 2131492947;
        @LayoutRes
        public static int hn_wifi_list = 2131492948;
        @LayoutRes
        public static int hsiderbarbutton = 2131492949;
        @LayoutRes
        public static int item_share_profit = 2131492954;
        @LayoutRes
        public static int layout_dialog_number_picker = 2131492955;
        @LayoutRes
        public static int layout_fab_small = 2131492956;
        @LayoutRes
        public static int modal_select_app_icon = 2131492976;
    }

    public static final class menu {
        private menu() {}

        @MenuRes
        public static int crash_report = 2131623936;
        @MenuRes
        public static int hn_social_setup = 2131623937;
    }

    public static final class mipmap {
        private mipmap() {}

        public static int hn_ic_openid = 2131689472;
    }

    public static final class string {
        private string() {}

        @StringRes
        public static int an_error_when_running = 2131886110;
        @StringRes
        public static int beta_test_desc = 2131886114;
        @StringRes
        public static int black_theme_des = 2131886115;
        @StringRes
        public static int bluetooth_not_enable = 2131886116;
        @StringRes
        public static int bluetooth_pair = 2131886117;
        @StringRes
        public static int bssid = 2131886124;
        @StringRes
        public static int bug_reports = 2131886125;
        @StringRes
        public static int cancel = 2131886126;
        @StringRes
        public static int cat_update = 2131886127;
        @StringRes
        public static int cat_update_sum = 2131886128;
        @StringRes
        public static int change_default_storage_path = 2131886129;
        @StringRes
        public static int clear = 2131886133;
        @StringRes
        public static int close = 2131886135;
        @StringRes
        public static int conf_acra_report = 2131886137;
        @StringRes
        public static int conf_core_lang = 2131886138;
        @StringRes
        public static int conf_core_open_system_select = 2131886139;
        @StringRes
        public static int conf_core_screen_lang = 2131886140;
        @StringRes
        public static int contact_us = 2131886141;
        @StringRes
        public static int core_english = 2131886143;
        @StringRes
        public static int core_follow_system = 2131886144;
        @StringRes
        public static int core_vietnamese = 2131886145;
        @StringRes
        public static int daynigh_desc = 2131886146;
        @StringRes
        public static int featiure_update = 2131886158;
        @StringRes
        public static int from_android_7_0_and_notice = 2131886163;
        @StringRes
        public static int get_update = 2131886164;
        @StringRes
        public static int hconf_acra = 2131886165;
        @StringRes
        public static int help = 2131886168;
        @StringRes
        public static int hn_about = 2131886170;
        @StringRes
        public static int hn_about_app = 2131886171;
        @StringRes
        public static int hn_about_sum = 2131886172;
        @StringRes
        public static int hn_acra = 2131886173;
        @StringRes
        public static int hn_add = 2131886174;
        @StringRes
        public static int hn_address = 2131886175;
        @StringRes
        public static int hn_alpha = 2131886176;
        @StringRes
        public static int hn_alpha_sum = 2131886177;
        @StringRes
        public static int hn_alphawarn = 2131886178;
        @StringRes
        public static int hn_anage_your_places = 2131886179;
        @StringRes
        public static int hn_another_setting = 2131886180;
        @StringRes
        public static int hn_author = 2131886181;
        @StringRes
        public static int hn_author_sum = 2131886182;
        @StringRes
        public static int hn_beta = 2131886183;
        @StringRes
        public static int hn_beta_check = 2131886184;
        @StringRes
        public static int hn_beta_sum = 2131886185;
        @StringRes
        public static int hn_bug_handle = 2131886186;
        @StringRes
        public static int hn_changes = 2131886187;
        @StringRes
        public static int hn_changes_sum = 2131886188;
        @StringRes
        public static int hn_close = 2131886189;
        @StringRes
        public static int hn_download = 2131886190;
        @StringRes
        public static int hn_download_failed = 2131886191;
        @StringRes
        public static int hn_download_file = 2131886192;
        @StringRes
        public static int hn_feedback = 2131886193;
        @StringRes
        public static int hn_feedback_email = 2131886194;
        @StringRes
        public static int hn_feedback_email_sum = 2131886195;
        @StringRes
        public static int hn_feedback_mess = 2131886196;
        @StringRes
        public static int hn_feedback_mess_sum = 2131886197;
        @StringRes
        public static int hn_feedback_tmess = 2131886198;
        @StringRes
        public static int hn_get_loc = 2131886199;
        @StringRes
        public static int hn_get_openid_apps = 2131886200;
        @StringRes
        public static int hn_handle_bug = 2131886201;
        @StringRes
        public static int hn_handle_bug_sum = 2131886202;
        @StringRes
        public static int hn_in_update = 2131886203;
        @StringRes
        public static int hn_in_update_sum = 2131886204;
        @StringRes
        public static int hn_install = 2131886205;
        @StringRes
        public static int hn_install_desc = 2131886206;
        @StringRes
        public static int hn_intenal_storage = 2131886207;
        @StringRes
        public static int hn_label = 2131886208;
        @StringRes
        public static int hn_loading = 2131886209;
        @StringRes
        public static int hn_manage_your_places = 2131886210;
        @StringRes
        public static int hn_may_be_your_sdcard_broken_or_removed_from_phone_insert_it_or_reboot_and_reopen_app = 2131886211;
        @StringRes
        public static int hn_move_file = 2131886212;
        @StringRes
        public static int hn_other_setting = 2131886213;
        @StringRes
        public static int hn_release_sum = 2131886214;
        @StringRes
        public static int hn_reset_settings_and_data = 2131886215;
        @StringRes
        public static int hn_save = 2131886216;
        @StringRes
        public static int hn_select_a_file = 2131886217;
        @StringRes
        public static int hn_select_location = 2131886218;
        @StringRes
        public static int hn_storage = 2131886219;
        @StringRes
        public static int hn_storage_sum = 2131886220;
        @StringRes
        public static int hn_unable_read_last_sdcard_data_what_do_you_want = 2131886221;
        @StringRes
        public static int hn_update_beta_version = 2131886222;
        @StringRes
        public static int hn_version = 2131886223;
        @StringRes
        public static int hnlib_unable_get_loc = 2131886224;
        @StringRes
        public static int hnlibs_no_facebook = 2131886225;
        @StringRes
        public static int hnlibs_tap_open_gps = 2131886226;
        @StringRes
        public static int hnlibs_use_current_location = 2131886227;
        @StringRes
        public static int hnresume = 2131886228;
        @StringRes
        public static int ignore_this_update = 2131886230;
        @StringRes
        public static int install_new_update = 2131886231;
        @StringRes
        public static int install_openid_apps = 2131886232;
        @StringRes
        public static int joint_beta_testing_program = 2131886234;
        @StringRes
        public static int language_sum = 2131886235;
        @StringRes
        public static int languages = 2131886236;
        @StringRes
        public static int lorem_ipsum = 2131886237;
        @StringRes
        public static int more_setting = 2131886275;
        @StringRes
        public static int new_beta = 2131886343;
        @StringRes
        public static int new_update_avaiable = 2131886344;
        @StringRes
        public static int ok = 2131886347;
        @StringRes
        public static int open = 2131886348;
        @StringRes
        public static int privacy = 2131886358;
        @StringRes
        public static int release = 2131886359;
        @StringRes
        public static int select_app_icon = 2131886366;
        @StringRes
        public static int select_default_storage_location = 2131886367;
        @StringRes
        public static int send_bug_report_direct_to_developer = 2131886368;
        @StringRes
        public static int ssid = 2131886371;
        @StringRes
        public static int submit_crash = 2131886374;
        @StringRes
        public static int this_is_default_path_for_backup_storage_data_and_another_cache_data = 2131886376;
        @StringRes
        public static int update = 2131886377;
        @StringRes
        public static int update_avaiable = 2131886378;
        @StringRes
        public static int update_beta = 2131886379;
        @StringRes
        public static int use_black_theme = 2131886380;
        @StringRes
        public static int use_day_night_theme = 2131886381;
        @StringRes
        public static int view_crash = 2131886384;
        @StringRes
        public static int view_crash_sum = 2131886385;
        @StringRes
        public static int with_android_4_3_and_lower_sd_cards_are_not_recommended = 2131886386;
        @StringRes
        public static int yes = 2131886387;
    }

    public static final class style {
        private style() {}

        @StyleRes
        public static int DefaultTheme = 2131951901;
        @StyleRes
        public static int Dialog = 2131951902;
        @StyleRes
        public static int HDark = 2131951903;
        @StyleRes
        public static int HFTheme = 2131951904;
        @StyleRes
        public static int HNTheme = 2131951905;
        @StyleRes
        public static int HNTheme_Base = 2131951906;
        @StyleRes
        public static int HNTheme_Dark = 2131951907;
        @StyleRes
        public static int HNTheme_Dark_Base = 2131951908;
        @StyleRes
        public static int HNTheme_Dialog = 2131951909;
        @StyleRes
        public static int HNTheme_DialogMin_NoActionBar = 2131951911;
        @StyleRes
        public static int HNTheme_Dialog_NoActionBar = 2131951910;
        @StyleRes
        public static int InfinityTheme = 2131951912;
        @StyleRes
        public static int TrueBlack = 2131952389;
        @StyleRes
        public static int hnborderlessButtonStyle = 2131952765;
        @StyleRes
        public static int selectableItemBackground = 2131952766;
    }

    public static final class styleable {
        private styleable() {}

        public static int[] HSiderBarButton = {2130969653, 2130969740};
        public static int HSiderBarButton_src = 0;
        public static int HSiderBarButton_text = 1;
    }

    public static final class xml {
        private xml() {}

        @XmlRes
        public static int file_path = 2132082688;
        @XmlRes
        public static int hn_build_changes = 2132082689;
        @XmlRes
        public static int hn_configure_about = 2132082690;
        @XmlRes
        public static int hn_configure_update = 2132082691;
        @XmlRes
        public static int setting_core_bug_report = 2132082692;
        @XmlRes
        public static int setting_core_classic_languages = 2132082693;
        @XmlRes
        public static int setting_core_languages = 2132082694;
    }
}
