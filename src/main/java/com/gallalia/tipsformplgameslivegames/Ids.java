/*
 * Holds the placement ID strings passed to the ad helpers: MainActivity reads banner, nativebanner
 * and nativead, and Activitytwo reads the last two.
 */
package com.gallalia.tipsformplgameslivegames;

public class Ids {
    public static String nativebanner = "YOUR_NATIVE_BANNER_PLACEMENT_ID";
    public static String banner = "YOUR_BANNER_PLACEMENT_ID";
    public static String nativead = "YOUR_NATIVE_PLACEMENT_ID";
    public static String Interstitial1 = "YOUR_INTERSTITIAL_PLACEMENT_ID";
    public static String Interstitial2 = "YOUR_INTERSTITIAL_PLACEMENT_ID";
    public static String Interstitial3 = "YOUR_INTERSTITIAL_PLACEMENT_ID";
}
