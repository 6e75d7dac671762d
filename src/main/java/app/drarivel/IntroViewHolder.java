package app.drarivel;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.jaltefen.ios16.launcher.R;

import t5.a_2;

public final class IntroViewHolder extends RecyclerView.ViewHolder {
    public final ImageView imageView;

    /**
     * Caches the single image view of an intro page; the item layout must contain R.id.imgIntro.
     */
    public IntroViewHolder(final View view) {
        super(view);
        final View viewById = view.findViewById(R.id.imgIntro);
        a_2.e(viewById, "itemView.findViewById(R.id.imgIntro)");
        this.imageView = (ImageView)viewById;
    }
}
