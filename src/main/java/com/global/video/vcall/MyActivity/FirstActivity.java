/*
 * Entry screen that shows a native ad, an optional game card and a start button. Start first shows
 * an interstitial, and only its close callback asks for the runtime permission list that
 * permissions() picks for the device's SDK level; PermissionGrantedHandler receives the result.
 * Back press does not leave at once: it builds a bottom exit dialog with its own native ad, and
 * exiting is left to ExitClickListener on the confirm text. The game card appears only when
 * Config.atmegamebutton is true.
 */
package com.global.video.vcall.MyActivity;

import android.Manifest;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.global.video.vcall.R;
import com.global.video.vcall.ads.AdsManager;
import com.global.video.vcall.ads.Config;
import com.nabinbhandari.android.permissions.Permissions;

import app.ui.ExitClickListener;
import app.ui.FirstLinkClickListener;
import app.ui.PermissionGrantedHandler;

public class FirstActivity extends AppCompatActivity {

    public Dialog exit_dialog;
    /**
     * Permission set for devices below Android 13, where shared media access still goes through
     * WRITE_EXTERNAL_STORAGE.
     */
    public static String[] storge_permissions = new String[]{
            Manifest.permission.CAMERA,
            Manifest.permission.MODIFY_AUDIO_SETTINGS,
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};
    /**
     * Android 13 set: the single storage permission is replaced by the three granular media read
     * permissions, giving six entries instead of four.
     */
    @RequiresApi(api = Build.VERSION_CODES.TIRAMISU)
    public static String[] storge_permissions_33 = new String[]{
            Manifest.permission.CAMERA,
            Manifest.permission.MODIFY_AUDIO_SETTINGS,
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.READ_MEDIA_IMAGES,
            Manifest.permission.READ_MEDIA_AUDIO,
            Manifest.permission.READ_MEDIA_VIDEO
    };
    public CardView gameCard;

    /**
     * Chooses the list by runtime SDK level, for example SDK 33 returns the six-entry array and
     * SDK 32 the four-entry one.
     */
    public static String[] permissions() {
        String[] p;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            p = storge_permissions_33;
        } else {
            p = storge_permissions;
        }
        return p;
    }

    @Override
    public void onBackPressed() {
        // A new dialog is built on every back press and replaces the field, so each press inflates
        // a fresh layout and native ad.
        exit_dialog = new Dialog(this);
        exit_dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        exit_dialog.setContentView(exit_dialog.getLayoutInflater().inflate(R.layout.new_custom_exit_dialog, null));
        exit_dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        // Fullscreen flag plus hidden navigation keeps the dialog over the whole screen without
        // system bars.
        exit_dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        exit_dialog.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN);
        // Anchors the dialog to the bottom edge; the layout is set again after gravity so width
        // stays full and height wraps the content.
        exit_dialog.getWindow().setGravity(Gravity.BOTTOM);
        exit_dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        exit_dialog.getWindow().getAttributes().windowAnimations = R.style.ExitDialogAnimation;
        exit_dialog.setCancelable(true);
        exit_dialog.setCanceledOnTouchOutside(true);
        // Lookups work only because setContentView ran above; both views come from the inflated
        // exit layout.
        TextView confirm = exit_dialog.findViewById(R.id.txt_done);
        FrameLayout nativeAdLayout = exit_dialog.findViewById(R.id.fl_adplaceholder);
        AdsManager.showNativeAd(this, nativeAdLayout);

        confirm.setText("Confirm Exit");
        confirm.setOnClickListener(new ExitClickListener(this));
        exit_dialog.show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_first);
        ViewGroup bannerContainer = (ViewGroup) findViewById(R.id.fl_adplaceholder);
        AdsManager.showNativeAd(this, bannerContainer);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        findViewById(R.id.iv_start).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AdsManager.setOnAdCloseListener(new AdsManager.CloseAdInterface() {
                    @Override
                    public void onAdClosed() {
                        // Runs inside the close callback, so the permission prompt appears only
                        // after the interstitial has been closed.
                        Permissions.check(FirstActivity.this, permissions(), null, null, new PermissionGrantedHandler(FirstActivity.this));
                    }
                });
                AdsManager.showInterstitialAd(FirstActivity.this);
            }
        });
        gameCard = findViewById(R.id.iv_game);
        // When the flag is false the card keeps the visibility from the layout and gets no click
        // listener.
        if (Config.atmegamebutton) {
            gameCard.setVisibility(View.VISIBLE);
            gameCard.setOnClickListener(new FirstLinkClickListener(this));
        }
    }


}
