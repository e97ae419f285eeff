/*
 * Drives SkipActivity under Robolectric. The screen has a toolbar, three tabs tied to a pager, a
 * skip button and two gift buttons that open ad dialogs. Offline, it should move on to
 * MainActivity at once; online, it waits for skip. assertStarted reads the next started intent and
 * checks which class it targets.
 */
package cyriza.screenmirroring;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.ads.NativeAdScrollView;
import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SkipActivityTest {

    private static SkipActivity launch() {
        return Robolectric.buildActivity(SkipActivity.class).setup().get();
    }

    private static void assertStarted(AppCompatActivity from, Class<?> screen) {
        Intent next = shadowOf(from).getNextStartedActivity();
        // Asserting non-null first makes a missing start fail with a clear message rather than a
        // NullPointerException.
        assertNotNull(next);
        assertEquals(screen.getName(), next.getComponent().getClassName());
    }

    @Test
    public void opensWithToolbarAndTabsThatTurnThePager() {
        SkipActivity activity = launch();
        assertNotNull(activity.getSupportActionBar());
        // The left gift should already be animating once setup returns.
        assertNotNull(activity.findViewById(R.id.img_ad_left).getAnimation());
        TabLayout tabs = activity.findViewById(R.id.tab_layout);
        ViewPager pager = activity.findViewById(R.id.pager);
        assertEquals(3, tabs.getTabCount());
        assertEquals("Top Chart", tabs.getTabAt(1).getText());
        // The pager count has to match the tabs, because each TabPagerAdapter page reads its tab's
        // text by position.
        assertEquals(3, pager.getAdapter().getCount());

        tabs.getTabAt(2).select();
        assertEquals(2, pager.getCurrentItem());
        // Selecting tab 2 creates its page last, so the pager's last child is that page's
        // TextView, showing the tab's name.
        assertEquals("Tools", ((TextView) pager.getChildAt(pager.getChildCount() - 1)).getText());
        pager.setCurrentItem(1);
        // The link works both ways: moving the pager also selects the matching tab.
        assertEquals(1, tabs.getSelectedTabPosition());
    }

    @Test
    public void offlineOpensTheMainScreenAtOnce() {
        Context context = RuntimeEnvironment.getApplication();
        // With no active network, the screen should start MainActivity during launch, without any
        // click.
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE))
                .setActiveNetworkInfo(null);
        assertStarted(launch(), MainActivity.class);
    }

    @Test
    public void skipOpensTheMainScreen() {
        SkipActivity activity = launch();
        // Online, nothing starts until skip is pressed.
        assertNull(shadowOf(activity).getNextStartedActivity());
        activity.findViewById(R.id.img_skip).performClick();
        assertStarted(activity, MainActivity.class);
    }

    @Test
    public void leftGiftOpensTheDialogWhoseBannerLoads() {
        SkipActivity activity = launch();
        activity.findViewById(R.id.img_ad_left).performClick();
        // The banner is found right after the dialog opens. The test treats a background set after
        // idling as the sign that the banner has loaded.
        AdView banner = ShadowDialog.getLatestDialog().findViewById(R.id.adView);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(banner.getBackground());
    }

    @Test
    public void rightGiftOpensTheDialogThatTakesTheNativeAd() {
        SkipActivity activity = launch();
        activity.findViewById(R.id.img_ad_right).performClick();
        LinearLayout container = ShadowDialog.getLatestDialog().findViewById(R.id.hscrollContainer);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // The container stays empty until posted work runs, and then holds the native ad view.
        assertEquals(0, container.getChildCount());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(container.getChildAt(0) instanceof NativeAdScrollView);
    }

    @Test
    public void backClosesTheTaskWithAToast() {
        SkipActivity activity = launch();
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
        // Back closes the task with the same "Exit Apps" toast that the main screen shows when
        // offline.
        assertEquals("Exit Apps", ShadowToast.getTextOfLatestToast());
    }
}
