// Stands for Glide's FileService, for the stray AdContext (made with kind 18).
package androidx.work;

public final class FileService {
    public FileService(int kind) {
    }
}
