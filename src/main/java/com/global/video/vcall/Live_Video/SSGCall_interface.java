package com.global.video.vcall.Live_Video;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Room backend request made by SSGConnectActivity.getroom(): a form POST to getroom.php under
 * SSGRetrofitClient.baseUrl, answered with a JSON array of rows.
 */
public interface SSGCall_interface {

    /**
     * Each argument is sent as a form field; Retrofit leaves a null argument out of the body.
     */
    @FormUrlEncoded
    @POST("getroom.php")
    Call<List<SSGCall_model>> getPost(@Field("id") String id, @Field("deviceid") String deviceId,
                                      @Field("phone") String phone, @Field("version") String version);
}
