/*
 * Tests the help screen against a local AppServer as a signed-in student. Picking a category opens
 * its article list, and picking an article shows it in a WebView. The title-bar back button steps
 * up one level at a time until the screen finishes.
 */
package cn.galsatia.mooocat;

import static cn.galsatia.mooocat.AppTestSupport.prefs;
import static cn.galsatia.mooocat.AppTestSupport.waitFor;
import static cn.galsatia.mooocat.HomeTest.STUDENT;
import static cn.galsatia.mooocat.TextbookTest.laidOut;
import static cn.galsatia.mooocat.TextbookTest.listed;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import cn.galsatia.mooocat.activity.UsingHelpActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.AppServer;

@RunWith(RobolectricTestRunner.class)
public class HelpTest {
    private UsingHelpActivity help;

    @Before
    public void setUp() throws Exception {
        AppServer server = AppServer.start();
        AppTestSupport.agreed();
        // The token is committed before the activity is built, so the screen loads its lists
        // already signed in.
        prefs().edit().putString("user_token", server.signIn(STUDENT)).commit();
        help = Robolectric.buildActivity(UsingHelpActivity.class).setup().get();
    }

    private void back() {
        HomeTest.click(help.findViewById(R.id.title_left_img));
    }

    @Test
    public void categoriesArticlesAndBackUpEachLevel() {
        // Opens the first of three listed categories, then, once its list appears, the first of
        // two articles.
        HomeTest.click(listed(help, R.id.using_recyclerView, 3).getChildAt(0));
        waitFor(() -> help.findViewById(R.id.using_recyclerView2).getVisibility() == View.VISIBLE);
        HomeTest.click(listed(help, R.id.using_recyclerView2, 2).getChildAt(0));

        WebView article = help.findViewById(R.id.text_content);
        assertEquals(View.VISIBLE, article.getVisibility());
        assertEquals("如何连接智能笔", ((TextView) help.findViewById(R.id.text_title)).getText().toString());
        // The article HTML goes in as data, so the test checks the data passed to
        // loadDataWithBaseURL for the title heading.
        assertTrue(shadowOf(article).getLastLoadDataWithBaseURL().data.contains("<h3 style=\"color:#333333\">如何连接智能笔"));

        // Three backs: article to article list, list to categories, and then from categories the
        // activity finishes.
        back();
        assertEquals(View.VISIBLE, help.findViewById(R.id.using_recyclerView2).getVisibility());
        assertEquals(View.GONE, article.getVisibility());
        back();
        assertEquals(View.VISIBLE, help.findViewById(R.id.using_recyclerView).getVisibility());
        assertFalse(help.isFinishing());
        back();
        assertTrue(help.isFinishing());
    }

    @Test
    public void anEmptyCategoryShowsNoArticleAndBackReturns() {
        // The third category has no articles; its list still becomes visible but empty, and one
        // back returns to the categories.
        HomeTest.click(listed(help, R.id.using_recyclerView, 3).getChildAt(2));
        waitFor(() -> help.findViewById(R.id.using_recyclerView2).getVisibility() == View.VISIBLE);
        assertEquals(0, laidOut(help, R.id.using_recyclerView2).getAdapter().getItemCount());
        back();
        assertEquals(View.VISIBLE, help.findViewById(R.id.using_recyclerView).getVisibility());
    }
}
