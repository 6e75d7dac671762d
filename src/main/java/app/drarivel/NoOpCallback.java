package app.drarivel;

import pager.LauncherListener;

/**
 * Declares no members of its own; any listener behavior comes from the interface.
 */
public final class NoOpCallback implements LauncherListener {
}
