/*
 * Application class that installs multidex support when the app process starts.
 */
package com.seldato.ula;

import android.support.multidex.MultiDex;
import android.support.multidex.MultiDexApplication;

public class App extends MultiDexApplication{
    @Override
    public void onCreate() {
        super.onCreate();
        MultiDex.install(this);
    }
}
