package com.jaltefen.ios16.launcher.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding of layout_status_bar. Its views are looked up by StatusBarController, which
 * drives them.
 */
public final class LayoutStatusBarBinding implements ViewBinding {
    public final LinearLayout rootView;

    public LayoutStatusBarBinding(LinearLayout rootView) {
        this.rootView = rootView;
    }

    public static LayoutStatusBarBinding bind(View rootView) {
        return new LayoutStatusBarBinding((LinearLayout) rootView);
    }

    /** The view with this id below rootView; a missing one is named in the exception. */
    static View required(View rootView, int id) {
        View view = ViewBindings.findChildViewById(rootView, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        return view;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
