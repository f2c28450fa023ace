/*
 * Holds six injected dependencies and builds a fixed set of provider objects. Eighteen are
 * HandlerFactory instances, each given this registry and a distinct integer from 0 to 17. Six are
 * ModuleFactory instances given only a distinct integer from 0 to 5. All fields are final and set
 * once in the constructor. As a SourceProvider, the registry hands out finishProvider.
 */
package app.account5;

import app.account4.AccountScreenFactory;
import app.dispatch7.SourceProvider;
import app.mappers.FormatterModule;
import app.mappers.ProviderRegistry;
import mappers.StorageModule;
import provider.ScreenProvider;

public final class ServiceRegistry implements SourceProvider {
    public final Tagged network;
    public final ContentCardsRefreshable clock;
    public final CacheSource cache;
    public final FormatterModule scheduler;
    public final StorageModule storage;
    public final ProviderRegistry logger;
    public final ModuleFactory pollProvider;
    public final ModuleFactory uploadProvider;
    public final ModuleFactory downloadProvider;
    public final HandlerFactory sessionProvider;
    public final HandlerFactory tokenProvider;
    public final HandlerFactory accountProvider;
    public final ModuleFactory queueProvider;
    public final HandlerFactory eventProvider;
    public final HandlerFactory metricsProvider;
    public final HandlerFactory configProvider;
    public final ModuleFactory timerProvider;
    public final ModuleFactory retryProvider;
    public final HandlerFactory syncProvider;
    public final HandlerFactory sendProvider;

    public final HandlerFactory receiveProvider;
    public final HandlerFactory storeProvider;
    public final HandlerFactory authProvider;
    public final HandlerFactory loadProvider;
    public final HandlerFactory resetProvider;
    public final HandlerFactory flushProvider;
    public final HandlerFactory pingProvider;
    public final HandlerFactory batchProvider;
    public final HandlerFactory rollProvider;
    public final HandlerFactory finishProvider;

    /**
     * The network and cache parameters have declared types that differ from their fields. The
     * assignments compile only because CategoryIconMap is assignable to Tagged and
     * AccountScreenFactory to CacheSource.
     */
    public ServiceRegistry(FormatterModule scheduler, StorageModule storage, ProviderRegistry logger, CategoryIconMap network, AccountScreenFactory cache, ContentCardsRefreshable clock) {
        this.scheduler = scheduler;
        this.storage = storage;
        this.logger = logger;
        this.network = network;
        this.cache = cache;
        this.clock = clock;
        // The six dependency fields are assigned before any factory receives this. Provider fields
        // assigned further down are still unset while earlier factories are being constructed.
        this.sessionProvider = new HandlerFactory(this, 0);
        // Each HandlerFactory gets a different number. Giving a number to a second field would
        // make two handler fields carry the same code.
        this.tokenProvider = new HandlerFactory(this, 8);
        this.accountProvider = new HandlerFactory(this, 13);
        // ModuleFactory takes no registry reference, only its number. The six numbers 0 to 5 are
        // each used once.
        this.queueProvider = new ModuleFactory(3);
        this.eventProvider = new HandlerFactory(this, 14);

        this.metricsProvider = new HandlerFactory(this, 15);
        this.configProvider = new HandlerFactory(this, 16);
        this.timerProvider = new ModuleFactory(4);
        this.retryProvider = new ModuleFactory(5);

        this.syncProvider = new HandlerFactory(this, 17);

        this.authProvider = new HandlerFactory(this, 1);

        this.pollProvider = new ModuleFactory(0);
        this.uploadProvider = new ModuleFactory(1);
        this.downloadProvider = new ModuleFactory(2);

        this.sendProvider = new HandlerFactory(this, 2);

        this.receiveProvider = new HandlerFactory(this, 3);
        this.storeProvider = new HandlerFactory(this, 4);
        this.loadProvider = new HandlerFactory(this, 5);
        this.resetProvider = new HandlerFactory(this, 6);
        this.flushProvider = new HandlerFactory(this, 7);

        this.pingProvider = new HandlerFactory(this, 9);
        this.batchProvider = new HandlerFactory(this, 10);
        this.rollProvider = new HandlerFactory(this, 11);
        this.finishProvider = new HandlerFactory(this, 12);
    }

    @Override
    public final ScreenProvider getProvider() {
        // Returns the factory built with number 12. HandlerFactory must therefore be assignable to
        // ScreenProvider.
        return this.finishProvider;
    }
}
