/*
 * Shows the consent screen: a banner ad, animated agree and close buttons, and a policy sentence
 * with two tappable phrases. Agree goes through AgreeClickListener, which shows an interstitial
 * and moves to the language screen when it closes; close just finishes. Each phrase opens
 * WebPoliciesActivity with "Policy_Terms" set to "policy" or "terms".
 */
package com.global.video.vcall.MyActivity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.global.video.vcall.Common;
import com.global.video.vcall.R;
import com.global.video.vcall.ads.AdShower;

public class PrivacyActivity extends AppCompatActivity {

    public CardView agreeButton;
    public ImageView closeButton;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy);



        AdShower.showBannerAd(this);

        agreeButton = findViewById(R.id.btn_agree);
        closeButton = findViewById(R.id.iv_close);

        Common.Animation(agreeButton);
        Common.Animation(closeButton);
        setTermsPolicyClickable();

        // Passing this activity lets the listener's ad-close callback start LanguageActivity from
        // it and finish it.
        agreeButton.setOnClickListener(new AgreeClickListener(PrivacyActivity.this));


        closeButton.setOnClickListener(v -> {
            finish();
        });


    }


    /**
     * The span offsets are fixed character positions in fullText, so any edit to the sentence
     * means recomputing both ranges. For example, 59 to 76 covers exactly "Terms & Condition" and
     * leaves out the final period.
     */
    public void setTermsPolicyClickable() {

        TextView tvTermsPolicy = findViewById(R.id.text_view);

        String fullText = "By moving ahead you are agreeing to our Privacy Policy and Terms & Condition.";
        SpannableString spannableString = new SpannableString(fullText);

        ClickableSpan privacyPolicyClick = new ClickableSpan() {
            @SuppressLint("WrongConstant")
            @Override
            public void onClick(@NonNull View view) {
                Intent intent = new Intent(PrivacyActivity.this.getApplicationContext(), WebPoliciesActivity.class);
                intent.putExtra("Policy_Terms", "policy");
                // CLEAR_TOP brings an existing WebPoliciesActivity forward and removes the
                // activities above it, instead of stacking another copy.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                PrivacyActivity.this.startActivity(intent);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                // super applies the default link styling first; only the text color is then
                // replaced, with the same orange for both links.
                ds.setColor(Color.parseColor("#F57F00"));

            }
        };

        ClickableSpan termsClick = new ClickableSpan() {
            @SuppressLint("WrongConstant")
            @Override
            public void onClick(@NonNull View view) {
                Intent intent = new Intent(PrivacyActivity.this.getApplicationContext(), WebPoliciesActivity.class);
                intent.putExtra("Policy_Terms", "terms");
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                PrivacyActivity.this.startActivity(intent);


            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#F57F00"));

            }
        };

        spannableString.setSpan(privacyPolicyClick, 40, 55, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(termsClick, 59, 76, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvTermsPolicy.setText(spannableString);
        // Without LinkMovementMethod the TextView does not route taps to the spans, and neither
        // onClick would fire.
        tvTermsPolicy.setMovementMethod(LinkMovementMethod.getInstance());

    }


}
