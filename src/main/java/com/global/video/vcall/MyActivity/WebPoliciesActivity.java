/*
 * Shows a bundled HTML page in a WebView: the terms of use when the Policy_Terms extra equals
 * terms in any letter case, and the privacy policy for any other value.
 */
package com.global.video.vcall.MyActivity;

import android.os.Bundle;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

import com.global.video.vcall.R;

public class WebPoliciesActivity extends AppCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_policies);

        WebView view = (WebView)findViewById(R.id.webview_terms);



        Bundle extras = getIntent().getExtras();
        String value = extras.getString("Policy_Terms");
        Boolean isflagType = value.equalsIgnoreCase("terms") ;
        // Any exception from loadUrl is printed and not rethrown, so onCreate still completes.
        try {
            if (isflagType) {
                view.loadUrl("file:///android_asset/web_term_of_use.html");
            } else {
                view.loadUrl("file:///android_asset/web_privacy_policy.html");
            }

        } catch (Exception e) {

            e.printStackTrace();
        }
    }
}
