/*
 * Shows a screen of three banner images, a native ad and a side drawer, where every move to
 * another screen waits on an interstitial ad. Each tap first hands a close callback to AdsManager
 * and then calls showInterstitialAd, so the next screen is started from that callback rather than
 * from the tap itself. Banner taps leave this activity in the back stack. The drawer's room,
 * live-list and advice entries use separate listener classes that read the public drawerLayout
 * field and finish this activity, so onCreate must call setUpDrawer before those entries can be
 * tapped.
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

import com.global.video.vcall.Common;
import com.global.video.vcall.R;
import com.global.video.vcall.ads.AdsManager;

public class AdviceActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Public so the drawer item listeners built in setUpDrawer can close the drawer through it;
     * null until setUpDrawer assigns it.
     */
    public DrawerLayout drawerLayout;
    public ImageView bannerFive, bannerSix, bannerEight;
    public RelativeLayout mainContent;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_advice);

        bannerFive = findViewById(R.id.imgBannerFive);
        bannerSix = findViewById(R.id.imgBannerSix);
        bannerEight = findViewById(R.id.imgBannerEight);

        bannerFive.setOnClickListener(this);
        bannerSix.setOnClickListener(this);
        bannerEight.setOnClickListener(this);

        setUpDrawer();

        ViewGroup nativeAdContainer = findViewById(R.id.fl_adplaceholder);
        AdsManager.showNativeAd(this, nativeAdContainer);
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so back leaves this screen only through the finish in
        // the callback registered here.
        AdsManager.setOnAdCloseListener(() -> finish());
        AdsManager.showInterstitialAd(this);
    }

    @Override
    public void onClick(View view) {
        // Each case registers its launch callback before showing the ad; the launched screen opens
        // on top and this activity is not finished, so back returns here.
        switch (view.getId()) {
            case R.id.imgBannerFive:
                AdsManager.setOnAdCloseListener(() -> {
                    Intent i = new Intent(AdviceActivity.this, OneAdviceActivity.class);
                    startActivity(i);
                });
                AdsManager.showInterstitialAd(AdviceActivity.this);

                break;

            case R.id.imgBannerSix:
                AdsManager.setOnAdCloseListener(() -> {
                    Intent i = new Intent(AdviceActivity.this, TwoAdviceActivity.class);
                    startActivity(i);
                });
                AdsManager.showInterstitialAd(AdviceActivity.this);
                break;

            case R.id.imgBannerEight:
                AdsManager.setOnAdCloseListener(() -> {
                    Intent i = new Intent(AdviceActivity.this, ThreeAdviceActivity.class);
                    startActivity(i);
                });
                AdsManager.showInterstitialAd(AdviceActivity.this);
                break;
        }
    }

    public void setUpDrawer() {
        drawerLayout = findViewById(R.id.drawer_layout);
        mainContent = findViewById(R.id.rl_main_content);
        drawerLayout.addDrawerListener(new ActionBarDrawerToggle(this, drawerLayout, R.string.drawer_open, R.string.drawer_close) {
            @Override
            public void onDrawerSlide(@NonNull View drawerView, float slideOffset) {
                super.onDrawerSlide(drawerView, slideOffset);
                // Moves the main content sideways with the drawer: an offset of 0.5 on a 300 px
                // wide drawer shifts it 150 px, and offset 0 puts it back in place.
                mainContent.setTranslationX(slideOffset * drawerView.getWidth());
            }
        });

        RelativeLayout cvMenu = findViewById(R.id.cv_menu);
        RelativeLayout rlGift = findViewById(R.id.rl_gift);

        Common.Animation(cvMenu);
        Common.Animation(rlGift);

        cvMenu.setOnClickListener(view -> {
            // The menu button toggles the left drawer, closing it if it is open and opening it
            // otherwise.
            if (drawerLayout.isDrawerOpen(Gravity.LEFT))
                drawerLayout.closeDrawer(Gravity.LEFT);
            else
                drawerLayout.openDrawer(Gravity.LEFT);
        });

        rlGift.setOnClickListener(view -> {
            drawerLayout.closeDrawers();
            Common.openChromeTab(AdviceActivity.this, "https://play.quiz.example/");
        });

        // These three entries go through listener classes that close the drawer, show an
        // interstitial, then start the target screen and finish this one.
        findViewById(R.id.llglobal).setOnClickListener(new RoomNavClickListener(this));
        findViewById(R.id.llrandom).setOnClickListener(new LiveListClickListener(this));
        findViewById(R.id.lladvice).setOnClickListener(new AdviceMainClickListener(this));

        findViewById(R.id.llrateapp).setOnClickListener(view -> {
            drawerLayout.closeDrawers();
            Common.showRateDialog(AdviceActivity.this);
        });

        findViewById(R.id.llshareapp).setOnClickListener(view -> {
            drawerLayout.closeDrawers();
            Common.shareApp(AdviceActivity.this);
        });

        findViewById(R.id.llpolicy).setOnClickListener(view -> {
            drawerLayout.closeDrawers();
            Intent i = new Intent(getApplicationContext(), WebPoliciesActivity.class);
            i.putExtra("Policy_Terms","policy");
            // The two legal-page entries differ only in the Policy_Terms extra, "policy" or
            // "terms"; CLEAR_TOP closes any screens above an existing WebPoliciesActivity in the
            // task.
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
