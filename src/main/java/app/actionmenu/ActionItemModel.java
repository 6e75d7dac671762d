/*
 * Holds one action-menu entry: the numeric action the click listener dispatches on, its title, its
 * icon and a sticky flag. Equality compares all four fields, and hashCode mixes the same four so
 * equal items hash alike.
 */
package app.actionmenu;

import android.graphics.drawable.Drawable;

import app.util.HashUtils;

import kotlin.jvm.internal.Intrinsics;

public final class ActionItemModel {
    public final boolean isSticky;
    public final Drawable icon;
    public final String title;
    public final int actionId;

    public ActionItemModel(int actionId, String title, Drawable icon) {
        this.actionId = actionId;
        this.title = title;
        this.icon = icon;
        // Every instance built here is sticky, so the listener's non-sticky branch is not taken
        // for it.
        this.isSticky = true;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        boolean isActionItem = obj instanceof ActionItemModel;
        if (!isActionItem) {
            return false;
        }
        ActionItemModel actionItemModel = (ActionItemModel) obj;
        if (this.actionId != actionItemModel.actionId) {
            return false;
        }
        // Intrinsics.areEqual counts two null titles as equal, and a null icon below works the
        // same way.
        if (!Intrinsics.areEqual(this.title, actionItemModel.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.icon, actionItemModel.icon)) {
            return false;
        }
        boolean sticky = this.isSticky;
        boolean otherSticky = actionItemModel.isSticky;
        if (sticky != otherSticky) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // actionId times 31 seeds HashUtils.combineHash with the title, then the icon's hash (0
        // when null) is added and the sum is scaled by 31.
        int hash = (HashUtils.combineHash(this.title, this.actionId * 31, 31) + (this.icon == null ? 0 : this.icon.hashCode())) * 31;
        // The sticky flag adds 1, so two items that differ only in stickiness hash one apart.
        int stickyHash = this.isSticky ? 1 : 0;
        return hash + stickyHash;
    }

    public final String toString() {
        return "ActionItemModel(actionId=" + this.actionId + ", title=" + this.title + ", icon=" + this.icon + ", isSticky=" + this.isSticky + ")";
    }
}
