/*
 * Glide target that installs a loaded bitmap as the background of a RelativeLayout, first blurring
 * it with RenderScript when blurEnabled is set.
 */
package app.launcher;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;
import android.widget.RelativeLayout;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import kotlin.jvm.internal.Intrinsics;

public final class BlurredBackgroundTarget extends CustomTarget<Bitmap> {
    public final boolean blurEnabled;
    public final Context context;
    public final RelativeLayout layout;

    public BlurredBackgroundTarget(boolean blurEnabled, Context context, RelativeLayout layout) {
        this.blurEnabled = blurEnabled;
        this.context = context;
        this.layout = layout;
    }

    @Override
    public final void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
        Bitmap bitmap = resource;
        if (blurEnabled) {
            // The blur output goes to a fresh ARGB_8888 bitmap of the same size, matching the four
            // 8-bit channels of the Element.U8_4 used by the blur script.
            Bitmap outputBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
            Intrinsics.checkNotNullExpressionValue(outputBitmap, "createBitmap(bitmap.widt\u2026 Bitmap.Config.ARGB_8888)");
            RenderScript rs = RenderScript.create(context);

            ScriptIntrinsicBlur scriptIntrinsicBlur = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));

            Allocation inAlloc = Allocation.createFromBitmap(rs, bitmap);
            Allocation outAlloc = Allocation.createFromBitmap(rs, outputBitmap);

            // 25 is the largest radius ScriptIntrinsicBlur accepts; forEach writes the blurred
            // pixels into outAlloc, and copyTo moves them back into outputBitmap.
            scriptIntrinsicBlur.setRadius(25f);
            scriptIntrinsicBlur.setInput(inAlloc);
            scriptIntrinsicBlur.forEach(outAlloc);
            outAlloc.copyTo(outputBitmap);

            rs.destroy();
            layout.setBackground(new BitmapDrawable(context.getResources(), outputBitmap));
            // Alpha 245 of 255 leaves the blurred background about 96% opaque; getBackground
            // returns the drawable set on the line above.
            layout.getBackground().setAlpha(245);
        } else {
            layout.setBackground(new BitmapDrawable(context.getResources(), bitmap));
        }
    }

    @Override
    public final void onLoadCleared(Drawable drawable) {
    }
}
