package app.actionmenu;

import android.view.animation.Interpolator;

public final class OvershootInterpolator implements Interpolator {
    public final int type;

    public OvershootInterpolator(int i) {
        this.type = i;
    }

    /**
     * type is ignored; every instance follows the same curve.
     */
    public final float getInterpolation(float f) {
        switch (this.type) {
        }
        // Parabola that peaks at 1.2 and eases back to about 1 at the end
        float f2 = (f * 1.55f) - 1.1f;
        // f=0 gives -0.01, f=1 gives 0.9975, and the 1.2 peak is at f≈0.71.
        return 1.2f - (f2 * f2);
    }
}
