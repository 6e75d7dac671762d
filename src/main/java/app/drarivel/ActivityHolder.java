package app.drarivel;

import com.jaltefen.ios16.launcher.ui.activity.SimpleHomeMainActivity;

/**
 * Only keeps the given activity reference and adds no behavior.
 */
public final class ActivityHolder {
  public final SimpleHomeMainActivity activity;

  public ActivityHolder(SimpleHomeMainActivity activity) {
    this.activity = activity;
  }
}
