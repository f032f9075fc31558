/*
 * Stand-in for the payment processor that the real backend charges saved cards and card or Google Pay tokens
 * through (not to be had here): REFUSING refuses every charge, so the stub backend pays no order and charges or
 * refills no coffee budget by card or token. The server starts with it and goes back to it on each reset; only test
 * code hands the in-process server another (StubServer.processor).
 */
package com.sollevan.cafe.stub;

/** Charges a saved card or a token (by its id) the amount in cents; false when the charge is refused. */
public interface PaymentProcessor {
    PaymentProcessor REFUSING = (source, cents) -> false;

    boolean charge(String source, long cents);
}
