/*
 * Dispatches a widget tile tap to one of four behaviours fixed by an index. They are a special-app
 * launch, the battery usage screen, an activity gated by AdState.adsEnabled, or a splash activity
 * started for a result. Every branch resolves its activity through requireActivity, so it needs
 * the fragment attached, and the default branch alone wraps the whole sequence in a try.
 */
package app.settings;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.ads.AdManager2;
import app.ads.AdState;
import app.launcher.ContextHolder;
import app.launcher.util.AppUtils;

import com.jaltefen.ios16.launcher.ui.activity.SecondarySplashActivity;
import com.jaltefen.ios16.launcher.ui.activity.DrariVelActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Click handler for the AllAppWidgetFragment tiles. action picks the behaviour: 0, 1 and 2 are
 * handled explicitly, and every other value takes the default branch.
 */
public final class WidgetTileClickListener implements View.OnClickListener {

    /**
     * Chooses the branch in onClick and never changes after construction.
     */
    public final int action;
    public final AllAppWidgetFragment fragment;

    public WidgetTileClickListener(AllAppWidgetFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Shared by case 1, case 2 and the default branch. Switch arms written with -> never fall
        // through, so each arm is the whole handling of the tap.
        Fragment fragment;
        switch (action) {
            case 0 -> {
                Fragment fragment5 = WidgetTileClickListener.this.fragment;
                Intrinsics.checkNotNullParameter(fragment5, "this$0");
                boolean adsEnabled = AdState.adsEnabled;
                // Actions 0, 1 and the default bump the ad counter before launching; action 2 does
                // not.
                AdManager2.incrementAdCounter();

                FragmentActivity activity = fragment5.requireActivity();
                Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
                // Hands the activity and the fixed value 16 to AppUtils.launchSpecialApp.
                AppUtils.launchSpecialApp(activity, 16);
            }
            case 1 -> {
                fragment = WidgetTileClickListener.this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");

                boolean adsEnabled = AdState.adsEnabled;
                AdManager2.incrementAdCounter();

                FragmentActivity activity = fragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
                // A new ContextHolder is built around the current activity for this tap only and
                // is not kept afterwards.
                ContextHolder contextHolder = new ContextHolder(activity);

                try {
                    Activity context = contextHolder.activity;
                    // Opens the system battery usage summary. Devices without a handler show a
                    // long "Device not supported" toast instead of crashing.
                    context.startActivity(new Intent("android.intent.action.POWER_USAGE_SUMMARY"));
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                    Toast.makeText(contextHolder.activity, "Device not supported", Toast.LENGTH_LONG).show();
                }
            }
            case 2 -> {
                fragment = WidgetTileClickListener.this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");

                // DrariVelActivity opens only while AdState.adsEnabled is false; otherwise the
                // click does nothing.
                if (!AdState.adsEnabled)
                    fragment.startActivity(new Intent(fragment.requireActivity(), DrariVelActivity.class));
            }
            default -> {
                fragment = WidgetTileClickListener.this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");

                try {

                    boolean adsEnabled = AdState.adsEnabled;
                    AdManager2.incrementAdCounter();

                    // Starts as null, so a failure while building the Intent skips the start at
                    // the null check below rather than leaving the method.
                    Intent intent = null;
                    FragmentActivity activity = fragment.requireActivity();

                    try {
                        intent = new Intent(activity, SecondarySplashActivity.class);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    if (intent != null) {
                        // requireActivity is called a second time here. It yields the same
                        // activity while the fragment stays attached.
                        ComponentActivity componentActivity = fragment.requireActivity();
                        // Started from the activity, not the fragment, so result 3001 goes to the
                        // activity's onActivityResult. AppLauncher uses the same request code.
                        componentActivity.startActivityForResult(intent, 3001);
                    }
                    return;
                } catch (Exception e) {
                    // Catches requireActivity throwing on a detached fragment as well as a failed
                    // start. In either case the tap is only logged.
                    e.printStackTrace();
                    return;
                }
            }
        }
    }
}
