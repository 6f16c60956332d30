/*
 * Builds the start screen: a list of promoted apps fed from three string arrays, and two buttons
 * that each play a push animation and then hand the next screen's intent to MyAdsManager, which
 * starts it after an interstitial or at once. Both buttons share one loaded animation and one
 * AdMob unit, and differ only in target class and Facebook placement.
 */
package com.gallalia.tipsformplgameslivegames;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gallalia.tipsformplgameslivegames.Ads.MyAdsManager;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Opened by the splash: buttons to Activitytwo and Policyactivity, and the promoted apps.
 */
public class Activity_start extends AppCompatActivity {
    Animation push_animation;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);
        getSupportActionBar().hide();
        // Loaded once here and reused by each press that goes through move.
        push_animation = AnimationUtils.loadAnimation(this, R.anim.button_push);

        RecyclerView recyclerView = findViewById(R.id.recycler_ads);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The three arrays are read as parallel lists, one entry per promoted app at the same
        // index.
        recyclerView.setAdapter(new Fbads(this, list(R.array.promo_images), list(R.array.promo_names), list(R.array.promo_links)));

        findViewById(R.id.btn_start).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                move(view, Activitytwo.class, R.string.FB_Interstitial1);
            }
        });
        findViewById(R.id.btn_policy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                move(view, Policyactivity.class, R.string.FB_Interstitial2);
            }
        });
    }

    private void move(View button, Class<?> next, int fbPlacement) {
        button.startAnimation(push_animation);
        // The activity does not start the intent itself; MyAdsManager starts it after the ad
        // closes or when no ad loads.
        MyAdsManager.CreateInterstitial(this, new Intent(this, next), getString(fbPlacement), getString(R.string.Interstitial_ADMOB));
    }

    /**
     * Copies a string-array resource into a mutable ArrayList, since Arrays.asList alone gives a
     * fixed-size view of the array.
     */
    private ArrayList<String> list(int arrayId) {
        return new ArrayList<>(Arrays.asList(getResources().getStringArray(arrayId)));
    }
}
