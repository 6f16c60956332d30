/*
 * Adapts three parallel string lists, holding image URLs, names and links at the same index, into
 * RecyclerView rows inflated from the ads layout. Each row is styled by whether its wrapped
 * position is even or odd, gets a Glide-loaded icon and started animations, and opens its link
 * with ACTION_VIEW when the row or its install view is tapped. The item count comes from the image
 * list alone, so the name and link lists must be at least that long or binding throws.
 */
package com.gallalia.tipsformplgameslivegames;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.LayerDrawable;
import android.net.Uri;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

public class Fbads extends RecyclerView.Adapter<Fbads.FinalVideoHolder> {

    ArrayList<String> imagegallary = new ArrayList<>();
    ArrayList<String> link = new ArrayList<>();
    ArrayList<String> name = new ArrayList<>();
    Context context;

    /**
     * Looks up the row views once per inflation. Selecting the name view lets marquee ellipsizing
     * scroll, if the layout enables it.
     */
    public class FinalVideoHolder extends RecyclerView.ViewHolder {
        public TextView name;
        public ImageView imgIcon;
        public TextView bgView;
        public TextView installView;
        public RatingBar ratingBar;
        public LinearLayout backLayout;
        public LinearLayout onClickLayout;


        public FinalVideoHolder(View view) {
            super(view);
            this.name = view.findViewById(R.id.name);
            this.imgIcon = view.findViewById(R.id.imgIcon);
            this.bgView = view.findViewById(R.id.bg);
            this.installView = view.findViewById(R.id.Install);
            this.ratingBar = view.findViewById(R.id.rating);
            this.name.setSelected(true);
            this.backLayout = view.findViewById(R.id.back);
            this.onClickLayout = view.findViewById(R.id.onclick);
        }
    }

    /**
     * The lists are kept by reference and not copied, so later changes to them appear in rows that
     * are bound after the adapter is notified.
     */
    public Fbads(Context context, ArrayList<String> imagegallary, ArrayList<String> name, ArrayList<String> link) {
        this.context = context;
        this.imagegallary = imagegallary;
        this.link = link;
        this.name = name;
        setHasStableIds(true);
    }

    public FinalVideoHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new FinalVideoHolder(LayoutInflater.from(this.context).inflate(R.layout.ads, viewGroup, false));
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public void onBindViewHolder(FinalVideoHolder finalVideoHolder, int position) {
        // Wrap the position back into the range of the image list
        if (position / this.imagegallary.size() >= 1) {
            // This reduces position modulo the list size. For example, a size of 5 and a position
            // of 12 give 12 - 5 * 2 = 2.
            position -= this.imagegallary.size() * (position / this.imagegallary.size());
        }
        // Even positions get the btnaaa1 background, a green tag and 4.5 stars tinted pink; odd
        // positions get button_round_rect1 and 4 stars tinted green. For example, position 7 in a
        // list of 5 wraps to 2 and is styled as even.
        if (position % 2 == 0) {
            finalVideoHolder.backLayout.setBackground(this.context.getDrawable(R.drawable.btnaaa1));
            finalVideoHolder.bgView.setBackgroundColor(Color.parseColor("#25ca2d"));
            // Layer 2 of a RatingBar's progress LayerDrawable is the filled-star layer, so the
            // tint below colours only the filled stars.
            finalVideoHolder.ratingBar.setRating(Float.parseFloat("4.5"));
            ((LayerDrawable) finalVideoHolder.ratingBar.getProgressDrawable()).getDrawable(2).setColorFilter(Color.parseColor("#E91E63"), PorterDuff.Mode.SRC_ATOP);

        } else {
            finalVideoHolder.backLayout.setBackground(this.context.getDrawable(R.drawable.button_round_rect1));
            finalVideoHolder.ratingBar.setRating(Float.parseFloat("4"));
            ((LayerDrawable) finalVideoHolder.ratingBar.getProgressDrawable()).getDrawable(2).setColorFilter(Color.parseColor("#25ca2d"), PorterDuff.Mode.SRC_ATOP);

        }

        // The listeners need a final copy to capture, and it holds the wrapped index, so each link
        // matches the name and icon shown in the row.
        final int finalPosition = position;
        finalVideoHolder.onClickLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link.get(finalPosition))));
            }
        });
        finalVideoHolder.installView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link.get(finalPosition))));
            }
        });



        AlphaAnimation alphaAnimation = new AlphaAnimation(0.5f, 0.0f);
        alphaAnimation.setDuration(500);
        alphaAnimation.setInterpolator(new LinearInterpolator());
        alphaAnimation.setRepeatCount(Animation.INFINITE);
        alphaAnimation.setRepeatMode(Animation.REVERSE);
        finalVideoHolder.name.setText(name.get(position));
        // Glide loads the URL into the icon asynchronously, tied to the context's lifecycle.
        Glide.with(this.context).load(this.imagegallary.get(position)).into(finalVideoHolder.imgIcon);
        // Each bind loads new animation instances and starts them, which replaces any animation
        // already running on bgView and installView.
        Animation animZoomInOut = AnimationUtils.loadAnimation(context, R.anim.zoominout);
        finalVideoHolder.bgView.startAnimation(animZoomInOut);
        Animation myFadeInAnimation = AnimationUtils.loadAnimation(context, R.anim.blink);
        finalVideoHolder.installView.startAnimation(myFadeInAnimation);


    }

    public int getItemCount() {
        return this.imagegallary.size();
    }

    /**
     * Returning the position gives each position its own view type, so a holder is reused only for
     * the same position.
     */
    public int getItemViewType(int position) {
        return position;
    }
}
