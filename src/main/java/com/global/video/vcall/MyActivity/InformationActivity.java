/*
 * Home hub with a left navigation drawer, a banner image and a native ad. setUpDrawer wires the
 * drawer so the main content slides with it, and attaches handlers to each menu entry; three
 * entries delegate to separate listener classes that reach back into drawerLayout. Banner taps and
 * back press both register a close callback first and then show an interstitial, so navigation or
 * finishing happens only in that callback. Policy and terms entries open WebPoliciesActivity with
 * different extras.
 */
package com.global.video.vcall.MyActivity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.drawerlayout.widget.DrawerLayout;

import com.global.video.vcall.Common;
import com.global.video.vcall.R;
import com.global.video.vcall.ads.AdsManager;

public class InformationActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Public because GlobalMenuClickListener, RandomMenuClickListener and AdviceMenuClickListener
     * close the drawer through it.
     */
    public DrawerLayout drawerLayout;
    public RelativeLayout mainContent;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_information);
        // Must follow setContentView, since setUpDrawer looks up the drawer, content and menu
        // views by id.
        setUpDrawer();

        ((ImageView) findViewById(R.id.imgBannerSix)).setOnClickListener(this);

        ViewGroup bannerContainer = (ViewGroup) findViewById(R.id.fl_adplaceholder);
        AdsManager.showNativeAd(this, bannerContainer);
    }

    @Override
    public void onBackPressed() {
        // The activity finishes inside the close callback, so back press leaves only after the
        // interstitial is closed.
        AdsManager.setOnAdCloseListener(new AdsManager.CloseAdInterface() {
            @Override
            public void onAdClosed() {
                finish();
            }
        });
        AdsManager.showInterstitialAd(this);
    }

    /**
     * Only imgBannerSix is checked inside the callback; any other view registered here shows the
     * ad and then does nothing after it closes.
     */
    public void onClick(final View view) {
        AdsManager.setOnAdCloseListener(new AdsManager.CloseAdInterface() {
            @Override
            public void onAdClosed() {
                if (view.getId() == R.id.imgBannerSix) {
                    startActivity(new Intent(InformationActivity.this, AdviceInformationActivity.class));
                }
            }
        });
        AdsManager.showInterstitialAd(this);
    }

    public void setUpDrawer() {
        this.drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
        this.mainContent = (RelativeLayout) findViewById(R.id.rl_main_content);
        this.drawerLayout.addDrawerListener(new ActionBarDrawerToggle(this, this.drawerLayout, R.string.drawer_open, R.string.drawer_close) {
            public void onDrawerSlide(View drawerView, float slideOffset) {
                super.onDrawerSlide(drawerView, slideOffset);
                // Shifts content by the drawer's open width, for example a 300 px drawer at offset
                // 0.5 moves content 150 px right, so both slide together.
                InformationActivity.this.mainContent.setTranslationX(drawerView.getWidth() * slideOffset);
            }
        });
        RelativeLayout menuButton = findViewById(R.id.cv_menu);
        RelativeLayout giftButton = findViewById(R.id.rl_gift);
        Common.Animation(menuButton);
        Common.Animation(giftButton);
        menuButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // Toggles the left drawer: closes it if open, opens it otherwise.
                if (InformationActivity.this.drawerLayout.isDrawerOpen(Gravity.LEFT)) {
                    InformationActivity.this.drawerLayout.closeDrawer(Gravity.LEFT);
                } else {
                    InformationActivity.this.drawerLayout.openDrawer(Gravity.LEFT);
                }
            }
        });
        giftButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                InformationActivity.this.drawerLayout.closeDrawers();
                // Closes the drawer first, then hands the fixed web address to
                // Common.openChromeTab.
                Common.openChromeTab(InformationActivity.this, "https://games.example/");
            }
        });
        findViewById(R.id.llglobal).setOnClickListener(new GlobalMenuClickListener(this));
        findViewById(R.id.llrandom).setOnClickListener(new RandomMenuClickListener(this));
        findViewById(R.id.lladvice).setOnClickListener(new AdviceMenuClickListener(this));
        findViewById(R.id.llrateapp).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                InformationActivity.this.drawerLayout.closeDrawers();
                Common.showRateDialog(InformationActivity.this);
            }
        });
        findViewById(R.id.llshareapp).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                InformationActivity.this.drawerLayout.closeDrawers();
                Common.shareApp(InformationActivity.this);
            }
        });
        findViewById(R.id.llpolicy).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                InformationActivity.this.drawerLayout.closeDrawers();
                // Started from the application context, so FLAG_ACTIVITY_NEW_TASK is required for
                // a non-activity context; CLEAR_TOP reuses an existing instance in the stack.
                Intent intent = new Intent(InformationActivity.this.getApplicationContext(), WebPoliciesActivity.class);
                intent.putExtra("Policy_Terms", "policy");
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                InformationActivity.this.startActivity(intent);
            }
        });
        findViewById(R.id.lltermsofuse).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                InformationActivity.this.drawerLayout.closeDrawers();
                Intent intent = new Intent(InformationActivity.this.getApplicationContext(), WebPoliciesActivity.class);
                // Same as the policy entry except the Policy_Terms extra carries terms instead of
                // policy.
                intent.putExtra("Policy_Terms", "terms");
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                InformationActivity.this.startActivity(intent);
            }
        });
    }
}
