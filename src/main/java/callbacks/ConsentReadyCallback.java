package callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Runs once the consent information is up to date, before any consent form is shown.
 */
public interface ConsentReadyCallback extends Function0<Unit> {
}
