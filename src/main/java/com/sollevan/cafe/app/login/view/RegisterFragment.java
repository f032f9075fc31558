/*
 * Collects a display name and an optional avatar photo for sign-up, stores them as multipart
 * request parts in a SignUp object, and hands that object to the injected presenter when the
 * button is tapped. The phone number comes from the arguments set by getInstance and is read in
 * initUI. A debounced text watcher enables the button only while the name is non-empty. The avatar
 * comes from the camera, which writes to a temp file whose path survives recreation through saved
 * state, or from the gallery; both routes compress the file before attaching it. The
 * RegisterFragmentView callbacks clean up the temp file or open MainActivity.
 */
package com.sollevan.cafe.app.login.view;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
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
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.FileProvider;
import androidx.core.content.PermissionChecker;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.sollevan.cafe.R;
import com.sollevan.cafe.app.login.presenter.RegisterFragmentPresenterImpl;
import com.sollevan.cafe.app.login.presenter.RegisterFragmentView;
import com.sollevan.cafe.app.main.view.MainActivity;
import com.sollevan.cafe.core.BaseFragment;
import com.sollevan.cafe.model.SignUp;
import com.sollevan.cafe.model.UserResponse;

import de.hdodenhof.circleimageview.CircleImageView;

import id.zelory.compressor.Compressor;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class RegisterFragment extends BaseFragment implements RegisterFragmentView {

    public static final String TAG = "RegisterFragment";
    /**
     * Argument key for the phone number, written by getInstance and read in initUI.
     */
    private static final String PHONE_NUMBER = "PHONE_NUMBER";
    /**
     * Each code is passed both to startActivityForResult and to requestPermissions, so one value
     * routes both onActivityResult and onRequestPermissionsResult.
     */
    private static final int REQUEST_IMAGE_CAPTURE = 13;
    private static final int REQUEST_IMAGE_GALLERY = 14;

    @Inject
    RegisterFragmentPresenterImpl presenter;
    @BindView(R.id.et_name)
    AppCompatEditText etName;
    @BindView(R.id.btnSignUp)
    AppCompatButton btnSignUp;
    @BindView(R.id.iv_avatar)
    CircleImageView ivAvatar;

    /**
     * Accumulates the parts sent on sign-up; the name part is reset to null whenever the field
     * becomes empty.
     */
    private SignUp userData = new SignUp();
    /**
     * Absolute path of the camera temp file: set in createImageFile, kept across recreation
     * through the saved state, read in onActivityResult, and deleted on sign-up success or in
     * onDestroy.
     */
    private String mCurrentPhotoPath=null;

    /**
     * Passes the phone through an arguments bundle, which the framework restores when it recreates
     * the fragment.
     */
    public static Fragment getInstance(String phoneNumber) {
        Fragment fragment = new RegisterFragment();
        Bundle bundle = new Bundle();
        bundle.putString(PHONE_NUMBER, phoneNumber);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initUI() {
        // Stays disabled until the delayed name check below sees a non-empty name.
        btnSignUp.setEnabled(false);
        // Relies on the fragment being created through getInstance, so that the arguments hold the
        // phone.
        String phone = getArguments().getString(PHONE_NUMBER);
        userData.setUserPhone(RequestBody.create(MediaType.parse("text/plain"), phone));
        etName.addTextChangedListener(new TextWatcher() {
            // The most recently scheduled check; one field per watcher.
            private Timer timer;
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int i1, int i2) {
                // Cancels the pending check, so with keys typed 100 ms apart only the check
                // scheduled after the last key runs, 300 ms later.
                if (timer!=null)
                    timer.cancel();
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Validate the name only after typing pauses for 300 ms
                Timer scheduled = timer = new Timer();
                timer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        // Uses the captured local rather than the field, so this exact timer is
                        // cancelled and its thread ends, even if a newer timer has since been
                        // stored.
                        scheduled.cancel();
                        // Runs on the Timer thread, so the check and view changes are posted back
                        // with runOnUiThread.
                        Activity activity = getActivity();
                        // The fragment may have been detached while the timer was waiting; in that
                        // case the check is dropped.
                        if (activity == null) return;
                        activity.runOnUiThread(() ->{
                            // Checks the untrimmed text, so a name made only of spaces passes here
                            // and is stored as an empty trimmed string.
                            if (!TextUtils.isEmpty(editable)){
                                userData.setUserFirstName(RequestBody.create(MediaType.parse("text/plain"), editable.toString().trim()));
                                btnSignUp.setEnabled(true);
                                etName.setError(null);
                            }else {
                                // Clearing the part means a previously typed name is not sent
                                // after the field is emptied.
                                userData.setUserFirstName(null);
                                btnSignUp.setEnabled(false);
                                etName.setError("Name should not be empty");
                            }
                        });
                    }
                }, 300);
            }
        });
    }

    @OnClick(R.id.btnSignUp)
    public void clickSignUp() {
        // Sends whatever userData holds at the moment of the click, including a photo part only if
        // one was picked.
        presenter.signUp(userData);
    }

    @Override
    public void onSignUpSuccess() {
        // Deletes the camera temp file after sign-up. Nulling the path stops onDestroy from trying
        // to delete it again.
        if(mCurrentPhotoPath!=null){
            new File(mCurrentPhotoPath).delete();
            mCurrentPhotoPath = null;
        }

    }

    @Override
    public void onUserDataLoaded(UserResponse userResponse) {
        // Finishing the host removes the registration screen, so Back does not return to it from
        // MainActivity.
        Intent intent = new Intent(getContext(), MainActivity.class);
        getActivity().startActivity(intent);
        getActivity().finish();
    }

    @Override
    public void onUserDataNotFound() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_register;
    }


    @OnClick(R.id.iv_avatar)
    public void showImgUploadDialog() {
        // Each option starts its flow first and then dismisses the dialog.
        final Dialog dialog = new Dialog(getContext());
        dialog.setContentView(R.layout.dialog_image_chooser);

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
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // Continues only if some app can handle image capture; otherwise the tap does nothing.
        if (intent.resolveActivity(getContext().getPackageManager()) != null) {
            File photoFile = null;
            try {
                photoFile = createImageFile();
            } catch (IOException ex) {
                // If the temp file cannot be created, the capture is silently abandoned.
                return;
            }
            if (photoFile != null) {
                // The authority must match the one the FileProvider is registered under, or
                // getUriForFile throws.
                Uri photoUri = FileProvider.getUriForFile(getContext(),
                        "com.sollevan.cafe.provider",
                        photoFile);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
                if (PermissionChecker.checkSelfPermission(getActivity(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                    startActivityForResult(intent, REQUEST_IMAGE_CAPTURE);
                } else {
                    // Without the camera permission, the new file is discarded and the permission
                    // is requested. On grant, onRequestPermissionsResult calls startCameraActivity
                    // again, which creates a fresh file.
                    photoFile.delete();
                    requestPermissions(new String[]{Manifest.permission.CAMERA},
                            REQUEST_IMAGE_CAPTURE);
                }
            }
        }
    }

    private File createImageFile() throws IOException {
        File storageDir = getContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        // createTempFile adds extra characters to the prefix to keep the name unique within the
        // app's private pictures directory.
        File image = File.createTempFile("IMG_" + System.currentTimeMillis(), ".jpg", storageDir);
        mCurrentPhotoPath = image.getAbsolutePath();
        return image;
    }

    private void startGalleryActivity() {
        // Below API 23 there are no runtime permissions, so the picker opens directly; from API 23
        // the storage read permission is checked first.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            Intent intent = new Intent();
            intent.setType("image/*");
            intent.setAction(Intent.ACTION_PICK);
            startActivityForResult(Intent.createChooser(intent, "Select Image"), REQUEST_IMAGE_GALLERY);
        } else {
            if (PermissionChecker.checkSelfPermission(getContext(), Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                        REQUEST_IMAGE_GALLERY);
            } else {
                Intent intent = new Intent();
                intent.setType("image/*");
                intent.setAction(Intent.ACTION_PICK);
                startActivityForResult(Intent.createChooser(intent, "Select Image"), REQUEST_IMAGE_GALLERY);
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case REQUEST_IMAGE_CAPTURE:
                // grantResults can be empty when the request is interrupted, so the flow is
                // retried only on an explicit grant.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    startCameraActivity();
                }
                break;
            case REQUEST_IMAGE_GALLERY:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    startGalleryActivity();
                }
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled or failed results are ignored, and any previously attached photo stays in
        // place.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_IMAGE_GALLERY) {
                Uri selectedImageUri = data.getData();
                // Resolves the picked content URI to a file path through the DATA column.
                String[] projection = {MediaStore.MediaColumns.DATA};
                Cursor cursor = getActivity().getContentResolver().query(selectedImageUri, projection, null, null, null);
                if (cursor == null) return;
                cursor.moveToFirst();
                int columnIndex = cursor.getColumnIndex(projection[0]);
                // A negative index means the provider has no such column; in that case no photo is
                // attached.
                String filePath = columnIndex < 0 ? null : cursor.getString(columnIndex);
                if (filePath == null) {
                    cursor.close();
                    return;
                }
                File   file = new File(filePath);
                Log.d("image_size", file.length() / 1024 + "_______1");
                try {
                    // Re-encodes the image at quality 75 into a new file. If that fails, the
                    // uncompressed original is uploaded.
                    file = new Compressor(getContext()).setQuality(75).compressToFile(file);
                    Log.d("image_size", file.length() / 1024 + "_______2");
                } catch (IOException e) {
                    e.printStackTrace();
                }
                RequestBody requestFile = RequestBody.create(MediaType.parse("image/*"), file);
                // The part is named avatar2 and uses the name of the compressed file.
                userData.setUserPhoto(MultipartBody.Part.createFormData("avatar2", file.getName(), requestFile));
                cursor.close();

                // The preview uses the picked URI, not the compressed file.
                ivAvatar.setImageURI(selectedImageUri);
            } else if (requestCode == REQUEST_IMAGE_CAPTURE) {
                // After recreation while the camera was open, this path is the one restored in
                // onCreate.
                File file = new File(mCurrentPhotoPath);
                final String fileName = file.getName();
                // Loads asynchronously for the preview only, scaled to fit within 1000 by 600
                // pixels; the upload uses the file instead.
                Glide.with(this)
                        .asBitmap()
                        .load(mCurrentPhotoPath)
                        .apply(new RequestOptions().override(1000,600).centerInside())
                        .into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
                                ivAvatar.setImageBitmap(bitmap);
                            }
                        });

                Log.d("image_size", file.length() / 1024 + "_______1");
                try {
                    // Runs synchronously. On failure, file still points to the original capture.
                    file = new Compressor(getContext()).setQuality(75).compressToFile(file);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                Log.d("image_size", file.length() / 1024 + "_______2");
                RequestBody requestFile = RequestBody.create(MediaType.parse("image/*"), file);
                // Uses the name taken before compression, so the part keeps the temp file's name
                // even though the compressed file is uploaded.
                userData.setUserPhoto(MultipartBody.Part.createFormData("avatar2", fileName, requestFile));
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores the path so that a camera result arriving after recreation can still find the
        // file.
        if (savedInstanceState != null)
            mCurrentPhotoPath = savedInstanceState.getString("photo_path");
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("photo_path", mCurrentPhotoPath);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Deletes any camera file that was never uploaded.
        if (mCurrentPhotoPath != null) {
            new File(mCurrentPhotoPath).delete();
        }
    }

}
