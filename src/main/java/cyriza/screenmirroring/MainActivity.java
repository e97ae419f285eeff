/*
 * Runs the start screen. onCreate wires the start, more-apps and rate buttons and preloads a
 * reusable interstitial. When online it also requests native ads, and once a stored online-launch
 * count reaches 2 it fetches a list of promoted apps into a grid. fetchApiData posts to
 * ApiUrls.APPS_URL through Volley and passes the JSON to parseResponse, which fills three parallel
 * lists, binds them to the grid and opens the matching path on a click. The options menu and the
 * back press add store, privacy, feedback, share and exit flows.
 */
package cyriza.screenmirroring;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdScrollView;
import com.facebook.ads.NativeAdView;
import com.facebook.ads.NativeAdsManager;
import com.google.android.gms.ads.AdRequest;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ApiUrls;
import unnamed.AppPreferences;
import unnamed.AdCloseListener;
import unnamed.BaseActivity;
import unnamed.GridImageAdapter;
import unnamed.InterstitialHelper;
import unnamed.NetworkUtils;

public class MainActivity extends BaseActivity {
    public ImageView startButton;
    Context context;
    ImageView rateButton;
    public ImageView moreButton;
    private GridView gridView;
    /**
     * Parallel lists: index i of paths, names and images describes the same promoted app. They are
     * created only in the onCreate branch that also starts the fetch, so parseResponse never runs
     * while they are null.
     */
    private ArrayList<String> paths;
    private ArrayList<String> names;
    private ArrayList<String> images;
    public ImageView smallBanner;
    public static boolean adsEnabled = true;
    private NativeAdsManager manager;
    private NativeAdScrollView scrollView;
    private boolean started = false;
    private boolean resumed = false;
    /**
     * Created once in onCreate and reused. Its close listener starts a new load, so one object
     * serves every show.
     */
    private InterstitialHelper interstitial;
    AppPreferences prefs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        context = this;
        prefs = new AppPreferences(context);
        gridView = findViewById(R.id.gridView);
        if (NetworkUtils.isOnline(this)) {
            // Counts only launches that find a network; offline launches leave the stored value
            // alone. Example: a stored 1 becomes 2 here, so the check below passes and the grid is
            // shown and filled. The next online launch makes it 3 and passes again.
            prefs.putInt("isAdLoad", prefs.getInt("isAdLoad") + 1);
            // Below 2 the grid keeps its layout visibility, no fetch runs and the lists stay null.
            // Native ads are still requested below in either case.
            if (prefs.getInt("isAdLoad") >=2)
            {
                gridView.setVisibility(View.VISIBLE);
                images = new ArrayList<>();
                names = new ArrayList<>();
                paths = new ArrayList<>();
                fetchApiData();
            }
            loadNativeAds();
        } else {
            // Offline: the grid is hidden and neither the fetch nor the native ads are started.
            gridView.setVisibility(View.GONE);
        }
        smallBanner = findViewById(R.id.small_banner);

        // Uses the ConnectivityManager check in isNetworkConnected. The small banner image is
        // visible only when that check finds no active network.
        if (isNetworkConnected()) {
            smallBanner.setVisibility(View.GONE);
        } else
            smallBanner.setVisibility(View.VISIBLE);

        // The helper must exist before loadInterstitial runs, because that method calls loadAd on
        // it without a null check.
        interstitial = createInterstitial();
        loadInterstitial();
        startButton = findViewById(R.id.iv_start);
        startButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The mirror screen is started first, and the interstitial is shown only if it has
                // already finished loading. Otherwise the click simply navigates.
                startActivity(new Intent(MainActivity.this, MirrorScreenActivity.class));
                showInterstitial();
            }
        });
        moreButton = findViewById(R.id.iv_more);
        moreButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Uri uri = Uri.parse("https://play.google.com/store/apps/developer?id=Example+Studio");
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                // The developer page is opened by whatever app handles ACTION_VIEW. If no handler
                // exists, the exception becomes a toast instead of a crash.
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException anfe) {
                    Toast.makeText(MainActivity.this, " unable to find market app", Toast.LENGTH_LONG)
                            .show();
                }
            }
        });
        rateButton = findViewById(R.id.iv_rate);
        rateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName()));
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(MainActivity.this, "You don't have Google Play installed", Toast.LENGTH_LONG).show();
                }
            }
        });

    }

    /**
     * Requests up to five native ads using the unit id from resources. The scroll view is built
     * and added to hscrollContainer only when onAdsLoaded fires, and a load error leaves the
     * container empty.
     */
    public void loadNativeAds() {
        manager = new NativeAdsManager(context, getResources().getString(R.string.native_fb), 5);
        manager.setListener(new NativeAdsManager.Listener() {
            @Override
            public void onAdsLoaded() {
                scrollView = new NativeAdScrollView(context, manager, NativeAdView.Type.HEIGHT_300);
                LinearLayout nativeAdContainer = findViewById(R.id.hscrollContainer);
                nativeAdContainer.addView(scrollView);
            }

            @Override
            public void onAdError(AdError adError) {

            }
        });
        manager.loadAds(NativeAd.MediaCacheFlag.e);
    }


    /**
     * Sets the full-screen unit id and a close listener that calls loadInterstitial. A dismissed
     * ad is therefore followed at once by a new request.
     */
    private InterstitialHelper createInterstitial() {
        InterstitialHelper instance = new InterstitialHelper(MainActivity.this);
        instance.setAdUnitId(MainActivity.this.getString(R.string.interstitial_full_screen));
        instance.setAdListener(new AdCloseListener() {
            @Override
            public void onAdClosed() {
                MainActivity.this.loadInterstitial();
            }
        });
        return instance;
    }

    private void loadInterstitial() {
        interstitial.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Does nothing when the helper is missing or its ad is still loading, so callers never wait
     * for an ad.
     */
    private void showInterstitial() {
        if (interstitial != null && interstitial.isLoaded()) {
            interstitial.show();
        }
    }

    /**
     * Returns true only when an active network exists and is connected or still connecting. A null
     * active network yields false.
     */
    public boolean isNetworkConnected() {
        ConnectivityManager cm =
                (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        return activeNetwork != null &&
                activeNetwork.isConnectedOrConnecting();
    }

    private void fetchApiData() {

        // POST with a null body; the reply must be a JSON object. Every Volley error, not only a
        // lost connection, ends in the same toast and leaves the grid without an adapter.
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, ApiUrls.APPS_URL, null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                Log.d("Responce11111 ", "> " + response);
                parseResponse(response);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

                Toast.makeText(MainActivity.this, "No Internet Connection", Toast.LENGTH_LONG).show();
            }
        });
        // Creates a new request queue on each call. This method is called at most once per
        // onCreate.
        Volley.newRequestQueue(this).add(request);
    }

    private void parseResponse(JSONObject response) {
        Log.e("Response", ">" + response);

        try {
            // A missing api array throws before any item is added, and a bad item ends the loop at
            // its index. Either way the catch lets execution continue, so the grid is still bound
            // to the entries parsed so far. Example: with items 0 and 1 valid and item 2 lacking
            // path, the grid shows two apps.
            JSONArray jsonArray = response.getJSONArray("api");
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject item = jsonArray.getJSONObject(i);
                // The three lists are filled together in the same order, so position i in the grid
                // maps to paths.get(i) on click. Every field is read before any list grows, so an
                // entry that lacks one adds to none of them.
                String image = item.getString("image"), name = item.getString("name");
                String path = item.getString("path");
                images.add(image);
                names.add(name);
                paths.add(path);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The adapter receives only images and names. Paths stay in the activity for the click
        // handler below.
        GridImageAdapter adapter = new GridImageAdapter(MainActivity.this, images, names);
        gridView.setAdapter(adapter);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                // The grid position i equals the list index because entries were added in response
                // order. The path string is opened as a URI by whichever app handles it.
                intent.setData(Uri.parse(paths.get(i)));
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(MainActivity.this, "Something went wrong", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(R.menu.main_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {

            case R.id.rate:
                Uri uri = Uri.parse("market://details?id=" + getPackageName());
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException anfe) {
                    Toast.makeText(this, " unable to find market app", Toast.LENGTH_LONG)
                            .show();
                }
                return true;

            case R.id.privacy_policy:
                try {
                    Intent browserIntent = new Intent(Intent.ACTION_VIEW);
                    browserIntent.setData(Uri.parse("http://blog.example/privacy-policy.html"));
                    startActivity(browserIntent);
                }

                catch ( ActivityNotFoundException e){

                    Toast.makeText(context,"Something went wrong",Toast.LENGTH_SHORT).show();

                }
                return true;

            case R.id.feedback:

                Intent emailIntent = new Intent(Intent.ACTION_SEND);
                // EXTRA_EMAIL takes an array of recipients, and the empty body leaves the text to
                // the user.
                emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{ "feedback@app.example"});
                emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Feedback for " + getResources().getString(R.string.app_name) +  " Download for Google Play");
                emailIntent.setType("text/plain");
                emailIntent.putExtra(Intent.EXTRA_TEXT, "");
                final PackageManager pm = getPackageManager();
                // Lists every activity that can handle the send intent, so a mail client can be
                // picked by its package or activity name.
                final List<ResolveInfo> matches = pm.queryIntentActivities(emailIntent, 0);
                // Prefer the last Gmail client found, if any
                ResolveInfo best = null;
                for (final ResolveInfo info : matches)
                {
                    if (info.activityInfo.packageName.endsWith(".gm") || info.activityInfo.name.toLowerCase().contains("gmail"))
                    {
                        best = info;
                    }

                }
                // With no match the intent stays implicit, and the system picks the handler or
                // shows a chooser.
                if (best != null)
                {
                    emailIntent.setClassName(best.activityInfo.packageName, best.activityInfo.name);
                }
                startActivity(emailIntent);

                return true;

            case R.id.more:
                Uri uri2 = Uri.parse("https://play.google.com/store/apps/developer?id=Example+Studio");
                Intent intent2 = new Intent(Intent.ACTION_VIEW, uri2);
                try {
                    startActivity(intent2);
                } catch (ActivityNotFoundException anfe) {
                    Toast.makeText(this, " unable to find market app", Toast.LENGTH_LONG)
                            .show();
                }
                return true;

            case R.id.share:
                Intent share = new Intent(Intent.ACTION_SEND);
                // Shares a store link built from this app's package name as plain text.
                share.putExtra(Intent.EXTRA_TEXT, "Check out App at: " + "https://play.google.com/store/apps/details?id=" + getPackageName());
                share.setType("text/plain");
                startActivity(share);
                return true;

            default:
                return super.onOptionsItemSelected(item);
        }

    }

    /**
     * Builds a new interstitial on each call and shows it from onAdLoaded, so it appears whenever
     * loading finishes. Errors and dismissals are ignored.
     */
    private void showFacebookInterstitial() {
        final InterstitialAd interstitialAd = new InterstitialAd(this, getResources().getString(R.string.fb_interstitial2));
        interstitialAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {

            }

            @Override
            public void onInterstitialDismissed(Ad ad) {

            }

            @Override
            public void onAdLoaded(Ad ad) {
                if (interstitialAd.isAdLoaded()) {
                    interstitialAd.show();
                }
            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }

            @Override
            public void onInterstitialDisplayed(Ad ad) {

            }
        });
        interstitialAd.loadAd();
    }

    @Override
    @SuppressLint("NewApi")
    public void onBackPressed() {
        // super.onBackPressed finishes this activity first. The steps after it still run during
        // this call.
        super.onBackPressed();
        if (NetworkUtils.isOnline(context)) {
            // Online: the ad load starts and the exit screen opens at once, without waiting for
            // the ad.
            showFacebookInterstitial();
            Intent i = new Intent(this,ExitActivity.class);
            startActivity(i);
        } else {
            // Offline: finishAffinity closes this activity and those below it in the task that
            // share its affinity, and then a toast reports the exit.
            finishAffinity();
            Toast.makeText(this, "Exit Apps", Toast.LENGTH_SHORT).show();
        }
    }
}
