/*
 * Menu screen with seven handlers, one through seven. Each plays the press animation and builds an
 * Answers intent whose "pos" extra is a string from "0" to "6". The intent then goes to
 * MyAdsManager.CreateInterstitial through one of four helpers, which differ only in which Facebook
 * interstitial string resource they send alongside the shared AdMob ID. onCreate also fills a
 * banner container and two native ad containers.
 */
package com.gallalia.tipsformplgameslivegames;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.gallalia.tipsformplgameslivegames.Ads.MyAdsManager;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

public class MainActivity extends AppCompatActivity {

    Animation push_animation;
    Intent intent;
    Context context;
    private UnifiedNativeAd nativeAd;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_main);
        this.context = this;
        // The theme must supply an action bar, because getSupportActionBar returns null otherwise
        // and this call would throw.
        getSupportActionBar().hide();
        push_animation = AnimationUtils.loadAnimation(this, R.anim.button_push);

        initAds.fbshow_banner(this, findViewById(R.id.banner_container), Ids.banner);
        initAds.Load_FB_Native_Banner(context, Ids.nativebanner, findViewById(R.id.native_banner_ad_container));
        initAds.Load_Native(context,Ids.nativead,findViewById(R.id.native_ad_container));

    }

    /**
     * Handlers pair with helpers this way: one and five use FB_Interstitial1, two and six use
     * FB_Interstitial2, three uses FB_Interstitial3, and four and seven use FB_Interstitial4.
     */
    public void one(View view) {
        view.startAnimation(push_animation);
        intent = new Intent(this, Answers.class);
        // The extra is a String, so the receiver must read it with getStringExtra; getIntExtra
        // would return its default value instead.
        intent.putExtra("pos", "0");
        showInterstitial(intent);
    }

    public void two(View view) {
        view.startAnimation(push_animation);
        intent = new Intent(this, Answers.class);
        intent.putExtra("pos", "1");
        showInterstitial2(intent);
    }


    public void three(View view) {
        view.startAnimation(push_animation);
        intent = new Intent(this, Answers.class);
        intent.putExtra("pos", "2");
        showInterstitial3(intent);
    }

    public void four(View view) {
        view.startAnimation(push_animation);
        intent = new Intent(this, Answers.class);
        intent.putExtra("pos", "3");
        showInterstitial4(intent);
    }

    public void five(View view) {
        view.startAnimation(push_animation);
        intent = new Intent(this, Answers.class);
        intent.putExtra("pos", "4");
        showInterstitial(intent);

    }

    public void six(View view) {
        view.startAnimation(push_animation);
        intent = new Intent(this, Answers.class);
        intent.putExtra("pos", "5");
        showInterstitial2(intent);
    }

    public void seven(View view) {
        view.startAnimation(push_animation);
        intent = new Intent(this, Answers.class);
        intent.putExtra("pos", "6");
        showInterstitial4(intent);
    }


    /**
     * Each helper reads its IDs from resources at call time and passes the caller's intent
     * straight through.
     */
    private void showInterstitial(Intent itt) {
        MyAdsManager.CreateInterstitial(this, itt, getResources().getString(R.string.FB_Interstitial1),getResources().getString(R.string.Interstitial_ADMOB));
    }

    private void showInterstitial2(Intent itt) {
        MyAdsManager.CreateInterstitial(this, itt, getResources().getString(R.string.FB_Interstitial2),getResources().getString(R.string.Interstitial_ADMOB));
    }

    private void showInterstitial3(Intent itt) {
        MyAdsManager.CreateInterstitial(this, itt, getResources().getString(R.string.FB_Interstitial3),getResources().getString(R.string.Interstitial_ADMOB));
    }

    private void showInterstitial4(Intent itt) {
        MyAdsManager.CreateInterstitial(this, itt, getResources().getString(R.string.FB_Interstitial4),getResources().getString(R.string.Interstitial_ADMOB));
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

}
