/*
 * Turns typing in the search box into delayed searches. For each edit, onTextChanged cancels the
 * adapter's pending timer. Then afterTextChanged gives the adapter a new Timer, calls
 * setResultsVisible(false) and schedules a SearchTask for the current text 500 ms later, so a
 * quick burst of keystrokes runs only one search. It also shows the index bar and letter headers
 * when the box is blank and hides both while a query is typed.
 */
package app.settings;

import android.text.Editable;
import android.text.TextWatcher;

import in.myinnos.alphabetsindexfastscrollrecycler.IndexFastScrollRecyclerView;

import java.util.Timer;

import app.adapter.AppSearchAdapter;
import app.adapter.SearchTask;
import app.headers.SectionHeaderDecoration;
import app.launcher.util.AppUtils;
import app.layouts.SearchBinding;
import kotlin.jvm.internal.Intrinsics;

public final class SearchTextWatcher implements TextWatcher {
    public final SearchAppsFragment searchFragment;

    public SearchTextWatcher(SearchAppsFragment searchAppsFragment) {
        this.searchFragment = searchAppsFragment;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        Intrinsics.checkNotNullParameter(editable, "s");
        SearchAppsFragment fragment = searchFragment;
        // With no apps loaded, edits change nothing: no search is scheduled and the index bar and
        // headers are left as they are.
        if (fragment.apps.size() != 0) {
            AppSearchAdapter appSearchAdapter = fragment.adapter;
            Intrinsics.checkNotNull(appSearchAdapter);
            String keyword = editable.toString();
            Intrinsics.checkNotNullParameter(keyword, "searchKeyword");
            try {
                // A fresh Timer is needed each time, because a cancelled java.util.Timer cannot
                // schedule further tasks.
                appSearchAdapter.timer = new Timer();
                appSearchAdapter.setResultsVisible(false);
                Timer timer = appSearchAdapter.timer;
                if (timer != null) {
                    // Filter only after typing has paused
                    timer.schedule(new SearchTask(keyword, appSearchAdapter), 500L);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // AppUtils.isBlank on the text after the edit decides between showing and hiding the
            // index bar and headers.
            if (AppUtils.isBlank(editable.toString())) {
                SearchBinding binding = fragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.rvFastScroll.setIndexBarVisibility(true);
                SectionHeaderDecoration decoration = fragment.decoration;
                if (decoration != null) {
                    SearchBinding binding2 = fragment.binding;
                    if (binding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // A blank box after a blank box must not add the headers a second time.
                    binding2.rvFastScroll.removeItemDecoration(decoration);
                    binding2.rvFastScroll.addItemDecoration(decoration);
                }
            } else {
                SearchBinding binding = fragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.rvFastScroll.setIndexBarVisibility(false);
                SectionHeaderDecoration decoration = fragment.decoration;
                if (decoration != null) {
                    SearchBinding binding2 = fragment.binding;
                    if (binding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The blank branch above adds this same decoration back once the query is
                    // cleared.
                    binding2.rvFastScroll.removeItemDecoration(decoration);
                }
            }
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        Intrinsics.checkNotNullParameter(charSequence, "s");
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        Intrinsics.checkNotNullParameter(charSequence, "s");
        AppSearchAdapter appSearchAdapter = this.searchFragment.adapter;
        if (appSearchAdapter != null) {
            Timer timer = appSearchAdapter.timer;
            // Runs before afterTextChanged for the same edit, so typing a then b within 500 ms
            // cancels the search for a, and only the search for ab runs.
            if (timer != null) {
                timer.cancel();
            }
        }
    }
}
