/*
 * Shows an information page with one banner and a side drawer; none of the handlers here involve
 * an ad. The banner's clicks go to an OneInfoClickListener built with this activity. setUpDrawer
 * assigns the drawerLayout field that onBackPressed reads, so it runs in onCreate before the back
 * key can be handled. Back first closes an open drawer and otherwise falls through to the default
 * behaviour.
 */
package com.global.video.vcall.MyActivity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.global.video.vcall.Common;
import com.global.video.vcall.R;

import app.ui.OneInfoClickListener;

public class OneInformationActivity extends AppCompatActivity  {

    public DrawerLayout drawerLayout;
    public RelativeLayout content_layout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflating the layout first is required, since every findViewById below and in
        // setUpDrawer depends on it.
        setContentView(R.layout.activity_information_one);

        // The listener receives this activity as a constructor argument.
        findViewById(R.id.imgBannerEight).setOnClickListener(new OneInfoClickListener(this));

        setUpDrawer();
    }



    @Override
    public void onBackPressed() {

        // The START edge is checked here while the menu button uses LEFT; in left-to-right layouts
        // these are the same edge.
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START);
        } else {
            // Only when no drawer is open does back reach the default handling, so one press on an
            // open drawer just closes it.
            super.onBackPressed();
        }
    }




    public void setUpDrawer() {
        drawerLayout = findViewById(R.id.drawer_layout);
        content_layout = findViewById(R.id.rl_main_content);
        // The toggle is registered only as a drawer listener, so its slide override is what moves
        // content_layout.
        ActionBarDrawerToggle actionBarDrawerToggle = new ActionBarDrawerToggle(this, drawerLayout, R.string.drawer_open, R.string.drawer_close) {
            // slideOffset goes from 0 to 1 as the drawer opens; a 320 px drawer at 0.5 moves the
            // content 160 px to keep it beside the drawer.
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

        // Tapping the menu button closes an open left drawer or opens a closed one.
        cv_menu.setOnClickListener(view -> {
            if (drawerLayout.isDrawerOpen(Gravity.LEFT)) {
                drawerLayout.closeDrawer(Gravity.LEFT);
            } else {
                drawerLayout.openDrawer(Gravity.LEFT);
            }
        });

        new_gift.setOnClickListener(view -> {
            drawerLayout.closeDrawers();
            Common.openChromeTab(OneInformationActivity.this, "https://games.example/");
        });

        // Rate, share and the two web pages close the drawers first and then act immediately.
        findViewById(R.id.llrateapp).setOnClickListener(view -> {
            drawerLayout.closeDrawers();
            Common.showRateDialog(OneInformationActivity.this);
        });
        findViewById(R.id.llshareapp).setOnClickListener(view -> {
            drawerLayout.closeDrawers();
            Common.shareApp(OneInformationActivity.this);
        });

        findViewById(R.id.llpolicy).setOnClickListener(view -> {
            drawerLayout.closeDrawers();
            // Built from the application context and started from this activity. CLEAR_TOP closes
            // the activities above an existing WebPoliciesActivity, and the Policy_Terms extra is
            // "policy" here versus "terms" below.
            Intent webPolicyTermsIntent = new Intent(getApplicationContext(), WebPoliciesActivity.class);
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
}
