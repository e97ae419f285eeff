// Stand-in for the Facebook Audience Network ad service, which is not rebuilt here: a plain
// placeholder with the members the screens call; every request fills with a blank ad.
package com.facebook.ads;

public class NativeAdView {
    /** The height of a native ad's view. */
    public enum Type {
        HEIGHT_300,
        HEIGHT_400
    }
}
