/*
 * Gson mapping of a weather reply: the "cod" status, the "name" and a nested "main" object holding
 * "temp", each read through a getter.
 */
package com.seldato.ula;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class WeatherModel {
    @Expose
    @SerializedName("cod")
    private Integer code;
    @Expose
    @SerializedName("name")
    private String name;
    @Expose
    @SerializedName("main")
    private Main main;

    public Integer getCode() {
        return this.code;
    }

    public String getName() {
        return this.name;
    }

    public Main getMain() {
        return this.main;
    }

    public class Main{

        @Expose
        @SerializedName("temp")
        private Float temp;

        public Float getTemp() {
            return temp;
        }
    }
}
