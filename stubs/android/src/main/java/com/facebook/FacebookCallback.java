/*
 * Stand-in for com.facebook.FacebookCallback (Facebook SDK 5.15.3, replaced by stand-ins: see
 * FacebookActivity): how a login ends.
 */
package com.facebook;

public interface FacebookCallback<RESULT> {

    void onSuccess(RESULT result);

    void onCancel();

    void onError(FacebookException error);
}
