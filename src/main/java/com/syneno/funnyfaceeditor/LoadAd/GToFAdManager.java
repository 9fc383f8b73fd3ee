/*
 * Manages full-screen interstitial ads, with Google as the first network and Facebook as the
 * fallback. loadAds requests a Google interstitial. If that request fails, its listener starts a
 * Facebook request. Closing either ad, or a Facebook error, starts a new Google request, so
 * loading keeps moving between the two networks. Both ad objects live in one lazily created shared
 * instance. showAd and showLoadedAd display whichever ad is ready, checking Google first, and
 * nothing can appear until loadAds or loadFacebookAd has run.
 */
package com.syneno.funnyfaceeditor.LoadAd;

import android.content.Context;
import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.syneno.funnyfaceeditor.SplashActivity;

/**
 * This Class use to handle AdsManager related operations
 */
public class GToFAdManager {
    /*Single shared instance*/
    private static GToFAdManager singleton = null;
    /*Facebook and Google interstitial ads*/
   public InterstitialAd fbinterstitialAd;
public com.google.android.gms.ads.InterstitialAd interstitialAd;

    /*Get the GToFAdManager instance*/
    public static GToFAdManager getInstance() {
        // The instance is created on the first call and reused after that, so the loaded ad fields
        // persist across callers.
        if (singleton == null) {
            singleton = new GToFAdManager();
        }
        return singleton;
    }

    public void showAd(Context context){
        showLoadedAd(context);
        }

    /*Load full screen advertisement*/
    public void loadAds(Context context) {
// Each call replaces the previous Google ad object, so any ad loaded earlier through it is
// dropped.
interstitialAd=new com.google.android.gms.ads.InterstitialAd(context);
interstitialAd.setAdUnitId(SplashActivity.Google_inter);
            interstitialAd.loadAd(new AdRequest.Builder().build());
            interstitialAd.setAdListener(new AdListener() {
                                             // A failed Google load hands off to Facebook. The
                                             // Google object stays non-null but unloaded, so
                                             // showLoadedAd falls through to its Facebook check.
                                             @Override
                                             public void onAdFailedToLoad(int i) {
                                                 // Fall back to the Facebook interstitial
                                                 loadFacebookAd(context);

                                             }

                                             @Override
                                             public void onAdClosed() {
                                                 // Reloading after the ad closes keeps a fresh Google
                                                 // ad ready for the next showAd call.
                                                 loadAds(context);
                                             }

                                             @Override
                                             public void onAdLoaded() {

                                                 super.onAdLoaded();
                                             }
                                         }
            );

    }

    /*Show whichever interstitial is loaded, Google first, then Facebook*/
    public void showLoadedAd(Context context){
     // interstitialAd is null until loadAds has run, and then only a loaded Facebook ad can be
     // shown. If neither network has a loaded ad, the call does nothing and reports nothing.
     if(interstitialAd == null ){
            if(fbinterstitialAd != null && fbinterstitialAd.isAdLoaded()){
                fbinterstitialAd.show();
            }
        }else{
            if (interstitialAd.isLoaded()) {
                interstitialAd.show();
            }else{
                if(fbinterstitialAd != null && fbinterstitialAd.isAdLoaded()){
                    fbinterstitialAd.show();
                }
            }

        }
    }

    /*Load the Facebook interstitial ad*/
    public void loadFacebookAd(Context context){
        // Replaces any earlier Facebook ad object, using the placement id held in a SplashActivity
        // static field.
        fbinterstitialAd = new InterstitialAd(context, SplashActivity.FB_inter);
        InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
            public static final String TAG = "";

            @Override
            public void onInterstitialDisplayed(Ad ad) {
                // Interstitial displayed callback
                Log.d("Load1",ad.toString());

            }

            // Dismissal goes back to a Google request instead of reloading Facebook.
            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Interstitial dismissed callback
                loadAds(context);
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // Ad error callback
                Log.d("Load___", "" + adError.getErrorCode());
                Log.e(TAG, "Interstitial ad failed to load: " + adError.getErrorMessage());
                // An error also restarts at Google, so failures on both networks keep the requests
                // alternating.
                loadAds(context);

            }

            @Override
            public void onAdLoaded(Ad ad) {
                Log.d("Load",ad.toString());
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Ad clicked callback
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Ad impression logged callback
                Log.d("Load2",ad.toString());
            }
        };
        // The listener is attached before loadAd so that the load result reaches these callbacks.
        fbinterstitialAd.setAdListener(interstitialAdListener);
        // Load the ad
        fbinterstitialAd.loadAd();
    }

}
