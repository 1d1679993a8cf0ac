/*
 * An ObjectPool whose acquire and release run while holding the shared lock object.
 */
package app.core;

public class SynchronizedQueue<T> extends ObjectPool<T> {
  public final Object lock = new Object();

  public SynchronizedQueue(int maxSize) {
    super(maxSize);
  }

  @Override
  public boolean release(T t) {
    synchronized (lock) {
      return super.release(t);
    }
  }

  @Override
  public T acquire() {
    synchronized (lock) {
      return super.acquire();
    }
  }
}
