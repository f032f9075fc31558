/*
 * Stand-in for com.google.firebase.auth.AuthResult (com.google.firebase:firebase-auth, not served
 * by any registry here): the result type of FirebaseAuth.signInWithCredential. The app reads
 * nothing of it.
 */
package com.google.firebase.auth;

public interface AuthResult {
}
