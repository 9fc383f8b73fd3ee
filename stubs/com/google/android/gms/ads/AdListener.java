// Stand-in for the Google Mobile Ads SDK (not served here): the callbacks GToFAdManager overrides.
package com.google.android.gms.ads;

/**
 * The SDK also has onAdOpened and onAdClicked; this stub has neither.
 */
public abstract class AdListener {
    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdClosed() {
    }

    public void onAdLoaded() {
    }
}
