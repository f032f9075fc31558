/*
 * Unit-tests isCafeOpenForSelectedTime on its own, with no Android runner. The inputs are opening
 * and closing strings, a selected time and a preparation time in minutes. The cases cover the
 * exact edges, a closing time of midnight, and a pickup that would end after midnight.
 */
package com.sollevan.cafe.app.pre_order.presenter;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Calendar;

/** The pre-order screen's hours rule: the cafe is open from the chosen time to the end of the preparation time. */
public class PreOrderActivityPresenterImplTest {

    /**
     * The test calls only isCafeOpenForSelectedTime, so the presenter is built with null views and
     * empty lists.
     */
    private final PreOrderActivityPresenterImpl presenter = new PreOrderActivityPresenterImpl(null, null, null, null,
            new ArrayList<>(), new ArrayList<>(), new ArrayList<>());

    @Test
    public void theCafeServesAnOrderOnlyWithinItsHoursAndAClosingHourOfMidnightEndsTheDay() {
        assertTrue(presenter.isCafeOpenForSelectedTime("07:00:00", "20:00:00", at(7, 0), 0));
        // 19:45 plus 15 minutes ends at exactly 20:00, the closing time, and is accepted. Starting
        // at 19:46 ends at 20:01 and is refused.
        assertTrue(presenter.isCafeOpenForSelectedTime("07:00:00", "20:00:00", at(19, 45), 15));
        assertFalse(presenter.isCafeOpenForSelectedTime("07:00:00", "20:00:00", at(19, 46), 15));
        // 06:55 plus 5 ends at 07:00, but the start is before opening, so it is refused.
        assertFalse(presenter.isCafeOpenForSelectedTime("07:00:00", "20:00:00", at(6, 55), 5));
        assertFalse(presenter.isCafeOpenForSelectedTime("07:00:00", "20:00:00", at(22, 0), 5));
        // Here a closing time of 00:00:00 counts as the end of the day: 23:40 plus 20 reaches
        // midnight and is still open.
        assertTrue(presenter.isCafeOpenForSelectedTime("09:00:00", "00:00:00", at(23, 40), 20));
        assertTrue(presenter.isCafeOpenForSelectedTime("00:00:00", "23:59:59", at(0, 0), 5));
        assertFalse(presenter.isCafeOpenForSelectedTime("07:00:00", "20:00:00", at(23, 50), 20)); // ends past midnight
        assertFalse(presenter.isCafeOpenForSelectedTime("12:30:00", "20:00:00", at(9, 0), 5)); // opens after noon
    }

    /**
     * Only the hour and minute are set. The date, seconds and milliseconds stay those of the
     * moment of the call.
     */
    private static Calendar at(int hour, int minute) {
        Calendar time = Calendar.getInstance();
        time.set(Calendar.HOUR_OF_DAY, hour);
        time.set(Calendar.MINUTE, minute);
        return time;
    }
}
