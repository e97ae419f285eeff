// Stand-in for the Google Mobile Ads service, which is not rebuilt here: a plain placeholder with
// the members the screens call; every request fills with a blank ad.
package unnamed;

/** One ad request, built by {@link a}. */
public class AdRequest {
    private AdRequest() {
    }

    /** The builder. */
    public static class a {
        /** Builds the request. */
        public AdRequest a() {
            return new AdRequest();
        }
    }
}
