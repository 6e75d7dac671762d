/*
 * Listens to the wheel animation of a SpinPielView: start sets its o field to true and end sets it
 * back to false, while cancel and repeat do nothing. When the animation ends, and the view has a t
 * listener whose l is set, it reads the landed index m and reaches the DrariVelActivity behind
 * that listener. Index 1 only shows a consolation toast, and any other index opens a reward dialog
 * for that item. Spinning is turned back on in both cases.
 */
package app.spinwheel;

import android.animation.Animator;
import android.app.Dialog;
import android.widget.Toast;

import androidx.appcompat.widget.SharedDialogBinding;

import callbacks.IndexedCallback;
import com.jaltefen.ios16.launcher.ui.activity.DrariVelActivity;
import reward.SpinRewardItem;
import app.drarivel.DrariVelSlot;
import spinwheel.library.SpinPielView;
import spinwheel.library.SpinWheelView;

public final class WheelAnimationListener implements Animator.AnimatorListener {
  public final SpinPielView pielView;

  public WheelAnimationListener(SpinPielView view) {
    pielView = view;
  }

  @Override
  public final void onAnimationCancel(Animator animator) {
  }

  @Override
  public final void onAnimationEnd(Animator animator) {
    pielView.o = false;
    PieSpinListener spinListener = pielView.t;
    if (spinListener != null) {
      int index = pielView.m;
      SpinResultListener listener = ((SpinWheelView) spinListener).l;
      if (listener != null) {
        // The listener's target is cast to DrariVelActivity; any other target type throws
        // ClassCastException.
        DrariVelActivity activity = (DrariVelActivity) ((IndexedCallback) listener).target;
        if (index == 1) {
          Toast.makeText(activity.getApplicationContext(), "Oops, Better luck next Time !!!.", Toast.LENGTH_SHORT).show();
        } else {
          // The list is offset by one: index 3 reads spinItems.get(2).
          String text = ((SpinRewardItem) activity.spinItems.get(index - 1)).text;
          SharedDialogBinding rewardDialog = new SharedDialogBinding(activity, text);
          rewardDialog.e = new DrariVelSlot(activity, index);
          try {
            Object dialogObject = rewardDialog.d;
            if ((Dialog) dialogObject != null) {
              Dialog dialog = (Dialog) dialogObject;
              // Showing is skipped when the dialog is already up. Any exception is printed, and
              // spinning is still turned back on below.
              if (!dialog.isShowing()) {
                Dialog shownDialog = (Dialog) rewardDialog.d;
                if (shownDialog != null) {
                  shownDialog.show();
                }
              }
            }
          }
          catch (Exception e) {
            e.printStackTrace();
          }
        }
        activity.setSpinEnabled(true);
      }
    }
  }

  @Override
  public final void onAnimationRepeat(Animator animator) {
  }

  @Override
  public final void onAnimationStart(Animator animator) {
    pielView.o = true;
  }
}
