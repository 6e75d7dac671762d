package com.jaltefen.ios16.launcher.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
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
                (FrameLayout) LayoutStatusBarBinding.required(rootView, R.id.controlCenterFrame),
                (LinearLayout) LayoutStatusBarBinding.required(rootView, R.id.loutHelpSwipe),
                loutRoot,
                (RelativeLayout) LayoutStatusBarBinding.required(rootView, R.id.loutSubRoot),
                (RelativeLayout) LayoutStatusBarBinding.required(rootView, R.id.loutViewPager),
                (ViewPager2) LayoutStatusBarBinding.required(rootView, R.id.mainViewPager),
                (FrameLayout) LayoutStatusBarBinding.required(rootView, R.id.notificationFrame),
                (PageIndicatorView) LayoutStatusBarBinding.required(rootView, R.id.pageIndicatorView),
                (RecyclerView) LayoutStatusBarBinding.required(rootView, R.id.rvDefaultAppList),
                (CustomPanelLayout) LayoutStatusBarBinding.required(rootView, R.id.slidingPaneLayout),
                LayoutStatusBarBinding.bind(LayoutStatusBarBinding.required(rootView, R.id.statusBar)));
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }
}
