// Stand-in for the Google Mobile Ads service, which is not rebuilt here: a plain placeholder with
// the members the screens call; every request fills with a blank ad.
package unnamed;

/** Told when a shown interstitial closes. */
public interface AdCloseListener {
    void onAdClosed();
}
