/*
 * Drives MainActivity under Robolectric against a local HTTP server that serves an app list and an
 * icon. It checks the grid, the ads, the buttons, the menu, the feedback mail and back. Before
 * each test, serveTheAppList starts a fresh server and points ApiUrls.APPS_URL at it, and
 * stopTheServer shuts it down after the test. Offline cases clear the shadow ConnectivityManager's
 * active network before launch. waitFor keeps running the main looper until results from the
 * network arrive. Started activities are read back from the shadow's record of started intents.
 */
package cyriza.screenmirroring;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.ads.NativeAdScrollView;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.function.BooleanSupplier;

import javax.imageio.ImageIO;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowToast;

import server.AppListServer;
import unnamed.ApiUrls;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Expected targets of the more and rate actions, which both the buttons and the menu items are
     * checked against.
     */
    private static final String DEVELOPER_PAGE =
            "https://play.google.com/store/apps/developer?id=Example+Studio";
    private static final String MARKET_PAGE = "market://details?id=cyriza.screenmirroring";
    private final Context context = RuntimeEnvironment.getApplication();
    private HttpServer server;
    private String base;

    @Before
    public void serveTheAppList() throws Exception {
        Path folder = Files.createTempDirectory("apps");
        server = AppListServer.start(0, folder);
        // base is built from the port the server reports, so no test depends on a fixed port.
        base = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        BufferedImage icon = new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB);
        ImageIO.write(icon, "png", new File(folder.toFile(), "icon.png"));
        String app = "{\"image\":\"" + base + "icon.png\",\"name\":\"App %d\","
                + "\"path\":\"market://details?id=app%d\"}";
        // The third entry has no path. The grid test expects two items, so an entry that is
        // missing a field ends the list there.
        String json = "{\"api\":[" + String.format(app, 1, 1) + "," + String.format(app, 2, 2)
                + ",{\"image\":\"" + base + "icon.png\",\"name\":\"No path\"}]}";
        Files.write(folder.resolve("apps.json"), json.getBytes(StandardCharsets.UTF_8));
        // APPS_URL is a static field, so this value holds for every later test in the same JVM
        // until the next @Before sets it again.
        ApiUrls.APPS_URL = base + "apps.json";
    }

    @After
    public void stopTheServer() {
        // A delay of zero closes the server at once, so the next test can start its own.
        server.stop(0);
    }

    private static MainActivity launch() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Allows up to 500 rounds of 20 ms, about 10 seconds. Each round runs posted main-thread
        // work so that results from network threads get delivered. The final assert fails the test
        // if the condition never held.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(condition.getAsBoolean());
    }

    private void goOffline() {
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE))
                .setActiveNetworkInfo(null);
    }

    private Intent next(MainActivity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void secondOnlineLaunchShowsTheListedAppsUpToABadEntry() throws Exception {
        GridView firstGrid = launch().findViewById(R.id.gridView);
        shadowOf(Looper.getMainLooper()).idle();
        // The test expects the first launch to leave the grid without an adapter even after
        // idling; only a second launch fills it.
        assertNull(firstGrid.getAdapter());

        final MainActivity activity = launch();
        final GridView grid = activity.findViewById(R.id.gridView);
        // Waits for two laid-out children, because the list fetch and the image loads finish off
        // the main thread.
        waitFor(() -> grid.getAdapter() != null && grid.getChildCount() == 2);
        assertEquals(View.VISIBLE, grid.getVisibility());
        // Three entries are served but only two are counted, because of the entry without a path.
        assertEquals(2, grid.getAdapter().getCount());
        View cell = grid.getChildAt(1);
        assertEquals("App 2", ((TextView) cell.findViewById(R.id.grid_name)).getText());
        waitFor(() -> ((ImageView) cell.findViewById(R.id.grid_image)).getDrawable() != null);

        grid.performItemClick(cell, 1, 1);
        // Clicking position 1 should open the second app's path as the intent data.
        assertEquals("market://details?id=app2", next(activity).getDataString());
    }

    @Test
    public void failedRequestToastsNoInternet() throws Exception {
        // The missing file makes the request fail. The test expects the same toast as having no
        // network, and launches twice because only the second launch fetches.
        ApiUrls.APPS_URL = base + "missing.json";
        launch();
        launch();
        waitFor(() -> "No Internet Connection".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void nativeAdsFillTheContainerOnline() {
        MainActivity activity = launch();
        LinearLayout container = activity.findViewById(R.id.hscrollContainer);
        // Online, the small banner stays hidden and the native ad fills hscrollContainer once
        // posted work has run.
        assertEquals(View.GONE, activity.findViewById(R.id.small_banner).getVisibility());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(container.getChildAt(0) instanceof NativeAdScrollView);
    }

    @Test
    public void offlineHidesTheGridAndShowsTheBanner() {
        // Cleared before launch, so the screen already sees no network while it starts.
        goOffline();
        MainActivity activity = launch();
        assertEquals(View.GONE, activity.findViewById(R.id.gridView).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.small_banner).getVisibility());
    }

    @Test
    public void startOpensTheMirrorScreen() {
        MainActivity activity = launch();
        shadowOf(Looper.getMainLooper()).idle();
        // startButton, moreButton and rateButton are read directly, so they must stay visible to
        // this package.
        activity.startButton.performClick();
        assertEquals(MirrorScreenActivity.class.getName(),
                next(activity).getComponent().getClassName());
    }

    @Test
    public void moreOpensTheDeveloperPageOrToasts() {
        MainActivity activity = launch();
        activity.moreButton.performClick();
        assertEquals(DEVELOPER_PAGE, next(activity).getDataString());

        // checkActivities(true) makes startActivity fail when nothing resolves the intent, so the
        // second click takes the error path and shows a toast.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        activity.moreButton.performClick();
        // The leading space is part of the expected toast text.
        assertEquals(" unable to find market app", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void rateOpensTheMarketPageOrToasts() {
        MainActivity activity = launch();
        activity.rateButton.performClick();
        assertEquals(MARKET_PAGE, next(activity).getDataString());

        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        activity.rateButton.performClick();
        assertEquals("You don't have Google Play installed", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void menuItemsSendTheirIntents() {
        MainActivity activity = launch();
        RoboMenu menu = new RoboMenu(activity);
        assertTrue(activity.onCreateOptionsMenu(menu));
        // The menu should hold five items; four are clicked here, and feedback has its own test.
        assertEquals(5, menu.size());
        shadowOf(activity).clickMenuItem(R.id.rate);
        assertEquals(MARKET_PAGE, next(activity).getDataString());
        shadowOf(activity).clickMenuItem(R.id.privacy_policy);
        assertEquals("http://blog.example/privacy-policy.html", next(activity).getDataString());
        shadowOf(activity).clickMenuItem(R.id.more);
        assertEquals(DEVELOPER_PAGE, next(activity).getDataString());
        shadowOf(activity).clickMenuItem(R.id.share);
        Intent share = next(activity);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // The shared text has to end with the app's store details path.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=cyriza.screenmirroring"));
    }

    @Test
    public void feedbackPrefersAGmailClient() throws Exception {
        ComponentName other = new ComponentName("org.mail", "org.mail.Compose");
        ComponentName gmail =
                new ComponentName("com.google.android.gm", "com.google.android.gm.ComposeActivityGmail");
        // Both clients answer plain-text sends. The screen is expected to pick the Gmail client by
        // its package, not whichever is found first.
        for (ComponentName client : new ComponentName[] {other, gmail}) {
            IntentFilter filter = new IntentFilter(Intent.ACTION_SEND);
            filter.addDataType("text/plain");
            shadowOf(context.getPackageManager()).addActivityIfNotPresent(client);
            shadowOf(context.getPackageManager()).addIntentFilterForActivity(client, filter);
        }
        MainActivity activity = launch();
        shadowOf(activity).clickMenuItem(R.id.feedback);
        Intent mail = next(activity);
        assertEquals(gmail, mail.getComponent());
        assertEquals("feedback@app.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
    }

    @Test
    public void backOnlineOpensTheExitScreen() {
        MainActivity activity = launch();
        // Online, back finishes this screen and opens the exit screen. In the offline test below,
        // back finishes with a toast and opens nothing.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
        assertEquals(ExitActivity.class.getName(), next(activity).getComponent().getClassName());
    }

    @Test
    public void backOfflineClosesTheTask() {
        goOffline();
        MainActivity activity = launch();
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
        assertNull(next(activity));
        assertEquals("Exit Apps", ShadowToast.getTextOfLatestToast());
    }
}
