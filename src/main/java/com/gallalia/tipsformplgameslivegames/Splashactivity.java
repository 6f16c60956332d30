/*
 * Launch screen that checks connectivity first. When the device is online it animates the logo
 * and, after 5.5 seconds, passes an Activity_start intent to MyAdsManager.CreateInterstitial. When
 * offline it shows a retry view with a no-internet GIF. Retry opens system settings, and returning
 * from any screen started for a result recreates the activity so the check runs again. onCreate
 * and onDestroy share the Handler, so a pending delayed hand-off is cancelled when the activity is
 * destroyed.
 */
package com.gallalia.tipsformplgameslivegames;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.view.View;
import android.view.WindowManager.LayoutParams;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.gallalia.tipsformplgameslivegames.Ads.MyAdsManager;

import lal.adhish.gifprogressbar.GifView;

public class Splashactivity extends AppCompatActivity {
    RelativeLayout retryView;
    Button retryButton;
    ImageView imageView;
    Context context;
    /**
     * The no-argument Handler binds to the looper of the thread that builds the activity, so the
     * delayed task runs on the main thread.
     */
    Handler handler = new Handler();

    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(LayoutParams.FLAG_FULLSCREEN, LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.splashactivity);
        context = this;
        this.imageView = findViewById(R.id.imageView);
        this.retryButton = findViewById(R.id.retry_buttton);
        this.retryView = findViewById(R.id.retry_view);
        GifView gifView = findViewById(R.id.image_nointernet);
        gifView.setImageResource(R.drawable.no_internet);
        this.retryButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // Retry opens system settings; onActivityResult checks again on return.
                Splashactivity.this.startActivityForResult(new Intent(Settings.ACTION_SETTINGS), 0);
            }
        });
        if (isOnline()) {
            imageView.startAnimation(AnimationUtils.loadAnimation(Splashactivity.this, R.anim.downtotopanim));
            // Cancelled in onDestroy if the screen is left first.
            handler.postDelayed(new Runnable() {
                public void run() {


                        Intent intent = new Intent(Splashactivity.this, Activity_start.class);
                        showInterstitial3(intent);


                }
            }, 5500L);
            // Returning here skips making the retry view visible, so it keeps the visibility the
            // layout gives it.
            return;
        }
        this.retryView.setVisibility(View.VISIBLE);


    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request and result codes are ignored. recreate reruns onCreate, and the onDestroy it
        // triggers also clears any pending delayed task.
        recreate();
    }

    @Override
    protected void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    private void showInterstitial3(Intent itt) {
        MyAdsManager.CreateInterstitial(this, itt,getResources().getString(R.string.FB_Interstitial3),getResources().getString(R.string.Interstitial_ADMOB));
    }


    public boolean isOnline() {
        // getActiveNetworkInfo returns null when there is no default network.
        NetworkInfo activeNetworkInfo = ((ConnectivityManager) getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        // All three conditions must hold: a default network exists, it is connected, and it is
        // available.
        return activeNetworkInfo != null && activeNetworkInfo.isConnected() && activeNetworkInfo.isAvailable();
    }
}
