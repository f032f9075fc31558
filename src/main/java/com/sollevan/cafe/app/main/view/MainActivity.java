package com.sollevan.cafe.app.main.view;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.widget.DatePicker;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.google.android.gms.maps.model.LatLng;
import com.google.firebase.messaging.FirebaseMessaging;
import com.sollevan.cafe.R;
import com.sollevan.cafe.app.hot_news_detail.view.HotNewsDetailActivity;
import com.sollevan.cafe.app.login.view.LoginActivity;
import com.sollevan.cafe.app.main.presenter.MainActivityPresenterImpl;
import com.sollevan.cafe.app.main.presenter.MainActivityView;
import com.sollevan.cafe.model.Bookmark;
import com.sollevan.cafe.model.Cafe;
import com.sollevan.cafe.model.Category;
import com.sollevan.cafe.model.FileResult;
import com.sollevan.cafe.model.NewsItem;
import com.sollevan.cafe.model.ReviewResult;
import com.sollevan.cafe.model.SollevanResponse;
import com.sollevan.cafe.model.UserResponse;
import com.sollevan.cafe.util.Constants;
import com.sollevan.cafe.util.UIUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import javax.inject.Inject;

/**
 * Home of the app. It opens on the main page and switches between the pages the main page's tiles
 * lead to by hiding and showing them in R.id.clMain; Back returns to the main page first.
 */
public class MainActivity extends MainActivityBase implements MainActivityView, MainPageFragment.MainPageInteraction {

    @Inject
    MainActivityPresenterImpl presenter;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    /**
     * The role the main page was drawn for; a password sign-in learns it only with the user data.
     */
    private boolean cashierPage;

    /**
     * Opens the main screen in a new task, closing the screens below it (login).
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, MainActivity.class);
        starter.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(starter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initToolbar() {
        setSupportActionBar(toolbar);
    }

    @Override
    protected void initUI() {
        // Restored fragments are kept after a recreation, so the main page is added only once.
        if (getSupportFragmentManager().findFragmentByTag(MainPageFragment.TAG) == null)
            showPage(MainPageFragment.Companion.getInstance(), MainPageFragment.TAG);
        cashierPage = presenter.isCasher();
        // A fresh copy of the user also tells whether the birthday is still missing. The server
        // pushes to the user's phone as a topic, the one that log out unsubscribes.
        if (presenter.hasToken()) {
            presenter.fetchUserData(presenter.getUserPhoneNumber());
            FirebaseMessaging.getInstance().subscribeToTopic(presenter.getUserPhoneNumber());
        }
        handleNotification(getIntent());
    }

    @Override
    protected String withTitle() {
        return null;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        handleNotification(intent);
    }

    /**
     * A tapped news notification carries its news id; the news is loaded and opened. The id is
     * removed so that a recreation does not open it again.
     */
    private void handleNotification(Intent intent) {
        String newsId = intent.getStringExtra(Constants.NOTIFICATION_NEWS_ID);
        if (Constants.NOTIFICATION_NEWS.equalsIgnoreCase(intent.getStringExtra(Constants.NOTIFICATION_TYPE)) && newsId != null) {
            intent.removeExtra(Constants.NOTIFICATION_NEWS_ID);
            try {
                presenter.fetchNewsById(Integer.parseInt(newsId));
            } catch (NumberFormatException e) {
                makeToast("Failed getting news data");
            }
        }
    }

    @Override
    public void onDestinationSelected(int destination) {
        switch (destination) {
            case MainPageFragment.DESTINATION_USER_SETTINGS:
            case MainPageFragment.DESTINATION_CASHIER_SETTINGS:
                showPage(OptionsFragment.getInstance(), OptionsFragment.TAG);
                break;
            case MainPageFragment.DESTINATION_USER_POINTS:
                showPage(PointsFragment.getInstance(false), PointsFragment.TAG);
                break;
            case MainPageFragment.DESTINATION_USER_NEWS:
                showPage(HotsFragment.getInstance(), HotsFragment.TAG);
                break;
            case MainPageFragment.DESTINATION_USER_CAFE_LOCATIONS_MAP:
                showPage(new CafeLocationsFragment(), CafeLocationsFragment.TAG);
                LatLng position = getUserLocation(); // the cafes near it come to setNearbyCafeList
                presenter.updateUserLocation(position.latitude, position.longitude);
                break;
            case MainPageFragment.DESTINATION_CASHIER_ORDERS:
                showPage(OrdersFragment.getInstance(), OrdersFragment.TAG);
                break;
            case MainPageFragment.DESTINATION_CASHIER_POINTS:
                showPage(CashierPointsFragment.getInstance(), CashierPointsFragment.TAG);
                break;
        }
    }

    /**
     * Hides the page on screen and shows the page with this tag, adding the given fragment when
     * that page does not exist yet. A page shown again keeps its state.
     */
    void showPage(Fragment fragment, String tag) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        for (Fragment page : fragmentManager.getFragments()) {
            if (!page.isHidden())
                transaction.hide(page);
        }
        Fragment page = fragmentManager.findFragmentByTag(tag);
        if (page == null)
            transaction.add(R.id.clMain, fragment, tag);
        else
            transaction.show(page);
        transaction.commit();
    }

    /**
     * The screens that the pages start for a result (the cashier's give-points screen) answer this
     * activity; each page picks the results of its own request code.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        for (Fragment page : getSupportFragmentManager().getFragments())
            page.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        Fragment options = fragmentManager.findFragmentByTag(OptionsFragment.TAG);
        Fragment mainPage = fragmentManager.findFragmentByTag(MainPageFragment.TAG);
        if (options != null && options.isVisible() && options.getChildFragmentManager().getBackStackEntryCount() > 0) {
            // A page opened from the options goes back to the options.
            options.getChildFragmentManager().popBackStack();
        } else if (fragmentManager.getBackStackEntryCount() == 0 && mainPage != null && mainPage.isHidden()) {
            showPage(mainPage, MainPageFragment.TAG);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onUserLocationChanged(LatLng position) {
        presenter.updateUserLocation(position.latitude, position.longitude);
    }

    /**
     * Asks for the birthday unless it is known or the user declined before. A picked date is
     * saved and sent; closing the dialog stops the question.
     */
    @Override
    public void showDatePicker() {
        if (presenter.hasUserBirthday())
            return;
        final Dialog dialog = new Dialog(this);
        dialog.setTitle("When is your birthday?");
        dialog.setContentView(R.layout.dialog_date_picker);
        final DatePicker datePicker = dialog.findViewById(R.id.datepicker);
        dialog.findViewById(R.id.done).setOnClickListener(v -> {
            Calendar calendar = Calendar.getInstance();
            calendar.set(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth());
            presenter.setBirthDay(calendar.getTimeInMillis());
            dialog.dismiss();
        });
        dialog.setOnCancelListener(d -> presenter.cancelBirthday(true));
        dialog.show();
    }

    /**
     * The user data tells the role: a main page drawn for the other role is shown again, drawn
     * anew.
     */
    @Override
    public void onUserDataLoaded(UserResponse userResponse) {
        if (presenter.isCasher() != cashierPage) {
            getSupportFragmentManager().beginTransaction().remove(getSupportFragmentManager().findFragmentByTag(MainPageFragment.TAG)).commitNow();
            showPage(MainPageFragment.Companion.getInstance(), MainPageFragment.TAG);
        }
    }

    @Override
    public void setNewsItem(NewsItem newsItem) {
        HotNewsDetailActivity.start(this, newsItem);
    }

    /**
     * After log out the user is taken to the login screen, and the screens of the old session are
     * closed.
     */
    @Override
    public void onLogOut(boolean isCashier) {
        Intent intent = new Intent(this, LoginActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    /**
     * Once location is allowed (the main page asked for it at the start), the position is asked
     * again; its first fix updates the nearby cafes.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == UIUtils.REQUEST_LOCATION && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED)
            getUserLocation();
    }

    /**
     * The cafes nearest the new position replace the main page's list, limited to the chain as the
     * main page limits its own, and are the cafe locations page's markers; a cashier's main page keeps his cafes.
     */
    @Override
    public void setNearbyCafeList(List<Cafe> finalCafeList) {
        Fragment page = getSupportFragmentManager().findFragmentByTag(MainPageFragment.TAG);
        if (page instanceof MainPageFragment && page.getView() != null && !presenter.isCasher()) {
            MainPageFragment mainPage = (MainPageFragment) page;
            ArrayList<Cafe> cafes = mainPage.getMainPagePresenter().getFilteredCafe(new ArrayList<>(finalCafeList));
            mainPage.onCafeListReceived(cafes);
            Fragment map = getSupportFragmentManager().findFragmentByTag(CafeLocationsFragment.TAG);
            if (map != null) {
                ((CafeLocationsFragment) map).showCafes(cafes);
            }
        }
    }

    @Override
    public void setFavoritesList(List<Bookmark> finalBookmarkList) {
    }

    // The cafe detail callbacks of MainActivityView: this screen shows no cafe detail.

    @Override
    public void setCafeReviews(List<ReviewResult> fileResultList) {
    }

    @Override
    public void setCategoryList(List<Category> categories) {
    }

    @Override
    public void setCafePhotos(List<FileResult> fileResultList) {
    }

    @Override
    public void addedToBookmark() {
    }

    @Override
    public void setFreeItem(int id) {
    }

    @Override
    public void setRelatedCafeListData(SollevanResponse<Cafe> data) {
    }
}
