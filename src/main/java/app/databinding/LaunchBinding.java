/*
 * Binding of the splash logo and the loading line. Either inflate builds it, or a caller passes in
 * views it has found itself. It only stores references and does no setup.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.jaltefen.ios16.launcher.R;

/**
 * View binding of the two splash layouts, activity_launch_start and activity_secondary_splash:
 * the logo and the loading / countdown line under it.
 */
public final class LaunchBinding implements ViewBinding {
    public final LinearLayout root;
    public final ImageView imgSplashLogo;
    public final TextView txtAppLoading;

    public LaunchBinding(LinearLayout root, ImageView imgSplashLogo, TextView txtAppLoading) {
        this.root = root;
        this.imgSplashLogo = imgSplashLogo;
        this.txtAppLoading = txtAppLoading;
    }

    /**
     * The form SecondarySplashActivity calls; its last argument is a leftover kind number and is
     * not used.
     */
    public LaunchBinding(LinearLayout root, ImageView imgSplashLogo, TextView txtAppLoading, int kind) {
        this(root, imgSplashLogo, txtAppLoading);
    }

    public static LaunchBinding inflate(LayoutInflater inflater) {
        // Always inflates the launch-start layout; the secondary splash builds its binding through
        // a constructor instead. With no parent given, the root's XML layout params are not
        // applied here.
        View view = inflater.inflate(R.layout.activity_launch_start, null, false);
        // The layout's root must be a LinearLayout or the cast throws; an id that is not found
        // leaves its field null.
        return new LaunchBinding((LinearLayout) view, (ImageView) view.findViewById(R.id.imgSplashLogo),
                (TextView) view.findViewById(R.id.txtAppLoading));
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
