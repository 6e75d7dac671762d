/*
 * Holder for the search page's views; it only stores the references passed in and sets nothing up.
 */
package app.layouts;

import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import in.myinnos.alphabetsindexfastscrollrecycler.IndexFastScrollRecyclerView;

/**
 * View binding of fragment_search_app. SearchAppsFragment looks the views up itself and passes them
 * in this order; loutRoot is the root itself.
 */
public final class SearchBinding implements ViewBinding {
    public final RelativeLayout root;
    public final EditText edtSearchApps;
    public final RelativeLayout loutRoot;
    public final IndexFastScrollRecyclerView rvFastScroll;
    public final TextView txtCancel;

    public SearchBinding(RelativeLayout root, EditText edtSearchApps, RelativeLayout loutRoot,
        IndexFastScrollRecyclerView rvFastScroll, TextView txtCancel) {
        this.root = root;
        this.edtSearchApps = edtSearchApps;
        // Because loutRoot is the root itself, loutRoot and root are one object, and a change made
        // through either field shows on both.
        this.loutRoot = loutRoot;
        this.rvFastScroll = rvFastScroll;
        this.txtCancel = txtCancel;
    }

    @Override
    public RelativeLayout getRoot() {
        return root;
    }
}
