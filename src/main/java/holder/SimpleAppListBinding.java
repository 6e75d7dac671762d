/*
 * Pairs two untyped references for a list screen. The kind argument is taken but never stored, so
 * it has no effect.
 */
package holder;

/**
 * The view binding of fragment_simple_app_list that AppListFragment uses: root is
 * the RelativeLayout root and content its RecyclerView rvAppList. The fields stay untyped, as the
 * callers cast them.
 */
public final class SimpleAppListBinding {
    public final Object root;
    public final Object content;

    public SimpleAppListBinding(int kind, Object root, Object content) {
        this.root = root;
        this.content = content;
    }
}
