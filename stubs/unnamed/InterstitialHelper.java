// Stand-in for the Google Mobile Ads service, which is not rebuilt here: a plain placeholder with
// the members the screens call; every request fills with a blank ad.
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;

/** A full-screen ad: loads a blank ad; a shown one closes at once. */
public class InterstitialHelper {
    private final Handler mainThread = new Handler(Looper.getMainLooper());
    private AdCloseListener listener;
    private boolean loaded;

    public InterstitialHelper(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdCloseListener listener) {
        this.listener = listener;
    }

    /** Loads a blank ad; it is loaded once the main thread runs. */
    public void loadAd(AdRequest request) {
        mainThread.post(new Runnable() {
            @Override
            public void run() {
                loaded = true;
            }
        });
    }

    public boolean isLoaded() {
        return loaded;
    }

    /** Shows the loaded ad, which closes at once and tells the listener. */
    public void show() {
        if (loaded) {
            loaded = false;
            if (listener != null) {
                listener.onAdClosed();
            }
        }
    }
}
