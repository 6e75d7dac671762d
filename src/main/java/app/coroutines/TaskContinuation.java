package app.coroutines;

/**
 * A task that AppUtils.safeToString can describe.
 */
public interface TaskContinuation {
}
