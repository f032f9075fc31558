/*
 * Hosts the coffee budget screens in a single container. The root fragment is added once, and the
 * other screens are opened by public methods that this activity exposes. Each transaction goes on
 * the back stack under the fragment's tag and reuses any fragment already registered with that
 * tag. Because the root entry is on the back stack too, popping it empties the stack, and the
 * listener then finishes the activity.
 */
package com.sollevan.cafe.app.coffee_budget.ui.activity

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.sollevan.cafe.R
import com.sollevan.cafe.app.coffee_budget.ui.AutoRefillFragment
import com.sollevan.cafe.app.coffee_budget.ui.ChargeBalanceFragment
import com.sollevan.cafe.app.coffee_budget.ui.CoffeeBudgetFragment
import com.sollevan.cafe.app.coffee_budget.ui.PaymentCardSelectionFragment
import com.sollevan.cafe.core.BaseActivity
import java.util.Locale

class CoffeeBudgetActivity : BaseActivity() {

    override fun withTitle() = null

    override fun getLayoutId() = R.layout.activity_coffee_budget

    override fun initUI() {
        // add coffee budget root fragment to fragment manager
        var fragment: Fragment? = supportFragmentManager.findFragmentByTag(CoffeeBudgetFragment.TAG)
        // After recreation, the fragment manager restores the root under its tag, so this check
        // stops a second copy from being added.
        if (fragment == null) {
            fragment = CoffeeBudgetFragment.getInstance()
            supportFragmentManager.beginTransaction().add(R.id.fragment_container, fragment!!, CoffeeBudgetFragment.TAG)
                .addToBackStack(CoffeeBudgetFragment.TAG).commit()
        }
        // on back stack change listener to detect when return to the last fragment from stack
        supportFragmentManager
            .addOnBackStackChangedListener(object : FragmentManager.OnBackStackChangedListener {
                override fun onBackStackChanged() {
                    // Popping the root entry leaves the count at zero and the container empty, so
                    // the activity finishes instead of showing a blank screen.
                    if (supportFragmentManager.backStackEntryCount == 0) {
                        finish()
                    }
                }
            })
    }

    override fun initToolbar() {
        setSupportActionBar(findViewById(R.id.toolbar))
        supportActionBar?.setDisplayShowHomeEnabled(true)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // onBackPressed pops the top back stack entry, so the toolbar's up arrow behaves like the
        // system back button.
        findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener(View.OnClickListener { onBackPressed() })
    }

    fun onAddRefundClicked() {
        val fragment = supportFragmentManager.findFragmentByTag(ChargeBalanceFragment.TAG)
        (fragment ?: ChargeBalanceFragment.getInstance()).also {
            // replace takes the current fragment out of the container, and popping this entry puts
            // it back.
            supportFragmentManager
                    .beginTransaction()
                    .replace(R.id.fragment_container, it, ChargeBalanceFragment.TAG)
                    .addToBackStack(ChargeBalanceFragment.TAG)
                    .commit()
        }
    }

    fun onAutoRefillClicked() {

        val fragment = supportFragmentManager.findFragmentByTag(AutoRefillFragment.TAG)
        (fragment ?: AutoRefillFragment.getInstance()).also {
            supportFragmentManager
                    .beginTransaction()
                    .replace(R.id.fragment_container, it, AutoRefillFragment.TAG)
                    .addToBackStack(AutoRefillFragment.TAG)
                    .commit()
        }
    }

    /**
     * Unlike the other two screens, this one uses add, so the fragment underneath stays in the
     * container and shows again when the selection screen pops itself. If a fragment with this tag
     * already exists, the new card and shouldShowGooglePay values are not applied.
     */
    fun onSelectCardClicked(card: Any, shouldShowGooglePay: Boolean = true) {
        val tag = PaymentCardSelectionFragment.TAG
        val fragment = supportFragmentManager.findFragmentByTag(tag)
        (fragment
                ?: PaymentCardSelectionFragment.getInstance(card, shouldShowGooglePay)).also {
            supportFragmentManager.beginTransaction()
                    .add(R.id.fragment_container, it, tag)
                    .addToBackStack(tag).commit()
        }
    }

    fun changeTitle(title: String) {
        // Locale.ROOT keeps the uppercasing the same on every device; under a Turkish locale, for
        // example, "i" would otherwise become a dotted capital.
        findViewById<TextView>(R.id.tvToolbarTitle).text = title.uppercase(Locale.ROOT)
    }
}
