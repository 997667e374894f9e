/*
 * Robolectric tests that start GameActivity and check what it shows and which calls reach the
 * channel SDK and the Unity player. The SDK classes it uses write each call they receive to the
 * Android log. Each test reads those entries back through calls and compares them as text, in call
 * order. Timing is checked by advancing the main looper clock by hand.
 */
package com.pritatec.sdk;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import com.game.vivo.R;
import com.unity3d.player.UnityPlayer;
import java.time.Duration;
import java.util.stream.Collectors;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class GameActivityTest {

    /**
     * Joins every message logged under the tag, each followed by a newline. Two entries resume()
     * and pause() give "resume()\npause()\n", and no entries give the empty string.
     */
    private static String calls(String tag) {
        return ShadowLog.getLogsForTag(tag).stream().map(item -> item.msg + "\n").collect(Collectors.joining());
    }

    @Test
    public void launchShowsUnityPlayerAndNoButtonOnMiBuild() {
        GameActivity activity = Robolectric.setupActivity(GameActivity.class);
        ViewGroup content = activity.findViewById(android.R.id.content);
        assertEquals("com.gzyd.jcwl.mi", activity.getPackageName());
        assertSame(activity, GameActivity.mActivity);
        // The UnityPlayer is the content view's only child, which shows that launch adds no extra
        // button.
        assertEquals(1, content.getChildCount());
        assertTrue(content.getChildAt(0) instanceof UnityPlayer);
    }

    @Test
    public void sdkInitRuns3000msAfterCreate() {
        GameActivity activity = Robolectric.buildActivity(GameActivity.class).create().get();
        // Advancing 2999 ms and then 1 more pins the SDK init to exactly 3000 ms after onCreate.
        // No init is logged before that point, and one init, with the activity passed twice, is
        // logged after it.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(2999));
        assertEquals("", calls("middleClass"));
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1));
        assertEquals("init(" + activity + ", " + activity + ", true, false)\n", calls("middleClass"));
    }

    @Test
    public void lifeCycleReachesSdkWithCallback() {
        // setup drives the activity to resumed. The expected log holds no init entry and nothing
        // for onStop.
        GameActivity activity = Robolectric.buildActivity(GameActivity.class).setup().pause().stop().destroy().get();
        String on = "(" + activity + ", " + activity.onCallBack + ")\n";
        assertEquals("onResume" + on + "onPause" + on + "onDestroy(" + activity.onCallBack + ")\n", calls("middleClass"));
    }

    @Test
    public void windowFocusResumesAndPausesUnityPlayer() {
        Robolectric.buildActivity(GameActivity.class).setup().windowFocusChanged(true).windowFocusChanged(false);
        assertEquals("resume()\npause()\n", calls("UnityPlayer"));
    }

    @Test
    public void backKeyIsConsumedAndHandedToSdk() {
        GameActivity activity = Robolectric.setupActivity(GameActivity.class);
        // A non-back key is not consumed and must not trigger the SDK exit. The back key returns
        // true, and its otherExit call must be the latest SDK entry.
        assertFalse(activity.onKeyDown(KeyEvent.KEYCODE_A, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A)));
        assertFalse(calls("middleClass").contains("otherExit"));
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertTrue(calls("middleClass").endsWith("otherExit(" + activity.onCallBack + ")\n"));
    }

    @Test
    public void customerServiceButtonOpensContactDialog() {
        GameActivity activity = Robolectric.setupActivity(GameActivity.class);
        // addBtn is called by hand because launch does not add it. The button then sits at child
        // index 1, after the UnityPlayer.
        activity.addBtn();
        View button = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(1);
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) button.getLayoutParams();
        assertEquals(80, params.width);
        assertEquals(80, params.height);
        assertEquals(Gravity.TOP | Gravity.RIGHT, params.gravity);
        assertEquals(R.drawable.kefu, shadowOf(button.getBackground()).getCreatedFromResId());
        button.performClick();
        // The click shows an AlertDialog, read back as the latest one Robolectric recorded. Its
        // title and part of its message are then compared.
        ShadowAlertDialog dialog = shadowOf(ShadowAlertDialog.getLatestAlertDialog());
        assertEquals("客服联系", dialog.getTitle().toString());
        assertTrue(dialog.getMessage().toString().contains("客服QQ：123456789\n 办公时间"));
    }
}
