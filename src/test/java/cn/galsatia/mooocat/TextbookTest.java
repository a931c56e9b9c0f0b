/*
 * Checks the textbook screens, TextbookActivity, TextCurriculumActivity and
 * TextbookTeacherActivity, against a fresh AppServer for each test. The type extra picks which
 * list a screen shows and which screen a row opens, and each test checks the extras of the Intent
 * started by a click. Its static helpers laidOut and listed wait for a RecyclerView to reach an
 * item count and then lay it out so rows can be clicked; the records tests use them as well.
 */
package cn.galsatia.mooocat;

import static cn.galsatia.mooocat.AppTestSupport.nextStarted;
import static cn.galsatia.mooocat.AppTestSupport.prefs;
import static cn.galsatia.mooocat.AppTestSupport.waitFor;
import static cn.galsatia.mooocat.HomeTest.STUDENT;
import static cn.galsatia.mooocat.HomeTest.TEACHER;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.galsatia.mooocat.activity.NoteDetailsActivity;
import cn.galsatia.mooocat.activity.PractiseAllRecordActivity;
import cn.galsatia.mooocat.activity.TextCurriculumActivity;
import cn.galsatia.mooocat.activity.TextbookActivity;
import cn.galsatia.mooocat.activity.TextbookTeacherActivity;
import cn.galsatia.mooocat.event.RefreshEvent;

import com.google.gson.JsonObject;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.AppServer;

@RunWith(RobolectricTestRunner.class)
public class TextbookTest {
    private AppServer server;

    @Before
    public void setUp() throws Exception {
        server = AppServer.start();
        AppTestSupport.agreed();
    }

    private <T extends Activity> T open(String phone, Class<T> screen, Intent extras) {
        prefs().edit().putString("user_token", server.signIn(phone)).commit();
        return Robolectric.buildActivity(screen, extras).setup().get();
    }

    /**
     * Measures and lays out the list at a fixed 1200 by 1200 so its rows exist as child views;
     * before this getChildAt has nothing to return.
     */
    static RecyclerView laidOut(Activity activity, int id) {
        RecyclerView list = activity.findViewById(id);
        list.measure(View.MeasureSpec.makeMeasureSpec(1200, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1200, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1200, 1200);
        return list;
    }

    /**
     * Waits for the adapter to hold exactly count items, then lays the list out; a wrong count
     * makes the wait time out rather than return early.
     */
    static RecyclerView listed(Activity activity, int id, int count) {
        waitFor(() -> activity.<RecyclerView>findViewById(id).getAdapter().getItemCount() == count);
        return laidOut(activity, id);
    }

    /**
     * Reads a TextView by its index inside a row's layout; index 1 holds the book title.
     */
    private static String text(RecyclerView list, int position, int child) {
        return ((TextView) ((android.view.ViewGroup) list.getChildAt(position)).getChildAt(child)).getText().toString();
    }

    @Test
    public void eachTypeListsItsTextbooks() {
        // Type 0 and type 4 rows open the lesson screen, type 3 rows open the page screen and type
        // 5 rows open the chosen student's records with their userId.
        TextbookActivity campus = open(STUDENT, TextbookActivity.class, new Intent().putExtra("type", 0));
        RecyclerView books = listed(campus, R.id.text_book_recyclerView, 1);
        assertEquals("一年级上册", text(books, 0, 1));
        HomeTest.click(books.getChildAt(0));
        Intent lessons = nextStarted();
        assertEquals(TextCurriculumActivity.class.getName(), lessons.getComponent().getClassName());
        assertEquals("1", lessons.getStringExtra("textbookId"));
        assertEquals(0, lessons.getIntExtra("type", -1));

        TextbookActivity general = open(STUDENT, TextbookActivity.class, new Intent().putExtra("type", 1));
        assertEquals("写字入门", text(listed(general, R.id.text_book_recyclerView, 1), 0, 1));

        TextbookActivity templates = open(TEACHER, TextbookActivity.class, new Intent().putExtra("type", 4));
        HomeTest.click(listed(templates, R.id.text_book_recyclerView, 3).getChildAt(0));
        assertEquals(TextCurriculumActivity.class.getName(), nextStarted().getComponent().getClassName());

        TextbookActivity assessment = open(TEACHER, TextbookActivity.class, new Intent().putExtra("type", 3));
        HomeTest.click(listed(assessment, R.id.text_book_recyclerView, 3).getChildAt(1));
        Intent pages = nextStarted();
        assertEquals(TextbookTeacherActivity.class.getName(), pages.getComponent().getClassName());
        assertEquals("2", pages.getStringExtra("textbookId"));

        TextbookActivity students = open(TEACHER, TextbookActivity.class, new Intent().putExtra("type", 5));
        RecyclerView list = listed(students, R.id.text_book_recyclerView, 1);
        HomeTest.click(list.getChildAt(0));
        Intent records = nextStarted();
        assertEquals(PractiseAllRecordActivity.class.getName(), records.getComponent().getClassName());
        assertEquals("1", records.getStringExtra("userId"));
    }

    @Test
    public void anEmptyListShowsTheEmptyView() {
        // Removing the second textbook leaves the general list (type 1) empty, which must show
        // null_recycler.
        server.data().getAsJsonArray("textbooks").remove(1);
        TextbookActivity general = open(STUDENT, TextbookActivity.class, new Intent().putExtra("type", 1));
        waitFor(() -> general.findViewById(R.id.null_recycler).getVisibility() == View.VISIBLE);
    }

    @Test
    public void lessonsAndTheirCharacters() {
        TextCurriculumActivity lessons = open(STUDENT, TextCurriculumActivity.class,
                new Intent().putExtra("textbookId", "1").putExtra("type", 0).putExtra("title", "一年级上册"));
        RecyclerView left = listed(lessons, R.id.text_curriculum_left_recycler, 2);
        RecyclerView right = listed(lessons, R.id.text_curriculum_right_recycler, 2);
        assertEquals("人", ((TextView) right.getChildAt(0).findViewById(R.id.unit_nick)).getText().toString());

        HomeTest.click(right.getChildAt(1));
        Intent write = nextStarted();
        assertEquals(NoteDetailsActivity.class.getName(), write.getComponent().getClassName());
        // The second character of the first lesson is region 102 and opens the writing screen as
        // type 0.
        assertEquals("102", write.getStringExtra("regionId"));
        assertEquals(0, write.getIntExtra("type", -1));

        // Choosing the second lesson reloads the right list with its single character.
        HomeTest.click(left.getChildAt(1));
        right = listed(lessons, R.id.text_curriculum_right_recycler, 1);
        assertEquals("大", ((TextView) right.getChildAt(0).findViewById(R.id.unit_nick)).getText().toString());

        // Adds a practice of region 103 and posts RefreshEvent(1); the wait passes once the row
        // has been rebuilt and the third child of its layout is visible, the row's practised
        // state.
        JsonObject practice = new JsonObject();
        practice.addProperty("regionId", "103");
        practice.addProperty("userId", "1");
        server.data().getAsJsonArray("practices").add(practice);
        EventBus.getDefault().post(new RefreshEvent(1));
        waitFor(() -> lessons.<RecyclerView>findViewById(R.id.text_curriculum_right_recycler).getAdapter().getItemCount() == 1
                && laidOut(lessons, R.id.text_curriculum_right_recycler).getChildAt(0).findViewById(R.id.unit_nick) != null
                && ((android.view.ViewGroup) laidOut(lessons, R.id.text_curriculum_right_recycler).getChildAt(0)
                .findViewById(R.id.text_curriculum_item_layout)).getChildAt(2).getVisibility() == View.VISIBLE);
        cn.galsatia.mooocat.vm.TextCurriculumModel model = lessons.obtainViewModel(lessons);
        // Rerunning the lesson query for textbook 1 gives both lessons.
        assertEquals(2, AppTestSupport.loadAgain(model.getLiftData(), () -> model.getLeftWordData("1")).size());
    }

    @Test
    public void aTeacherOpensOnlyCharactersWithATemplate() {
        TextCurriculumActivity lessons = open(TEACHER, TextCurriculumActivity.class,
                new Intent().putExtra("textbookId", "1").putExtra("type", 4).putExtra("title", "一年级上册"));
        RecyclerView right = listed(lessons, R.id.text_curriculum_right_recycler, 2);

        // For a teacher in type 4 the second character has no submission and only shows a toast;
        // the first, region 101, opens the view as type 3.
        HomeTest.click(right.getChildAt(1));
        assertEquals("该字没有提交记录", ShadowToast.getTextOfLatestToast());
        HomeTest.click(right.getChildAt(0));
        Intent view = nextStarted();
        assertEquals(3, view.getIntExtra("type", -1));
        assertEquals("101", view.getStringExtra("regionId"));
    }

    @Test
    public void teacherMarksAPage() {
        TextbookTeacherActivity pages = open(TEACHER, TextbookTeacherActivity.class,
                new Intent().putExtra("textbookId", "1").putExtra("type", 3).putExtra("title", "一年级上册"));
        // The second page of textbook 1 opens for marking as type 6 with its number, image URL and
        // a height of 1754.
        RecyclerView list = listed(pages, R.id.text_book_recyclerView, 2);
        HomeTest.click(list.getChildAt(1));
        Intent mark = nextStarted();
        assertEquals(NoteDetailsActivity.class.getName(), mark.getComponent().getClassName());
        assertEquals(6, mark.getIntExtra("type", -1));
        assertEquals("2", mark.getStringExtra("pageNumber"));
        assertTrue(mark.getStringExtra("pageUrl").endsWith("img/page/12.png"));
        assertEquals(1754, mark.getIntExtra("pageHeight", 0));
    }
}
