/*
 * Holds the image view of one intro page, looked up once by R.id.imgIntro when the holder is
 * created so binding never searches the view again.
 */
package app.drarivel;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.jaltefen.ios16.launcher.R;
import kotlin.jvm.internal.Intrinsics;

public final class IntroViewHolder extends RecyclerView.ViewHolder {
    public final ImageView imageView;

    public IntroViewHolder(final View view) {
        super(view);
        final View viewById = view.findViewById(R.id.imgIntro);
        Intrinsics.checkNotNullExpressionValue(viewById, "itemView.findViewById(R.id.imgIntro)");
        this.imageView = (ImageView)viewById;
    }
}
