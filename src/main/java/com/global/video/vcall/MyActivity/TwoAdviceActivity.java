/*
 * Shows the second advice page: a clickable banner handled by TwoAdviceClickListener, a native ad,
 * and a left drawer whose content panel follows it as it slides. Navigation to other screens and
 * the Back key share one pattern: set the AdsManager close listener, show an interstitial, and
 * start the target or finish only in onAdClosed. Rate, share, gift and policy entries skip the ad.
 * Every view lookup in onCreate and setUpDrawer depends on setContentView having run first.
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

import app.ui.TwoAdviceClickListener;

public class TwoAdviceActivity extends AppCompatActivity {
    public RelativeLayout contentLayout;
    public DrawerLayout drawerLayout;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_advice_two);
        ImageView imgBannerEight = findViewById(R.id.imgBannerEight);
        // The banner is wired before setUpDrawer and the native ad; all three only need the
        // inflated layout.
        imgBannerEight.setOnClickListener(new TwoAdviceClickListener(this));

        setUpDrawer();

        ViewGroup adplaceholder = findViewById(R.id.fl_adplaceholder);
        // The native ad fills fl_adplaceholder once the drawer and banner are set up.
        AdsManager.showNativeAd(TwoAdviceActivity.this, adplaceholder);

    }

    @Override
    public void onBackPressed() {
        // Back does not call super.onBackPressed; the page is finished only from the close
        // callback, after the interstitial.
        AdsManager.setOnAdCloseListener(new AdsManager.CloseAdInterface() {
            @Override
            public void onAdClosed() {
                finish();
            }
        });

        AdsManager.showInterstitialAd(TwoAdviceActivity.this);
    }
    public void setUpDrawer() {
        drawerLayout = findViewById(R.id.drawer_layout);
        contentLayout = findViewById(R.id.rl_main_content);

        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawerLayout, R.string.drawer_open, R.string.drawer_close) {
            @Override
            public void onDrawerSlide(@NonNull View drawerView, float slideOffset) {
                super.onDrawerSlide(drawerView, slideOffset);
                // Translation is slideOffset times drawer width: at offset 0.25 with a 400 px
                // drawer the content moves 100 px right, and returns to 0 when closed.
                contentLayout.setTranslationX(slideOffset * drawerView.getWidth());
            }
        };

        // Move the content of the screen when the drawer is opened
        drawerLayout.addDrawerListener(toggle);

        // Initialize the menu and gift buttons
        RelativeLayout cvMenu = findViewById(R.id.cv_menu);
        RelativeLayout giftLayout = findViewById(R.id.rl_gift);

        Common.Animation(cvMenu);
        Common.Animation(giftLayout);

        cvMenu.setOnClickListener(view -> {
            // Gravity.LEFT targets the drawer attached to the left edge; the same button both
            // opens and closes it.
            if (drawerLayout.isDrawerOpen(Gravity.LEFT)) {
                drawerLayout.closeDrawer(Gravity.LEFT);
            } else {
                drawerLayout.openDrawer(Gravity.LEFT);
            }

        });

        giftLayout.setOnClickListener(view -> {
            drawerLayout.closeDrawers();
           // Opens the external page in a browser tab via Common; the drawer is closed first so it
           // is shut when the user returns.
           Common.openChromeTab(TwoAdviceActivity.this,"https://play.partner.example/");
        });

        findViewById(R.id.llglobal).setOnClickListener(view -> {
            drawerLayout.closeDrawers();


            // The close listener is set through a static method right before the show, so the
            // callback leads to this entry's target.
            AdsManager.setOnAdCloseListener(new AdsManager.CloseAdInterface() {
                @Override
                public void onAdClosed() {
                    Intent intent = new Intent(TwoAdviceActivity.this, RoomActivity.class);
                    startActivity(intent);
                    // finish after startActivity so Back from RoomActivity skips this page.
                    finish();
                }
            });

            AdsManager.showInterstitialAd(TwoAdviceActivity.this);

        });

        findViewById(R.id.llrandom).setOnClickListener(view -> {
            drawerLayout.closeDrawers();

            AdsManager.setOnAdCloseListener(new AdsManager.CloseAdInterface() {
                @Override
                public void onAdClosed() {
                    Intent intent = new Intent(TwoAdviceActivity.this, LiveListActivity.class);
                    startActivity(intent);
                    finish();
                }
            });

            AdsManager.showInterstitialAd(TwoAdviceActivity.this);


        });

        findViewById(R.id.lladvice).setOnClickListener(view -> {
            drawerLayout.closeDrawers();

            AdsManager.setOnAdCloseListener(new AdsManager.CloseAdInterface() {
                @Override
                public void onAdClosed() {
                    Intent intent = new Intent(TwoAdviceActivity.this, AdviceMainActivity.class);
                    startActivity(intent);
                    finish();
                }
            });

            AdsManager.showInterstitialAd(TwoAdviceActivity.this);


        });

        // Rate and share act at once, with no interstitial, and leave this page open.
        findViewById(R.id.llrateapp).setOnClickListener(view -> {
            drawerLayout.closeDrawers();
            Common.showRateDialog(TwoAdviceActivity.this);
        });

        findViewById(R.id.llshareapp).setOnClickListener(view -> {
            drawerLayout.closeDrawers();
            Common.shareApp(TwoAdviceActivity.this);
        });

        findViewById(R.id.llpolicy).setOnClickListener(view -> {
            drawerLayout.closeDrawers();
            Intent intent = new Intent(getApplicationContext(), WebPoliciesActivity.class);
            // The "Policy_Terms" extra is the only difference between the policy and terms
            // handlers.
            intent.putExtra("Policy_Terms", "policy");
            // NEW_TASK is required because the intent is started from the application context
            // rather than this activity; CLEAR_TOP drops screens above an existing
            // WebPoliciesActivity.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);

        });

        findViewById(R.id.lltermsofuse).setOnClickListener(view -> {
            drawerLayout.closeDrawers();
            Intent intent = new Intent(getApplicationContext(), WebPoliciesActivity.class);
            intent.putExtra("Policy_Terms", "terms");
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        });
    }

}
