/*
 * Runs the permission screen: four rows, each a text prompt that a tap swaps for an image, and a
 * start button that asks for the permission set from permissions() in two ways at once. Every
 * result delivered to onRequestPermissionsResult, whatever its request code, redraws the rows
 * through updatePermissionViews, which marks each granted group with a check image.
 * checkPermission and onActivityResult form a second path that first asks for overlay drawing and
 * then opens ProfileActivity. Back simply finishes the screen.
 */
package com.global.video.vcall.Permission;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import com.global.video.vcall.MyActivity.ProfileActivity;
import com.global.video.vcall.R;
import com.global.video.vcall.ads.AdsManager;
import com.nabinbhandari.android.permissions.Permissions;


public class PermissionActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Each group has a text prompt and an image, and a prompt is hidden whenever its image is
     * shown.
     */
    public ImageView cameraPermImage;
    public TextView cameraPermText;
    public ImageView storagePermImage;
    public TextView storagePermText;
    public ImageView audioPermImage;
    public TextView audioPermText;
    public ImageView phoneCallPermImage;
    public TextView phoneCallPermText;

    public TextView startButton;
    /**
     * Permission set for devices below API 33.
     */
    public static  String [] storge_permissions = {
          Manifest.permission.CAMERA,
            Manifest.permission.MODIFY_AUDIO_SETTINGS,
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
    };
    /**
     * From API 33 the storage entry is replaced by the three media read permissions, giving six
     * entries instead of four.
     */
    @RequiresApi(api = Build.VERSION_CODES.TIRAMISU)
    public static  String [] storge_permissions_33 = {
            Manifest.permission.CAMERA,
            Manifest.permission.MODIFY_AUDIO_SETTINGS,
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.READ_MEDIA_IMAGES,
            Manifest.permission.READ_MEDIA_AUDIO,
            Manifest.permission.READ_MEDIA_VIDEO

    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_permission);
        startButton = findViewById(R.id.tv_start);
        phoneCallPermText = findViewById(R.id.tv_set_phonecall_per);
        audioPermText = findViewById(R.id.tv_set_audio_per);
        cameraPermText = findViewById(R.id.tv_set_camera_per);
        storagePermText = findViewById(R.id.tv_set_storage_per);


        cameraPermImage = findViewById(R.id.iv_give_camera_per);
        storagePermImage = findViewById(R.id.iv_give_storage_per);
        audioPermImage = findViewById(R.id.iv_give_audio_per);
        phoneCallPermImage = findViewById(R.id.iv_give_phonecall_per);
        startButton.setOnClickListener(this);
        audioPermText.setOnClickListener(this);
        storagePermText.setOnClickListener(this);
        cameraPermText.setOnClickListener(this);
        phoneCallPermText.setOnClickListener(this);

        AdsManager.showNativeAd(this, findViewById(R.id.fl_adplaceholder));


    }


/**
 * Chooses the array by the running API level; for example, it returns six entries on an API 33
 * device and four on API 30.
 */
public static String[] permissions()
{
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
       return storge_permissions_33;

    }
    else
        return storge_permissions;
}

    public void checkPermission() {
        // Below API 23 overlays need no grant, so ProfileActivity opens at once.
        boolean atLeastM = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
        if (atLeastM && !Settings.canDrawOverlays(PermissionActivity.this)) {
            Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + getPackageName()));
            // The result comes back to onActivityResult under 5469, and the package URI opens this
            // app's own overlay settings page.
            startActivityForResult(intent, 5469);

        } else startActivity(new Intent(PermissionActivity.this, ProfileActivity.class));
    }

    /**
     * Returns true when all eight permissions (six from API 33) are held or the device is below
     * API 23. Otherwise it requests all eight at once and returns false, and the answer arrives in
     * onRequestPermissionsResult with requestCode.
     */
    public boolean isStoragePermissionGranted(int requestCode) {
        // Below API 23 the else branch reports granted. Inside, && binds tighter than ||, so the
        // parenthesised part passes on API 33 or higher or when both storage grants are held, and
        // the remaining six checks apply in every case.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // From API 33 the legacy storage permissions are never granted, so they are not checked there.
            if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                    || checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                    && checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED)
                    && checkSelfPermission(Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED
                    && checkSelfPermission(Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED
                    && checkSelfPermission(Manifest.permission.WRITE_CONTACTS) == PackageManager.PERMISSION_GRANTED
                    && checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                    && checkSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
                    && checkSelfPermission(Manifest.permission.INTERNET) == PackageManager.PERMISSION_GRANTED

            ) {
                Log.v("TAG", "Permission is granted");
                return true;
            } else {

                Log.v("TAG", "Permission is revoked");
                // The same eight permissions are requested at every API level, including the
                // storage ones that the check skips from API 33.
                ActivityCompat.requestPermissions(this,
                        new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,
                                Manifest.permission.CAMERA, Manifest.permission.CALL_PHONE, Manifest.permission.ACCESS_FINE_LOCATION,
                                Manifest.permission.INTERNET, Manifest.permission.READ_CONTACTS,Manifest.permission.WRITE_CONTACTS}, requestCode);

                return false;
            }
        } else {
            Log.v("TAG", "Permission is granted");
            return true;
        }
    }

    @Override
    public void onClick(View view) {
        ImageView imageView;
        // The four row taps only hide the prompt and reveal its image; no permission is asked for
        // here.
        switch (view.getId()) {
            case R.id.tv_set_audio_per:
                this.audioPermText.setVisibility(View.GONE);
                imageView = this.audioPermImage;
                break;
            case R.id.tv_set_camera_per:
                this.cameraPermText.setVisibility(View.GONE);
                imageView = this.cameraPermImage;
                break;
            case R.id.tv_set_phonecall_per:
                this.phoneCallPermText.setVisibility(View.GONE);
                imageView = this.phoneCallPermImage;
                break;
            case R.id.tv_set_storage_per:
                this.storagePermText.setVisibility(View.GONE);
                imageView = this.storagePermImage;
                break;
            case R.id.tv_start:

                // The answer to this request arrives in onRequestPermissionsResult under code 1;
                // Permissions.check then asks for the same set through the library, with a
                // PermissionGrantHandler holding this activity.
                ActivityCompat.requestPermissions(this,PermissionActivity.permissions(), 1);

                Permissions.check(this, PermissionActivity.permissions(), null, null, new PermissionGrantHandler(this));
                // Returning skips the shared image update below, since imageView is unset on this
                // path.
                return;


            default:
                // Other ids also return early for the same reason.
                return;
        }
        imageView.setVisibility(View.VISIBLE);
    }


    /**
     * Each check is independent, so the rows reflect whatever grants exist at the time of the
     * call.
     */
    public final void updatePermissionViews() {
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            this.cameraPermImage.setImageDrawable(getResources().getDrawable(R.drawable.check));
            this.cameraPermText.setVisibility(View.GONE);
            this.cameraPermImage.setVisibility(View.VISIBLE);
        }
        // Storage counts as granted only when both READ_EXTERNAL_STORAGE and
        // WRITE_EXTERNAL_STORAGE are held, or below API 23.
        if (PermissionUtils.hasStoragePermission(this)) {
            this.storagePermImage.setImageDrawable(getResources().getDrawable(R.drawable.check));
            this.storagePermText.setVisibility(View.GONE);
            this.storagePermImage.setVisibility(View.VISIBLE);
        }
        if (PermissionUtils.hasAudioPermission(this)) {
            this.audioPermImage.setImageDrawable(getResources().getDrawable(R.drawable.check));
            this.audioPermText.setVisibility(View.GONE);
            this.audioPermImage.setVisibility(View.VISIBLE);
        }
        if (PermissionUtils.hasPhoneCallPermission(this)) {
            this.phoneCallPermImage.setImageDrawable(getResources().getDrawable(R.drawable.check));
            this.phoneCallPermText.setVisibility(View.GONE);
            this.phoneCallPermImage.setVisibility(View.VISIBLE);
        }


    }

    /**
     * Only the overlay request 5469 is handled. When isStoragePermissionGranted(1) also passes,
     * ProfileActivity is opened. Otherwise that call has already started a permission request.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The && short-circuits, so isStoragePermissionGranted runs only for 5469; when it fails,
        // it has started a request under code 1, and the answer to that request redraws the rows.
        if (requestCode == 5469 && isStoragePermissionGranted(1)) {
            startActivity(new Intent(PermissionActivity.this, ProfileActivity.class));
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Runs for every request code, so both the start button request and the one started from
        // onActivityResult refresh the rows.
        updatePermissionViews();
    }

    @Override
    public void onBackPressed() {
        // Finishes without opening another screen, so the previous activity in the stack shows
        // again.
        finish();
    }
}
