/*
 * Shows a screen whose one control, btn_1, leads on to MainActivity. onCreate fills two native ad
 * containers and loads the entry and press animations. It then wires the button so a tap plays the
 * press animation and passes a MainActivity intent to MyAdsManager.CreateInterstitial, together
 * with the third Facebook interstitial ID and the AdMob ID.
 */
package com.gallalia.tipsformplgameslivegames;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.NativeBannerAd;
import com.gallalia.tipsformplgameslivegames.Ads.MyAdsManager;

public class Activitytwo extends AppCompatActivity {
    TextView nextButton;
    Animation push_animation;
    Animation topAnim;
    public NativeBannerAd mNativeBannerAd;
    Intent intent;
    Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activitytwo);
        context = this;
        // The theme must supply an action bar, because getSupportActionBar returns null otherwise
        // and this call would throw.
        getSupportActionBar().hide();
        // Both native ads load into containers from the activitytwo layout, which must be
        // NativeAdLayout views.
        initAds.Load_FB_Native_Banner(this, Ids.nativebanner, findViewById(R.id.native_banner_ad_container));
        initAds.Load_Native(context,Ids.nativead,findViewById(R.id.native_ad_container));


        topAnim = AnimationUtils.loadAnimation(this, R.anim.top_animation);
        push_animation = AnimationUtils.loadAnimation(this, R.anim.button_push);

        nextButton = findViewById(R.id.btn_1);

        // setAnimation attaches topAnim so that it runs when the button is first drawn, rather
        // than starting it at once.
        nextButton.setAnimation(topAnim);
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                view.startAnimation(push_animation);
                intent = new Intent(Activitytwo.this, MainActivity.class);
                showInterstitial3(intent);
            }
        });
    }


    private void showInterstitial3(Intent itt) {
        // The Facebook placement comes from a string resource, and every screen in this document
        // sends the same Interstitial_ADMOB resource.
        MyAdsManager.CreateInterstitial(this, itt, getResources().getString(R.string.FB_Interstitial3),getResources().getString(R.string.Interstitial_ADMOB));
    }



    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
