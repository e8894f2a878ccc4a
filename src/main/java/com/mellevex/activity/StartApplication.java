/*
 * Initialises the WrapperApp singleton with the application when the process starts, before any
 * activity is created.
 */
package com.mellevex.activity;

import android.app.Application;

import com.mellevex.east2westsdk.WrapperApp;

public class StartApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        WrapperApp.getInstance().Initialise(this);
    }
}
