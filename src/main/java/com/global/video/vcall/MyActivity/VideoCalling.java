package com.global.video.vcall.MyActivity;

import android.app.Activity;

/** Screen whose dialog app.ui.DialogDismissClickListener dismisses before finishing it. */
public class VideoCalling extends Activity {
}
