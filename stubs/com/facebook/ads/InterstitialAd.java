// Stand-in for Facebook Audience Network (see README). A shown ad is dismissed 5 s later, as if closed.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd implements Ad {
    private InterstitialAdListener listener;

    public InterstitialAd(Context context, String placementId) {}

    public void setAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        AdSettings.answer(this, listener);
    }

    public boolean show() {
        listener.onInterstitialDisplayed(this);
        new Handler(Looper.getMainLooper()).postDelayed(() -> listener.onInterstitialDismissed(this), 5000);
        return true;
    }
}
