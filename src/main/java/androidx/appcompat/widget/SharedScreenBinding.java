package androidx.appcompat.widget;

import android.view.View;

/**
 * One view-binding class for three screens, told apart by kind. Callers cast the Object fields.
 * Kind 1, InsertHiddenAppsActivity: a root, b btnBack, c txtNoData, d btnReset, e btnSave,
 * f rvAllApps, g rvHiddenApps.
 * Kind 2, DrariVelActivity: a root, b btnBack, c txtPrivacyPolicy, d btnSpin, g spinWheelView.
 * Kind 4, AppLibraryFragment: a root, b frameSearchView, c the root again (loutMain),
 * d loutAppLibrary, e txtCategoryName, f loutSearch, g rvAppLibrary.
 */
public final class SharedScreenBinding {
    public final int kind;
    public final Object a;
    public final Object b;
    public final Object c;
    public final Object d;
    public final Object e;
    public final Object f;
    public final Object g;

    /**
     * Kind 4 passes (root, frameSearchView, loutAppLibrary, loutMain, loutSearch, rvAppLibrary,
     * txtCategoryName); every other kind passes the views in field order a to g.
     */
    public SharedScreenBinding(View v1, View v2, View v3, View v4, View v5, View v6, View v7, int kind) {
        this.kind = kind;
        this.a = v1;
        this.b = v2;
        if (kind == 4) {
            this.d = v3;
            this.c = v4;
            this.f = v5;
            this.g = v6;
            this.e = v7;
        } else {
            this.c = v3;
            this.d = v4;
            this.e = v5;
            this.f = v6;
            this.g = v7;
        }
    }

    /** The spin-wheel screen (kind 2): the views that fill a, b, c, d and g. */
    public SharedScreenBinding(View root, View btnBack, View txtPrivacyPolicy, View btnSpin, View spinWheelView, int kind) {
        this(root, btnBack, txtPrivacyPolicy, btnSpin, null, null, spinWheelView, kind);
    }
}
