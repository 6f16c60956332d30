/*
 * Puts an interstitial between the current screen and the given intent, trying Facebook first and
 * AdMob second; the caller hands over the intent and does not start it itself. Each listener holds
 * the activity and intent, so the screen change happens in whichever callback ends the chain: a
 * Facebook dismissal, an AdMob close or an AdMob load failure.
 */
package com.gallalia.tipsformplgameslivegames.Ads;

import android.app.Activity;
import android.content.Intent;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

/**
 * Every move between screens: the Facebook interstitial shows, else the AdMob one, and the intent
 * starts once the ad is closed, or at once when neither loads; once on each path.
 */
public class MyAdsManager {

    public static void CreateInterstitial(final Activity activity, final Intent intent, String fbPlacementId, final String admobUnitId) {
        final InterstitialAd interstitialAd = new InterstitialAd(activity, fbPlacementId);
        interstitialAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onAdLoaded(Ad ad) {
                // Shown straight from the load callback; the intent now waits for
                // onInterstitialDismissed.
                interstitialAd.show();
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                activity.startActivity(intent);
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // No start here: the AdMob attempt takes over, so a Facebook failure followed by
                // an AdMob failure still starts the intent once, from onAdFailedToLoad.
                CreateAdmobInterstitial(activity, intent, admobUnitId);
            }

            // Required by the listener interface; these callbacks neither show an ad nor start the
            // intent.
            @Override
            public void onInterstitialDisplayed(Ad ad) {}
            @Override
            public void onAdClicked(Ad ad) {}
            @Override
            public void onLoggingImpression(Ad ad) {}
        });
        // Called after setAdListener so the answer to this load reaches the listener above.
        interstitialAd.loadAd();
    }

    private static void CreateAdmobInterstitial(final Activity activity, final Intent intent, String admobUnitId) {
        final com.google.android.gms.ads.InterstitialAd interstitialAd = new com.google.android.gms.ads.InterstitialAd(activity);
        interstitialAd.setAdUnitId(admobUnitId);
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // As with Facebook, showing defers the start to onAdClosed.
                interstitialAd.show();
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                activity.startActivity(intent);
            }

            @Override
            public void onAdClosed() {
                activity.startActivity(intent);
            }
        });
        interstitialAd.loadAd(new AdRequest.Builder().build());
    }
}
