/*
 * Runs the profile setup screen, where the user picks one of six preset avatars and types a
 * location. Next shows an interstitial and, once it closes, opens MainActivity with the avatar's
 * drawable name under "selected_profile" and the typed text under "location". The selection is
 * kept in selectedProfile plus whichever of six check marks is visible. Each image tap shows its
 * own mark, hides the other five and updates the preview. Back also goes through an interstitial
 * and then opens LanguageActivity.
 */
package com.global.video.vcall.MyActivity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.global.video.vcall.R;
import com.global.video.vcall.ads.AdsManager;

public class ProfileActivity extends AppCompatActivity implements View.OnClickListener {

    public TextView nextButton;
    public ImageView profilePreview, profileImage1, profileImage2, profileImage3, profileImage4, profileImage5, profileImage6, selectedMark1, selectedMark2, selectedMark3, selectedMark4, selectedMark5, selectedMark6;
    /**
     * If no avatar is tapped, this value is sent as is. Every value stored here matches a drawable
     * name used in onClick.
     */
    public String selectedProfile = "ic_profile1";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile);

        inIt();
    }

    /**
     * Binds the views and registers this activity as the one click listener for Next and the six
     * images, so onClick dispatches on the view id.
     */
    private void inIt() {

        nextButton = findViewById(R.id.tv_next);

        profilePreview = findViewById(R.id.iv_profile);

        profileImage1 = findViewById(R.id.iv_image_1);
        profileImage2 = findViewById(R.id.iv_image_2);
        profileImage3 = findViewById(R.id.iv_image_3);
        profileImage4 = findViewById(R.id.iv_image_4);
        profileImage5 = findViewById(R.id.iv_image_5);
        profileImage6 = findViewById(R.id.iv_image_6);

        selectedMark1 = findViewById(R.id.iv_image_select_1);
        selectedMark2 = findViewById(R.id.iv_image_select_2);
        selectedMark3 = findViewById(R.id.iv_image_select_3);
        selectedMark4 = findViewById(R.id.iv_image_select_4);
        selectedMark5 = findViewById(R.id.iv_image_select_5);
        selectedMark6 = findViewById(R.id.iv_image_select_6);


        nextButton.setOnClickListener(this);
        profileImage1.setOnClickListener(this);
        profileImage2.setOnClickListener(this);
        profileImage3.setOnClickListener(this);
        profileImage4.setOnClickListener(this);
        profileImage5.setOnClickListener(this);
        profileImage6.setOnClickListener(this);

        // The native ad is placed into the fl_adplaceholder container from the layout.
        AdsManager.showNativeAd(ProfileActivity.this, findViewById(R.id.fl_adplaceholder));

    }

    @Override
    public void onBackPressed() {
        // The lambda replaces whatever close callback AdsManager held and runs only when the ad
        // closes. super is never called and this screen is not finished, so it stays under
        // LanguageActivity on the back stack.
        AdsManager.setOnAdCloseListener(() -> {
            startActivity(new Intent(ProfileActivity.this, LanguageActivity.class));
        });
        AdsManager.showInterstitialAd(this);

    }


    @Override
    public void onClick(View view) {

        // Only the seven views registered in inIt reach here; an unmatched id falls through and
        // does nothing.
        switch (view.getId()) {
            case R.id.tv_next:
                // The EditText is read inside the callback, so the location sent is the text
                // present when the ad closes, not when Next was tapped. finish() then removes this
                // screen from the back stack.
                AdsManager.setOnAdCloseListener(() -> {
                    Intent intent = new Intent(this, MainActivity.class);
                    EditText editText = this.findViewById(R.id.edit_user);
                    intent.putExtra("selected_profile", selectedProfile);
                    intent.putExtra("location", editText.getText().toString());
                    startActivity(intent);
                    finish();
                });
                AdsManager.showInterstitialAd(this);
                break;

            // Each case keeps the invariant that exactly one mark is visible. For example, tapping
            // image 3 shows mark 3, hides marks 1, 2, 4, 5 and 6, and sets both the preview and
            // selectedProfile to ic_profile3. Adding an avatar means updating every case.
            case R.id.iv_image_1:
                selectedMark1.setVisibility(View.VISIBLE);
                profilePreview.setImageResource(R.drawable.ic_profile1);
                selectedProfile = "ic_profile1";
                selectedMark2.setVisibility(View.GONE);
                selectedMark3.setVisibility(View.GONE);
                selectedMark4.setVisibility(View.GONE);
                selectedMark5.setVisibility(View.GONE);
                selectedMark6.setVisibility(View.GONE);
                break;

            case R.id.iv_image_2:
                selectedMark1.setVisibility(View.GONE);
                selectedMark2.setVisibility(View.VISIBLE);
                profilePreview.setImageResource(R.drawable.ic_profile2);
                selectedProfile = "ic_profile2";
                selectedMark3.setVisibility(View.GONE);
                selectedMark4.setVisibility(View.GONE);
                selectedMark5.setVisibility(View.GONE);
                selectedMark6.setVisibility(View.GONE);
                break;

            case R.id.iv_image_3:
                selectedMark1.setVisibility(View.GONE);
                selectedMark2.setVisibility(View.GONE);
                selectedMark3.setVisibility(View.VISIBLE);
                profilePreview.setImageResource(R.drawable.ic_profile3);
                selectedProfile = "ic_profile3";
                selectedMark4.setVisibility(View.GONE);
                selectedMark5.setVisibility(View.GONE);
                selectedMark6.setVisibility(View.GONE);
                break;

            case R.id.iv_image_4:
                selectedMark1.setVisibility(View.GONE);
                selectedMark2.setVisibility(View.GONE);
                selectedMark3.setVisibility(View.GONE);
                selectedMark4.setVisibility(View.VISIBLE);
                profilePreview.setImageResource(R.drawable.ic_profile4);
                selectedProfile = "ic_profile4";
                selectedMark5.setVisibility(View.GONE);
                selectedMark6.setVisibility(View.GONE);
                break;

            case R.id.iv_image_5:
                selectedMark1.setVisibility(View.GONE);
                selectedMark2.setVisibility(View.GONE);
                selectedMark3.setVisibility(View.GONE);
                selectedMark4.setVisibility(View.GONE);
                selectedMark5.setVisibility(View.VISIBLE);
                profilePreview.setImageResource(R.drawable.ic_profile5);
                selectedProfile = "ic_profile5";
                selectedMark6.setVisibility(View.GONE);
                break;

            case R.id.iv_image_6:
                selectedMark1.setVisibility(View.GONE);
                selectedMark2.setVisibility(View.GONE);
                selectedMark3.setVisibility(View.GONE);
                selectedMark4.setVisibility(View.GONE);
                selectedMark5.setVisibility(View.GONE);
                selectedMark6.setVisibility(View.VISIBLE);
                profilePreview.setImageResource(R.drawable.ic_profile6);
                selectedProfile = "ic_profile6";
                break;

        }


    }

}
