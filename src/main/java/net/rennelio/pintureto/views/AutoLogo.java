/*
 * ImageView that spins its drawable a full turn around its own centre.
 */
package net.rennelio.pintureto.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;

/**
 * The splash logo, which spins while the splash is shown.
 */
public class AutoLogo extends ImageView {

    public AutoLogo(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void animateLogo() {
        // Both pivots are 0.5 of the view's own size, which is its centre.
        RotateAnimation spin = new RotateAnimation(0, 360,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        spin.setDuration(2500);
        // A repeat count of 1 gives two turns in all, 5 seconds, after which the view stands
        // still.
        spin.setRepeatCount(1);
        startAnimation(spin);
    }
}
