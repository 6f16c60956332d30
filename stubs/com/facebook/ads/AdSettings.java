// Stand-in for Facebook Audience Network (see README). Every load answers "no fill" on the main looper
// after the call has returned; setTestMode(true), called only by a test, makes loads succeed instead.
package com.facebook.ads;

import android.os.Handler;
import android.os.Looper;

public class AdSettings {
    private static boolean testMode;

    public static void setTestMode(boolean testMode) {
        AdSettings.testMode = testMode;
    }

    static void answer(Ad ad, AdListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (testMode) listener.onAdLoaded(ad);
            else listener.onError(ad, AdError.NO_FILL);
        });
    }
}
