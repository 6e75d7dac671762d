// Stands for Glide's FileService, for the stray ThumbnailStreamOpener (made with kind 18).
package androidx.work;

public final class o_2 {
    public o_2(int kind) {
    }
}
