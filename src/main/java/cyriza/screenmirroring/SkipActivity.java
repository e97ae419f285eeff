/*
 * Shows a screen with a skip button, two blinking gift images that open ad dialogs, and a
 * three-tab pager. With no active network it moves straight on to MainActivity. Two listeners set
 * in onCreate keep the tabs and the pager in step in both directions. The left image opens a
 * dialog holding a banner ad, and the right one opens a dialog that gains a native ad scroll view
 * once loading finishes. Back closes this activity and the same-affinity activities below it.
 */
package cyriza.screenmirroring;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.facebook.ads.AdError;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdScrollView;
import com.facebook.ads.NativeAdView;
import com.facebook.ads.NativeAdsManager;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import unnamed.BaseActivity;
import unnamed.TabPagerAdapter;

public class SkipActivity extends BaseActivity {
    ImageView rightAdImage, leftAdImage;
    ImageView skipButton;
    private AdView adView;
    LinearLayout giftContainer;
    private NativeAdsManager manager;
    private NativeAdScrollView scrollView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_skip);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        rightAdImage = findViewById(R.id.img_ad_right);
        leftAdImage = findViewById(R.id.img_ad_left);
        skipButton = findViewById(R.id.img_skip);

            // With no network the main screen starts at once. This activity is not finished, so it
            // stays below MainActivity and the rest of onCreate still runs.
            if (!isNetworkConnected()) {
                Intent intent = new Intent(SkipActivity.this, MainActivity.class);
                startActivity(intent);
            }

        skipButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Skip starts MainActivity without finishing this screen, so back from there
                // returns here.
                Intent intent = new Intent(SkipActivity.this, MainActivity.class);
                startActivity(intent);
            }
        });
        // Both images receive the same loaded animation object.
        Animation myAnim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.blink);
        rightAdImage.setAnimation(myAnim);
        leftAdImage.setAnimation(myAnim);
        leftAdImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showGiftDialog();
            }
        });

        rightAdImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showGift2Dialog();
            }
        });
        TabLayout tabLayout = findViewById(R.id.tab_layout);
        tabLayout.addTab(tabLayout.newTab().setText("Trending"));
        tabLayout.addTab(tabLayout.newTab().setText("Top Chart"));
        tabLayout.addTab(tabLayout.newTab().setText("Tools"));
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        final ViewPager viewPager = findViewById(R.id.pager);
        // The page count comes from the tab count, so the three tabs above map to pages 0 to 2.
        TabPagerAdapter adapter = new TabPagerAdapter
                (getSupportFragmentManager(), tabLayout.getTabCount());
        viewPager.setAdapter(adapter);
        // Moves the tab indicator when the user swipes pages. The tab listener below does the
        // reverse for taps.
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                viewPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    /**
     * Same rule as in MainActivity: true only for an active network that is connected or
     * connecting.
     */
    public boolean isNetworkConnected() {
        ConnectivityManager cm =
                (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        return activeNetwork != null &&
                activeNetwork.isConnectedOrConnecting();
    }

    /**
     * Inflates the dialog layout, starts a banner load into its adView and shows the dialog. The
     * banner fills in whenever its load completes.
     */
    public void showGiftDialog() {
        View dialogView = getLayoutInflater().inflate(R.layout.gift_dialogue, null);
        adView = dialogView.findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        dialogBuilder.setView(dialogView);
        final AlertDialog alertDialog = dialogBuilder.create();
        alertDialog.show();
        // Makes the dialog window background transparent, so only the inflated layout is drawn.
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    public void showGift2Dialog() {
        View dialogView = getLayoutInflater().inflate(R.layout.gift2_dialogue, null);
        giftContainer = dialogView.findViewById(R.id.hscrollContainer);
        // Each tap creates a new manager requesting one native ad. The scroll view is added to
        // giftContainer only when onAdsLoaded fires, and a load error leaves the dialog without an
        // ad.
        manager = new NativeAdsManager(getApplicationContext(),getResources().getString(R.string.native_fb2),1);
        manager.setListener(new NativeAdsManager.Listener() {
            @Override
            public void onAdsLoaded() {
                scrollView = new NativeAdScrollView(getApplicationContext(), manager, NativeAdView.Type.HEIGHT_400);
                giftContainer.addView(scrollView);
            }

            @Override
            public void onAdError(AdError adError) {

            }
        });
        manager.loadAds(NativeAd.MediaCacheFlag.e);
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        dialogBuilder.setView(dialogView);
        final AlertDialog alertDialog = dialogBuilder.create();
        alertDialog.show();
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    @Override
    @SuppressLint("NewApi")
    public void onBackPressed() {
        // super.onBackPressed finishes this activity. finishAffinity then also closes the
        // activities below it in the task that share its affinity, and a toast reports the exit.
        super.onBackPressed();
        finishAffinity();
        Toast.makeText(this, "Exit Apps", Toast.LENGTH_SHORT).show();
    }

}
