/*
 * Kotlin two-argument function shared by two screens. kind is fixed at construction and decides
 * which argument is read and what target is cast to.
 */
package app.drarivel;

import app.settings.AppListFragment;

import com.jaltefen.ios16.launcher.model.AppDetailsModel;
import com.jaltefen.ios16.launcher.ui.activity.ChooseWallpaperActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Two-argument callback for two screens. kind 0: ChooseWallpaperActivity, called by
 * AppWallpaperAdapter as (position, wallpaper) when a wallpaper is picked. Any other kind:
 * AppListFragment, called by AppListAdapter as (adapter, app) after the app menu hid that app.
 */
public final class AdapterItemCallback implements Function2<Object, Object, Object> {
    public final Object target;
    public final int kind;

    public AdapterItemCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object first, Object second) {
        switch (kind) {
            case 0:
                // WallpaperClickListener applies the wallpaper at this index.
                ((ChooseWallpaperActivity) target).selectedIndex = ((Number) first).intValue();
                break;
            default:
                // Drops the app from this page, from cachedItems and from its App Library category.
                AppListFragment.Companion.removeAppFromList((AppListFragment) target, ((AppDetailsModel) second).shortcutLabel);
                break;
        }
        // Returns Unit whatever the kind.
        return Unit.INSTANCE;
    }
}
