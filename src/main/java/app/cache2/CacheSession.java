/*
 * Bundles what FileCacheFlow reads for one cached download: the page loader, a provider that
 * yields the destination File, and the CacheConfig used for copying.
 */
package app.cache2;

import androidx.navigation.compose.s_2;

import app.function.Function0;

public final class CacheSession implements CacheHandle {
    public final PageSource loader;
    public final Function0 fileProvider;
    public final CacheConfig config;

    public CacheSession(PageLoader loader, CacheConfig config, s_2 fileProvider) {
        this.loader = loader;
        this.config = config;
        this.fileProvider = fileProvider;
    }
}
