/*
 * Runs each acquire and release of SimpleObjectPool while holding one lock object, so calls from
 * different threads never overlap.
 */
package app.pool;

import basepool.SimpleObjectPool;

public final class SynchronizedObjectPool extends SimpleObjectPool {
  public final Object lock = new Object();

  public SynchronizedObjectPool(int size) {
    super(size, 1);
  }

  @Override
  public final boolean release(Object object) {
    synchronized (lock) {
      return super.release(object);
    }
  }

  @Override
  public final Object acquire() {
    synchronized (lock) {
      return super.acquire();
    }
  }
}
