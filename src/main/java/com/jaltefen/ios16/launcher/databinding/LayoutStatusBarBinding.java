package com.jaltefen.ios16.launcher.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaltefen.ios16.launcher.R;

/**
 * View binding of layout_status_bar.
 */
public final class LayoutStatusBarBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ImageView imgStatusAirplane;
    public final ImageView imgStatusBattery;
    public final ImageView imgStatusBluetooth;
    public final ImageView imgStatusWifi;
    public final TextView txtStatusBattery;
    public final TextView txtStatusTime;

    public LayoutStatusBarBinding(LinearLayout rootView, ImageView imgStatusAirplane, ImageView imgStatusBattery,
                                  ImageView imgStatusBluetooth, ImageView imgStatusWifi, TextView txtStatusBattery,
                                  TextView txtStatusTime) {
        this.rootView = rootView;
        this.imgStatusAirplane = imgStatusAirplane;
        this.imgStatusBattery = imgStatusBattery;
        this.imgStatusBluetooth = imgStatusBluetooth;
        this.imgStatusWifi = imgStatusWifi;
        this.txtStatusBattery = txtStatusBattery;
        this.txtStatusTime = txtStatusTime;
    }

    public static LayoutStatusBarBinding bind(View rootView) {
        return new LayoutStatusBarBinding((LinearLayout) rootView,
                (ImageView) required(rootView, R.id.imgStatusAirplane),
                (ImageView) required(rootView, R.id.imgStatusBattery),
                (ImageView) required(rootView, R.id.imgStatusBluetooth),
                (ImageView) required(rootView, R.id.imgStatusWifi),
                (TextView) required(rootView, R.id.txtStatusBattery),
                (TextView) required(rootView, R.id.txtStatusTime));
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
