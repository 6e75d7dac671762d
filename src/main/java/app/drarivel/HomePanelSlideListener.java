/*
 * Panel listener that ignores slide progress and reacts only to state changes, passing a
 * visibility flag to SimpleHomeMainActivity.setControlCenterVisible.
 */
package app.drarivel;

import android.view.View;

import com.jaltefen.ios16.launcher.ui.activity.SimpleHomeMainActivity;
import com.jaltefen.ios16.launcher.ui.customview.panelslidelayout.CustomPanelLayout;
import com.jaltefen.ios16.launcher.ui.customview.panelslidelayout.PanelState;

/**
 * Keeps the given activity and shows or hides its panels' backgrounds and status bar as the home
 * panel leaves or reaches the collapsed state.
 */
public final class HomePanelSlideListener implements CustomPanelLayout.PanelSlideListener {
  public final SimpleHomeMainActivity activity;

  public HomePanelSlideListener(SimpleHomeMainActivity activity) {
    this.activity = activity;
  }

  /**
   * Nothing is done per frame; visibility follows state changes only.
   */
  @Override
  public void onPanelSlide(View panel, float slideOffset) {
  }

  @Override
  public void onPanelStateChanged(View panel, PanelState previousState, PanelState newState) {
    // Dragging and expanded both show the panel; only a move to or from collapsed changes it.
    if (previousState == PanelState.COLLAPSED || newState == PanelState.COLLAPSED) {
      // COLLAPSED to DRAGGING shows, DRAGGING to EXPANDED skips the call, and EXPANDED to
      // COLLAPSED hides.
      SimpleHomeMainActivity.setControlCenterVisible(activity, newState != PanelState.COLLAPSED);
    }
  }
}
