/*
 * Shows an advice page where the banner, the back key and three drawer links each show an
 * interstitial ad before the next step happens. Every ad-gated action first registers a close
 * callback with AdsManager and then asks it to show the ad, so the navigation sits in the callback
 * rather than after the show call. setUpDrawer builds the drawer, its menu button and all the
 * drawer links. It stores the DrawerLayout in a public field that the static nested listener
 * classes read when a link is clicked.
 */
package com.global.video.vcall.MyActivity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.drawerlayout.widget.DrawerLayout;

import com.global.video.vcall.Common;
import com.global.video.vcall.R;
import com.global.video.vcall.ads.AdsManager;

public class OneAdviceActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Assigned in setUpDrawer, not here; the nested link listeners read it through their activity
     * reference, so it stays null until onCreate has run setUpDrawer.
     */
    public DrawerLayout drawerLayout;
    /**
     * The view that the toggle's slide callback moves sideways; also assigned in setUpDrawer.
     */
    public RelativeLayout content_layout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before any findViewById below, otherwise those lookups
        // return null and the listener calls fail.
        setContentView(R.layout.activity_advice_one);

        // The activity itself is the listener, and onClick acts only when the clicked view has
        // this banner's id.
        findViewById(R.id.imgBannerSix).setOnClickListener(this);

        setUpDrawer();

        // The native ad goes into the fl_adplaceholder view of this layout and is requested once
        // each time the activity is created.
        AdsManager.showNativeAd(this, findViewById(R.id.fl_adplaceholder));

    }

    @Override
    public void onBackPressed() {

        // super.onBackPressed is not called, so the screen closes only when the close callback
        // runs finish; the callback is registered before showInterstitialAd so it is in place
        // before the ad can close.
        AdsManager.setOnAdCloseListener(() -> finish());
        AdsManager.showInterstitialAd(this);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.imgBannerSix) {
            // Unlike the drawer links, this path starts TwoAdviceActivity without finishing this
            // screen, so going back from there returns here.
            AdsManager.setOnAdCloseListener(() -> startActivity(new Intent(OneAdviceActivity.this, TwoAdviceActivity.class)));
            AdsManager.showInterstitialAd(this);
        }
    }


    public void setUpDrawer() {
        drawerLayout = findViewById(R.id.drawer_layout);
        content_layout = findViewById(R.id.rl_main_content);
        // The toggle serves only as a drawer listener, and its onDrawerSlide override keeps the
        // main content moving with the drawer.
        ActionBarDrawerToggle actionBarDrawerToggle = new ActionBarDrawerToggle(this, drawerLayout, R.string.drawer_open, R.string.drawer_close) {
            // slideOffset goes from 0 when closed to 1 when open. With a 300 px drawer at 0.5 the
            // content moves 150 px, so it stays flush with the drawer edge.
            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {
                super.onDrawerSlide(drawerView, slideOffset);
                // Shift the main content along with the sliding drawer
                content_layout.setTranslationX(drawerView.getWidth() * slideOffset);
            }
        };
        drawerLayout.addDrawerListener(actionBarDrawerToggle);

        RelativeLayout cv_menu = findViewById(R.id.cv_menu);
        RelativeLayout new_gift = findViewById(R.id.rl_gift);

        Common.Animation(cv_menu);
        Common.Animation(new_gift);

        // Toggles the left drawer: an open drawer is closed, otherwise it is opened, so repeated
        // taps alternate.
        cv_menu.setOnClickListener(view -> {
            if (drawerLayout.isDrawerOpen(Gravity.LEFT)) {
                drawerLayout.closeDrawer(Gravity.LEFT);
            } else {
                drawerLayout.openDrawer(Gravity.LEFT);
            }
        });

        new_gift.setOnClickListener(view -> {
            // Closing the drawers first means the screen is not left with an open drawer when the
            // user comes back from the browser tab.
            drawerLayout.closeDrawers();
            Common.openChromeTab(OneAdviceActivity.this, "https://games.example/");
        });

        // Each of the three navigation links uses a static nested listener that holds this
        // activity explicitly. It closes the drawer, shows an interstitial, and on close starts
        // its target and finishes this screen.
        findViewById(R.id.llglobal).setOnClickListener(new RoomLinkListener(this));

        findViewById(R.id.llrandom).setOnClickListener(new LiveListLinkListener(this));


        findViewById(R.id.lladvice).setOnClickListener(new AdviceMainLinkListener(this));

        findViewById(R.id.llrateapp).setOnClickListener(view -> {
            drawerLayout.closeDrawers();
            Common.showRateDialog(OneAdviceActivity.this);
        });
        findViewById(R.id.llshareapp).setOnClickListener(view -> {
            drawerLayout.closeDrawers();
            Common.shareApp(OneAdviceActivity.this);
        });

        findViewById(R.id.llpolicy).setOnClickListener(view -> {
            drawerLayout.closeDrawers();
            // The application context only names the component's package, and startActivity is
            // still called on this activity. With CLEAR_TOP, an existing WebPoliciesActivity in
            // the task is brought forward by closing the activities above it.
            Intent webPolicyTermsIntent = new Intent(getApplicationContext(), WebPoliciesActivity.class);
            // The policy and terms handlers differ only in this extra's value: "policy" here and
            // "terms" below.
            webPolicyTermsIntent.putExtra("Policy_Terms", "policy");
            webPolicyTermsIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(webPolicyTermsIntent);
        });

        findViewById(R.id.lltermsofuse).setOnClickListener(view -> {
            drawerLayout.closeDrawers();
            Intent termsWebPoliciesIntent = new Intent(getApplicationContext(), WebPoliciesActivity.class);
            termsWebPoliciesIntent.putExtra("Policy_Terms", "terms");
            termsWebPoliciesIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(termsWebPoliciesIntent);
        });
    }

    /**
     * A static class cannot reach the enclosing activity implicitly, so it keeps its own reference
     * to use drawerLayout and to start and finish the activity.
     */
    private static final class RoomLinkListener implements View.OnClickListener {
        private final OneAdviceActivity activity;

        RoomLinkListener(OneAdviceActivity activity) {
            this.activity = activity;
        }

        @Override
        public final void onClick(View it) {
            activity.drawerLayout.closeDrawers();
            // A new close callback is created on every click and registered before the ad is
            // shown, which ties this click's destination to the coming ad close.
            AdsManager.setOnAdCloseListener(new RoomLinkAdCloseListener(this));
            AdsManager.showInterstitialAd(activity);
        }

        private static final class RoomLinkAdCloseListener implements AdsManager.CloseAdInterface {
            private final RoomLinkListener listener;

            RoomLinkAdCloseListener(RoomLinkListener listener) {
                this.listener = listener;
            }

            @Override
            public final void onAdClosed() {
                listener.activity.startActivity(new Intent(listener.activity, RoomActivity.class));
                // Finishing right after starting RoomActivity removes this screen from the back
                // stack, so back from RoomActivity does not return here.
                listener.activity.finish();
            }
        }
    }

    private static final class LiveListLinkListener implements View.OnClickListener {
        private final OneAdviceActivity activity;

        LiveListLinkListener(OneAdviceActivity activity) {
            this.activity = activity;
        }

        @Override
        public final void onClick(View it) {
            activity.drawerLayout.closeDrawers();
            AdsManager.setOnAdCloseListener(new LiveListAdCloseListener(this));
            AdsManager.showInterstitialAd(activity);
        }

        private static final class LiveListAdCloseListener implements AdsManager.CloseAdInterface {
            private final LiveListLinkListener listener;

            LiveListAdCloseListener(LiveListLinkListener listener) {
                this.listener = listener;
            }

            @Override
            public final void onAdClosed() {
                Intent intent = new Intent(listener.activity, LiveListActivity.class);
                listener.activity.startActivity(intent);
                // Same order as the room link: start LiveListActivity, then finish so this screen
                // is not returned to.
                listener.activity.finish();
            }
        }
    }

    private static final class AdviceMainLinkListener implements View.OnClickListener {
        private final OneAdviceActivity activity;

        AdviceMainLinkListener(OneAdviceActivity activity) {
            this.activity = activity;
        }

        @Override
        public final void onClick(View it) {
            activity.drawerLayout.closeDrawers();
            AdsManager.setOnAdCloseListener(new AdviceMainAdCloseListener(this));
            AdsManager.showInterstitialAd(activity);
        }

        private static final class AdviceMainAdCloseListener implements AdsManager.CloseAdInterface {
            private final AdviceMainLinkListener listener;

            AdviceMainAdCloseListener(AdviceMainLinkListener listener) {
                this.listener = listener;
            }

            @Override
            public final void onAdClosed() {
                listener.activity.startActivity(new Intent(listener.activity, AdviceMainActivity.class));
                // Finishing after starting AdviceMainActivity keeps this screen off the back
                // stack.
                listener.activity.finish();
            }
        }
    }
}
