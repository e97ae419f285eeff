// Stand-in for the Google Mobile Ads service, which is not rebuilt here: a plain placeholder with
// the members the screens call; every request fills with a blank ad.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

/** A banner that layouts inflate. */
public class AdView extends View {
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Fills the banner with a blank ad on the main thread. */
    public void loadAd(AdRequest request) {
        post(new Runnable() {
            @Override
            public void run() {
                setBackgroundColor(Color.LTGRAY);
            }
        });
    }
}
