// Stand-in for the Facebook Audience Network ad service, which is not rebuilt here: a plain
// placeholder with the members the screens call; every request fills with a blank ad.
package com.facebook.ads;

public interface InterstitialAdListener {
    /** The request failed. */
    void a(Ad ad, AdError error);

    /** The ad is loaded. */
    void a(Ad ad);

    /** The ad was clicked. */
    void b(Ad ad);

    /** The ad was seen. */
    void c(Ad ad);

    /** The ad was closed. */
    void d(Ad ad);

    /** The ad is shown. */
    void e(Ad ad);
}
