/*
 * Stand-in for com.google.firebase.auth.FirebaseAuthInvalidCredentialsException
 * (com.google.firebase:firebase-auth, not served by any registry here): the failure the app checks
 * for a wrong code or a malformed phone number.
 */
package com.google.firebase.auth;

import com.google.firebase.FirebaseException;

public class FirebaseAuthInvalidCredentialsException extends FirebaseException {

    public FirebaseAuthInvalidCredentialsException(String message) {
        super(message);
    }
}
