/*
 * Keeps the views of one app item that draws an adaptive icon, looked up once when the holder is
 * built so the adapter can bind rows without searching the view tree again. Each lookup is checked
 * through the Kotlin intrinsics and then cast to its widget type.
 */
package app.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jaltefen.ios16.launcher.R;
import com.jaltefen.ios16.launcher.ui.customview.AdaptiveIconView;
import kotlin.jvm.internal.Intrinsics;

public final class AdaptiveAppViewHolder extends RecyclerView.ViewHolder {
    public final LinearLayout container;
    public final AdaptiveIconView icon;
    public final TextView name;
    public final TextView notyCount;
    public final TextView adsAttribute;

    /**
     * The item layout must contain all five ids: a missing one makes the null check throw with the
     * quoted expression, and a view of another widget type fails its cast with ClassCastException.
     */
    public AdaptiveAppViewHolder(View view) {
      super(view);
      View adaptiveIconView = view.findViewById(R.id.adaptiveIconView);
      Intrinsics.checkNotNullExpressionValue(adaptiveIconView, "itemView.findViewById(R.id.adaptiveIconView)");
      this.icon = (AdaptiveIconView) adaptiveIconView;
      View mainView = view.findViewById(R.id.loutMain);
      Intrinsics.checkNotNullExpressionValue(mainView, "itemView.findViewById(R.id.loutMain)");
      this.container = (LinearLayout) mainView;
      View appNameView = view.findViewById(R.id.txtAppName);
      Intrinsics.checkNotNullExpressionValue(appNameView, "itemView.findViewById(R.id.txtAppName)");
      this.name = (TextView) appNameView;
      View notyCountView = view.findViewById(R.id.txtNotyCount);
      Intrinsics.checkNotNullExpressionValue(notyCountView, "itemView.findViewById(R.id.txtNotyCount)");
      this.notyCount = (TextView) notyCountView;
      View adsAttributeView = view.findViewById(R.id.txtAdsAttribute);
      Intrinsics.checkNotNullExpressionValue(adsAttributeView, "itemView.findViewById(R.id.txtAdsAttribute)");
      this.adsAttribute = (TextView) adsAttributeView;
    }
}
