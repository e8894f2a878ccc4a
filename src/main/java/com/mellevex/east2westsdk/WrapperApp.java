/*
 * Keeps one lazily made WrapperApp whose Initialise sets AdNetwork up with the application
 * context; without that, AdNetwork.show shows no ad.
 */
package com.mellevex.east2westsdk;

import android.app.Application;

import adnetwork.AdNetwork;

public class WrapperApp {

    private static WrapperApp mInstance;

    public static WrapperApp getInstance() {
        if (mInstance == null) {
            mInstance = new WrapperApp();
        }
        return mInstance;
    }

    public void Initialise(Application app) {
        AdNetwork.setUp(app.getApplicationContext());
    }
}
