// Stand-in for the Facebook Audience Network ad service, which is not rebuilt here: a plain
// placeholder with the members the screens call; every request fills with a blank ad.
package com.facebook.ads;

public class NativeAd {
    /** What a native ad request caches before it is reported loaded. */
    public enum MediaCacheFlag {
        e
    }
}
