/*
 * Fetches a city's current weather through a Retrofit client and delivers the result on the
 * Android main thread.
 */
package com.seldato.ula;

import android.os.Handler;
import android.os.Looper;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class WeatherRepo {
    public static final String API_KEY = "";

    /**
     * A new client is built per call, so the weather.url system property is read each time;
     * createAsync keeps the request off the caller's thread, and observeOn posts results through a
     * main-looper Handler.
     */
    public Observable<WeatherModel> getWeather(String city) {
        return new Retrofit.Builder()
                .baseUrl(System.getProperty("weather.url", "https://api.openweathermap.org/data/2.5/"))
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.createAsync())
                .build().create(Api.class).getWeather(city, API_KEY)
                .observeOn(Schedulers.from(new Handler(Looper.getMainLooper())::post));
    }
}
