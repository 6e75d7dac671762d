/*
 * Filters an AppSearchAdapter's apps as a TimerTask, so on a Timer's thread, then posts a runnable
 * to the main looper to update the view. A blank query makes searchList the full displayList;
 * otherwise searchList becomes a new list of the apps whose names contain the query.
 */
package app.adapter;

import android.os.Handler;
import android.os.Looper;

import com.jaltefen.ios16.launcher.model.AppDetailsModel;

import java.util.ArrayList;
import java.util.TimerTask;

import app.launcher.util.AppUtils;
import kotlin.jvm.internal.Intrinsics;

public final class SearchTask extends TimerTask {
    public static final int NO_FILTER = 0;
    public final AppSearchAdapter adapter;
    public final String query;

    public SearchTask(String query, AppSearchAdapter appSearchAdapter) {

        this.query = query;

        this.adapter = appSearchAdapter;
    }

    @Override
    public final void run() {

        String query = this.query;
        boolean isBlank = AppUtils.isBlank(query);
        AppSearchAdapter appSearchAdapter = this.adapter;
        if (isBlank) {

            Intrinsics.checkNotNullParameter(appSearchAdapter.displayList, "<set-?>");
            // Assigns the same list object, not a copy.
            appSearchAdapter.searchList = appSearchAdapter.displayList;

        } else {

            // Case-insensitive match of the app name against the query
            ArrayList filtered = new ArrayList();
            // Filtering always starts from the full displayList.
            for (AppDetailsModel appDetailsModel : (ArrayList<AppDetailsModel>) appSearchAdapter.displayList) {
                String appName = appDetailsModel.appName;

                // An app with a null name throws here and ends the run before anything is posted.
                Intrinsics.checkNotNull(appName);
                // Both sides are upper-cased first, so the query "ma" matches both "Maps" and
                // "Camera".
                if (appName.toUpperCase().contains(query.toUpperCase())) {
                    filtered.add(appDetailsModel);
                }
            }
            appSearchAdapter.searchList = filtered;

        }
        // searchList is written on the timer thread, and the UI update runs later on the main
        // thread through a runnable built with the adapter and the fixed value 13.
        new Handler(Looper.getMainLooper()).post(new androidx.activity.PostedTaskRunnable(appSearchAdapter, 13));
    }
}
