// Stand-in for Google AdMob (see README). A load answers "no fill" on the main looper after the call has
// returned; setTestMode(true), called only by a test, makes loads succeed. A shown ad closes 5 s later.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd {
    private static boolean testMode;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private AdListener listener;

    public InterstitialAd(Context context) {}

    public static void setTestMode(boolean testMode) {
        InterstitialAd.testMode = testMode;
    }

    public void setAdUnitId(String adUnitId) {}

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest adRequest) {
        handler.post(() -> {
            if (testMode) listener.onAdLoaded();
            else listener.onAdFailedToLoad(AdRequest.ERROR_CODE_NO_FILL);
        });
    }

    public void show() {
        handler.postDelayed(listener::onAdClosed, 5000);
    }
}
