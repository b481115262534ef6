/*
 * Country picker shown before the privacy or language step. All six cards lead through the same
 * moveNext path, so the chosen country is neither stored nor passed on. onCreate loads a native
 * ad, gives each card Common.Animation and a click listener. Both moveNext and back show an
 * interstitial, navigate only from its close callback, and then finish this screen.
 */
package com.global.video.vcall.MyActivity;

import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.global.video.vcall.Common;
import com.global.video.vcall.Permission.MyPreferences;
import com.global.video.vcall.R;
import com.global.video.vcall.ads.AdsManager;

public class CountryActivity extends AppCompatActivity {
    public CardView worldCard, dubaiCard, canadaCard, franceCard, usaCard, australiaCard;


    /**
     * Registers the close callback before showing the ad. When MyPreferences.isTerm is false, the
     * next screen is PrivacyActivity; otherwise it is LanguageActivity. This screen is finished in
     * both cases.
     */
    public void moveNext() {
        AdsManager.setOnAdCloseListener(() -> {
            Intent intent;
            if (!MyPreferences.isTerm(this)) {
                intent = new Intent(CountryActivity.this, PrivacyActivity.class);
            } else {
                intent = new Intent(CountryActivity.this, LanguageActivity.class);
            }
            startActivity(intent);
            finish();
        });
        AdsManager.showInterstitialAd(CountryActivity.this);
    }


    /**
     * Back goes to FirstActivity only after the ad closes. super.onBackPressed is not called, so
     * this screen finishes only from that callback.
     */
    @Override
    public void onBackPressed() {
        AdsManager.setOnAdCloseListener(() -> {

            startActivity(new Intent(CountryActivity.this, FirstActivity.class));
            finish();
        });
        AdsManager.showInterstitialAd(CountryActivity.this);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_country);

        ViewGroup frameLayout = findViewById(R.id.fl_adplaceholder);
        AdsManager.showNativeAd(CountryActivity.this, frameLayout);

        worldCard = findViewById(R.id.iv_world);
        dubaiCard = findViewById(R.id.iv_dubai);
        canadaCard = findViewById(R.id.iv_canada);
        franceCard = findViewById(R.id.iv_france);
        usaCard = findViewById(R.id.iv_usa);
        australiaCard = findViewById(R.id.iv_australia);

        Common.Animation(worldCard);
        Common.Animation(dubaiCard);
        Common.Animation(canadaCard);
        Common.Animation(franceCard);
        Common.Animation(usaCard);
        Common.Animation(australiaCard);

        // The six listeners are identical, and none records which card was tapped.
        worldCard.setOnClickListener(view -> {
            moveNext();
        });
        dubaiCard.setOnClickListener(view -> {
            moveNext();
        });
        canadaCard.setOnClickListener(view -> {
            moveNext();
        });
        franceCard.setOnClickListener(view -> {
            moveNext();
        });
        usaCard.setOnClickListener(view -> {
            moveNext();
        });
        australiaCard.setOnClickListener(view -> {
            moveNext();
        });
    }
}
