// Stands for kotlinx.coroutines' REUSABLE_CLAIMED marker, for the stray ContextContinuation.
package com.bumptech.glide;

/**
 * Holds one marker object.
 */
public final class ContinuationSymbols {
    public static final Object REUSABLE_CLAIMED = new Object();
}
