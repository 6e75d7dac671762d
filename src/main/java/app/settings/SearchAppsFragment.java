/*
 * Shows a searchable, alphabetically indexed list of the cached apps. onCreateView inflates the
 * layout and checks that the search box, list and cancel views exist. It then copies
 * AppConfig.cachedAppsList into apps and sorts it, wires a SearchTextWatcher to the box, and sets
 * up the list with an AppSearchAdapter, a fast-scroll index bar and a letter header decoration.
 * SearchTextWatcher and SectionHeaderHelper read the fields binding, adapter, decoration and apps
 * after this method has run; adapter and decoration stay null if the list setup fails.
 */
package app.settings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.jaltefen.ios16.launcher.R;
import com.jaltefen.ios16.launcher.utilities.CarouselLinearLayoutManager;

import in.myinnos.alphabetsindexfastscrollrecycler.IndexFastScrollRecyclerView;

import java.util.ArrayList;
import java.util.Collections;

import app.adapter.AppSearchAdapter;
import app.headers.SectionHeaderDecoration;
import app.launcher.AppConfig;
import app.launcher.util.AppUtils;
import app.layouts.SearchBinding;
import app.drarivel.DispatchClickListener;
import kotlin.jvm.internal.Intrinsics;

public final class SearchAppsFragment extends Fragment {
    public static final int defaultIndex = 0;
    /**
     * Holds the views found in onCreateView; the search box's watcher reaches the list view
     * through it.
     */
    public SearchBinding binding;
    /**
     * Created inside the list setup try block, so it is null if that setup threw; onTextChanged
     * skips a null adapter, but afterTextChanged throws on one when apps is non-empty.
     */
    public AppSearchAdapter adapter;
    /**
     * Kept so SearchTextWatcher can remove the letter headers while a query is typed and add them
     * back when the box is blank; null if the list setup threw before it was created.
     */
    public SectionHeaderDecoration decoration;
    /**
     * Final, so the helper and watcher that read fragment.apps reach the same list this fragment
     * fills.
     */
    public final ArrayList apps = new ArrayList<>();

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(R.layout.fragment_search_app, container, false);
        // id holds the id currently being looked up, so the final exception names the first missing
        // view.
        int id = R.id.edtSearchApps;
        // findChildViewById returns null when the id is absent below the root, which sends control
        // to the exception at the end.
        EditText edtSearchApps = (EditText) ViewBindings.findChildViewById(view, R.id.edtSearchApps);
        if (edtSearchApps != null) {
            // The inflated root is itself the RelativeLayout, and it is passed twice to
            // SearchBinding below.
            RelativeLayout relativeLayout = (RelativeLayout) view;
            id = R.id.rvFastScroll;
            IndexFastScrollRecyclerView rvFastScroll = (IndexFastScrollRecyclerView) ViewBindings.findChildViewById(view,
                    R.id.rvFastScroll);
            if (rvFastScroll != null) {
                id = R.id.txtCancel;
                TextView txtCancel = (TextView) ViewBindings.findChildViewById(view, R.id.txtCancel);
                if (txtCancel != null) {
                    // Built only once all three required views were found.
                    binding = new SearchBinding(relativeLayout, edtSearchApps, relativeLayout, rvFastScroll, txtCancel);
                    FragmentActivity activity = getActivity();
                    SearchBinding searchBinding = binding;
                    if (searchBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    RelativeLayout relativeLayout2 = searchBinding.loutRoot;
                    Intrinsics.checkNotNullExpressionValue(relativeLayout2, "binding.loutRoot");
                    AppUtils.loadWallpaperInto(activity, relativeLayout2, true, true);
                    ArrayList apps = this.apps;
                    // Sorting happens before the adapter and SectionHeaderHelper read apps,
                    // because section starts are found by comparing neighbouring names. A new
                    // view of this fragment starts from an empty list.
                    apps.clear();
                    apps.addAll(AppConfig.cachedAppsList);
                    AppNameComparator comparator = new AppNameComparator();
                    // Lists of zero or one app are already in order, so the sort is skipped.
                    if (apps.size() > 1) {
                        Collections.sort(apps, comparator);
                    }
                    SearchBinding searchBinding2 = binding;
                    if (searchBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The watcher reads apps, adapter, binding and decoration from this fragment
                    // each time the text changes.
                    searchBinding2.edtSearchApps.addTextChangedListener(new SearchTextWatcher(this));
                    SearchBinding searchBinding3 = binding;
                    if (searchBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The cancel text goes to DispatchClickListener with code 8 and this fragment.
                    searchBinding3.txtCancel.setOnClickListener(new DispatchClickListener(this, 8));
                    // A failure anywhere in the list setup is printed and swallowed; the view is
                    // still returned, possibly without an adapter, index settings or headers.
                    try {
                        FragmentActivity requireActivity = requireActivity();
                        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
                        // The adapter is given the sorted apps list and this fragment.
                        adapter = new AppSearchAdapter(requireActivity, apps, this);
                        SearchBinding searchBinding4 = binding;
                        if (searchBinding4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        RecyclerView recyclerView = searchBinding4.rvFastScroll;
                        recyclerView.setLayoutManager(new CarouselLinearLayoutManager(getActivity()));
                        SearchBinding searchBinding5 = binding;
                        if (searchBinding5 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        searchBinding5.rvFastScroll.setAdapter(adapter);
                        SearchBinding searchBinding6 = binding;
                        if (searchBinding6 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // These index bar settings share the try block, so they are applied only
                        // if the adapter was created and set without an exception.
                        searchBinding6.rvFastScroll.setIndexBarTransparentValue(0.1F);
                        SearchBinding searchBinding7 = binding;
                        if (searchBinding7 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        searchBinding7.rvFastScroll.setIndexBarStrokeWidth(0);
                        SearchBinding searchBinding8 = binding;
                        if (searchBinding8 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        searchBinding8.rvFastScroll.setIndexbarMargin(20.0F);
                        SearchBinding searchBinding9 = binding;
                        if (searchBinding9 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        searchBinding9.rvFastScroll.setIndexTextSize(12);
                        SearchBinding searchBinding10 = binding;
                        if (searchBinding10 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        searchBinding10.rvFastScroll.setPreviewVisibility(false);
                        // getDimensionPixelSize gives the header height already converted to whole
                        // pixels for the current screen.
                        int headerHeight = getResources().getDimensionPixelSize(R.dimen._35sdp);
                        // For each position, the helper answers whether a letter header starts
                        // there, using the sorted apps.
                        SectionHeaderHelper sectionHeaderHelper = new SectionHeaderHelper(this);
                        // The same instance is also stored in decoration, so SearchTextWatcher
                        // removes and re-adds exactly this object.
                        SectionHeaderDecoration sectionHeaderDecoration = decoration = new SectionHeaderDecoration(headerHeight, sectionHeaderHelper);
                        SearchBinding searchBinding11 = binding;
                        if (searchBinding11 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        RecyclerView recyclerView2 = searchBinding11.rvFastScroll;
                        if (recyclerView2 != null) {
                            // Added once here; SearchTextWatcher removes it while a query is typed
                            // and adds it back when the box is blank.
                            recyclerView2.addItemDecoration(sectionHeaderDecoration);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    SearchBinding searchBinding12 = binding;
                    if (searchBinding12 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    RelativeLayout relativeLayout3 = searchBinding12.root;
                    Intrinsics.checkNotNullExpressionValue(relativeLayout3, "binding.root");
                    return relativeLayout3;
                }
            }
        }
        // This is reached only when a required view is absent from the layout. The message carries
        // the resource name of the id left in id.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
