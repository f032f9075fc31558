/*
 * Collects sign-up details (phone, SMS confirmation code, names, password, optional referral code
 * and avatar), verifies the phone through Firebase phone auth, and only then hands the data to the
 * presenter. Each text field has a watcher that checks its input and copies it into two shared
 * holders: userData, the multipart request parts, and user, the serializable model. Requesting a
 * code starts a 60-second countdown and records either a verification id or an auto-retrieved
 * credential. clickSignUp runs isValid, builds the credential and signs in, and a successful
 * sign-in calls presenter.signUp with user or userData. The avatar comes from the camera or the
 * gallery; permission callbacks re-enter the start methods, and onActivityResult compresses the
 * image into the photo part.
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
import android.os.CountDownTimer;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.core.content.PermissionChecker;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.facebook.login.LoginManager;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.FirebaseException;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.PhoneAuthCredential;
import com.google.firebase.auth.PhoneAuthProvider;
import com.sollevan.cafe.R;
import com.sollevan.cafe.app.login.presenter.SignUpFragmentPresenterImpl;
import com.sollevan.cafe.app.login.presenter.SignUpFragmentView;
import com.sollevan.cafe.app.main.view.MainActivity;
import com.sollevan.cafe.core.BaseFragment;
import com.sollevan.cafe.model.SignUp;
import com.sollevan.cafe.model.SignUpModel;
import com.sollevan.cafe.util.RxBus;
import com.sollevan.cafe.util.UIUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import id.zelory.compressor.Compressor;

import io.paperdb.Paper;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Implements the presenter's view interface. Its getters and setters read and write the edit texts
 * directly, and onSignUpSuccess and openMainPage are the view callbacks that SignUpFragmentView
 * declares.
 */
@Deprecated
public class SignUpFragment extends BaseFragment implements SignUpFragmentView {

    public static final String TAG = "SignUpFragment";
    @Inject
    SignUpFragmentPresenterImpl presenter;
    @BindView(R.id.main_layout)
    ConstraintLayout mainLayout;
    @BindView(R.id.toolTip)
    LinearLayout toolTipConfirmationCode;
    @BindView(R.id.toolTip_text)
    AppCompatTextView toolTipText;
    @BindView(R.id.etPhoneNumber)
    EditText etPhoneNumber;
    @BindView(R.id.tvGetConfirmationCode)
    TextView tvGetConfirmationCode;
    @BindView(R.id.etConfirmationCode)
    EditText etConfirmationCode;
    @BindView(R.id.tilConfirmationCode)
    TextInputLayout tilConfirmationCode;
    @BindView(R.id.phone_layout)
    TextInputLayout tilPhoneNumber;
    @BindView(R.id.etFirstName)
    EditText etFirstName;
    @BindView(R.id.etLastName)
    EditText etLastName;
    @BindView(R.id.etPassword)
    EditText etPassword;
    @BindView(R.id.etPassword_repeat)
    TextInputEditText etPasswordRepeat;
    @BindView(R.id.et_referral_code)
    TextInputEditText etReferralCode;
    @BindView(R.id.name_layout)
    TextInputLayout firstNameLayout;
    @BindView(R.id.last_name_layout)
    TextInputLayout lastNameLayout;
    @BindView(R.id.password)
    TextInputLayout password;
    @BindView(R.id.password_repeat)
    TextInputLayout passwordRepeat;
    @BindView(R.id.referral)
    TextInputLayout referral;
    @BindView(R.id.image)
    CircleImageView image;
    @BindView(R.id.badge)
    CircleImageView badge;
    @BindView(R.id.country_code)
    TextInputLayout countryCode;
    /**
     * Id of the info view last clicked in clickInfos. It is 0 until the first click, and that case
     * only toggles the tooltip.
     */
    private int previousView;
    /**
     * Multipart parts for the form sign-up request. Each watcher sets its part when the field is
     * valid and sets it back to null otherwise, so a null part means the field is currently
     * rejected.
     */
    private SignUp userData = new SignUp();
    /**
     * Model copy of the form, filled from the arguments or created empty in initUI.
     * signInWithPhoneAuthCredential sends it instead of userData when it carries a non-empty
     * provider type.
     */
    private SignUpModel user;
    /**
     * Non-null only while the phone field holds exactly SignInFragment.TEL_LENGTH characters.
     * isValid treats null as an invalid number.
     */
    private String phone;
    private String code;
    FirebaseAuth mAuth = FirebaseAuth.getInstance();
    /**
     * Set in onCodeSent. When it is present, clickSignUp builds the credential from it and the
     * typed code rather than using authCredential.
     */
    private String verificationId;
    /**
     * Path of the temp file the camera writes to. It is saved in onSaveInstanceState and restored
     * in onCreate, so the capture result can still find the file if the fragment is recreated
     * while the camera app is open.
     */
    private String mCurrentPhotoPath = null;
    /**
     * The 60-second countdown on the get-code button. It is replaced on each request and cancelled
     * by the code watcher and by onDestroy.
     */
    private CountDownTimer countDownTimer = null;
    /**
     * Credential delivered by onVerificationCompleted. It is used only when no verificationId has
     * been received.
     */
    private PhoneAuthCredential authCredential = null;

    /**
     * With no arguments, initUI creates an empty model and shows every field.
     */
    public static Fragment getInstance() {
        return new SignUpFragment();
    }

    /**
     * Only a referral code is passed. initUI then finds no model, creates an empty one, and
     * prefills and submits the code.
     */
    public static Fragment getInstance(String referralCode) {
        Fragment signUpFragment = new SignUpFragment();

        Bundle bundle = new Bundle();
        bundle.putString("REFERRAL_CODE", referralCode);

        signUpFragment.setArguments(bundle);
        return signUpFragment;
    }

    /**
     * Prefills from an existing model. The model's referral code is also copied into the bundle,
     * so initUI handles it like an explicit referral.
     */
    public static Fragment getInstance(SignUpModel user) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("user", user);
        bundle.putString("REFERRAL_CODE", user.getReferralCode());

        Fragment fragment = new SignUpFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Switches the country prefix, hint and maximum length between the +1 and +998 formats. It
     * also writes the chosen length into the static SignInFragment.TEL_LENGTH, which every
     * phone-length check in this class compares against. Example: in US format the field caps
     * input at US_NUMBER_LENGTH, and only that exact length counts as a complete number.
     */
    private void changeTelFormat(boolean usFormat) {
        if (usFormat) {
            countryCode.getEditText().setText("+1");
            etPhoneNumber.setHint("(xxx) xxx xxxx");
            // LengthFilter limits typed input, so the field cannot grow past the length that the
            // watcher and clickConfirmationCode require.
            etPhoneNumber.setFilters(new InputFilter[]{new InputFilter.LengthFilter(SignInFragment.US_NUMBER_LENGTH)});
            SignInFragment.TEL_LENGTH = SignInFragment.US_NUMBER_LENGTH;
        } else {
            countryCode.getEditText().setText("+998");
            etPhoneNumber.setHint("9x xxx xx xx");
            etPhoneNumber.setFilters(new InputFilter[]{new InputFilter.LengthFilter(SignInFragment.UZ_NUMBER_LENGTH)});
            SignInFragment.TEL_LENGTH = SignInFragment.UZ_NUMBER_LENGTH;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores the camera file path, so a result that arrives after recreation still points at
        // the captured file.
        if (savedInstanceState != null)
            mCurrentPhotoPath = savedInstanceState.getString("photo_path");
    }

    @Override
    protected void initUI() {
        // Reads the flag stored under "TEST" with Paper, defaulting to true, so the +1 format is
        // used unless false has been stored.
        changeTelFormat(Paper.book().read("TEST", true));

        image.setImageResource(R.drawable.av2);
        badge.setImageResource(R.drawable.ic_photo_camera);

        if (getArguments() == null) {
            user = new SignUpModel();
        } else {
            // The cast may yield null when only a referral code was passed; that case is handled
            // below by creating an empty model.
            user = (SignUpModel) getArguments().getSerializable("user");
            String referralCode = getArguments().getString("REFERRAL_CODE");

            if (user != null) {
                if (user.getAvatar() != null) {
                    Glide.with(this).load(user.getAvatar()).into(image);
                }
                etFirstName.setText(user.getFirstName());
                etLastName.setText(user.getLastName());
                // This runs before the phone watcher is attached below, so it does not fill the
                // phone field of this fragment. That field is filled here from the model when the
                // number has the full length.
                etPhoneNumber.setText(user.getPhone());
                // Only a full-length number is taken over. phone and the phone part are set here,
                // so the form can pass isValid without the number being retyped.
                if (user.getPhone() != null && user.getPhone().length() == SignInFragment.TEL_LENGTH) {
                    phone = user.getPhone();
                    userData.setUserPhone(RequestBody.create(MediaType.parse("text/plain"), phone));
                }
                // With a prefilled model the avatar and name fields are hidden, because the names
                // already come from the model.
                image.setVisibility(View.GONE);
                badge.setVisibility(View.GONE);
                firstNameLayout.setVisibility(View.GONE);
                lastNameLayout.setVisibility(View.GONE);
            } else user = new SignUpModel();
            // The referral code is both shown and set as a request part right away, so it is sent
            // even if the field is never edited.
            if (referralCode != null) {
                etReferralCode.setText(referralCode);
                userData.setReferralCode(RequestBody.create(MediaType.parse("text/plain"), referralCode));
            }
        }


        // Tapping the avatar opens the camera-or-gallery chooser.
        image.setOnClickListener(v -> showImgUploadDialog());

        // Debounces input. Each change cancels the pending timer and each afterTextChanged
        // schedules a new one 300 ms out, so only the last edit in a burst is checked. Example:
        // typing a whole number quickly runs the check once, 300 ms after the last key.
        etPhoneNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (timer != null)
                    timer.cancel();
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            private Timer timer;

            @Override
            public void afterTextChanged(Editable editable) {
                // The local copy lets the task cancel its own Timer thread once it has run, while
                // the timer field may already hold a newer one.
                Timer scheduled = timer = new Timer();
                timer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        scheduled.cancel();
                        final String text = editable.toString();

                        // TimerTask runs on a background thread. If the view or the activity is
                        // gone by the time it fires, there is nothing to update, so the task
                        // stops.
                        if (getView() == null || getActivity() == null)
                            return;

                        // Requires the exact length. A shorter string clears phone, the phone part
                        // and the model's phone together, so all three stay in step.
                        if (text.length() == SignInFragment.TEL_LENGTH) {
                            phone = text;
                            userData.setUserPhone(RequestBody.create(MediaType.parse("text/plain"), text));
                            user.setPhone(text);
                            // Views may only be touched on the main thread. A complete number
                            // requests the SMS code at once through clickConfirmationCode, then
                            // clears the error and moves focus to the code field.
                            getActivity().runOnUiThread(() -> {
                                clickConfirmationCode();

                                ((TextInputLayout) getView().findViewById(R.id.phone_layout)).setError(null);
                                tvGetConfirmationCode.setTextColor(
                                        ContextCompat.getColor(getContext(), android.R.color.holo_orange_light)
                                );
                                etConfirmationCode.requestFocus();
                            });
                        } else {
                            phone = null;
                            userData.setUserPhone(null);
                            user.setPhone(null);
                            getActivity().runOnUiThread(() -> {
                                ((TextInputLayout) getView().findViewById(R.id.phone_layout)).setError("Invalid phone number");
                                tvGetConfirmationCode.setTextColor(
                                        ContextCompat.getColor(getContext(), android.R.color.darker_gray)
                                );
                            });
                        }
                    }
                }, 300);
            }
        });

        // Runs on every edit, without a debounce. More than 5 trimmed characters re-enable the
        // get-code button and stop the countdown, so entering a 6-character code ends the wait. An
        // empty field shows an error.
        etConfirmationCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable.toString().trim().length() > 0) {
                    tilConfirmationCode.setError(null);

                    if (editable.toString().trim().length() > 5) {
                        tvGetConfirmationCode.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_grey_corner_state));
                        tvGetConfirmationCode.setText("Get code");
                        tvGetConfirmationCode.setClickable(true);
                        tvGetConfirmationCode.setLongClickable(true);
                        tvGetConfirmationCode.setEnabled(true);

                        if (countDownTimer != null)
                            countDownTimer.cancel();
                    }
                } else {
                    tilConfirmationCode.setError("Invalid Code");
                }
            }
        });

        // A trimmed name of 3 or more characters is stored in both holders, enables the sign-up
        // button and clears the error. A shorter name only clears both holders. Example: "Al"
        // stores null, and isValid later marks the field as required.
        etFirstName.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (timer != null)
                    timer.cancel();
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            private Timer timer;

            @Override
            public void afterTextChanged(Editable editable) {
                Timer scheduled = timer = new Timer();
                timer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        scheduled.cancel();
                        if (getView() == null || getActivity() == null)
                            return;
                        if (editable.toString().trim().length() >= 3) {
                            getActivity().runOnUiThread(() -> {
                                user.setFirstName(editable.toString().trim());
                                userData.setUserFirstName(RequestBody.create(MediaType.parse("text/plain"), editable.toString().trim()));
                                getView().findViewById(R.id.btnSignUp).setEnabled(true);
                                firstNameLayout.setError(null);
                            });
                        } else {
                            user.setFirstName(null);
                            userData.setUserFirstName(null);
                        }
                    }
                }, 300);
            }
        });

        // Uses the same 3-character rule as the first name, but the short case also disables
        // sign-up and shows an error. The holders are written on the timer thread, and only the
        // view changes are posted to the UI thread.
        etLastName.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (timer != null)
                    timer.cancel();
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            private Timer timer;

            @Override
            public void afterTextChanged(Editable editable) {
                Timer scheduled = timer = new Timer();
                timer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        scheduled.cancel();
                        if (getView() == null || getActivity() == null)
                            return;
                        if (editable.toString().trim().length() >= 3) {
                            user.setLastName(editable.toString().trim());
                            userData.setUserLastName(RequestBody.create(MediaType.parse("text/plain"), editable.toString().trim()));
                            getActivity().runOnUiThread(() -> {
                                getView().findViewById(R.id.btnSignUp).setEnabled(true);
                                lastNameLayout.setError(null);
                            });
                        } else {
                            user.setLastName(null);
                            userData.setUserLastName(null);
                            getActivity().runOnUiThread(() -> {
                                getView().findViewById(R.id.btnSignUp).setEnabled(false);
                                lastNameLayout.setError("Minimum 3 characters");
                            });
                        }
                    }
                }, 300);
            }
        });

        // Accepts a trimmed password longer than 5 characters. Empty or shorter input clears both
        // holders, disables sign-up and shows the 6-character message. The whole check, including
        // the holder updates, runs on the UI thread.
        etPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (timer != null)
                    timer.cancel();
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            private Timer timer;

            @Override
            public void afterTextChanged(Editable editable) {
                Timer scheduled = timer = new Timer();
                timer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        scheduled.cancel();
                        if (getView() == null || getActivity() == null)
                            return;
                        getActivity().runOnUiThread(() -> {
                            if (!TextUtils.isEmpty(editable.toString().trim())) {
                                if (editable.toString().trim().length() > 5) {
                                    user.setPassword(editable.toString().trim());
                                    getView().findViewById(R.id.btnSignUp).setEnabled(true);
                                    userData.setUserPassword(RequestBody.create(MediaType.parse("text/plain"), editable.toString().trim()));
                                    password.setError(null);
                                } else {
                                    user.setPassword(null);
                                    userData.setUserPassword(null);
                                    getView().findViewById(R.id.btnSignUp).setEnabled(false);
                                    password.setError("Password must be at least 6 characters.");
                                }
                            } else {
                                user.setPassword(null);
                                userData.setUserPassword(null);
                                getView().findViewById(R.id.btnSignUp).setEnabled(false);
                                password.setError("Password must be at least 6 characters.");
                            }
                        });
                    }
                }, 300);
            }
        });

        // The referral code is optional. Six or more trimmed characters set the part; an empty
        // field clears it with no error; 1 to 5 characters clear it and show an error. Example:
        // "AB12" leaves no referral part and shows Minimum 6 characters.
        etReferralCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (timer != null)
                    timer.cancel();
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            private Timer timer;

            @Override
            public void afterTextChanged(Editable editable) {
                Timer scheduled = timer = new Timer();
                timer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        scheduled.cancel();
                        if (getView() == null || getActivity() == null)
                            return;
                        if (editable.toString().trim().length() >= 6) {
                            userData.setReferralCode(
                                    RequestBody.create(MediaType.parse("text/plain"), editable.toString().trim())
                            );
                            getActivity().runOnUiThread(() -> referral.setError(null));
                        } else if (editable.toString().trim().length() == 0) {
                            userData.setReferralCode(null);
                            getActivity().runOnUiThread(() -> referral.setError(null));
                        } else {
                            userData.setReferralCode(null);
                            getActivity().runOnUiThread(() -> referral.setError("Minimum 6 characters"));
                        }
                    }
                }, 300);
            }
        });
    }

    /**
     * Each option dismisses the dialog after starting its flow. If a permission request is needed,
     * the actual pick or capture continues in onRequestPermissionsResult.
     */
    private void showImgUploadDialog() {
        Dialog dialog = new Dialog(getContext());
        dialog.setContentView(R.layout.dialog_image_chooser);

        dialog.findViewById(R.id.from_camera).setOnClickListener(v -> {
            startCameraActivity();
            dialog.dismiss();
        });

        dialog.findViewById(R.id.from_gallery).setOnClickListener(v -> {
            startGalleryActivity();
            dialog.dismiss();
        });

        dialog.show();
    }

    /**
     * Request code REQUEST_CAMERA is used both for the camera permission request and the capture result. On a
     * permission grant, onRequestPermissionsResult calls this method again.
     */
    private void startCameraActivity() {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        takePictureIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // Continues only if some app can handle the capture intent; otherwise the tap does
        // nothing.
        if (takePictureIntent.resolveActivity(getContext().getPackageManager()) != null) {
            File photoFile;
            try {
                // The file is created before the permission check. Each call, including the repeat
                // after a grant, therefore makes a new temp file and overwrites mCurrentPhotoPath.
                photoFile = createImageFile();
            } catch (IOException ex) {
                return;
            }
            if (photoFile == null) {
                return;
            }
            // The camera app writes through a content URI from this FileProvider authority rather
            // than through a raw file path.
            Uri photoURI = FileProvider.getUriForFile(getContext(),
                    "com.sollevan.cafe.provider", photoFile);
            takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
            if (PermissionChecker.checkSelfPermission(getActivity(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                startActivityForResult(takePictureIntent, UIUtils.REQUEST_CAMERA);
            } else {
                requestPermissions(new String[]{Manifest.permission.CAMERA}, UIUtils.REQUEST_CAMERA);
            }
        }
    }

    /**
     * Creates a JPEG in the app's external pictures directory and records its path for
     * onActivityResult and later deletion. The timestamp prefix plus createTempFile's generated
     * suffix keeps the names distinct.
     */
    private File createImageFile() throws IOException {
        File storageDir = getContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File image = File.createTempFile(
                "IMG_" + System.currentTimeMillis(),  /* prefix */
                ".jpg",         /* suffix */
                storageDir      /* directory */
        );

        mCurrentPhotoPath = image.getAbsolutePath();

        return image;
    }

    /**
     * Request code REQUEST_GALLERY serves both the storage permission request and the pick result. Below API 23
     * (M) permissions are granted at install, so the picker opens directly.
     */
    private void startGalleryActivity() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            Intent intent = new Intent();
            intent.setType("image/*");
            intent.setAction(Intent.ACTION_PICK);
            startActivityForResult(Intent.createChooser(intent, "Select Image"), UIUtils.REQUEST_GALLERY);
        } else {
            // From API 23 the read permission must be granted at runtime. After a grant,
            // onRequestPermissionsResult calls this method again, and the else branch then opens
            // the picker.
            if (PermissionChecker.checkSelfPermission(getContext(), Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, UIUtils.REQUEST_GALLERY);
            } else {
                Intent intent = new Intent();
                intent.setType("image/*");
                intent.setAction(Intent.ACTION_PICK);
                startActivityForResult(Intent.createChooser(intent, "Select Image"), UIUtils.REQUEST_GALLERY);
            }
        }
    }

    /**
     * Re-enters the matching start method after a grant, so the user's original choice continues.
     * A denial, or an empty result array from an interrupted request, does nothing.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case UIUtils.REQUEST_CAMERA:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    startCameraActivity();
                }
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
        // Only successful results are handled. A cancelled pick or capture leaves any earlier
        // photo part in place.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == UIUtils.REQUEST_GALLERY) {
                // Resolves the picked content URI to a file path through the media DATA column. If
                // the cursor is null or the column or path is missing, the pick is ignored.
                Uri uri = data.getData();
                String[] filePathColumn = {MediaStore.Images.Media.DATA};
                Cursor cursor = getActivity().getContentResolver().query(uri, filePathColumn, null, null, null);
                if (cursor != null) {
                    String path;
                    try {
                        // The cursor is closed in finally, so it is released even if reading the
                        // column throws.
                        cursor.moveToFirst();
                        int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
                        path = columnIndex < 0 ? null : cursor.getString(columnIndex);
                    } finally {
                        cursor.close();
                    }
                    if (path == null)
                        return;
                    File file = new File(path);

                    Log.d("image_size", file.length() / 1024 + "_______1");
                    // Re-encodes the image at quality 75 with Compressor. If that throws, the
                    // original file is kept and uploaded instead.
                    try {
                        file = new Compressor(getContext())
                                .setQuality(75)
                                .compressToFile(file);
                        Log.d("image_size", file.length() / 1024 + "_______2");
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    RequestBody requestFile = RequestBody.create(MediaType.parse("image/*"), file);
                    // The multipart field name is avatar2. The preview is loaded from the content
                    // URI, not from the compressed file.
                    userData.setUserPhoto(MultipartBody.Part.createFormData("avatar2", file.getName(), requestFile));
                    image.setImageURI(uri);
                }
            } else if (requestCode == UIUtils.REQUEST_CAMERA) {
                // Relies on mCurrentPhotoPath still naming the file that createImageFile handed to
                // the camera, which the saved state guarantees across recreation.
                File file = new File(mCurrentPhotoPath);
                String name = file.getName();
                // Glide decodes a bitmap of at most 1000 by 600, fitted inside, for the on-screen
                // preview. The uploaded part below is built from the file on disk, not from this
                // bitmap.
                Glide.with(this)
                        .asBitmap()
                        .load(mCurrentPhotoPath)
                        .apply(new RequestOptions()
                                .override(1000, 600)
                                .centerInside())
                        .into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                                resource.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream);
                                image.setImageBitmap(resource);
                            }
                        });

                // As for the gallery, a compression failure falls back to the original capture.
                // The name was read before compression, so the part keeps the original file name.
                Log.d("image_size", file.length() / 1024 + "_______1");
                try {
                    file = new Compressor(getContext())
                            .setQuality(75)
                            .compressToFile(file);
                } catch (IOException e) {
                    e.printStackTrace();
                }

                Log.d("image_size", file.length() / 1024 + "_______2");
                RequestBody requestFile = RequestBody.create(MediaType.parse("image/*"), file);
                userData.setUserPhoto(MultipartBody.Part.createFormData("avatar2", name, requestFile));
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_sign_up;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Saves the presenter's state along with the camera path that onCreate restores.
        super.onSaveInstanceState(outState);
        presenter.onSaveInstanceState(outState);
        outState.putString("photo_path", mCurrentPhotoPath);
    }

    /**
     * Signs in to Firebase with the phone credential before registering. On success it calls
     * presenter.signUp with the model when it has a provider type, otherwise with the multipart
     * parts. On failure it hides the loading state and shows a toast. A null credential, when
     * neither a verification id nor an auto credential exists, does nothing and shows no loading.
     */
    private void signInWithPhoneAuthCredential(PhoneAuthCredential credential) {
        if (credential != null) {
            showLoading();
            mAuth.signInWithCredential(credential)
                    .addOnCompleteListener(getActivity(), task -> {
                        if (task.isSuccessful()) {
                            Log.d(TAG, "signInWithCredential:success");
                            getView().findViewById(R.id.btnSignUp).setEnabled(true);

                            if (user.getProviderType() != null && !user.getProviderType().isEmpty())
                                presenter.signUp(user);
                            else
                                presenter.signUp(userData);
                        } else {
                            hideLoading();
                            makeToast("Invalid code. Please try again");
                            Log.w(TAG, "signInWithCredential:failure", task.getException());
                        }
                    });
        }
    }

    /**
     * These accessors read and write the edit texts directly. Setting text here still fires the
     * watchers above, so the holders follow the new value after the usual 300 ms.
     */
    @Override
    public String getPhoneNumber() {
        return etPhoneNumber.getText().toString();
    }

    @Override
    public void setPhoneNumber(String number) {
        etPhoneNumber.setText(number);
    }

    @Override
    public String getConfirmationCode() {
        return etConfirmationCode.getText().toString();
    }

    @Override
    public void setConfirmationCode(String code) {
        etConfirmationCode.setText(code);
    }

    @Override
    public String getFirstName() {
        return etFirstName.getText().toString();
    }

    @Override
    public void setFirstName(String name) {
        etFirstName.setText(name);
    }

    @Override
    public String getLastName() {
        return etLastName.getText().toString();
    }

    @Override
    public void setLastName(String lastName) {
        etLastName.setText(lastName);
    }

    @Override
    public String getPassword() {
        return etPassword.getText().toString();
    }

    @Override
    public void setPassword(String password) {
        etPassword.setText(password);
    }

    /**
     * Deletes the camera temp file after sign-up and clears the path, so onDestroy does not try
     * again. Gallery picks never set this path, so their files are untouched.
     */
    @Override
    public void onSignUpSuccess() {
        if (mCurrentPhotoPath != null) {
            File file = new File(mCurrentPhotoPath);
            file.delete();
            mCurrentPhotoPath = null;
        }
    }

    /**
     * Returns null and ignores input. The referral code travels only through etReferralCode and
     * its watcher.
     */
    @Override
    public String getReferalCode() {
        return null;
    }

    @Override
    public void setReferalCode(String code) {

    }

    /**
     * Logs out of the Facebook LoginManager session, then publishes 2 and 1 on RxBus.
     */
    @Override
    @OnClick(R.id.tvSignIn)
    public void clickSignIn() {
        LoginManager.getInstance().logOut();
        RxBus.publish(2, 1);
    }

    /**
     * Needs a full-length number; otherwise it only sets the phone error. It disables the button
     * for a 60-second countdown that ticks once per second. Example: with 9 seconds left the label
     * reads 00:9, because %d is not zero-padded.
     */
    @OnClick(R.id.tvGetConfirmationCode)
    public void clickConfirmationCode() {
        if (etPhoneNumber.getText().toString().length() == SignInFragment.TEL_LENGTH) {
            tvGetConfirmationCode.setEnabled(false);
            tvGetConfirmationCode.setClickable(false);
            tvGetConfirmationCode.setLongClickable(false);

            // Cancels any running countdown first, so two timers never write the label at once.
            if (countDownTimer != null) {
                countDownTimer.cancel();
                countDownTimer = null;
            }
            countDownTimer = new CountDownTimer(60000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    tvGetConfirmationCode.setText(String.format(Locale.ENGLISH, "00:%d", (millisUntilFinished / 1000)));
                }

                @Override
                public void onFinish() {
                    tvGetConfirmationCode.setText("Get code");
                    tvGetConfirmationCode.setClickable(true);
                    tvGetConfirmationCode.setLongClickable(true);
                    tvGetConfirmationCode.setEnabled(true);

                    countDownTimer.cancel();
                }
            }.start();

            // The full number is the country prefix followed by the typed digits, for example "+1"
            // and then the local number. The 60-second timeout matches the countdown, and
            // callbacks are tied to the activity.
            PhoneAuthProvider.getInstance()
                    .verifyPhoneNumber(countryCode.getEditText().getText().toString() + etPhoneNumber.getText().toString(),
                            60,
                            TimeUnit.SECONDS,
                            getActivity(),
                            new PhoneAuthProvider.OnVerificationStateChangedCallbacks() {
                                @Override
                                public void onVerificationCompleted(PhoneAuthCredential phoneAuthCredential) {
                                    Log.d("ssss", "");
                                    // Calling onFinish directly restores the button label and
                                    // state and, through its cancel call, stops the countdown
                                    // early.
                                    countDownTimer.onFinish();
                                    tvGetConfirmationCode.setBackground(ContextCompat.getDrawable(
                                            getContext(), R.drawable.bg_grey_corner_state)
                                    );

                                    authCredential = phoneAuthCredential;
                                    etConfirmationCode.setText("" + phoneAuthCredential.getSmsCode());
                                }

                                @Override
                                public void onVerificationFailed(FirebaseException error) {
                                    // Verification failed, so the button is reset at once and the
                                    // user can ask for a new code.
                                    Log.d("ssss", error.getMessage());
                                    countDownTimer.onFinish();
                                    tvGetConfirmationCode.setSelected(false);
                                    tvGetConfirmationCode.setBackground(ContextCompat.getDrawable(
                                            getContext(), R.drawable.bg_grey_corner_state)
                                    );

                                    Toast.makeText(getContext(), "Please try again", Toast.LENGTH_SHORT).show();
                                }

                                @Override
                                public void onCodeSent(String s, PhoneAuthProvider.ForceResendingToken forceResendingToken) {
                                    Toast.makeText(getContext(), "Code sent", Toast.LENGTH_SHORT).show();
                                    tvGetConfirmationCode.setBackground(ContextCompat.getDrawable(
                                            getContext(), R.drawable.bg_grey_clicked)
                                    );
                                    tvGetConfirmationCode.setSelected(true);
                                    verificationId = s;
                                    super.onCodeSent(s, forceResendingToken);
                                }
                            });
        } else getActivity().runOnUiThread(() ->
                ((TextInputLayout) getView().findViewById(R.id.phone_layout)).setError("Invalid phone number"));
    }

    @OnClick(R.id.btnSignUp)
    public void clickSignUp() {
        if (isValid()) {
            code = etConfirmationCode.getText().toString();
            // Prefers the id from onCodeSent with the typed code. If no id arrived, it falls back
            // to the auto credential, which may still be null.
            PhoneAuthCredential phoneAuthCredential = verificationId != null ? PhoneAuthProvider.getCredential(verificationId, code) : authCredential;
            signInWithPhoneAuthCredential(phoneAuthCredential);
        }
    }

    /**
     * Checks every field before returning, so all errors appear at once instead of stopping at the
     * first one. It uses the watcher results in phone and user, not the raw text, except for the
     * code and the repeated password. A field whose watcher has not fired yet therefore counts as
     * empty.
     */
    private boolean isValid() {
        if (phone == null) tilPhoneNumber.setError("Invalid Phone Number");
        else tilPhoneNumber.setError(null);

        if (etConfirmationCode.getText().toString().trim().isEmpty()) tilConfirmationCode.setError("Invalid Code");
        else tilConfirmationCode.setError(null);

        if (user.getFirstName() == null) firstNameLayout.setError("Required Field");
        else firstNameLayout.setError(null);

        if (user.getLastName() == null) lastNameLayout.setError("Required Field");
        else lastNameLayout.setError(null);

        if (user.getPassword() == null) password.setError("Password must be at least 6 characters.");
        else password.setError(null);

        // Compares trimmed texts, so an empty repeat matches only an empty password, which the
        // password check rejects anyway.
        boolean repeatMatches = etPasswordRepeat.getText().toString().trim().equals(etPassword.getText().toString().trim());
        if (!repeatMatches) passwordRepeat.setError("Passwords do not match");
        else passwordRepeat.setError(null);


        return phone != null
                && !etConfirmationCode.getText().toString().trim().isEmpty()
                && user.getFirstName() != null
                && user.getLastName() != null
                && user.getPassword() != null
                && repeatMatches;
    }

    /**
     * Anchors the single tooltip above the tapped info view and sets its text. Tapping the same
     * view again toggles the tooltip, and tapping a different one always shows it. Example: tap
     * the password info (shown), tap it again (hidden), then tap the referral info (shown above
     * the referral field).
     */
    @OnClick({R.id.vConfirmationCodeInfo, R.id.vPasswordInfo, R.id.vReferralCodeInfo})
    public void clickInfos(View view) {

        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone(mainLayout);

        String text = "";
        switch (view.getId()) {
            case R.id.vConfirmationCodeInfo:
                text = "Get confirmation code first to Sign Up";
                break;
            case R.id.vPasswordInfo:
                text = "Get Password Info clicked";
                break;
            case R.id.vReferralCodeInfo:
                text = "Write referral code if exists";
                break;
        }

        // Cloning and re-applying the whole constraint set moves only the tooltip's bottom edge to
        // the top of the tapped view.
        constraintSet.connect(R.id.toolTip, ConstraintSet.BOTTOM, view.getId(), ConstraintSet.TOP);
        constraintSet.applyTo(mainLayout);

        toolTipText.setText(text);

        if (previousView != 0) {
            if (previousView == view.getId()) {
                // isShown is also false while an ancestor is hidden, so the toggle follows what is
                // actually on screen.
                toolTipConfirmationCode.setVisibility(!toolTipConfirmationCode.isShown() ? View.VISIBLE : View.GONE);
            } else {
                toolTipConfirmationCode.setVisibility(View.VISIBLE);
            }
        } else toolTipConfirmationCode.setVisibility(!toolTipConfirmationCode.isShown() ? View.VISIBLE : View.GONE);

        previousView = view.getId();
    }

    @Override
    public void openMainPage() {
        // Opens the main screen with the fragment's context.
        MainActivity.start(getContext());
    }

    @Override
    public void onDestroy() {
        // Detaches the presenter and stops the countdown, so later ticks no longer touch the views
        // of a destroyed fragment.
        presenter.onDestroy();

        if (countDownTimer != null)
            countDownTimer.cancel();
        super.onDestroy();
        // Deletes any camera temp file that onSignUpSuccess has not already removed.
        if (mCurrentPhotoPath != null) {
            File file = new File(mCurrentPhotoPath);
            file.delete();
        }

    }
}
