/*
 * Wraps a Provider2 so its factory runs once and later calls return the cached result, using a
 * volatile sentinel check outside a lock and a second check inside it.
 */
package app.di2;

public final class ScopedProvider implements aa0.a_2
{
  public volatile Object instance;
  public static final Object UNINITIALIZED = new Object();
  public volatile aa0.a_2 factory;
  
  public static aa0.a_2 scope(Provider2 paramProvider)
  {
    if (((Object) paramProvider instanceof ScopedProvider))
      return paramProvider;
    ScopedProvider provider = new ScopedProvider();
    // A sentinel rather than null marks the empty state, so a factory that returns null still gets
    // its result cached.
    provider.instance = UNINITIALIZED;
    provider.factory = paramProvider;
    return provider;
  }
  
  @Override
  public final Object get()
  {
    Object result = instance;
    Object uninitialized = UNINITIALIZED;
    if (result == uninitialized)
    {
      synchronized (this)
      {
        result = instance;
        if (result == uninitialized)
        {
          result = factory.get();
          Object current = instance;
          // The lock is reentrant, so a factory that calls back into this get on the same thread
          // can store a value first; if the two calls produced different objects, get fails with
          // IllegalStateException.
          if ((current != uninitialized) && (current != result))
          {
            StringBuilder sb = new StringBuilder();
            sb.append("Scoped provider was invoked recursively returning different results: ");
            sb.append(current);
            sb.append(" & ");
            sb.append(result);
            sb.append(". This is likely due to a circular dependency.");
            throw new IllegalStateException(sb.toString());
          }
          instance = result;
          // Dropping the factory after caching lets it be collected; the cached path never reads
          // it again.
          factory = null;
        }
      }
    }
    return result;
  }
}
