/*
 * Pairs the activity with the wheel index that a reward dialog belongs to.
 */
package app.drarivel;

import com.jaltefen.ios16.launcher.ui.activity.DrariVelActivity;

public final class DrariVelSlot {
  public final DrariVelActivity activity;
  public final int index;

  public DrariVelSlot(DrariVelActivity activity, int index) {
    this.activity = activity;
    this.index = index;
  }
}
