/*
 * Tells a ControlCenterFragment when its animation has ended, while start and repeat only check
 * that the animation is non-null.
 */
package app.settings;

import android.view.animation.Animation;
import kotlin.jvm.internal.Intrinsics;

public final class FragmentAnimationListener implements Animation.AnimationListener {

    public final boolean opening;
    public final ControlCenterFragment fragment;

    public FragmentAnimationListener(ControlCenterFragment controlCenterFragment, boolean opening) {
        this.fragment = controlCenterFragment;
        this.opening = opening;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        Intrinsics.checkNotNullParameter(animation, "arg0");
        // The flag is inverted on the way out: a listener built with opening true reports false,
        // and one built with opening false reports true.
        this.fragment.onAnimationFinished(!this.opening);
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
