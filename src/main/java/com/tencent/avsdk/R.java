package com.tencent.avsdk;

public final class R {

    public static final class anim {
        public static final int mystop = 2131034127;
        public static final int stop = 2131034131;
        
        public static final int qav_function_dismiss = 2131034128;
    	public static final int qav_function_show = 2131034129;
    	public static final int qav_member_click_animition = 2131034130;
    }

    public static final class array {

		public static final int qq_list = 2131558411;
		
		public static final int openid_list = 2131558406;
    	public static final int openkey_list = 2131558407;

    }

    public static final class attr {
        public static final int loading_color = 2130772240;
        public static final int loading_speed = 2130772242;
        public static final int loading_width = 2130772239;
        public static final int shadow_position = 2130772241;

    }

    public static final class color {
        public static final int btn_logout_normal = 2131623963;
        public static final int transparent = 2131624127;
        public static final int common_bottom_bar_selected_bg = 2131624014;
        public static final int top_bar = 2131624126;

        public static final int skin_aio_send_button = 2131624178;

        public static final int root_common = 2131624090;

        public static final int bottom_bar_normal_bg = 2131623954;

        public static final int white = 2131624144;

        public static final int gray_normal = 2131624030;
        public static final int ok_btn_color = 2131624071;

        public static final int chat_input_shadow_color = 2131624007;
        public static final int skin_input = 2131624183;
        public static final int skin_chat_buble_mine = 2131624182;
        public static final int skin_chat_buble = 2131624179;
        public static final int btn_register_normal = 2131623967;
        public static final int btn_register_pressed = 2131623968;
        public static final int skin_chat_buble_link = 2131624180;
        public static final int skin_chat_buble_link_mine = 2131624181;
        public static final int btn_logout_pressed = 2131623964;
        public static final int rotate_loading_color = 2131624091;
        public static final int tencent_tls_ui_txt_color = 2131624186;
        
        /*
         * common color
         */
        public static final int common_normal = 2131624016;
        public static final int common_pressed = 2131624017;
        
        public static final int common_bottom_bar_normal_bg = 2131624013;
        public static final int common_botton_bar_blue = 2131624015;
    }

    public static final class drawable {
        public static final int defaultpic = 2130837721;

        public static final int wait_accept_friend = 2130838049;

        public static final int bottom_bar = 2130837669;
        public static final int back_click = 2130837595;
        public static final int main_bottom_bg1 = 2130837932;
        public static final int group_more = 2130837734;
        public static final int new_friend11 = 2130837941;
        public static final int dialog_bg = 2130837725;
        public static final int checkbox_selected_press = 2130837713;
        public static final int checkbox_unselect = 2130837714;
        public static final int trans = 2130838051;

        public static final int sc_bg_friendsavatar_press = 2130838012;
        public static final int myheader_bg = 2130837940;

        public static final int recording_hint_bg = 2130837995;
        public static final int checkbox_selected = 2130837712;

        public static final int checkbox_unselect_press = 2130837715;

        public static final int h001 = 2130837735;

        public static final int back_click_pressed = 2130837596;
        public static final int group = 2130837732;

        public static final int skin_aio_ptt_action_l_1 = 2130838019;
        public static final int skin_aio_ptt_action_l_2 = 2130838020;
        public static final int skin_aio_ptt_action_l_3 = 2130838021;
        public static final int skin_aio_ptt_action_r_1 = 2130838022;
        public static final int skin_aio_ptt_action_r_2 = 2130838023;
        public static final int skin_aio_ptt_action_r_3 = 2130838024;

        public static final int cm_blue_check_checked = 2130837717;
        public static final int cm_blue_check_uncheck = 2130837718;

        public static final int ico_qav_voice_1 = 2130837879;
        public static final int ico_qav_video_1 = 2130837877;
        public static final int ico_qav_change_camer = 2130837875;

        public static final int ico_qav_voice_2 = 2130837880;
        public static final int ico_qav_video_2 = 2130837878;
        public static final int ico_qav_default_doctor = 2130837876;
        public static final int bg_video_trans = 2130837660;

        public static final int qav_gaudio_share_movie_press = 2130837978;
        public static final int qav_btn_icon_handfree_open_high = 2130837968;
        public static final int qav_btn_icon_mute_disable = 2130837970;
        public static final int qav_btn_icon_mute_press = 2130837972;
        public static final int qav_gaudio_indicator_selector = 2130837977;
        public static final int qav_more_members_press = 2130837988;
        public static final int qav_btn_icon_camera_close = 2130837962;
        public static final int qav_btn_handfree_high = 2130837957;
        public static final int qav_btn_accept_audio = 2130837947;
        public static final int qav_btn_icon_handfree_press_high = 2130837969;
        public static final int qav_btn_icon_camera_open = 2130837964;
        public static final int qav_btn_camera_new = 2130837956;
        public static final int qav_btn_icon_camera_disable = 2130837963;

        public static final int qav_btn_accept_video_normal = 2130837953;
        public static final int qav_share_movie = 2130837990;
        public static final int qav_btn_icon_handfree_disable = 2130837967;
        public static final int qav_btn_icon_camera_press = 2130837965;
        public static final int qav_gvideo_speaking = 2130837983;
        public static final int qav_btn_icon_handfree_close_high = 2130837966;
        public static final int qav_btn_accept_audio_press = 2130837950;
        public static final int qav_btn_accept_audio_normal = 2130837949;
        public static final int qav_btn_hangup_disable = 2130837959;

        public static final int qav_btn_accept_audio_disable = 2130837948;
        public static final int qav_members_indicator_current = 2130837985;
        public static final int qav_gvideo_screen_pressed = 2130837982;
        public static final int qav_btn_icon_mute_select = 2130837973;
        public static final int qav_btn_icon_mute_normal = 2130837971;
        public static final int qav_btn_hangup = 2130837958;
        public static final int qav_btn_accept_video = 2130837951;
        public static final int qav_btn_accept_video_disable = 2130837952;
        public static final int qav_gvideo_camera_pressed = 2130837980;
        public static final int qav_gaudio_bg = 2130837976;
        public static final int qav_btn_accept_video_press = 2130837954;

        public static final int qav_btn_hangup_press = 2130837961;

        public static final int qav_btn_camera = 2130837955;
        public static final int qav_btn_hangup_normal = 2130837960;
        public static final int qav_btn_mute = 2130837974;
        public static final int qav_video = 2130837994;

        public static final int qav_share_movie_select = 2130837992;

        public static final int qav_share_movie_press = 2130837991;
        public static final int qav_members_indicator = 2130837984;
        public static final int qav_more_members_normal = 2130837987;
        public static final int qav_share_screen = 2130837993;

        public static final int qav_gvideo_camera_normal = 2130837979;
        public static final int qav_gvideo_screen_normal = 2130837981;
        public static final int qav_more_members_item = 2130837986;
        public static final int qav_camera_press = 2130837975;
        public static final int qav_screen_press = 2130837989;

        public static final int ico_video_loading = 2130837920;

    }

    public static final class dimen {

        public static final int textSizeS4 = 2131296584;
        public static final int textSizeS2 = 2131296582;
        public static final int textSizeS3 = 2131296583;
        public static final int textSizeS1 = 2131296581;
        public static final int textSizeS6 = 2131296586;
        public static final int textSizeS7 = 2131296587;

        public static final int activity_horizontal_margin = 2131296274;
        public static final int activity_vertical_margin = 2131296330;
        
        public static final int top_bar = 2131296595;

        public static final int btn_height = 2131296376;

        public static final int btn_padding_left = 2131296377;
        public static final int btn_padding_right = 2131296378;
        public static final int btn_back_padding_left = 2131296374;
        public static final int btn_back_padding_right = 2131296375;

        public static final int popup_win_height = 2131296501;

        public static final int textSizeS5 = 2131296585;
        public static final int tip_layout_padding = 2131296592;

        public static final int audio_icon_top = 2131296370;

        public static final int audio_actionsheet_height = 2131296364;

        public static final int qav_notification_icon = 2131296561;
        public static final int audio_tip_margin = 2131296371;
        public static final int audio_friend_img_border = 2131296368;
        public static final int audio_friend_border_margin_top = 2131296365;
        public static final int audio_friend_imgW = 2131296367;
        public static final int audio_friend_imgH = 2131296366;

        public static final int audio_friend_infoH = 2131296369;
        public static final int qav_waiting_tip_margin_top = 2131296570;
        public static final int qav_waiting_tip_margin_top_small = 2131296572;

        public static final int qav_waiting_tip_margin_top_two_line = 2131296573;
        public static final int qav_waiting_tip_margin_top_one_line = 2131296571;
        public static final int qav_title_margin_top = 2131296567;
        public static final int qav_title_bar_height = 2131296566;
        public static final int qav_tips_margintop_ldpi = 2131296565;

        public static final int qav_tips_margintop = 2131296564;
        public static final int qav_ring_margintop = 2131296562;
        public static final int video_small_view_height = 2131296606;
        public static final int qav_info_name_margintop = 2131296549;
        public static final int qav_info_margintop_ldpi = 2131296547;

        public static final int qav_info_margintop = 2131296546;
        public static final int qav_bottombar_normal_margin = 2131296512;
        public static final int qav_bottombar_mid_trans = 2131296511;
        public static final int qav_bottombar_height = 2131296506;
        public static final int qav_bottombar_btn_width = 2131296505;

        public static final int qav_bottombar_btn_height = 2131296504;
        public static final int qav_bottombar_bg_height = 2131296503;

        public static final int nav_padding_top = 2131296488;
        public static final int nav_height = 2131296487;
        public static final int nav_btn_text_size = 2131296486;

        public static final int nav_btn_height = 2131296485;
        public static final int margin_chat_activity = 2131296463;
        public static final int gaudio_dialog_btn_margin_top = 2131296411;

        public static final int gaudio_dialog_textsize = 2131296414;
        public static final int gaudio_dialog_height_gprs = 2131296413;
        public static final int gaudio_dialog_height = 2131296412;
        public static final int video_title_default_width = 2131296612;
        public static final int video_smallview_move_thresholdX = 2131296610;

        public static final int video_smallview_move_thresholdY = 2131296611;
        public static final int video_small_view_width = 2131296609;
        public static final int video_small_view_offsetX = 2131296607;
        public static final int video_small_view_offsetY = 2131296608;
        public static final int video_small_mute_margin = 2131296604;
        public static final int video_msgbox_offsetY = 2131296603;

        public static final int video_msgbox_offsetX = 2131296602;
        public static final int video_msgbox_offset = 2131296601;
        public static final int video_top_toolbar_margin = 2131296613;
        public static final int video_small_video_margin = 2131296605;

        public static final int video_lock_margin = 2131296600;
        public static final int video_bottom_toolbar_margin = 2131296599;
        public static final int qq_aio_send_btn_height = 2131296575;
        public static final int qq_aio_record_dialog_height = 2131296574;

        public static final int gaudio_name_maxwidth_title = 2131296423;

        public static final int gaudio_name_maxwidth_inviter = 2131296422;
        public static final int gaudio_name_maxwidth_dialog = 2131296421;
        public static final int gaudio_name_maxwidth = 2131296420;
        public static final int gaudio_lock_textsize = 2131296419;
        public static final int gaudio_lock_maxwidth = 2131296418;
        public static final int gaudio_list_name_maxwidth = 2131296417;

        public static final int gaudio_grid_margin = 2131296416;
        public static final int gaudio_bigname_maxwidth = 2131296410;
        public static final int multi_audio_item_faceH = 2131296480;
        public static final int multi_audio_item_faceW = 2131296481;
        public static final int multi_video_name_max_width = 2131296484;

        public static final int multi_video_item_faceH = 2131296482;
        public static final int multi_video_item_faceW = 2131296483;

        public static final int qav_double_video_friend_imgW = 2131296519;
        public static final int qav_waiting_text_max_width = 2131296569;
        public static final int qav_grid_view_item_width_video = 2131296545;
        public static final int qav_grid_view_item_width_audio = 2131296544;
        public static final int qav_bubbble_icon_ratio_ex = 2131296517;
        public static final int qav_bubbble_icon_ratio = 2131296516;

        public static final int qav_double_friend_imgW = 2131296518;
        public static final int qav_smartbar_height = 2131296563;
        public static final int gaudio_speaking_margin = 2131296428;
        public static final int gaudio_speaking_width = 2131296429;

        public static final int qav_accept_video_margin_top = 2131296502;

        public static final int qav_info_margintop_video = 2131296548;
        public static final int qav_lock_right_edge = 2131296555;
        public static final int qav_lock_margin = 2131296554;
        public static final int qav_lock_left_margin = 2131296553;
        public static final int qav_lock_bg_w = 2131296552;
        public static final int qav_net_tip_margin_top_small = 2131296560;
        public static final int qav_msg_text_max_width = 2131296557;
        public static final int qav_msg_name_max_width = 2131296556;
        public static final int qav_multi_video_friend_item_width = 2131296558;
        public static final int qav_bottomlayer_margin = 2131296515;
        public static final int qav_bottombar_spacing = 2131296514;
        public static final int qav_bottombar_right_trans = 2131296513;
        public static final int qav_bottombar_margin_for_ivr = 2131296510;

        public static final int qav_bottombar_margin = 2131296509;
        public static final int qav_bottombar_left_trans = 2131296508;
        public static final int qav_bottombar_icon_spacing = 2131296507;

        public static final int qav_gaudio_grid_icon_width = 2131296521;

        public static final int qav_invite_btn_trans = 2131296551;
        public static final int qav_invite_btn_right_margin = 2131296550;

        public static final int qav_gaudio_grid_item_width = 2131296522;
        public static final int qav_titlebar_height = 2131296568;
        public static final int qav_gaudio_grid_margin_top_nor = 2131296524;
        public static final int qav_gaudio_grid_margin_top_sig = 2131296525;
        public static final int qav_gaudio_grid_margin_members_top = 2131296523;

        public static final int qav_gaudio_grid_margin_top_waiting = 2131296526;
        public static final int qav_gaudio_grid_height = 2131296520;
        public static final int qav_gaudio_grid_net_tip_margin_top_one_line = 2131296527;
        public static final int qav_gaudio_grid_net_tip_margin_top_two_line = 2131296528;

        public static final int gaudio_spacing_320 = 2131296427;
        public static final int gaudio_spacing = 2131296426;

        public static final int gaudio_padding = 2131296424;

        public static final int qav_net_tip_margin_top = 2131296559;

        public static final int gaudio_tips_name_maxwidth = 2131296430;
        public static final int gaudio_dialog_width = 2131296415;
        public static final int qav_gaudio_msg_text_width = 2131296540;
        public static final int qav_gaudio_members_container_two_line = 2131296535;

        public static final int qav_gaudio_members_container_one_line = 2131296534;
        public static final int qav_gaudio_members_holder_height_one_line = 2131296536;
        public static final int qav_gaudio_members_holder_height_two_line = 2131296537;
        public static final int qav_gaudio_members_holder_margin_top_large = 2131296538;
        public static final int qav_gaudio_members_holder_margin_top_small = 2131296539;
        public static final int aio_padding_right = 2131296348;

        public static final int qav_gaudio_indicate_margin_top_two_line = 2131296530;
        public static final int qav_gaudio_indicate_margin_top_one_line = 2131296529;
        public static final int qav_gaudio_indicator_top = 2131296531;

        public static final int qav_gaudio_member_name_width = 2131296533;
        public static final int qav_gaudio_member_name_margin_top = 2131296532;
        public static final int qav_gaudio_speaking_icon_margin_left = 2131296541;
        public static final int qav_gaudio_speaking_icon_margin_top = 2131296542;
        public static final int qav_gaudio_speaking_icon_width = 2131296543;
        public static final int aio_nickname_with_head = 2131296342;
        public static final int aio_msg_max_width = 2131296341;

        public static final int aio_head_with_head_top = 2131296338;

        public static final int gaudio_request_video_text_size = 2131296425;

        public static final int aio_content_padding = 2131296337;

        public static final int aio_timestamp_padding_top = 2131296362;
        public static final int aio_timestamp_padding_bottom = 2131296361;
        public static final int aio_padding_bottom = 2131296345;
        public static final int aio_padding_bottom_for_last = 2131296346;

        public static final int aio_padding_top = 2131296349;
        public static final int aio_padding_left = 2131296347;

        public static final int aio_bubble_margin_top_fix = 2131296331;
        public static final int aio_bubble_padding_align_error = 2131296332;
        public static final int aio_bubble_padding_align_head = 2131296333;
        public static final int aio_bubble_padding_bottom = 2131296334;
        public static final int aio_bubble_padding_top = 2131296335;
        public static final int aio_bubble_with_head = 2131296336;
        public static final int aio_margin_top_fix = 2131296339;
        public static final int aio_msg_content_distance = 2131296340;
        public static final int aio_nickname_with_timestamp_padding_bottom = 2131296343;
        public static final int aio_nickname_with_timestamp_padding_top = 2131296344;
        public static final int aio_ptt_icon_padding_top = 2131296350;
        public static final int aio_share_padding = 2131296351;
        public static final int aio_text_padding_align_error = 2131296352;
        public static final int aio_text_padding_align_head = 2131296353;
        public static final int aio_text_padding_bottom = 2131296354;
        public static final int aio_text_padding_top = 2131296355;
        public static final int aio_text_size_extra_large = 2131296356;
        public static final int aio_text_size_large = 2131296357;
        public static final int aio_text_size_middle = 2131296358;
        public static final int aio_text_size_small = 2131296359;
        public static final int aio_text_size_small_stable = 2131296360;

    }

    public static final class id {
        public static final int av_video_glview;
        public static final int av_video_layer_ui;
        public static final int layout_wait_doctor;

        public static final int pb_rotate_loading;
        public static final int qav_bottom_bar;

        public static final int qav_bottombar_bottomlayer;
        public static final int qav_bottombar_camera;
        public static final int qav_bottombar_enable_ex;
        public static final int qav_bottombar_enable_user_rend;
        public static final int qav_bottombar_handfree;
        public static final int qav_bottombar_hangup;
        public static final int qav_bottombar_mute;

        public static final int qav_bottombar_switchcamera;
        public static final int qav_bottombar_toplayer;
        public static final int qav_bottombar_video_stream_operation;

        public static final int qav_gaudio_face;
        public static final int qav_gaudio_face_cover;
        public static final int qav_gaudio_gridlayout;
        public static final int qav_gaudio_name;

        public static final int qav_gaudio_speaking_icon;
        public static final int qav_main_ui;
        public static final int qav_members_container;
        public static final int qav_members_pagers_indicator;

        public static final int qav_show_tips;

        public static final int qav_tips_msg;

        public static final int dialog_loading_img;
        public static final int tv_dialog_loading;

        public static final int tv_header_title;
        public static final int layout_doctor_header;

        public static final int qav_wait_doctor_header_title;
        public static final int qav_wait_doctor_name;
        public static final int qav_wait_doctor_status;

        public static final int qav_wait_doctor_header;

        static {
            av_video_layer_ui = 2131689657;

            qav_gaudio_gridlayout = 2131689661;

            av_video_glview = 2131690160;

            qav_bottombar_video_stream_operation = 2131690148;

            qav_bottombar_toplayer = 2131690144;

            dialog_loading_img = 2131689697;

            qav_members_container = 2131690158;
            qav_members_pagers_indicator = 2131690159;

            qav_bottombar_bottomlayer = 2131690151;

            qav_bottombar_switchcamera = 2131690153;

            qav_gaudio_face = 2131690154;
            qav_bottombar_handfree = 2131690147;

            qav_bottombar_enable_ex = 2131690149;
            qav_bottombar_enable_user_rend = 2131690150;
            qav_bottombar_mute = 2131690146;

            qav_bottombar_hangup = 2131690152;

            qav_gaudio_speaking_icon = 2131690157;
            qav_gaudio_name = 2131690156;

            qav_show_tips = 2131689660;
            qav_tips_msg = 2131689659;

            qav_gaudio_face_cover = 2131690155;

            pb_rotate_loading = 2131689698;
            layout_wait_doctor = 2131689858;

            qav_wait_doctor_status = 2131689860;

            layout_doctor_header = 2131689855;
            qav_wait_doctor_header_title = 2131689857;
            qav_wait_doctor_name = 2131689859;

            qav_wait_doctor_header = 2131689856;

            qav_main_ui = 2131689656;
            tv_header_title = 2131689662;

            tv_dialog_loading = 2131689691;

            qav_bottom_bar = 2131689658;

            qav_bottombar_camera = 2131690145;

        }
    }

    public static final class layout {
        public static final int qav_bottom_bar;
        public static final int qav_bottom_bar_new;
        public static final int av_activity;
        public static final int qav_multi_video_members_control_ui;

        public static final int qav_gaudio_item;
        public static final int qav_video_layer_ui;
        public static final int layout_doctor_enter;
        public static final int dialog_video_loading;

        static {
            qav_bottom_bar = 2130968823;
            qav_bottom_bar_new = 2130968824;
            av_activity = 2130968628;
            qav_multi_video_members_control_ui = 2130968826;
            qav_gaudio_item = 2130968825;
            qav_video_layer_ui = 2130968827;
            layout_doctor_enter = 2130968693;
            dialog_video_loading = 2130968639;
        }
    }

    public static final class string {
    	public static final int error_code_prefix = 2131231099;
        
        public static final int action_settings = 2131230791;

        public static final int appid_prefix = 2131230838;
        public static final int uid_prefix = 2131231604;
        public static final int openid_prefix = 2131231239;
        public static final int openkey_prefix = 2131231240;
        
        public static final int qq_prefix = 2131231297;
        public static final int login_prefix = 2131231177;

        public static final int account = 2131230786;
        public static final int login = 2131231174;
        public static final int qav_login_fail = 2131231296;
        public static final int create_room_failed = 2131230958;
        public static final int close_room_failed = 2131230943;

        public static final int me = 2131231209;

        public static final int at_login = 2131230842;
        public static final int at_logout = 2131230843;
        public static final int at_create_room = 2131230841;
        public static final int at_close_room = 2131230839;
        public static final int at_close_room_1 = 2131230840;
        public static final int at_on_camera = 2131230846;
        public static final int at_off_camera = 2131230844;
        public static final int at_switch_back_camera = 2131230848;
        public static final int at_switch_front_camera = 2131230849;
        public static final int at_on_external_capture = 2131230847;
        public static final int at_off_external_capture = 2131230845;

        public static final int on_camera_failed = 2131231237;
        public static final int off_camera_failed = 2131231235;
        public static final int switch_back_camera_failed = 2131231364;
        public static final int switch_front_camera_failed = 2131231365;
        public static final int on_external_capture_failed = 2131231238;
        public static final int off_external_capture_failed = 2131231236;

        public static final int audio_open_camera_acc_txt = 2131230853;
        public static final int audio_close_camera_acc_txt = 2131230850;
        public static final int audio_close_mic_acc_txt = 2131230851;
        public static final int audio_disable_camera_acc_txt = 2131230852;

        public static final int avendpoint_is_null = 2131230856;

        public static final int gvideo_speaking_acc_txt = 2131231134;
        public static final int gvideo_play_video_acc_txt = 2131231131;
        public static final int gvideo_play_screen_acc_txt = 2131231130;
        public static final int gvideo_request_video_acc_txt = 2131231133;
        public static final int gvideo_request_screen_acc_txt = 2131231132;

        public static final int video_open_external_acc_txt = 2131231797;
        public static final int video_close_external_acc_txt = 2131231791;

        public static final int mic = 2131231211;
        public static final int camera_summary = 2131230882;
        public static final int mic_summary = 2131231212;
        public static final int handfree_summary = 2131231135;
        public static final int video_handfree = 2131231796;

        public static final int gaudio_close_mic_acc_txt = 2131231108;
        public static final int gaudio_open_mic_acc_txt = 2131231110;
        public static final int gaudio_hangup_acc_txt = 2131231109;
        public static final int gaudio_switch_camera_back_acc_txt = 2131231111;
        public static final int gaudio_switch_camera_front_acc_txt = 2131231112;
        public static final int audio_switch_to_speaker_mode_acc_txt = 2131230855;
        public static final int audio_switch_to_headset_mode_acc_txt = 2131230854;

        public static final int move_up_to_cancel = 2131231213;
        public static final int notify_appid_empty = 2131231231;
        public static final int notify_uid_empty = 2131231234;
        public static final int notify_network_error = 2131231232;
        public static final int notify_no_network = 2131231233;
        public static final int login_failed = 2131231176;

        public static final int recent = 2131231298;

        public static final int contacts = 2131230948;

        public static final int yuv_high = 2131231812;
        public static final int yuv_wide = 2131231813;
        public static final int video_wait_status_2 = 2131231799;
        public static final int video_avactivity = 2131231787;

        public static final int btn_go_register = 2131230874;

        public static final int interface_initialization = 2131231171;
        public static final int notestenv = 2131231230;
        public static final int testenv = 2131231400;

        public static final int password = 2131231243;
        public static final int app_name = 2131230828;
        public static final int hello_world = 2131231139;

        public static final int menu = 2131231210;
        public static final int not_connect_to_server = 2131231227;

        public static final int uid_add = 2131231603;
        public static final int create_room = 2131230957;
        public static final int text_delivered_msg = 2131231401;
        public static final int not_default_appid = 2131231228;
        public static final int room_prefix = 2131231301;
        public static final int empty_text = 2131231004;
        public static final int default_room = 2131230967;

        public static final int cant_find_pictures = 2131230884;
        public static final int File_does_not_exist = 2131230763;

        public static final int video_camera_txt = 2131231789;
        public static final int video_close_video = 2131231793;
        public static final int video_switch_camera = 2131231798;
        public static final int video_closemic = 2131231794;
        public static final int video_close_remote_video_acc_txt = 2131231792;
        public static final int video_call_phonenum = 2131231788;


        public static final int video_wait_status_3 = 2131231800;
        public static final int qav_im_error = 2131231295;
        public static final int im_create_room_fail = 2131231168;

        public static final int setting = 2131231318;
        public static final int str_back = 2131231330;
        public static final int start_recording_video = 2131231328;
        public static final int stop_recording_video = 2131231329;


        public static final int tips_show = 2131231446;
        public static final int tips_close = 2131231445;

        public static final int confirm_password = 2131230946;

        public static final int im_dialog_loading = 2131231169;
        public static final int tencent_dialog_loading = 2131231399;

        public static final int action_add = 2131230787;

        public static final int input_file_path = 2131231170;
        
        
        public static final int video_wait_status_doctor = 2131231801;
        public static final int video_wait_status_patient = 2131231802;
        public static final int video_change_header = 2131231790;
        
        
        public static final int action_output_set = 2131230790;
        public static final int action_input_set = 2131230789;
        public static final int btn_login = 2131230875;
        public static final int btn_register = 2131230876;
        public static final int select = 2131231316;

        public static final int output_file_path = 2131231242;
        public static final int button_pushtotalk = 2131230880;

        public static final int button_send = 2131230881;

        public static final int qav_gaudio_waiting_text = 2131231294;
        public static final int video_dialog_loading = 2131231795;

    }

    public static final class style {
        public static final int Icon = 2131427548;
        public static final int Transparent = 2131427654;
    }

    public static final class styleable {
        public static final int RotateLoading_loading_width = 0;
        public static final int RotateLoading_loading_color = 1;
        public static final int RotateLoading_shadow_position = 2;
        public static final int RotateLoading_loading_speed = 3;
        /**
         * Attributes that can be used with a RotateLoading.
         *
         * @see #RotateLoading_loading_color
         * @see #RotateLoading_loading_speed
         * @see #RotateLoading_loading_width
         * @see #RotateLoading_shadow_position
         */
        public static final int[] RotateLoading = {2130772239,
                2130772240, 2130772241, 2130772242};

    }

    public static final class xml {
    	public static final int preferences  = 2131099648;
    }
}
