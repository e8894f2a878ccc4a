/*
 * Starts StartActivity through Robolectric, which also creates the manifest's application, and
 * checks the main screen and how application start-up enables video ads. The video test resets
 * AdNetwork to not set up, sees the failure code, then reruns the application's onCreate and sees
 * the video complete.
 */
package com.mellevex.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;
import android.widget.Button;

import com.mellevex.demo.R;
import com.mellevex.east2westsdk.Callback;
import com.mellevex.east2westsdk.WrapperAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import adnetwork.AdNetwork;

/** Jobs 1 and 2: the app as the manifest starts it, StartApplication then StartActivity. */
@RunWith(RobolectricTestRunner.class)
public class StartActivityTest {

    @Test
    public void mainScreenShowsFiveButtonsAndIgnoresBack() {
        StartActivity activity = Robolectric.setupActivity(StartActivity.class);

        // Confirms the application object is StartApplication, the class whose onCreate the second
        // test reruns.
        assertTrue(RuntimeEnvironment.getApplication() instanceof StartApplication);
        // The ids and words arrays are paired by index.
        int[] ids = {R.id.init_Btn, R.id.ad_Btn, R.id.adVido_Btn, R.id.adBanner_Btn, R.id.adOpenScreen_Btn};
        String[] words = {"Init", "Interstitial Ad", "Video Ad", "Banner Ad", "Open Screen Ad"};
        for (int i = 0; i < ids.length; i++) {
            Button button = activity.findViewById(ids[i]);
            assertTrue(button.isShown());
            assertEquals(words[i], button.getText().toString());
        }

        // Sends a full back press, down then up; isFinishing being false then shows the activity
        // did not close.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void appStartSetsUpTheAdNetworkWithoutWhichAVideoFailsWithItsCode() {
        StartActivity activity = Robolectric.setupActivity(StartActivity.class);
        final List<String> heard = new ArrayList<>();
        WrapperAd.getInstance().Initialise(activity, new Callback.VideoAdCallback() {
            @Override
            public void onVideoFailed(int code) {
                heard.add("failed " + code);
            }

            @Override
            public void onVideoCompleted() {
                heard.add("completed");
            }
        });

        // Clears the context set at application start, so the next show fails at once with
        // ERROR_NOT_SET_UP and adds no view.
        AdNetwork.setUp(null);
        activity.findViewById(R.id.adVido_Btn).performClick();
        assertEquals(List.of("failed " + AdNetwork.ERROR_NOT_SET_UP), heard);
        // One child, the activity's layout, proves no ad was added.
        assertEquals(1, AdButtonsTest.content(activity).getChildCount());

        // After onCreate runs again, the list must hold the earlier failure followed by exactly
        // one completion.
        RuntimeEnvironment.getApplication().onCreate();
        activity.findViewById(R.id.adVido_Btn).performClick();
        AdButtonsTest.play();
        assertEquals(List.of("failed " + AdNetwork.ERROR_NOT_SET_UP, "completed"), heard);
    }
}
