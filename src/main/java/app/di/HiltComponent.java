/*
 * Component object holding a context and a provider, which yields OnClearedRegistry objects from
 * SingletonFactory through CachingProvider.of.
 */
package app.di;

import app.provider.Provider2;
import caching.CachingProvider;
import component.ComponentMarker;
import entrypoint.EntryPointMarker;

public final class HiltComponent implements ComponentMarker, dagger.hilt.android.internal.managers.a_2,
    dagger.hilt.android.internal.managers.f_2, EntryPointMarker {
  /**
   * Always refers to this same instance.
   */
  public final HiltComponent component = this;
  public final Context2 context;
  public final Provider2 provider;

  public HiltComponent(
      Context2 context) {
    this.context = context;
    this.provider = CachingProvider.of(new SingletonFactory());
  }

}
