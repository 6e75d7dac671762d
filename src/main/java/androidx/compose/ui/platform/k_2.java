package androidx.compose.ui.platform;

import com.jaltefen.ios16.launcher.model.AppDetailsModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Shared stateless two-argument functions. f, g, i and j are the AppListAdapter callbacks of the
 * widgets page (featured apps, promoted apps, pinned apps) and of a category folder: those lists
 * keep nothing else to update, so they do nothing. l orders two apps by name, ignoring case, with
 * a missing name last.
 */
public final class k_2 implements Function2<Object, Object, Object> {
    public static final k_2 f = new k_2(0);
    public static final k_2 g = new k_2(1);
    public static final k_2 i = new k_2(2);
    public static final k_2 j = new k_2(3);
    public static final k_2 l = new k_2(4);

    public final int kind;

    public k_2(int kind) {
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
