// Stands for androidx.activity's ActivityResultContract.SynchronousResult, for the stray contracts
// in app/activity/result: a result known without a launch (made with kind 0).
package androidx.fragment.app;

public final class SynchronousResult {
    public SynchronousResult(Object value, int kind) {
    }
}
