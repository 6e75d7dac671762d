package app.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;


import com.jaltefen.ios16.launcher.R;
import com.jaltefen.ios16.launcher.ui.customview.AdaptiveIconView;
import kotlin.jvm.internal.Intrinsics;

/**
 * This is the app row holder that uses an AdaptiveIconView. The long-click listener with type 0
 * casts to this class.
 */
public final class AdaptiveAppViewHolder extends RecyclerView.ViewHolder {
    public final LinearLayout container;
    public final AdaptiveIconView icon;
    public final TextView name;
    public final TextView notyCount;
    public final TextView adsAttribute;

    /**
     * The layout must define all five ids. Each lookup is checked before its cast, so a missing
     * view fails here at construction rather than later when binding.
     */
    public AdaptiveAppViewHolder(View view) {
      super(view);
      // The icon must be an AdaptiveIconView in the layout, otherwise the cast throws.
      View findViewById = view.findViewById(R.id.adaptiveIconView);
      Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.id.adaptiveIconView)");
      this.icon = (AdaptiveIconView) findViewById;
      View findViewById2 = view.findViewById(R.id.loutMain);
      Intrinsics.checkNotNullExpressionValue(findViewById2, "itemView.findViewById(R.id.loutMain)");
      this.container = (LinearLayout) findViewById2;
      View findViewById3 = view.findViewById(R.id.txtAppName);
      Intrinsics.checkNotNullExpressionValue(findViewById3, "itemView.findViewById(R.id.txtAppName)");
      this.name = (TextView) findViewById3;
      View findViewById4 = view.findViewById(R.id.txtNotyCount);
      Intrinsics.checkNotNullExpressionValue(findViewById4, "itemView.findViewById(R.id.txtNotyCount)");
      this.notyCount = (TextView) findViewById4;
      View findViewById5 = view.findViewById(R.id.txtAdsAttribute);
      Intrinsics.checkNotNullExpressionValue(findViewById5, "itemView.findViewById(R.id.txtAdsAttribute)");
      this.adsAttribute = (TextView) findViewById5;
    }
}
