/*
 * Details hub with two banners and the same slide-out drawer as the advice home screen. onCreate
 * starts a blinking animation on the txtJoinDownload text, binds both banners to onClick, builds
 * the drawer, then loads a native ad. Banner taps and back show an interstitial first and act only
 * in its close callback. Banner targets open without finishing this screen, so back from them
 * returns here, while back from here finishes it after the ad.
 */
package com.global.video.vcall.MyActivity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.drawerlayout.widget.DrawerLayout;

import com.global.video.vcall.Common;
import com.global.video.vcall.R;
import com.global.video.vcall.ads.AdsManager;

public class DetailsActivity extends AppCompatActivity implements View.OnClickListener {
    public ImageView bannerEightView;

    public DrawerLayout drawerLayout;
    public RelativeLayout contentLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_details);

        TextView clicklike = findViewById(R.id.txtJoinDownload);
        Animation animCrossfadeIn = AnimationUtils.loadAnimation(this, R.anim.blink_animation);
        clicklike.startAnimation(animCrossfadeIn);

        bannerEightView = findViewById(R.id.imgBannerEight);
        // Unlike bannerEightView, this banner is kept only as a local. Both banners share this
        // activity as click handler, which dispatches on view id.
        ImageView bannerTwoView = findViewById(R.id.imgBannerTwo);

        bannerTwoView.setOnClickListener(this);
        bannerEightView.setOnClickListener(this);

        setUpDrawer();

        ViewGroup frameLayout = findViewById(R.id.fl_adplaceholder);
        AdsManager.showNativeAd(DetailsActivity.this, frameLayout);

    }

    /**
     * super.onBackPressed is not called, so finishing waits for the ad-close callback.
     */
    @Override
    public void onBackPressed() {
        AdsManager.setOnAdCloseListener(this::finish);
        AdsManager.showInterstitialAd(DetailsActivity.this);
    }

    @Override
    public void onClick(View view) {
        // The id is read into an effectively final local so the callback can switch on it after
        // the ad. For example, tapping imgBannerEight opens TwoDetailsActivity, and tapping
        // imgBannerTwo opens OneDetailsActivity.
        int viewID = view.getId();
        AdsManager.setOnAdCloseListener(() -> {
            Intent intent;
            // Any other id matches no case, so the callback starts nothing, although the ad is
            // still shown.
            switch (viewID) {
                case R.id.imgBannerEight: {
                    intent = new Intent(DetailsActivity.this, TwoDetailsActivity.class);
                    startActivity(intent);
                    break;
                }
                case R.id.imgBannerTwo: {
                    intent = new Intent(DetailsActivity.this, OneDetailsActivity.class);
                    startActivity(intent);
                    break;
                }
            }
        });
        AdsManager.showInterstitialAd(DetailsActivity.this);
    }


    public void setUpDrawer() {
        drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
        contentLayout = (RelativeLayout) findViewById(R.id.rl_main_content);

        drawerLayout.addDrawerListener(
                new ActionBarDrawerToggle(this, drawerLayout, R.string.drawer_open, R.string.drawer_close) {

                    // slideOffset runs from 0 when closed to 1 when open. A 200 px drawer at 0.25
                    // moves the content 50 px, and fully open moves it 200 px.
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

        // Toggles the left drawer from one button.
        cv_menu.setOnClickListener((it) -> {
            if (drawerLayout.isDrawerOpen(Gravity.LEFT))
                drawerLayout.closeDrawer(Gravity.LEFT);
            else
                drawerLayout.openDrawer(Gravity.LEFT);

        });

        // Closes the drawer before opening the external link.
        rl_gift.setOnClickListener((it) -> {


            drawerLayout.closeDrawers();
            Common.openChromeTab(DetailsActivity.this, "https://games.partner.example/");

        });

        // Global, random and advice each show an interstitial through their listener classes and
        // then finish this screen. Advice leads to AdviceMainActivity.
        findViewById(R.id.llglobal).setOnClickListener(new DetailsGlobalClickListener(this));

        findViewById(R.id.llrandom).setOnClickListener(new DetailsRandomClickListener(this));

        findViewById(R.id.lladvice).setOnClickListener(new DetailsAdviceClickListener(this));

        // Rate and share close the drawer and show no interstitial.
        findViewById(R.id.llrateapp).setOnClickListener(it -> {
            drawerLayout.closeDrawers();
            Common.showRateDialog(DetailsActivity.this);

        });
        findViewById(R.id.llshareapp).setOnClickListener(it -> {
            drawerLayout.closeDrawers();
            Common.shareApp(DetailsActivity.this);
        });
        findViewById(R.id.llpolicy).setOnClickListener(view -> {
            drawerLayout.closeDrawers();
            Intent intent = new Intent(getApplicationContext(), WebPoliciesActivity.class);
            intent.putExtra("Policy_Terms", "policy");
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        });
        // Identical to the policy handler except that the Policy_Terms extra is terms.
        findViewById(R.id.lltermsofuse).setOnClickListener(v -> {
            drawerLayout.closeDrawers();
            Intent intent = new Intent(getApplicationContext(), WebPoliciesActivity.class);
            intent.putExtra("Policy_Terms", "terms");
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        });

    }
}
