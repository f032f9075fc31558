/*
 * Runs the sign-up screen and signs the user in afterwards. signUp(SignUpModel) registers through
 * a social provider, and signUp(SignUp) registers directly. Each one sends its request through
 * apiManager, shows loading and error toasts on the view, and on success calls signInUser.
 * signInUser stores the phone and token in managerUtil and opens the main page. Every subscription
 * is added to the inherited disposable, and the six form fields are saved to and restored from a
 * Bundle under the same fixed keys.
 */
package com.sollevan.cafe.app.login.presenter;

import android.os.Bundle;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.sollevan.cafe.core.BasePresenterImpl;
import com.sollevan.cafe.model.Cafe;
import com.sollevan.cafe.model.ErrorResponse;
import com.sollevan.cafe.model.SignInResponse;
import com.sollevan.cafe.model.SignUp;
import com.sollevan.cafe.model.SignUpModel;
import com.sollevan.cafe.model.SignUpResponse;
import com.sollevan.cafe.model.room.RoomRepository;
import com.sollevan.cafe.util.ApiManager;
import com.sollevan.cafe.util.ManagerUtil;

import io.reactivex.observers.DisposableSingleObserver;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import okhttp3.ResponseBody;

import okio.Buffer;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.HttpException;

public class SignUpFragmentPresenterImpl extends BasePresenterImpl<SignUpFragmentView>
 implements SignUpFragmentPresenter {

    @Inject
    protected SignUpFragmentPresenterImpl(SignUpFragmentView view
            , ApiManager apiManager, ManagerUtil managerUtil, RoomRepository repository
            , @Named("localBookmarks") List<Cafe> localBookmarks
            , @Named("sentBookmarks") List<Cafe> sentBookmarks
            , @Named("deletedBookmarks") List<Long> deletedBookmarks) {

        super(view, apiManager, managerUtil, repository, localBookmarks
                , sentBookmarks, deletedBookmarks);

    }

    @Override
    public void signUp(SignUpModel signUpModel) {

        // With no connection, no request is sent. The closing else shows the connection toast
        // instead.
        if (apiManager.hasConnection()) {

            view.showLoading();

            // The model's provider type is passed along with the model. The reply is taken as a
            // raw ResponseBody because its fields are read by hand below.
            disposable.add(apiManager.registerFromSocial(signUpModel.getProviderType(), signUpModel)
                    .subscribeWith(new DisposableSingleObserver<ResponseBody>() {
                        @Override
                        public void onSuccess(ResponseBody signUpResponse) {

                            view.hideLoading();

                            // This toast comes before the body is parsed, so it appears even when
                            // no token follows.
                            view.makeToast("Success");



                            try {

                                // string() consumes the body, so it is read once here and parsed
                                // from the resulting text.
                                String jsonString = signUpResponse.string();
                                JSONObject responseObj = new JSONObject(jsonString);

                                // If the reply has no "token" key, nothing is stored and no
                                // sign-in starts. If "token" is present but "phone" is missing,
                                // getString throws before either value is saved, and the
                                // JSONException catch below takes over.
                                if (responseObj.has("token")) {

                                    managerUtil.saveUserPhoneNumber(responseObj.getString("phone"));
                                    managerUtil.saveUserToken(responseObj.getString("token"));

                                    // Signs in with the phone and password from the submitted
                                    // model, not the phone from the reply. signInUser then
                                    // overwrites the values just saved on success, or clears them
                                    // on failure.
                                    signInUser(signUpModel.getPhone(), signUpModel.getPassword());
                                }

                            } catch (IOException e) {
                                // A body that cannot be read ends here. Loading is already hidden
                                // and the Success toast already shown.
                                e.printStackTrace();
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                        }

                        @Override
                        public void onError(Throwable e) {

                            view.hideLoading();

                            // Clears stored user data on every failure before the message is
                            // chosen.
                            managerUtil.clearUserData();

                            // An unknown host or a timeout counts as a connectivity problem, not a
                            // server answer.
                            if (e instanceof UnknownHostException || e instanceof SocketTimeoutException) {
                                view.makeToast("Please check your connection and try again");

                            } else if (e instanceof HttpException) {

                                // On this path the HTTP error body is read as a single
                                // ErrorResponse object; the direct sign-up path reads an array
                                // instead.
                                Gson gson = new Gson();
                                TypeAdapter<ErrorResponse> adapter = gson.getAdapter(ErrorResponse.class);
                                ErrorResponse errorResponse = null;
                                try {

                                    // If there is no error body, or it parses to null, no toast is
                                    // shown for the HTTP failure.
                                    if (((HttpException) e).response().errorBody() != null)
                                        errorResponse =
                                                adapter.fromJson(((HttpException) e).response().errorBody().string());

                                    if (errorResponse != null)
                                        view.makeToast(errorResponse.getMessage());

                                } catch (IOException e1) {
                                    e1.printStackTrace();
                                }

                            } else
                                view.makeToast("Sign up failed!");

                        }
                    }));

        } else view.makeToast("Please check your connection and try again");
    }

    /**
     * Direct registration. On success it tells the view twice (a toast, then onSignUpSuccess) and
     * then signs in with the phone from the server reply.
     */
    @Override
    public void signUp(SignUp signUp) {
        if (apiManager.hasConnection()) {

            view.showLoading();

            disposable.add(apiManager.signUpUser(signUp)
                    .subscribeWith(new DisposableSingleObserver<SignUpResponse>() {
                        @Override
                        public void onSuccess(final SignUpResponse signUpResponse) {

                            view.hideLoading();

                            view.makeToast("Registration complete");

                            view.onSignUpSuccess();

                            // The password comes as a body object, so it is written into an okio
                            // Buffer and read back as UTF-8 text. For example, a body holding the
                            // bytes of "abc" reads back as "abc".
                            Buffer requestBuffer = new Buffer();

                            try {

                                // With no password on the request, no sign-in starts, and the view
                                // stays in its onSignUpSuccess state.
                                if (signUp.getUserPassword() != null) {
                                    signUp.getUserPassword().writeTo(requestBuffer);

                                    // readUtf8 drains the buffer, so the password text is taken
                                    // once and passed straight to signInUser.
                                    signInUser(signUpResponse.getPhone(), requestBuffer.readUtf8());

                                    requestBuffer.close();
                                }

                            } catch (IOException e) {
                                e.printStackTrace();
                            }

                        }

                        @Override
                        public void onError(Throwable e) {

                            view.hideLoading();

                            if (e instanceof UnknownHostException || e instanceof SocketTimeoutException) {
                                view.makeToast("Please check your connection and try again");

                            } else if (e instanceof HttpException) {

                                // Unlike the other two failure handlers, this one leaves stored
                                // user data as it is.
                                try {

                                    Gson gson = new Gson();
                                    // The error body is parsed as an array of ErrorResponse, and
                                    // each message is toasted in order. For example, two entries
                                    // give two toasts. A body that is not such an array throws
                                    // JsonSyntaxException and falls back to the generic message.
                                    ErrorResponse[] errorResponse = gson.fromJson(((HttpException) e).response().errorBody().string(), ErrorResponse[].class);

                                    if (errorResponse != null)
                                    for (ErrorResponse error : errorResponse)
                                    view.makeToast(error.getMessage());

                                } catch (IOException e1) {
                                    e1.printStackTrace();
                                } catch (JsonSyntaxException e1) {
                                    view.makeToast("Sign up failed!");
                                }

                            } else { view.makeToast("Sign up failed!"); }

                        }
                    }));

        } else view.makeToast("Please check your connection and try again");

    }

    /**
     * Called by both sign-up paths once registration succeeds. It uses the same connection check
     * and loading pattern as they do.
     */
    public void signInUser(String phoneNumber, String password) {
        if (apiManager.hasConnection()) {

            view.showLoading();

            disposable.add(apiManager.signInUser(phoneNumber, password)
                    .subscribeWith(new DisposableSingleObserver<SignInResponse>() {
                        @Override
                        public void onSuccess(SignInResponse signInResponse) {

                            view.hideLoading();

                            // The phone argument and the returned token are both stored before
                            // openMainPage is called.
                            managerUtil.saveUserPhoneNumber(phoneNumber);

                            managerUtil.saveUserToken(signInResponse.getToken());

                            view.openMainPage();
                        }

                        @Override
                        public void onError(Throwable e) {

                            view.hideLoading();

                            // On failure, clears the phone and token that the social sign-up path
                            // saved just before calling this method.
                            managerUtil.clearUserData();

                            if (e instanceof UnknownHostException || e instanceof SocketTimeoutException)
                                view.makeToast("Please check your connection and try again");
                            else if (e instanceof HttpException) {

                                // BasePresenterImpl's getErrorMessage turns the HTTP error body
                                // into the toast text.
                                view.makeToast(getErrorMessage(((HttpException) e).response().errorBody()));

                            } else view.makeToast("Login failed");

                        }
                    }));
        } else view.makeToast("Please check your connection and try again");

    }

    /**
     * Stores the six form fields under fixed keys after the base class has saved its own state.
     * onCreateView reads the same keys, so a key renamed here must be renamed there too.
     */
    @Override
    public void onSaveInstanceState(Bundle state) {
        super.onSaveInstanceState(state);
        if (state != null) {
            state.putString("PHONE_NUMBER",view.getPhoneNumber());
            state.putString("CONFIRMATION_CODE",view.getConfirmationCode());
            state.putString("FIRST_NAME",view.getFirstName());
            state.putString("LAST_NAME",view.getLastName());
            state.putString("PASSWORD",view.getPassword());
            state.putString("REFERRAL_CODE",view.getReferalCode());
        }
    }

    /**
     * Restores the fields after the base setup. A missing key gives "", so each setter gets an
     * empty string rather than null.
     */
    @Override
    public void onCreateView(Bundle savedState) {
        super.onCreateView(savedState);
        if (savedState != null) {
            view.setPhoneNumber(savedState.getString("PHONE_NUMBER",""));
            view.setConfirmationCode(savedState.getString("CONFIRMATION_CODE",""));
            view.setFirstName(savedState.getString("FIRST_NAME",""));
            view.setLastName(savedState.getString("LAST_NAME",""));
            view.setPassword(savedState.getString("PASSWORD",""));
            view.setReferalCode(savedState.getString("REFERRAL_CODE",""));
        }
    }
}
