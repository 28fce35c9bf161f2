/*
 * Builds a single shared ApiService on first use. The server base URL comes from a string
 * resource, read through App's context, and bodies are converted by fastjson's Retrofit converter.
 */
package com.valsalio.huoshanzhipin.net;

import com.alibaba.fastjson.support.retrofit.Retrofit2ConverterFactory;
import com.valsalio.huoshanzhipin.App;
import com.valsalio.huoshanzhipin.R;

import retrofit2.Retrofit;

/**
 * Gives the ApiService for the server named by the string resource api_base_url.
 */
public class Task {
    private static ApiService apiService;

    /**
     * synchronized so that two threads asking at once cannot build two services; it needs
     * App.onCreate to have run, since it reads App.getContext().
     */
    public static synchronized ApiService getApiService() {
        if (apiService == null) {
            apiService = new Retrofit.Builder()
                    .baseUrl(App.getContext().getString(R.string.api_base_url))
                    .addConverterFactory(new Retrofit2ConverterFactory())
                    .build()
                    .create(ApiService.class);
        }
        return apiService;
    }
}
