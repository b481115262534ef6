/*
 * Screen with a "now" text and an optional play card, plus a native and a banner ad. init makes
 * this activity the click handler for both views, but when Config.atmegamebutton is true the play
 * card shows and its handler is replaced by ListLinkClickListener. Tapping now shows an
 * interstitial; its close callback opens SSGConnectActivity and finishes when Config.v_call is
 * true, otherwise shows a wait toast and stays. Back returns to LiveListActivity after an
 * interstitial.
 */
package com.global.video.vcall.MyActivity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.global.video.vcall.Live_Video.SSGConnectActivity;
import com.global.video.vcall.R;
import com.global.video.vcall.ads.AdShower;
import com.global.video.vcall.ads.AdsManager;
import com.global.video.vcall.ads.Config;

import app.ui.ListLinkClickListener;

public class ListSecondActivity extends AppCompatActivity implements View.OnClickListener {
    public static final int defaultValue = 0;
    public TextView nowText;
    public CardView playCard;

    public final void init() {
        this.nowText = (TextView) findViewById(R.id.txt_now);
        this.playCard = (CardView) findViewById(R.id.cardPlay);
        this.nowText.setOnClickListener(this);
        this.playCard.setOnClickListener(this);
        // Hidden first, so the card shows only when the flag turns it back on below.
        this.playCard.setVisibility(View.GONE);
        if (Config.atmegamebutton) {
            this.playCard.setVisibility(View.VISIBLE);
            // Replaces this activity as listener, so play taps go to ListLinkClickListener rather
            // than onClick.
            this.playCard.setOnClickListener(new ListLinkClickListener(this));
        }
    }

    @Override
    public void onBackPressed() {
        AdsManager.setOnAdCloseListener(new AdsManager.CloseAdInterface() {
            @Override
            public void onAdClosed() {
                ListSecondActivity.this.startActivity(new Intent(ListSecondActivity.this, LiveListActivity.class));
                ListSecondActivity.this.finish();
            }
        });
        AdsManager.showInterstitialAd(ListSecondActivity.this);
    }

    public void onClick(View view) {
        final Intent intent = new Intent();
        if (view.getId() == R.id.txt_now) {
            AdsManager.setOnAdCloseListener(new AdsManager.CloseAdInterface() {
                @Override
                public void onAdClosed() {
                    // Config.v_call is read when the ad closes, not when the text was tapped.
                    if (Config.v_call) {
                        ListSecondActivity.this.startActivity(new Intent(ListSecondActivity.this, SSGConnectActivity.class));
                        intent.putExtra("MyData", 1000);
                        ListSecondActivity.this.finish();
                        // Uses the application context because finish has already been called on
                        // this activity.
                        Toast.makeText(getApplicationContext(), "You will receive video call in 1 second.", Toast.LENGTH_SHORT).show();

                    } else {
                        Toast.makeText(ListSecondActivity.this, "Please Wait Some Time", Toast.LENGTH_SHORT).show();
                    }
                }
            });
            AdsManager.showInterstitialAd(this);
        } else {
            // Any view other than txt_now that reaches this handler simply closes the screen, with
            // no ad.
            finish();
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_list_second);
        ViewGroup bannerContainer = (ViewGroup) findViewById(R.id.fl_adplaceholder);
        AdsManager.showNativeAd(this, bannerContainer);
        // Both the native ad and AdShower's banner are requested before init wires the views.
        AdShower.showBannerAd(this);
        init();
    }
}
