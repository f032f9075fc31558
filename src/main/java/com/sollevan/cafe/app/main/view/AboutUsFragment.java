/*
 * Shows a static About Us screen inflated from R.layout.about_us. When initUI runs, it retitles
 * the hosting MainActivity and writes a fixed version label into the bound text view.
 */
package com.sollevan.cafe.app.main.view;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.sollevan.cafe.R;
import com.sollevan.cafe.core.BaseFragment;

public class AboutUsFragment extends BaseFragment {
    public static final String TAG = AboutUsFragment.class.getSimpleName();
    @BindView(R.id.tv_app_version)
    AppCompatTextView tvAppVersion;

    public static Fragment getInstance() {
        return new AboutUsFragment();
    }

    @Override
    protected void initUI() {
        // getActivity() is null when the fragment is detached, so the retitle is skipped then; the
        // cast throws ClassCastException if the host is not MainActivity.
        if (getActivity() != null){
            ((MainActivity)getActivity()).changeTitle("ABOUT US");
        }
        // The version text is a literal, so the label changes only when this line changes.
        tvAppVersion.setText(String.format("Version %s", "1.5.3"));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.about_us;
    }
}
