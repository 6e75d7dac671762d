/*
 * Binds a list of AppDetailsModel entries into search result rows and supplies the letter index
 * that a fast scroller reads. The constructor stores the list, and getItemCount, onBindViewHolder
 * and getSections all read it by position. onCreateViewHolder inflates each row, and
 * onBindViewHolder fills in the title, the icon and the label visibility, then attaches a click
 * listener that holds the item and this adapter. getSections must run before
 * getPositionForSection, because only getSections fills sectionPositions. setResultsVisible lets
 * callers show or hide the owning fragment's fast-scroll view.
 */
package app.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SectionIndexer;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.jaltefen.ios16.launcher.R;
import com.jaltefen.ios16.launcher.model.AppDetailsModel;

import java.util.ArrayList;
import java.util.Timer;

import app.settings.SearchAppsFragment;
import app.launcher.util.AppUtils;
import app.common.ShortcutTypes;
import kotlin.jvm.internal.Intrinsics;
import android.text.TextUtils;
import kotlin.text.StringsKt;
import app.layouts.SearchBinding;

public final class AppSearchAdapter extends RecyclerView.Adapter implements SectionIndexer {
    public final Activity activity;
    /**
     * Items shown by the adapter; every position passed to the adapter methods indexes this list.
     */
    public ArrayList searchList;
    public final SearchAppsFragment searchAppFragment;
    public Timer timer;
    public ArrayList displayList;
    /**
     * Index of the first item for each section, in the same order as the array from getSections;
     * null until getSections has run.
     */
    public ArrayList sectionPositions;

    public AppSearchAdapter(FragmentActivity activity, ArrayList arrSearchList, SearchAppsFragment searchAppFragment) {
        Intrinsics.checkNotNullParameter(arrSearchList, "arrSearchList");
        Intrinsics.checkNotNullParameter(searchAppFragment, "searchAppFragment");
        this.activity = activity;
        this.searchList = arrSearchList;
        this.searchAppFragment = searchAppFragment;
        displayList = new ArrayList();
        // Makes displayList the same list object as searchList, so the empty list from the line
        // above is dropped and changes made through either field are seen by both.
        displayList = searchList;
    }

    /**
     * Shows or hides the fragment's rvFastScroll view; a null fragment makes this a no-op.
     */
    public final void setResultsVisible(boolean isVisible) {
        SearchAppsFragment searchAppsFragment = searchAppFragment;
        if (searchAppsFragment == null) return;
        if (searchAppsFragment instanceof SearchAppsFragment) {
            try {
                if (isVisible) {
                    if (searchAppsFragment.binding == null) Intrinsics.throwUninitializedPropertyAccessException("binding");
                    SearchBinding searchBinding = searchAppsFragment.binding;
                    if (searchBinding == null) Intrinsics.throwUninitializedPropertyAccessException("binding");
                    searchBinding.rvFastScroll.setVisibility(View.VISIBLE);
                } else {
                    if (searchAppsFragment.binding == null) Intrinsics.throwUninitializedPropertyAccessException("binding");
                    SearchBinding searchBinding = searchAppsFragment.binding;
                    if (searchBinding == null) Intrinsics.throwUninitializedPropertyAccessException("binding");
                    searchBinding.rvFastScroll.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public int getItemCount() {
        // The count comes from searchList, not displayList.
        return searchList.size();
    }

    @Override
    public int getPositionForSection(int sectionIndex) {
        // Fails with a NullPointerException if getSections has not yet filled sectionPositions; an
        // index outside the list of sections throws from get.
        ArrayList positions = sectionPositions;
        Intrinsics.checkNotNull(positions);
        Object position = positions.get(sectionIndex);
        Intrinsics.checkNotNullExpressionValue(position, "mSectionPositions!!.get(sectionIndex)");
        return ((Number) position).intValue();
    }

    @Override
    public int getSectionForPosition(int position) {
        return 0;
    }

    /**
     * Walks searchList in order and adds a section the first time an uppercased first letter
     * appears, recording that item's index. For example, the names "apple", "Avocado" and "banana"
     * give sections ["A", "B"] with positions [0, 2].
     */
    @Override
    public Object[] getSections() {
        ArrayList sections = new ArrayList(26);
        sectionPositions = new ArrayList(26);
        int size = searchList.size();
        for (int i = 0; i < size; i++) {
            String appName = ((AppDetailsModel) searchList.get(i)).appName;
            // A null name gives null here, and String.valueOf turns that into "null", so such
            // items fall under the section "NULL"; an empty name makes first throw.
            Character firstLetter = appName != null ? Character.valueOf(StringsKt.first(appName)) : null;
            Intrinsics.checkNotNullExpressionValue(String.valueOf(firstLetter).toUpperCase(), "this as java.lang.String).toUpperCase()");
            // Letters are unique, so if the list is not sorted, a letter that reappears later
            // still maps only to its first index.
            if (!sections.contains(String.valueOf(firstLetter).toUpperCase())) {
                String letter = String.valueOf(firstLetter).toUpperCase();
                Intrinsics.checkNotNullExpressionValue(letter, "this as java.lang.String).toUpperCase()");
                sections.add(letter);
                ArrayList positions = sectionPositions;
                Intrinsics.checkNotNull(positions);
                positions.add(Integer.valueOf(i));
            }
        }
        Object[] array = sections.toArray(new String[0]);
        return (String[]) array;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Every holder is assumed to be an AdViewHolder, matching what onCreateViewHolder returns.
        AdViewHolder viewHolder = (AdViewHolder) holder;
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        Object item = searchList.get(position);
        Intrinsics.checkNotNullExpressionValue(item, "arrSearchList[position]");
        AppDetailsModel arrItem = (AppDetailsModel) item;
        viewHolder.titleText.setText(arrItem.appName);
        AppUtils.loadAppIcon(activity, arrItem, viewHolder.iconImage);
        // The ad label shows only when iconUri is non-blank and equals ShortcutTypes.typeToName(20).
        if (AppUtils.isBlank(arrItem.iconUri) || !TextUtils.equals(arrItem.iconUri, ShortcutTypes.typeToName(20))) {
            viewHolder.adAttributeText.setVisibility(View.GONE);
        } else {
            viewHolder.adAttributeText.setVisibility(View.VISIBLE);
        }
        // The listener receives the code 8, the bound item and this adapter.
        com.google.android.material.snackbar.AppItemClickListener listener = new com.google.android.material.snackbar.AppItemClickListener(8 , arrItem , this);
        viewHolder.rootLayout.setOnClickListener(listener);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because RecyclerView attaches the row itself.
        View viewInflate = LayoutInflater.from(activity).inflate(R.layout.list_item_app_search, parent, false);
        Intrinsics.checkNotNullExpressionValue(viewInflate, "from(activity).inflate(R…pp_search, parent, false)");
        return new AdViewHolder(viewInflate);
    }
}
