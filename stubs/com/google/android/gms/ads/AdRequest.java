// Stand-in for the Google Mobile Ads service, which is not rebuilt here: a plain placeholder with
// the members the screens call; every request fills with a blank ad.
package com.google.android.gms.ads;

/** One ad request, built by {@link Builder}. */
public class AdRequest {
    private AdRequest() {
    }

    public static class Builder {
        /** Builds the request. */
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
