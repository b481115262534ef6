/*
 * Shows an information screen with one banner image, a native ad and a side drawer. The banner
 * uses ThreeAdviceClickListener. The drawer's room, live-list and advice entries use Info-prefixed
 * listeners that reach back through the public drawerLayout field, show an interstitial and finish
 * this activity from the ad's close callback. setUpDrawer runs before the banner and the ad are
 * set up, so drawerLayout is assigned before any of those listeners can fire.
 */
package com.global.video.vcall.MyActivity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.drawerlayout.widget.DrawerLayout;

import app.ui.ThreeAdviceClickListener;

import com.global.video.vcall.Common;
import com.global.video.vcall.R;
import com.global.video.vcall.ads.AdsManager;

public class AdviceInformationActivity extends AppCompatActivity {

      /**
       * Public for the Info-prefixed drawer listeners, which call closeDrawers on it; null until
       * setUpDrawer assigns it.
       */
      public DrawerLayout drawerLayout;
     public RelativeLayout mainContent;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_advice_information);

        setUpDrawer();

        ImageView bannerEight = findViewById(R.id.imgBannerEight);

        bannerEight.setOnClickListener(new ThreeAdviceClickListener(this));

        ViewGroup nativeAdContainer = findViewById(R.id.fl_adplaceholder);
        AdsManager.showNativeAd(this, nativeAdContainer);
    }
    @Override
    public void onBackPressed() {
        // Back does not call super; the screen finishes only from the callback passed to
        // AdsManager before the interstitial is shown.
        AdsManager.setOnAdCloseListener(() -> finish());
        AdsManager.showInterstitialAd(this);
    }

    public void setUpDrawer() {
        drawerLayout = findViewById(R.id.drawer_layout);
        mainContent = findViewById(R.id.rl_main_content);
        drawerLayout.addDrawerListener(new ActionBarDrawerToggle(this, drawerLayout, R.string.drawer_open, R.string.drawer_close) {
            @Override
            public void onDrawerSlide(@NonNull View drawerView, float slideOffset) {
                super.onDrawerSlide(drawerView, slideOffset);
                // Shifts the main content by slideOffset times the drawer width, so at offset 1 it
                // moves one full drawer width, for example 280 px for a 280 px drawer.
                mainContent.setTranslationX(slideOffset * drawerView.getWidth());
            }
        });

        RelativeLayout cvMenu = findViewById(R.id.cv_menu);
        RelativeLayout rlGift = findViewById(R.id.rl_gift);

        Common.Animation(cvMenu);
        Common.Animation(rlGift);

        // The menu button toggles the left drawer based on whether it is open now.
        cvMenu.setOnClickListener(view -> {
            if (drawerLayout.isDrawerOpen(Gravity.LEFT))
                drawerLayout.closeDrawer(Gravity.LEFT);
            else
                drawerLayout.openDrawer(Gravity.LEFT);
        });

        rlGift.setOnClickListener(view -> {
            drawerLayout.closeDrawers();
            Common.openChromeTab(AdviceInformationActivity.this, "https://play.quiz.example/");
        });

        findViewById(R.id.llglobal).setOnClickListener(new InfoRoomClickListener(this));
        findViewById(R.id.llrandom).setOnClickListener(new InfoLiveListClickListener(this));
        findViewById(R.id.lladvice).setOnClickListener(new InfoAdviceMainClickListener(this));

        findViewById(R.id.llrateapp).setOnClickListener(view -> {
            drawerLayout.closeDrawers();
            Common.showRateDialog(AdviceInformationActivity.this);
        });

        findViewById(R.id.llshareapp).setOnClickListener(view -> {
            drawerLayout.closeDrawers();
            Common.shareApp(AdviceInformationActivity.this);
        });

        findViewById(R.id.llpolicy).setOnClickListener(view -> {
            drawerLayout.closeDrawers();
            // Both legal entries open WebPoliciesActivity and differ only in the Policy_Terms
            // extra, "policy" or "terms"; CLEAR_TOP closes any screens above an existing instance
            // in the task.
            Intent i = new Intent(getApplicationContext(), WebPoliciesActivity.class);
            i.putExtra("Policy_Terms","policy");
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(i);
        });

        findViewById(R.id.lltermsofuse).setOnClickListener(view -> {
            drawerLayout.closeDrawers();
            Intent i = new Intent(getApplicationContext(), WebPoliciesActivity.class);
            i.putExtra("Policy_Terms","terms");
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(i);
        });
    }
}
