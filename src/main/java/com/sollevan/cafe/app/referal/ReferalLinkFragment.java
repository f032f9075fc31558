/*
 * Shows the user's referral code and lets them copy or share it. initUI sets the activity title,
 * asks the presenter for the code and makes a tap on the code text copy it. The presenter answers
 * through setReferralCode, which fills that text view. The share button builds a send intent whose
 * text embeds whatever the code view currently shows, plus a store link for this app's package.
 */
package com.sollevan.cafe.app.referal;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.text.Html;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.sollevan.cafe.R;
import com.sollevan.cafe.app.main.view.MainActivity;
import com.sollevan.cafe.app.referal.presenter.ReferalLinkFragmentPresenterImpl;
import com.sollevan.cafe.app.referal.view.ReferalLinkFragmentView;
import com.sollevan.cafe.core.BaseFragment;

import javax.inject.Inject;

public class ReferalLinkFragment extends BaseFragment implements ReferalLinkFragmentView {

    public static final String TAG = ReferalLinkFragment.class.getSimpleName();

    @BindView(R.id.share) AppCompatButton shareBtn;
    @BindView(R.id.referal_link) AppCompatTextView referalLink;
    @BindView(R.id.terms) CardView termsAndConds;
    @BindView(R.id.info)
    AppCompatTextView infoTxt;

    @Inject
    ReferalLinkFragmentPresenterImpl presenter;

    private String code;

    public static Fragment getInstance(){
        return new ReferalLinkFragment();
    }

    /**
     * Requires the fragment to be attached to a MainActivity, because getActivity is cast to it.
     * The code shows up only later, when setReferralCode is called.
     */
    @Override
    protected void initUI() {
        ((MainActivity)getActivity()).changeTitle("Share Link");
        //request the referral code
        presenter.getReferralCode();

        //if referral is set - copy the info to clipboard
        referalLink.setOnClickListener(view -> {

            // The system may return no clipboard service, which is why the check below tests for
            // null.
            ClipboardManager clipboard = (ClipboardManager) getActivity().
                    getSystemService(getContext().CLIPBOARD_SERVICE);

            if (clipboard != null && !(referalLink.getText().equals(""))) {

                // Copies the whole displayed sentence, not just the code. For example, with code
                // ABC the clipboard receives "Your referal code is ABC".
                ClipData clip = ClipData.newPlainText("Referal Link", referalLink.getText());
                clipboard.setPrimaryClip(clip);

                makeToast("Copied to the Clipboard");
            }
        });
    }

    @Override
    public void setReferralCode(String code) {
        // A null code leaves the view blank; any other value is wrapped in a sentence, so "ABC" is
        // shown as "Your referal code is ABC".
        referalLink.setText(code == null ? "" : "Your referal code is " + code);
    }

    @OnClick(R.id.share) void shareReferalLink(){
        Intent sendInt = new Intent();
        sendInt.setAction(Intent.ACTION_SEND);
        sendInt.setType("text/html");
        // Html.fromHtml turns each <br> into a line break. The shared text therefore puts the
        // displayed sentence on its own line, followed by a blank line and the store link ending
        // in this app's package name.
        sendInt.putExtra(Intent.EXTRA_TEXT, (Html.fromHtml("Please, sign up using my referal code:"
                +        "<br>"
                +         referalLink.getText()
                +        "<br>"
                +      "<br>Download app here:<br>" +
                "https://play.google.com/store/apps/details?id="
                +        getContext().getPackageName())));
        // createChooser makes the system show an app picker each time, instead of sending to a
        // default handler.
        startActivity(Intent.createChooser(sendInt, "Share your referal link"));

        instance("dsadsa");
        instance(code);
    }

    public void instance(String s){

    }

    public void instance(Integer i){

    }


    @Override
    protected int getLayoutId() {
        // Layout that holds every id the view binding looks up.
        return R.layout.fragment_referal_link;
    }
}
