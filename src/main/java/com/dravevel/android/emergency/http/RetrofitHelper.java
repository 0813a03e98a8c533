/*
 * Lazily builds one HttpApiService proxy on the first request and returns that same instance to
 * every later caller.
 */
package com.dravevel.android.emergency.http;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitHelper {
    private static HttpApiService apiService;

    /**
     * synchronized so that two first callers cannot build two proxies; Gson converts the JSON
     * bodies and the RxJava2 adapter lets the methods return Observables.
     */
    public static synchronized HttpApiService getApiService() {
        if (apiService == null) {
            apiService = new Retrofit.Builder().baseUrl(HttpApiService.BASE_URL)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build().create(HttpApiService.class);
        }
        return apiService;
    }
}
