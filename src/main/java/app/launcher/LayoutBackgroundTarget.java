/*
 * Glide target that sets a loaded drawable unchanged as a RelativeLayout background; clearing the
 * load leaves that background in place.
 */
package app.launcher;

import android.graphics.drawable.Drawable;
import android.widget.RelativeLayout;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

public final class LayoutBackgroundTarget extends CustomTarget<Drawable> {
    public final RelativeLayout layout;

    public LayoutBackgroundTarget(RelativeLayout layout) { this.layout = layout; }

    @Override
    public final void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
        layout.setBackground(resource);
    }

    @Override
    public final void onLoadCleared(Drawable placeholder) {
    }
}
