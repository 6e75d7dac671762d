package androidx.compose.ui.platform;

import com.jaltefen.ios16.launcher.model.AppDetailsModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Shared stateless two-argument functions. The four callbacks are the AppListAdapter callbacks of the
 * widgets page (featured apps, promoted apps, pinned apps) and of a category folder: those lists
 * keep nothing else to update, so they do nothing. NAME_ORDER orders two apps by name, ignoring case, with
 * a missing name last.
 */
public final class AppListFunctions implements Function2<Object, Object, Object> {
    public static final AppListFunctions FEATURED_APPS_CALLBACK = new AppListFunctions(0);
    public static final AppListFunctions PROMOTED_APPS_CALLBACK = new AppListFunctions(1);
    public static final AppListFunctions PINNED_APPS_CALLBACK = new AppListFunctions(2);
    public static final AppListFunctions CATEGORY_APPS_CALLBACK = new AppListFunctions(3);
    public static final AppListFunctions NAME_ORDER = new AppListFunctions(4);

    public final int kind;

    public AppListFunctions(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object first, Object second) {
        if (kind != 4) {
            return Unit.INSTANCE;
        }
        String name1 = ((AppDetailsModel) first).appName;
        String name2 = ((AppDetailsModel) second).appName;
        if (name1 == null || name2 == null) {
            return name1 == null ? (name2 == null ? 0 : 1) : -1;
        }
        return String.CASE_INSENSITIVE_ORDER.compare(name1, name2);
    }
}
