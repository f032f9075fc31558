/*
 * Opens the News page from the main page without signing in, and reads the list through
 * MainScreens, which binds each row itself. The test checks the titles in server order, the first
 * body and the toolbar title. After a pull-to-refresh it expects the same three titles. Tapping
 * the first row must start the detail screen, which the test then builds from that same intent and
 * which must show the title, the date and the body.
 */
package com.sollevan.cafe.app.main.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.sollevan.cafe.R;
import com.sollevan.cafe.TestApp;
import com.sollevan.cafe.app.hot_news_detail.view.HotNewsDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.List;

/** News, from the main page's News tile: the server's news newest first, a refresh, and a news item opened. */
@RunWith(RobolectricTestRunner.class)
public class HotsFragmentTest {

    @Test
    public void theNewsTileListsTheNewsAndARowOpensItsDetail() throws Exception {
        TestApp.server();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.findViewById(R.id.main_page_news).performClick();
        TestApp.waitUntil(() -> activity.findViewById(R.id.rvList) != null
                && ((RecyclerView) activity.findViewById(R.id.rvList)).getAdapter().getItemCount() > 0);
        RecyclerView list = activity.findViewById(R.id.rvList);
        List<String> titles = Arrays.asList("Cold brew is back", "SoHo garden is open", "Oat milk at no extra cost on Mondays");
        assertEquals(titles, MainScreens.column(list, R.id.header));
        // The text is compared trimmed, so whitespace around the bound body text does not affect
        // the match.
        assertEquals("Steeped for 18 hours, served over ice.", MainScreens.column(list, R.id.body).get(0).trim());
        assertEquals("News", activity.getSupportActionBar().getTitle().toString());

        // A refresh shows the first page again instead of adding it.
        TestApp.pullToRefresh(activity.findViewById(R.id.swipe_refresh));
        TestApp.waitUntil(() -> !((SwipeRefreshLayout) activity.findViewById(R.id.swipe_refresh)).isRefreshing());
        assertEquals(titles, MainScreens.column(list, R.id.header));

        MainScreens.row(list, 0).performClick();
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(HotNewsDetailActivity.class.getName(), detail.getComponent().getClassName());
        // Building the detail activity from the captured intent means it renders whatever the
        // tapped row passed along.
        HotNewsDetailActivity news = Robolectric.buildActivity(HotNewsDetailActivity.class, detail).setup().get();
        // The date line is built here with the pattern MMM dd, yyyy and the JVM's default locale
        // and time zone, not written out as a fixed string.
        assertEquals(Arrays.asList("Cold brew is back", new SimpleDateFormat("MMM dd, yyyy").format(1717200000000L),
                "Steeped for 18 hours, served over ice."), trimmed(TestApp.visibleTexts(news.findViewById(android.R.id.content))));
    }

    private static List<String> trimmed(List<String> texts) {
        // Trims each entry in place and returns the same list, so the list passed in must allow
        // its elements to be set.
        texts.replaceAll(String::trim);
        return texts;
    }
}
