/*
 * Tests for the full list of a cafe's related cafes, opened from the cafe screen's related-cafes
 * header. The first test taps a row and checks that PreOrderActivity gets that cafe as its
 * Serializable "cafe" extra. The paging test enlarges the stub data before the server starts: it
 * copies the bundled stub-data.json, adds ten cafes, writes the result to a temporary file and
 * points StubServer.DATA_PROPERTY at it. tearDown clears that property, so later tests go back to
 * the bundled data.
 */
package com.sollevan.cafe.app.cafe_detail;

import static com.sollevan.cafe.app.cafe_detail.CafeDetailPageActivityTest.click;
import static com.sollevan.cafe.app.cafe_detail.CafeDetailPageActivityTest.count;
import static com.sollevan.cafe.app.cafe_detail.CafeDetailPageActivityTest.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sollevan.cafe.R;
import com.sollevan.cafe.TestApp;
import com.sollevan.cafe.app.pre_order.view.PreOrderActivity;
import com.sollevan.cafe.model.Cafe;
import com.sollevan.cafe.stub.StubServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/** The cafe's related cafes in full (RelatedCafesFragment), from the cafe screen. */
@RunWith(RobolectricTestRunner.class)
public class RelatedCafesFragmentTest {

    @After
    public void tearDown() {
        CafeDetailPageActivityTest.closeAll();
        // Later tests call TestApp.server() too, and they would otherwise be served this test's
        // enlarged data.
        System.clearProperty(StubServer.DATA_PROPERTY);
    }

    @Test
    public void relatedCafesListOpensPreOrderForARow() throws Exception {
        TestApp.server();
        CafeDetailPageActivity cafe = open(6, "5551230001");
        RecyclerView list = showRelatedCafes(cafe);
        TestApp.waitUntil(() -> count(list) == 2);
        assertTrue(TestApp.visibleTexts(list).containsAll(java.util.Arrays.asList("Sollevan Coffee SoHo", "Sollevan Coffee Brooklyn Heights")));

        click(list.getChildAt(0));
        Intent preOrder = shadowOf(cafe).getNextStartedActivity();
        assertEquals(PreOrderActivity.class.getName(), preOrder.getComponent().getClassName());
        // The row's cafe is passed whole as a Serializable extra under the key "cafe".
        assertEquals("Sollevan Coffee SoHo", ((Cafe) preOrder.getSerializableExtra("cafe")).getCompanyName());
    }

    @Test
    public void relatedCafesArePagedAsTheUserScrollsEachPageOnce() throws Exception {
        JsonObject data;
        try (InputStreamReader in = new InputStreamReader(StubServer.class.getResourceAsStream("/stub-data.json"), StandardCharsets.UTF_8)) {
            data = JsonParser.parseReader(in).getAsJsonObject();
        }
        JsonArray cafes = data.getAsJsonArray("cafes");
        for (int i = 1; i <= 10; i++) { // 12 cafes beside cafe 6 in its chain: two pages of the server's 10
            // Each added cafe is a deep copy of entry 1, so changing its id and name leaves the
            // original and the other copies alone.
            JsonObject copy = cafes.get(1).getAsJsonObject().deepCopy();
            // The new ids run 101 to 110 and the names run Kiosk 1 to Kiosk 10.
            copy.addProperty("cafe_id", 100 + i);
            copy.addProperty("cafe_name", "Sollevan Coffee Kiosk " + i);
            cafes.add(copy);
        }
        File file = File.createTempFile("stub-data", ".json");
        file.deleteOnExit();
        Files.write(file.toPath(), data.toString().getBytes(StandardCharsets.UTF_8));
        // The property has to be set before TestApp.server(), which reads the data file named by
        // it.
        System.setProperty(StubServer.DATA_PROPERTY, file.getPath());
        TestApp.server();

        RecyclerView list = showRelatedCafes(open(6, "5551230001"));
        // The first page holds 10 of the 12 related cafes.
        TestApp.waitUntil(() -> count(list) == 10);
        for (int i = 0; i < 3; i++) { // at the end, the user keeps scrolling
            list.scrollBy(0, 100000);
            list.scrollBy(0, -5);
        }
        // The second page adds the last 2; the pause and the final check show that repeated
        // scrolling at the end did not append that page again.
        TestApp.waitUntil(() -> count(list) >= 12);
        Thread.sleep(500);
        TestApp.waitUntil(() -> true);
        assertEquals(12, count(list));

        // Pulled to refresh, the list is scrolled on before page 1 is back: page 1 comes once.
        TestApp.pullToRefresh((SwipeRefreshLayout) list.getParent());
        // This scroll comes before the refresh answer has arrived, so the list must not ask for
        // page 1 a second time.
        list.scrollBy(0, 100000);
        TestApp.waitUntil(() -> count(list) == 10);
        Thread.sleep(500);
        TestApp.waitUntil(() -> true);
        // After the refresh the list holds exactly page 1's 10 cafes, and page 1 has not been
        // added twice.
        assertEquals(10, count(list));
    }

    private static RecyclerView showRelatedCafes(CafeDetailPageActivity cafe) {
        // The header is only tapped once the preview list has cafes; the full list is then read
        // from the fragment added under RelatedCafesFragment.TAG.
        TestApp.waitUntil(() -> count(cafe.rvRelatedCafes) > 0);
        click(cafe.tvRelatedCafes);
        RelatedCafesFragment fragment = (RelatedCafesFragment) cafe.getSupportFragmentManager().findFragmentByTag(RelatedCafesFragment.TAG);
        return fragment.getView().findViewById(R.id.rv_related_cafes);
    }
}
