// Stand-in for the Facebook Audience Network ad service, which is not rebuilt here: a plain
// placeholder with the members the screens call; every request fills with a blank ad.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

/** The loaded native ads: a blank view as high as its type names, 300 or 400 dp. */
public class NativeAdScrollView extends View {
    private final int height;

    public NativeAdScrollView(Context context, NativeAdsManager manager, NativeAdView.Type type) {
        super(context);
        int dp = type == NativeAdView.Type.HEIGHT_300 ? 300 : 400;
        height = Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(0, widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }
}
