/*
 * Drives StartActivity's ad buttons under Robolectric and checks the views AdNetwork appends to
 * the activity's content frame. Most tests go through startAndInit, tap an ad button and read the
 * ad back with ad(), which looks for it as the frame's second child. Timed ads end when play()
 * runs their delayed end. WrapperAd keeps its instance in a static field, which
 * adButtonsBeforeInitShowNothing clears so the test starts with no bound activity.
 */
package com.mellevex.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.mellevex.demo.R;
import com.mellevex.east2westsdk.Callback;
import com.mellevex.east2westsdk.WrapperAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.time.Duration;

import adnetwork.AdNetwork;

/** Jobs 3 to 8: the ad buttons of StartActivity, through WrapperAd to the ad network stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AdButtonsTest {

    /**
     * Package-private so StartActivityTest can count children too; the activity's own layout is
     * child 0, and addContentView appends each ad after it.
     */
    static ViewGroup content(Activity activity) {
        return activity.findViewById(android.R.id.content);
    }

    /** The ad over the activity's own layout, or null. */
    private static ViewGroup ad(Activity activity) {
        ViewGroup content = content(activity);
        // Only child 1 is read, so a second ad at child 2 would go unseen here; the init test
        // therefore also counts children.
        return content.getChildCount() > 1 ? (ViewGroup) content.getChildAt(1) : null;
    }

    private static void assertAdShown(ViewGroup ad) {
        assertTrue(ad.isShown());
        assertEquals("Ad", ((TextView) ad.getChildAt(0)).getText().toString());
    }

    static void play() {
        // Moves the paused main looper's clock on by PLAY_MS, so the end runnable AdNetwork posted
        // with that delay runs, removing the ad and calling onCompleted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(AdNetwork.PLAY_MS));
    }

    private static StartActivity startAndInit() {
        StartActivity activity = Robolectric.setupActivity(StartActivity.class);
        activity.findViewById(R.id.init_Btn).performClick();
        return activity;
    }

    /** Taps the ad button, sees a full-screen ad, and taps the ad's own control, which closes it. */
    private static void showFullScreenAdThenTap(StartActivity activity, int adButton, String word) {
        activity.findViewById(adButton).performClick();
        ViewGroup ad = ad(activity);
        assertAdShown(ad);
        // Full-screen kinds fill the parent's height, while a banner has a fixed pixel height, so
        // this tells them apart.
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, ad.getLayoutParams().height);
        // Child 1 is the Close or Skip button, added after the word.
        Button control = (Button) ad.getChildAt(1);
        assertEquals(word, control.getText().toString());
        control.performClick();
        assertNull(ad(activity));
    }

    @Test
    public void initBindsTheTappedActivityAndATapAgainDoesNoHarm() {
        // Both activities get Init, the second one twice; the ad must appear only on the second,
        // and a count of two children shows exactly one ad.
        StartActivity first = startAndInit();
        StartActivity second = startAndInit();
        second.findViewById(R.id.init_Btn).performClick();

        second.findViewById(R.id.ad_Btn).performClick();

        assertNull(ad(first));
        assertAdShown(ad(second));
        assertEquals(2, content(second).getChildCount());
    }

    @Test
    public void interstitialCoversTheActivityUntilClosed() {
        showFullScreenAdThenTap(startAndInit(), R.id.ad_Btn, "Close");
    }

    @Test
    public void videoPlaysThenReportsCompletionOnce() {
        StartActivity activity = startAndInit();
        final int[] completed = {0};
        // Rebinds WrapperAd to this activity with a callback that counts completions and fails the
        // test on any failure report.
        WrapperAd.getInstance().Initialise(activity, new Callback.VideoAdCallback() {
            @Override
            public void onVideoFailed(int code) {
                throw new AssertionError("failed " + code);
            }

            @Override
            public void onVideoCompleted() {
                completed[0]++;
            }
        });
        activity.findViewById(R.id.adVido_Btn).performClick();

        assertAdShown(ad(activity));
        assertEquals(0, completed[0]);
        play();
        assertEquals(1, completed[0]);
        assertNull(ad(activity));
    }

    @Test
    public void bannerShowsBelowTheButtons() {
        StartActivity activity = startAndInit();
        activity.findViewById(R.id.adBanner_Btn).performClick();
        // Runs pending main-looper work before positions are read.
        shadowOf(Looper.getMainLooper()).idle();

        ViewGroup ad = ad(activity);
        assertAdShown(ad);
        Rect banner = new Rect();
        ad.getGlobalVisibleRect(banner);
        Rect button = new Rect();
        assertTrue(activity.findViewById(R.id.adOpenScreen_Btn).getGlobalVisibleRect(button));
        // A positive height shows the banner has a visible rect before its top is compared.
        assertTrue(banner.height() > 0);
        assertTrue(button.bottom <= banner.top);
    }

    @Test
    public void openScreenAdGoesWhenSkippedOrWhenItEnds() {
        StartActivity activity = startAndInit();
        // Both delayed ends are posted at the same clock time, so play() runs both: the skipped
        // ad's end finds no parent and returns, and the second ad's end removes it.
        showFullScreenAdThenTap(activity, R.id.adOpenScreen_Btn, "Skip");

        activity.findViewById(R.id.adOpenScreen_Btn).performClick();
        assertAdShown(ad(activity));
        play();
        assertNull(ad(activity));
    }

    @Test
    public void adButtonsBeforeInitShowNothing() throws Exception {
        // The field is private, so reflection clears it; getInstance then makes a WrapperAd with a
        // null activity, whose show returns before reaching AdNetwork.
        Field instance = WrapperAd.class.getDeclaredField("mInstance");
        instance.setAccessible(true);
        instance.set(null, null); // a new process: the SDK is bound to no activity yet
        StartActivity activity = Robolectric.setupActivity(StartActivity.class);

        for (int id : new int[] {R.id.ad_Btn, R.id.adVido_Btn, R.id.adBanner_Btn, R.id.adOpenScreen_Btn}) {
            activity.findViewById(id).performClick();
        }
        play();
        assertNull(ad(activity));
        // isFinishing being false shows no tap closed the activity.
        assertFalse(activity.isFinishing());
    }
}
