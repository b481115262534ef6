package app.ui;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.global.video.vcall.MyActivity.SplashActivity;

/**
 * Error listener of the splash's config request: on a network error the splash moves on with the
 * default Config values.
 */
public final class ConfigErrorListener implements Response.ErrorListener {

    public final SplashActivity activity;

    public ConfigErrorListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // Every Volley error, a timeout or a bad HTTP status alike, leads to the same step, so the
        // config request never holds the splash back.
        activity.moveNext();
    }
}
