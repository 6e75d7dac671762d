/*
 * Set only by CustomPanelLayout; DRAGGING lasts from the start of a drag until settle picks an end
 * state.
 */
package com.jaltefen.ios16.launcher.ui.customview.panelslidelayout;

/**
 * Where the panel of a CustomPanelLayout stands: hidden above the top edge, fully slid in, or
 * following the user's finger.
 */
public enum PanelState {
    EXPANDED,
    COLLAPSED,
    DRAGGING
}
