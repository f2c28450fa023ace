/*
 * Holds every dependency handed to the login graph and exposes each one as a public final field
 * for the bindings to read. The constructor stores the fourteen injected objects, then creates
 * fifteen ProviderBinding instances, each given this holder and its own index from 0 to 14, plus
 * three RouteFactory instances indexed 1 to 3. Only config is null-checked; the other arguments
 * are stored as given. As a SourceProvider it answers getScreenProvider with the binding at index
 * 7.
 */
package app.login;

import app.analytics3.UseCase;
import app.biometric.RouteFactory;
import app.clients.primary.PrimaryClientProvider;
import app.clients.quaternary.QuaternaryClientProvider;
import app.clients.secondary.SecondaryClientProvider;
import app.clients.tertiary.TertiaryClientProvider;
import app.dispatch7.SourceProvider;
import app.data.mapping.MultiplexUseCase;
import app.flags.client.FlagSource;
import app.flow11.Feed;
import app.flow11.Fetcher;
import app.flow4.FlowFactory;
import app.mapping.StringLookup;
import app.nav.ScreenProvider;
import app.reflect2.ByteCodec;
import app.reflect2.SlotStore;
import app.time.DurationDefaults;
import app.time.Durations;
import app.util3.Objects2;

/**
 * Field types show what the constructor parameters must be assignable to: ScreenProvider for the
 * four client providers and WalletViewModel for the default view model.
 */
public final class AppComponents implements SourceProvider {
    public static final int DEFAULT_MODE = 0;

    /**
     * Assigned once in the static block, so every instance shares the same value.
     */
    public static final long DEFAULT_TIMEOUT;
    public final Fetcher configStore;
    public final Feed cacheStore;
    public final FlowFactory userRepo;
    public final FlowFactory tokenRepo;
    public final FlowFactory networkRepo;
    public final UseCase storage;
    public final MultiplexUseCase logger;
    public final WalletViewModel prefs;
    public final ScreenProvider clientA;
    public final ScreenProvider clientB;
    public final ScreenProvider clientC;
    public final ScreenProvider clientD;
    public final StringLookup clock;
    public final FlagSource config;

    /**
     * Each binding gets this holder and a distinct index; no index repeats across the fifteen
     * bindings.
     */
    public final ProviderBinding sessionProvider;
    public final ProviderBinding cacheProvider;
    public final ProviderBinding pushProvider;
    public final RouteFactory dispatcher;
    public final RouteFactory scheduler;
    public final ProviderBinding analyticsProvider;
    public final ProviderBinding adsProvider;
    public final ProviderBinding billingProvider;
    public final ProviderBinding syncProvider;
    public final ProviderBinding notifyProvider;
    public final ProviderBinding repoProvider;
    public final ProviderBinding authProvider;
    public final ProviderBinding storageProvider;
    public final ProviderBinding networkProvider;
    public final RouteFactory ioDispatcher;
    public final ProviderBinding uiProvider;
    public final ProviderBinding dbProvider;
    public final ProviderBinding workerProvider;

    static {
        int i = Durations.UNIT_SCALE;
        // Combines the number 30 with the seconds unit and converts the result to milliseconds
        // during class initialisation.
        DEFAULT_TIMEOUT = Durations.toMillis(Objects2.combine(30, DurationDefaults.SECONDS));
    }

    public AppComponents(Fetcher configStore, Feed cacheStore, FlowFactory userRepo, FlowFactory tokenRepo, FlowFactory networkRepo, UseCase storage, MultiplexUseCase logger, DefaultWalletViewModel prefs, PrimaryClientProvider clientA, SecondaryClientProvider clientB, TertiaryClientProvider clientC, QuaternaryClientProvider clientD, StringLookup clock, FlagSource config) {
        short s = (short) (SlotStore.getIntHashSeed() ^ 0xffff9b2b);
        int seedInt = SlotStore.getIntHashSeed();
        // A null config throws here, before any field is assigned, so no partly built instance is
        // produced.
        Objects2.requireNonNull(config, ByteCodec.decodeString("", s, (short) (~-30961 & seedInt | ~seedInt & ~0x78f0)));
        this.configStore = configStore;
        this.cacheStore = cacheStore;
        this.userRepo = userRepo;
        this.tokenRepo = tokenRepo;
        this.networkRepo = networkRepo;
        this.storage = storage;
        this.logger = logger;
        this.prefs = prefs;
        this.clientA = clientA;
        this.clientB = clientB;
        this.clientC = clientC;
        this.clientD = clientD;
        this.clock = clock;
        this.config = config;
        // The bindings are created only after every injected field has been assigned, so each one
        // receives a fully populated holder.
        this.sessionProvider = new ProviderBinding(this, 0);
        this.cacheProvider = new ProviderBinding(this, 8);
        this.pushProvider = new ProviderBinding(this, 9);
        this.dispatcher = new RouteFactory(2);
        this.scheduler = new RouteFactory(3);
        this.analyticsProvider = new ProviderBinding(this, 10);
        this.adsProvider = new ProviderBinding(this, 11);
        this.billingProvider = new ProviderBinding(this, 12);
        this.syncProvider = new ProviderBinding(this, 13);
        this.notifyProvider = new ProviderBinding(this, 14);
        this.repoProvider = new ProviderBinding(this, 1);
        this.authProvider = new ProviderBinding(this, 2);
        this.storageProvider = new ProviderBinding(this, 3);
        this.networkProvider = new ProviderBinding(this, 4);
        this.ioDispatcher = new RouteFactory(1);
        this.uiProvider = new ProviderBinding(this, 5);
        this.dbProvider = new ProviderBinding(this, 6);
        this.workerProvider = new ProviderBinding(this, 7);
    }

    @Override // app.dispatch7.SourceProvider
    public final ScreenProvider getScreenProvider() {
        // The binding at index 7 serves as the screen provider, which requires ProviderBinding to
        // be a ScreenProvider.
        return this.workerProvider;
    }
}
