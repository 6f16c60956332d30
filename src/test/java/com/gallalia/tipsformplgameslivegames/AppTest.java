/*
 * Checks the app's screens under Robolectric, with time advanced by hand on the paused main
 * looper. Both ad SDKs answer each load on that looper, with no fill unless setTestMode(true), and
 * a shown interstitial closes five seconds later. Tests switch fill on for the network they need
 * and noFill switches it back off after each test, so every test starts with both networks
 * failing.
 */
package com.gallalia.tipsformplgameslivegames;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.facebook.ads.AdSettings;
import com.google.android.gms.ads.InterstitialAd;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    @After
    public void noFill() {
        // The flags are static and outlive a single test, so they must be reset here.
        AdSettings.setTestMode(false);
        InterstitialAd.setTestMode(false);
    }

    private static <T extends Activity> T open(Class<T> screen, Intent intent) {
        // setup takes the activity through create, start and resume, so the screen is fully shown
        // before the test acts on it.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Runs the main looper for ms; returns what the activity started meanwhile. */
    private static Intent next(Activity activity, long ms) {
        // With 0 ms this still runs every task already due, including tasks posted while running,
        // such as a load answer and the fallback load it triggers.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
        return shadowOf(activity).getNextStartedActivity();
    }

    private static void assertOpens(Class<?> screen, Intent intent) {
        assertEquals(screen.getName(), intent.getComponent().getClassName());
    }

    // Through Activitytwo's button: an ad shown holds the next screen until it closes; it opens once.
    private void btn1OpensMainActivityOnce(boolean adShown) {
        Activitytwo two = open(Activitytwo.class, null);
        two.findViewById(R.id.btn_1).performClick();
        // After 0 ms with no fill on both networks, the Facebook error, the AdMob load and its
        // failure have all run, so MainActivity has already started; with a loaded ad the screen
        // is still held.
        Intent started = next(two, 0);
        if (adShown) {
            assertNull(started);
            // 5000 ms is when the shown ad's close callback fires and starts the screen.
            started = next(two, 5000);
        }
        assertOpens(MainActivity.class, started);
        // A further minute with no second start shows that only one callback path ended in
        // startActivity.
        assertNull(next(two, 60000));
    }

    @Test
    public void facebookInterstitialShownThenDismissed() {
        AdSettings.setTestMode(true);
        btn1OpensMainActivityOnce(true);
    }

    @Test
    public void facebookFailingFallsBackToAdmob() {
        // Facebook still fails first, so this covers the AdMob fallback and its onAdClosed.
        InterstitialAd.setTestMode(true);
        btn1OpensMainActivityOnce(true);
    }

    @Test
    public void bothFailingOpensAtOnce() {
        btn1OpensMainActivityOnce(false);
    }

    @Test
    public void nativeAdsShowOnlyWhenLoaded() {
        // Opened while loads still answer no fill; loaded is opened after setTestMode(true), so
        // the two screens differ only in the load result.
        Activitytwo failed = open(Activitytwo.class, null);
        AdSettings.setTestMode(true);
        Activitytwo loaded = open(Activitytwo.class, null);
        shadowOf(Looper.getMainLooper()).idle();
        for (int id : new int[] {R.id.native_ad_container, R.id.native_banner_ad_container}) {
            assertEquals(0, ((ViewGroup) failed.findViewById(id)).getChildCount());
            // The one child is the rendered native view; a failed load adds none.
            assertEquals(1, ((ViewGroup) loaded.findViewById(id)).getChildCount());
        }
    }

    // Only created, as the host plays the logo's animation to its end once the screen shows.
    @Test
    public void splashOnlineOpensStartScreenAfterDelay() {
        Splashactivity splash = Robolectric.buildActivity(Splashactivity.class).create().get();
        assertNotNull(splash.findViewById(R.id.imageView).getAnimation());
        assertEquals(View.GONE, splash.findViewById(R.id.retry_view).getVisibility());
        // No start up to 5.4 s and a start by 5.6 s, so the hand-off falls in that window after
        // creation.
        assertNull(next(splash, 5400));
        assertOpens(Activity_start.class, next(splash, 200));
    }

    @Test
    public void splashOfflinePlaysGifAndRetryOpensSettings() throws Exception {
        ConnectivityManager network = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        // Saved so the network can be restored before the activity result is delivered.
        NetworkInfo online = network.getActiveNetworkInfo();
        shadowOf(network).setActiveNetworkInfo(null);
        var run = Robolectric.buildActivity(Splashactivity.class).setup();
        Splashactivity splash = run.get();
        assertEquals(View.VISIBLE, splash.findViewById(R.id.retry_view).getVisibility());
        ImageView gif = splash.findViewById(R.id.image_nointernet);
        // At most 400 polls of 25 ms, about ten seconds of real time, before the checks below.
        for (int i = 0; i < 400 && !(gif.getDrawable() instanceof GifDrawable); i++) {
            Thread.sleep(25); // Glide decodes on its own threads and answers through the main looper
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The host keeps windows hidden; a GIF that Glide has started plays once its window shows.
        gif.getDrawable().setVisible(true, false);
        assertTrue(((GifDrawable) gif.getDrawable()).isRunning());
        splash.findViewById(R.id.retry_buttton).performClick();
        Intent settings = next(splash, 0);
        assertEquals("android.settings.SETTINGS", settings.getAction());
        // While offline nothing else starts, even after ten seconds.
        assertNull(next(splash, 10000));
        shadowOf(network).setActiveNetworkInfo(online);
        // Delivers the result the settings screen would return; with the network back, retry_view
        // must be hidden again.
        shadowOf(splash).receiveResult(settings, Activity.RESULT_CANCELED, null);
        next(splash, 0);
        assertEquals(View.GONE, run.get().findViewById(R.id.retry_view).getVisibility());
    }

    @Test
    public void startScreenOpensTwoAndPolicyAndItsAppsTheirLinks() {
        Activity_start start = open(Activity_start.class, null);
        start.findViewById(R.id.btn_start).performClick();
        assertOpens(Activitytwo.class, next(start, 0));
        start.findViewById(R.id.btn_policy).performClick();
        assertOpens(Policyactivity.class, next(start, 0));

        RecyclerView list = start.findViewById(R.id.recycler_ads);
        String[] names = start.getResources().getStringArray(R.array.promo_names);
        // One laid-out row per promoted app name.
        assertEquals(names.length, list.getChildCount());
        assertEquals(4.5f, ((Fbads.FinalVideoHolder) list.findViewHolderForAdapterPosition(0)).ratingBar.getRating(), 0);
        // Binding position names.length + 1 must show entry 1, both its name and its link, with
        // rating 4, while the first row shows 4.5.
        Fbads.FinalVideoHolder row = (Fbads.FinalVideoHolder) list.getAdapter().onCreateViewHolder(list, 0);
        ((Fbads) list.getAdapter()).onBindViewHolder(row, names.length + 1);
        assertEquals(names[1], row.name.getText().toString());
        assertEquals(4f, row.ratingBar.getRating(), 0);
        // The whole row and its install view must both open the app's link with ACTION_VIEW.
        for (View tap : new View[] {row.onClickLayout, row.installView}) {
            tap.performClick();
            Intent view = next(start, 0);
            assertEquals(Intent.ACTION_VIEW, view.getAction());
            assertEquals(start.getResources().getStringArray(R.array.promo_links)[1], view.getDataString());
        }
    }

    @Test
    public void tipButtonsOpenAnswersWithTheirTip() {
        MainActivity main = open(MainActivity.class, null);
        // The banner container holds one child even though Facebook loads fail here, since the
        // banner view is added before it loads.
        assertEquals(1, ((ViewGroup) main.findViewById(R.id.banner_container)).getChildCount());
        int[] buttons = {R.id.one, R.id.two, R.id.three, R.id.four, R.id.five, R.id.six, R.id.seven};
        for (int i = 0; i < buttons.length; i++) {
            main.findViewById(buttons[i]).performClick();
            Intent tip = next(main, 0);
            assertOpens(Answers.class, tip);
            // The intent MainActivity built is fed to Answers, so the tip shown is the one that
            // button i selects.
            TextView answer = open(Answers.class, tip).findViewById(R.id.answer);
            assertEquals(main.getResources().getStringArray(R.array.tips)[i], answer.getText().toString());
        }
    }

    @Test
    public void policyLoadsHandsOffOtherLinksAndClosesOnBack() {
        Policyactivity policy = open(Policyactivity.class, null);
        WebView web = policy.findViewById(R.id.wvPrivacyPolicy);
        assertEquals(policy.url, shadowOf(web).getLastLoadedUrl());
        WebViewClient client = shadowOf(web).getWebViewClient();
        // Finishing the policy page must hide the loading view.
        client.onPageFinished(web, policy.url);
        assertEquals(View.GONE, policy.findViewById(R.id.privacyloading).getVisibility());
        // false keeps web links in the WebView; true means the client handed the link to another
        // app, here a BROWSABLE mail intent.
        assertFalse(client.shouldOverrideUrlLoading(web, "https://example.com/"));
        assertTrue(client.shouldOverrideUrlLoading(web, "mailto:a@example.com"));
        Intent mail = next(policy, 0);
        assertEquals("mailto:a@example.com", mail.getDataString());
        assertTrue(mail.hasCategory(Intent.CATEGORY_BROWSABLE));
        // The error's description text is what the toast shows.
        client.onReceivedError(web, -2, "offline", policy.url);
        assertEquals("offline", ShadowToast.getTextOfLatestToast());
        policy.onBackPressed();
        assertTrue(policy.isFinishing());
    }
}
