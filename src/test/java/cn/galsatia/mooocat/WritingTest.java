/*
 * Robolectric tests of pen writing on NoteDetailsActivity, with the student signed in and the home
 * screen built before each test. Synthetic Dot sequences go straight into the application's TQL
 * listener, as the pen would send them. Results are read from several places: the Room dot table
 * (queried on a worker thread), pixels of the DrawViewV2 bitmap, box badges read by reflection,
 * toasts, and the server's object storage and practice records. Scoring and uploads run
 * asynchronously after pen-up. So tests poll with waitFor and advance the main looper with idleFor
 * to fire delayed work.
 */
package cn.galsatia.mooocat;

import static cn.galsatia.mooocat.AppTestSupport.prefs;
import static cn.galsatia.mooocat.AppTestSupport.waitFor;
import static cn.galsatia.mooocat.HomeTest.STUDENT;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.FrameLayout;

import cn.galsatia.mooocat.activity.NoteDetailsActivity;
import cn.galsatia.mooocat.room.database.RoomNoteDotData;
import cn.galsatia.mooocat.surfaceview.util.DotUtils;

import com.tqltech.tqlpencomm.bean.Dot;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import server.AppServer;

@RunWith(RobolectricTestRunner.class)
public class WritingTest {
    private AppServer server;

    @Before
    public void setUp() throws Exception {
        // Sends android.util.Log output to stdout so app logs appear in the test output.
        org.robolectric.shadows.ShadowLog.stream = System.out;
        server = AppServer.start();
        AppTestSupport.agreed();
        // The token must be saved before HomeTest.home so the home screen loads as signed in.
        prefs().edit().putString("user_token", server.signIn(STUDENT)).commit();
        HomeTest.home(server, STUDENT);
    }

    /** The pen writes a stroke on book 1 page 1 (textbook 1, page 11) from (x0, y0) to (x1, y1), in mm. */
    static void stroke(int book, int page, double x0, double y0, double x1, double y1) {
        // Six steps give seven dots: index 0 is PEN_DOWN, index 6 PEN_UP and 1 to 5 PEN_MOVE.
        int steps = 6;
        for (int i = 0; i <= steps; i++) {
            // Interpolates linearly in mm, then divides by DotUtils.getDistPerunit() to get pen
            // units; from 14 to 30 mm, step 3 lands on 22 mm before scaling.
            double x = (x0 + (x1 - x0) * i / steps) / DotUtils.getDistPerunit();
            double y = (y0 + (y1 - y0) * i / steps) / DotUtils.getDistPerunit();
            Dot.DotType type = i == 0 ? Dot.DotType.PEN_DOWN : i == steps ? Dot.DotType.PEN_UP : Dot.DotType.PEN_MOVE;
            // Splits each coordinate into its integer part and hundredths (12.37 gives 12 and 37);
            // timestamps are 20 ms apart, and 300 and 0 are passed unchanged for every dot.
            Dot dot = new Dot(i, 0, 0, book, page, System.currentTimeMillis() + i * 20, (int) x, (int) y,
                    (int) ((x - (int) x) * 100), (int) ((y - (int) y) * 100), 300, 0, type);
            // Delivered synchronously and in order on the calling thread.
            MyApplication.INSTANCE.getTqlListener().onReceiveDot(dot);
        }
    }

    /** The dots kept in the local database (read off the main thread, as the app reads them). */
    static int storedDots() {
        try {
            // Room queries are run on a new single-thread executor, and get() blocks until the
            // count is ready; any failure is rethrown unchecked.
            return java.util.concurrent.Executors.newSingleThreadExecutor().submit(() ->
                    RoomNoteDotData.getInstance(RuntimeEnvironment.getApplication()).roomDotDao().getRoomDotDao().size()).get();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** How many strokes the object storage keeps at a handwriting address. */
    static int strokesAt(AppServer server, String url) {
        // The stored object is parsed as a JSON array, and its length is taken as the number of
        // strokes.
        return new com.google.gson.JsonParser().parse(new String(server.object(url), java.nio.charset.StandardCharsets.UTF_8)).getAsJsonArray().size();
    }

    /** A box of the page; boxes are tagged with region id and index joined. */
    static android.view.View box(android.app.Activity write, int tag) {
        // Tags are Integers such as 1011 for region "101", box 1; findViewWithTag compares with
        // equals, so the autoboxed int matches.
        return write.<FrameLayout>findViewById(R.id.frameLayout).findViewWithTag(tag);
    }

    /** The score a box's badge shows, or null when there is no such box. */
    static String badge(android.app.Activity write, int tag) {
        android.view.View box = box(write, tag);
        if (box == null) return null;
        try {
            // Reads the private "score" field declared on the box view's own class, not on a
            // superclass.
            java.lang.reflect.Field score = box.getClass().getDeclaredField("score");
            score.setAccessible(true);
            return (String) score.get(box);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The first fragment of this type that the screen shows, waiting for it. */
    static <T extends androidx.fragment.app.Fragment> T shown(NoteDetailsActivity write, Class<T> type) {
        java.util.List<androidx.fragment.app.Fragment> found = new java.util.ArrayList<>();
        // peek collects matches while count() runs; found can grow over several polls, but index 0
        // is the first match seen.
        waitFor(() -> write.getSupportFragmentManager().getFragments().stream().filter(type::isInstance).peek(found::add).count() > 0);
        return type.cast(found.get(0));
    }

    static NoteDetailsActivity page(Intent intent, int boxes) {
        NoteDetailsActivity write = Robolectric.buildActivity(NoteDetailsActivity.class, intent).setup().get();
        // The box count reaching the expected number marks that the page data has loaded.
        waitFor(() -> write.<FrameLayout>findViewById(R.id.frameLayout).getChildCount() == boxes);
        return write;
    }

    /** How many pixels of the picture differ from the paper in the square of 4 mm around (x, y) mm; 0 before the page loads. */
    static int ink(NoteDetailsActivity write, double x, double y) {
        cn.galsatia.mooocat.surfaceview.DrawViewV2 pen = write.findViewById(R.id.penview);
        if (pen.getScreenshot() == null) return 0;
        android.graphics.Bitmap bitmap = pen.getBitmap();
        // The paper colour is sampled one pixel in from the bottom-left corner.
        int paper = bitmap.getPixel(1, bitmap.getHeight() - 2);
        int inked = 0;
        // Samples a 17 by 17 grid at 0.25 mm over ±2 mm (at most 289 hits), converting mm to
        // pixels by the BG to PAPER size ratio.
        for (double dx = -2; dx <= 2; dx += 0.25) {
            for (double dy = -2; dy <= 2; dy += 0.25) {
                int px = (int) ((x + dx) * pen.getBG_WIDTH() / pen.getPAPER_WIDTH());
                int py = (int) ((y + dy) * pen.getBG_HEIGHT() / pen.getPAPER_HEIGHT());
                if (bitmap.getPixel(px, py) != paper) inked++;
            }
        }
        return inked;
    }

    static Intent character(String regionId) {
        return new Intent().putExtra("type", 0).putExtra("regionId", regionId);
    }

    @Test
    public void writtenStrokesAreDrawnKeptAndRestored() {
        // Region 101 lays out 6 boxes; the stroke from (14,14) to (30,30) mm passes through
        // (22,22).
        NoteDetailsActivity write = page(character("101"), 6);
        assertEquals(0, ink(write, 22, 22));
        stroke(1, 1, 14, 14, 30, 30);
        waitFor(() -> storedDots() > 0);
        assertTrue("the stroke is drawn", ink(write, 22, 22) > 0);

        // A fresh activity for the same region must draw the stored dots again.
        NoteDetailsActivity again = page(character("101"), 6);
        waitFor(() -> ink(again, 22, 22) > 0);
    }

    @Test
    public void writingOutsideEveryBoxIsRefused() {
        page(character("101"), 6);
        // A stroke at (5,140) to (8,145) mm falls in no box, so it is refused with a toast and
        // nothing is stored.
        stroke(1, 1, 5, 140, 8, 145);
        waitFor(() -> "超出书写范围".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, storedDots());
    }

    @Test
    public void aBoxIsScoredAfterPenUpAndItsDetailsShow() throws java.io.IOException {
        NoteDetailsActivity write = page(character("101"), 6);
        stroke(1, 1, 14, 14, 30, 30);
        waitFor(() -> storedDots() > 0);
        // Advances five seconds so the scoring scheduled after pen-up runs.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(5));
        // The badge counts as scored once it is all digits.
        waitFor(() -> badge(write, 1011) != null && badge(write, 1011).matches("\\d+"));

        HomeTest.click(box(write, 1011));
        cn.galsatia.mooocat.dialog.ScoreDialog details = shown(write, cn.galsatia.mooocat.dialog.ScoreDialog.class);
        android.widget.TextView score = details.getDialog().findViewById(R.id.score_number);
        assertEquals(badge(write, 1011) + "分", score.getText().toString());
        assertTrue(((android.widget.TextView) details.getDialog().findViewById(R.id.score_praise)).getText().length() > 0);

        // The region's second box has a template of its own, and its details show that one.
        java.util.List<?> first = cn.galsatia.mooocat.dialog.ScoreDialog.mThread1Dot;
        // Copies template 101-1's stroke object to t101-2 with an HTTP PUT, then adds a template
        // record with index 2 pointing at it.
        java.net.HttpURLConnection put = (java.net.HttpURLConnection) new java.net.URL(server.url() + "mooocat/APP/t101-2").openConnection();
        put.setRequestMethod("PUT");
        put.setDoOutput(true);
        put.getOutputStream().write(server.object("mooocat/APP/t101-1"));
        assertEquals(200, put.getResponseCode());
        com.google.gson.JsonObject template = server.data().getAsJsonArray("templates").get(0).getAsJsonObject().deepCopy();
        template.addProperty("index", "2");
        template.addProperty("handwritingUrl", "mooocat/APP/t101-2");
        server.data().getAsJsonArray("templates").add(template);
        // Box 2 of the region covers the 38 to 54 mm stroke.
        stroke(1, 1, 38, 14, 54, 30);
        HomeTest.click(box(write, 1012));
        waitFor(() -> cn.galsatia.mooocat.dialog.ScoreDialog.mThread1Dot != first);
    }

    @Test
    public void aBoxWrittenAgainIsUploadedAndScoredAgain() {
        NoteDetailsActivity write = page(character("101"), 6);
        stroke(1, 1, 14, 14, 30, 30);
        waitFor(() -> storedDots() > 0);
        // Counting objects before and after scoring shows the first upload; rewriting the same box
        // must raise the count again.
        int before = server.objectCount();
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(5));
        waitFor(() -> badge(write, 1011) != null && badge(write, 1011).matches("\\d+"));
        int once = server.objectCount();
        assertTrue(once > before);
        stroke(1, 1, 30, 14, 14, 30);
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(5));
        waitFor(() -> server.objectCount() > once);
    }

    @Test
    public void aBoxWithoutATemplateIsNotScored() {
        NoteDetailsActivity write = page(character("101"), 6);
        // Book 9 has no page data, which gives the "未找到该页数据" toast.
        stroke(9, 1, 14, 14, 30, 30);
        waitFor(() -> "未找到该页数据".equals(ShadowToast.getTextOfLatestToast()));
        stroke(1, 1, 38, 14, 54, 30);
        waitFor(() -> storedDots() > 0);
        int stored = server.objectCount(), toasts = ShadowToast.shownToastCount();
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(5));
        // Scoring a box with no template uploads the strokes, empties Constant's toast message and
        // shows no toast, leaving the badge as "".
        waitFor(() -> server.objectCount() > stored && cn.galsatia.mooocat.constant.Constant.getShowToastMsg().isEmpty());
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals("", badge(write, 1012));
        assertEquals("no toast, and no earlier one again", toasts, ShadowToast.shownToastCount());
    }

    @Test
    public void submitThePage() {
        NoteDetailsActivity write = page(character("101"), 6);
        stroke(1, 1, 14, 14, 30, 30);
        waitFor(() -> storedDots() > 0);
        // title_btn_user submits the page; with boxes unwritten a tip warns, and btn_negative goes
        // ahead with the submit.
        HomeTest.click(write.findViewById(R.id.title_btn_user));
        android.app.Dialog unfinished = AppTestSupport.tip();
        assertEquals("字还没写完哦，请写完再提交吧!", ((android.widget.TextView) unfinished.findViewById(R.id.tv_message)).getText().toString());
        unfinished.findViewById(R.id.btn_negative).performClick();

        waitFor(() -> "提交成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(write.isFinishing());
        // A successful submit clears the local dots; only box 1 was written, so one handwriting is
        // sent.
        waitFor(() -> storedDots() == 0);
        com.google.gson.JsonObject practice = server.data().getAsJsonArray("practices").get(0).getAsJsonObject();
        assertEquals("101", practice.get("regionId").getAsString());
        assertEquals(1, practice.getAsJsonArray("studentHandwritings").size());
    }

    @Test
    public void submittingNothingSendsNothing() {
        NoteDetailsActivity write = page(character("101"), 6);
        HomeTest.click(write.findViewById(R.id.title_btn_user));
        AppTestSupport.tip().findViewById(R.id.btn_negative).performClick();
        // With nothing written, the submit only toasts and no practice reaches the server.
        waitFor(() -> "没有数据...".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, server.data().getAsJsonArray("practices").size());
    }

    @Test
    public void clearTheScreen() {
        NoteDetailsActivity write = page(character("101"), 6);
        stroke(1, 1, 14, 14, 30, 30);
        waitFor(() -> storedDots() > 0);
        // title_btn_study clears the screen once its tip is confirmed with btn_positive.
        HomeTest.click(write.findViewById(R.id.title_btn_study));
        AppTestSupport.tip().findViewById(R.id.btn_positive).performClick();
        waitFor(() -> storedDots() == 0);
        assertEquals(0, ink(write, 22, 22));
    }

    @Test
    public void freePracticeFindsThePageTheStudentWritesOn() {
        cn.galsatia.mooocat.activity.MainActivity main = HomeTest.home(server, STUDENT);
        ((android.view.ViewGroup) main.findViewById(R.id.linearLayout3)).getChildAt(0).performClick();
        Intent free = AppTestSupport.nextStarted();
        assertEquals(5, free.getIntExtra("type", -1));
        NoteDetailsActivity write = Robolectric.buildActivity(NoteDetailsActivity.class, free).setup().get();

        // A stroke on book 3 page 1 makes the screen load that page: 3 boxes, its title and region
        // 301.
        stroke(3, 1, 14, 14, 30, 30);
        waitFor(() -> write.<FrameLayout>findViewById(R.id.frameLayout).getChildCount() == 3);
        waitFor(() -> ink(write, 22, 22) > 0);
        waitFor(() -> storedDots() > 0);
        assertEquals("楷书字帖 第1页", ((android.widget.TextView) write.findViewById(R.id.title_center_btn)).getText().toString());

        HomeTest.click(write.findViewById(R.id.title_btn_user));
        AppTestSupport.tip().findViewById(R.id.btn_negative).performClick();
        waitFor(() -> "提交成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("301", server.data().getAsJsonArray("practices").get(0).getAsJsonObject().get("regionId").getAsString());
    }

    @Test
    public void writingOnAPageWithNoScreenOpenOpensIt() {
        // With no writing screen open, the stroke itself starts NoteDetailsActivity with type 8.
        stroke(1, 1, 14, 14, 30, 30);
        Intent opened = AppTestSupport.nextStarted();
        assertEquals(NoteDetailsActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(8, opened.getIntExtra("type", -1));
        org.robolectric.android.controller.ActivityController<NoteDetailsActivity> screen = Robolectric.buildActivity(NoteDetailsActivity.class, opened).setup();
        NoteDetailsActivity write = screen.get();
        waitFor(() -> write.<FrameLayout>findViewById(R.id.frameLayout).getChildCount() == 6 && ink(write, 22, 22) > 0);
        // Cycling through pause to resume makes the screen score box 1 on leaving.
        screen.pause().stop().restart().start().resume();
        // Leaving scores the box; its answer comes before the next page load, as a user takes longer to write again.
        waitFor(() -> badge(write, 1011).matches("\\d+"));
        stroke(1, 1, 38, 14, 54, 30);
        waitFor(() -> ink(write, 46, 22) > 0);
        // So is box 2 after pen-up: its answer (no template, which empties the toast text) comes first too.
        cn.galsatia.mooocat.constant.Constant.setShowToastMsg("-");
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(5));
        waitFor(() -> cn.galsatia.mooocat.constant.Constant.getShowToastMsg().isEmpty());
        // Page 2 has the same size as page 1 and shows none of page 1's ink.
        stroke(1, 2, 14, 14, 30, 30);
        waitFor(() -> box(write, 1031) != null && ink(write, 22, 22) > 0);
        assertEquals(0, ink(write, 46, 22));

        HomeTest.click(write.findViewById(R.id.title_btn_user));
        AppTestSupport.tip().findViewById(R.id.btn_negative).performClick();
        waitFor(() -> server.data().getAsJsonArray("practices").size() > 0);
        // Every uploaded handwriting must hold exactly one stroke, so the page switch must not
        // upload a stroke twice.
        for (com.google.gson.JsonElement box : server.data().getAsJsonArray("practices").get(0).getAsJsonObject().getAsJsonArray("studentHandwritings")) {
            assertEquals("each stroke kept once", 1, strokesAt(server, box.getAsJsonObject().get("handwritingUrl").getAsString()));
        }
    }

    @Test
    public void videosOfTheCharacter() {
        NoteDetailsActivity write = page(character("101"), 6);
        android.view.ViewGroup left = write.findViewById(R.id.record_ont_text_left_recycler);
        // The third item has no writing demo; the second starts VideoActivity with a path ending
        // in img/video/101.mp4.
        left.getChildAt(2).performClick();
        assertEquals("暂无书写示范", ShadowToast.getTextOfLatestToast());
        left.getChildAt(1).performClick();
        Intent video = AppTestSupport.nextStarted();
        assertTrue(video.getStringExtra("path").endsWith("img/video/101.mp4"));
        cn.galsatia.mooocat.activity.VideoActivity player = Robolectric.buildActivity(cn.galsatia.mooocat.activity.VideoActivity.class, video).setup().get();
        android.widget.VideoView view = player.findViewById(R.id.video_view);
        // The player must load exactly the passed path and start playing it.
        assertEquals(video.getStringExtra("path"), org.robolectric.Shadows.shadowOf(view).getVideoURIString());
        assertTrue(view.isPlaying());
    }
}
