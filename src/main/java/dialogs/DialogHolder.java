/*
 * Creates and sets up a loading dialog once, in the constructor. Showing and dismissing it are
 * left to the code that holds it.
 */
package dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.view.Window;

import com.jaltefen.ios16.launcher.R;

/**
 * A loading dialog that cannot be cancelled by the user. Whoever shows it dismisses it.
 */
public final class DialogHolder {
    public final Dialog dialog;

    public DialogHolder(Activity activity) {
        this.dialog = new Dialog(activity);
        // Window features have to be requested before the content view is set, or the request
        // throws.
        this.dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.dialog.setContentView(R.layout.dialog_loading);
        this.dialog.setCancelable(false);
    }
}
