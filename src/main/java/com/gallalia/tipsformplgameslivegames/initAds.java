/*
 * Attaches Facebook ads to containers the calling screen supplies. The banner view goes into its
 * container before it loads, so the container gains a child whatever the load's outcome; the two
 * native formats add a rendered view only from onAdLoaded, through the shared ShowWhenLoaded
 * listener whose other callbacks do nothing.
 */
package com.gallalia.tipsformplgameslivegames;

import android.content.Context;
import android.widget.LinearLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeAdView;
import com.facebook.ads.NativeBannerAd;
import com.facebook.ads.NativeBannerAdView;

/**
 * Loads Facebook ads into a screen's containers. A native ad shows once it has loaded; on an error
 * its container stays as it was.
 */
public class initAds {

    public static void fbshow_banner(Context context, LinearLayout bannerContainer, String placementId) {
        AdView adView = new AdView(context, placementId, AdSize.BANNER_HEIGHT_50);
        // Added before loadAd, so even a failed load leaves the AdView as the container's child.
        bannerContainer.addView(adView);
        adView.loadAd();
    }

    public static void Load_FB_Native_Banner(final Context context, String placementId, final NativeAdLayout nativeAdLayout) {
        final NativeBannerAd nativeBannerAd = new NativeBannerAd(context, placementId);
        nativeBannerAd.setAdListener(new ShowWhenLoaded() {
            @Override
            public void onAdLoaded(Ad ad) {
                // This runs only after the load, so an unloaded ad is never placed in the layout.
                nativeAdLayout.addView(NativeBannerAdView.render(context, nativeBannerAd, NativeBannerAdView.Type.HEIGHT_100));
            }
        });
        nativeBannerAd.loadAd();
    }

    public static void Load_Native(final Context context, String placementId, final NativeAdLayout nativeAdLayout) {
        final NativeAd nativeAd = new NativeAd(context, placementId);
        nativeAd.setAdListener(new ShowWhenLoaded() {
            @Override
            public void onAdLoaded(Ad ad) {
                nativeAdLayout.addView(NativeAdView.render(context, nativeAd));
            }
        });
        nativeAd.loadAd();
    }

    /**
     * Abstract because onAdLoaded is left for each anonymous subclass to supply with its own
     * render call; the other four callbacks are no-ops.
     */
    private abstract static class ShowWhenLoaded implements NativeAdListener {
        @Override
        public void onError(Ad ad, AdError adError) {}
        @Override
        public void onMediaDownloaded(Ad ad) {}
        @Override
        public void onAdClicked(Ad ad) {}
        @Override
        public void onLoggingImpression(Ad ad) {}
    }
}
