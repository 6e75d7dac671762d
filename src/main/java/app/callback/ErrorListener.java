/*
 * Remote-config completion callback whose owner and kind pick the screen it drives. For every kind
 * but 3, invoke first checks whether the advertised version is newer. If it is, invoke shows the
 * update dialog and leaves goOn to the dialog's dismiss listener; otherwise it calls goOn at once.
 * goOn casts owner to the screen its kind names and starts that screen's next step.
 */
package app.callback;

import android.app.Dialog;
import android.content.DialogInterface;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SharedDialogBinding;

import com.jaltefen.ios16.launcher.ui.activity.LaunchStartActivity;
import com.jaltefen.ios16.launcher.ui.activity.SecondarySplashActivity;

import app.drarivel.DialogCallback;
import app.launcher.AppConfig;
import app.launcher.loader.AppListLoader;
import app.launcher.util.AppUtils;
import callbacks.ConsentReadyCallback;
import kotlin.Unit;

/**
 * What runs once remote config has been read, whether or not it parsed. Made without a kind on
 * the launch screen: the splash ad is requested and the app list loads, then the next screen
 * opens. Kind 5, the settings splash: the splash ad is requested and the splash timer starts.
 * On both splashes, when remote config names a newer version than this one, the update dialog
 * comes first: Rate opens the store and ends the splash, Later (or Back) lets the splash go on.
 * Kind 3 is the intro's consent-ready step, which has nothing more to do: the consent callback
 * moves the intro on.
 */
public final class ErrorListener implements ConsentReadyCallback {
    /**
     * Cast to AppCompatActivity for the update check and to the kind's own activity class in goOn,
     * so a wrong owner and kind pairing throws ClassCastException.
     */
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
        if (kind != 3) {
            final AppCompatActivity activity = (AppCompatActivity) owner;
            if (isNewer(AppConfig.latestAppVersion, AppUtils.getAppVersionName(activity))) {
                SharedDialogBinding updateDialog = new SharedDialogBinding(activity, new DialogCallback(activity, kind));
                ((Dialog) updateDialog.b).setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        // If the activity is finishing after the dismiss, nothing more runs; any
                        // other dismiss continues the splash as if no update had been offered.
                        if (!activity.isFinishing()) {
                            goOn();
                        }
                    }
                });
                updateDialog.show();
                // Returning here leaves goOn to the dismiss listener, so it runs at most once per
                // invoke.
                return Unit.INSTANCE;
            }
        }
        goOn();
        return Unit.INSTANCE;
    }

    private void goOn() {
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
    }

    /** Whether the dotted version latest is above current, part by part: "1.10" is above "1.9". */
    static boolean isNewer(String latest, String current) {
        String[] a = latest.split("\\.");
        String[] b = current.split("\\.");
        // Past its end, the shorter version counts as zeros, so "1.2" and "1.2.0" are equal and
        // give false.
        for (int i = 0; i < Math.max(a.length, b.length); i++) {
            int x = part(a, i);
            int y = part(b, i);
            if (x != y) {
                return x > y;
            }
        }
        return false;
    }

    private static int part(String[] parts, int i) {
        // Non-digits are dropped before parsing, so "0-beta" reads as 0 and "3a" as 3; a missing
        // or digit-free part is 0.
        String digits = i < parts.length ? parts[i].replaceAll("\\D", "") : "";
        return digits.isEmpty() ? 0 : Integer.parseInt(digits);
    }
}
