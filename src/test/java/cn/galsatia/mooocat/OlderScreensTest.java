/*
 * Starts two activities directly with Robolectric after a student has reached the home screen: the
 * text details screen, whose practise button must start NoteDetailsActivity, and
 * FreePractiseActivity in writing mode. The free practice test writes simulated pen strokes into
 * boxes, submits them, reads the stored practice back from the AppServer data and object store,
 * and then opens the same activity in record mode for the region and day just written.
 */
package cn.galsatia.mooocat;

import static cn.galsatia.mooocat.AppTestSupport.nextStarted;
import static cn.galsatia.mooocat.AppTestSupport.waitFor;
import static cn.galsatia.mooocat.HomeTest.STUDENT;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.FrameLayout;

import cn.galsatia.mooocat.activity.FreePractiseActivity;
import cn.galsatia.mooocat.activity.NoteDetailsActivity;
import cn.galsatia.mooocat.activity.TextDetailsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.AppServer;

/** The two screens of an older version that nothing opens now, started directly. */
@RunWith(RobolectricTestRunner.class)
public class OlderScreensTest {
    private AppServer server;

    /**
     * Every test gets a new server, the agreement marked as accepted and a signed-in student on
     * the home screen; the server starts first because home is handed it to sign in against.
     */
    @Before
    public void setUp() throws Exception {
        server = AppServer.start();
        AppTestSupport.agreed();
        HomeTest.home(server, STUDENT);
    }

    @Test
    public void textDetailsPractiseOpensTheWritingScreen() {
        TextDetailsActivity details = Robolectric.buildActivity(TextDetailsActivity.class).setup().get();
        HomeTest.click(details.findViewById(R.id.relativeLayout2));
        assertEquals(NoteDetailsActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void freePracticeWritesSubmitsAndShowsItsRecord() {
        // Clones the first seeded template under region 301 so the free page has a template for
        // that region; deepCopy leaves the original template entry unchanged.
        com.google.gson.JsonObject template = server.data().getAsJsonArray("templates").get(0).getAsJsonObject().deepCopy();
        template.addProperty("regionId", "301");
        server.data().getAsJsonArray("templates").add(template);
        // Set before the activity is built, so the pen listener is already in free-page mode when
        // the first stroke arrives.
        MyApplication.INSTANCE.getTqlListener().setFreePage(true);
        FreePractiseActivity free = Robolectric.buildActivity(FreePractiseActivity.class,
                new android.content.Intent().putExtra("type", 2)).setup().get();
        // Each stroke starts 24 mm right of the previous one (14, 38, 62), so each lands in its
        // own box; box 1 must exist before the second stroke is written.
        WritingTest.stroke(3, 1, 14, 14, 30, 30);
        waitFor(() -> WritingTest.box(free, 1) != null);
        WritingTest.stroke(3, 1, 38, 14, 54, 30);
        // Waits for stored dots and a badge on box 1 before submitting, so the first submit sees
        // at least one finished box.
        waitFor(() -> WritingTest.storedDots() > 0);
        waitFor(() -> !WritingTest.badge(free, 1).isEmpty());

        // The first press of the submit button raises a tip whose positive button is confirmed; a
        // third stroke is then written and a second press submits.
        HomeTest.click(free.findViewById(R.id.title_btn_user));
        AppTestSupport.tip().findViewById(R.id.btn_positive).performClick();
        WritingTest.stroke(3, 1, 62, 14, 78, 30);
        HomeTest.click(free.findViewById(R.id.title_btn_user));
        waitFor(() -> "提交成功".equals(ShadowToast.getTextOfLatestToast()));
        // The practice takes the region 301 of the template cloned above.
        assertEquals("301", server.data().getAsJsonArray("practices").get(0).getAsJsonObject().get("regionId").getAsString());
        assertTrue(free.isFinishing());
        // Each box holds the one stroke written in it, starting 24 mm right of the last box's.
        for (com.google.gson.JsonElement box : server.data().getAsJsonArray("practices").get(0).getAsJsonObject().getAsJsonArray("studentHandwritings")) {
            com.google.gson.JsonArray strokes = new com.google.gson.JsonParser().parse(new String(server.object(
                    box.getAsJsonObject().get("handwritingUrl").getAsString()), java.nio.charset.StandardCharsets.UTF_8)).getAsJsonArray();
            assertEquals("each stroke kept once", 1, strokes.size());
            com.google.gson.JsonObject first = strokes.get(0).getAsJsonArray().get(0).getAsJsonObject();
            // Position is whole units plus hundredths from fx, scaled by getDistPerunit; the
            // expected value is 14 for box 1, 38 for box 2 and 62 for box 3, within 1.
            double x = (first.get("x").getAsInt() + first.get("fx").getAsInt() / 100.0) * cn.galsatia.mooocat.surfaceview.util.DotUtils.getDistPerunit();
            assertEquals(14 + 24 * (box.getAsJsonObject().get("index").getAsInt() - 1), x, 1);
        }

        // Record mode (type 1) takes the region, an empty studentId and today's day in yyyy-MM-dd,
        // so it finds the practice just submitted.
        FreePractiseActivity record = Robolectric.buildActivity(FreePractiseActivity.class, new android.content.Intent().putExtra("type", 1)
                .putExtra("regionId", "301").putExtra("studentId", "").putExtra("practiceTime",
                        new java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.CHINA).format(new java.util.Date()))).setup().get();
        waitFor(() -> record.<FrameLayout>findViewById(R.id.frameLayout).getChildCount() > 0);
        // Exactly one practice was submitted, so the count in the title reads one.
        assertEquals("共1次", ((android.widget.TextView) record.findViewById(R.id.title_btn_user)).getText().toString());
    }
}
