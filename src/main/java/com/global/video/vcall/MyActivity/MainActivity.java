/*
 * Calls AdsManager.showNativeAd with the fl_adplaceholder view and AdShower.showBannerAd, then
 * wires four image buttons to click listeners that hold this activity; each listener registers an
 * ad-close callback and shows an interstitial. Back likewise registers a callback that starts
 * ProfileActivity, then shows an interstitial.
 */
package com.global.video.vcall.MyActivity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.global.video.vcall.R;
import com.global.video.vcall.ads.AdShower;
import com.global.video.vcall.ads.AdsManager;

public class MainActivity extends AppCompatActivity
{

    public ImageView globalButton;
    public ImageView prankButton;
    public ImageView adviceButton;
    public ImageView randomButton;
    public static Dialog exit_dialog;


    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        AdsManager.showNativeAd(this, findViewById(R.id.fl_adplaceholder));
        AdShower.showBannerAd(this);
        globalButton = findViewById(R.id.iv_global);
        prankButton = findViewById(R.id.iv_prank);
        adviceButton = findViewById(R.id.iv_advice);
        randomButton = findViewById(R.id.iv_random);


        // The listeners keep this activity so their close callbacks can start the next screen from
        // it and, on the prank path, finish it.
        globalButton.setOnClickListener(new GlobalClickListener(this));

        prankButton.setOnClickListener(new PrankClickListener(this));

        adviceButton.setOnClickListener(new AdviceClickListener(this));

        randomButton.setOnClickListener(new RandomClickListener(MainActivity.this));

    }

    /**
     * Neither super.onBackPressed nor finish is called, so this activity stays beneath
     * ProfileActivity in the back stack.
     */
    @Override
    public void onBackPressed()
    {
        AdsManager.setOnAdCloseListener(() -> MainActivity.this.
                startActivity(new Intent(MainActivity.this, ProfileActivity.class)));
        AdsManager.showInterstitialAd(MainActivity.this);
    }
}
