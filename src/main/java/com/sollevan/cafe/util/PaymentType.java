package com.sollevan.cafe.util;

/**
 * Ways to pay for an order or top up the budget. The chosen type travels on RxBus subject 6 as its
 * getType() string; the selection screens find it again with toString().contains(getType()).
 */
public enum PaymentType {
    GOOGLE_PAY("google_pay"),
    PAY_PAL("paypal"),
    FROM_BUDGET("budget"),
    FROM_STRIPE_CARD("stripe");

    private final String type;

    PaymentType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }

    /**
     * Same text as getType(), so a PaymentType passed as a Serializable is matched like its string.
     */
    @Override
    public String toString() {
        return type;
    }
}
