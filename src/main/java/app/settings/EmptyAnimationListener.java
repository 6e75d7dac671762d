/*
 * Animation listener whose three callbacks do nothing beyond rejecting a null animation, usable
 * wherever an AnimationListener is required but no reaction to start, repeat or end is wanted.
 */
package app.settings;

import android.view.animation.Animation;
import kotlin.jvm.internal.Intrinsics;

public final class EmptyAnimationListener implements Animation.AnimationListener {
    @Override
    public final void onAnimationEnd(Animation animation) {
        Intrinsics.checkNotNullParameter(animation, "arg0");
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
        Intrinsics.checkNotNullParameter(animation, "arg0");
    }

    @Override
    public final void onAnimationStart(Animation animation) {
        Intrinsics.checkNotNullParameter(animation, "arg0");
    }
}
