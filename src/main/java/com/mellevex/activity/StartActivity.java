/*
 * Builds a screen of five buttons, each tied to a call on the shared WrapperAd instance. The first
 * passes this activity and a video callback to Initialise. The other four ask for an interstitial,
 * video, banner or open-screen ad. Each click fetches the singleton again through getInstance
 * instead of keeping a reference.
 */
package com.mellevex.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.mellevex.demo.R;
import com.mellevex.east2westsdk.Callback;
import com.mellevex.east2westsdk.WrapperAd;

public class StartActivity extends Activity {

    /**
     * Holds this activity so the anonymous listeners can pass it to Initialise, since a bare this
     * inside them would mean the listener.
     */
    public Activity mActivity;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout must be set before the findViewById calls, or those lookups return null.
        setContentView(R.layout.activity_main);

        mActivity = this;

        Button init_Btn = findViewById(R.id.init_Btn);
        init_Btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both callback handlers are empty, so video failure codes and completions have no
                // effect on this screen.
                WrapperAd.getInstance().Initialise(mActivity, new Callback.VideoAdCallback() {
                    @Override
                    public void onVideoFailed(int code) {

                    }

                    @Override
                    public void onVideoCompleted() {

                    }
                });
            }
        });

        Button ad_Btn = findViewById(R.id.ad_Btn);
        ad_Btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WrapperAd.getInstance().showInterstitialAd();
            }
        });

        Button adVido_Btn = findViewById(R.id.adVido_Btn);
        adVido_Btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WrapperAd.getInstance().ShowVideoAd();
            }
        });

        Button adBanner_Btn = findViewById(R.id.adBanner_Btn);
        adBanner_Btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WrapperAd.getInstance().showBannerAd();
            }
        });

        Button adOpenScreen_Btn = findViewById(R.id.adOpenScreen_Btn);
        adOpenScreen_Btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WrapperAd.getInstance().showOpenScreenAd();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Back navigation is intentionally disabled.
    }
}
