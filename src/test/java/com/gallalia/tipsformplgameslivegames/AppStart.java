/*
 * Drives the app under Robolectric from its launch intent, following every activity it starts:
 * each one is built, printed as its visible text and saved as a numbered PNG under target/screens.
 * The optional system property clicks lists view id names separated by commas; each is clicked on
 * the current screen in turn, and follow then runs the main looper and picks up whatever that
 * click started.
 */
package com.gallalia.tipsformplgameslivegames;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/** The app's start, with Robolectric as Android; not a test (see README). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {
    /**
     * Counts saved screens so the file names sort in visit order.
     */
    private int screens;

    @Test
    public void start() throws Exception {
        String pkg = RuntimeEnvironment.getApplication().getPackageName();
        Activity activity = follow(null, RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage(pkg));
        // With -Dclicks=btn_start,btn_1 this clicks btn_start, then btn_1 on whatever screen that
        // led to; an unset property splits to a single empty string, which the next line skips.
        for (String id : System.getProperty("clicks", "").split(",")) {
            if (id.isEmpty()) continue;
            System.out.println("click " + id);
            // Id names are resolved against the app's package at run time, so the property holds
            // layout id names, not numbers.
            activity.findViewById(activity.getResources().getIdentifier(id, "id", pkg)).performClick();
            activity = follow(activity, null);
        }
    }

    private Activity follow(Activity activity, Intent intent) throws Exception {
        while (true) {
            // An implicit intent, such as a link opened with ACTION_VIEW, has no component to
            // build, so it is only logged and the current activity stays.
            if (intent != null && intent.getComponent() == null) {
                System.out.println("started outside the app: " + intent);
            } else if (intent != null) {
                activity = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
                        .asSubclass(Activity.class), intent).setup().get();
                show(activity);
            }
            // Ten seconds of simulated time lets delayed posts fire, such as a timed screen
            // hand-off or an interstitial closing, before checking what was started.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
            intent = shadowOf(activity).getNextStartedActivity();
            // Nothing further was started, so this activity is the screen the next click acts on.
            if (intent == null) return activity;
        }
    }

    private void show(Activity activity) throws Exception {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        System.out.println("== " + activity.getClass().getSimpleName());
        View root = activity.getWindow().getDecorView();
        print(root);
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        new File("target/screens").mkdirs();
        // The pre-increment numbers files from 1, so the first screen becomes 1-Name.png with Name
        // taken from getLocalClassName.
        try (FileOutputStream out = new FileOutputStream("target/screens/" + ++screens + "-" + activity.getLocalClassName() + ".png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private void print(View view) {
        // A hidden view hides its whole subtree, so its children are not printed either.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).length() > 0) System.out.println("  " + ((TextView) view).getText());
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i));
    }
}
