package com.global.video.vcall.Live_Video;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public  class SSGRetrofitClient {

    public static Retrofit retrofit = null;

    public static Retrofit getInstance(){

        if (retrofit == null) {

            retrofit = new Retrofit.Builder()
                    .baseUrl("http://backend.example/camtalk_rtc/")
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();

        }
        return retrofit;
    }
}
