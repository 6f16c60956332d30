package com.gallalia.tipsformplgameslivegames;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Shows one of the seven tips. MainActivity sends "pos" as a String from "0" to "6".
 */
public class Answers extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.answers);
        int pos = Integer.parseInt(getIntent().getStringExtra("pos"));
        ((TextView) findViewById(R.id.answer)).setText(getResources().getStringArray(R.array.tips)[pos]);
    }
}
