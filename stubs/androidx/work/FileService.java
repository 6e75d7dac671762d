// Stands for Glide's FileService, for the stray ThumbnailStreamOpener (made with kind 18).
package androidx.work;

public final class FileService {
    public FileService(int kind) {
    }
}
