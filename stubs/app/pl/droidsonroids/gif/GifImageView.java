/*
 * Stand-in for GifImageView of pl.droidsonroids.gif:android-gif-drawable, whose native part
 * cannot load on the JVM: a plain ImageView that shows still images such as the captcha.
 */
package pl.droidsonroids.gif;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class GifImageView extends ImageView {

    public GifImageView(Context context) {
        super(context);
    }

    public GifImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
