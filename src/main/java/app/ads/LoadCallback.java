package app.ads;

/**
 * Result callback for an ad load.
 */
public interface LoadCallback {
    /**
     * The callers in this package always pass null as the result.
     */
    void onSuccess(Object result);
    void onFailure();
}
