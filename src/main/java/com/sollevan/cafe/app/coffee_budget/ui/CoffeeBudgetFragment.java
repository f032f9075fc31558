/*
 * Shows the user's coffee budget balance and auto-refill status and forwards two button taps to
 * the hosting CoffeeBudgetActivity. initUI sets the activity title, shows a zero balance and asks
 * the presenter to load both values. The presenter answers through onBalanceReady,
 * onAutoRefillStatusReady or onLoadBalanceError, each of which updates one text view. Every
 * balance response is also handed back to the presenter for saving.
 */
package com.sollevan.cafe.app.coffee_budget.ui;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.sollevan.cafe.R;
import com.sollevan.cafe.app.coffee_budget.presenter.CoffeeBudgetPresenterImpl;
import com.sollevan.cafe.app.coffee_budget.ui.activity.CoffeeBudgetActivity;
import com.sollevan.cafe.app.coffee_budget.view.CoffeeBudgetView;
import com.sollevan.cafe.core.BaseFragment;
import com.sollevan.cafe.model.coffee_budget.CoffeeBudgetResponse;

import java.util.Locale;

import javax.inject.Inject;

/**
 * Creates Coffee Budget Page
 */
public class CoffeeBudgetFragment extends BaseFragment implements CoffeeBudgetView {

    /**
     * The two text fields are filled by the view binding, and the presenter by injection. Both
     * must be set before initUI, because initUI uses them.
     */
    @BindView(R.id.coffee_balance)
    AppCompatTextView coffeeBalance;
    @BindView(R.id.coffee_budget_auto_refill_field)
    AppCompatTextView autoRefillField;
    @Inject
    CoffeeBudgetPresenterImpl presenter;

    public static final String TAG = "CoffeeBudgetFragment";

    public static Fragment getInstance() {
        return new CoffeeBudgetFragment();
    }

    @Override
    public void onBalanceReady(final CoffeeBudgetResponse coffeeBudgetResponse) {
        long balance = coffeeBudgetResponse.getBalance();

        // balance is held in cents
        final int user_coffeebudget_cents = (int) (balance % 100L);
        // A balance of 1234 gives 34 cents and 12 dollars, which is shown as "$12.34". The %02d
        // format pads 5 cents to "05".
        final int user_coffeebudget_dolars = (int) balance / 100;

        String money_value = "$" + user_coffeebudget_dolars + "."
                + String.format(Locale.US, "%02d", user_coffeebudget_cents);
        coffeeBalance.setText(money_value);
        // This runs only after the balance text is set, for every successful balance response.
        presenter.saveUserAutoRefillStatus(coffeeBudgetResponse);
    }

    @Override
    public void onAutoRefillStatusReady(String auto_refill_status) {
        // A status of "ON" is shown as "Auto Refill (Status: ON)".
        autoRefillField.setText(String.format(Locale.US, "Auto Refill (Status: %s)", auto_refill_status));
    }

    @Override
    public void onLoadBalanceError() {
        coffeeBalance.setText("Loading error");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_coffee_budget_page;
    }

    @Override
    protected void initUI() {
        // getActivity returns null when the fragment is detached, so the title is changed only
        // while the fragment is attached. A host of any other type than CoffeeBudgetActivity would
        // throw ClassCastException.
        if (getActivity() != null) {
            ((CoffeeBudgetActivity) getActivity()).changeTitle("Coffee Budget");
        }
        // Formats zero, so the field reads "$0.00" until the presenter reports a balance or an
        // error.
        String money_value = String.format(Locale.US, "$%.2f", Float.parseFloat("0"));
        coffeeBalance.setText(money_value);
        // Both loads start here, and each result updates its own view, so neither display depends
        // on the other.
        presenter.loadCoffeeBudget();
        presenter.loadAutoRefillStatus();
    }

    @Override
    public void showLoading() {
        super.showLoading();
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
    }

    /**
     * This cast has no null check, so the click handlers below need the fragment to be attached to
     * a CoffeeBudgetActivity.
     */
    private CoffeeBudgetActivity getParent() {
        return ((CoffeeBudgetActivity) getActivity());
    }

    /**
     * Bound to its button by the view-binding class, which debounces the click.
     */
    @OnClick(R.id.btn_add_funds)
    void onAddFundsClicked() {
        getParent().onAddRefundClicked();
    }

    @OnClick(R.id.coffee_budget_auto_refill_field)
    void onAutoRefillClicked() {
        getParent().onAutoRefillClicked();
    }

}
