/*
 * Checks SplashActivity's first-run consent path and its later-launch path by reading the mooocat
 * preferences file and the screen the splash starts. No AppServer runs; on the later launch
 * MainActivity is only started as an Intent, never built, so the stored token is never checked.
 */
package cn.galsatia.mooocat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import cn.galsatia.mooocat.activity.LoginActivity;
import cn.galsatia.mooocat.activity.MainActivity;
import cn.galsatia.mooocat.activity.SplashActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        AppTestSupport.useThisApplication();
    }

    /**
     * Runs work already posted on the main looper, then returns the next started Intent, or null
     * when nothing was started.
     */
    private Intent startedNow() {
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void firstLaunchShowsConsentAndAgreeOpensLogin() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // With no one_open flag stored, setup shows the consent dialog at once.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());

        // Agreeing must store one_open, create the pen agent, open login and finish the splash.
        dialog.findViewById(R.id.btn_positive).performClick();

        assertTrue(app.getSharedPreferences("mooocat", Context.MODE_PRIVATE).getBoolean("one_open", false));
        assertNotNull(MyApplication.INSTANCE.getPenAgent());
        assertEquals(LoginActivity.class.getName(), AppTestSupport.nextStarted().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void exitFinishesWithoutConsent() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();

        // Refusing finishes the splash without storing the flag or starting any screen.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_negative).performClick();

        assertTrue(splash.isFinishing());
        assertFalse(app.getSharedPreferences("mooocat", Context.MODE_PRIVATE).getBoolean("one_open", false));
        assertNull(startedNow());
    }

    @Test
    public void laterLaunchGoesOnAfterOneSecondWithoutDialog() {
        app.getSharedPreferences("mooocat", Context.MODE_PRIVATE).edit()
                .putBoolean("one_open", true).putString("user_token", "token").commit();
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class).setup();
        // With one_open and a token stored there is no dialog and nothing starts until the looper
        // is advanced one second, after which MainActivity opens.
        assertNull(ShadowDialog.getLatestDialog());
        assertNull(startedNow());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        assertEquals(MainActivity.class.getName(), AppTestSupport.nextStarted().getComponent().getClassName());
        assertTrue(controller.get().isFinishing());
    }
}
