package app.launcher;

import android.graphics.drawable.Drawable;
import android.widget.RelativeLayout;

import g4.g_2;
import k4.m_2;

/**
 * Sets a loaded Drawable directly as the layout background.
 */
public final class LayoutBackgroundTarget extends h4.a_2 {
    public final RelativeLayout layout;

    public LayoutBackgroundTarget(RelativeLayout layout) { this.layout = layout; }
    /**
     * No-op; this target never removes a size callback.
     */
    @Override public final void a(h4.e_2 cb) { }

    @Override
    public final void c(Object resource) {
        Drawable drawable = (Drawable) resource;
        layout.setBackground(drawable);
    }

    // Integer.MIN_VALUE requests the original size.
    @Override public final void e(h4.e_2 cb) {
        // Throws if `m_2.h` rejects the size pair. The message names the exact MIN_VALUE values
        // passed.
        if (!m_2.h(Integer.MIN_VALUE, Integer.MIN_VALUE)) {
            throw new IllegalArgumentException("Width and height must both be > 0 or Target#SIZE_ORIGINAL, but given width: -2147483648 and height: -2147483648, either provide dimensions in the constructor or call override()");
        }
        ((g_2) cb).m(Integer.MIN_VALUE, Integer.MIN_VALUE);
    }
}
