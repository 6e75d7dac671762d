package holder;

/**
 * Merged holder that AppListFragment uses as the view binding of fragment_simple_app_list: root is
 * the RelativeLayout root and content its RecyclerView rvAppList. The fields stay untyped, as the
 * callers cast them.
 */
public final class DialogHolder {
    public final Object root;
    public final Object content;

    public DialogHolder(int kind, Object root, Object content) {
        this.root = root;
        this.content = content;
    }
}
