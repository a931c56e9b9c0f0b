/*
 * Exercises LoginActivity's SMS-code login against AppServer. getCode types a phone and taps the
 * code button; the server records the code it would send, and the test reads it back and types it
 * in. The tests cover the resend countdown, local length checks on phone and code, a wrong code,
 * and the route back to login with a timeout toast when the stored token is refused.
 */
package cn.galsatia.mooocat;

import static cn.galsatia.mooocat.AppTestSupport.nextStarted;
import static cn.galsatia.mooocat.AppTestSupport.prefs;
import static cn.galsatia.mooocat.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import cn.galsatia.mooocat.activity.LoginActivity;
import cn.galsatia.mooocat.activity.MainActivity;
import cn.galsatia.mooocat.constant.Constant;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.AppServer;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    private static final String STUDENT = "13800000001";
    private AppServer server;
    private LoginActivity login;

    @Before
    public void setUp() throws Exception {
        server = AppServer.start();
        AppTestSupport.agreed();
        // Each test gets a fresh server and a freshly built LoginActivity.
        login = Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    private void type(int id, String text) {
        ((EditText) login.findViewById(id)).setText(text);
    }

    private void getCode(String phone) {
        type(R.id.editText2, phone);
        // code_time is both the send-code button and the countdown label.
        login.findViewById(R.id.code_time).performClick();
    }

    @Test
    public void phoneLoginSavesTokenAndUserAndOpensMain() {
        getCode(STUDENT);
        // smsCode stays null until the request reaches the server, so it is waited for, not read
        // at once.
        waitFor(() -> server.smsCode(STUDENT) != null);
        String code = server.smsCode(STUDENT);
        waitFor(() -> "倒计时 60S".equals(((android.widget.TextView) login.findViewById(R.id.code_time)).getText().toString()));
        // A tap during the countdown must request no new code, so the code the server holds stays
        // the same.
        login.findViewById(R.id.code_time).performClick();
        assertEquals("a click during the countdown asks for no new code", code, server.smsCode(STUDENT));

        type(R.id.editText, code);
        // imageView2 is tapped before every login attempt in these tests.
        login.findViewById(R.id.imageView2).performClick();
        login.findViewById(R.id.login_btn).performClick();

        Intent main = nextStarted();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertTrue(prefs().getString("user_token", "").length() > 0);
        assertEquals(STUDENT, Constant.mUser.getUser().getPhoneNumber());
        assertTrue(prefs().getString("user", "").contains(STUDENT));
        assertTrue(login.isFinishing());
    }

    @Test
    public void shortPhoneAsksForThePhoneAndSendsNoCode() {
        // A seven-digit phone is refused locally: the prompt toast appears and the server never
        // records a code.
        getCode("1380000");
        waitFor(() -> login.getString(R.string.import_phone_tip).equals(ShadowToast.getTextOfLatestToast()));
        assertNull(server.smsCode("1380000"));
    }

    @Test
    public void shortOrWrongCodeDoesNotLogIn() {
        login.findViewById(R.id.imageView2).performClick();
        type(R.id.editText2, STUDENT);
        // A three-digit code is refused locally, before any code was even requested.
        type(R.id.editText, "123");
        login.findViewById(R.id.login_btn).performClick();
        waitFor(() -> login.getString(R.string.import_code_tip).equals(ShadowToast.getTextOfLatestToast()));

        getCode(STUDENT);
        waitFor(() -> server.smsCode(STUDENT) != null);
        // Picks a six-digit code sure to differ from the real one: if the server sent 000000,
        // 111111 is typed, otherwise 000000.
        String wrong = server.smsCode(STUDENT).equals("000000") ? "111111" : "000000";
        type(R.id.editText, wrong);
        login.findViewById(R.id.login_btn).performClick();
        waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("", prefs().getString("user_token", ""));
    }

    @Test
    public void expiredSessionOpensLoginWithTheToast() {
        prefs().edit().putString("user_token", "expired").commit();
        Robolectric.buildActivity(MainActivity.class).setup();

        // MainActivity may start other screens first, so intents are consumed until the login one.
        // A queue without it never ends this loop normally.
        Intent intent = nextStarted();
        while (!LoginActivity.class.getName().equals(intent.getComponent().getClassName())) intent = nextStarted();
        assertTrue(intent.getBooleanExtra("show_toast", false));
        // Building LoginActivity from that Intent must show the timeout toast.
        Robolectric.buildActivity(LoginActivity.class, intent).setup();
        assertTrue(ShadowToast.showedToast(login.getString(R.string.login_timeout)));
    }
}
