/*
 * Holds the four views of one list row, looked up once by id when the holder is created so binding
 * code can reach them without searching again. Each lookup is checked for null and then cast, so a
 * layout missing any of these ids, or holding a different view type there, fails at construction
 * rather than at bind time.
 */
package app.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jaltefen.ios16.launcher.R;
import kotlin.jvm.internal.Intrinsics;

public final class AdViewHolder extends RecyclerView.ViewHolder {

    public final LinearLayout rootLayout;
    public final ImageView iconImage;

    public final TextView titleText;

    /**
     * Text view found by the txtAdsAttribute id; nothing in this holder sets its content.
     */
    public final TextView adAttributeText;

    public AdViewHolder(View view) {
        super(view);

        View mainView = view.findViewById(R.id.loutMain);
        Intrinsics.checkNotNullExpressionValue(mainView, "itemView.findViewById(R.id.loutMain)");
        this.rootLayout = (LinearLayout) mainView;
        View appIconView = view.findViewById(R.id.imgAppIcon);
        Intrinsics.checkNotNullExpressionValue(appIconView, "itemView.findViewById(R.id.imgAppIcon)");

        this.iconImage = (ImageView) appIconView;
        View appNameView = view.findViewById(R.id.txtAppName);
        Intrinsics.checkNotNullExpressionValue(appNameView, "itemView.findViewById(R.id.txtAppName)");
        this.titleText = (TextView) appNameView;

        View adsAttributeView = view.findViewById(R.id.txtAdsAttribute);
        Intrinsics.checkNotNullExpressionValue(adsAttributeView, "itemView.findViewById(R.id.txtAdsAttribute)");

        this.adAttributeText = (TextView) adsAttributeView;

    }
}
