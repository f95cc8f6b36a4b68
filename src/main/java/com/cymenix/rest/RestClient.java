/*
 * Builds the same ApiService interface as ApiClient, with the same lazy, synchronized singleton,
 * but against Constant.NEWBASEURL. The client a caller picks therefore decides which host a call
 * goes to. For example, ImageGalleryFragment sends getImages through this class, while
 * AddStudentActivity sends addImage through ApiClient.
 */
package com.cymenix.rest;

import com.cymenix.utils.Constant;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The portal's api.php calls (marks, subjects, events, gallery) at Constant.NEWBASEURL.
 */
public class RestClient {

    private static RestClient sInstance;
    private final ApiService apiService;

    private RestClient() {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Constant.NEWBASEURL)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        apiService = retrofit.create(ApiService.class);
    }

    public static synchronized RestClient getInstance() {
        if (sInstance == null) {
            sInstance = new RestClient();
        }
        return sInstance;
    }

    public ApiService getApiService() {
        return apiService;
    }
}
