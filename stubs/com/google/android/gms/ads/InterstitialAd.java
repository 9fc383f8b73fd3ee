// Stand-in for the Google Mobile Ads SDK (not served here): nothing is fetched or drawn. A load with
// an ad unit id succeeds, one without fails; the answer comes later on the main looper, as the SDK's does.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd {
    public static final int ERROR_CODE_NO_FILL = 3;
    private String adUnitId;
    private AdListener adListener;
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            loaded = adUnitId != null && !adUnitId.isEmpty();
            if (loaded) {
                adListener.onAdLoaded();
            } else {
                adListener.onAdFailedToLoad(ERROR_CODE_NO_FILL);
            }
        });
    }

    public boolean isLoaded() {
        return loaded;
    }

    /** Shown and closed at once. */
    public void show() {
        if (loaded) {
            loaded = false;
            // Unlike the SDK, onAdOpened is never called first, and the ad closes without any user
            // action.
            adListener.onAdClosed();
        }
    }
}
