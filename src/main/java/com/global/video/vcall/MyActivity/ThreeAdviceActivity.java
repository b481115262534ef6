/*
 * Shows an advice page with a native ad and a left navigation drawer whose content panel slides
 * along with it. Each move to another app screen, including Back, goes through AdsManager in the
 * same order: register a close listener, then show the interstitial, and leave the screen inside
 * onAdClosed. Rate, share, gift and policy entries act directly without an ad. setUpDrawer must
 * run after setContentView because it looks up the drawer and its buttons by ID.
 */
package com.global.video.vcall.MyActivity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.drawerlayout.widget.DrawerLayout;

import com.global.video.vcall.Common;
import com.global.video.vcall.R;
import com.global.video.vcall.ads.AdsManager;

public class ThreeAdviceActivity extends AppCompatActivity {
    public RelativeLayout contentLayout;
    public DrawerLayout drawerLayout;
    /**
     * super.onBackPressed is not called; this screen closes only when AdsManager reports the
     * interstitial closed.
     */
    @Override
    public void onBackPressed() {
        AdsManager.setOnAdCloseListener(new AdsManager.CloseAdInterface() {
            @Override
            public void onAdClosed() {
                finish();
            }
        });

        AdsManager.showInterstitialAd(ThreeAdviceActivity.this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_advice_three);

        setUpDrawer();
        // The native ad is drawn into fl_adplaceholder after the drawer is wired up.
        ViewGroup adplaceholder = findViewById(R.id.fl_adplaceholder);
        AdsManager.showNativeAd(ThreeAdviceActivity.this, adplaceholder);
    }

    public void setUpDrawer() {
        drawerLayout = findViewById(R.id.drawer_layout);
        contentLayout = findViewById(R.id.rl_main_content);

        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawerLayout, R.string.drawer_open, R.string.drawer_close) {
            @Override
            public void onDrawerSlide(@NonNull View drawerView, float slideOffset) {
                super.onDrawerSlide(drawerView, slideOffset);
                // slideOffset goes from 0 (closed) to 1 (open); with a 300 px drawer at offset 0.5
                // the content shifts 150 px, so it stays beside the drawer edge.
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
            if (drawerLayout.isDrawerOpen(Gravity.LEFT)) {
                drawerLayout.closeDrawer(Gravity.LEFT);
            } else {
                drawerLayout.openDrawer(Gravity.LEFT);
            }

        });

        giftLayout.setOnClickListener(view -> {
            drawerLayout.closeDrawers();
            // The gift entry opens an external web page through Common.openChromeTab and stays on
            // this screen.
            Common.openChromeTab(ThreeAdviceActivity.this,"https://play.partner.example/");
        });

        findViewById(R.id.llglobal).setOnClickListener(view -> {
            drawerLayout.closeDrawers();

            // The close listener is stored through a static setter, so it is set right before each
            // show to bind this click's destination.
            AdsManager.setOnAdCloseListener(new AdsManager.CloseAdInterface() {
                @Override
                public void onAdClosed() {
                    Intent intent = new Intent(ThreeAdviceActivity.this, RoomActivity.class);
                    startActivity(intent);
                    // Finishing here keeps this screen off the back stack once the next screen
                    // opens.
                    finish();



                }
            });

            AdsManager.showInterstitialAd(ThreeAdviceActivity.this);
        });

        findViewById(R.id.llrandom).setOnClickListener(view -> {
            drawerLayout.closeDrawers();

            AdsManager.setOnAdCloseListener(new AdsManager.CloseAdInterface() {
                @Override
                public void onAdClosed() {
                    Intent intent = new Intent(ThreeAdviceActivity.this, LiveListActivity.class);
                    startActivity(intent);
                    finish();
                }
            });

            AdsManager.showInterstitialAd(ThreeAdviceActivity.this);
        });

        findViewById(R.id.lladvice).setOnClickListener(view -> {
            drawerLayout.closeDrawers();


            AdsManager.setOnAdCloseListener(new AdsManager.CloseAdInterface() {
                @Override
                public void onAdClosed() {
                    Intent intent = new Intent(ThreeAdviceActivity.this, AdviceMainActivity.class);
                    startActivity(intent);
                    finish();
                }
            });

            AdsManager.showInterstitialAd(ThreeAdviceActivity.this);



        });


        findViewById(R.id.llrateapp).setOnClickListener(view -> {
            drawerLayout.closeDrawers();
            // Rating and sharing need no ad and keep this screen open.
            Common.showRateDialog(ThreeAdviceActivity.this);
        });

        findViewById(R.id.llshareapp).setOnClickListener(view -> {
            drawerLayout.closeDrawers();
            Common.shareApp(ThreeAdviceActivity.this);
        });

        findViewById(R.id.llpolicy).setOnClickListener(view -> {
            drawerLayout.closeDrawers();
            Intent intent = new Intent(getApplicationContext(), WebPoliciesActivity.class);
            // Only this extra, "policy" or "terms", differs between the two policy handlers.
            intent.putExtra("Policy_Terms", "policy");
            // The intent starts from the application context, which requires
            // FLAG_ACTIVITY_NEW_TASK; CLEAR_TOP removes any screens above an existing
            // WebPoliciesActivity. This screen is not finished.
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
