// Stand-in for Google AdMob (see README).
package com.google.android.gms.ads.formats;

public abstract class UnifiedNativeAd {
}
