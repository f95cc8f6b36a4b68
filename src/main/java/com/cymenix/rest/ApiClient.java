/*
 * Lazily builds a single Retrofit instance with a Gson converter and hands out the ApiService
 * created from it. Because getInstance is synchronized, concurrent first calls still build only
 * one client. Every later call returns that same instance, along with the same ApiService.
 */
package com.cymenix.rest;

import com.cymenix.utils.Constant;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The portal's REST API at Constant.BASEURL.
 */
public class ApiClient {

    private static ApiClient sInstance;
    private final ApiService apiService;

    private ApiClient() {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Constant.BASEURL)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        apiService = retrofit.create(ApiService.class);
    }

    public static synchronized ApiClient getInstance() {
        if (sInstance == null) {
            sInstance = new ApiClient();
        }
        return sInstance;
    }

    public ApiService getApiService() {
        return apiService;
    }
}
