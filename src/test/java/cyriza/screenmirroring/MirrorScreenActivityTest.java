/*
 * Drives MirrorScreenActivity under Robolectric. The wifi button is expected to turn wifi on and
 * then open the first screen that answers, in this order: the wireless display settings, then a
 * vendor picker, then the cast settings with a timed ad. If none answers, it shows "Device not
 * supported". answerOnly fakes a device where only the given settings actions resolve.
 * castFallback reaches the last fallback and is shared by the two tests that check the ad refresh
 * stops once the screen closes.
 */
package cyriza.screenmirroring;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.wifi.WifiManager;
import android.os.Looper;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MirrorScreenActivityTest {
    private static final String WIFI_DISPLAY = "android.settings.WIFI_DISPLAY_SETTINGS";
    private static final String CAST = "android.settings.CAST_SETTINGS";
    private final Context context = RuntimeEnvironment.getApplication();
    private final ShadowPackageManager packages = shadowOf(context.getPackageManager());

    private static MirrorScreenActivity launch() {
        return Robolectric.buildActivity(MirrorScreenActivity.class).setup().get();
    }

    /** Lets only the registered activities answer, as on a device. */
    private void answerOnly(String... actions) throws Exception {
        // With checkActivities on, any intent that nothing answers makes startActivity throw, so
        // the screen's tries for the unlisted actions fail.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        for (String action : actions) {
            ComponentName screen = new ComponentName("com.android.settings", action);
            packages.addActivityIfNotPresent(screen);
            IntentFilter filter = new IntentFilter(action);
            // Implicit startActivity intents carry CATEGORY_DEFAULT, so a filter without it would
            // never match.
            filter.addCategory(Intent.CATEGORY_DEFAULT);
            packages.addIntentFilterForActivity(screen, filter);
        }
    }

    private static Intent clickWifi(MirrorScreenActivity activity) {
        activity.wifiButton.performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void showsTheStepsAndBackViewCloses() {
        MirrorScreenActivity activity = launch();
        // Expects the step strings intial and txt_1 to txt_3 in the four text views at launch.
        assertEquals(context.getString(R.string.intial), activity.modelNameText.getText().toString());
        assertEquals(context.getString(R.string.txt_1), activity.productNameText.getText().toString());
        assertEquals(context.getString(R.string.txt_2), activity.osVersionText.getText().toString());
        assertEquals(context.getString(R.string.txt_3), activity.sdkVersionText.getText().toString());
        activity.findViewById(R.id.back).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void wifiTurnsWifiOnAndOpensTheWirelessDisplay() {
        WifiManager wifi = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        // Wifi is switched off before launch, so the test proves that the click turns it on.
        wifi.setWifiEnabled(false);
        MirrorScreenActivity activity = launch();
        assertEquals(WIFI_DISPLAY, clickWifi(activity).getAction());
        assertTrue(wifi.isWifiEnabled());
        // Without checkActivities the shadow starts any intent, so the first choice succeeds and
        // the cast fallback is never reached.
        assertFalse(activity.castFallbackShown);
    }

    @Test
    public void withoutWirelessDisplayTheSamsungPickerOpens() throws Exception {
        String picker = "com.samsung.wfd.LAUNCH_WFD_PICKER_DLG";
        // Only the picker resolves, so the wireless display start fails and the picker's action is
        // the one recorded.
        answerOnly(picker);
        assertEquals(picker, clickWifi(launch()).getAction());
    }

    /** Opens the cast settings, the last fallback, with the ads loaded. */
    private MirrorScreenActivity castFallback() throws Exception {
        answerOnly(CAST);
        MirrorScreenActivity activity = launch();
        // Idling before the click lets the ads load, as castFallback promises.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(CAST, clickWifi(activity).getAction());
        assertTrue(activity.castFallbackShown);
        return activity;
    }

    @Test
    public void thenTheCastSettingsWithAnAdWhileStillThere() throws Exception {
        MirrorScreenActivity activity = castFallback();
        // The ad shows 4 s later; its close sets the next refresh, so one is pending again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        // handler and adRefreshTask are read directly to see whether a refresh is still queued.
        assertTrue(activity.handler.hasCallbacks(activity.adRefreshTask));

        activity.onBackPressed();
        assertTrue(activity.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        // After back and another 4 s, no refresh remains queued, so closing the screen has to
        // remove the pending one.
        assertFalse(activity.handler.hasCallbacks(activity.adRefreshTask));
    }

    @Test
    public void backViewAfterTheCastSettingsStopsTheAds() throws Exception {
        MirrorScreenActivity activity = castFallback();
        activity.findViewById(R.id.back).performClick();
        assertTrue(activity.isFinishing());
        // The back view removes the queued refresh at once, before any time passes, and none comes
        // back 4 s later.
        assertFalse(activity.handler.hasCallbacks(activity.adRefreshTask));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertFalse(activity.handler.hasCallbacks(activity.adRefreshTask));
    }

    @Test
    public void whereNoneOpensTheDeviceIsNotSupported() throws Exception {
        answerOnly();
        // Nothing resolves, so no intent is started and only the toast remains.
        assertNull(clickWifi(launch()));
        assertEquals("Device not supported", ShadowToast.getTextOfLatestToast());
    }
}
