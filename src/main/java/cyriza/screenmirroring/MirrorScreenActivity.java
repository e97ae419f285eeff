/*
 * Shows the mirroring screen with fixed device text and a button that turns Wi-Fi on if needed.
 * The button then opens the first system screen that can start a wireless display or cast session.
 * A reusable interstitial helper is shown after the first and third routes and reloads itself when
 * closed. When the cast-settings route is used, castFallbackShown is set and adRefreshTask shows a
 * separate Facebook interstitial 4000 ms later, and again 4000 ms after each dismissal, while the
 * flag stays set. The back button and the back press clear the flag.
 */
package cyriza.screenmirroring;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdRequest;

import unnamed.AdCloseListener;
import unnamed.CastHelper;
import unnamed.InterstitialHelper;

public class MirrorScreenActivity extends Activity {

    ImageView wifiButton;
    TextView modelNameText, productNameText, osVersionText, sdkVersionText;
    WifiManager wifiManager;
    CastHelper castHelper;
    /**
     * Set just before the cast-settings launch is attempted and read by adRefreshTask. Both exits
     * clear it.
     */
    boolean castFallbackShown = false;
    /**
     * Created along with the activity, so the runnables it posts run on the main thread.
     */
    Handler handler = new Handler();
    private InterstitialHelper interstitial;
    private InterstitialAd facebookAd;

    @SuppressLint("WrongConstant")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mirror);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        interstitial = createInterstitial();
        loadInterstitial();
        castHelper = new CastHelper();
        wifiButton = findViewById(R.id.widiBtn);
        modelNameText = findViewById(R.id.modelName);
        modelNameText.setText(R.string.intial);
        productNameText = findViewById(R.id.productName);
        productNameText.setText(R.string.txt_1);
        osVersionText = findViewById(R.id.osVersionName);
        osVersionText.setText(R.string.txt_2);
        sdkVersionText = findViewById(R.id.versionSDKVersion);
        sdkVersionText.setText(R.string.txt_3);

        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                castFallbackShown = false;
                // Removing the pending run stops a queued ad from firing after finish.
                handler.removeCallbacks(adRefreshTask);
                finish();
            }
        });

        wifiManager = (WifiManager) getSystemService(Context.WIFI_SERVICE);
        wifiButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                connectWifi();

            }
        });

    }

    public void connectWifi() {
        if (!wifiManager.isWifiEnabled()) {
            // In both branches the display screen is opened straight away, without waiting for
            // Wi-Fi to come up.
            wifiManager.setWifiEnabled(true);
            openWifiDisplay();
        } else {
            openWifiDisplay();
        }
    }

    /**
     * Tries three screens in order: the wireless display settings, then the Samsung picker, then
     * the cast settings; only if all fail is the device reported unsupported.
     */
    public void openWifiDisplay() {
        try {
            startActivity(new Intent("android.settings.WIFI_DISPLAY_SETTINGS"));
            showInterstitial();
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
            try {
                // Tried only when the first screen is missing. It catches any Exception, and this
                // route shows no interstitial.
                startActivity(new Intent("com.samsung.wfd.LAUNCH_WFD_PICKER_DLG"));
            } catch (Exception e1) {
                try {
                    castFallbackShown = true;
                    startActivity(new Intent("android.settings.CAST_SETTINGS"));
                    showInterstitial();
                    // Starts the delayed ad cycle. After 4000 ms, adRefreshTask shows the Facebook
                    // ad if it has loaded and the flag is still set.
                    handler.postDelayed(adRefreshTask, 4000);

                } catch (Exception e2) {
                    Toast.makeText(getApplicationContext(), "Device not supported", Toast.LENGTH_SHORT).show();
                }

            }
        }
    }

    @Override
    public void onBackPressed() {
        castFallbackShown = false;
        // The interstitial, if loaded, is shown before super finishes the activity.
        showInterstitial();
        super.onBackPressed();
    }

    private InterstitialHelper createInterstitial() {
        InterstitialHelper instance = new InterstitialHelper(MirrorScreenActivity.this);
        instance.setAdUnitId(MirrorScreenActivity.this.getString(R.string.interstitial_full_screen));
        instance.setAdListener(new AdCloseListener() {
            @Override
            public void onAdClosed() {
                MirrorScreenActivity.this.loadInterstitial();
            }
        });
        return instance;
    }

    private void loadInterstitial() {
        interstitial.loadAd(new AdRequest.Builder().build());
    }

    private void showInterstitial() {
        if (interstitial != null && interstitial.isLoaded()) {
            interstitial.show();
        }
    }

    /**
     * Does nothing once castFallbackShown is false. Clearing the flag therefore ends the cycle
     * even when a run is already queued, as in onBackPressed, which does not remove callbacks.
     */
    Runnable adRefreshTask = new Runnable() {
        @Override
        public void run() {
            if (castFallbackShown) {
                showFacebookInterstitial();
            }
        }
    };

    private void loadFacebookInterstitial() {
        facebookAd = new InterstitialAd(this, getResources().getString(R.string.fb_interstitial));
        facebookAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {

            }

            @Override
            public void onAdLoaded(Ad ad) {

            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onInterstitialDisplayed(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Requests the next ad and schedules exactly one new run. removeCallbacks drops
                // any pending run first, so runs never stack up.
                facebookAd.loadAd();
                handler.removeCallbacks(adRefreshTask);
                handler.postDelayed(adRefreshTask, 4000);
            }

        });
        facebookAd.loadAd();
    }

    private void showFacebookInterstitial() {
        if (facebookAd != null && facebookAd.isAdLoaded()) {
            facebookAd.show();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each resume builds a new ad object and starts a load, replacing facebookAd.
        // showFacebookInterstitial shows it only after isAdLoaded turns true.
        loadFacebookInterstitial();
    }
}
