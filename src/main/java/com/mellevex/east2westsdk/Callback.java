/*
 * Holds callback interfaces; WrapperAd relays video ad failure or completion through
 * VideoAdCallback.
 */
package com.mellevex.east2westsdk;

public class Callback {

    public interface VideoAdCallback {
        void onVideoFailed(int code);

        void onVideoCompleted();
    }

    public interface CallbackListener {
    }
}
