package com.sollevan.cafe.app.settings;

import androidx.appcompat.widget.Toolbar;

import com.sollevan.cafe.R;
import com.sollevan.cafe.app.settings.view.SettingsFragment;
import com.sollevan.cafe.core.BaseActivity;
import com.sollevan.cafe.util.FragmentManagerUtils;

/**
 * Hosts SettingsFragment in R.id.container. The notification preference of pref_general names
 * NotificationSettingsFragment, which the preference library opens in the same container.
 */
public class SettingsActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_settings;
    }

    @Override
    protected void initToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
    }

    @Override
    protected void initUI() {
        // After recreation the fragment manager has already restored the shown fragment.
        if (getSupportFragmentManager().findFragmentById(R.id.container) == null) {
            FragmentManagerUtils.replaceFragment(this, R.id.container, SettingsFragment.getInstance(), SettingsFragment.TAG);
        }
    }

    @Override
    protected String withTitle() {
        return getString(R.string.title_settings);
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }
}
