// Stands for androidx.core's Pools.SimplePool, for the stray pool copies in app/pool (made with
// kind 1).
package basepool;

import app.pool.ObjectPool;

/**
 * A fixed-size stack where kind is ignored: acquire gives the last released instance or null, and
 * a full pool refuses a release.
 */
public class SimpleObjectPool implements ObjectPool {
    private final Object[] pool;
    private int size;

    public SimpleObjectPool(int maxSize, int kind) {
        if (maxSize <= 0) {
            throw new IllegalArgumentException("The max pool size must be > 0");
        }
        pool = new Object[maxSize];
    }

    @Override
    public Object acquire() {
        if (size == 0) {
            return null;
        }
        size--;
        Object instance = pool[size];
        pool[size] = null;
        return instance;
    }

    @Override
    public boolean release(Object instance) {
        for (int i = 0; i < size; i++) {
            if (pool[i] == instance) {
                throw new IllegalStateException("Already in the pool!");
            }
        }
        if (size < pool.length) {
            pool[size] = instance;
            size++;
            return true;
        }
        return false;
    }
}
