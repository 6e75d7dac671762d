/*
 * Decides where a letter header belongs in the search list. Position 0 always starts a section,
 * and any later position starts one only when the first letter of its upper-cased app name differs
 * from the previous app's.
 */
package app.settings;

import com.jaltefen.ios16.launcher.model.AppDetailsModel;

import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

public final class SectionHeaderHelper {
    public final SearchAppsFragment fragment;

    public SectionHeaderHelper(SearchAppsFragment searchAppsFragment) {
        this.fragment = searchAppsFragment;
    }

    public final boolean isSectionStart(int position) {
        boolean start = true;
        // Example: Calendar then Camera both give C, so Camera is not a section start; Clock then
        // Drive gives a new D section.
        if (position != 0) {
            SearchAppsFragment fragment = this.fragment;
            String appName = ((AppDetailsModel) fragment.apps.get(position)).appName;
            // A null name fails this check, and an empty name makes first throw.
            Intrinsics.checkNotNull(appName);
            String upperCase = appName.toUpperCase();
            Intrinsics.checkNotNullExpressionValue(upperCase, "this as java.lang.String).toUpperCase()");
            char firstLetter = StringsKt.first(upperCase);
            String previousName = ((AppDetailsModel) fragment.apps.get(position - 1)).appName;
            Intrinsics.checkNotNull(previousName);
            String previousUpperCase = previousName.toUpperCase();
            Intrinsics.checkNotNullExpressionValue(previousUpperCase, "this as java.lang.String).toUpperCase()");
            if (firstLetter == StringsKt.first(previousUpperCase)) {
                start = false;
            }
        }
        return start;
    }
}
