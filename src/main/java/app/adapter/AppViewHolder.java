/*
 * Keeps the views of one app item that shows a plain image icon, looked up once when the holder is
 * built so the adapter can bind rows without searching again. Every lookup goes through a Kotlin
 * null check before being cast to its widget type.
 */
package app.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jaltefen.ios16.launcher.R;
import kotlin.jvm.internal.Intrinsics;

public final class AppViewHolder extends RecyclerView.ViewHolder {
    public final LinearLayout container;
    public final ImageView icon;
    public final TextView name;
    public final TextView notyCount;
    public final TextView adsAttribute;

    /**
     * The layout must contain all five ids; a missing id throws from the null check and a view of
     * the wrong widget type throws ClassCastException.
     */
    public AppViewHolder(View view) {
      super(view);
      View mainView = view.findViewById(R.id.loutMain);
      Intrinsics.checkNotNullExpressionValue(mainView, "itemView.findViewById(R.id.loutMain)");
      this.container = (LinearLayout) mainView;
      View appIconView = view.findViewById(R.id.imgAppIcon);
      Intrinsics.checkNotNullExpressionValue(appIconView, "itemView.findViewById(R.id.imgAppIcon)");
      this.icon = (ImageView) appIconView;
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
