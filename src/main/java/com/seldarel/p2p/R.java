package com.seldarel.p2p;

public final class R {
    /**
     * Holds the view ids as Java int constants: layouts set them with android:id and code passes them
     * to findViewById. Each value must equal the id the packaged resource table gives that name. A
     * changed number makes a lookup return another view or null.
     */
    public static final class id {
        /**
         * Every value has the form 0x7f0c____: the top byte 0x7f is the app's own package, the next
         * byte 0x0c is the type used for ids here, and the low 16 bits are the entry index. Only the
         * low 16 bits differ between fields.
         */
        public static final int LinearLayout1 = 0x7f0c0010;
        public static final int LinearLayout2 = 0x7f0c00af;
        public static final int RelativeLayout1 = 0x7f0c0175;
        public static final int RelativeLayout2 = 0x7f0c0176;
        /**
         * 0x01f9 is the highest entry index here (505). With scrollView1 at 0x0000, the span is 506
         * slots, the same as the number of fields in this class. A value shared by two names would
         * make findViewById return the same view for both.
         */
        public static final int action_settings = 0x7f0c01f9;
        public static final int actionbarLayout = 0x7f0c01cf;
        public static final int activity_title = 0x7f0c0139;
        public static final int activity_title_ticket = 0x7f0c00f0;
        public static final int atDescTextView = 0x7f0c01db;
        public static final int atLayout = 0x7f0c01d6;
        public static final int atTextView = 0x7f0c01da;
        public static final int backImageView = 0x7f0c01de;
        public static final int bankno = 0x7f0c0136;
        public static final int bt_alias = 0x7f0c01c2;
        public static final int bt_tag = 0x7f0c01c0;
        public static final int btn_againSet_submit = 0x7f0c0014;
        /**
         * Worked example: 0x7f0c00a1 splits into package 0x7f, type 0x0c and entry 0x00a1, which is
         * 161.
         */
        public static final int btn_back = 0x7f0c00a1;
        public static final int btn_changeLogin_submit = 0x7f0c0035;
        public static final int btn_changePay_submit = 0x7f0c003d;
        public static final int btn_feedback_send = 0x7f0c004b;
        public static final int btn_findPayPassword_submit = 0x7f0c0055;
        public static final int btn_findPay_submit = 0x7f0c004e;
        public static final int btn_forgetpassword_modify = 0x7f0c00ac;
        public static final int btn_forgetpassword_next = 0x7f0c005a;
        public static final int btn_fragmenttab3_getMoney = 0x7f0c015c;
        public static final int btn_fragmenttab4_exit = 0x7f0c0178;
        public static final int btn_getMoney_getcode = 0x7f0c0068;
        public static final int btn_inputpayment_submit = 0x7f0c0078;
        public static final int btn_invest = 0x7f0c008c;
        public static final int btn_invest_submit = 0x7f0c008a;
        public static final int btn_investcalcualte_submit = 0x7f0c009a;
        public static final int btn_login_account = 0x7f0c00a3;
        public static final int btn_login_password = 0x7f0c00a4;
        public static final int btn_login_register = 0x7f0c00a2;
        public static final int btn_login_submit = 0x7f0c00a6;
        public static final int btn_pay_submit = 0x7f0c00c1;
        public static final int btn_payment_loginpassword = 0x7f0c0108;
        public static final int btn_payment_paypassword = 0x7f0c0109;
        public static final int btn_payment_repaypassword = 0x7f0c010a;
        public static final int btn_payment_submit = 0x7f0c010b;
        public static final int btn_productdetail_invest = 0x7f0c00e0;
        public static final int btn_recyling_date = 0x7f0c00ec;
        public static final int btn_recyling_money = 0x7f0c00ed;
        public static final int btn_redPacketTicket_invest = 0x7f0c00f4;
        public static final int btn_redPacket_invest = 0x7f0c00b2;
        public static final int btn_returnBack = 0x7f0c0103;
        public static final int btn_right = 0x7f0c0104;
        public static final int btn_right_ticket = 0x7f0c00f1;
        public static final int btn_setpassword_reset = 0x7f0c0107;
        public static final int btn_systeminfo_read = 0x7f0c010e;
        public static final int btn_systeminfo_unread = 0x7f0c010d;
        public static final int btn_transfer_transfered = 0x7f0c0113;
        public static final int btn_transfer_transfering = 0x7f0c0112;
        public static final int btn_turntable = 0x7f0c0119;
        public static final int btn_viewcheck_submit = 0x7f0c006c;
        public static final int btn_viewcheckphone_getcode = 0x7f0c00c6;
        public static final int btn_viewcheckrealname_submit = 0x7f0c01e9;
        public static final int btn_viewsetusername_submit = 0x7f0c01ef;
        public static final int btn_wirteBankCard_submit = 0x7f0c012d;
        public static final int btn_wirteBankInfo_submit = 0x7f0c0134;
        public static final int bu_setTime = 0x7f0c01c5;
        public static final int cb_checkphone_agree = 0x7f0c01e5;
        public static final int cb_friday = 0x7f0c01ca;
        /**
         * The weekday boxes run cb_monday 0x7f0c01c6 through cb_sunday 0x7f0c01cc, one step per day.
         * That spacing comes from the current table, so look each one up by name rather than by offset
         * from cb_monday.
         */
        public static final int cb_monday = 0x7f0c01c6;
        public static final int cb_saturday = 0x7f0c01cb;
        public static final int cb_sunday = 0x7f0c01cc;
        public static final int cb_thursday = 0x7f0c01c9;
        public static final int cb_tuesday = 0x7f0c01c7;
        public static final int cb_wednesday = 0x7f0c01c8;
        public static final int checkedImageView = 0x7f0c01e3;
        public static final int closeImageView = 0x7f0c01d3;
        public static final int customSlidingMenu = 0x7f0c00a7;
        public static final int dialog_view = 0x7f0c0145;
        public static final int divider = 0x7f0c01d4;
        public static final int donutProgress = 0x7f0c01bb;
        public static final int edit_checkrealname_idcard = 0x7f0c01e8;
        public static final int edit_checkrealname_realname = 0x7f0c01e7;
        public static final int edit_feedback_content = 0x7f0c0048;
        public static final int edit_forgetpassword_code = 0x7f0c0058;
        public static final int edit_forgetpassword_phone = 0x7f0c0056;
        public static final int edit_inputpayment_pamentpassword = 0x7f0c0077;
        public static final int edit_invest_money = 0x7f0c008b;
        public static final int edit_investcalcualte_money = 0x7f0c0096;
        public static final int edit_modifypassword_password = 0x7f0c00aa;
        public static final int edit_modifypassword_repassword = 0x7f0c00ab;
        public static final int edit_pay_bandcard = 0x7f0c00bd;
        public static final int edit_pay_money = 0x7f0c00b9;
        public static final int edit_register_invitationCode = 0x7f0c01ee;
        public static final int edit_register_password = 0x7f0c01ec;
        public static final int edit_register_resurepassword = 0x7f0c01ed;
        public static final int edit_register_username = 0x7f0c01eb;
        public static final int edit_viewcheckphone_code = 0x7f0c00c5;
        public static final int edit_viewcheckphone_phone = 0x7f0c00c4;
        public static final int edit_wirteBankCard_bankCard = 0x7f0c012b;
        public static final int edit_wirteBankCard_confirmBankCard = 0x7f0c012c;
        public static final int edit_wirteBankCard_subBank = 0x7f0c012a;
        public static final int edit_wirteBankInfo_subBank = 0x7f0c0133;
        public static final int end_time = 0x7f0c01ce;
        public static final int et_againSet_affirm = 0x7f0c0013;
        public static final int et_againSet_new = 0x7f0c0012;
        public static final int et_alias = 0x7f0c01c1;
        public static final int et_changePassword_confirmLoginPassword = 0x7f0c0034;
        public static final int et_changePassword_newLoginPassword = 0x7f0c0033;
        public static final int et_changePassword_newPaypwd = 0x7f0c003b;
        public static final int et_changePassword_oldLoginPassword = 0x7f0c0032;
        public static final int et_changePassword_oldPayPassword = 0x7f0c003a;
        public static final int et_changePassword_repeatPaypwd = 0x7f0c003c;
        public static final int et_feedback_way = 0x7f0c004a;
        public static final int et_findPassword_idNo = 0x7f0c004d;
        public static final int et_findPayPassword_code = 0x7f0c0054;
        public static final int et_findPayPassword_phone = 0x7f0c0053;
        public static final int et_getMoney_code = 0x7f0c006a;
        public static final int et_getMoney_money = 0x7f0c0066;
        public static final int et_getMoney_payPassword = 0x7f0c006b;
        public static final int et_getMoney_phone = 0x7f0c0069;
        public static final int et_tag = 0x7f0c01bf;
        public static final int fay_fragmentmain_content = 0x7f0c00a9;
        public static final int gridView = 0x7f0c01e0;
        public static final int hScrollView = 0x7f0c01d8;
        public static final int icon = 0x7f0c013f;
        public static final int id_left_menu = 0x7f0c00a8;
        public static final int id_tv_loadingmsg = 0x7f0c0147;
        public static final int imageRemoveBtn = 0x7f0c01dd;
        public static final int imageView = 0x7f0c01dc;
        public static final int imageView1 = 0x7f0c0122;
        public static final int imageView_jinRongGuanJia = 0x7f0c000f;
        public static final int imageView_weiXin = 0x7f0c0009;
        public static final int imagesLinearLayout = 0x7f0c01d9;
        public static final int init = 0x7f0c01b1;
        public static final int invest_btn = 0x7f0c0158;
        public static final int iv_about_call = 0x7f0c0002;
        public static final int iv_about_tag1 = 0x7f0c0003;
        public static final int iv_about_tag2 = 0x7f0c0004;
        public static final int iv_close_image = 0x7f0c0073;
        public static final int iv_dialogprogress = 0x7f0c014a;
        public static final int iv_feedback_back = 0x7f0c0046;
        public static final int iv_fragmentta1_menu = 0x7f0c014c;
        public static final int iv_fragmentta2_menu = 0x7f0c0159;
        public static final int iv_fragmentta3_menu = 0x7f0c015b;
        public static final int iv_fragmentta4_menu = 0x7f0c0177;
        public static final int iv_fragmentta5_back = 0x7f0c010c;
        public static final int iv_head_cancel = 0x7f0c0182;
        public static final int iv_invest_calculate = 0x7f0c0089;
        public static final int iv_morego = 0x7f0c017a;
        public static final int iv_networkexception_icon = 0x7f0c00b4;
        public static final int iv_productlist_pic = 0x7f0c01b7;
        public static final int iv_turntable_back = 0x7f0c0118;
        public static final int iv_weibo = 0x7f0c000c;
        public static final int iv_wellcome = 0x7f0c0123;
        public static final int jump_btn = 0x7f0c0137;
        public static final int lay_common_logindialog = 0x7f0c013a;
        public static final int lay_feedback = 0x7f0c0045;
        public static final int lay_findPayPassword_content = 0x7f0c0050;
        public static final int lay_fragment_godetail = 0x7f0c014f;
        public static final int lay_fragmenttab1_content = 0x7f0c014d;
        public static final int lay_fragmenttab1_group = 0x7f0c014e;
        public static final int lay_fragmenttab3_content = 0x7f0c015d;
        public static final int lay_fragmenttab_exchange = 0x7f0c016b;
        public static final int lay_fragmenttab_invest = 0x7f0c016e;
        public static final int lay_fragmenttab_invitationCode = 0x7f0c0171;
        public static final int lay_fragmenttab_recycle = 0x7f0c0164;
        public static final int lay_fragmenttab_recycled = 0x7f0c016f;
        public static final int lay_fragmenttab_redPacket = 0x7f0c0170;
        public static final int lay_getMoney_balance = 0x7f0c0064;
        public static final int lay_getMoney_bankCar = 0x7f0c0061;
        public static final int lay_guide = 0x7f0c0149;
        public static final int lay_invest_tab1 = 0x7f0c007a;
        public static final int lay_invest_tab2 = 0x7f0c007c;
        public static final int lay_invest_tab2_tag1 = 0x7f0c008f;
        public static final int lay_invest_tab2_tag2 = 0x7f0c0093;
        public static final int lay_invest_tab4 = 0x7f0c0084;
        public static final int lay_menuleftfragment_left = 0x7f0c0183;
        public static final int lay_pay_content = 0x7f0c00b7;
        public static final int lay_pay_content1 = 0x7f0c00ba;
        public static final int lay_pay_content2 = 0x7f0c00be;
        public static final int lay_pay_rootview = 0x7f0c0135;
        public static final int lay_productdetail_content = 0x7f0c00c9;
        public static final int lay_productdetail_ll = 0x7f0c00c7;
        public static final int lay_productdetail_sv = 0x7f0c00c8;
        public static final int lay_register_content = 0x7f0c0057;
        public static final int lay_root_pay = 0x7f0c00b6;
        public static final int lay_turntable_content = 0x7f0c0115;
        public static final int lay_turntable_rules = 0x7f0c0117;
        public static final int layout_fragment1 = 0x7f0c014b;
        public static final int layout_root = 0x7f0c01be;
        /**
         * Distinct from LinearLayout1 because Java names are case-sensitive; the two have different
         * values (0x7f0c00ad here, 0x7f0c0010 above). Using the wrong case finds a different view or
         * none.
         */
        public static final int linearLayout1 = 0x7f0c00ad;
        public static final int listView_repaymentrecord = 0x7f0c0102;
        public static final int list_productlist = 0x7f0c0044;
        public static final int lisview_borrowerinfo = 0x7f0c002a;
        public static final int ll = 0x7f0c006e;
        public static final int ll_againSet = 0x7f0c0011;
        public static final int ll_changePassword = 0x7f0c0036;
        public static final int ll_feedback = 0x7f0c0047;
        public static final int ll_findPassword = 0x7f0c004c;
        public static final int ll_findPayPasswordTo = 0x7f0c004f;
        public static final int ll_image = 0x7f0c0071;
        public static final int ll_images = 0x7f0c00ea;
        public static final int ll_investrecord = 0x7f0c00fd;
        public static final int ll_myRed = 0x7f0c00ae;
        public static final int ll_myRed_ticket = 0x7f0c00f2;
        public static final int ll_title_text = 0x7f0c0148;
        public static final int ll_wirteBankCard = 0x7f0c0124;
        public static final int loadingImageView = 0x7f0c0146;
        public static final int login_toast = 0x7f0c005c;
        public static final int logoImageView = 0x7f0c01e1;
        public static final int lv_redPacketTicket_message = 0x7f0c00f5;
        public static final int lv_redPacket_message = 0x7f0c00b3;
        public static final int mLocusPassWordView = 0x7f0c005d;
        public static final int m_icon = 0x7f0c0142;
        public static final int m_text = 0x7f0c0144;
        public static final int m_title = 0x7f0c0143;
        public static final int mainRelLayout = 0x7f0c01d0;
        public static final int msg_rec = 0x7f0c01b4;
        public static final int nameTextView = 0x7f0c01e2;
        public static final int okImageView = 0x7f0c01df;
        public static final int popupwindow_calendar_last_month = 0x7f0c003f;
        public static final int popupwindow_calendar_month = 0x7f0c0040;
        public static final int popupwindow_calendar_next_month = 0x7f0c0043;
        public static final int popupwindow_calendar_totalsum = 0x7f0c0042;
        public static final int popupwindow_calendar_year = 0x7f0c0041;
        public static final int productdetail_hasHouse = 0x7f0c00db;
        public static final int productdetail_image = 0x7f0c00d5;
        public static final int productdetail_image2 = 0x7f0c00dd;
        public static final int productdetail_image3 = 0x7f0c00d8;
        public static final int productdetail_image4 = 0x7f0c00df;
        public static final int productdetail_income = 0x7f0c00da;
        public static final int productdetail_realname = 0x7f0c00d9;
        public static final int progressBar2 = 0x7f0c013e;
        public static final int progressBar_productdetail_tenderSchedule = 0x7f0c00cc;
        public static final int progress_common = 0x7f0c013d;
        public static final int progress_fragmenttab1_donutProgress = 0x7f0c0155;
        public static final int ray_about_call = 0x7f0c0001;
        public static final int ray_changePassword_changeLoginPassword = 0x7f0c0037;
        public static final int ray_changePassword_changePayPassword = 0x7f0c0038;
        public static final int ray_commonnetworkexception = 0x7f0c013c;
        public static final int ray_fragmenttab4_about = 0x7f0c017e;
        public static final int ray_fragmenttab4_call = 0x7f0c0179;
        public static final int ray_fragmenttab4_changePassword = 0x7f0c017c;
        public static final int ray_fragmenttab4_share = 0x7f0c017d;
        public static final int ray_fragmenttab4_version = 0x7f0c017f;
        public static final int ray_invest_content = 0x7f0c007b;
        public static final int ray_invest_root = 0x7f0c0079;
        public static final int ray_investcalcualte_result = 0x7f0c0097;
        public static final int ray_menu_item1 = 0x7f0c0185;
        public static final int ray_menu_item1_image1 = 0x7f0c0186;
        public static final int ray_menu_item2 = 0x7f0c0187;
        public static final int ray_menu_item2_image2 = 0x7f0c0188;
        public static final int ray_menu_item3 = 0x7f0c0189;
        public static final int ray_menu_item3_image3 = 0x7f0c018a;
        public static final int ray_menu_item4 = 0x7f0c018b;
        public static final int ray_menu_item4_image3 = 0x7f0c018c;
        public static final int ray_menu_item4_right = 0x7f0c018e;
        public static final int ray_menu_item4_unreadmessage = 0x7f0c018d;
        public static final int ray_menu_item5 = 0x7f0c018f;
        public static final int ray_menu_item5_image5 = 0x7f0c0190;
        public static final int ray_menu_item7 = 0x7f0c0191;
        public static final int ray_menu_item7_iamge7 = 0x7f0c0192;
        public static final int ray_menu_userName = 0x7f0c0184;
        public static final int ray_productdetail_borrowinfo = 0x7f0c00d7;
        public static final int ray_productdetail_inverstrecord = 0x7f0c00d4;
        public static final int ray_productdetail_projectrisk = 0x7f0c00dc;
        public static final int ray_productdetail_repayment = 0x7f0c00de;
        public static final int resumePush = 0x7f0c01b3;
        public static final int return_back = 0x7f0c0138;
        public static final int return_back_ticket = 0x7f0c00ef;
        public static final int rl_WeiBo = 0x7f0c000a;
        public static final int rl_WeiXin = 0x7f0c0006;
        public static final int rl_edit_money = 0x7f0c0083;
        public static final int rl_head = 0x7f0c0180;
        public static final int rl_jinrongguanjia = 0x7f0c000d;
        /**
         * Entry index 0x0000, the lowest in this class.
         */
        public static final int scrollView1 = 0x7f0c0000;
        public static final int setStyle1 = 0x7f0c01c3;
        public static final int setStyle2 = 0x7f0c01c4;
        public static final int setting = 0x7f0c01b5;
        public static final int slyderView = 0x7f0c0116;
        public static final int sp_wirteBankCard_area = 0x7f0c0129;
        public static final int sp_wirteBankCard_bank = 0x7f0c0127;
        public static final int sp_wirteBankCard_city = 0x7f0c0128;
        public static final int sp_wirteBankInfo_area = 0x7f0c0132;
        public static final int sp_wirteBankInfo_city = 0x7f0c0131;
        public static final int start_time = 0x7f0c01cd;
        public static final int stopPush = 0x7f0c01b2;
        public static final int sv_changeLoginPassword = 0x7f0c0031;
        public static final int sv_changePayPassword = 0x7f0c0039;
        public static final int sv_getMoney = 0x7f0c0060;
        public static final int sv_projectrisk = 0x7f0c00e1;
        public static final int sv_wirteBankCard = 0x7f0c0125;
        public static final int sv_wirteBankInfo = 0x7f0c012e;
        public static final int text = 0x7f0c0141;
        public static final int textCounterTextView = 0x7f0c01d7;
        public static final int textEditText = 0x7f0c01d5;
        public static final int textView = 0x7f0c000e;
        public static final int textView1 = 0x7f0c0007;
        public static final int textView2 = 0x7f0c00b1;
        public static final int textView3 = 0x7f0c006f;
        public static final int textView4 = 0x7f0c0070;
        public static final int textView6 = 0x7f0c01a3;
        public static final int textView_wenXin = 0x7f0c0008;
        public static final int title = 0x7f0c0140;
        public static final int titleEditText = 0x7f0c01d2;
        public static final int titleLayout = 0x7f0c01d1;
        public static final int togglebtn_fragmenttab4 = 0x7f0c017b;
        public static final int tv_appkey = 0x7f0c01ae;
        /**
         * Sorted before tv_borrowerinfo_accountLocation because uppercase R comes before lowercase a
         * in ASCII. The name must match the android:id in the layout exactly, including case.
         */
        public static final int tv_borrowerinfo_RecordFormalSchoolig = 0x7f0c0018;
        public static final int tv_borrowerinfo_accountLocation = 0x7f0c001d;
        public static final int tv_borrowerinfo_age = 0x7f0c0021;
        public static final int tv_borrowerinfo_borrowingNum = 0x7f0c002b;
        public static final int tv_borrowerinfo_companyIndustry = 0x7f0c001f;
        public static final int tv_borrowerinfo_companyLocation = 0x7f0c0023;
        public static final int tv_borrowerinfo_companySize = 0x7f0c001b;
        public static final int tv_borrowerinfo_companyType = 0x7f0c001a;
        public static final int tv_borrowerinfo_companyWorkYear = 0x7f0c0020;
        public static final int tv_borrowerinfo_hasCard = 0x7f0c0028;
        public static final int tv_borrowerinfo_income = 0x7f0c001e;
        public static final int tv_borrowerinfo_isCar = 0x7f0c0026;
        public static final int tv_borrowerinfo_isCarloan = 0x7f0c0027;
        public static final int tv_borrowerinfo_isHouse = 0x7f0c0024;
        public static final int tv_borrowerinfo_isMortgage = 0x7f0c0025;
        public static final int tv_borrowerinfo_isTender = 0x7f0c0029;
        public static final int tv_borrowerinfo_jobStatus = 0x7f0c0019;
        public static final int tv_borrowerinfo_marriage = 0x7f0c0022;
        public static final int tv_borrowerinfo_overdueAmount = 0x7f0c0030;
        public static final int tv_borrowerinfo_overdueNum = 0x7f0c002d;
        public static final int tv_borrowerinfo_paymentsNum = 0x7f0c002c;
        public static final int tv_borrowerinfo_reimbursementAmount = 0x7f0c002e;
        public static final int tv_borrowerinfo_stayPrincpalInterest = 0x7f0c002f;
        public static final int tv_borrowerinfo_userId = 0x7f0c001c;
        public static final int tv_borrowerinfo_username = 0x7f0c0017;
        public static final int tv_borrowinfo_auditTime = 0x7f0c0195;
        public static final int tv_borrowinfo_status = 0x7f0c0194;
        public static final int tv_borrowinfo_type = 0x7f0c0193;
        public static final int tv_changePay_findPassword = 0x7f0c003e;
        public static final int tv_dialog_login = 0x7f0c013b;
        public static final int tv_feedback_fontsum = 0x7f0c0049;
        public static final int tv_findPayPassword_getcode = 0x7f0c0052;
        public static final int tv_findPayPassword_p = 0x7f0c0051;
        public static final int tv_forgetpassword_getcode = 0x7f0c0059;
        public static final int tv_fragmenttab1_annualRate = 0x7f0c0153;
        public static final int tv_fragmenttab1_availableAmount = 0x7f0c0156;
        public static final int tv_fragmenttab1_diya = 0x7f0c0151;
        public static final int tv_fragmenttab1_investPersonNum = 0x7f0c0157;
        public static final int tv_fragmenttab1_investmentHorizon = 0x7f0c0154;
        public static final int tv_fragmenttab1_productname = 0x7f0c0150;
        public static final int tv_fragmenttab1_rebacktype = 0x7f0c0152;
        public static final int tv_fragmenttab_invitationCode = 0x7f0c0172;
        public static final int tv_fragmenttb3_accumulatedEarnings = 0x7f0c0163;
        public static final int tv_fragmenttb3_allRecover = 0x7f0c0169;
        public static final int tv_fragmenttb3_allRecoverNum = 0x7f0c016a;
        public static final int tv_fragmenttb3_availableBalance = 0x7f0c0160;
        public static final int tv_fragmenttb3_freezeAmount = 0x7f0c0161;
        public static final int tv_fragmenttb3_futureRevenue = 0x7f0c0162;
        public static final int tv_fragmenttb3_invest = 0x7f0c0173;
        public static final int tv_fragmenttb3_pay = 0x7f0c0174;
        public static final int tv_fragmenttb3_phone = 0x7f0c015f;
        public static final int tv_fragmenttb3_recentlyDate = 0x7f0c0166;
        public static final int tv_fragmenttb3_recentlyRecover = 0x7f0c0165;
        public static final int tv_fragmenttb3_thirtyDayRecover = 0x7f0c0167;
        public static final int tv_fragmenttb3_thirtyDayRecoverNum = 0x7f0c0168;
        public static final int tv_fragmenttb3_transferAssets = 0x7f0c016c;
        public static final int tv_fragmenttb3_transferNum = 0x7f0c016d;
        public static final int tv_fragmenttb3_userName = 0x7f0c015e;
        public static final int tv_gesturepassword_forgetpassword = 0x7f0c005e;
        public static final int tv_gesturepassword_login = 0x7f0c005f;
        public static final int tv_gesturepassword_toast = 0x7f0c005b;
        public static final int tv_getMoney_balance = 0x7f0c0065;
        public static final int tv_getMoney_bandName = 0x7f0c0062;
        public static final int tv_getMoney_cardNo = 0x7f0c0063;
        public static final int tv_getMoney_p = 0x7f0c0067;
        public static final int tv_head_message = 0x7f0c0181;
        public static final int tv_imei = 0x7f0c01b0;
        public static final int tv_index_image = 0x7f0c0074;
        public static final int tv_invest_annualRate = 0x7f0c007e;
        public static final int tv_invest_availableAmount = 0x7f0c007f;
        public static final int tv_invest_availableBalance = 0x7f0c0081;
        public static final int tv_invest_investmentHorizon = 0x7f0c0080;
        public static final int tv_invest_name = 0x7f0c007d;
        public static final int tv_invest_tab1 = 0x7f0c0085;
        public static final int tv_invest_tab2 = 0x7f0c0086;
        public static final int tv_invest_tab3 = 0x7f0c0087;
        public static final int tv_invest_tab4 = 0x7f0c0088;
        public static final int tv_invest_tag = 0x7f0c0082;
        public static final int tv_investcalcualte_annualRate = 0x7f0c0091;
        public static final int tv_investcalcualte_availableAmount = 0x7f0c0090;
        public static final int tv_investcalcualte_investmentHorizon = 0x7f0c0095;
        public static final int tv_investcalcualte_line1 = 0x7f0c008e;
        public static final int tv_investcalcualte_line2 = 0x7f0c0092;
        public static final int tv_investcalcualte_name = 0x7f0c008d;
        public static final int tv_investcalcualte_repaymenttype = 0x7f0c0094;
        public static final int tv_investcalcualte_result = 0x7f0c0099;
        public static final int tv_investcalcualte_tab = 0x7f0c0098;
        public static final int tv_investrecord_borrowAmount = 0x7f0c009d;
        public static final int tv_investrecord_investmentHorizon = 0x7f0c009f;
        public static final int tv_investrecord_investsum = 0x7f0c009e;
        public static final int tv_investrecord_line1 = 0x7f0c0016;
        public static final int tv_investrecord_paymoney = 0x7f0c0101;
        public static final int tv_investrecord_paysum = 0x7f0c0100;
        public static final int tv_investrecord_productname = 0x7f0c009c;
        public static final int tv_investrecord_remainmoney = 0x7f0c00ff;
        public static final int tv_investrecord_remainsum = 0x7f0c00fe;
        public static final int tv_investrecordlist_actualRepaymentDate = 0x7f0c01ab;
        public static final int tv_investrecordlist_amount = 0x7f0c01aa;
        public static final int tv_investrecordlist_investmentAmount = 0x7f0c0198;
        public static final int tv_investrecordlist_investmentTime = 0x7f0c0197;
        public static final int tv_investrecordlist_repaymentDate = 0x7f0c01a8;
        public static final int tv_investrecordlist_tenderer = 0x7f0c0196;
        public static final int tv_investrecordlist_type = 0x7f0c01a9;
        public static final int tv_item1 = 0x7f0c011b;
        public static final int tv_item2 = 0x7f0c011c;
        public static final int tv_item3 = 0x7f0c011d;
        public static final int tv_item4 = 0x7f0c011e;
        public static final int tv_item5 = 0x7f0c011f;
        public static final int tv_item6 = 0x7f0c0120;
        public static final int tv_listrecying_borrowPeriod = 0x7f0c019d;
        public static final int tv_listrecying_name = 0x7f0c0199;
        public static final int tv_listrecying_paytime = 0x7f0c019f;
        public static final int tv_listrecying_receivingPrincipalInterest = 0x7f0c019a;
        public static final int tv_listrecying_recoverNum = 0x7f0c019b;
        public static final int tv_listrecying_recoverTime = 0x7f0c019c;
        public static final int tv_listrecying_source = 0x7f0c019e;
        public static final int tv_login_backpassword = 0x7f0c00a5;
        public static final int tv_message = 0x7f0c00e4;
        public static final int tv_networkexception_info = 0x7f0c00b5;
        public static final int tv_package = 0x7f0c01af;
        public static final int tv_pay_bandName = 0x7f0c00bf;
        public static final int tv_pay_cardNo = 0x7f0c00c0;
        public static final int tv_pay_idcard = 0x7f0c00bc;
        public static final int tv_pay_name = 0x7f0c00bb;
        public static final int tv_pay_toast = 0x7f0c00b8;
        public static final int tv_pay_toast2 = 0x7f0c00c2;
        public static final int tv_pay_toast3 = 0x7f0c00c3;
        public static final int tv_paymentword_info = 0x7f0c0076;
        public static final int tv_productdetail_annualRate = 0x7f0c00ce;
        public static final int tv_productdetail_availableAmount = 0x7f0c00cb;
        public static final int tv_productdetail_investPersonNum = 0x7f0c00d0;
        public static final int tv_productdetail_investmentHorizon = 0x7f0c00cf;
        public static final int tv_productdetail_name = 0x7f0c00ca;
        public static final int tv_productdetail_paymentMethod = 0x7f0c00d2;
        public static final int tv_productdetail_remainTime = 0x7f0c00d3;
        public static final int tv_productdetail_safeguardWay = 0x7f0c00d1;
        public static final int tv_productdetail_tenderSchedule = 0x7f0c00cd;
        public static final int tv_productdetail_tenderVisitors = 0x7f0c00d6;
        public static final int tv_productlist_annualRate = 0x7f0c01b8;
        public static final int tv_productlist_availableAmount = 0x7f0c01b9;
        public static final int tv_productlist_investPersonNum = 0x7f0c01bd;
        public static final int tv_productlist_investmentHorizon = 0x7f0c01ba;
        public static final int tv_productlist_paymentMethod = 0x7f0c01bc;
        public static final int tv_productlist_productname = 0x7f0c01b6;
        public static final int tv_projectrisk_creditRecord = 0x7f0c00e8;
        public static final int tv_projectrisk_financialSituation = 0x7f0c00e7;
        public static final int tv_projectrisk_guaranteeInfo = 0x7f0c00e3;
        public static final int tv_projectrisk_guaranteeInfo_tag = 0x7f0c00e2;
        public static final int tv_projectrisk_loanPrincipal = 0x7f0c00e5;
        public static final int tv_projectrisk_repaymentSource = 0x7f0c00e6;
        public static final int tv_projectrisk_riskControl = 0x7f0c00e9;
        public static final int tv_redPacketTicket_money1 = 0x7f0c00f3;
        public static final int tv_redPacket_money1 = 0x7f0c00b0;
        public static final int tv_redPacket_money2 = 0x7f0c01a0;
        public static final int tv_redPacket_name = 0x7f0c01a1;
        public static final int tv_redPacket_state = 0x7f0c01a4;
        public static final int tv_redPacket_time = 0x7f0c01a2;
        public static final int tv_register_checkphone = 0x7f0c00f6;
        public static final int tv_register_checkrealname = 0x7f0c00fa;
        public static final int tv_register_cutime = 0x7f0c01ea;
        public static final int tv_register_finish = 0x7f0c00fc;
        public static final int tv_register_setusername = 0x7f0c00f8;
        public static final int tv_register_tab1 = 0x7f0c00f7;
        public static final int tv_register_tab2 = 0x7f0c00f9;
        public static final int tv_register_tab3 = 0x7f0c00fb;
        public static final int tv_setpassword_toast1 = 0x7f0c0105;
        public static final int tv_setpassword_toast2 = 0x7f0c0106;
        public static final int tv_spinner_item = 0x7f0c01e4;
        public static final int tv_systeminfo_time = 0x7f0c01ad;
        public static final int tv_systeminfo_title = 0x7f0c01ac;
        public static final int tv_systeminfodetail_content = 0x7f0c0111;
        public static final int tv_systeminfodetail_title = 0x7f0c0110;
        public static final int tv_ticket_expiredTime = 0x7f0c01a7;
        public static final int tv_ticket_money = 0x7f0c01a5;
        public static final int tv_ticket_useMoney = 0x7f0c01a6;
        public static final int tv_turntable_times = 0x7f0c011a;
        public static final int tv_version = 0x7f0c0005;
        public static final int tv_viewcheckphone_readagreement = 0x7f0c01e6;
        public static final int tv_weibo = 0x7f0c000b;
        public static final int tv_wirteBankCard_name = 0x7f0c0126;
        public static final int tv_wirteBankInfo_bankCard = 0x7f0c0130;
        public static final int tv_wirteBankInfo_bankName = 0x7f0c012f;
        public static final int viewpager = 0x7f0c006d;
        public static final int vp_image = 0x7f0c0072;
        public static final int webview_agreement = 0x7f0c0015;
        public static final int webview_imageshow = 0x7f0c0075;
        public static final int wv_WeiBo = 0x7f0c0121;
        public static final int xlistView = 0x7f0c015a;
        public static final int xlistView_investing = 0x7f0c009b;
        public static final int xlistView_investrecord = 0x7f0c00a0;
        public static final int xlistView_recyled = 0x7f0c00eb;
        public static final int xlistView_recyling = 0x7f0c00ee;
        public static final int xlistView_systeminfo = 0x7f0c010f;
        public static final int xlistView_transfer = 0x7f0c0114;
        /**
         * The list header and footer parts use the run 0x7f0c01f0 to 0x7f0c01f8. Each is found by its
         * own name, so the order of these lines does not need to follow the values.
         */
        public static final int xlistview_footer_content = 0x7f0c01f0;
        public static final int xlistview_footer_hint_textview = 0x7f0c01f2;
        public static final int xlistview_footer_progressbar = 0x7f0c01f1;
        public static final int xlistview_header_arrow = 0x7f0c01f7;
        public static final int xlistview_header_content = 0x7f0c01f3;
        public static final int xlistview_header_hint_textview = 0x7f0c01f5;
        public static final int xlistview_header_text = 0x7f0c01f4;
        public static final int xlistview_header_time = 0x7f0c01f6;
        public static final int xlistview_header_progressbar = 0x7f0c01f8;
    }

    /**
     * Layout resource IDs, passed to setContentView or LayoutInflater.inflate. Each is a compile-time
     * constant, so Java copies its value into every class that uses it. A changed value here reaches
     * callers only when they are rebuilt too. Values must match the resource table packaged with the
     * app, or inflation throws Resources.NotFoundException.
     */
    public static final class layout {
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

    /**
     * Menu ID 2131427328 is 0x7F0B0000: type 0x0B, entry 0.
     */
    public static final class menu {
        public static final int main = 2131427328;
    }

    /**
     * IDs for Resources.openRawResource; type 0x05, entries 0 to 2.
     */
    public static final class raw {
        public static final int custom_ca = 2131034112;
        public static final int server = 2131034113;
        public static final int store = 2131034114;
    }

    /**
     * String IDs for getString or setText. Unlike the layouts, names here are listed alphabetically
     * while entry numbers follow resource-table order, so the numbers jump around. The lowest is
     * instapager_login_html at 2131296256, which is 0x7F090000, entry 0. The highest is
     * title_activity_phone_auth at 2131296371, entry 115. Entries 0 to 115 are each used exactly once,
     * 116 strings in all. Being compile-time constants, these values are inlined into callers. Any
     * change needs every user rebuilt, or text lookups resolve to a different string or throw
     * Resources.NotFoundException.
     */
    public static final class string {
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

    /**
     * Style and theme IDs, type 0x0A. Entries run from AppBaseTheme 2131361792 (entry 0) to
     * Transparent 2131361806 (entry 14), each used once.
     */
    public static final class style {
        public static final int AppBaseTheme = 2131361792;
        public static final int AppTheme = 2131361793;
        public static final int CustomDialog = 2131361804;
        public static final int CustomProgressDialog = 2131361805;
        public static final int Transparent = 2131361806;
        public static final int btn_submit = 2131361798;
        public static final int btn_submit2 = 2131361799;
        public static final int callDialog = 2131361803;
        public static final int edit_input = 2131361800;
        public static final int main_tab_bottom = 2131361797;
        public static final int progress_horizontal = 2131361801;
        public static final int push_alias = 2131361795;
        public static final int push_style = 2131361794;
        public static final int push_tag = 2131361796;
        public static final int selectorDialog = 2131361802;
    }

    /**
     * Each int[] lists attribute IDs (type 0x01) for obtainStyledAttributes. Each Name_attr constant
     * is an index into the returned TypedArray, not an attribute ID. Example: ArcProgress_arc_angle =
     * 1 reads ArcProgress[1], which is 2130771988. Array order and index constants must change
     * together.
     */
    public static final class styleable {
        /**
         * Entries 19 to 31 in ascending order. CircleProgress holds 0 to 7 and DonutProgress 8 to 18.
         */
        public static final int[] ArcProgress = new int[]{2130771987, 2130771988, 2130771989, 2130771990, 2130771991, 2130771992, 2130771993, 2130771994, 2130771995, 2130771996, 2130771997, 2130771998, 2130771999};
        public static final int ArcProgress_arc_angle = 1;
        public static final int ArcProgress_arc_bottom_text = 11;
        public static final int ArcProgress_arc_bottom_text_size = 12;
        public static final int ArcProgress_arc_finished_color = 5;
        public static final int ArcProgress_arc_max = 3;
        public static final int ArcProgress_arc_progress = 0;
        public static final int ArcProgress_arc_stroke_width = 2;
        public static final int ArcProgress_arc_suffix_text = 8;
        public static final int ArcProgress_arc_suffix_text_padding = 10;
        public static final int ArcProgress_arc_suffix_text_size = 9;
        public static final int ArcProgress_arc_text_color = 7;
        public static final int ArcProgress_arc_text_size = 6;
        public static final int ArcProgress_arc_unfinished_color = 4;
        public static final int[] CircleProgress = new int[]{2130771968, 2130771969, 2130771970, 2130771971, 2130771972, 2130771973, 2130771974, 2130771975};
        public static final int CircleProgress_circle_finished_color = 3;
        public static final int CircleProgress_circle_max = 1;
        public static final int CircleProgress_circle_prefix_text = 6;
        public static final int CircleProgress_circle_progress = 0;
        public static final int CircleProgress_circle_suffix_text = 7;
        public static final int CircleProgress_circle_text_color = 5;
        public static final int CircleProgress_circle_text_size = 4;
        public static final int CircleProgress_circle_unfinished_color = 2;
        public static final int[] DonutProgress = new int[]{2130771976, 2130771977, 2130771978, 2130771979, 2130771980, 2130771981, 2130771982, 2130771983, 2130771984, 2130771985, 2130771986};
        public static final int DonutProgress_donut_background_color = 10;
        public static final int DonutProgress_donut_finished_color = 3;
        public static final int DonutProgress_donut_finished_stroke_width = 4;
        public static final int DonutProgress_donut_max = 1;
        public static final int DonutProgress_donut_prefix_text = 8;
        public static final int DonutProgress_donut_progress = 0;
        public static final int DonutProgress_donut_suffix_text = 9;
        public static final int DonutProgress_donut_text_color = 7;
        public static final int DonutProgress_donut_text_size = 6;
        public static final int DonutProgress_donut_unfinished_color = 2;
        public static final int DonutProgress_donut_unfinished_stroke_width = 5;
        public static final int[] RoundAngleImageView = new int[]{2130772004, 2130772005};
        public static final int RoundAngleImageView_roundHeight = 1;
        public static final int RoundAngleImageView_roundWidth = 0;
        public static final int[] SlidingMenu = new int[]{2130772003};
        public static final int SlidingMenu_rightPadding = 0;
        /**
         * Default-style attributes, entries 32 to 34. Themes_circleProgressStyle = 0 reads Themes[0],
         * 2130772000.
         */
        public static final int[] Themes = new int[]{2130772000, 2130772001, 2130772002};
        public static final int Themes_arcProgressStyle = 2;
        public static final int Themes_circleProgressStyle = 0;
        public static final int Themes_donutProgressStyle = 1;
    }
}
