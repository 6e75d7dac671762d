/*
 * Implements DefaultPageTransformer with an empty body and declares no members of its own.
 */
package app.drarivel;

import pager.DefaultPageTransformer;

public final class NoOpCallback implements DefaultPageTransformer {
}
