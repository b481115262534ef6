/*
 * Shows a details page with two banners and a side drawer, and most actions are gated behind an
 * interstitial ad. One onClick handles both banners: it registers a close callback with AdsManager
 * and then shows the ad, and the callback picks the destination from the clicked view's id. The
 * back key follows the same register-then-show order and finishes only from the callback.
 * setUpDrawer assigns the public drawerLayout field, which the static nested link listeners read
 * at click time, so it has to run in onCreate before any link can be tapped.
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

public class OneDetailsActivity extends AppCompatActivity implements View.OnClickListener {

    public DrawerLayout drawerLayout;
    public RelativeLayout content_layout;
    /**
     * Kept as a field only so its click listener can be set. The lookup in onCreate must follow
     * setContentView, or it returns null and setOnClickListener fails.
     */
    public ImageView bannerEightView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_details_one);
        bannerEightView = findViewById(R.id.imgBannerEight);
        // Both banners share this activity as their listener, and onClick tells them apart by id.
        findViewById(R.id.imgBannerFour).setOnClickListener(this);
        bannerEightView.setOnClickListener(this);
        setUpDrawer();
    }

    @Override
    public void onBackPressed() {

        // The default back behaviour is skipped, and the activity finishes only when the ad-close
        // callback runs, which is registered before the ad is shown.
        AdsManager.setOnAdCloseListener(() -> finish());
        AdsManager.showInterstitialAd(this);
    }

    @Override
    public void onClick(View view) {
        // The switch runs inside the callback, so the id is read when the ad closes, not at click
        // time. Any view other than the two banners leads to nothing starting.
        AdsManager.setOnAdCloseListener(() -> {
            switch (view.getId()) {
                case R.id.imgBannerEight:
                    // This screen is not finished in either case, so going back from
                    // ThreeAdviceActivity or OneAdviceActivity returns here.
                    startActivity(new Intent(OneDetailsActivity.this, ThreeAdviceActivity.class));
                    break;
                case R.id.imgBannerFour:
                    startActivity(new Intent(OneDetailsActivity.this, OneAdviceActivity.class));
                    break;
            }
        });
        AdsManager.showInterstitialAd(this);
    }

    public void setUpDrawer() {
        drawerLayout = findViewById(R.id.drawer_layout);
        content_layout = findViewById(R.id.rl_main_content);
        // The toggle is added only as a drawer listener, and its slide override moves
        // content_layout by the drawer's width times the offset.
        ActionBarDrawerToggle actionBarDrawerToggle = new ActionBarDrawerToggle(this, drawerLayout, R.string.drawer_open, R.string.drawer_close) {
            // slideOffset runs from 0 (closed) to 1 (open). For example, a 280 px drawer at 0.25
            // shifts the content 70 px.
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

        // Tapping the menu button closes the left drawer if it is open and opens it otherwise.
        cv_menu.setOnClickListener(view -> {
            if (drawerLayout.isDrawerOpen(Gravity.LEFT)) {
                drawerLayout.closeDrawer(Gravity.LEFT);
            } else {
                drawerLayout.openDrawer(Gravity.LEFT);
            }
        });

        new_gift.setOnClickListener(view -> {
            // The drawers close before the browser tab opens, so the screen is tidy when the user
            // returns.
            drawerLayout.closeDrawers();
            Common.openChromeTab(OneDetailsActivity.this, "https://games.example/");
        });

        // The room, live list and advice links each close the drawer and show an interstitial. On
        // close they start their target activity and finish this one.
        findViewById(R.id.llglobal).setOnClickListener(new RoomLinkListener(this));

        findViewById(R.id.llrandom).setOnClickListener(new LiveListLinkListener(this));

        findViewById(R.id.lladvice).setOnClickListener(new AdviceMainLinkListener(this));

        // The rate and share actions run at once with no ad step, after closing the drawers.
        findViewById(R.id.llrateapp).setOnClickListener(view -> {
            drawerLayout.closeDrawers();
            Common.showRateDialog(OneDetailsActivity.this);
        });
        findViewById(R.id.llshareapp).setOnClickListener(view -> {
            drawerLayout.closeDrawers();
            Common.shareApp(OneDetailsActivity.this);
        });

        findViewById(R.id.llpolicy).setOnClickListener(view -> {
            drawerLayout.closeDrawers();
            // The intent is built from the application context, but startActivity runs on this
            // activity. CLEAR_TOP brings an existing WebPoliciesActivity forward by closing
            // whatever sits above it in its task.
            Intent webPolicyTermsIntent = new Intent(getApplicationContext(), WebPoliciesActivity.class);
            // "policy" here and "terms" in the next handler are the only difference between the
            // two web-page actions.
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
     * Static nested class with an explicit activity field, used to reach drawerLayout and to start
     * and finish the activity.
     */
    private static final class RoomLinkListener implements View.OnClickListener {
        private final OneDetailsActivity activity;

        RoomLinkListener(OneDetailsActivity activity) {
            this.activity = activity;
        }

        @Override
        public final void onClick(View it) {
            activity.drawerLayout.closeDrawers();
            // A new close callback is built per click and registered before showInterstitialAd, so
            // the destination is attached before the ad can close.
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
                // Finishing after the start keeps this details screen out of the back stack once
                // the room screen opens.
                listener.activity.finish();
            }
        }
    }

    private static final class LiveListLinkListener implements View.OnClickListener {
        private final OneDetailsActivity activity;

        LiveListLinkListener(OneDetailsActivity activity) {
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
                // Same start-then-finish order as the room link, leaving LiveListActivity with no
                // way back to this screen.
                listener.activity.finish();
            }
        }
    }

    private static final class AdviceMainLinkListener implements View.OnClickListener {
        private final OneDetailsActivity activity;

        AdviceMainLinkListener(OneDetailsActivity activity) {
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
                // Starts AdviceMainActivity and removes this screen from the back stack.
                listener.activity.finish();
            }
        }
    }
}
