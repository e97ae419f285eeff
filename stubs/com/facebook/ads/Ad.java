// Stand-in for the Facebook Audience Network ad service, which is not rebuilt here: a plain
// placeholder with the members the screens call; every request fills with a blank ad.
package com.facebook.ads;

/** An ad, as handed to listeners. */
public interface Ad {
}
