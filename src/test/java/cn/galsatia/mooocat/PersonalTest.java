/*
 * Drives PersonalActivity, the profile screen, against a fresh AppServer for each test, checking
 * both what it shows and what it writes back to the server's JSON data. Each test signs a user in
 * by storing a server-issued token in the app's preferences, opens the screen, and waits for the
 * profile to load before acting. Follow-on screens are not started by the app under Robolectric;
 * the test takes the started Intent from nextStarted and builds that activity itself, as with
 * PhoneChangActivity, WXEntryActivity and PrivacyPolicyActivity. Dialogs are reached through
 * ShadowDialog or the fragment manager after idling the main looper.
 */
package cn.galsatia.mooocat;

import static cn.galsatia.mooocat.AppTestSupport.nextStarted;
import static cn.galsatia.mooocat.AppTestSupport.prefs;
import static cn.galsatia.mooocat.AppTestSupport.tip;
import static cn.galsatia.mooocat.AppTestSupport.waitFor;
import static cn.galsatia.mooocat.HomeTest.STUDENT;
import static cn.galsatia.mooocat.HomeTest.TEACHER;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import cn.galsatia.mooocat.activity.LoginActivity;
import cn.galsatia.mooocat.activity.PersonalActivity;
import cn.galsatia.mooocat.activity.PhoneChangActivity;
import cn.galsatia.mooocat.activity.PrivacyPolicyActivity;
import cn.galsatia.mooocat.constant.Constant;
import cn.galsatia.mooocat.dialog.ChangPenNameDialog;
import cn.galsatia.mooocat.dialog.SexDialog;
import cn.galsatia.mooocat.wxapi.WXEntryActivity;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.tqltech.tqlpencomm.bean.PenStatus;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.AppServer;

@RunWith(RobolectricTestRunner.class)
public class PersonalTest {
    private AppServer server;

    @Before
    public void setUp() throws Exception {
        server = AppServer.start();
        AppTestSupport.agreed();
        // mBLEStatus is static and so outlives a test; it is reset here because
        // renameTheConnectedPen sets it to 1.
        MyApplication.mBLEStatus = 0;
    }

    /**
     * Linear search over the server's users by id. It returns the live JsonObject, so edits made
     * before the screen opens change what the server serves, and it returns null once a user is
     * deleted, which the account cancellation test relies on.
     */
    private JsonObject user(String id) {
        for (JsonElement user : server.data().getAsJsonArray("users")) {
            if (id.equals(user.getAsJsonObject().get("id").getAsString())) return user.getAsJsonObject();
        }
        return null;
    }

    /**
     * The token must be in preferences before the activity is built; grade_age being non-empty is
     * the sign the profile request has answered.
     */
    private PersonalActivity personal(String phone) {
        prefs().edit().putString("user_token", server.signIn(phone)).commit();
        PersonalActivity personal = Robolectric.buildActivity(PersonalActivity.class).setup().get();
        waitFor(() -> ((TextView) personal.findViewById(R.id.grade_age)).getText().length() > 0);
        return personal;
    }

    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static void click(android.app.Activity activity, int id) {
        HomeTest.click(activity.findViewById(id));
    }

    /**
     * Idles the main looper first so a dialog posted by the click is showing before the latest
     * dialog is looked up.
     */
    private static void positive() {
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_positive).performClick();
    }

    /**
     * Idling commits pending fragment transactions; the first fragment of the given type is
     * returned, or null if none was shown, which noPenNoRename checks.
     */
    private static <T extends DialogFragment> T fragment(PersonalActivity personal, Class<T> type) {
        shadowOf(Looper.getMainLooper()).idle();
        return personal.getSupportFragmentManager().getFragments().stream().filter(type::isInstance).map(type::cast).findFirst().orElse(null);
    }

    @Test
    public void profileShowsTheUser() {
        PersonalActivity personal = personal(STUDENT);
        assertEquals("小明", text(personal, R.id.textView9));
        assertEquals("学生", text(personal, R.id.tvUserType));
        // Grade, four spaces, then the age in whole years from the seeded birthday to today,
        // computed the same way with Period so the test does not age.
        assertEquals("1    " + java.time.Period.between(java.time.LocalDate.of(2016, 5, 1), java.time.LocalDate.now()).getYears() + "岁", text(personal, R.id.grade_age));
        assertEquals("未绑定", text(personal, R.id.personal_wx_name));
        assertEquals("未连接笔", text(personal, R.id.userPenName));
    }

    @Test
    public void editingGenderKeepsTheBirthdayAndEditingBirthdayKeepsTheGender() {
        // Gender is seeded as 2 so the dialog's default confirmation visibly changes it to 1; the
        // birthday must survive the gender update and the gender the birthday update.
        user("1").addProperty("gender", "2");
        PersonalActivity personal = personal(STUDENT);

        click(personal, R.id.edit_gender);
        fragment(personal, SexDialog.class).getDialog().findViewById(R.id.btn_positive).performClick();
        waitFor(() -> "1".equals(user("1").get("gender").getAsString()));
        assertEquals("2016-05-01", user("1").get("birthday").getAsString());

        click(personal, R.id.edit_birthday);
        Dialog time = ShadowDialog.getLatestDialog();
        ((NumberPicker) time.findViewById(R.id.year)).setValue(2015);
        time.findViewById(R.id.btn_time_select_submit).performClick();
        waitFor(() -> "2015-05-01".equals(user("1").get("birthday").getAsString()));
        assertEquals("1", user("1").get("gender").getAsString());
        // The cached user in Constant.mUser must follow the server, not just the server record.
        waitFor(() -> "2015-05-01".equals(Constant.mUser.getUser().getBirthday()));
    }

    @Test
    public void bindAndUnbindWechat() {
        // Installs a package under the name in wechat so the app finds it installed and offers
        // binding.
        PackageInfo wechat = new PackageInfo();
        wechat.packageName = "com.tencent.mm";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(wechat);
        PersonalActivity personal = personal(STUDENT);
        assertEquals("绑定微信", text(personal, R.id.wxBindTv));

        click(personal, R.id.wxBindTv);
        // The intent the bind button starts is fed to WXEntryActivity, which completes the bind
        // against the server; the server then stores the openId checked below.
        Intent entry = nextStarted();
        Robolectric.buildActivity(WXEntryActivity.class, entry).create();
        waitFor(() -> "绑定成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("oWx0001", user("1").get("openId").getAsString());
        assertEquals("小明", text(personal, R.id.personal_wx_name));
        assertEquals("解除绑定", text(personal, R.id.wxBindTv));

        click(personal, R.id.wxBindTv);
        // Unbinding asks for confirmation first; afterwards the server's openId is an empty string
        // rather than absent.
        positive();
        waitFor(() -> "未绑定".equals(text(personal, R.id.personal_wx_name)));
        assertEquals("", user("1").get("openId").getAsString());
    }

    @Test
    public void changeTheBoundPhone() {
        PersonalActivity personal = personal(STUDENT);
        click(personal, R.id.change_phone_tv);
        Intent change = nextStarted();
        // Type 0 opens the phone screen for changing the number; type 1 is used for account
        // cancellation.
        assertEquals(0, change.getIntExtra("type", -1));
        PhoneChangActivity phone = Robolectric.buildActivity(PhoneChangActivity.class, change).setup().get();

        ((EditText) phone.findViewById(R.id.editText2)).setText("1380000");
        click(phone, R.id.textView11);
        waitFor(() -> phone.getString(R.string.import_phone_tip).equals(ShadowToast.getTextOfLatestToast()));

        ((EditText) phone.findViewById(R.id.editText2)).setText(STUDENT);
        click(phone, R.id.textView11);
        waitFor(() -> server.smsCode(STUDENT) != null && "获取成功".equals(ShadowToast.getTextOfLatestToast()));
        ((EditText) phone.findViewById(R.id.editText)).setText("12");
        click(phone, R.id.login_btn);
        waitFor(() -> phone.getString(R.string.import_code_tip).equals(ShadowToast.getTextOfLatestToast()));
        ((EditText) phone.findViewById(R.id.editText)).setText(server.smsCode(STUDENT));
        click(phone, R.id.login_btn);
        waitFor(() -> phone.getString(R.string.wx_new_phone_top_tip).equals(text(phone, R.id.textView5)));

        ((EditText) phone.findViewById(R.id.editText2)).setText("13900000009");
        // Clears earlier toasts so the success toast of the first request cannot satisfy the wait
        // for the second.
        ShadowToast.reset();
        click(phone, R.id.textView11);
        // The code's own answer comes first, so it cannot follow the change's answer and hide its toast.
        waitFor(() -> server.smsCode("13900000009") != null && "获取成功".equals(ShadowToast.getTextOfLatestToast()));
        ((EditText) phone.findViewById(R.id.editText)).setText(server.smsCode("13900000009"));
        click(phone, R.id.login_btn);
        waitFor(() -> "修改成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("13900000009", user("1").get("phoneNumber").getAsString());
        assertTrue(phone.isFinishing());
    }

    @Test
    public void cancelTheAccountAfterTwoConfirmations() {
        PersonalActivity personal = personal(STUDENT);
        // Cancelling takes two confirmation dialogs before PhoneChangActivity opens in type 1; an
        // SMS code for the current phone then deletes the user, clears the token and returns to
        // login.
        click(personal, R.id.log_off);
        positive();
        positive();
        Intent cancel = nextStarted();
        assertEquals(1, cancel.getIntExtra("type", -1));
        PhoneChangActivity phone = Robolectric.buildActivity(PhoneChangActivity.class, cancel).setup().get();
        ((EditText) phone.findViewById(R.id.editText2)).setText(STUDENT);
        click(phone, R.id.textView11);
        waitFor(() -> server.smsCode(STUDENT) != null && "获取成功".equals(ShadowToast.getTextOfLatestToast()));
        ((EditText) phone.findViewById(R.id.editText)).setText(server.smsCode(STUDENT));
        click(phone, R.id.login_btn);

        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertNull(user("1"));
        assertEquals("", prefs().getString("user_token", ""));
    }

    @Test
    public void switchIdentityGivesANewTokenAndType() {
        // Only the teacher account is used; the switch button must show the switch_identity text,
        // and switching must issue a different token and set userType to 0 both locally and on the
        // server.
        PersonalActivity personal = personal(TEACHER);
        String token = prefs().getString("user_token", "");
        assertEquals(personal.getString(R.string.switch_identity), text(personal, R.id.title_btn_connect));
        click(personal, R.id.title_btn_connect);
        waitFor(() -> "切换成功".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(token.equals(prefs().getString("user_token", "")));
        assertEquals("0", Constant.mUser.getUser().getUserType());
        assertEquals("0", user("2").get("userType").getAsString());
    }

    @Test
    public void logoutClearsTheSession() {
        PersonalActivity personal = personal(STUDENT);
        click(personal, R.id.logout_btn);
        // The login screen and the cleared token are checked straight after the click, but the
        // toast is awaited because it may arrive later.
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertEquals("", prefs().getString("user_token", ""));
        waitFor(() -> "退出成功".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void checkForUpdate() {
        PersonalActivity personal = personal(STUDENT);
        click(personal, R.id.check_update_tv);
        // With the seeded version the check reports that the app is up to date; once the server's
        // versionCode is raised to 56 the same button must offer the upgrade.
        Dialog current = tip();
        assertEquals("已经是最新版本啦!", ((TextView) current.findViewById(R.id.tv_message)).getText().toString());
        current.dismiss();

        server.data().getAsJsonObject("version").addProperty("versionCode", 56);
        click(personal, R.id.check_update_tv);
        assertEquals("立即升级", ((TextView) tip().findViewById(R.id.btn_positive)).getText().toString());
    }

    @Test
    public void renameTheConnectedPen() {
        // Connects the seeded pen and idles the looper so the connection settles, then marks BLE
        // as connected before the profile opens so it shows the pen.
        HomeTest.bluetoothOn();
        MyApplication.INSTANCE.getPenAgent().connect(HomeTest.SOLD_PEN);
        shadowOf(Looper.getMainLooper()).idle();
        MyApplication.mBLEStatus = 1;
        PersonalActivity personal = personal(STUDENT);

        click(personal, R.id.userPenNameClick);
        ChangPenNameDialog rename = fragment(personal, ChangPenNameDialog.class);
        EditText name = rename.getDialog().findViewById(R.id.pen_name_et);
        // Two leading spaces and 18 characters, 20 in all, must be refused with the length toast;
        // the test reuses the same dialog for the valid name.
        name.setText("  一二三四五六七八九十一二三四五六七八");
        rename.getDialog().findViewById(R.id.btn_positive).performClick();
        assertEquals("请输入不超过18位的正确名称", ShadowToast.getTextOfLatestToast());
        name.setText("我的点阵笔");
        rename.getDialog().findViewById(R.id.btn_positive).performClick();
        waitFor(() -> "修改成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("我的点阵笔", text(personal, R.id.userPenName));
        // The new name must reach both the profile label and the PenStatus singleton.
        assertEquals("我的点阵笔", PenStatus.getInstance().mPenName);
    }

    @Test
    public void noPenNoRename() {
        // With mBLEStatus left at 0 by setUp, the rename row must not open the dialog.
        PersonalActivity personal = personal(STUDENT);
        click(personal, R.id.userPenNameClick);
        assertNull(fragment(personal, ChangPenNameDialog.class));
    }

    @Test
    public void readTheAgreementAndThePolicy() {
        PersonalActivity personal = personal(STUDENT);
        // Type 0 is the user agreement and type 1 the privacy policy, matching the order of the
        // server's protocols array.
        for (int type = 0; type < 2; type++) {
            click(personal, type == 0 ? R.id.user_agreement_tv : R.id.user_policy_tv);
            Intent intent = nextStarted();
            assertEquals(type, intent.getIntExtra("type", -1));
            PrivacyPolicyActivity policy = Robolectric.buildActivity(PrivacyPolicyActivity.class, intent).setup().get();
            // Tags are stripped from the served HTML so the content can be compared with the text
            // the webView view holds.
            String content = server.data().getAsJsonArray("protocols").get(type).getAsJsonObject().get("content").getAsString()
                    .replaceAll("<[^>]*>", "");
            waitFor(() -> text(policy, R.id.webView).contains(content));
            assertEquals(type == 0 ? "用户协议" : "隐私政策", text(policy, R.id.title_center));
        }
    }
}
