/*
 * Tests for a cafe's reviews: writing one, refusing a blank one, replying to one, and paging
 * through all of them. Each test opens cafe 6 as a signed-in user through
 * CafeDetailPageActivityTest.open, then follows the intent the cafe screen started into the next
 * screen with next, and checks the result both on that screen and back on the cafe screen.
 * tearDown closes the cafe screens, so a screen left open cannot show a review that a later test
 * writes.
 */
package com.sollevan.cafe.app.cafe_detail;

import static com.sollevan.cafe.app.cafe_detail.CafeDetailPageActivityTest.click;
import static com.sollevan.cafe.app.cafe_detail.CafeDetailPageActivityTest.count;
import static com.sollevan.cafe.app.cafe_detail.CafeDetailPageActivityTest.open;
import static com.sollevan.cafe.app.cafe_detail.CafeDetailPageActivityTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.sollevan.cafe.R;
import com.sollevan.cafe.TestApp;
import com.sollevan.cafe.TestOrders;
import com.sollevan.cafe.app.review.MoreReviewsActivity;
import com.sollevan.cafe.app.write_review.WriteReviewActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;


/** Writing, replying to and paging through a cafe's reviews, from the cafe screen. */
@RunWith(RobolectricTestRunner.class)
public class CafeReviewsTest {

    @After
    public void tearDown() {
        // Without this, a cafe screen left open would go on listening and pick up the reviews that
        // later tests post.
        CafeDetailPageActivityTest.closeAll();
    }

    @Test
    public void writtenReviewReachesTheServerAndShowsInTheList() throws Exception {
        TestApp.server();
        CafeDetailPageActivity cafe = open(6, "5551230001");
        click(cafe.llWriteReview);
        WriteReviewActivity write = next(cafe, WriteReviewActivity.class);
        // A rating must be chosen before the OK button enables; the comment text is set after the
        // rating.
        click(write.btnLike);
        write.etComment.setText("Lovely cortado");
        TestApp.waitUntil(() -> write.btnOk.isEnabled());
        click(write.btnOk);
        assertTrue(write.isFinishing());
        TestApp.waitUntil(() -> texts(cafe).contains("Lovely cortado"));
        // 2 reviews: the 1 the backend already had plus the one just written.
        assertEquals(2, count(cafe.rvReviewList));
    }

    @Test
    public void blankReviewIsRefused() throws Exception {
        TestApp.server();
        CafeDetailPageActivity cafe = open(6, "5551230001");
        click(cafe.llWriteReview);
        WriteReviewActivity write = next(cafe, WriteReviewActivity.class);
        click(write.btnLike);
        // Whitespace only still enables OK; the refusal happens on the tap, with a toast, and the
        // screen stays open.
        write.etComment.setText("   ");
        TestApp.waitUntil(() -> write.btnOk.isEnabled());
        click(write.btnOk);
        assertEquals("Please enter comment", ShadowToast.getTextOfLatestToast());
        assertFalse(write.isFinishing());
    }

    @Test
    public void replyReachesTheServerAndShowsUnderItsReview() throws Exception {
        TestApp.server();
        CafeDetailPageActivity cafe = open(6, "5551230001");
        // The seeded review shows "View 1 more replies", which means its replies have loaded
        // before the reply button is tapped.
        TestApp.waitUntil(() -> texts(cafe).contains("View 1 more replies"));
        click(cafe.rvReviewList.getChildAt(0).findViewById(R.id.vReply));
        WriteReviewActivity reply = next(cafe, WriteReviewActivity.class);
        // In reply mode the rating button is hidden, and the name of the review's author is shown
        // above the comment.
        assertFalse(reply.btnLike.isShown());
        assertEquals("Alice Morgan :", reply.replyName.getText().toString());
        reply.etComment.setText("Thanks for the tip!");
        TestApp.waitUntil(() -> reply.btnOk.isEnabled());
        click(reply.btnOk);
        // The reply count under the review goes from 1 to 2 once the server has the reply.
        TestApp.waitUntil(() -> texts(cafe).contains("View 2 more replies"));
    }

    @Test
    public void allReviewsArePagedAsTheUserScrollsEachPageOnce() throws Exception {
        TestApp.server();
        for (int i = 1; i <= 12; i++) { // 13 reviews: two pages of the server's 10
            // 12 reviews from another customer, each expected to get status 201; with the 1 seeded
            // review that makes 13.
            TestOrders.post("api/v1/cafes/6/reviews/create/", "{\"phone\":\"5551230003\",\"comment\":\"Visit " + i + "\",\"rate\":1}", 201);
        }
        CafeDetailPageActivity cafe = open(6, "5551230001");
        TestApp.waitUntil(() -> cafe.tvMoreReviews.isShown());
        click(cafe.tvMoreReviews);
        MoreReviewsActivity more = next(cafe, MoreReviewsActivity.class);
        RecyclerView list = more.findViewById(R.id.rvReviews);
        // The first page holds 10 of the 13 reviews.
        TestApp.waitUntil(() -> count(list) == 10);
        for (int i = 0; i < 3; i++) { // at the end, the user keeps scrolling
            // Each pass scrolls to the end and then back 5 pixels, which fires the end-of-list
            // scroll again; the second page must still be asked for only once, or the count would
            // go past 13.
            list.scrollBy(0, 100000);
            list.scrollBy(0, -5);
        }
        TestApp.waitUntil(() -> count(list) >= 13);
        list.scrollBy(0, 100000);
        list.scrollBy(0, -5);
        Thread.sleep(500); // a third page would be asked for now (the server has none)
        // The condition is already true, so this call only gives TestApp.waitUntil one pass before
        // the count is read.
        TestApp.waitUntil(() -> true);
        assertEquals(13, count(list));
    }

    /** The screen that the given one started, set up as Android would. */
    private static <T extends android.app.Activity> T next(android.app.Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        // The check fails with the class names if the screen started something other than the
        // expected type.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }
}
