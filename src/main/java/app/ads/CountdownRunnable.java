package app.ads;

import android.app.Activity;
import android.widget.TextView;

import androidx.annotation.NonNull;
import kotlin.jvm.internal.Intrinsics;

/**
 * Countdown shown before ads load. Mode 0 posts a mode 1 step to the UI
 * thread; mode 1 updates the text and schedules the next step.
 */
public final class CountdownRunnable implements Runnable {

    /**
     * Mode 0 only hops to the UI thread. Mode 1 updates the text and schedules the next step.
     */
    public final int mode;

    @NonNull
    public final Activity activity;

    @NonNull
    public final TextView countdownText;

    public final long secondsLeft;

    public CountdownRunnable(@NonNull Activity activity, @NonNull TextView countdownText, long secondsLeft) {
        mode = 0;
        this.activity = activity;
        this.countdownText = countdownText;
        this.secondsLeft = secondsLeft;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                Intrinsics.checkNotNullParameter(this.activity, "$activity");
                Intrinsics.checkNotNullParameter(this.countdownText, "$countdown_txt");
                // The argument order selects the mode 1 constructor; the values are passed through
                // unchanged.
                CountdownRunnable runnable = new CountdownRunnable(this.countdownText, this.secondsLeft, this.activity);
                this.activity.runOnUiThread(runnable);
                return;
            default:
                Intrinsics.checkNotNullParameter(this.countdownText, "$countdown_txt");
                Intrinsics.checkNotNullParameter(this.activity, "$activity");
                // Shows one less than the stored value. For example, secondsLeft 5 displays "Ads
                // May Load in 4 Seconds".
                long remaining = this.secondsLeft - 1;
                StringBuilder text = new StringBuilder();
                text.append("Ads May Load in ");
                text.append(remaining);
                text.append(" Seconds");
                this.countdownText.setText(text.toString());
                boolean adsEnabled = AdState.adsEnabled;
                // Hands on the decremented value, so each step counts down by one. The countdown
                // stops at zero, and when its screen is closing.
                if (remaining > 0 && !this.activity.isFinishing()) {
                    AdManager2.delayShowView(this.activity, this.countdownText, remaining);
                }
                break;
        }
    }

    /**
     * Differs from the mode 0 constructor only in parameter order, which gives it a distinct
     * signature.
     */
    public CountdownRunnable(@NonNull TextView countdownText, long secondsLeft, @NonNull Activity activity) {
        mode = 1;
        this.countdownText = countdownText;
        this.secondsLeft = secondsLeft;
        this.activity = activity;
    }
}
