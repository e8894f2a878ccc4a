// Stand-in for the ad network behind the SDK: an ad service is not rebuilt here. Once set up it
// serves a plain placeholder for each kind of ad (a solid block with the word "Ad") over the
// activity it is shown on; before that it refuses every ad with ERROR_NOT_SET_UP.
package adnetwork;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

public final class AdNetwork {
    /** The code an ad fails with when the network has not been set up. */
    public static final int ERROR_NOT_SET_UP = 1001;
    /** How long a video or open-screen ad plays before it ends by itself. */
    public static final long PLAY_MS = 5000;

    public enum Kind { INTERSTITIAL, VIDEO, BANNER, OPEN_SCREEN }

    /** Hears how an ad ends: it failed with the network's code, or it was played and closed. */
    public interface Listener {
        void onFailed(int code);

        void onCompleted();
    }

    /** One colour a kind, in the order of Kind, each dark enough for the white word. */
    private static final int[] COLORS = {
            Color.rgb(0x1E, 0x5A, 0x9C), Color.rgb(0x8E, 0x24, 0xAA), Color.rgb(0x2E, 0x7D, 0x32), Color.rgb(0xC6, 0x28, 0x28)};

    private static Context sContext;

    private AdNetwork() {
    }

    /** Sets the network up with the application context; null leaves it not set up. */
    public static void setUp(Context context) {
        sContext = context;
    }

    /** Loads an ad of the kind and shows it over the activity. */
    public static void show(Activity activity, Kind kind, final Listener listener) {
        if (sContext == null) {
            if (listener != null) {
                listener.onFailed(ERROR_NOT_SET_UP);
            }
            return;
        }
        final FrameLayout ad = new FrameLayout(activity);
        ad.setBackgroundColor(COLORS[kind.ordinal()]);
        ad.setClickable(true); // a touch on the ad does not reach the views below it
        TextView word = new TextView(activity);
        word.setText("Ad");
        word.setTextColor(Color.WHITE);
        word.setTextSize(32);
        ad.addView(word, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));

        final Runnable end = new Runnable() {
            @Override
            public void run() {
                ViewGroup parent = (ViewGroup) ad.getParent();
                if (parent == null) {
                    return; // already closed or skipped
                }
                parent.removeView(ad);
                if (listener != null) {
                    listener.onCompleted();
                }
            }
        };
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        if (kind == Kind.BANNER) {
            int height = (int) (50 * activity.getResources().getDisplayMetrics().density);
            params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height, Gravity.BOTTOM);
        } else if (kind == Kind.INTERSTITIAL || kind == Kind.OPEN_SCREEN) {
            Button control = new Button(activity);
            control.setText(kind == Kind.INTERSTITIAL ? "Close" : "Skip");
            control.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    end.run();
                }
            });
            ad.addView(control, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        }
        activity.addContentView(ad, params);
        if (kind == Kind.VIDEO || kind == Kind.OPEN_SCREEN) {
            new Handler(Looper.getMainLooper()).postDelayed(end, PLAY_MS);
        }
    }
}
