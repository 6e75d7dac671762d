package app.callback;

import com.jaltefen.ios16.launcher.ui.activity.LaunchStartActivity;
import com.jaltefen.ios16.launcher.ui.activity.SecondarySplashActivity;

import app.drarivel.DialogCallback;
import app.launcher.loader.AppListLoader;
import app.launcher.util.AppUtils;
import callbacks.ConsentReadyCallback;
import kotlin.Unit;

/**
 * What runs once remote config has been read, whether or not it parsed. Made without a kind on
 * the launch screen: the splash ad is requested and the app list loads, then the next screen
 * opens. Kind 5, the settings splash: the splash ad is requested and the splash timer starts.
 * Kind 3 is the intro's consent-ready step, which has nothing more to do: the consent callback
 * moves the intro on.
 */
public final class ErrorListener implements ConsentReadyCallback {
    public final Object owner;
    public final int kind;

    public ErrorListener(Object owner) {
        this(owner, 0);
    }

    public ErrorListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        switch (kind) {
            case 3:
                break;
            case 5: {
                SecondarySplashActivity activity = (SecondarySplashActivity) owner;
                AppUtils.showAppOpenAd(activity, 2);
                activity.startSplashTimer();
                break;
            }
            default: {
                LaunchStartActivity activity = (LaunchStartActivity) owner;
                AppUtils.showAppOpenAd(activity, 1);
                new AppListLoader(activity, new DialogCallback(activity, 0)).execute();
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
