// Stand-in for the GifView of the gifprogressbar library, which no registry here serves (see README):
// an ImageView that hands the GIF to Glide, which decodes and plays it.
package lal.adhish.gifprogressbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

public class GifView extends ImageView {
    public GifView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setImageResource(int resId) {
        Glide.with(this).asGif().load(resId).into(this);
    }
}
