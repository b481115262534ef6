/*
 * Advice home screen with four image banners and a slide-out left drawer. onCreate loads a native
 * ad into its placeholder, builds the drawer, and then binds each banner to this activity's
 * onClick. Every banner tap and the back press follow the same order: register an AdsManager close
 * callback, then show an interstitial, so navigation happens only when the ad closes. Banner
 * targets open on top of this screen, while back replaces this screen with MainActivity.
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

public class AdviceMainActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Found in onCreate after setContentView; each banner opens a different screen through
     * onClick.
     */
    public ImageView bannerFourView, bannerThreeView, bannerOneView, bannerTwoView;

    /**
     * Assigned in setUpDrawer. The drawer listener classes read it through this activity and close
     * it before showing an ad.
     */
    public DrawerLayout drawerLayout;
    /**
     * Shifted sideways while the drawer slides, so the content moves with the drawer.
     */
    public RelativeLayout contentLayout;

    @Override
    public void onBackPressed() {
        // The callback is registered before the ad is shown so it is in place when the ad closes.
        // super.onBackPressed is not called, so this screen finishes only from that callback.
        AdsManager.setOnAdCloseListener(() -> {
            startActivity(new Intent(AdviceMainActivity.this, MainActivity.class));
            finish();
        });
        AdsManager.showInterstitialAd(AdviceMainActivity.this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_advice);

        ViewGroup frameLayout = findViewById(R.id.fl_adplaceholder);
        AdsManager.showNativeAd(AdviceMainActivity.this, frameLayout);

        setUpDrawer();
        bannerFourView = findViewById(R.id.imgBannerFour);
        bannerThreeView = findViewById(R.id.imgBannerThree);
        bannerOneView = findViewById(R.id.imgBannerOne);
        bannerTwoView = findViewById(R.id.imgBannerTwo);

        bannerFourView.setOnClickListener(this);
        bannerThreeView.setOnClickListener(this);
        bannerOneView.setOnClickListener(this);
        bannerTwoView.setOnClickListener(this);

    }

    @Override
    public void onClick(View view) {
        // Each case registers its own close callback and then shows the ad. The activity is not
        // finished, so back from the target screen returns here. Ids other than the four banners
        // match no case and do nothing.
        int viewID = view.getId();
        switch (viewID) {
            case R.id.imgBannerFour: {
                AdsManager.setOnAdCloseListener(() -> {
                    startActivity(new Intent(AdviceMainActivity.this, DetailsActivity.class));
                });
                AdsManager.showInterstitialAd(AdviceMainActivity.this);


                break;
            }
            case R.id.imgBannerThree: {

                AdsManager.setOnAdCloseListener(() -> {
                    startActivity(new Intent(AdviceMainActivity.this, InformationActivity.class));
                });
                AdsManager.showInterstitialAd(AdviceMainActivity.this);


                break;
            }
            case R.id.imgBannerOne: {


                AdsManager.setOnAdCloseListener(() -> {
                    startActivity(new Intent(AdviceMainActivity.this, AdviceActivity.class));
                });
                AdsManager.showInterstitialAd(AdviceMainActivity.this);

                break;
            }
            case R.id.imgBannerTwo: {

                AdsManager.setOnAdCloseListener(() -> {
                    startActivity(new Intent(AdviceMainActivity.this, AdviceInformationActivity.class));
                });
                AdsManager.showInterstitialAd(AdviceMainActivity.this);


                break;
            }

        }
    }

    /**
     * Must run after setContentView because it looks views up by id. The drawer listener classes
     * created here keep this activity and reach drawerLayout through it.
     */
    public void setUpDrawer() {
        drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
        contentLayout = (RelativeLayout) findViewById(R.id.rl_main_content);

        drawerLayout.addDrawerListener(
                new ActionBarDrawerToggle(this, drawerLayout, R.string.drawer_open, R.string.drawer_close) {

                    // slideOffset runs from 0 when closed to 1 when open. With a 300 px drawer at
                    // offset 0.5, the content shifts 150 px; at 1 it shifts the drawer's full
                    // width. The super call keeps the toggle's own slide handling.
                    @Override
                    public void onDrawerSlide(@NonNull View drawerView, float slideOffset) {
                        super.onDrawerSlide(drawerView, slideOffset);

                        // Push the main content along with the opening drawer
                        contentLayout.setTranslationX(drawerView.getWidth() * slideOffset);
                    }
                }
        );


        RelativeLayout cv_menu = (RelativeLayout) findViewById(R.id.cv_menu);
        RelativeLayout rl_gift = (RelativeLayout) findViewById(R.id.rl_gift);

        Common.Animation(cv_menu);
        Common.Animation(rl_gift);

        // Toggles the left drawer, so one button both opens and closes it.
        cv_menu.setOnClickListener((it) -> {
            if (drawerLayout.isDrawerOpen(Gravity.LEFT))
                drawerLayout.closeDrawer(Gravity.LEFT);
            else
                drawerLayout.openDrawer(Gravity.LEFT);

        });

        // Closes the drawer before opening the external link.
        rl_gift.setOnClickListener((it) -> {


            drawerLayout.closeDrawers();
            Common.openChromeTab(AdviceMainActivity.this, "https://games.partner.example/");

        });


        // Global, random and advice go through listener classes that show an interstitial and then
        // finish this screen. Advice reopens AdviceMainActivity itself.
        findViewById(R.id.llglobal).setOnClickListener(new AdviceMainGlobalClickListener(this));

        findViewById(R.id.llrandom).setOnClickListener(new AdviceMainRandomClickListener(this));

        findViewById(R.id.lladvice).setOnClickListener(new AdviceMainAdviceClickListener(this));

        // Rate and share close the drawer first and show no interstitial.
        findViewById(R.id.llrateapp).setOnClickListener(it -> {
            drawerLayout.closeDrawers();
            Common.showRateDialog(AdviceMainActivity.this);

        });
        findViewById(R.id.llshareapp).setOnClickListener(it -> {
            drawerLayout.closeDrawers();
            Common.shareApp(AdviceMainActivity.this);
        });

        // The policy and terms handlers differ only in the Policy_Terms extra value.
        findViewById(R.id.llpolicy).setOnClickListener(view -> {
            drawerLayout.closeDrawers();
            Intent intent = new Intent(getApplicationContext(), WebPoliciesActivity.class);
            intent.putExtra("Policy_Terms", "policy");
            // With CLEAR_TOP, if a WebPoliciesActivity is already in the task, the activities
            // above it are cleared and it is brought forward instead.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        });
        findViewById(R.id.lltermsofuse).setOnClickListener(v -> {
            drawerLayout.closeDrawers();
            Intent intent = new Intent(getApplicationContext(), WebPoliciesActivity.class);
            intent.putExtra("Policy_Terms", "terms");
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        });

    }
}
