/*
 * Shared setup and waiting helpers for Robolectric tests. agreed prepares each test: it repoints
 * ARouter, resets EventBus, empties the Room databases and records the privacy consent, then
 * initializes the SDKs. Tests then use waitFor, and the helpers built on it, to let main-looper
 * work run until the expected screen state, dialog or started intent appears.
 */
package cn.galsatia.mooocat;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import cn.galsatia.mooocat.room.database.RoomNoteDotData;
import cn.galsatia.mooocat.room.database.RoomScoreData;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.RuntimeEnvironment;

/**
 * What the tests share: the app as a user who has agreed to the privacy policy finds it, and a
 * wait for answers that arrive from the network on the main thread.
 */
final class AppTestSupport {
    /**
     * Robolectric makes a new Application for each test but keeps static state within a test
     * class: ARouter keeps the first Application it was given, so each test points it at its
     * own, and the default EventBus starts empty, without the screens of earlier tests.
     */
    static void useThisApplication() {
        try {
            // The fields are found by name through reflection, so if a library renames them this
            // throws IllegalStateException.
            setStatic(Class.forName("com.alibaba.android.arouter.launcher._ARouter"), "mContext", RuntimeEnvironment.getApplication());
            // With the default instance nulled, EventBus.getDefault builds a fresh bus with no
            // subscribers.
            setStatic(EventBus.class, "defaultInstance", null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void setStatic(Class<?> owner, String name, Object value) throws ReflectiveOperationException {
        Field field = owner.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, value);
    }

    /** The user agreed to the privacy policy on the first launch, as SplashActivity records it. */
    static void agreed() {
        useThisApplication();
        clearLocalDatabases();
        // commit writes synchronously, so the flag is in place before initializationSDK runs.
        prefs().edit().putBoolean("one_open", true).commit();
        MyApplication.INSTANCE.initializationSDK();
    }

    /** The app's databases are singletons that outlive a test's Application: each test starts them empty. */
    static void clearLocalDatabases() {
        try {
            // Runs on another thread because Room refuses database work on the main thread; get
            // waits for it and rethrows any failure.
            java.util.concurrent.Executors.newSingleThreadExecutor().submit(() -> {
                RoomNoteDotData.getInstance(RuntimeEnvironment.getApplication()).clearAllTables();
                RoomScoreData.getInstance(RuntimeEnvironment.getApplication()).clearAllTables();
            }).get();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static android.content.SharedPreferences prefs() {
        // Uses the same file name as SharedPreferenceUtil, so tests read and write what the app
        // sees.
        return RuntimeEnvironment.getApplication().getSharedPreferences("mooocat", Context.MODE_PRIVATE);
    }

    static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20000;
        while (System.currentTimeMillis() < end) {
            // Robolectric's main looper runs posted work only when idled, so each pass runs that
            // work before checking, every 10 ms for at most 20 seconds.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        fail("condition not met in 20 s");
    }

    /** Runs a screen model's list load once more, as a recreated screen does, and gives the list once the answer is in. */
    static java.util.List<?> loadAgain(java.util.List<?> list, Runnable load) {
        // Needs a non-empty list; a change means a new size or a different first object, so a
        // reload with equal but new items still counts.
        Object first = list.get(0);
        int size = list.size();
        load.run();
        waitFor(() -> list.size() != size || list.get(0) != first);
        return list;
    }

    /** The tip dialog showing, once it shows. */
    static android.app.Dialog tip() {
        android.app.Dialog[] shown = new android.app.Dialog[1];
        // Takes the last dialog that is showing and holds a tv_message view.
        waitFor(() -> (shown[0] = org.robolectric.shadows.ShadowDialog.getShownDialogs().stream()
                .filter(dialog -> dialog.isShowing() && dialog.findViewById(R.id.tv_message) != null)
                .reduce((first, last) -> last).orElse(null)) != null);
        return shown[0];
    }

    /** The next activity the app started, waiting for it to come. */
    static Intent nextStarted() {
        Intent[] started = new Intent[1];
        // getNextStartedActivity removes the intent it returns, so each call yields the next one.
        waitFor(() -> (started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return started[0];
    }
}
