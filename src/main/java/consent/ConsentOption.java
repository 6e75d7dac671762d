/*
 * A shared do-nothing ConsentReadyCallback; invoke returns Unit.INSTANCE because the interface
 * declares Kotlin's Unit.
 */
package consent;

import callbacks.ConsentReadyCallback;
import kotlin.Unit;

/**
 * The consent-ready step that does nothing more.
 */
public final class ConsentOption implements ConsentReadyCallback {
    public static final ConsentOption DEFAULT = new ConsentOption();

    @Override
    public Unit invoke() {
        return Unit.INSTANCE;
    }
}
