/*
 * Launches the app as a user would: starts an AppServer, looks up the package's launch intent,
 * builds that activity under Robolectric and lets its main looper run for two seconds. It then
 * draws the window, plus any dialog on top, into a bitmap and saves it as a PNG, printing both the
 * server URL and the picture path.
 */
package cn.galsatia.mooocat;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import server.AppServer;

/**
 * Starts the app the way its users do: the server stand-in on this machine, then the launcher
 * activity under Robolectric, its host. Saves a picture of the screen that shows and prints its
 * path. Run by the README's start command, not by the tests.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() throws IOException, ClassNotFoundException {
        AppServer server = AppServer.start();
        System.out.println("server stand-in: " + server.url());
        AppTestSupport.useThisApplication();
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // The launcher class is taken from the launch intent by name, so this follows whichever
        // activity the manifest declares.
        Activity activity = Robolectric.buildActivity(
                Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class), launcher).setup().get();
        // Two seconds of idle time lets delayed posts such as a splash timer run before the
        // capture.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        File png = new File("target/screen.png").getAbsoluteFile();
        save(screen(activity), png);
        System.out.println("screen: " + png);
    }

    /**
     * Draws the activity's decor view, then, if the latest dialog is showing, dims the whole
     * picture with half-transparent black and draws the dialog centred; for a 1080-wide screen and
     * an 800-wide dialog the offset is (1080 - 800) / 2 = 140.
     */
    static Bitmap screen(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        decor.draw(canvas);
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            View window = dialog.getWindow().getDecorView();
            canvas.drawColor(Color.argb(128, 0, 0, 0));
            canvas.translate((bitmap.getWidth() - window.getWidth()) / 2f, (bitmap.getHeight() - window.getHeight()) / 2f);
            window.draw(canvas);
        }
        return bitmap;
    }

    static void save(Bitmap bitmap, File file) throws IOException {
        // Creates the target folder when missing; PNG is lossless, so the quality argument of 100
        // has no effect.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
