package com.global.video.vcall.Live_Video;

import android.os.Handler;
import android.os.Looper;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public  class SSGRetrofitClient {

    public static Retrofit retrofit = null;
    /** Backend base URL. Whoever changes it sets retrofit to null so the next getInstance() uses it. */
    public static String baseUrl = "http://backend.example/camtalk_rtc/";

    public static Retrofit getInstance(){

        // Built once, then reused by every later call until something sets retrofit back to null.
        if (retrofit == null) {

            // Gson converts request and response bodies, and the RxJava2 adapter lets service
            // methods return RxJava types.
            retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    // Callbacks on the main thread, as Retrofit does by itself only when it sees Dalvik.
                    .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();

        }
        return retrofit;
    }
}
