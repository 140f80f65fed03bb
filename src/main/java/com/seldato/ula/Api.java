/*
 * Declares a Retrofit GET on "weather", passing city and app id as query parameters and emitting
 * the parsed reply.
 */
package com.seldato.ula;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface Api {
    @GET("weather")
    Observable<WeatherModel> getWeather(@Query("q") String city,
                                        @Query("appid") String appId);
}
