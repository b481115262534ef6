/*
 * Lets the user pick men or women by switching each card between a background look and a bordered
 * look, alongside a native ad and a navigation drawer. The Next button and the global, random and
 * advice drawer items each use a click listener class that shows an interstitial. The matching
 * close listener then navigates, reaching this activity through its public fields. Back likewise
 * waits for an interstitial to close before returning to MainActivity.
 */
package com.global.video.vcall.MyActivity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.drawerlayout.widget.DrawerLayout;

import com.global.video.vcall.Common;
import com.global.video.vcall.R;
import com.global.video.vcall.ads.AdsManager;

public class SelectGenderActivity extends AppCompatActivity {

    /**
     * Each card has a background layout and a border layout, and after a tap only one of the two
     * is visible per card; the tapped card shows its border.
     */
    public RelativeLayout menBorderLayout, menBgLayout, mainMenLayout, womenBgLayout, womenBorderLayout, mainWomenLayout;
    public Button nextButton;
    /**
     * Assigned in setUpDrawer; the Gender*ClickListener classes call closeDrawers on it, so it
     * must be set before they fire.
     */
    public DrawerLayout drawerLayout;

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so the screen leaves only through this callback,
        // which opens MainActivity and finishes this activity.
        AdsManager.setOnAdCloseListener(() -> {
            startActivity(new Intent(SelectGenderActivity.this, MainActivity.class));
            finish();
        });
        AdsManager.showInterstitialAd(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_gender);

        AdsManager.showNativeAd(this, findViewById(R.id.fl_adplaceholder));

        // Sets up the drawer before the card views are looked up; the drawer listeners do not
        // depend on the card fields.
        setUpDrawer();

        nextButton = findViewById(R.id.next);
        menBorderLayout = findViewById(R.id.menborder);
        menBgLayout = findViewById(R.id.menbg);
        womenBorderLayout = findViewById(R.id.womenborder);
        womenBgLayout = findViewById(R.id.womenbg);
        mainMenLayout = findViewById(R.id.mainmen);
        mainWomenLayout = findViewById(R.id.mainwomen);

        // Both branches reach the same state: the men card is bordered and the women card shows
        // its background, so repeated taps keep men selected.
        mainMenLayout.setOnClickListener(v -> {
                    if (menBgLayout.getVisibility() == View.VISIBLE) {
                        menBgLayout.setVisibility(View.GONE);
                        menBorderLayout.setVisibility(View.VISIBLE);
                        womenBgLayout.setVisibility(View.VISIBLE);
                        womenBorderLayout.setVisibility(View.GONE);
                    } else {
                        womenBgLayout.setVisibility(View.VISIBLE);
                        womenBorderLayout.setVisibility(View.GONE);
                        menBgLayout.setVisibility(View.GONE);
                        menBorderLayout.setVisibility(View.VISIBLE);
                    }
                }
        );

        // Mirrors the men handler: either branch leaves the women card bordered and the men card
        // on its background, so repeated taps keep women selected.
        mainWomenLayout.setOnClickListener(v -> {
                    if (womenBgLayout.getVisibility() == View.VISIBLE) {
                        menBgLayout.setVisibility(View.VISIBLE);
                        menBorderLayout.setVisibility(View.GONE);
                        womenBgLayout.setVisibility(View.GONE);
                        womenBorderLayout.setVisibility(View.VISIBLE);
                    } else {
                        menBgLayout.setVisibility(View.VISIBLE);
                        menBorderLayout.setVisibility(View.GONE);
                        womenBgLayout.setVisibility(View.GONE);
                        womenBorderLayout.setVisibility(View.VISIBLE);
                    }
                }
        );
        // Next shows an interstitial and then opens RoomActivity; the visibility state of the
        // cards is not put into that intent.
        nextButton.setOnClickListener(new NextClickListener(this));
    }

    public void setUpDrawer() {
        drawerLayout = findViewById(R.id.drawer_layout);

        RelativeLayout rl_main_content = findViewById(R.id.rl_main_content);
        RelativeLayout cv_menu = findViewById(R.id.cv_menu);
        RelativeLayout rl_gift = findViewById(R.id.rl_gift);

        Common.Animation(cv_menu);
        Common.Animation(rl_gift);
        // Toggles the left drawer: it closes the drawer if it is open and otherwise opens it.
        cv_menu.setOnClickListener(v -> {
            if (drawerLayout.isDrawerOpen(Gravity.LEFT)) {
                drawerLayout.closeDrawer(Gravity.LEFT);
            } else {
                drawerLayout.openDrawer(Gravity.LEFT);
            }
        });
        // Closes the drawer first, then opens the games page in a browser tab through
        // Common.openChromeTab.
        rl_gift.setOnClickListener(v -> {
            drawerLayout.closeDrawers();
            Common.openChromeTab(SelectGenderActivity.this, "https://games.partner.example/");
        });

        // The global, random and advice items navigate only after an interstitial closes; the
        // rate, share, policy and terms items below act at once.
        findViewById(R.id.llglobal).setOnClickListener(new GenderGlobalClickListener(this));

        findViewById(R.id.llrandom).setOnClickListener(new GenderRandomClickListener(this));

        findViewById(R.id.lladvice).setOnClickListener(new GenderAdviceClickListener(this));

        findViewById(R.id.llrateapp).setOnClickListener(view -> {
            drawerLayout.closeDrawers();
            Common.showRateDialog(SelectGenderActivity.this);
        });

        findViewById(R.id.llshareapp).setOnClickListener(view -> {
            drawerLayout.closeDrawers();
            Common.shareApp(SelectGenderActivity.this);
        });

        findViewById(R.id.llpolicy).setOnClickListener(view -> {
            drawerLayout.closeDrawers();
            Intent intent = new Intent(getApplicationContext(), WebPoliciesActivity.class);
            // "policy" selects the policy page in WebPoliciesActivity, and the terms item below
            // sends "terms" under the same key.
            intent.putExtra("Policy_Terms", "policy");
            // CLEAR_TOP means that if WebPoliciesActivity is already in the task, the activities
            // above it are removed and that instance is reused.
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
