/*
 * Shows six video-call room cards with rising member counts, a native ad and a navigation drawer.
 * Tapping a room opens a terms dialog, and its confirm button goes through an interstitial before
 * the call screen can start. The global, random and advice drawer items each use a listener class
 * that closes the drawer, shows an interstitial and navigates in the matching close listener.
 * Other drawer items act at once, and back also waits for an interstitial to close before
 * returning to MainActivity.
 */
package com.global.video.vcall.MyActivity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.drawerlayout.widget.DrawerLayout;

import com.daasuu.cat.CountAnimationTextView;
import com.global.video.vcall.Common;
import com.global.video.vcall.R;
import com.global.video.vcall.ads.AdsManager;

public class RoomActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * All six cards use this activity as their click listener, and onClick tells them apart by
     * view id.
     */
    public LinearLayout room1, room2, room3, room4, room5, room6;

    /**
     * Assigned in setUpDrawer and read by the Room*ClickListener classes, so it must be set before
     * any drawer item can be tapped.
     */
    public DrawerLayout drawerLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_room);

        setUpDrawer();

        room1 = findViewById(R.id.videocallroom_1);
        room2 = findViewById(R.id.videocallroom_2);
        room3 = findViewById(R.id.videocallroom_3);
        room4 = findViewById(R.id.videocallroom_4);
        room5 = findViewById(R.id.videocallroom_5);
        room6 = findViewById(R.id.videocallroom_6);

        room1.setOnClickListener(this);
        room2.setOnClickListener(this);
        room3.setOnClickListener(this);
        room4.setOnClickListener(this);
        room5.setOnClickListener(this);
        room6.setOnClickListener(this);


        AdsManager.showNativeAd(this, findViewById(R.id.fl_adplaceholder));

        CountAnimationTextView countAnimationTextView1 = findViewById(R.id.count_animation_textView1);
        // Counts from 899 to 2325 over 505000 ms, about 8.4 minutes, so the number rises by
        // roughly 2.8 per second on average.
        countAnimationTextView1.setAnimationDuration(505000).countAnimation(899, 2325);

        CountAnimationTextView countAnimationTextView2 = findViewById(R.id.count_animation_textView2);
        countAnimationTextView2.setAnimationDuration(610000).countAnimation(500, 2501);

        CountAnimationTextView countAnimationTextView3 = findViewById(R.id.count_animation_textView3);
        countAnimationTextView3.setAnimationDuration(505000).countAnimation(255, 2054);

        CountAnimationTextView countAnimationTextView4 = findViewById(R.id.count_animation_textView4);
        countAnimationTextView4.setAnimationDuration(600000).countAnimation(345, 1690);

        CountAnimationTextView countAnimationTextView5 = findViewById(R.id.count_animation_textView5);
        countAnimationTextView5.setAnimationDuration(700000).countAnimation(100, 500);

        CountAnimationTextView countAnimationTextView6 = findViewById(R.id.count_animation_textView6);
        // The other counters differ only in range and duration; this one goes from 1000 to 2000
        // over 800000 ms, about 13.3 minutes, or 1.25 per second.
        countAnimationTextView6.setAnimationDuration(800000).countAnimation(1000, 2000);
    }

    public final void showTermsDialog() {
        final Dialog dialog = new Dialog(RoomActivity.this);
        // With no title bar and a transparent window background, only the terms_layout content is
        // drawn.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // Because the dialog is not cancelable, back presses and outside taps leave it open; only
        // the close icon or the confirm flow can dismiss it.
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.terms_layout);

        final TextView tvConfirm = dialog.findViewById(R.id.tv_confirm);
        final ImageView iv_close = dialog.findViewById(R.id.iv_close);

        // The confirm listener keeps the dialog so that TermsAdCloseListener can dismiss it after
        // the interstitial closes.
        tvConfirm.setOnClickListener(new TermsConfirmClickListener(this, dialog));

        iv_close.setOnClickListener(new TermsDismissClickListener(dialog));
        dialog.show();
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so the screen leaves only through this callback,
        // which opens MainActivity and finishes this activity.
        AdsManager.setOnAdCloseListener(() -> {
            startActivity(new Intent(RoomActivity.this, MainActivity.class));
            finish();
        });
        AdsManager.showInterstitialAd(this);
    }

    @Override
    public void onClick(View v) {
        // All six room ids open the same terms dialog; clicks from any other view match no case
        // and do nothing.
        switch (v.getId()) {
            case R.id.videocallroom_1:
            case R.id.videocallroom_2:
            case R.id.videocallroom_3:
            case R.id.videocallroom_4:
            case R.id.videocallroom_5:
            case R.id.videocallroom_6:
                showTermsDialog();
                break;
        }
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
            Common.openChromeTab(RoomActivity.this, "https://games.partner.example/");
        });

        // The global, random and advice items navigate only after an interstitial closes; the
        // rate, share, policy and terms items below act at once.
        findViewById(R.id.llglobal).setOnClickListener(new RoomGlobalClickListener(this));

        findViewById(R.id.llrandom).setOnClickListener(new RoomRandomClickListener(this));

        findViewById(R.id.lladvice).setOnClickListener(new RoomAdviceClickListener(this));

        findViewById(R.id.llrateapp).setOnClickListener(view -> {
            drawerLayout.closeDrawers();
            Common.showRateDialog(RoomActivity.this);
        });

        findViewById(R.id.llshareapp).setOnClickListener(view -> {
            drawerLayout.closeDrawers();
            Common.shareApp(RoomActivity.this);
        });

        findViewById(R.id.llpolicy).setOnClickListener(view -> {
            drawerLayout.closeDrawers();
            Intent intent = new Intent(getApplicationContext(), WebPoliciesActivity.class);
            // The Policy_Terms extra tells WebPoliciesActivity which page to show: "policy" here
            // and "terms" for the terms-of-use item.
            intent.putExtra("Policy_Terms", "policy");
            // CLEAR_TOP means that if WebPoliciesActivity is already in the task, the activities
            // above it are removed and that instance is brought forward.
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
