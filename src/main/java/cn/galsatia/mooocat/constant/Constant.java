/*
 * Gathers app-wide constants and mutable static state: the app id, secret and OAuth base URL,
 * route path strings for screens, and process-wide values such as flags, the saved pen address,
 * the current user and a toast message. The non-final static fields are shared by every caller in
 * the process and change only when some code assigns them.
 */
package cn.galsatia.mooocat.constant;

import cn.galsatia.mooocat.bean.api.ApiUserBean;

public class Constant {

    public static final String WX_APP_ID = "YOUR_WX_APP_ID";
    public static final String WX_APP_SECRET = "YOUR_WX_APP_SECRET";
    /**
     * WeChat's OAuth server; the system property mooocat.wechat points it elsewhere.
     */
    public static final String WX_API = System.getProperty("mooocat.wechat", "https://api.weixin.qq.com/");

    /**
     * Each route path is '/activity/' followed by an activity name, and every value in this group
     * is distinct.
     */
    public static final String ACTIVITY_MAIN = "/activity/MainActivity";
    public static final String ACTIVITY_LOGIN = "/activity/LoginActivity";
    public static final String ACTIVITY_VIDEO = "/activity/VideoActivity";
    public static final String ACTIVITY_TEXT_BOOK_TEACHER = "/activity/TextbookTeacherActivity";
    public static final String ACTIVITY_WX_LOGIN = "/activity/WXLoginActivity";
    public static final String ACTIVITY_PERSONAL = "/activity/PersonalActivity";
    public static final String ACTIVITY_NOTE_DETAILS = "/activity/NoteDetailsActivity";
    @Deprecated
    public static final String ACTIVITY_TEXT_DETAILS = "/activity/TextDetailsActivity";
    public static final String ACTIVITY_TEXT_CURRICULUM = "/activity/TextCurriculumActivity";
    public static final String ACTIVITY_TEXT_RECORD = "/activity/PractiseRecordActivity";
    public static final String ACTIVITY_TEXT_BOOK = "/activity/TextbookActivity";
    public static final String ACTIVITY_PRACTISE_ALL_RECORD = "/activity/PractiseAllRecordActivity";
    public static final String ACTIVITY_USING_HELP = "/activity/UsingHelpActivity";
    public static final String ACTIVITY_PRIVACY_POLICY = "/activity/PrivacyPolicyActivity";
    public static final String ACTIVITY_CHANG_PHONE = "/activity/PhoneChangActivity";
    /**
     * Plain static fields, not final. They start as false, 0 or null and hold whatever value was
     * last assigned anywhere in the process.
     */
    public static boolean penConnected;
    public static boolean OnTheWritingAc;
    public static boolean ManualDisconnection;
    public static String mac = "";
    public static long lastClickTime;
    public static ApiUserBean mUser;
    public static final int DELAY = 300;
    private static String showToastMsg;

    public static String getShowToastMsg() {
        return showToastMsg;
    }

    public static void setShowToastMsg(String showToastMsg) {
        Constant.showToastMsg = showToastMsg;
    }
}
