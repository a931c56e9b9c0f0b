/*
 * Robolectric tests of WeChat sign-in, binding and profile completion, each run against a local
 * AppServer started in setUp. A test drives LoginActivity, WXEntryActivity and WXLoginActivity
 * through clicks and started intents. It then checks the next screen, toasts, the saved user_token
 * pref and the server's JSON records. Fixtures are set by editing server.data() in place through
 * user(), for example by adding an openId to make a user bound. Answers arrive asynchronously, so
 * results are polled with waitFor.
 */
package cn.galsatia.mooocat;

import static cn.galsatia.mooocat.AppTestSupport.nextStarted;
import static cn.galsatia.mooocat.AppTestSupport.prefs;
import static cn.galsatia.mooocat.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import cn.galsatia.mooocat.activity.LoginActivity;
import cn.galsatia.mooocat.activity.MainActivity;
import cn.galsatia.mooocat.activity.WXLoginActivity;
import cn.galsatia.mooocat.bean.api.ApiUserBean;
import cn.galsatia.mooocat.constant.Constant;
import cn.galsatia.mooocat.dialog.SexDialog;
import cn.galsatia.mooocat.wxapi.WXEntryActivity;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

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
public class WechatTest {
    private static final String STUDENT = "13800000001";
    /**
     * The openid the WeChat reply is expected to carry: the bound test writes it into the
     * student's record, and the unbound test expects it forwarded under the "wxCode" extra.
     */
    private static final String OPENID = "oWx0001";
    private AppServer server;

    @Before
    public void setUp() throws Exception {
        server = AppServer.start();
        AppTestSupport.agreed();
    }

    private void installWechat() {
        // Registers a package named com.tencent.mm with Robolectric's package manager so the app
        // finds WeChat installed; withoutWechatInstalledOnlyTheToastShows skips this.
        PackageInfo wechat = new PackageInfo();
        wechat.packageName = "com.tencent.mm";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(wechat);
    }

    private JsonObject user(String phone) {
        // Scans the server's "users" array and returns the element itself, so addProperty on the
        // result changes server.data() too; the result is null when no phone matches, and callers
        // dereference it directly.
        for (com.google.gson.JsonElement user : server.data().getAsJsonArray("users")) {
            if (phone.equals(user.getAsJsonObject().get("phoneNumber").getAsString())) return user.getAsJsonObject();
        }
        return null;
    }

    /**
     * Kept so a test can create WXEntryActivity a second time with the same intent.
     */
    private Intent entry;

    /** Taps the WeChat button and answers as the WeChat app does: with its WXEntryActivity. */
    private Intent wechatLogin() {
        // The click must start WXEntryActivity first; creating that activity with the captured
        // intent plays the WeChat reply, and the next activity it starts is what this returns.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.wx_login).performClick();
        entry = nextStarted();
        assertEquals(WXEntryActivity.class.getName(), entry.getComponent().getClassName());
        Robolectric.buildActivity(WXEntryActivity.class, entry).create();
        return nextStarted();
    }

    @Test
    public void boundWechatUserLogsInToMain() {
        installWechat();
        // Writing the openid onto the student makes the server find a bound account, so the flow
        // goes straight to MainActivity.
        user(STUDENT).addProperty("openId", OPENID);

        assertEquals(MainActivity.class.getName(), wechatLogin().getComponent().getClassName());
        assertEquals(STUDENT, Constant.mUser.getUser().getPhoneNumber());
        assertTrue(prefs().getString("user_token", "").length() > 0);
    }

    @Test
    public void unboundWechatUserGoesToBindWithTheOpenid() {
        installWechat();

        Intent bind = wechatLogin();
        assertEquals(WXLoginActivity.class.getName(), bind.getComponent().getClassName());
        assertEquals(OPENID, bind.getStringExtra("wxCode"));

        // Replaying the same entry intent ends in the wx_login_error toast instead of a new
        // screen.
        Robolectric.buildActivity(WXEntryActivity.class, entry).create();
        waitFor(() -> RuntimeEnvironment.getApplication().getString(R.string.wx_login_error).equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void withoutWechatInstalledOnlyTheToastShows() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.wx_login).performClick();
        // Idles the main looper so a toast posted from the click handler is shown before it is
        // read.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(login.getString(R.string.not_install_we_chat), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void bindPhoneToWechatThenGoHome() {
        WXLoginActivity bind = Robolectric.buildActivity(WXLoginActivity.class,
                new Intent().putExtra("wxCode", OPENID)).setup().get();
        ((EditText) bind.findViewById(R.id.editText2)).setText(STUDENT);
        // textView11 asks for an SMS code; the wait polls until the server has recorded one for
        // this number.
        bind.findViewById(R.id.textView11).performClick();
        waitFor(() -> server.smsCode(STUDENT) != null);
        ((EditText) bind.findViewById(R.id.editText)).setText(server.smsCode(STUDENT));
        bind.findViewById(R.id.login_btn).performClick();

        // After binding, login_btn changes its text to goHomePage, and a second click on it starts
        // MainActivity and finishes the screen.
        waitFor(() -> "绑定成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(OPENID, user(STUDENT).get("openId").getAsString());
        assertTrue(prefs().getString("user_token", "").length() > 0);
        assertEquals(bind.getString(R.string.goHomePage), ((TextView) bind.findViewById(R.id.login_btn)).getText().toString());

        bind.findViewById(R.id.login_btn).performClick();
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(bind.isFinishing());
    }

    @Test
    public void completeProfileSavesGenderAndBirthday() {
        JsonObject student = user(STUDENT);
        // Empty gender and birthday leave the profile incomplete; WXLoginActivity is then built
        // without any wxCode extra.
        student.addProperty("gender", "");
        student.addProperty("birthday", "");
        // Constant.mUser is filled from the same JSON shape get_user_info answers with, built by
        // AccountInfo.
        Constant.mUser = new Gson().fromJson(AccountInfo.of(student), ApiUserBean.class);
        prefs().edit().putString("user_token", server.signIn(STUDENT)).commit();
        WXLoginActivity profile = Robolectric.buildActivity(WXLoginActivity.class).setup().get();

        profile.findViewById(R.id.login_btn).performClick();
        waitFor(() -> "请选择性别".equals(ShadowToast.getTextOfLatestToast()));

        profile.findViewById(R.id.editText).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // Confirming the SexDialog unchanged is expected to save gender "1".
        DialogFragment sex = (DialogFragment) profile.getSupportFragmentManager().getFragments().stream()
                .filter(fragment -> fragment instanceof SexDialog).findFirst().get();
        sex.getDialog().findViewById(R.id.btn_positive).performClick();
        profile.findViewById(R.id.login_btn).performClick();
        waitFor(() -> "请选择生日".equals(ShadowToast.getTextOfLatestToast()));

        profile.findViewById(R.id.editText2).performClick();
        // The date picker is taken as the latest plain Dialog; submitting it untouched is expected
        // to save "2010-01-01".
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_time_select_submit).performClick();
        profile.findViewById(R.id.login_btn).performClick();

        waitFor(() -> "修改成功".equals(ShadowToast.getTextOfLatestToast()));
        // Read from the same object user() returned, which the server updated in place.
        assertEquals("1", student.get("gender").getAsString());
        assertEquals("2010-01-01", student.get("birthday").getAsString());
        assertTrue(profile.isFinishing());
    }

    /** The user as get_user_info gives it. */
    private static final class AccountInfo {
        /**
         * Wraps the user under "user" beside "change": false, as get_user_info returns it.
         */
        static String of(JsonObject user) {
            JsonObject info = new JsonObject();
            info.addProperty("change", false);
            info.add("user", user);
            return info.toString();
        }
    }
}
