package com.bumptech.glide;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/**
 * The view lookup of the binding code: m(id, root) is ViewBindings.findChildViewById(root, id).
 */
public final class f_2 {
    public static View m(int id, View rootView) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
