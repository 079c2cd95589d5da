/*
 * Gives each of 320 names a distinct int constant, so other code can refer to a value by name
 * instead of writing out the raw number. Every value has the same upper sixteen bits, 0x7f0d, and
 * the lower sixteen bits count up by exactly one, from 0x0000 to 0x013f, in the order the names
 * appear. The names are sorted as plain character strings, so the list order and the value order
 * always match. There are no methods and no mutable state, so there is no call order to follow:
 * readers only read the static fields.
 */
package net.rennelio.pintureto;

/**
 * Every field is public, static, final and set from a constant expression, so each one is a
 * compile-time constant. Java copies such constants into every class that uses them, so a changed
 * value only takes effect once those classes are recompiled. For the same reason, the fields can
 * be used as case labels in a switch statement.
 */
public final class R$string {
    /**
     * The first entry, with lower half 0x0000. For any field, the value minus 0x7f0d0000 gives its
     * zero-based position in this list. For example, app_name is 0x7f0d0027, which is 39, and it
     * is the fortieth field counting from this one.
     */
    public static final int abandoned_games=0x7f0d0000;
    /**
     * The sixteen abc_ entries take the contiguous range 0x0001 to 0x0010. They sort ahead of
     * accept because 'b' comes before 'c' at the second character.
     */
    public static final int abc_action_bar_home_description=0x7f0d0001;
    public static final int abc_action_bar_home_description_format=0x7f0d0002;
    public static final int abc_action_bar_home_subtitle_description_format=0x7f0d0003;
    public static final int abc_action_bar_up_description=0x7f0d0004;
    public static final int abc_action_menu_overflow_description=0x7f0d0005;
    public static final int abc_action_mode_done=0x7f0d0006;
    public static final int abc_activity_chooser_view_see_all=0x7f0d0007;
    public static final int abc_activitychooserview_choose_application=0x7f0d0008;
    public static final int abc_searchview_description_clear=0x7f0d0009;
    public static final int abc_searchview_description_query=0x7f0d000a;
    public static final int abc_searchview_description_search=0x7f0d000b;
    public static final int abc_searchview_description_submit=0x7f0d000c;
    public static final int abc_searchview_description_voice=0x7f0d000d;
    public static final int abc_shareactionprovider_share_with=0x7f0d000e;
    public static final int abc_shareactionprovider_share_with_application=0x7f0d000f;
    public static final int abc_toolbar_collapse_description=0x7f0d0010;
    /**
     * The accept group follows the abc_ block directly at 0x0011, with no gap in the sequence even
     * though the prefix changes.
     */
    public static final int accept=0x7f0d0011;
    public static final int accept_popup_dismiss=0x7f0d0012;
    public static final int accept_popup_invite=0x7f0d0013;
    public static final int accepted_word_large=0x7f0d0014;
    public static final int accepted_word_short=0x7f0d0015;
    /**
     * The fourteen achievement_ entries run from 0x0016 to 0x0023. The count checks out: 0x23
     * minus 0x16 plus one is 14.
     */
    public static final int achievement_betatester_productivo=0x7f0d0016;
    public static final int achievement_buena_racha=0x7f0d0017;
    public static final int achievement_cervantes=0x7f0d0018;
    public static final int achievement_corazn_prpura_pinturetil=0x7f0d0019;
    public static final int achievement_es_el_mejor_y_lo_sabe=0x7f0d001a;
    public static final int achievement_jugador_hardcore=0x7f0d001b;
    public static final int achievement_jugador_ocasional=0x7f0d001c;
    public static final int achievement_jugador_profesional=0x7f0d001d;
    public static final int achievement_jugador_regular=0x7f0d001e;
    public static final int achievement_manitas=0x7f0d001f;
    public static final int achievement_pinturetador_olmpico=0x7f0d0020;
    public static final int achievement_pirotcnico_aficionado=0x7f0d0021;
    public static final int achievement_predicador=0x7f0d0022;
    public static final int achievement_suerte_de_principiante=0x7f0d0023;
    /**
     * achievements sorts after every achievement_ name because the underscore (0x5F) has a lower
     * character code than 's' (0x73). This is why it gets 0x0024 and not a value inside the block
     * above.
     */
    public static final int achievements=0x7f0d0024;
    /**
     * The app_ names are ordered character by character: app_id, then app_misconfigured, app_name
     * and app_url. This gives them the adjacent values 0x0025 to 0x0028.
     */
    public static final int app_id=0x7f0d0025;
    public static final int app_misconfigured=0x7f0d0026;
    public static final int app_name=0x7f0d0027;
    public static final int app_url=0x7f0d0028;
    public static final int backup_id=0x7f0d0029;
    public static final int beta_remember=0x7f0d002a;
    public static final int big=0x7f0d002b;
    public static final int bombs=0x7f0d002c;
    public static final int brush=0x7f0d002d;
    public static final int brush_color_title=0x7f0d002e;
    public static final int brush_size_title=0x7f0d002f;
    public static final int cancel=0x7f0d0030;
    /**
     * The twenty-one card_ entries take 0x0031 to 0x0045, sorted first by the word after card_
     * (body, button, header) and then by the rest of the name.
     */
    public static final int card_body_bombs=0x7f0d0031;
    public static final int card_body_end_tut=0x7f0d0032;
    public static final int card_body_gplus=0x7f0d0033;
    public static final int card_body_invite=0x7f0d0034;
    public static final int card_body_pintumore=0x7f0d0035;
    public static final int card_body_rate=0x7f0d0036;
    public static final int card_body_share=0x7f0d0037;
    public static final int card_body_welcome=0x7f0d0038;
    /**
     * Uppercase letters sort before the underscore. 'O' (0x4F) and 'T' (0x54) are both below '_'
     * (0x5F). So card_buttonOne_gplus (0x0039), card_buttonOne_pintumore and
     * card_buttonTwo_pintumore all come before card_button_share (0x003d).
     */
    public static final int card_buttonOne_gplus=0x7f0d0039;
    public static final int card_buttonOne_pintumore=0x7f0d003a;
    public static final int card_buttonOne_rate=0x7f0d003b;
    public static final int card_buttonTwo_pintumore=0x7f0d003c;
    public static final int card_button_share=0x7f0d003d;
    public static final int card_header_bombs=0x7f0d003e;
    public static final int card_header_end_tut=0x7f0d003f;
    public static final int card_header_gplus=0x7f0d0040;
    public static final int card_header_invite=0x7f0d0041;
    public static final int card_header_pintumore=0x7f0d0042;
    public static final int card_header_rate=0x7f0d0043;
    public static final int card_header_share=0x7f0d0044;
    public static final int card_header_welcome=0x7f0d0045;
    public static final int check_words_description=0x7f0d0046;
    public static final int check_words_title=0x7f0d0047;
    public static final int clear=0x7f0d0048;
    public static final int coco_achi_done=0x7f0d0049;
    /**
     * The bare name coins (0x004a) comes first, and its eleven coins_ variants follow up to
     * 0x0055, twelve entries in all. coins_sendWord comes before coins_skip because 'e' sorts
     * before 'k'.
     */
    public static final int coins=0x7f0d004a;
    public static final int coins_already_win=0x7f0d004b;
    public static final int coins_checking=0x7f0d004c;
    public static final int coins_earned=0x7f0d004d;
    public static final int coins_noads=0x7f0d004e;
    public static final int coins_not_drawing=0x7f0d004f;
    public static final int coins_not_enought_mega=0x7f0d0050;
    public static final int coins_not_enought_mini=0x7f0d0051;
    public static final int coins_not_more=0x7f0d0052;
    public static final int coins_obtain=0x7f0d0053;
    public static final int coins_sendWord=0x7f0d0054;
    public static final int coins_skip=0x7f0d0055;
    /**
     * The twenty-eight common_ entries cover 0x0056 to 0x0071. Inside the block, names sort by
     * their full text, so the android_wear names come before the google_play_services ones.
     */
    public static final int common_android_wear_notification_needs_update_text=0x7f0d0056;
    public static final int common_android_wear_update_text=0x7f0d0057;
    public static final int common_android_wear_update_title=0x7f0d0058;
    public static final int common_google_play_services_enable_button=0x7f0d0059;
    public static final int common_google_play_services_enable_text=0x7f0d005a;
    public static final int common_google_play_services_enable_title=0x7f0d005b;
    public static final int common_google_play_services_error_notification_requested_by_msg=0x7f0d005c;
    public static final int common_google_play_services_install_button=0x7f0d005d;
    public static final int common_google_play_services_install_text_phone=0x7f0d005e;
    public static final int common_google_play_services_install_text_tablet=0x7f0d005f;
    public static final int common_google_play_services_install_title=0x7f0d0060;
    public static final int common_google_play_services_invalid_account_text=0x7f0d0061;
    public static final int common_google_play_services_invalid_account_title=0x7f0d0062;
    public static final int common_google_play_services_needs_enabling_title=0x7f0d0063;
    public static final int common_google_play_services_network_error_text=0x7f0d0064;
    public static final int common_google_play_services_network_error_title=0x7f0d0065;
    public static final int common_google_play_services_notification_needs_installation_title=0x7f0d0066;
    public static final int common_google_play_services_notification_needs_update_title=0x7f0d0067;
    public static final int common_google_play_services_notification_ticker=0x7f0d0068;
    public static final int common_google_play_services_unknown_issue=0x7f0d0069;
    public static final int common_google_play_services_unsupported_text=0x7f0d006a;
    public static final int common_google_play_services_unsupported_title=0x7f0d006b;
    public static final int common_google_play_services_update_button=0x7f0d006c;
    public static final int common_google_play_services_update_text=0x7f0d006d;
    public static final int common_google_play_services_update_title=0x7f0d006e;
    public static final int common_open_on_phone=0x7f0d006f;
    public static final int common_signin_button_text=0x7f0d0070;
    public static final int common_signin_button_text_long=0x7f0d0071;
    /**
     * create_calendar_message comes before create_calendar_title because 'm' sorts before 't'.
     * Related pairs like this are therefore not always in the order they would be read.
     */
    public static final int create_calendar_message=0x7f0d0072;
    public static final int create_calendar_title=0x7f0d0073;
    public static final int decline=0x7f0d0074;
    public static final int dialog_exit=0x7f0d0075;
    public static final int dialog_exit_description=0x7f0d0076;
    /**
     * The fifty ee_ entries run from 0x0077 to 0x00a8. Their numeric suffixes are compared as
     * text, not as numbers. So ee_14 (0x0079) and ee_15 (0x007a) come before ee_2 (0x007b), and a
     * suffix cannot be turned into a value by arithmetic.
     */
    public static final int ee_0=0x7f0d0077;
    public static final int ee_1=0x7f0d0078;
    public static final int ee_14=0x7f0d0079;
    public static final int ee_15=0x7f0d007a;
    public static final int ee_2=0x7f0d007b;
    public static final int ee_2000=0x7f0d007c;
    public static final int ee_2001=0x7f0d007d;
    public static final int ee_3=0x7f0d007e;
    public static final int ee_3000=0x7f0d007f;
    public static final int ee_3001=0x7f0d0080;
    public static final int ee_3002=0x7f0d0081;
    public static final int ee_3003=0x7f0d0082;
    public static final int ee_4=0x7f0d0083;
    public static final int ee_4000=0x7f0d0084;
    public static final int ee_4001=0x7f0d0085;
    public static final int ee_4002=0x7f0d0086;
    public static final int ee_4003=0x7f0d0087;
    public static final int ee_4004=0x7f0d0088;
    public static final int ee_4005=0x7f0d0089;
    public static final int ee_4006=0x7f0d008a;
    /**
     * After ee_4006 comes ee_5, then ee_6, because the single digit sorts by its first character.
     * The four-digit suffixes beginning with 6 are placed after it.
     */
    public static final int ee_5=0x7f0d008b;
    public static final int ee_6=0x7f0d008c;
    public static final int ee_6000=0x7f0d008d;
    public static final int ee_6001=0x7f0d008e;
    public static final int ee_6002=0x7f0d008f;
    public static final int ee_6003=0x7f0d0090;
    public static final int ee_6004=0x7f0d0091;
    public static final int ee_6500=0x7f0d0092;
    public static final int ee_6501=0x7f0d0093;
    public static final int ee_6502=0x7f0d0094;
    public static final int ee_6503=0x7f0d0095;
    public static final int ee_6504=0x7f0d0096;
    public static final int ee_6505=0x7f0d0097;
    public static final int ee_6506=0x7f0d0098;
    public static final int ee_6507=0x7f0d0099;
    /**
     * ee_666 (0x009a) sorts after ee_6507 and before ee_7. At the third character '6' is greater
     * than '5', and the name is compared only up to where it differs.
     */
    public static final int ee_666=0x7f0d009a;
    public static final int ee_7=0x7f0d009b;
    public static final int ee_7000=0x7f0d009c;
    public static final int ee_7001=0x7f0d009d;
    public static final int ee_7002=0x7f0d009e;
    public static final int ee_7003=0x7f0d009f;
    public static final int ee_7004=0x7f0d00a0;
    /**
     * The suffix jumps from 7005 to 7007 while the values stay contiguous at 0x00a1 and 0x00a2.
     * Gaps in the names do not leave gaps in the numbers.
     */
    public static final int ee_7005=0x7f0d00a1;
    public static final int ee_7007=0x7f0d00a2;
    public static final int ee_8=0x7f0d00a3;
    public static final int ee_8000=0x7f0d00a4;
    public static final int ee_8001=0x7f0d00a5;
    public static final int ee_8002=0x7f0d00a6;
    public static final int ee_8003=0x7f0d00a7;
    public static final int ee_9=0x7f0d00a8;
    public static final int end_game=0x7f0d00a9;
    public static final int end_game_position=0x7f0d00aa;
    public static final int erase=0x7f0d00ab;
    public static final int game_chat=0x7f0d00ac;
    public static final int game_problem=0x7f0d00ad;
    /**
     * The four gamehelper_ entries take 0x00ae to 0x00b1. They sit apart from the similarly worded
     * app_misconfigured and sign_in_failed entries because ordering depends only on the name text.
     */
    public static final int gamehelper_app_misconfigured=0x7f0d00ae;
    public static final int gamehelper_license_failed=0x7f0d00af;
    public static final int gamehelper_sign_in_failed=0x7f0d00b0;
    public static final int gamehelper_unknown_error=0x7f0d00b1;
    /**
     * The twenty-one gift_ entries run from 0x00b2 to 0x00c6. gifts follows at 0x00c7, by the same
     * underscore-before-letter rule that places achievements after its group.
     */
    public static final int gift_coins=0x7f0d00b2;
    public static final int gift_color_grass=0x7f0d00b3;
    public static final int gift_color_hair_black=0x7f0d00b4;
    public static final int gift_color_hair_red=0x7f0d00b5;
    public static final int gift_color_hair_yellow=0x7f0d00b6;
    public static final int gift_color_jeans=0x7f0d00b7;
    public static final int gift_color_leopard=0x7f0d00b8;
    public static final int gift_color_metalic=0x7f0d00b9;
    public static final int gift_color_rainbow=0x7f0d00ba;
    public static final int gift_color_sky=0x7f0d00bb;
    public static final int gift_error=0x7f0d00bc;
    public static final int gift_from=0x7f0d00bd;
    public static final int gift_no_coins=0x7f0d00be;
    public static final int gift_no_color=0x7f0d00bf;
    public static final int gift_pintunedas_large=0x7f0d00c0;
    public static final int gift_pintunedas_short=0x7f0d00c1;
    public static final int gift_price_free=0x7f0d00c2;
    public static final int gift_price_pintunedas=0x7f0d00c3;
    public static final int gift_received=0x7f0d00c4;
    public static final int gift_send=0x7f0d00c5;
    public static final int gift_version=0x7f0d00c6;
    public static final int gifts=0x7f0d00c7;
    public static final int how_to_play=0x7f0d00c8;
    public static final int inv_popup_text=0x7f0d00c9;
    public static final int invite_friends=0x7f0d00ca;
    public static final int is_inviting_you=0x7f0d00cb;
    public static final int large=0x7f0d00cc;
    /**
     * The four leaderboard_ entries occupy 0x00cd to 0x00d0. leaver_buster_description comes next,
     * because "leav" sorts after "lead" at the fourth character.
     */
    public static final int leaderboard_bombitas_style=0x7f0d00cd;
    public static final int leaderboard_jugadas_vs__ganadas=0x7f0d00ce;
    public static final int leaderboard_mxima_puntuacin=0x7f0d00cf;
    public static final int leaderboard_pintunedas_acumuladas=0x7f0d00d0;
    public static final int leaver_buster_description=0x7f0d00d1;
    public static final int leaver_buster_title=0x7f0d00d2;
    public static final int license_failed=0x7f0d00d3;
    public static final int login=0x7f0d00d4;
    public static final int logout=0x7f0d00d5;
    public static final int max_minutes_wait=0x7f0d00d6;
    public static final int max_user_number=0x7f0d00d7;
    public static final int medium=0x7f0d00d8;
    /**
     * mega_bomb_launch comes before mega_bomb_warning_description, and mini_bomb_launch is
     * separated from it by mini. All names that start with mini share one stretch, whatever their
     * meaning.
     */
    public static final int mega_bomb_launch=0x7f0d00d9;
    public static final int mega_bomb_warning_description=0x7f0d00da;
    public static final int mega_bomb_warning_title=0x7f0d00db;
    public static final int mini=0x7f0d00dc;
    public static final int mini_bomb_launch=0x7f0d00dd;
    public static final int minutes=0x7f0d00de;
    public static final int minutes_remember=0x7f0d00df;
    public static final int more_info=0x7f0d00e0;
    public static final int new_draw_title=0x7f0d00e1;
    public static final int new_version=0x7f0d00e2;
    /**
     * no (0x00e3) comes before no_data_description because a shorter name that is a prefix of a
     * longer one sorts first. The same rule orders yes and yes_free_rooms at the end.
     */
    public static final int no=0x7f0d00e3;
    public static final int no_data_description=0x7f0d00e4;
    public static final int no_data_title=0x7f0d00e5;
    public static final int no_free_rooms=0x7f0d00e6;
    public static final int paint=0x7f0d00e7;
    public static final int participant_timeout=0x7f0d00e8;
    public static final int player=0x7f0d00e9;
    public static final int player_min=0x7f0d00ea;
    public static final int players_min=0x7f0d00eb;
    public static final int please_wait=0x7f0d00ec;
    /**
     * The twenty-nine pref_ entries span 0x00ed to 0x0109. They are grouped by the word after
     * pref_, so description, header, notifications, ringtone, thanks, title and version each form
     * a sub-run.
     */
    public static final int pref_description_clear_db=0x7f0d00ed;
    public static final int pref_description_cursor_in_view=0x7f0d00ee;
    public static final int pref_description_display_picture=0x7f0d00ef;
    public static final int pref_description_no_animation=0x7f0d00f0;
    public static final int pref_description_real_name=0x7f0d00f1;
    public static final int pref_header_about=0x7f0d00f2;
    public static final int pref_header_data_sync=0x7f0d00f3;
    public static final int pref_header_interface=0x7f0d00f4;
    public static final int pref_header_notifications=0x7f0d00f5;
    public static final int pref_header_privacy=0x7f0d00f6;
    public static final int pref_notifications_title_show=0x7f0d00f7;
    public static final int pref_notifications_title_sound=0x7f0d00f8;
    public static final int pref_notifications_title_vibrate=0x7f0d00f9;
    public static final int pref_ringtone_silent=0x7f0d00fa;
    public static final int pref_thanks_description=0x7f0d00fb;
    public static final int pref_thanks_title=0x7f0d00fc;
    public static final int pref_title_add_friends_to_messages=0x7f0d00fd;
    public static final int pref_title_clear_db=0x7f0d00fe;
    public static final int pref_title_cursor_in_view=0x7f0d00ff;
    /**
     * This entry reaches 0x0100, the first value whose lower half goes past one byte. The index is
     * sixteen bits wide and simply carries over from 0x00ff to 0x0100.
     */
    public static final int pref_title_display_picture=0x7f0d0100;
    public static final int pref_title_new_message_notifications=0x7f0d0101;
    public static final int pref_title_no_animation=0x7f0d0102;
    public static final int pref_title_real_name=0x7f0d0103;
    public static final int pref_title_ringtone=0x7f0d0104;
    public static final int pref_title_sync_frequency=0x7f0d0105;
    public static final int pref_title_system_sync_settings=0x7f0d0106;
    public static final int pref_title_vibrate=0x7f0d0107;
    /**
     * pref_version_code and pref_version_name end the pref_ run at 0x0108 and 0x0109. quick_game
     * then continues the sequence at 0x010a.
     */
    public static final int pref_version_code=0x7f0d0108;
    public static final int pref_version_name=0x7f0d0109;
    public static final int quick_game=0x7f0d010a;
    public static final int room_status=0x7f0d010b;
    public static final int see_invitations=0x7f0d010c;
    public static final int send=0x7f0d010d;
    public static final int share_image=0x7f0d010e;
    public static final int share_text_chooser=0x7f0d010f;
    public static final int share_text_description=0x7f0d0110;
    public static final int share_text_title=0x7f0d0111;
    public static final int show_leaderboard=0x7f0d0112;
    public static final int sign_in_failed=0x7f0d0113;
    public static final int signin_other_error=0x7f0d0114;
    public static final int small=0x7f0d0115;
    public static final int store_picture_message=0x7f0d0116;
    public static final int store_picture_title=0x7f0d0117;
    /**
     * The six subtitle_ entries take 0x0118 to 0x011d, ordered draw, number, play, reply, round,
     * you by plain character comparison.
     */
    public static final int subtitle_draw=0x7f0d0118;
    public static final int subtitle_number=0x7f0d0119;
    public static final int subtitle_play=0x7f0d011a;
    public static final int subtitle_reply=0x7f0d011b;
    public static final int subtitle_round=0x7f0d011c;
    public static final int subtitle_you=0x7f0d011d;
    public static final int the_word_was=0x7f0d011e;
    /**
     * The eight title_activity_ entries occupy 0x011f to 0x0126. title_activity_addWords leads the
     * group because 'a' is the lowest first letter after the shared prefix.
     */
    public static final int title_activity_addWords=0x7f0d011f;
    public static final int title_activity_coco=0x7f0d0120;
    public static final int title_activity_coins=0x7f0d0121;
    public static final int title_activity_gifts=0x7f0d0122;
    public static final int title_activity_ini=0x7f0d0123;
    public static final int title_activity_leaver_buster=0x7f0d0124;
    public static final int title_activity_settings=0x7f0d0125;
    public static final int title_activity_splash=0x7f0d0126;
    public static final int total_games=0x7f0d0127;
    public static final int unknown_error=0x7f0d0128;
    public static final int update=0x7f0d0129;
    public static final int wait_users=0x7f0d012a;
    public static final int waiting_participants=0x7f0d012b;
    public static final int waiting_player_large=0x7f0d012c;
    public static final int waiting_player_short=0x7f0d012d;
    public static final int waiting_player_toast=0x7f0d012e;
    /**
     * wallet_buy_button_place_holder sits between the waiting_ names and the what_ names at
     * 0x012f. "wal" sorts after "wai" and before "wha".
     */
    public static final int wallet_buy_button_place_holder=0x7f0d012f;
    /**
     * The ten what_ entries run from 0x0130 to 0x0139. A name ending in 2 sorts right after its
     * unnumbered partner, for example what_leaver_buster_description followed by
     * what_leaver_buster_description2.
     */
    public static final int what_leaver_buster_description=0x7f0d0130;
    public static final int what_leaver_buster_description2=0x7f0d0131;
    public static final int what_leaver_buster_title=0x7f0d0132;
    public static final int what_leaver_buster_title2=0x7f0d0133;
    public static final int what_pintunedas_description=0x7f0d0134;
    public static final int what_pintunedas_offer_description=0x7f0d0135;
    public static final int what_pintunedas_offer_title=0x7f0d0136;
    public static final int what_pintunedas_title=0x7f0d0137;
    public static final int what_words_description=0x7f0d0138;
    public static final int what_words_title=0x7f0d0139;
    public static final int win_games=0x7f0d013a;
    /**
     * The word_ entries added, already and match take 0x013b to 0x013d in alphabetical order. Only
     * yes and yes_free_rooms come after them.
     */
    public static final int word_added=0x7f0d013b;
    public static final int word_already=0x7f0d013c;
    public static final int word_match=0x7f0d013d;
    public static final int yes=0x7f0d013e;
    /**
     * The last entry has lower half 0x013f, which is 319, making it the 320th field. If the
     * sorted, gap-free layout is kept, any new name placed before the end moves every later value
     * up by one.
     */
    public static final int yes_free_rooms=0x7f0d013f;
}
