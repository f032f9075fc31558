/*
 * Keeps the profile header and the options menu in step with the login state the presenter holds.
 * invalidateUi redraws the header from the token and the cached user whenever the view is built or
 * the page is shown again. The static isEdited flag makes the next resume fetch the user again.
 * Menu pages go on the child back stack; its listener hides the menu while a page is open, and
 * MainActivity's Back pops that stack before it goes back to the main page.
 */
package com.sollevan.cafe.app.main.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.sollevan.cafe.R;
import com.sollevan.cafe.app.coffee_budget.ui.activity.CoffeeBudgetActivity;
import com.sollevan.cafe.app.edit_profile.EditProfileActivity;
import com.sollevan.cafe.app.login.view.LoginActivity;
import com.sollevan.cafe.app.main.presenter.OptionsFragmentPresenterImpl;
import com.sollevan.cafe.app.main.presenter.OptionsFragmentView;
import com.sollevan.cafe.app.notification.view.NotificationFragment;
import com.sollevan.cafe.app.order_customer.OrdersCustomerFragment;
import com.sollevan.cafe.app.referal.ReferalLinkFragment;
import com.sollevan.cafe.app.settings.SettingsActivity;
import com.sollevan.cafe.core.BaseFragment;
import com.sollevan.cafe.model.UserResponse;

import de.hdodenhof.circleimageview.CircleImageView;

import javax.inject.Inject;

/**
 * The user's profile and the options menu. Pages picked here open over the menu inside this
 * fragment; screens of their own are started as activities. Options that need an account are
 * shown only to a logged-in user.
 */
public class OptionsFragment extends BaseFragment implements OptionsFragmentView {

    /**
     * MainActivity's showPage and onBackPressed find this page by this tag, which is the class's
     * simple name.
     */
    public static final String TAG = OptionsFragment.class.getSimpleName();

    /**
     * Set after the profile was edited; the profile is loaded again when this page resumes.
     */
    public static boolean isEdited;

    @Inject
    OptionsFragmentPresenterImpl presenter;

    @BindView(R.id.llOptions)
    View llOptions;
    @BindView(R.id.ivAvatar)
    CircleImageView ivAvatar;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvPhone)
    TextView tvPhone;
    @BindView(R.id.llUserOptions)
    LinearLayout llUserOptions;
    @BindView(R.id.tvLogOut)
    TextView tvLogOut;

    /**
     * Returns a new instance on every call. MainActivity.showPage adds it only when no page with
     * TAG exists, so an existing options page keeps its state.
     */
    public static Fragment getInstance() {
        return new OptionsFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_options;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The menu is hidden while one of its pages is open over it.
        getChildFragmentManager().addOnBackStackChangedListener(() -> {
            // The listener is added in onCreate and stays registered, but the bound views are null
            // before binding and after unbind, so it checks first.
            if (llOptions != null)
                llOptions.setVisibility(getChildFragmentManager().getBackStackEntryCount() == 0 ? View.VISIBLE : View.GONE);
        });
    }

    @Override
    protected void initUI() {
        ((MainActivity) requireActivity()).changeTitle("");
        // Restores the menu's state for a rebuilt view: while a page is still on the child back
        // stack (count 1, for example), the menu stays GONE.
        llOptions.setVisibility(getChildFragmentManager().getBackStackEntryCount() == 0 ? View.VISIBLE : View.GONE);
        invalidateUi();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // getActivity is null once the page is detached. A hidden page is not redrawn, so login or
        // profile changes reach the header only when the page is shown again.
        if (!hidden && getActivity() != null) {
            ((MainActivity) getActivity()).changeTitle("");
            invalidateUi();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The flag is cleared before the fetch, so one edit causes exactly one reload.
        if (isEdited) {
            isEdited = false;
            presenter.fetchUserData(presenter.getUserPhoneNumber());
        }
    }

    @Override
    public void invalidateUi() {
        // This is also an OptionsFragmentView callback, so it can run while no view is bound.
        // tvName stands in for all the bound fields, because they are set and cleared together.
        if (tvName == null)
            return;
        boolean loggedIn = presenter.hasToken();
        UserResponse user = presenter.getUserData();
        if (user != null) {
            // A missing name becomes an empty string and the result is trimmed: first name "A"
            // with a null last name gives "A ", which becomes "A".
            tvName.setText(String.format("%s %s", user.getFirstName() != null ? user.getFirstName() : "",
                    user.getLastName() != null ? user.getLastName() : "").trim());
            // The logo appears while the avatar loads and stays if the load fails.
            Glide.with(this).load(user.getAvatar()).placeholder(R.drawable.logo_splash).error(R.drawable.logo_splash).into(ivAvatar);
        } else {
            tvName.setText(loggedIn ? "" : "Guest");
            ivAvatar.setImageResource(R.drawable.logo_splash);
        }
        tvPhone.setText(loggedIn ? presenter.getUserPhoneNumber() : "");
        llUserOptions.setVisibility(loggedIn ? View.VISIBLE : View.GONE);
        tvLogOut.setText(loggedIn ? R.string.log_out : R.string.log_in);
    }

    /**
     * Opens a page over the menu; Back returns to the menu.
     */
    private void openPage(Fragment fragment) {
        // The simple class name serves as both tag and back-stack name. Opening the same page
        // twice stacks two entries, and each Back pops one of them.
        String tag = fragment.getClass().getSimpleName();
        getChildFragmentManager().beginTransaction()
                .add(R.id.flOptionsContent, fragment, tag)
                .addToBackStack(tag)
                .commit();
    }

    @OnClick(R.id.llProfile)
    void clickProfile() {
        // A guest who taps the profile gets no response.
        if (presenter.hasToken())
            EditProfileActivity.start(requireContext());
    }

    @OnClick(R.id.tvPaymentMethods)
    void clickPaymentMethods() {
        openPage(PaymentListFragment.getInstance());
    }

    @OnClick(R.id.tvMyOrders)
    void clickMyOrders() {
        openPage(OrdersCustomerFragment.getInstance());
    }

    @OnClick(R.id.tvFavorites)
    void clickFavorites() {
        openPage(FavoritesFragment.getInstance());
    }

    @OnClick(R.id.tvNotifications)
    void clickNotifications() {
        openPage(NotificationFragment.getInstance());
    }

    @OnClick(R.id.tvReferral)
    void clickReferral() {
        openPage(ReferalLinkFragment.getInstance());
    }

    @OnClick(R.id.tvCoffeeBudget)
    void clickCoffeeBudget() {
        // Coffee budget and settings open as separate activities, so they leave the child back
        // stack and the menu's visibility untouched.
        startActivity(new Intent(requireContext(), CoffeeBudgetActivity.class));
    }

    @OnClick(R.id.tvSettings)
    void clickSettings() {
        startActivity(new Intent(requireContext(), SettingsActivity.class));
    }

    @OnClick(R.id.tvAbout)
    void clickAbout() {
        openPage(AboutUsFragment.getInstance());
    }

    /**
     * Logs a logged-in user out; a guest is taken to the login screen instead.
     */
    @OnClick(R.id.tvLogOut)
    void clickLogOut() {
        if (presenter.hasToken())
            presenter.logoutUser();
        else
            startActivity(new Intent(requireContext(), LoginActivity.class));
    }

    /**
     * The host decides where a logged-out user goes.
     */
    @Override
    public void onLogOut(boolean isCashier) {
        // The call is dropped if the fragment is no longer attached.
        if (getActivity() != null)
            ((MainActivity) getActivity()).onLogOut(isCashier);
    }
}
