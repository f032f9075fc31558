/*
 * Stand-in for com.google.firebase.auth.PhoneAuthCredential (com.google.firebase:firebase-auth,
 * not served by any registry here): only the members the app calls, plus the verification id
 * that FirebaseAuth checks the code against.
 */
package com.google.firebase.auth;

public class PhoneAuthCredential {

    private final String verificationId;
    private final String smsCode;

    PhoneAuthCredential(String verificationId, String smsCode) {
        this.verificationId = verificationId;
        this.smsCode = smsCode;
    }

    String getVerificationId() {
        return verificationId;
    }

    public String getSmsCode() {
        return smsCode;
    }
}
