package com.seldarel.p2p;

/**
 * Layout resource IDs, passed to setContentView or LayoutInflater.inflate. Each is a compile-time
 * constant, so Java copies its value into every class that uses it. A changed value here reaches
 * callers only when they are rebuilt too. Values must match the resource table packaged with the
 * app, or inflation throws Resources.NotFoundException.
 */
public final class R$layout {
    /**
     * Each ID packs package, type and entry as 0xPPTTEEEE. 2130903040 is 0x7F030000: package 0x7F,
     * type 0x03, entry 0. Every later layout takes the next entry in name order.
     */
    public static final int activity_about = 2130903040;
    public static final int activity_again_set_pay_password = 2130903041;
    public static final int activity_agreement = 2130903042;
    public static final int activity_borrowinfo = 2130903043;
    public static final int activity_change_login_password = 2130903044;
    public static final int activity_change_password = 2130903045;
    public static final int activity_change_pay_password = 2130903046;
    public static final int activity_exchangeproduct = 2130903047;
    public static final int activity_feedback = 2130903048;
    public static final int activity_find_pay_password = 2130903049;
    public static final int activity_find_pay_password_to = 2130903050;
    public static final int activity_forgetpassword = 2130903051;
    public static final int activity_gesturepassword = 2130903052;
    public static final int activity_get_money = 2130903053;
    public static final int activity_get_money_password = 2130903054;
    public static final int activity_guide = 2130903055;
    public static final int activity_help = 2130903056;
    public static final int activity_image = 2130903057;
    public static final int activity_imageshow = 2130903058;
    public static final int activity_inputpaymentpassword = 2130903059;
    public static final int activity_invest = 2130903060;
    public static final int activity_investcalcualte = 2130903061;
    public static final int activity_investing = 2130903062;
    public static final int activity_investrecord = 2130903063;
    public static final int activity_login = 2130903064;
    public static final int activity_main = 2130903065;
    public static final int activity_modifypassword = 2130903066;
    public static final int activity_my_red_packet = 2130903067;
    public static final int activity_networkexception = 2130903068;
    public static final int activity_pay = 2130903069;
    public static final int activity_phone_auth = 2130903070;
    public static final int activity_productdetail = 2130903071;
    public static final int activity_projectrisk = 2130903072;
    public static final int activity_recyled = 2130903073;
    public static final int activity_recyling = 2130903074;
    public static final int activity_red_back_ticket = 2130903075;
    public static final int activity_register = 2130903076;
    public static final int activity_repaymentrecord = 2130903077;
    public static final int activity_safeguard_way_help = 2130903078;
    public static final int activity_setpassword = 2130903079;
    public static final int activity_setpaymentpassword = 2130903080;
    public static final int activity_systeminfo = 2130903081;
    public static final int activity_systeminfodetail = 2130903082;
    public static final int activity_transfer = 2130903083;
    public static final int activity_turntable = 2130903084;
    public static final int activity_turntable2 = 2130903085;
    public static final int activity_wei_bo = 2130903086;
    public static final int activity_wei_xin = 2130903087;
    public static final int activity_wellcome = 2130903088;
    public static final int activity_wirte_bank_card = 2130903089;
    public static final int activity_wirte_bank_info = 2130903090;
    /**
     * Non-activity layouts share the same numbering run. authpay is simply entry 51 (2130903091
     * minus 2130903040).
     */
    public static final int authpay = 2130903091;
    public static final int common_activitytitle = 2130903092;
    public static final int common_invest_networkexception = 2130903093;
    public static final int common_logindialog = 2130903094;
    public static final int common_networkexception = 2130903095;
    public static final int common_progress = 2130903096;
    public static final int customer_notitfication_layout = 2130903097;
    public static final int customer_notitfication_layout_one = 2130903098;
    public static final int customview_progressdialog_customprogressdialog = 2130903099;
    public static final int demo_comm_title = 2130903100;
    public static final int dialog_guide = 2130903101;
    public static final int dialog_login = 2130903102;
    public static final int dialog_progress = 2130903103;
    public static final int fragment_main = 2130903104;
    public static final int fragment_tab1 = 2130903105;
    public static final int fragment_tab2 = 2130903106;
    public static final int fragment_tab3 = 2130903107;
    public static final int fragment_tab4 = 2130903108;
    public static final int head_message = 2130903109;
    public static final int layout_menu = 2130903110;
    public static final int layout_viewpager = 2130903111;
    public static final int listview_item_borrower = 2130903112;
    public static final int listview_item_exchangeproduct = 2130903113;
    public static final int listview_item_investrecord = 2130903114;
    public static final int listview_item_recyling = 2130903115;
    public static final int listview_item_redpacketmessage = 2130903116;
    public static final int listview_item_redpacketticket = 2130903117;
    public static final int listview_item_repament = 2130903118;
    public static final int listview_item_systeminfo = 2130903119;
    public static final int main = 2130903120;
    public static final int productlist_item = 2130903121;
    public static final int push_set_dialog = 2130903122;
    public static final int set_push_time = 2130903123;
    public static final int skyblue_editpage = 2130903124;
    public static final int skyblue_editpage_at_layout = 2130903125;
    public static final int skyblue_editpage_inc_image_layout = 2130903126;
    public static final int skyblue_share_actionbar = 2130903127;
    public static final int skyblue_share_platform_list = 2130903128;
    public static final int skyblue_share_platform_list_item = 2130903129;
    public static final int spinner_item_getmoney = 2130903130;
    public static final int view_checkphone = 2130903131;
    public static final int view_checkrealname = 2130903132;
    public static final int view_registerfinish = 2130903133;
    public static final int view_setusername = 2130903134;
    public static final int xlistview_footer = 2130903135;
    public static final int xlistview_header = 2130903136;
    /**
     * This is the last entry, 97 (2130903137). Entries 0 to 97 are each used once. A new layout
     * sorted into the middle shifts every ID after it, so all users of this class must be rebuilt
     * together.
     */
    public static final int xlistview_item = 2130903137;
}
