package com.mellevex.east2westsdk;

import android.app.Activity;

import adnetwork.AdNetwork;

public class WrapperAd {

    private static WrapperAd mInstance;

    private Activity mActivity;
    private Callback.VideoAdCallback mVideoAdCallback;

    public static WrapperAd getInstance() {
        if (mInstance == null) {
            mInstance = new WrapperAd();
        }
        return mInstance;
    }

    /** Binds the SDK to the activity that ads are shown on; a repeat call binds it anew. */
    public void Initialise(Activity activity, Callback.VideoAdCallback callback) {
        mActivity = activity;
        mVideoAdCallback = callback;
    }

    public void showInterstitialAd() {
        show(AdNetwork.Kind.INTERSTITIAL, null);
    }

    public void ShowVideoAd() {
        show(AdNetwork.Kind.VIDEO, new AdNetwork.Listener() {
            @Override
            public void onFailed(int code) {
                mVideoAdCallback.onVideoFailed(code);
            }

            @Override
            public void onCompleted() {
                mVideoAdCallback.onVideoCompleted();
            }
        });
    }

    public void showBannerAd() {
        show(AdNetwork.Kind.BANNER, null);
    }

    public void showOpenScreenAd() {
        show(AdNetwork.Kind.OPEN_SCREEN, null);
    }

    private void show(AdNetwork.Kind kind, AdNetwork.Listener listener) {
        if (mActivity == null) {
            return; // not initialised yet: there is no activity to show an ad on
        }
        AdNetwork.show(mActivity, kind, listener);
    }
}
