/*
 * Stand-in for com.google.firebase.auth.FirebaseAuth (com.google.firebase:firebase-auth, not
 * served by any registry here): only the members the app calls. Sign-in succeeds only for a
 * credential carrying the code that PhoneAuthProvider last "sent" for its verification id; any
 * other code fails with FirebaseAuthInvalidCredentialsException, as the real service does.
 */
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FirebaseAuth {

    private static final FirebaseAuth INSTANCE = new FirebaseAuth();

    private FirebaseAuth() {
    }

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    public Task<AuthResult> signInWithCredential(PhoneAuthCredential credential) {
        if (PhoneAuthProvider.isSentCode(credential.getVerificationId(), credential.getSmsCode())) {
            return Tasks.forResult(new AuthResult() {
            });
        }
        return Tasks.forException(new FirebaseAuthInvalidCredentialsException(
                "The sms verification code used to create the phone auth credential is invalid."));
    }
}
