package com.jaltefen.ios16.launcher.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.jaltefen.ios16.launcher.R;
import com.jaltefen.ios16.launcher.ui.customview.panelslidelayout.CustomPanelLayout;
import com.rd.PageIndicatorView;

/**
 * View binding of activity_simple_home_main (the home screen).
 */
public final class HomeBinding implements ViewBinding {
    public final RelativeLayout rootView;
    public final FrameLayout controlCenterFrame;
    public final LinearLayout loutHelpSwipe;
    public final RelativeLayout loutRoot;
    public final RelativeLayout loutSubRoot;
    public final RelativeLayout loutViewPager;
    public final ViewPager2 mainViewPager;
    public final FrameLayout notificationFrame;
    public final PageIndicatorView pageIndicatorView;
    public final RecyclerView rvDefaultAppList;
    public final CustomPanelLayout slidingPaneLayout;
    public final LayoutStatusBarBinding statusBar;
    /** The same views under the names that AppListLoader and HomePageChangeListener read. */
    public final ViewPager2 viewPager;
    public final PageIndicatorView pageIndicator;
    public final RecyclerView recyclerView;

    public HomeBinding(RelativeLayout rootView, FrameLayout controlCenterFrame, LinearLayout loutHelpSwipe,
                       RelativeLayout loutRoot, RelativeLayout loutSubRoot, RelativeLayout loutViewPager,
                       ViewPager2 mainViewPager, FrameLayout notificationFrame, PageIndicatorView pageIndicatorView,
                       RecyclerView rvDefaultAppList, CustomPanelLayout slidingPaneLayout,
                       LayoutStatusBarBinding statusBar) {
        this.rootView = rootView;
        this.controlCenterFrame = controlCenterFrame;
        this.loutHelpSwipe = loutHelpSwipe;
        this.loutRoot = loutRoot;
        this.loutSubRoot = loutSubRoot;
        this.loutViewPager = loutViewPager;
        this.mainViewPager = mainViewPager;
        this.notificationFrame = notificationFrame;
        this.pageIndicatorView = pageIndicatorView;
        this.rvDefaultAppList = rvDefaultAppList;
        this.slidingPaneLayout = slidingPaneLayout;
        this.statusBar = statusBar;
        this.viewPager = mainViewPager;
        this.pageIndicator = pageIndicatorView;
        this.recyclerView = rvDefaultAppList;
    }

    public static HomeBinding bind(View rootView) {
        RelativeLayout loutRoot = (RelativeLayout) rootView;
        return new HomeBinding(loutRoot,
                (FrameLayout) required(rootView, R.id.controlCenterFrame),
                (LinearLayout) required(rootView, R.id.loutHelpSwipe),
                loutRoot,
                (RelativeLayout) required(rootView, R.id.loutSubRoot),
                (RelativeLayout) required(rootView, R.id.loutViewPager),
                (ViewPager2) required(rootView, R.id.mainViewPager),
                (FrameLayout) required(rootView, R.id.notificationFrame),
                (PageIndicatorView) required(rootView, R.id.pageIndicatorView),
                (RecyclerView) required(rootView, R.id.rvDefaultAppList),
                (CustomPanelLayout) required(rootView, R.id.slidingPaneLayout),
                LayoutStatusBarBinding.bind(required(rootView, R.id.statusBar)));
    }

    private static View required(View rootView, int id) {
        View view = ViewBindings.findChildViewById(rootView, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        return view;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }
}
