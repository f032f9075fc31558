package com.sollevan.cafe.util;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

/** A push refreshes the cashier's order tabs through the bus; a closed screen must stop hearing it. */
public class RxBusTest {

    @Test
    public void screenHearsItsSubjectUntilUnregistered() {
        Object screen = new Object();
        List<Object> heard = new ArrayList<>();
        RxBus.subscribe(1, screen, heard::add);

        RxBus.publish(1, "cashier_notification");
        RxBus.publish(6, PaymentType.FROM_BUDGET.getType());
        RxBus.unregister(screen);
        RxBus.publish(1, "rejected");

        assertEquals(Collections.singletonList("cashier_notification"), heard);
    }
}
