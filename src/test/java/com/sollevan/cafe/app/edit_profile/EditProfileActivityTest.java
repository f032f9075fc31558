/*
 * Tests the edit-profile flow from the main screen's Settings against the stub server, signed in
 * as the seeded customer. The test opens Settings, taps the profile row and builds
 * EditProfileActivity from the intent that row started, pausing the main screen so that finishing
 * the edit screen and resuming can act as a return. It checks the 3-character name rule, picks an
 * avatar through the gallery dialog, and answers the picker's result with a URI that the Gallery
 * provider below serves. After saving it reads the client record straight from the backend, then
 * resumes the main screen and waits for the new name.
 */
package com.sollevan.cafe.app.edit_profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sollevan.cafe.R;
import com.sollevan.cafe.TestApp;
import com.sollevan.cafe.app.main.view.MainActivity;
import com.sollevan.cafe.app.pre_order.view.PreOrderActivityTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/** Edit profile, from Settings: names of 3 characters or more and a gallery avatar, saved and shown again on return. */
@RunWith(RobolectricTestRunner.class)
public class EditProfileActivityTest {

    @Test
    public void theProfileIsEditedSavedAndShownAgainOnReturn() throws Exception {
        TestApp.server();
        TestApp.signIn("5551230001", false);
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        PreOrderActivityTest.tap(main.get().findViewById(R.id.main_page_settings));
        // Anything started while Settings opened is discarded, so the next started intent read is
        // the edit screen's.
        shadowOf(main.get()).clearNextStartedActivities();
        PreOrderActivityTest.tap(main.get().findViewById(R.id.llProfile));
        // Pausing now and resuming after finish() acts like coming back to Settings, which should
        // load the profile again.
        main.pause();
        EditProfileActivity edit = Robolectric.buildActivity(EditProfileActivity.class, shadowOf(main.get()).getNextStartedActivity()).setup().get();
        // The fields start filled from the seeded client record.
        assertEquals("Alice", field(edit, R.id.first_name).getText().toString());
        assertEquals("1990-04-12", field(edit, R.id.date_of_birth).getText().toString());

        // Fewer than 3 characters are refused; 3 or more enable Save.
        field(edit, R.id.first_name).setText("Al");
        // The error sits on the TextInputLayout; String.valueOf turns a null error into "null", so
        // the poll simply goes on until the message appears.
        TestApp.waitUntil(() -> "Minimum 3 characters".equals(String.valueOf(((TextInputLayout) edit.findViewById(R.id.first_name)).getError())));
        assertFalse(edit.findViewById(R.id.save).isEnabled());
        field(edit, R.id.first_name).setText("Alicia");
        TestApp.waitUntil(() -> edit.findViewById(R.id.save).isEnabled());

        // An avatar from the gallery.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        PreOrderActivityTest.tap(edit.findViewById(R.id.image));
        PreOrderActivityTest.tap(ShadowDialog.getLatestDialog().findViewById(R.id.from_gallery));
        Intent picker = shadowOf(edit).getNextStartedActivity();
        // The picker is started inside a chooser; the ACTION_PICK intent is its EXTRA_INTENT.
        assertEquals(Intent.ACTION_PICK, ((Intent) picker.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());
        // The provider must be registered under gallery.test before the result is delivered, so
        // the returned URI can be queried.
        Robolectric.setupContentProvider(Gallery.class, "gallery.test");
        shadowOf(edit).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://gallery.test/images/1")));

        PreOrderActivityTest.tap(edit.findViewById(R.id.save));
        TestApp.waitUntil(() -> "Successfully edited".equals(ShadowToast.getTextOfLatestToast()));
        JsonObject saved = client("5551230001");
        assertEquals("Alicia", saved.get("first_name").getAsString());
        // The server stores the uploaded avatar under /media/avatars/.
        assertTrue(saved.get("avatar").getAsString().contains("/media/avatars/"));

        // Back in Settings, the profile is loaded again.
        edit.finish();
        main.resume();
        // The name shown joins the new first name with the seeded last name.
        TestApp.waitUntil(() -> TestApp.visibleTexts(main.get().findViewById(R.id.llProfile)).contains("Alicia Morgan"));
    }

    private static EditText field(Activity activity, int id) {
        // The ids name TextInputLayouts; the text sits in their inner EditText.
        return ((TextInputLayout) activity.findViewById(id)).getEditText();
    }

    private static JsonObject client(String phone) throws Exception {
        // The client record is fetched by phone number from the backend named by cafe.api.url.
        try (InputStream in = new URL(System.getProperty("cafe.api.url") + "api/v1/clients/" + phone + "/").openStream()) {
            return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    /** The device's gallery: one picture, with its file path in the DATA column as MediaStore gives it. */
    public static class Gallery extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // Each query writes a fresh 8x8 PNG into the cache directory and returns its absolute
            // path as the only row, whatever the URI or projection.
            File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picture.png");
            try (FileOutputStream out = new FileOutputStream(picture)) {
                Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            } catch (Exception e) {
                // query cannot throw checked exceptions, so a failed write is rethrown unchecked
                // and fails the test.
                throw new IllegalStateException(e);
            }
            MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.Images.Media.DATA});
            cursor.addRow(new Object[]{picture.getAbsolutePath()});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            // Every URI is reported as a PNG image, to match the file that query writes.
            return "image/png";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // Nothing in this test writes to the gallery, so insert, delete and update change
            // nothing.
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }
}
