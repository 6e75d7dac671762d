package app.actionmenu;

import android.view.animation.Interpolator;

public final class OvershootInterpolator implements Interpolator {
    public final int type;

    public OvershootInterpolator(int type) {
        this.type = type;
    }

    /**
     * type is ignored; every instance follows the same curve.
     */
    public final float getInterpolation(float input) {
        switch (this.type) {
        }
        // Parabola that peaks at 1.2 and eases back to about 1 at the end
        float shifted = (input * 1.55f) - 1.1f;
        // input=0 gives -0.01, input=1 gives 0.9975, and the 1.2 peak is at input≈0.71.
        return 1.2f - (shifted * shifted);
    }
}
