/*
 * Orders two apps by passing them to AppListFunctions.NAME_ORDER and unboxing its Number result to
 * an int.
 */
package app.settings;

import java.util.Comparator;

public final class AppNameComparator implements Comparator {
    @Override
    public final int compare(Object object, Object object2) {
        return ((Number) androidx.compose.ui.platform.AppListFunctions.NAME_ORDER.invoke(object, object2)).intValue();
    }
}
