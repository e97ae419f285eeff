// Stand-in for the Facebook Audience Network ad service, which is not rebuilt here: a plain
// placeholder with the members the screens call; every request fills with a blank ad.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class NativeAdsManager {
    private final Handler mainThread = new Handler(Looper.getMainLooper());
    private Listener listener;

    public NativeAdsManager(Context context, String placementId, int count) {
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    /** Loads blank ads; the listener hears of them on the main thread. */
    public void loadAds(NativeAd.MediaCacheFlag flag) {
        mainThread.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onAdsLoaded();
                }
            }
        });
    }

    public interface Listener {
        void onAdsLoaded();

        void onAdError(AdError error);
    }
}
