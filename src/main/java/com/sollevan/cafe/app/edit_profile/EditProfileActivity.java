/*
 * Lets the user edit a profile: first and last name, date of birth and avatar, with the phone
 * number shown from loaded data. initUI shows the presenter's cached user or asks it to fetch one,
 * and setUserData then fills the forms. Each edit is stored as a request part in the shared `user`
 * model, and the Save button sends that model through presenter.editProfile. Name fields are
 * checked 400 ms after typing pauses, on Timer threads whose results are posted to the UI thread.
 * Photos come from camera or gallery through permission requests and activity results, and the
 * camera file path survives recreation through the saved instance state.
 */
package com.sollevan.cafe.app.edit_profile;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.DatePicker;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.material.textfield.TextInputLayout;
import com.sollevan.cafe.R;
import com.sollevan.cafe.app.edit_profile.presenter.EditProfileActivityPresenterImpl;
import com.sollevan.cafe.app.edit_profile.view.EditProfileActivityView;
import com.sollevan.cafe.core.BaseActivity;
import com.sollevan.cafe.model.EditProfileModel;
import com.sollevan.cafe.model.UserResponse;
import com.sollevan.cafe.util.UIUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import id.zelory.compressor.Compressor;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class EditProfileActivity extends BaseActivity implements EditProfileActivityView, View.OnClickListener {

    public static final String TAG = "EditProfileActivity";

    @Inject
    EditProfileActivityPresenterImpl presenter;

    @BindView(R.id.first_name)
    TextInputLayout firstName;

    @BindView(R.id.last_name)
    TextInputLayout lastName;

    @BindView(R.id.date_of_birth)
    TextInputLayout dateOfBith;

    @BindView(com.facebook.R.id.image)
    CircleImageView image;

    @BindView(R.id.phone_number)
    TextInputLayout phoneNumber;

    @BindView(R.id.atv_email)
    AppCompatAutoCompleteTextView email;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.save)
    AppCompatButton save;

    @BindView(R.id.bar)
    CardView bar;


    private static final String[] GENDERS = {"Male", "Female"};


    /**
     * Holds the request parts built from edits on this screen. The name watchers set their part to
     * null when the text fails the length check, and editProfile sends this same instance on every
     * save.
     */
    private EditProfileModel user = new EditProfileModel();
    /**
     * Path of the file handed to the camera. It is read back for REQUEST_CAMERA because the photo is
     * written to this file, not returned in the result.
     */
    private String mCurrentPhotoPath = null;


    /**
     * Starts the screen with no extras, because initUI loads the user from the presenter instead.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, EditProfileActivity.class);
        context.startActivity(starter);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_edit_profile;
    }

    @Override
    protected String withTitle() {
        return null;
    }

    @Override
    protected void initToolbar() {
        // setSupportActionBar installs the bound toolbar, so getSupportActionBar is non-null on
        // the next lines. The up arrow it enables is handled by onSupportNavigateUp.
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up navigation is treated like the back key before the default handling runs.
        onBackPressed();
        return super.onSupportNavigateUp();
    }

    @Override
    protected void initUI() {

        // This may be null when nothing is cached. In that case the stored phone number is used to
        // fetch the user, and setUserData, a view callback, fills the forms once the presenter
        // calls it.
        UserResponse userData = presenter.getUserData();

        // Save stays off until a name passes the check, a date is picked or a photo is chosen. The
        // name and birth date inputs stay off until setUserData fills them.
        save.setEnabled(false);

        enableForms(false);

        // With no key listener the birth date can't be typed, so its text comes only from
        // setUserData or the date picker dialog.
        dateOfBith.getEditText().setKeyListener(null);

        image.setOnClickListener(view -> {
            showImgUploadDialog();
        });

        if (userData == null) {
            presenter.fetchUserData(presenter.getUserPhoneNumber());
        } else {
            setUserData(userData);
        }
        // The watchers are attached after setUserData in the cached case, so filling those names
        // starts no check and leaves Save off. When data is fetched instead, the watchers already
        // exist when setUserData sets the names, so each name runs the 400 ms check and may enable
        // Save.
        setUpForms();

    }

    /**
     * Only the two names and the birth date are toggled; the phone and email views keep their
     * state.
     */
    private void enableForms(boolean isEnable) {
        firstName.setEnabled(isEnable);
        lastName.setEnabled(isEnable);
        dateOfBith.setEnabled(isEnable);
    }

    @Override
    public void setUserData(UserResponse data) {
        // The placeholder shows while the avatar loads, and the fallback is used when the avatar
        // model is null.
        Glide.with(this)
                .load(data.getAvatar())
                .apply(new RequestOptions()
                        .placeholder(R.drawable.logo_splash)
                        .fallback(R.drawable.logo_splash))
                .into(image);
        phoneNumber.getEditText().setText(data.getPhone());
        firstName.getEditText().setText(data.getFirstName());
        lastName.getEditText().setText(data.getLastName());
        // "1900-01-01" marks an unset birthday
        if (data.getDateOfBirthday() != null && !"1900-01-01".equals(data.getDateOfBirthday()))
            dateOfBith.getEditText().setText(data.getDateOfBirthday());

        email.setText(data.getGender());
        // The inputs are enabled only after their text is set.
        enableForms(true);
    }

    @Override
    public void onEditSuccess() {

        // After a successful save, Save turns off until the next valid edit. The parts in `user`
        // are kept, so a later save sends them again with any new ones.
        save.setEnabled(false);
        firstName.clearFocus();
        lastName.clearFocus();

        makeToast("Successfully edited");
    }

    @OnClick(R.id.save)
    public void editProfile() {
        // The whole accumulated model is sent, and its toString is written to the debug log.
        presenter.editProfile(user);
        Log.d("EDITED", user.toString());
    }

    private void setUpForms() {

        // Debounced check: each change cancels the pending timer in onTextChanged and
        // afterTextChanged starts a new one, so only the text 400 ms after the last change is
        // checked. For example, typing "Ann" quickly schedules three timers, two are cancelled,
        // and one check runs on "Ann".
        firstName.getEditText().addTextChangedListener(new TextWatcher() {

            private Timer timer;

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (timer != null)
                    timer.cancel();
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // A new Timer is created for each change because a cancelled java.util.Timer can't
                // schedule again.
                timer = new Timer();
                // `current` lets the task cancel its own timer even after a later change has
                // replaced `timer` with a newer one.
                final Timer current = timer;
                timer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        // One check per timer, so its thread ends once this check has run.
                        current.cancel();
                        // Length counts after trimming. "  Al " becomes "Al" (2) and gets the
                        // error and a null part, while "Ann" (3) passes.
                        if (editable.toString().trim().length() >= 3) {
                            // The TimerTask runs on the Timer's thread, so view and model updates
                            // are posted to the UI thread.
                            runOnUiThread(() -> {
                                user.setUserFirstName(RequestBody.create(
                                        MediaType.parse("text/plain"),
                                        editable.toString().trim()));
                                // Save turns on only while the other name shows no error.
                                save.setEnabled(lastName.getError() == null);
                                // This runs after the Save decision, so that decision used
                                // lastName's state, not this field's old error.
                                firstName.setError(null);
                            });
                        } else {
                            runOnUiThread(() -> {
                                user.setUserFirstName(null);
                                save.setEnabled(false);
                                firstName.setError("Minimum 3 characters");
                            });
                        }
                    }
                }, 400);
            }
        });

        // Same debounce and 3-character rule as the first-name watcher, with the two fields
        // swapped: Save turns on only if firstName shows no error.
        lastName.getEditText().addTextChangedListener(new TextWatcher() {

            private Timer timer;

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (timer != null)
                    timer.cancel();
            }

            @Override
            public void afterTextChanged(Editable editable) {
                timer = new Timer();
                final Timer current = timer;

                timer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        current.cancel();
                        if (editable.toString().trim().length() >= 3) {
                            runOnUiThread(() -> {
                                user.setUserLastName(RequestBody.create(MediaType.parse("text/plain"), editable.toString().trim()));
                                save.setEnabled(firstName.getError() == null);
                                lastName.setError(null);
                            });
                        } else {
                            runOnUiThread(() -> {
                                user.setUserLastName(null);
                                save.setEnabled(false);
                                lastName.setError("Minimum 3 characters");
                            });
                        }

                    }
                }, 400);
            }
        });
    }

    @Override
    public void onClick(View view) {
        // Opens the date picker for the clicked view. The dialog's done handler casts that view to
        // AppCompatEditText.
        showDatePicker(view);
    }

    private void showDatePicker(View view) {
        final Dialog dialog = new Dialog(this);

        dialog.setContentView(R.layout.dialog_date_picker);
        dialog.show();

        final DatePicker datePicker = dialog.findViewById(R.id.datepicker);

        dialog.findViewById(R.id.done).setOnClickListener(v -> {
            Calendar calendar = Calendar.getInstance();

            // DatePicker and Calendar both count months from zero, so the month passes through
            // unchanged. The time of day stays at now, but only the date is formatted. For
            // example, picking 5 March 1990 gives "1990-03-05".
            calendar.set(datePicker.getYear(), (datePicker.getMonth()), datePicker.getDayOfMonth());
            AppCompatEditText item = (AppCompatEditText) view;
            item.setText(new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(calendar.getTimeInMillis()));
            dialog.dismiss();
            // The part is built from the text just written, so the field and the request always
            // carry the same string.
            user.setDateOfBirth(RequestBody.create(MediaType.parse("text/plain"), item.getText().toString()));

            // Picking a date turns Save on without looking at the name errors.
            save.setEnabled(true);

        });
    }

    private void showImgUploadDialog() {
        final Dialog dialog = new Dialog(this);

        dialog.setContentView(R.layout.dialog_image_chooser);

        // Each choice starts its flow first and then closes the chooser dialog.
        dialog.findViewById(R.id.from_camera).setOnClickListener(view -> {
            startCameraActivity();
            dialog.dismiss();
        });

        dialog.findViewById(R.id.from_gallery).setOnClickListener(view -> {
            startGalleryActivity();
            dialog.dismiss();
        });

        dialog.show();
    }

    private void startCameraActivity() {

        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        takePictureIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // When no app can handle the capture intent, nothing happens and no file is created.
        if (takePictureIntent.resolveActivity(getPackageManager()) != null) {
            // Create the File where the photo should go
            File photoFile = null;
            try {
                // If the file can't be created, photoFile stays null and the capture is skipped
                // without telling the user.
                photoFile = createImageFile();
            } catch (IOException ex) {
                // Error occurred while creating the File
            }

            // Continue only if the File was successfully created
            if (photoFile != null) {
                // FileProvider gives the camera app a content Uri for the private file. This
                // authority must match a provider declared for the app.
                Uri photoURI = FileProvider.getUriForFile(this,
                        "com.sollevan.cafe.provider",
                        photoFile);

                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                // Without CAMERA the permission is requested under REQUEST_CAMERA. A grant reruns this
                // method, which creates another temp file.
                if (ContextCompat.checkSelfPermission(EditProfileActivity.this,
                        Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                    startActivityForResult(takePictureIntent, UIUtils.REQUEST_CAMERA);
                } else {
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, UIUtils.REQUEST_CAMERA);
                }
            }
        }
    }

    private File createImageFile() throws IOException {

        // getExternalFilesDir gives an app-specific folder. If it returns null, createTempFile
        // falls back to the default temp directory.
        File storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);

        // createTempFile inserts random characters between prefix and suffix, so names stay unique
        // even within one millisecond.
        File image = File.createTempFile(
                "IMG_" + System.currentTimeMillis(),  /* prefix */
                ".jpg",         /* suffix */
                storageDir      /* directory */
        );

        // Stored because the camera result carries no path. onActivityResult reads it for
        // REQUEST_CAMERA, and onSaveInstanceState preserves it.
        mCurrentPhotoPath = image.getAbsolutePath();
        return image;
    }

    private void startGalleryActivity() {
        // Below API 23 there are no runtime permissions, so the picker opens at once.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            Intent intent = new Intent();
            intent.setType("image/*");
            intent.setAction(Intent.ACTION_PICK);
            startActivityForResult(Intent.createChooser(intent, "Select Image"), UIUtils.REQUEST_GALLERY);
        } else {
            if (ActivityCompat.checkSelfPermission(EditProfileActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                // REQUEST_GALLERY is used both for this request and for the picker result. A grant retries
                // this method.
                EditProfileActivity.this.requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, UIUtils.REQUEST_GALLERY);
            } else {
                Intent intent = new Intent();
                intent.setType("image/*");
                intent.setAction(Intent.ACTION_PICK);
                EditProfileActivity.this.startActivityForResult(Intent.createChooser(intent, "Select Image"), UIUtils.REQUEST_GALLERY);
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        switch (requestCode) {
            case UIUtils.REQUEST_CAMERA:
                // An empty grantResults, as when the request is interrupted, is treated like a
                // denial, and nothing is retried.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED)
                    startCameraActivity();
                break;
            case UIUtils.REQUEST_GALLERY:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    startGalleryActivity();
                }
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled or failed results are ignored, leaving `user`, the preview and Save as they
        // were.
        if (resultCode == RESULT_OK) {

            if (requestCode == UIUtils.REQUEST_GALLERY) {

                // The content Uri is turned into a file path through the DATA column. The pick is
                // dropped if the query gives no cursor, the column is absent or the path is null.
                Uri selectedImage = data.getData();
                String[] filePathColumn = {MediaStore.Images.Media.DATA};

                Cursor cursor = this.getContentResolver().query(selectedImage, filePathColumn, null, null, null);
                if (cursor == null)
                    return;
                cursor.moveToFirst();


                int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
                String path = columnIndex < 0 ? null : cursor.getString(columnIndex);
                if (path == null) {
                    cursor.close();
                    return;
                }
                File imageFile = new File(path);

                // The file size is logged in KB before and after compression.
                Log.d("image_size", imageFile.length() / 1024 + "_______1");
                try {
                    // Compressor writes a quality-75 copy and returns it. If it throws, imageFile
                    // still points to the original file, which is uploaded instead.
                    imageFile = new Compressor(this)
                            .setQuality(75)
                            .compressToFile(imageFile);

                    Log.d("image_size", imageFile.length() / 1024 + "_______2");
                } catch (IOException e) {
                    e.printStackTrace();
                }

                RequestBody requestFile = RequestBody.create(MediaType.parse("image/*"), imageFile);

                // The upload part is named "avatar2" and takes its file name from whichever file
                // is actually sent.
                user.setUserPhoto(MultipartBody.Part.createFormData("avatar2", imageFile.getName(), requestFile));
                // The preview loads from the picked Uri, not from the compressed copy.
                Glide.with(this).load(selectedImage).into(image);

                cursor.close();

                // The cursor is closed only after the file and preview are handled, and Save is
                // then enabled.
                save.setEnabled(true);

            } else if (requestCode == UIUtils.REQUEST_CAMERA) {
                // mCurrentPhotoPath comes from createImageFile, or from onRestoreInstanceState if
                // the activity was recreated while the camera was open.
                File imageFile = new File(mCurrentPhotoPath);

                String fileName = imageFile.getName();
                // The preview is decoded asynchronously and scaled to fit within 1000×600 without
                // cropping. Save turns on only when that bitmap is ready.
                Glide.with(this)
                        .asBitmap()
                        .load(mCurrentPhotoPath)
                        .apply(new RequestOptions()
                                .override(1000, 600)
                                .centerInside())
                        .into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {

                                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                                resource.compress(Bitmap.CompressFormat.JPEG, 100, stream);

                                Glide.with(EditProfileActivity.this).load(resource).into(image);
                                save.setEnabled(true);
                            }
                        });


                // Compression runs right away on this thread while the preview decode is still
                // pending.
                Log.d("image_size", imageFile.length() / 1024 + "_______1");
                try {
                    imageFile = new Compressor(this)
                            .setQuality(75)
                            .compressToFile(imageFile);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                Log.d("image_size", imageFile.length() / 1024 + "_______2");
                RequestBody requestFile = RequestBody.create(MediaType.parse("image/*"), imageFile);

                // fileName was read before compression, so the part keeps the captured file's name
                // even though the compressed copy's bytes are sent.
                user.setUserPhoto(MultipartBody.Part.createFormData("avatar2", fileName, requestFile));
            }
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Kept because this activity may be recreated while the camera app is in front, and the
        // result needs this path.
        outState.putString("current_photo_path", mCurrentPhotoPath);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        mCurrentPhotoPath = savedInstanceState.getString("current_photo_path");
    }

    @Override
    public void showLoading() {
        // `bar` serves as the loading indicator for presenter calls.
        bar.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        bar.setVisibility(View.GONE);
    }
}
