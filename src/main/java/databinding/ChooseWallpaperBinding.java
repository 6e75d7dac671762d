/*
 * Holds the views of the wallpaper-choice screen. inflate builds the layout with no parent and
 * passes it to bind, which finds each child by id and casts it to the type of its field. getRoot
 * returns the LinearLayout root, so an activity can set it as its content.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jaltefen.ios16.launcher.R;

/**
 * View binding of activity_choose_wallpaper.
 */
public final class ChooseWallpaperBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ImageView imgBack;
    public final TextView txtDone;
    public final RecyclerView rvWallpaper;
    public final CheckBox applyWallpaperCheckBox;
    public final AppCompatButton applyButton;

    public ChooseWallpaperBinding(LinearLayout rootView, ImageView imgBack, TextView txtDone, RecyclerView rvWallpaper,
                                  CheckBox applyWallpaperCheckBox, AppCompatButton applyButton) {
        this.rootView = rootView;
        this.imgBack = imgBack;
        this.txtDone = txtDone;
        this.rvWallpaper = rvWallpaper;
        this.applyWallpaperCheckBox = applyWallpaperCheckBox;
        this.applyButton = applyButton;
    }

    public static ChooseWallpaperBinding inflate(LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the root is not added to any container; the
        // caller attaches the returned root itself.
        return bind(inflater.inflate(R.layout.activity_choose_wallpaper, null, false));
    }

    public static ChooseWallpaperBinding bind(View root) {
        // The root must be a LinearLayout or the cast throws; findViewById returns null for an
        // absent id, so a layout lacking one of these ids yields a null field rather than an
        // error.
        return new ChooseWallpaperBinding((LinearLayout) root, (ImageView) root.findViewById(R.id.imgBack),
                (TextView) root.findViewById(R.id.txtDone), (RecyclerView) root.findViewById(R.id.rvWallpaper),
                (CheckBox) root.findViewById(R.id.applyWallpaperCheckBox), (AppCompatButton) root.findViewById(R.id.applyButton));
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
