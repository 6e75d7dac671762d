/*
 * Builds the rate dialog once in the constructor and sends both buttons to one onClick.
 */
package rating;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SharedDialogBinding;

import com.jaltefen.ios16.launcher.R;

import app.launcher.util.AppUtils;

/**
 * The rate-us dialog that the settings screen offers once, on its first back press. Showing it
 * marks RATER / IS_SHOWN, so it is not offered again. Rate opens the store listing, Later dismisses.
 */
public final class RateDialog implements View.OnClickListener {
    public final AppCompatActivity activity;
    public final Dialog dialog;

    public RateDialog(AppCompatActivity activity) {
        this.activity = activity;
        this.dialog = SharedDialogBinding.newDialog(activity, R.layout.dialog_rate_app);
        dialog.findViewById(R.id.btnRate).setOnClickListener(this);
        dialog.findViewById(R.id.btnLater).setOnClickListener(this);
    }

    public void show() {
        // The flag is written with commit, synchronously and before the dialog appears, so it is
        // set even when the activity is finishing and nothing is shown.
        SharedPreferences.Editor editor = activity.getSharedPreferences("RATER", Context.MODE_PRIVATE).edit();
        editor.putBoolean("IS_SHOWN", true);
        editor.commit();
        if (!activity.isFinishing()) {
            dialog.show();
        }
    }

    @Override
    public void onClick(View v) {
        // The dialog is dismissed before rateApp runs, so it is already closed when the store
        // listing opens.
        dialog.dismiss();
        if (v.getId() == R.id.btnRate) {
            AppUtils.rateApp(activity);
        }
    }
}
