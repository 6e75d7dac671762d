package com.google.common.util.concurrent;

import java.util.concurrent.Callable;

public final class g_2 implements Runnable {
    // selects which task is run on the target
    public final int c;
    public final Object d;

    public g_2(Object target, int kind) {
        c = kind;
        d = target;
    }

    /**
     * Kind 0 requires d to be a ListenableFutureAdapter; every other kind casts d to Callable, so
     * a mismatched target throws ClassCastException.
     */
    @Override
    public final void run() {
        int c = this.c;
        Object d = this.d;
        switch (c) {
            case 0:
                JdkFutureAdapters.ListenableFutureAdapter.c((JdkFutureAdapters.ListenableFutureAdapter) d);
                return;
            default:
                WrappingExecutorService.a((Callable) d);
                return;
        }
    }
}
