// Stands for kotlinx.coroutines' REUSABLE_CLAIMED marker, for the stray ContextContinuation.
package com.bumptech.glide;

public final class e_2 {
    public static final Object p = new Object();
}
