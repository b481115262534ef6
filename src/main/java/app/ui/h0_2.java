package app.ui;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.global.video.vcall.MyActivity.SplashActivity;

/**
 * Error listener of the splash's config request: on a network error the splash moves on with the
 * default Config values. (Kept in app.ui: the AppLovin SDK holds a class named
 * com.applovin.exoplayer2.a, so no package of that name can compile.)
 */
public final class h0_2 implements Response.ErrorListener {

    public final SplashActivity activity;

    public h0_2(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        activity.moveNext();
    }
}
