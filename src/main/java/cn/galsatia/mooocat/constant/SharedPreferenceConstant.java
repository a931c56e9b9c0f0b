/*
 * Names the keys under which preference values are stored; changing a key's string leaves values
 * saved under the old key unread.
 */
package cn.galsatia.mooocat.constant;

public class SharedPreferenceConstant {
    /**
     * 获取用户
     */
    public static final String SP_KEY_USER_TOKEN = "user_token";
    public static final String SP_KEY_USER = "user";
    /**
     * 笔的mac
     */
    public static final String SP_KEY_PEN_MAC = "my_pen_mac";
    /**
     * 隐私政策
     */
    public static final String SP_KEY_PRIVACY_AGREED = "one_open";
}
