/*
 * Covers recording templates, viewing past practice with scores, and teacher assessments of a
 * page, with teacher and student sessions on one AppServer whose stored JSON arrays are read back
 * directly. Writing is simulated with WritingTest.stroke, given book, page and start and end
 * points in millimetres. ink, box, badge and shown then read the result off the
 * NoteDetailsActivity page. Each helper signs in, opens a page through the matching Intent,
 * writes, and confirms the dialogs in the order the app shows them.
 */
package cn.galsatia.mooocat;

import static cn.galsatia.mooocat.AppTestSupport.waitFor;
import static cn.galsatia.mooocat.HomeTest.STUDENT;
import static cn.galsatia.mooocat.HomeTest.TEACHER;
import static cn.galsatia.mooocat.WritingTest.badge;
import static cn.galsatia.mooocat.WritingTest.box;
import static cn.galsatia.mooocat.WritingTest.ink;
import static cn.galsatia.mooocat.WritingTest.page;
import static cn.galsatia.mooocat.WritingTest.shown;
import static cn.galsatia.mooocat.WritingTest.storedDots;
import static cn.galsatia.mooocat.WritingTest.stroke;
import static cn.galsatia.mooocat.WritingTest.strokesAt;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.FrameLayout;
import android.widget.TextView;


import cn.galsatia.mooocat.activity.NoteDetailsActivity;
import cn.galsatia.mooocat.dialog.ScoreDialog;
import cn.galsatia.mooocat.dialog.SetTemplateDialog;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import server.AppServer;

@RunWith(RobolectricTestRunner.class)
public class MarkingTest {
    /**
     * Today in yyyy-MM-dd, the form passed as practiceTime and expected back in a saved
     * assessment.
     */
    private static final String TODAY = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
    private AppServer server;

    @Before
    public void setUp() throws Exception {
        server = AppServer.start();
        AppTestSupport.agreed();
    }

    private void signIn(String phone) {
        HomeTest.home(server, phone);
    }

    /**
     * Returns every stored template matching both regionId and index, so a size of 1 proves no
     * duplicate was kept.
     */
    private List<JsonObject> templates(String regionId, String index) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement row : server.data().getAsJsonArray("templates")) {
            JsonObject template = row.getAsJsonObject();
            if (template.get("regionId").getAsString().equals(regionId) && template.get("index").getAsString().equals(index)) found.add(template);
        }
        return found;
    }

    /** The teacher writes first from (x, y) mm on book 1 page 1, in the page's first or second region, and sets the box as template. */
    private NoteDetailsActivity recordTemplate(double x, double y, int tag) {
        cn.galsatia.mooocat.activity.MainActivity main = HomeTest.home(server, TEACHER);
        ((android.view.ViewGroup) main.findViewById(R.id.linearLayout)).getChildAt(0).performClick();
        // The first teacher tile shows a tip; confirming it starts the write page, which is built
        // from that Intent.
        AppTestSupport.tip().findViewById(R.id.btn_positive).performClick();
        NoteDetailsActivity write = Robolectric.buildActivity(NoteDetailsActivity.class, AppTestSupport.nextStarted()).setup().get();
        // The stroke runs from (x, y) to (x + 16, y + 16). The page must first show six frames and
        // then ink at the stroke's centre; for (14, 44) that centre is (22, 52).
        stroke(1, 1, x, y, x + 16, y + 16);
        waitFor(() -> write.<FrameLayout>findViewById(R.id.frameLayout).getChildCount() == 6);
        waitFor(() -> ink(write, x + 8, y + 8) > 0);
        HomeTest.click(box(write, tag));
        // Tapping box tag opens SetTemplateDialog and its positive button saves; the caller reads
        // the tip that follows.
        shown(write, SetTemplateDialog.class).getDialog().findViewById(R.id.btn_positive).performClick();
        return write;
    }

    private static String message(android.app.Dialog tip) {
        return ((TextView) tip.findViewById(R.id.tv_message)).getText().toString();
    }

    @Test
    public void aTeacherRecordsATemplate() {
        // Box 1021 is region 102 index 1; saving there asks nothing and reports success at once.
        recordTemplate(14, 44, 1021);
        assertEquals("添加模板成功!", message(AppTestSupport.tip()));
        JsonObject template = templates("102", "1").get(0);
        assertEquals("2", template.get("userId").getAsString());
        assertEquals("1", template.get("textbookId").getAsString());
        assertEquals(42, template.get("top").getAsInt());
        assertTrue(template.get("fontPic").getAsString().endsWith(".png"));
        assertTrue(template.get("handwritingUrl").getAsString().contains("APP/"));
        // strokesAt counts strokes in the saved handwriting file, which must hold exactly the one
        // written.
        assertEquals("one stroke written, one kept", 1, strokesAt(server, template.get("handwritingUrl").getAsString()));
    }

    @Test
    public void recordingOverAnExistingTemplateAsksFirst() {
        // Region 101 index 1 already holds a template, so saving asks before overwriting. After
        // confirming, there is still one template there, under a new handwriting URL.
        recordTemplate(14, 14, 1011);
        android.app.Dialog ask = AppTestSupport.tip();
        assertEquals("该字已有模版字\n确认后将覆盖历史的模版字!", message(ask));
        ask.findViewById(R.id.btn_positive).performClick();
        waitFor(() -> "添加模板成功!".equals(message(AppTestSupport.tip())));
        assertEquals(1, templates("101", "1").size());
        assertNotEquals("mooocat/APP/t101-1", templates("101", "1").get(0).get("handwritingUrl").getAsString());
    }

    @Test
    public void aTeacherSeesTheTemplateAndRecordsAgain() {
        signIn(TEACHER);
        // type 3 with regionId 101 opens that region with three frames. The saved template's ink
        // shows at (22, 22), and the title button offers to record again.
        NoteDetailsActivity view = page(new Intent().putExtra("type", 3).putExtra("regionId", "101"), 3);
        waitFor(() -> ink(view, 22, 22) > 0);
        TextView green = view.findViewById(R.id.title_btn_user);
        assertEquals("重新录制", green.getText().toString());
        // Recording again must clear the ink and turn the button into the set-template action. The
        // new stroke from (14, 14) to (30, 30) is centred on (22, 22).
        HomeTest.click(green);
        waitFor(() -> "设为模板".equals(green.getText().toString()));
        assertEquals(0, ink(view, 22, 22));

        stroke(1, 1, 14, 14, 30, 30);
        waitFor(() -> ink(view, 22, 22) > 0);
        HomeTest.click(box(view, 1011));
        shown(view, SetTemplateDialog.class).getDialog().findViewById(R.id.btn_positive).performClick();
        AppTestSupport.tip().findViewById(R.id.btn_positive).performClick();
        waitFor(() -> "添加模板成功!".equals(message(AppTestSupport.tip())));
        // The overwrite is confirmed again, and the saved file must hold only the new stroke, not
        // the old ink.
        assertEquals("the first stroke after recording again is kept", 1, strokesAt(server, templates("101", "1").get(0).get("handwritingUrl").getAsString()));
    }

    /** The student writes in the boxes of region 101 at these lefts (mm; box 1 has a template, box 2 none) and hands them in. */
    private void handInPractice(double... lefts) {
        signIn(STUDENT);
        // The practice page for region 101 lays out six frames. Each left gives a stroke from
        // (left, 14) to (left + 16, 30); for lefts 14 and 38 the centres are (22, 22) and (46,
        // 22).
        NoteDetailsActivity write = page(WritingTest.character("101"), 6);
        for (double left : lefts) stroke(1, 1, left, 14, left + 16, 30);
        waitFor(() -> storedDots() > 0 && ink(write, lefts[lefts.length - 1] + 8, 22) > 0);
        // The count taken before submitting lets the wait detect this hand-in even when an earlier
        // call already added one.
        int handedIn = server.data().getAsJsonArray("practices").size();
        HomeTest.click(write.findViewById(R.id.title_btn_user));
        // On this tip the negative button is the one that hands the practice in.
        AppTestSupport.tip().findViewById(R.id.btn_negative).performClick();
        waitFor(() -> server.data().getAsJsonArray("practices").size() > handedIn);
    }

    private NoteDetailsActivity pastPractice(int boxes) {
        // type 1 with an empty studentId and today's date opens the student's own record for
        // region 101; boxes is the frame count to wait for.
        Intent record = new Intent().putExtra("type", 1).putExtra("regionId", "101").putExtra("studentId", "").putExtra("practiceTime", TODAY);
        return page(record, boxes);
    }

    private static androidx.recyclerview.widget.RecyclerView submissions(NoteDetailsActivity view) {
        // Tapping the title opens a popup listing submissions; its RecyclerView is laid out by
        // hand so that its rows exist to count and click.
        HomeTest.click(view.findViewById(R.id.title_btn_user));
        android.widget.PopupWindow popup = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        androidx.recyclerview.widget.RecyclerView times = popup.getContentView().findViewById(R.id.top_to_bottom);
        times.measure(0, 0);
        times.layout(0, 0, 400, 400);
        return times;
    }

    @Test
    public void aStudentSeesPastPracticeWithItsScores() {
        handInPractice(14, 38);
        NoteDetailsActivity view = pastPractice(2);
        waitFor(() -> ink(view, 22, 22) > 0 && ink(view, 46, 22) > 0);
        // The badge on box 1011 becomes a number once scored, and the score dialog must show that
        // same number followed by the score unit.
        waitFor(() -> badge(view, 1011) != null && badge(view, 1011).matches("\\d+"));
        HomeTest.click(box(view, 1011));
        ScoreDialog details = shown(view, ScoreDialog.class);
        waitFor(() -> details.getDialog() != null);
        assertEquals(badge(view, 1011) + "分", ((TextView) details.getDialog().findViewById(R.id.score_number)).getText().toString());

        assertEquals("共1次", ((TextView) view.findViewById(R.id.title_btn_user)).getText().toString());
        assertEquals(1, submissions(view).getAdapter().getItemCount());
    }

    @Test
    public void aStudentPicksAnEarlierSubmission() {
        handInPractice(14, 38);
        // The second hand-in has one box, so the record opens on it with one frame. Picking the
        // first row loads the first submission, with two frames and ink at (46, 22).
        handInPractice(14);
        NoteDetailsActivity view = pastPractice(1);
        TextView title = view.findViewById(R.id.title_btn_user);
        assertEquals("共2次", title.getText().toString());
        androidx.recyclerview.widget.RecyclerView times = submissions(view);
        assertEquals(2, times.getAdapter().getItemCount());
        assertEquals("第1次", ((TextView) ((android.view.ViewGroup) times.getChildAt(0)).getChildAt(0)).getText().toString());
        HomeTest.click(times.getChildAt(0));
        waitFor(() -> view.<FrameLayout>findViewById(R.id.frameLayout).getChildCount() == 2 && ink(view, 46, 22) > 0);
        waitFor(() -> "共1次".equals(title.getText().toString()));
    }

    @Test
    public void aPastBoxWithoutATemplateHasNoScore() {
        handInPractice(14, 38);
        NoteDetailsActivity view = pastPractice(2);
        waitFor(() -> ink(view, 46, 22) > 0);
        // Box 1012 has no template, so the tap shows a toast instead of a score dialog.
        HomeTest.click(box(view, 1012));
        assertEquals("该数据没有模板，没有评分数据", ShadowToast.getTextOfLatestToast());
    }

    /** The teacher assesses a page of textbook 1 (the list's row; page 2 holds region 103 alone), writing in the boxes at these tops (mm). */
    private void assess(int row, int boxes, double... tops) {
        signIn(TEACHER);
        // The teacher's page list for textbook 1 must show two rows, and row picks the page.
        // Strokes go on book 1, page row + 1, from (14, top + 2) to (30, top + 18), centred on
        // (22, top + 10); row 1 with top 12 gives page 2 and centre (22, 22).
        cn.galsatia.mooocat.activity.TextbookTeacherActivity pages = Robolectric.buildActivity(cn.galsatia.mooocat.activity.TextbookTeacherActivity.class,
                new Intent().putExtra("textbookId", "1").putExtra("type", 3).putExtra("title", "一年级上册")).setup().get();
        HomeTest.click(TextbookTest.listed(pages, R.id.text_book_recyclerView, 2).getChildAt(row));
        NoteDetailsActivity write = page(AppTestSupport.nextStarted(), boxes);
        for (double top : tops) {
            stroke(1, row + 1, 14, top + 2, 30, top + 18);
            waitFor(() -> ink(write, 22, top + 10) > 0);
        }
        waitFor(() -> storedDots() > 0);
        HomeTest.click(write.findViewById(R.id.title_btn_user));
        // The negative button on the tip submits, and a success toast confirms it.
        AppTestSupport.tip().findViewById(R.id.btn_negative).performClick();
        waitFor(() -> "提交成功".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void aTeacherAssessesAPage() {
        // Row 1 is page 2, with three frames and region 103 alone; the assessment must name that
        // page, today's date, a PNG result and box 103/1.
        assess(1, 3, 12);
        JsonObject assessment = server.data().getAsJsonArray("assessments").get(0).getAsJsonObject();
        assertEquals("2", assessment.get("textbookPageId").getAsString());
        assertEquals(TODAY, assessment.get("practiceTime").getAsString());
        assertTrue(assessment.get("resultUrl").getAsString().endsWith(".png"));
        JsonObject box = assessment.getAsJsonArray("regions").get(0).getAsJsonObject();
        assertEquals("103", box.get("regionId").getAsString());
        assertEquals("1", box.get("index").getAsString());
    }

    @Test
    public void anAssessmentOfSeveralRegionsIsSavedOnceWithEveryBox() {
        // Row 0 with tops 12 and 42 writes in two regions of page 1, which must be saved as one
        // assessment listing both boxes.
        assess(0, 6, 12, 42);
        assertEquals(1, server.data().getAsJsonArray("assessments").size());
        assertEquals(2, server.data().getAsJsonArray("assessments").get(0).getAsJsonObject().getAsJsonArray("regions").size());
    }

    @Test
    public void aTeacherSeesAPastAssessment() {
        assess(0, 6, 12, 42);
        JsonObject saved = server.data().getAsJsonArray("assessments").get(0).getAsJsonObject();
        // type 7 opens a saved assessment from its resultUrl.
        Intent record = new Intent().putExtra("type", 7).putExtra("resultUrl", saved.get("resultUrl").getAsString())
                .putExtra("textbookPageId", "1").putExtra("textbookId", "1").putExtra("practiceTime", TODAY);
        NoteDetailsActivity view = page(record, 2);
        // The page picture already shows the ink; the boxes' strokes are replayed (and kept) once downloaded.
        waitFor(() -> ink(view, 22, 22) > 0 && storedDots() > 0);
        HomeTest.click(box(view, 1011));
        ScoreDialog details = shown(view, ScoreDialog.class);
        waitFor(() -> details.getDialog() != null);
        assertEquals("共1次", ((TextView) view.findViewById(R.id.title_btn_user)).getText().toString());
        // Keeps the static template list loaded on the first opening; assertSame later checks that
        // reopening the same box reuses that very list.
        List<?> template = ScoreDialog.mThread1Dot;
        // Closed and tapped again, the box opens its details with the template already loaded.
        details.getDialog().findViewById(R.id.close_img).performClick();
        waitFor(() -> details.getDialog() == null);
        HomeTest.click(box(view, 1011));
        waitFor(() -> shown(view, ScoreDialog.class).getDialog() != null);
        assertSame(template, ScoreDialog.mThread1Dot);
        // A box without a template shows no template strokes.
        HomeTest.click(box(view, 1021));
        waitFor(() -> ScoreDialog.mThread1Dot == null && shown(view, ScoreDialog.class).getDialog() != null);
    }
}
