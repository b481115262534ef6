/*
 * Shows a screen with two banner images and a side drawer menu. A banner tap or a back press first
 * shows an interstitial ad through AdsManager and acts only in the close callback. The banners
 * open OneAdviceActivity or TwoAdviceActivity, and back finishes this activity. The drawer's
 * Global, Random and Advice entries use separate listener classes that follow the same
 * ad-then-navigate path and also finish this screen. The other drawer entries act at once.
 */
package com.global.video.vcall.MyActivity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.drawerlayout.widget.DrawerLayout;

import com.global.video.vcall.Common;
import com.global.video.vcall.R;
import com.global.video.vcall.ads.AdsManager;

public class TwoDetailsActivity extends AppCompatActivity implements View.OnClickListener {

    public ImageView bannerTwoView,bannerFourView;
    public RelativeLayout contentLayout;
    /**
     * Public because the three drawer listener classes close it before showing their ad. It is set
     * in setUpDrawer, so it is null until onCreate has run.
     */
    public DrawerLayout drawerLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_details_two);
        bannerFourView = findViewById(R.id.imgBannerFour);
        bannerTwoView = findViewById(R.id.imgBannerTwo);
        bannerFourView.setOnClickListener(this);
        bannerTwoView.setOnClickListener(this);
        setUpDrawer();
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so the activity finishes only when the ad-close
        // callback runs.
        AdsManager.setOnAdCloseListener(TwoDetailsActivity.this::finish);
        AdsManager.showInterstitialAd(TwoDetailsActivity.this);
    }

    @Override
    public void onClick(View view) {
        // The view id is checked inside the callback, and ids other than the two banners start
        // nothing.
        AdsManager.setOnAdCloseListener(() -> {
            int id = view.getId();
            if (id == R.id.imgBannerFour) {
                startActivity(new Intent(this, OneAdviceActivity.class));
            } else if (id == R.id.imgBannerTwo) {
                startActivity(new Intent(this, TwoAdviceActivity.class));
            }
        });
        AdsManager.showInterstitialAd(TwoDetailsActivity.this);
    }

    public void setUpDrawer() {
        drawerLayout = findViewById(R.id.drawer_layout);
        contentLayout = findViewById(R.id.rl_main_content);
        // The toggle is used only as a drawer listener here, for its slide callback.
        ActionBarDrawerToggle actionBarDrawerToggle = new ActionBarDrawerToggle(this, drawerLayout, R.string.drawer_open, R.string.drawer_close) {
            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {
                super.onDrawerSlide(drawerView, slideOffset);
                // Moves the main content right by the visible part of the drawer. For example, a
                // 300 px drawer at offset 0.5 shifts the content 150 px, so the content slides
                // along with the drawer instead of being covered.
                float moveFactor = (drawerView.getWidth() * slideOffset);
                contentLayout.setTranslationX(moveFactor);
            }
        };
        drawerLayout.addDrawerListener(actionBarDrawerToggle);
        RelativeLayout menuButton = findViewById(R.id.cv_menu);
        RelativeLayout giftButton = findViewById(R.id.rl_gift);

        Common.Animation(menuButton);
        Common.Animation(giftButton);

        menuButton.setOnClickListener((View v) -> {
            if (drawerLayout.isDrawerOpen(Gravity.LEFT)) {
                drawerLayout.closeDrawer(Gravity.LEFT);
            } else {
                drawerLayout.openDrawer(Gravity.LEFT);
            }
        });

        giftButton.setOnClickListener(v -> {
            drawerLayout.closeDrawers();
            Common.openChromeTab(TwoDetailsActivity.this, "https://play385.atmequiz.com/");
        });

        // Each of these closes the drawer and shows an interstitial ad. The next screen opens, and
        // this one finishes, only in the ad-close callback.
        findViewById(R.id.llglobal).setOnClickListener(new TwoDetailsGlobalClickListener(this));
        findViewById(R.id.llrandom).setOnClickListener(new TwoDetailsRandomClickListener(this));
        findViewById(R.id.lladvice).setOnClickListener(new TwoDetailsAdviceClickListener(this));

        findViewById(R.id.llrateapp).setOnClickListener(v -> {
            drawerLayout.closeDrawers();
            Common.showRateDialog(TwoDetailsActivity.this);
        });

        findViewById(R.id.llshareapp).setOnClickListener(v -> {
            drawerLayout.closeDrawers();
            Common.shareApp(TwoDetailsActivity.this);
        });

        findViewById(R.id.llpolicy).setOnClickListener(v -> {
            drawerLayout.closeDrawers();
            Intent intent = new Intent(getApplicationContext(), WebPoliciesActivity.class);
            intent.putExtra("Policy_Terms", "policy");
            // The Policy_Terms extra is "policy" here and "terms" in the next entry, and otherwise
            // the two intents are the same.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        });

        findViewById(R.id.lltermsofuse).setOnClickListener(v -> {
            drawerLayout.closeDrawers();
            Intent intent = new Intent(getApplicationContext(), WebPoliciesActivity.class);
            intent.putExtra("Policy_Terms", "terms");
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        });
    }
}
