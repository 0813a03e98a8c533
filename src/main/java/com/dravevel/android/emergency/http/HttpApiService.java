/*
 * Declares the REST calls as a Retrofit interface returning RxJava Observables of BaseResponse
 * wrappers, together with the base URL and the shared query map. login posts form fields. Every
 * other call takes REQUESTMAP as its query parameters, and the tests show the login puts the
 * appKey there under the key appKey.
 */
package com.dravevel.android.emergency.http;

import com.dravevel.android.emergency.index.entity.ResourceCountEntity;
import com.dravevel.android.emergency.index.entity.ScenerySevenEntity;
import com.dravevel.android.emergency.login.entity.UserEntity;
import com.example.tomasyb.baselib.net.entity.BaseResponse;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

/**
 * 接口. Every call after login sends REQUESTMAP (the appKey) as its query.
 */
public interface HttpApiService {
    String BASE_URL = "http://localhost:8080/";

    /**
     * Shared by every caller: each entry put here is sent as a query parameter by every GET below
     * when the method is invoked, so the appKey must be stored here before any of those calls.
     */
    Map<String, String> REQUESTMAP = new HashMap<>();

    @FormUrlEncoded
    @POST("login")
    Observable<BaseResponse<UserEntity>> login(@Field("phone") String phone, @Field("password") String password);

    /*区域列表*/
    @GET("region")
    Observable<BaseResponse<List<Object>>> getRegion(@QueryMap Map<String, String> map);

    /*资源统计*/
    @GET("resource/count")
    Observable<BaseResponse<List<ResourceCountEntity>>> getResourceCount(@QueryMap Map<String, String> map);

    /*近七日游客*/
    @GET("scenery/seven")
    Observable<BaseResponse<List<ScenerySevenEntity>>> getScenerySeven(@QueryMap Map<String, String> map);
}
