package com.seldarel.p2p;

/**
 * String IDs for getString or setText. Unlike the layouts, names here are listed alphabetically
 * while entry numbers follow resource-table order, so the numbers jump around. The lowest is
 * instapager_login_html at 2131296256, which is 0x7F090000, entry 0. The highest is
 * title_activity_phone_auth at 2131296371, entry 115. Entries 0 to 115 are each used exactly once,
 * 116 strings in all. Being compile-time constants, these values are inlined into callers. Any
 * change needs every user rebuilt, or text lookups resolve to a different string or throw
 * Resources.NotFoundException.
 */
public final class R$string {
        public static final int action_settings = 2131296338;
        public static final int alias_hint = 2131296349;
        public static final int app_name = 2131296336;
        public static final int app_name_stand = 2131296346;
        public static final int bluetooth = 2131296320;
        /**
         * Example: cancel is 2131296257, entry 1, right after instapager_login_html. The same type
         * byte 0x09 holds for every string here.
         */
        public static final int cancel = 2131296257;
        public static final int douban = 2131296301;
        public static final int dropbox = 2131296311;
        public static final int email = 2131296296;
        /**
         * The error_ strings form one block, entries 95 to 99 (2131296351 to 2131296355), though
         * the alphabetical listing scatters them.
         */
        public static final int error_alias_empty = 2131296352;
        public static final int error_network = 2131296355;
        public static final int error_style_empty = 2131296351;
        public static final int error_tag_empty = 2131296353;
        public static final int error_tag_gs_empty = 2131296354;
        public static final int evernote = 2131296303;
        public static final int facebook = 2131296292;
        public static final int facebookmessenger = 2131296329;
        public static final int finish = 2131296258;
        public static final int flickr = 2131296309;
        public static final int foursquare = 2131296306;
        public static final int google_plus_client_inavailable = 2131296277;
        public static final int googleplus = 2131296305;
        public static final int hello_world = 2131296337;
        public static final int instagram = 2131296313;
        public static final int instagram_client_inavailable = 2131296280;
        public static final int instapager_email_or_password_incorrect = 2131296328;
        public static final int instapager_login_html = 2131296256;
        public static final int instapaper = 2131296323;
        public static final int instapaper_email = 2131296324;
        public static final int instapaper_login = 2131296326;
        public static final int instapaper_logining = 2131296327;
        public static final int instapaper_pwd = 2131296325;
        public static final int kaixin = 2131296295;
        public static final int kakaostory = 2131296318;
        public static final int kakaostory_client_inavailable = 2131296284;
        public static final int kakaotalk = 2131296317;
        public static final int kakaotalk_client_inavailable = 2131296283;
        public static final int line = 2131296319;
        public static final int line_client_inavailable = 2131296282;
        public static final int linkedin = 2131296304;
        public static final int list_friends = 2131296266;
        public static final int logining = 2131296356;
        public static final int mingdao = 2131296316;
        public static final int mingdao_share_content = 2131296332;
        public static final int multi_share = 2131296262;
        public static final int neteasemicroblog = 2131296300;
        public static final int pinterest = 2131296308;
        public static final int pinterest_client_inavailable = 2131296279;
        public static final int pocket = 2131296322;
        public static final int pull_to_refresh = 2131296268;
        public static final int qq = 2131296307;
        public static final int qq_client_inavailable = 2131296278;
        public static final int qzone = 2131296288;
        public static final int refreshing = 2131296270;
        public static final int release_to_refresh = 2131296269;
        public static final int renren = 2131296294;
        public static final int sdk_introduction = 2131296347;
        public static final int select_a_friend = 2131296272;
        public static final int select_one_plat_at_least = 2131296265;
        public static final int setting_su = 2131296357;
        public static final int shake2share = 2131296271;
        public static final int share = 2131296261;
        public static final int share_canceled = 2131296264;
        public static final int share_completed = 2131296263;
        public static final int share_failed = 2131296267;
        public static final int share_to = 2131296260;
        public static final int share_to_mingdao = 2131296333;
        public static final int share_to_qq = 2131296331;
        public static final int share_to_qzone = 2131296330;
        public static final int share_to_qzone_default = 2131296334;
        public static final int sharing = 2131296259;
        public static final int shortmessage = 2131296297;
        public static final int sinaweibo = 2131296286;
        public static final int sohumicroblog = 2131296298;
        public static final int sohusuishenkan = 2131296299;
        public static final int style_hint = 2131296350;
        public static final int tag_hint = 2131296348;
        public static final int tencentweibo = 2131296287;
        /**
         * The title_activity_ strings occupy the top of the range, entries 102 to 115. Their order
         * follows the table, not the names: title_activity_wei_bo is the lowest, at 2131296358.
         */
        public static final int title_activity_find_pay_password = 2131296368;
        public static final int title_activity_find_pay_password_to = 2131296369;
        public static final int title_activity_get_money_password = 2131296365;
        public static final int title_activity_help = 2131296360;
        public static final int title_activity_invest_record = 2131296362;
        public static final int title_activity_my_red_packet = 2131296361;
        public static final int title_activity_phone_auth = 2131296371;
        public static final int title_activity_red_back_ticket = 2131296367;
        public static final int title_activity_safeguard_way_help = 2131296366;
        public static final int title_activity_set_pay_password = 2131296370;
        public static final int title_activity_wei_bo = 2131296358;
        public static final int title_activity_wei_xin = 2131296359;
        public static final int title_activity_wirte_bank_card = 2131296363;
        public static final int title_activity_wirte_bank_info = 2131296364;
        public static final int tumblr = 2131296310;
        public static final int twitter = 2131296293;
        public static final int use_login_button = 2131296335;
        public static final int vkontakte = 2131296312;
        public static final int website = 2131296274;
        public static final int wechat = 2131296289;
        public static final int wechat_client_inavailable = 2131296276;
        public static final int wechatfavorite = 2131296291;
        public static final int wechatmoments = 2131296290;
        public static final int weibo_oauth_regiseter = 2131296273;
        public static final int weibo_upload_content = 2131296275;
        public static final int whatsapp = 2131296321;
        public static final int whatsapp_client_inavailable = 2131296285;
        public static final int xlistview_footer_hint_nomoredata = 2131296345;
        public static final int xlistview_footer_hint_normal = 2131296343;
        public static final int xlistview_footer_hint_ready = 2131296344;
        public static final int xlistview_header_hint_loading = 2131296341;
        public static final int xlistview_header_hint_normal = 2131296339;
        public static final int xlistview_header_hint_ready = 2131296340;
        public static final int xlistview_header_last_time = 2131296342;
        public static final int yixin = 2131296314;
        public static final int yixin_client_inavailable = 2131296281;
        public static final int yixinmoments = 2131296315;
        public static final int youdao = 2131296302;
    }
