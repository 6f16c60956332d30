// Stand-in for Facebook Audience Network (see README).
package com.facebook.ads;

public class AdError {
    public static final AdError NO_FILL = new AdError();
}
