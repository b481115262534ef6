/*
 * Language picker reached during onboarding. Each of the seven cards is animated through
 * Common.Animation and calls moveNext with no argument, so the path afterwards is the same
 * whichever card is tapped. moveNext shows an interstitial and, only when it closes, calls
 * MyPreferences.isFirst, opens ProfileActivity and finishes. Back press follows the same
 * ad-then-navigate pattern but goes to CountryActivity instead.
 */
package com.global.video.vcall.MyActivity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.global.video.vcall.Common;
import com.global.video.vcall.Permission.MyPreferences;
import com.global.video.vcall.R;
import com.global.video.vcall.ads.AdsManager;

public class LanguageActivity extends AppCompatActivity {

    public CardView englishCard, hindiCard, tamilCard, teluguCard, malayalamCard, gujaratiCard, franceCard;

    /**
     * Registers the close callback before showing the ad, so everything that leaves this screen
     * waits for the interstitial to close.
     */
    public void moveNext() {
        AdsManager.setOnAdCloseListener(new AdsManager.CloseAdInterface() {
            @Override
            public void onAdClosed() {
                // MyPreferences.isFirst is called with this activity before ProfileActivity
                // starts, inside the close callback.
                MyPreferences.isFirst(LanguageActivity.this);
                startActivity(new Intent(LanguageActivity.this, ProfileActivity.class));
                // Finishing here keeps the picker out of the back stack once the profile screen
                // opens.
                finish();
            }
        });
        AdsManager.showInterstitialAd(LanguageActivity.this);
    }

    /**
     * The ad shows on this activity. CountryActivity opens, and this one finishes, only when the
     * ad closes.
     */
    @Override
    public void onBackPressed() {
        AdsManager.setOnAdCloseListener(new AdsManager.CloseAdInterface() {
            @Override
            public void onAdClosed() {
                startActivity(new Intent(LanguageActivity.this, CountryActivity.class));
                finish();
            }
        });
        AdsManager.showInterstitialAd(LanguageActivity.this);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_language);

        ViewGroup bannerContainer = (ViewGroup) findViewById(R.id.fl_adplaceholder);
        AdsManager.showNativeAd(this, bannerContainer);

        // Card lookups need the layout set above; all seven ids must exist in activity_language or
        // the animation calls below receive null.
        englishCard = findViewById(R.id.iv_english);
        hindiCard = findViewById(R.id.iv_hindi);
        tamilCard = findViewById(R.id.iv_tamil);
        teluguCard = findViewById(R.id.iv_telugu);
        malayalamCard = findViewById(R.id.iv_malayalam);
        gujaratiCard = findViewById(R.id.iv_gujarati);
        franceCard = findViewById(R.id.iv_france);

        Common.Animation(englishCard);
        Common.Animation(hindiCard);
        Common.Animation(tamilCard);
        Common.Animation(teluguCard);
        Common.Animation(malayalamCard);
        Common.Animation(gujaratiCard);
        Common.Animation(franceCard);

        // All seven handlers are identical; adding a language means adding a card id, an Animation
        // call and one more moveNext listener.
        englishCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                moveNext();
            }
        });
        hindiCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                moveNext();
            }
        });
        tamilCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                moveNext();
            }
        });
        teluguCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                moveNext();
            }
        });
        malayalamCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                moveNext();
            }
        });
        gujaratiCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                moveNext();
            }
        });
        franceCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                moveNext();
            }
        });
    }
}
