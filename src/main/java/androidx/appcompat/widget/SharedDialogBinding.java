package androidx.appcompat.widget;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.jaltefen.ios16.launcher.R;

import app.drarivel.DialogCallback;
import app.drarivel.DispatchClickListener;

/**
 * One class with three uses, told apart by kind. Callers cast the Object fields.
 * Kind 3, ListHiddenAppsActivity's view binding: a root, b adViewContainerTop, c txtNoData,
 * d btnAddMore, e loutNoData, f rvHiddenAppsList.
 * Kind 0, the spin-wheel reward dialog: a the activity, d the Dialog, e the DrariVelSlot that the
 * caller sets. Claim is DispatchClickListener kind 4.
 * Kind 1, the rate dialog: a the activity, b the Dialog, d the DialogCallback. Rate is
 * DispatchClickListener kind 5.
 */
public final class SharedDialogBinding {
    public final int kind;
    public Object a;
    public Object b;
    public Object c;
    public Object d;
    public Object e;
    public Object f;

    public SharedDialogBinding(View root, View adViewContainerTop, View btnAddMore, View loutNoData, View rvHiddenAppsList, View txtNoData, int kind) {
        this.kind = kind;
        this.a = root;
        this.b = adViewContainerTop;
        this.c = txtNoData;
        this.d = btnAddMore;
        this.e = loutNoData;
        this.f = rvHiddenAppsList;
    }

    /** The reward dialog (kind 0) for the won slot's text; the caller shows d. */
    public SharedDialogBinding(Activity activity, String text) {
        this.kind = 0;
        this.a = activity;
        Dialog dialog = newDialog(activity, R.layout.dialog_spin_reward);
        ((TextView) dialog.findViewById(R.id.txtDialogMessage))
                .setText(activity.getString(R.string.spin_reward_message, text));
        dialog.findViewById(R.id.btnClaim).setOnClickListener(new DispatchClickListener(this, 4));
        this.d = dialog;
    }

    /**
     * The rate dialog (kind 1), offered when the store has a newer version: Rate opens the store
     * and finishes the callback's activity, Later dismisses. Show it with show().
     */
    public SharedDialogBinding(Activity activity, DialogCallback callback) {
        this.kind = 1;
        this.a = activity;
        this.d = callback;
        Dialog dialog = newDialog(activity, R.layout.dialog_rate_app);
        ((TextView) dialog.findViewById(R.id.txtDialogTitle)).setText(R.string.rate_update_title);
        ((TextView) dialog.findViewById(R.id.txtDialogMessage)).setText(R.string.rate_update_message);
        dialog.findViewById(R.id.btnRate).setOnClickListener(new DispatchClickListener(this, 5));
        dialog.findViewById(R.id.btnLater).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        this.b = dialog;
    }

    public static Dialog newDialog(Activity activity, int layout) {
        Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(layout);
        dialog.setCancelable(true);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        return dialog;
    }

    private Dialog dialog() {
        return (Dialog) (kind == 0 ? d : kind == 1 ? b : null);
    }

    /** Shows the dialog unless it is showing or its activity is finishing. */
    public void show() {
        Dialog dialog = dialog();
        if (dialog != null && !dialog.isShowing() && !((Activity) a).isFinishing()) {
            dialog.show();
        }
    }

    /** Dismisses the dialog. */
    public void dismiss() {
        try {
            Dialog dialog = dialog();
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
