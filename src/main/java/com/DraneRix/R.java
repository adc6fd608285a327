package com.DraneRix;

/** Automatically generated file. DO NOT MODIFY
 */
public final class R {
    public static final class array {
        public static final int entries_list_preference_language=0x7f040003;
        public static final int entries_list_preference_severity=0x7f040001;
        public static final int entries_list_preference_version=0x7f040000;
        public static final int entrys_list_preference_language=0x7f040002;
        public static final int entrys_list_preference_severity=0x7f040005;
        public static final int entrys_list_preference_version=0x7f040004;
    }
    public static final class attr {
        public static final int adSize=0x7f010000;
        public static final int adUnitId=0x7f010001;
    }
    public static final class color {
        public static final int black=0x7f060000;
        public static final int green=0x7f060002;
        public static final int red=0x7f060003;
        public static final int white=0x7f060001;
    }
    public static final class drawable {
        public static final int alert_dialog_icon=0x7f020000;
        public static final int arrow_icon=0x7f020001;
        public static final int black_button=0x7f020002;
        public static final int blue_help=0x7f020003;
        public static final int btn_answer=0x7f020004;
        public static final int btn_automatic_next_off1=0x7f020005;
        public static final int btn_automatic_next_on1=0x7f020006;
        public static final int btn_de=0x7f020007;
        public static final int btn_next=0x7f020008;
        public static final int btn_reset=0x7f020009;
        public static final int btn_wiki=0x7f02000a;
        public static final int buttons=0x7f02000b;
        public static final int co_ca_quiz=0x7f02000c;
        public static final int de_es_l2_i=0x7f02000d;
        public static final int green_button=0x7f02000e;
        public static final int ic_menu_close_clear_cancel=0x7f02000f;
        public static final int ic_menu_delete=0x7f020010;
        public static final int ic_menu_directions=0x7f020011;
        public static final int ic_menu_edit=0x7f020012;
        public static final int ic_menu_friendslist=0x7f020013;
        public static final int ic_menu_friendslist2=0x7f020014;
        public static final int ic_menu_help=0x7f020015;
        public static final int ic_menu_info_details=0x7f020016;
        public static final int ic_menu_more=0x7f020017;
        public static final int ic_menu_preferences=0x7f020018;
        public static final int ic_menu_rotate=0x7f020019;
        public static final int ic_menu_save=0x7f02001a;
        public static final int ic_menu_send=0x7f02001b;
        public static final int ic_menu_share=0x7f02001c;
        public static final int ic_menu_upload=0x7f02001d;
        public static final int level_of_buttons=0x7f02001e;
        public static final int pt_en_l2_i=0x7f02001f;
        public static final int red_button=0x7f020020;
        public static final int tcn_en_l1_b=0x7f020021;
        public static final int tv_hintergrund=0x7f020022;
        public static final int tv_question=0x7f020023;
        public static final int wallpaper=0x7f020024;
        public static final int white_button=0x7f020025;
    }
    public static final class id {
        public static final int BANNER=0x7f050000;
        public static final int IAB_BANNER=0x7f050002;
        public static final int IAB_LEADERBOARD=0x7f050003;
        public static final int IAB_MRECT=0x7f050001;
        public static final int LinearLayout02=0x7f050004;
        public static final int LinearLayout03=0x7f05000e;
        public static final int LinearLayout05=0x7f050016;
        public static final int RelativeLayout01=0x7f050012;
        public static final int RelativeLayout02=0x7f05000b;
        public static final int adView=0x7f050017;
        public static final int btn_fs_answer=0x7f050013;
        public static final int btn_fs_answer_a=0x7f05000f;
        public static final int btn_fs_answer_b=0x7f050010;
        public static final int btn_fs_answer_c=0x7f050011;
        public static final int btn_fs_automatic_on_off=0x7f050008;
        public static final int btn_fs_language_mix=0x7f050006;
        public static final int btn_fs_ok=0x7f050015;
        public static final int btn_fs_question=0x7f05000c;
        public static final int btn_fs_replay=0x7f050014;
        public static final int btn_fs_wiki=0x7f05000d;
        public static final int menu_firstside_cancel=0x7f05001a;
        public static final int menu_firstside_feedback=0x7f05001c;
        public static final int menu_firstside_follow_us=0x7f050019;
        public static final int menu_firstside_info_about=0x7f050018;
        public static final int menu_firstside_tell_friends=0x7f05001b;
        public static final int tv_fs_from_lang=0x7f050005;
        public static final int tv_fs_round=0x7f05000a;
        public static final int tv_fs_score=0x7f050009;
        public static final int tv_fs_to_lang=0x7f050007;
    }
    public static final class layout {
        public static final int firstside=0x7f030000;
    }
    public static final class menu {
        public static final int firstside=0x7f090000;
    }
    public static final class string {
        public static final int activity_sample_settings=0x7f07003c;
        public static final int app_name=0x7f070001;
        public static final int app_name_icon=0x7f070002;
        public static final int btn_fs_alarm_msg=0x7f070004;
        public static final int btn_fs_answer_a=0x7f07000b;
        public static final int btn_fs_answer_b=0x7f07000c;
        public static final int btn_fs_answer_c=0x7f07000d;
        public static final int btn_fs_automatic_on=0x7f07000e;
        public static final int btn_fs_automatic_on_off=0x7f07000f;
        public static final int btn_fs_cancel=0x7f070005;
        public static final int btn_fs_dialog_cancel=0x7f07000a;
        public static final int btn_fs_dialog_ok=0x7f070008;
        public static final int btn_fs_dialog_rating=0x7f070009;
        public static final int btn_fs_language_mix=0x7f070010;
        public static final int btn_fs_ok=0x7f070006;
        public static final int btn_fs_question=0x7f070003;
        public static final int btn_fs_replay=0x7f070007;
        public static final int btn_fs_wiki=0x7f070017;
        public static final int dialog_fs_msg_finish=0x7f070014;
        public static final int dialog_fs_titel_finish=0x7f070013;
        public static final int dialog_fs_titel_info_about=0x7f070012;
        public static final int hello=0x7f070000;
        public static final int menu_learning_results_configuration=0x7f070034;
        public static final int menu_learning_results_delete=0x7f07003b;
        public static final int menu_title_firstside_cancel=0x7f070038;
        public static final int menu_title_firstside_feedback=0x7f070039;
        public static final int menu_title_firstside_follow_us=0x7f070033;
        public static final int menu_title_firstside_info_about=0x7f070035;
        public static final int menu_title_firstside_learning_scale=0x7f070036;
        public static final int menu_title_firstside_synchronize=0x7f070037;
        public static final int menu_title_firstside_tell_friends=0x7f07003a;
        public static final int pref_categ_choose_language=0x7f07001e;
        public static final int pref_categ_choose_version=0x7f070025;
        public static final int pref_categ_config_enable_autorepeate_of_words=0x7f070026;
        public static final int pref_categ_config_enable_checkbox_choose=0x7f070027;
        public static final int pref_categ_configuration=0x7f070028;
        public static final int pref_categ_intent_internet=0x7f07002b;
        public static final int pref_categ_severity=0x7f070029;
        public static final int pref_categ_storage=0x7f07002a;
        public static final int pref_dialog_title_intent_internet=0x7f070031;
        public static final int pref_list_dialog_title_choose_language=0x7f070023;
        public static final int pref_list_dialog_title_choose_severity=0x7f070024;
        public static final int pref_list_dialog_title_choose_version=0x7f070032;
        public static final int pref_list_title_choose_language=0x7f070021;
        public static final int pref_list_title_choose_severity=0x7f070022;
        public static final int pref_list_title_choose_version=0x7f07002c;
        public static final int pref_settings_preferences_from_xml=0x7f07003d;
        public static final int pref_summary_config_enable_autorepeate_of_words=0x7f07001f;
        public static final int pref_summary_intent_internet=0x7f070030;
        public static final int pref_title_config_enable_autorepeate_of_words=0x7f070020;
        public static final int pref_title_intent_internet_blog=0x7f07002d;
        public static final int pref_title_intent_internet_check_for_updates=0x7f07002f;
        public static final int pref_title_intent_internet_rate_this_app=0x7f07002e;
        public static final int tv_fs_ad=0x7f070019;
        public static final int tv_fs_from=0x7f070018;
        public static final int tv_fs_from_lang=0x7f07001b;
        public static final int tv_fs_language_mix=0x7f070011;
        public static final int tv_fs_round=0x7f07001d;
        public static final int tv_fs_score=0x7f070016;
        public static final int tv_fs_to=0x7f07001a;
        public static final int tv_fs_to_lang=0x7f07001c;
        public static final int tv_fs_version=0x7f070015;
    }
    public static final class style {
        public static final int tvStyle=0x7f080000;
    }
    public static final class styleable {
        /** Attributes that can be used with a com_google_ads_AdView.
           <p>Includes the following attributes:</p>
           <table>
           <colgroup align="left" />
           <colgroup align="left" />
           <tr><th>Attribute</th><th>Description</th></tr>
           <tr><td><code>{@link #com_google_ads_AdView_adSize com.google.ads.AdView:adSize}</code></td><td></td></tr>
           <tr><td><code>{@link #com_google_ads_AdView_adUnitId com.google.ads.AdView:adUnitId}</code></td><td></td></tr>
           </table>
           @see #com_google_ads_AdView_adSize
           @see #com_google_ads_AdView_adUnitId
         */
        public static final int[] com_google_ads_AdView = {
            0x7f010000, 0x7f010001
        };
        /**
          <p>This symbol is the offset where the {@link com.google.ads.R.attr#adSize}
          attribute's value can be found in the {@link #com_google_ads_AdView} array.


          <p>Description:
          <p>DO NOT TRANSLATE. The size of ad to request, specified as one of the
 string constants defined in AdSize. For example, &quot;BANNER&quot; or &quot;SMART_BANNER&quot;.
 @attr name com.google.ads:adSize
          @see android.R.styleable#com_google_ads_AdView_adSize
         */
        public static final int com_google_ads_AdView_adSize = 0;
        /**
          <p>This symbol is the offset where the {@link com.google.ads.R.attr#adUnitId}
          attribute's value can be found in the {@link #com_google_ads_AdView} array.


          <p>Description:
          <p>DO NOT TRANSLATE. Your AdMob Publisher ID.
 @attr name com.google.ads:adUnitId
          @see android.R.styleable#com_google_ads_AdView_adUnitId
         */
        public static final int com_google_ads_AdView_adUnitId = 1;
    };
}
