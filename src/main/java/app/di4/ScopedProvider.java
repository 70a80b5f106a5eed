package app.di4;

/**
 * A provider that caches the first value obtained from its delegate. A recursive call that
 * yields a different value, as caused by a circular dependency, throws an exception.
 */
public final class ScopedProvider implements g5.a_2 {

  /**
   * Sentinel meaning "no value cached yet". It is compared by identity, so a delegate may
   * legitimately return null and still be cached.
   */
  public static final Object UNINITIALIZED = new Object();

  /**
   * Wraps the given provider so that its value is cached.
   *
   * @param delegate provider to wrap
   * @return {@code delegate} itself if it is already scoped, otherwise a caching wrapper around it
   */
  public static g5.a_2 wrap(ProviderSource delegate) {
    // Wrapping a scoped provider again would only add a second lock and cache around the same
    // value.
    if ((Object) delegate instanceof ScopedProvider) {
      return delegate;
    }
    ScopedProvider scoped = new ScopedProvider();
    scoped.cachedValue = UNINITIALIZED;
    scoped.delegate = delegate;
    return scoped;
  }

  public volatile ProviderSource delegate;
  public volatile Object cachedValue;

  @Override
  public final Object get() {
    // This first read skips the lock once a value is cached. It relies on cachedValue being
    // volatile.
    Object result = cachedValue;
    if (result == UNINITIALIZED) {
      synchronized (this) {
        // Re-read under the lock, because another thread may have filled the cache while this one
        // waited.
        result = cachedValue;
        if (result == UNINITIALIZED) {
          result = delegate.get();
          // A recursive get() from inside delegate.get() runs on the same thread and re-enters
          // this lock, so it can already have stored a value here.
          Object currentValue = cachedValue;
          // Recursive calls to get during factory invocation would set the cached value.
          if (currentValue != UNINITIALIZED && currentValue != result) {
            throw new IllegalStateException(
                "Scoped provider was invoked recursively returning different results: "
                    + currentValue
                    + " & "
                    + result
                    + ". This is likely due to a circular dependency.");
          }
          // The value is published before delegate is cleared. Later readers never reach the
          // delegate once cachedValue is set.
          cachedValue = result;
          // Clear out reference to delegate provider (allow GC to occur)
          delegate = null;
        }
      }
    }
    return result;
  }
}
