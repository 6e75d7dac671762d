/*
 * Runs a pull-down panel from one slide offset and one PanelState. Touch arrives by three routes.
 * onInterceptTouchEvent watches gestures over the content and claims them once startDragIfDownward
 * sees a downward drag, and onTouchEvent then drives the offset. onPanelTouch, installed on the
 * panel in onViewAdded, handles leftover touches on the open panel. Every offset change goes
 * through setSlideOffset, which clamps the value, moves the panel and notifies listeners; every
 * state change goes through changeState. settle animates to an end state, and a new drag or
 * setPanelState cancels it first.
 */
package com.jaltefen.ios16.launcher.ui.customview.panelslidelayout;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import java.util.ArrayList;

import app.panel.PanelStateCallback;

/**
 * A panel that slides down from the top over the main content.
 * <p>
 * Children: child 0 is the main content and is always laid out at full size; child 1 is the panel,
 * also full size, kept above the top edge (and invisible) while collapsed and moved down by the
 * slide offset (0 = collapsed, 1 = expanded). Both honour their margins.
 * <p>
 * While touch is enabled and the panel is collapsed, a clearly vertical downward drag that starts
 * anywhere on the content (where nothing under the finger can still scroll up) drags the panel in;
 * on release it expands when past half, else it collapses. Horizontal swipes are left to the
 * content. At the start of a drag {@link #slideCallback} is told whether the finger went down on
 * the left half of {@link #panelWidth}. While expanded, touches go to the panel's views; what they
 * leave unconsumed is a tap (collapses) or an upward drag (drags the panel out, collapses on
 * release), and never reaches the content below.
 * <p>
 * Setting the panel state jumps there at once; only the settle after a drag is animated.
 */
public class CustomPanelLayout extends ViewGroup {

    /** Told of every slide offset and every change of the panel state. */
    public interface PanelSlideListener {
        /**
         * Called on every offset change, including each frame of a settle animation, with the
         * offset already clamped to 0..1; panel is null while there is no second child.
         */
        void onPanelSlide(View panel, float slideOffset);

        /**
         * Called only when the state actually differs, and after panelState already holds
         * newState.
         */
        void onPanelStateChanged(View panel, PanelState previousState, PanelState newState);
    }

    private static final int SETTLE_DURATION_MS = 200;

    /** Picks the panel to show when a drag starts (see the class comment). */
    public PanelStateCallback slideCallback;
    /** The width that splits left from right for {@link #slideCallback}; 0 means this view's width. */
    public int panelWidth;

    private final ArrayList<PanelSlideListener> listeners = new ArrayList<>();
    /**
     * Pixels a finger must move before a gesture counts as a drag, and the limit within which a
     * release on the open panel still counts as a tap.
     */
    private final int touchSlop;
    private PanelState panelState = PanelState.COLLAPSED;
    /**
     * Kept in 0..1 by setSlideOffset; the panel's translation is derived from this value and the
     * current height.
     */
    private float slideOffset;
    private boolean touchEnabled = true;
    /**
     * True from the moment a drag is recognised until settle or setPanelState ends it.
     */
    private boolean dragging;
    /**
     * The gesture start, in this layout's coordinates. Drag offsets are measured from here rather
     * than from the point where the drag was recognised, so the panel jumps by the slop when a
     * drag begins.
     */
    private float downX;
    private float downY;
    /**
     * Non-null only while a settle animation is running.
     */
    private ValueAnimator settleAnimator;

    public CustomPanelLayout(Context context) {
        this(context, null);
    }

    public CustomPanelLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomPanelLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void addPanelSlideListener(PanelSlideListener listener) {
        listeners.add(listener);
    }

    public void setTouchEnabled(boolean enabled) {
        touchEnabled = enabled;
    }

    public PanelState getPanelState() {
        return panelState;
    }

    public void setPanelState(PanelState state) {
        // Cancelled first so a running settle cannot overwrite the new offset on its next frame.
        cancelSettle();
        dragging = false;
        // The offset is set before the state, so listeners told of the state change see the panel
        // already in place.
        setSlideOffset(state == PanelState.EXPANDED ? 1f : 0f);
        changeState(state);
    }

    private View getPanel() {
        return getChildCount() > 1 ? getChildAt(1) : null;
    }

    private void changeState(PanelState state) {
        PanelState previous = panelState;
        if (previous == state) {
            return;
        }
        panelState = state;
        // Iterates a copy so a listener may add listeners during the callback without a
        // ConcurrentModificationException.
        for (PanelSlideListener listener : new ArrayList<>(listeners)) {
            listener.onPanelStateChanged(getPanel(), previous, state);
        }
    }

    private void setSlideOffset(float offset) {
        slideOffset = Math.max(0f, Math.min(1f, offset));
        applySlideOffset();
        for (PanelSlideListener listener : new ArrayList<>(listeners)) {
            listener.onPanelSlide(getPanel(), slideOffset);
        }
    }

    private void applySlideOffset() {
        View panel = getPanel();
        if (panel == null) {
            return;
        }
        // Offset 0 puts the panel one full layout height above its laid-out place and 1 puts it
        // there; e.g. height 1000 and offset 0.3 give a translation of -700.
        panel.setTranslationY(-(1f - slideOffset) * getHeight());
        // At offset 0 the panel is made invisible, so it neither draws nor receives touches.
        panel.setVisibility(slideOffset > 0f ? VISIBLE : INVISIBLE);
    }

    /** Animates from the current offset to the end state; the state itself changes at once. */
    private void settle(final PanelState state) {
        cancelSettle();
        dragging = false;
        // The state is set before the animation starts, so during a collapse the layout already
        // reports COLLAPSED. A new downward drag can then be intercepted, and it cancels this
        // animation.
        changeState(state);
        // The animation starts from wherever the drag left the offset; e.g. a release at 0.7
        // animates from 0.7 to 1 over SETTLE_DURATION_MS.
        settleAnimator = ValueAnimator.ofFloat(slideOffset, state == PanelState.EXPANDED ? 1f : 0f);
        settleAnimator.setDuration(SETTLE_DURATION_MS);
        settleAnimator.addUpdateListener(animation -> setSlideOffset((Float) animation.getAnimatedValue()));
        settleAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Also runs when the animation is cancelled, so the field is cleared however the
                // animation ends.
                settleAnimator = null;
            }
        });
        settleAnimator.start();
    }

    private void cancelSettle() {
        if (settleAnimator != null) {
            ValueAnimator animator = settleAnimator;
            settleAnimator = null;
            // A cancelled animation leaves the offset where it stopped; the caller sets the next
            // offset.
            animator.cancel();
        }
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        // Only a view that is the second child when it is added gets the panel touch listener and
        // the initial offset.
        if (child == getPanel()) {
            // Only what the panel's own views leave unconsumed arrives here.
            child.setOnTouchListener(this::onPanelTouch);
            // Applies the current offset at once, so a newly added panel starts hidden above the
            // top and invisible.
            applySlideOffset();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        int height = getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec);
        setMeasuredDimension(width, height);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            // Each child is measured to exactly the content size less its own margins, floored at
            // 0, whatever size it asks for; e.g. width 1080, no padding and 16 px side margins
            // give 1048.
            int childWidth = width - getPaddingLeft() - getPaddingRight() - lp.leftMargin - lp.rightMargin;
            int childHeight = height - getPaddingTop() - getPaddingBottom() - lp.topMargin - lp.bottomMargin;
            child.measure(MeasureSpec.makeMeasureSpec(Math.max(0, childWidth), MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(Math.max(0, childHeight), MeasureSpec.EXACTLY));
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int left = getPaddingLeft() + lp.leftMargin;
            int top = getPaddingTop() + lp.topMargin;
            // Both children are placed at the same origin; the panel's slide is done by
            // translation, not by layout position.
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
        }
        // The hidden translation depends on getHeight, which only has its real value after layout,
        // so the offset is reapplied here.
        applySlideOffset();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Only a collapsed panel is pulled in from here; while DRAGGING or EXPANDED the content's
        // events are never intercepted.
        if (!touchEnabled || panelState != PanelState.COLLAPSED || getPanel() == null) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startGesture(ev.getX(), ev.getY());
                // The down event is left to the children, so taps and horizontal swipes on the
                // content still work.
                return false;
            case MotionEvent.ACTION_MOVE:
                // Returning true takes over the rest of the gesture: the children get
                // ACTION_CANCEL and later events go to onTouchEvent.
                return dragging || startDragIfDownward(ev.getX(), ev.getY());
            default:
                return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!touchEnabled || getPanel() == null) {
            return false;
        }
        float y = ev.getY();
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Reached only when no child took the down event; the layout claims it only while
                // collapsed, so a drag can still start on empty content.
                if (panelState != PanelState.COLLAPSED) {
                    return false;
                }
                startGesture(ev.getX(), y);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (dragging || startDragIfDownward(ev.getX(), y)) {
                    // The offset grows with the distance from the down point; e.g. 300 px down on
                    // a 1000 px layout gives 0.3. Math.max avoids dividing by zero before layout.
                    setSlideOffset((y - downY) / Math.max(1, getHeight()));
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (dragging) {
                    setSlideOffset((y - downY) / Math.max(1, getHeight()));
                    // Half is the threshold: an offset of 0.51 expands, while exactly 0.5
                    // collapses.
                    settle(slideOffset > 0.5f ? PanelState.EXPANDED : PanelState.COLLAPSED);
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    // A cancelled drag always collapses the panel.
                    settle(PanelState.COLLAPSED);
                }
                return true;
            default:
                return true;
        }
    }

    /** Touches on the expanded panel that none of its views consumed. */
    private boolean onPanelTouch(View panel, MotionEvent ev) {
        // While collapsed nothing is consumed here.
        if (panelState == PanelState.COLLAPSED) {
            return false;
        }
        // The panel moves while dragged, so its event coordinates are turned into this layout's.
        float x = ev.getX() + panel.getLeft() + panel.getTranslationX();
        float y = ev.getY() + panel.getTop() + panel.getTranslationY();
        // The deltas are measured from the point recorded on this panel's own ACTION_DOWN.
        float dx = x - downX;
        float dy = y - downY;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startGesture(x, y);
                return true;
            case MotionEvent.ACTION_MOVE:
                // An upward move past the slop that is more vertical than horizontal starts a
                // drag; dy is negative upward, hence -dy.
                if (!dragging && -dy > touchSlop && -dy > Math.abs(dx)) {
                    cancelSettle();
                    dragging = true;
                    changeState(PanelState.DRAGGING);
                }
                if (dragging) {
                    // The offset falls from 1 as the finger rises; e.g. 250 px up on a 1000 px
                    // layout gives 0.75.
                    setSlideOffset(1f + dy / Math.max(1, getHeight()));
                }
                return true;
            case MotionEvent.ACTION_UP:
                // A tap and an upward drag close the panel; any other move leaves it open.
                if (dragging || (Math.abs(dx) <= touchSlop && Math.abs(dy) <= touchSlop)) {
                    settle(PanelState.COLLAPSED);
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    // A cancelled drag returns the panel to fully open.
                    settle(PanelState.EXPANDED);
                }
                return true;
            default:
                return true;
        }
    }

    private void startGesture(float x, float y) {
        downX = x;
        downY = y;
        // Clearing dragging lets each gesture start fresh, so no drag carries over from an earlier
        // gesture.
        dragging = false;
    }

    /** Starts dragging the panel in on a clearly vertical downward move; tells slideCallback. */
    private boolean startDragIfDownward(float x, float y) {
        float dx = x - downX;
        float dy = y - downY;
        // A drag needs a move past the slop that is more than twice as vertical as horizontal;
        // e.g. dx 20 and dy 30 fail, since 30 is not above 40. The scroll check uses the down
        // point, so a list under the finger that is not at its top keeps the gesture.
        if (dy <= touchSlop || dy <= 2 * Math.abs(dx) || canScrollUp(getChildAt(0), downX, downY)) {
            return false;
        }
        cancelSettle();
        dragging = true;
        // Stops ancestors from taking the gesture now that the panel owns it.
        if (getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        if (slideCallback != null) {
            int width = panelWidth > 0 ? panelWidth : getWidth();
            // The split falls at half of panelWidth, or half of this view's width when panelWidth
            // is 0; e.g. panelWidth 1080 and a down at x 500 pass true.
            slideCallback.invoke(downX < width / 2f);
        }
        // The state becomes DRAGGING after the callback, so slideCallback runs before listeners
        // hear of the drag.
        changeState(PanelState.DRAGGING);
        return true;
    }

    /** Whether a view under (x, y), given in this layout's coordinates, can still scroll up. */
    private static boolean canScrollUp(View view, float x, float y) {
        // Moves the point into the view's own coordinates using its position and translation; the
        // recursion below adds each group's scroll, so children are hit-tested in content
        // coordinates.
        float localX = x - view.getLeft() - view.getTranslationX();
        float localY = y - view.getTop() - view.getTranslationY();
        // Views that are not visible, or do not contain the point, never block the pull.
        if (view.getVisibility() != VISIBLE || localX < 0 || localY < 0
                || localX >= view.getWidth() || localY >= view.getHeight()) {
            return false;
        }
        if (view.canScrollVertically(-1)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            // Checks the topmost children first, in drawing order; any view under the point that
            // can scroll up, at any depth, is enough to return true.
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                if (canScrollUp(group.getChildAt(i), localX + group.getScrollX(), localY + group.getScrollY())) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        // Children must carry MarginLayoutParams, because onMeasure and onLayout cast to that
        // type.
        return p instanceof MarginLayoutParams;
    }

    @Override
    protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
        // Default children fill the layout, which is how onMeasure sizes them anyway.
        return new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    @Override
    public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof MarginLayoutParams ? new MarginLayoutParams((MarginLayoutParams) p) : new MarginLayoutParams(p);
    }
}
