/*
 * Stand-in for be.appfoundry.nfclibrary.activities.NfcActivity (be.appfoundry.nfclibrary, not
 * served by any registry here): only what the app uses. BaseActivity extends it and uses nothing
 * of it beyond AppCompatActivity (onCreate/onNewIntent/onDestroy overrides, getSupportActionBar),
 * so it adds no NFC handling.
 */
package be.appfoundry.nfclibrary.activities;

import androidx.appcompat.app.AppCompatActivity;

public abstract class NfcActivity extends AppCompatActivity {
}
