/*
 * Pool contract: acquire returns an object, and release takes one back and reports a boolean.
 */
package app.pool;

public interface ObjectPool {
  boolean release(Object object);

  Object acquire();
}
