package app.dispatch;

import app.coroutines.TaskContinuation;

/**
 * A task that describes itself by its own toString.
 */
public class ErrorMarker implements TaskContinuation {
}
