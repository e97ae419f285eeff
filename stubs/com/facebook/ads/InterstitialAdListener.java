// Stand-in for the Facebook Audience Network ad service, which is not rebuilt here: a plain
// placeholder with the members the screens call; every request fills with a blank ad.
package com.facebook.ads;

public interface InterstitialAdListener {
    void onError(Ad ad, AdError error);

    void onAdLoaded(Ad ad);

    void onAdClicked(Ad ad);

    /** The ad was seen. */
    void onLoggingImpression(Ad ad);

    void onInterstitialDismissed(Ad ad);

    void onInterstitialDisplayed(Ad ad);
}
