/*
 * Checks the practice record screens, PractiseAllRecordActivity and PractiseRecordActivity,
 * against practices and assessments seeded into the AppServer data before each screen opens. The
 * seeded data gives known totals: three practices on two consecutive days with four scored boxes.
 * Each test signs in a student or teacher by token, waits for the lists to reach an expected item
 * count, clicks rows and checks the extras of the Intent the app starts. Some tests also rerun a
 * view model query through loadAgain and count the list it delivers.
 */
package cn.galsatia.mooocat;

import static cn.galsatia.mooocat.AppTestSupport.nextStarted;
import static cn.galsatia.mooocat.AppTestSupport.prefs;
import static cn.galsatia.mooocat.AppTestSupport.waitFor;
import static cn.galsatia.mooocat.HomeTest.STUDENT;
import static cn.galsatia.mooocat.HomeTest.TEACHER;
import static cn.galsatia.mooocat.TextbookTest.listed;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.galsatia.mooocat.activity.NoteDetailsActivity;
import cn.galsatia.mooocat.activity.PractiseAllRecordActivity;
import cn.galsatia.mooocat.activity.PractiseRecordActivity;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.AppServer;

@RunWith(RobolectricTestRunner.class)
public class RecordsTest {
    /**
     * Both days are fixed once when the class loads and shared by setup and assertions.
     */
    private static final String TODAY = LocalDate.now().toString();
    private static final String YESTERDAY = LocalDate.now().minusDays(1).toString();
    private AppServer server;

    @Before
    public void setUp() throws Exception {
        server = AppServer.start();
        AppTestSupport.agreed();
        // Region 101 today with two boxes, 102 yesterday with one and 301 yesterday with one:
        // three practices, two consecutive days, four boxes.
        practice("101", TODAY, 80, 90);
        practice("102", YESTERDAY, 70);
        practice("301", YESTERDAY, 60);
    }

    /** A practice the student handed in: a region, a day and each box's score. */
    private void practice(String regionId, String day, int... scores) {
        JsonObject practice = new JsonObject();
        practice.addProperty("userId", "1");
        practice.addProperty("regionId", regionId);
        practice.addProperty("practiceTime", day);
        practice.addProperty("fontPic", "img/page/11.png");
        JsonArray boxes = new JsonArray();
        for (int i = 0; i < scores.length; i++) {
            JsonObject box = new JsonObject();
            box.addProperty("index", i + 1);
            box.addProperty("handwritingUrl", "mooocat/APP/t101-1");
            box.addProperty("score", String.valueOf(scores[i]));
            boxes.add(box);
        }
        practice.add("studentHandwritings", boxes);
        server.data().getAsJsonArray("practices").add(practice);
    }

    /**
     * The token is replaced on every call, so one test can open screens as different users.
     */
    private <T extends Activity> T open(String phone, Class<T> screen, Intent extras) {
        prefs().edit().putString("user_token", server.signIn(phone)).commit();
        return Robolectric.buildActivity(screen, extras).setup().get();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void theStudentsOverview() {
        // An empty userId opens the signed-in student's own records.
        PractiseAllRecordActivity overview = open(STUDENT, PractiseAllRecordActivity.class, new Intent().putExtra("userId", ""));
        RecyclerView books = listed(overview, R.id.record_all_recycler, 2);
        // Worked from the seed: 3 practices in total, 2 days running (yesterday and today), and 4
        // practised boxes (2 + 1 + 1).
        assertEquals(overview.getString(R.string.total_record, 3), text(overview, R.id.practise_record_tv_day));
        assertEquals(overview.getString(R.string.continuous_record, 2), text(overview, R.id.practise_record_tv_continuation));
        assertEquals(overview.getString(R.string.all_practice, 4), text(overview, R.id.textView4));

        HomeTest.click(books.getChildAt(0));
        Intent one = nextStarted();
        assertEquals(PractiseRecordActivity.class.getName(), one.getComponent().getClassName());
        assertEquals("1", one.getStringExtra("textbookId"));
        assertEquals("0", one.getStringExtra("textbookColumn"));
        assertEquals("一年级上册", one.getStringExtra("title"));
    }

    @Test
    public void aTeacherSeesOneStudentsOverview() {
        // A teacher passing userId 1 sees that student's books; the second book opens with column
        // 2 and passes the student id on.
        PractiseAllRecordActivity overview = open(TEACHER, PractiseAllRecordActivity.class, new Intent().putExtra("userId", "1"));
        RecyclerView books = listed(overview, R.id.record_all_recycler, 2);
        HomeTest.click(books.getChildAt(1));
        Intent one = nextStarted();
        assertEquals("1", one.getStringExtra("studentId"));
        assertEquals("2", one.getStringExtra("textbookColumn"));
    }

    @Test
    public void theTeachersAssessedTextbooks() {
        // One teacher assessment of page 11 of textbook 1 today, so the assessment column lists
        // one book and one day.
        JsonObject assessment = new JsonObject();
        assessment.addProperty("userId", "2");
        assessment.addProperty("textbookId", "1");
        assessment.addProperty("textbookPageId", "11");
        assessment.addProperty("resultUrl", "img/page/11.png");
        assessment.addProperty("practiceTime", TODAY);
        server.data().getAsJsonArray("assessments").add(assessment);
        PractiseAllRecordActivity overview = open(TEACHER, PractiseAllRecordActivity.class,
                new Intent().putExtra("title", "评测考核记录").putExtra("textbookColumn", "3"));
        RecyclerView books = listed(overview, R.id.record_all_recycler, 1);
        // The assessment view hides leftlayout.
        assertEquals(View.GONE, overview.findViewById(R.id.leftlayout).getVisibility());
        HomeTest.click(books.getChildAt(0));
        assertEquals("3", nextStarted().getStringExtra("textbookColumn"));

        PractiseRecordActivity days = open(TEACHER, PractiseRecordActivity.class, new Intent().putExtra("textbookId", "1")
                .putExtra("textbookColumn", "3").putExtra("title", "一年级上册"));
        HomeTest.click(listed(days, R.id.record_ont_text_right_recycler, 1).getChildAt(0));
        Intent record = nextStarted();
        // An assessment row opens the record as type 7 with its page id and day.
        assertEquals(7, record.getIntExtra("type", -1));
        assertEquals("11", record.getStringExtra("textbookPageId"));
        assertEquals(TODAY, record.getStringExtra("practiceTime"));
        cn.galsatia.mooocat.vm.RecordOneModel model = days.obtainViewModel(days);
        // Reruns the teacher's day query for textbook 1 through the view model; it must return one
        // day.
        assertEquals(1, AppTestSupport.loadAgain(model.getLiftData(), () -> model.getLeftTeacherWordData("1")).size());
    }

    @Test
    public void oneTextbooksDaysAndRecords() {
        PractiseRecordActivity days = open(STUDENT, PractiseRecordActivity.class, new Intent().putExtra("textbookId", "1")
                .putExtra("studentId", "").putExtra("textbookColumn", "0").putExtra("title", "一年级上册"));
        // Days are listed newest first, so today is on top.
        RecyclerView left = listed(days, R.id.record_ont_text_left_recycler, 2);
        assertEquals(TODAY, ((TextView) ((android.view.ViewGroup) left.getChildAt(0)).getChildAt(0)).getText().toString());
        RecyclerView right = listed(days, R.id.record_ont_text_right_recycler, 1);
        HomeTest.click(right.getChildAt(0));
        Intent record = nextStarted();
        assertEquals(NoteDetailsActivity.class.getName(), record.getComponent().getClassName());
        assertEquals(1, record.getIntExtra("type", -1));
        assertEquals("101", record.getStringExtra("regionId"));
        assertEquals(TODAY, record.getStringExtra("practiceTime"));

        // The day's score is the mean of its boxes, here (80 + 90) / 2 = 85.
        assertEquals("85分", score(right));
        // Choosing yesterday reloads the right list; the wait compares the score because the old
        // row stays until the reload lands.
        HomeTest.click(left.getChildAt(1));
        waitFor(() -> "70分".equals(score(TextbookTest.laidOut(days, R.id.record_ont_text_right_recycler))));
        HomeTest.click(TextbookTest.laidOut(days, R.id.record_ont_text_right_recycler).getChildAt(0));
        assertEquals("102", nextStarted().getStringExtra("regionId"));
        cn.galsatia.mooocat.vm.RecordOneModel model = days.obtainViewModel(days);
        // Rerunning the student's day query for textbook 1 gives two days, today and yesterday.
        assertEquals(2, AppTestSupport.loadAgain(model.getLiftData(), () -> model.getLeftWordData("1", null, "")).size());
    }

    /**
     * Returns null while the list has no laid-out row, so a waitFor caller keeps polling instead
     * of failing.
     */
    private static String score(RecyclerView right) {
        View record = right.getChildAt(0);
        return record == null ? null : ((TextView) ((android.view.ViewGroup) record).getChildAt(1)).getText().toString();
    }

    @Test
    public void freePracticeRecordsOpenTheFreeRecordView() {
        // Textbook 3 in column 2 holds the region 301 practice; its row opens the free record
        // view, type 4.
        PractiseRecordActivity days = open(STUDENT, PractiseRecordActivity.class, new Intent().putExtra("textbookId", "3")
                .putExtra("studentId", "").putExtra("textbookColumn", "2").putExtra("title", "楷书字帖"));
        HomeTest.click(listed(days, R.id.record_ont_text_right_recycler, 1).getChildAt(0));
        assertEquals(4, nextStarted().getIntExtra("type", -1));
    }

    @Test
    public void aTextbookWithoutRecordsShowsTheEmptyView() {
        // Textbook 2 has no seeded practice, so only the empty view can show.
        PractiseRecordActivity days = open(STUDENT, PractiseRecordActivity.class, new Intent().putExtra("textbookId", "2")
                .putExtra("studentId", "").putExtra("textbookColumn", "1").putExtra("title", "写字入门"));
        waitFor(() -> days.findViewById(R.id.null_recycler).getVisibility() == View.VISIBLE);
    }
}
