/*
 * Stand-in for com.facebook.FacebookException (Facebook SDK 5.15.3, whose classes give way to these
 * stand-ins: its login and event logging always call Facebook's servers, which can't be reached here).
 */
package com.facebook;

public class FacebookException extends RuntimeException {

    public FacebookException(String message) {
        super(message);
    }
}
