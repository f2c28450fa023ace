/*
 * Builds the application's object graph. The constructor fills fifty-seven provider fields, one
 * for each index from 0 to 56, and the instance and static factory methods assemble gateways,
 * mappers, caches and repositories from those providers and from newly constructed helpers. Most
 * remote builders start from graphQlClient(), which returns a client kept in static fields of
 * ClientCache under a shared lock and rebuilds it only when the stored URL no longer matches.
 * apiService() and listRepository() use the same check-then-reuse pattern for their own cached
 * objects. Most cache-backed builders read the shared map from the coreCache provider and pair it
 * with a new CacheSerializer on each call, so only what providers and ClientCache hand out is
 * shared between calls.
 */
package app.di;

import android.content.Context;

import androidx.appcompat.widget.x_2;

import app.util3.Objects2;
import app.collections.MapBuilder;
import app.context.ContextHolder;
import app.inject.Provider2;
import app.scope.CachedProvider;

import com.google.android.gms.internal.measurement.j3_2;
import com.google.firebase.messaging.y_2;

import app.assistant.ScreenFixtures;

import java.security.KeyPairGenerator;
import java.util.Map;

import app.reflect2.IntegrityChecker;
import app.reflect2.FileUtils2;
import app.reflect2.SeedSourceF;
import app.reflect2.ByteStreams;
import app.reflect2.ByteCodec;
import app.reflect2.CharCodec;
import app.reflect2.CheckUtils;
import app.reflect2.PcgRandom;
import app.reflect2.SlotStore;
import app.reflect2.ShortTable;
import app.reflect2.RandomSource;
import app.reflect2.ByteOps;
import app.reflect2.SignatureUtils;
import app.reflect2.ReflectiveUtils;
import app.reflect2.CharCursor;
import app.reflect2.SeedProvider;
import app.reflect2.NetProbe;
import app.reflect2.AppBootstrap;
import app.reflect2.SeedSourceD;
import app.reflect2.ProbeUtil;
import app.reflect2.MersenneRandom;
import app.reflect2.ArchiveUtils;
import app.reflect2.RandomSource2;
import app.reflect.KeyedCache;

import app.dispatch6.StatusMapping;

import okhttp3.OkHttpClient;

import app.screens3.NoOpProfileGate;

import app.cancellation.ServiceBuilder;
import app.cancellation.ServiceFactory;

import app.account.ContentCardsRefreshable;

import app.accountclosure.JsonWriterAdapter;

import app.feed.ModelConverter;

/**
 * Serves as the single object that implements all the listed entry-point and injector interfaces,
 * so each of them is answered by the same provider fields and factory methods below.
 */
public final class AppComponent implements app.core.CoreEntryPoint, app.core.CoreInjector, app.core.CoreDependencies, ContentCardsRefreshable, app.startup.StartupEntryPoint, app.views.ViewsEntryPoint, app.ui.UiEntryPoint, app.ui.UiInjector, app.ui.UiDependencies, AppEntryPoint, app.navigation.NavigationEntryPoint,
        app.widgets.WidgetsEntryPoint, app.keys.KeysEntryPoint, app.queries.QueriesEntryPoint, app.workers.WorkersEntryPoint, app.extensions.ExtensionsEntryPoint, app.services.ServicesEntryPoint, app.activities.ActivitiesEntryPoint, app.jobs.JobsEntryPoint,
        dagger.hilt.android.internal.managers.d_2, app.component.InjectorComponent {
    /**
     * Self-reference kept as a field so code holding the component can reach the same instance
     * through a field read.
     */
    public final AppComponent component = this;
    /**
     * Holds the Android context. deviceStateRepository() and assetRepository() read its context
     * field and reject a missing value before building anything on it.
     */
    public final ContextHolder appContext;
    /**
     * Each Provider2 field is assigned exactly once, in the constructor, and is final. Callers
     * obtain a value with get() and cast it to the type they expect, so a provider returning
     * another type fails with ClassCastException at the call site.
     */
    public final Provider2 apiGateway;
    public final Provider2 requestQueue;
    public final Provider2 authTokenStore;
    public final Provider2 sessionCache;
    public final Provider2 httpClientSource;
    public final Provider2 retryPolicy;
    public final Provider2 appPreferences;
    public final Provider2 appSecrets;
    public final Provider2 deviceStore;
    public final Provider2 eventsStream;
    public final Provider2 featureFlagStore;
    public final Provider2 paymentsStore;
    public final Provider2 okHttpClient;
    public final Provider2 sessionStore;
    public final Provider2 cryptoStore;
    public final Provider2 idempotencyCache;
    public final Provider2 coreCache;
    public final Provider2 analyticsStore;
    public final Provider2 connectionIdStore;
    public final Provider2 safeVault;
    public final Provider2 sessionTokenCache;
    public final Provider2 storefrontProvider;
    public final Provider2 authServiceProvider;
    public final Provider2 pushRegistryProvider;
    public final Provider2 checkoutGatewayProvider;
    public final Provider2 rewardsProvider;
    public final Provider2 loyaltyProvider;
    public final Provider2 tokenApi;
    public final Provider2 authClient;
    public final Provider2 wishlistStore;
    public final Provider2 savingsStore;
    public final Provider2 vaultCache;
    public final Provider2 keyStore;
    public final Provider2 orderStore;
    public final Provider2 loyaltyStore;
    public final Provider2 catalogStore;
    public final Provider2 rewardsStore;
    public final Provider2 sessionWatcher;
    public final Provider2 cartStore;
    public final Provider2 couponStore;
    public final Provider2 couponPolicy;
    public final Provider2 quoteSource;
    public final Provider2 geoStore;
    public final Provider2 pricingStore;
    public final Provider2 offerStore;
    public final Provider2 profileStore;
    public final Provider2 addressStore;
    public final Provider2 notificationStore;
    public final Provider2 bannerStore;
    public final Provider2 assetStore;
    public final Provider2 translationStore;
    public final Provider2 wishlistCache;
    public final Provider2 localeStore;
    public final Provider2 savedCardStore;
    public final Provider2 receiptStore;
    public final Provider2 deviceHistoryStore;
    public final Provider2 promoStore;

    /**
     * The assignment order does not follow the index order, and no field is read here, so each
     * provider only receives this component and its index. Fields that are read later through the
     * component must not be used before the constructor has returned.
     */
    public AppComponent(ContextHolder appContext) {
        this.appContext = appContext;
        // The second argument is an index that tells the created provider which dependency to
        // build. Indices 0 to 56 each appear exactly once across the 57 assignments, so adding a
        // field means choosing an unused index.
        apiGateway = com.launchdarkly.sdk.android.j_2.g(this, 2);
        requestQueue = com.launchdarkly.sdk.android.j_2.g(this, 1);
        authTokenStore = com.launchdarkly.sdk.android.j_2.g(this, 3);
        sessionCache = com.launchdarkly.sdk.android.j_2.g(this, 4);
        httpClientSource = com.launchdarkly.sdk.android.j_2.g(this, 0);
        retryPolicy = com.launchdarkly.sdk.android.j_2.g(this, 6);
        appPreferences = com.launchdarkly.sdk.android.j_2.g(this, 5);
        appSecrets = com.launchdarkly.sdk.android.j_2.g(this, 8);
        deviceStore = com.launchdarkly.sdk.android.j_2.g(this, 7);
        eventsStream = com.launchdarkly.sdk.android.j_2.g(this, 9);
        featureFlagStore = com.launchdarkly.sdk.android.j_2.g(this, 10);
        paymentsStore = com.launchdarkly.sdk.android.j_2.g(this, 12);
        okHttpClient = com.launchdarkly.sdk.android.j_2.g(this, 11);
        sessionStore = com.launchdarkly.sdk.android.j_2.g(this, 13);
        cryptoStore = com.launchdarkly.sdk.android.j_2.g(this, 14);
        idempotencyCache = com.launchdarkly.sdk.android.j_2.g(this, 15);
        coreCache = com.launchdarkly.sdk.android.j_2.g(this, 16);
        analyticsStore = com.launchdarkly.sdk.android.j_2.g(this, 18);
        connectionIdStore = com.launchdarkly.sdk.android.j_2.g(this, 17);
        safeVault = com.launchdarkly.sdk.android.j_2.g(this, 20);
        sessionTokenCache = com.launchdarkly.sdk.android.j_2.g(this, 21);
        // Seven fields (indices 19, 22, 23, 26, 27, 33 and 56) use an IndexedProvider passed
        // through CachedProvider.of instead of the j_2.g call used elsewhere. Keep that form when
        // changing these fields, because code elsewhere may rely on the behaviour of the wrapper.
        storefrontProvider = CachedProvider.of(new IndexedProvider(this, 19));
        authServiceProvider = CachedProvider.of(new IndexedProvider(this, 22));
        pushRegistryProvider = com.launchdarkly.sdk.android.j_2.g(this, 25);
        checkoutGatewayProvider = com.launchdarkly.sdk.android.j_2.g(this, 24);
        rewardsProvider = CachedProvider.of(new IndexedProvider(this, 23));
        loyaltyProvider = CachedProvider.of(new IndexedProvider(this, 26));
        tokenApi = CachedProvider.of(new IndexedProvider(this, 27));
        authClient = com.launchdarkly.sdk.android.j_2.g(this, 28);
        wishlistStore = com.launchdarkly.sdk.android.j_2.g(this, 29);
        savingsStore = com.launchdarkly.sdk.android.j_2.g(this, 30);
        vaultCache = com.launchdarkly.sdk.android.j_2.g(this, 31);
        keyStore = com.launchdarkly.sdk.android.j_2.g(this, 32);
        orderStore = com.launchdarkly.sdk.android.j_2.g(this, 35);
        loyaltyStore = com.launchdarkly.sdk.android.j_2.g(this, 34);
        catalogStore = com.launchdarkly.sdk.android.j_2.g(this, 36);
        rewardsStore = CachedProvider.of(new IndexedProvider(this, 33));
        sessionWatcher = com.launchdarkly.sdk.android.j_2.g(this, 37);
        cartStore = com.launchdarkly.sdk.android.j_2.g(this, 38);
        couponStore = com.launchdarkly.sdk.android.j_2.g(this, 39);
        couponPolicy = com.launchdarkly.sdk.android.j_2.g(this, 40);
        quoteSource = com.launchdarkly.sdk.android.j_2.g(this, 41);
        geoStore = com.launchdarkly.sdk.android.j_2.g(this, 45);
        pricingStore = com.launchdarkly.sdk.android.j_2.g(this, 44);
        offerStore = com.launchdarkly.sdk.android.j_2.g(this, 43);
        profileStore = com.launchdarkly.sdk.android.j_2.g(this, 42);
        addressStore = com.launchdarkly.sdk.android.j_2.g(this, 46);
        notificationStore = com.launchdarkly.sdk.android.j_2.g(this, 47);
        bannerStore = com.launchdarkly.sdk.android.j_2.g(this, 48);
        assetStore = com.launchdarkly.sdk.android.j_2.g(this, 49);
        translationStore = com.launchdarkly.sdk.android.j_2.g(this, 52);
        wishlistCache = com.launchdarkly.sdk.android.j_2.g(this, 51);
        localeStore = com.launchdarkly.sdk.android.j_2.g(this, 53);
        savedCardStore = com.launchdarkly.sdk.android.j_2.g(this, 50);
        receiptStore = com.launchdarkly.sdk.android.j_2.g(this, 54);
        deviceHistoryStore = com.launchdarkly.sdk.android.j_2.g(this, 55);
        promoStore = CachedProvider.of(new IndexedProvider(this, 56));
    }

    /**
     * Builds a SessionManager from the feature settings read through authTokenStore and a
     * LifecycleCallback made from tag 4 and SessionManager.DEFAULTS. Each call creates a new
     * manager.
     */
    public final app.session.SessionManager sessionManager() {
        app.features.FeatureSettings settings = featureSettings();
        return new app.session.SessionManager(settings, new app.lifecycle.LifecycleCallback(4, app.session.SessionManager.DEFAULTS));
    }

    /**
     * Returns the authenticated GraphQL client. It reads the HTTP client, token provider and
     * header provider, null-checks them, and builds an AuthInterceptor from the last two. Under
     * ClientCache.GRAPH_QL_LOCK it then either reuses the client in ClientCache or creates and
     * stores a new one. A new interceptor is built on every call but only reaches the client when
     * a rebuild happens.
     */
    public final app.graphql.GraphQlClient graphQlClient() {
        OkHttpClient client = (OkHttpClient) okHttpClient.get();
        app.identity.TokenProvider tokenProvider = (app.identity.TokenProvider) sessionStore.get();
        app.headers.HeaderProvider headerProvider = (app.headers.HeaderProvider) cryptoStore.get();
        // A null token provider fails here before any client work starts. The message text is
        // computed from a seed, so it depends on SeedSourceF at run time.
        Objects2.checkNotNull(tokenProvider, ByteStreams.decode("", (short) (SeedSourceF.seed() ^ 0xffffb6f9)));
        // The key is the seed XORed with a constant. It is kept in a short, so only its low 16
        // bits take part in the loop below.
        short key = (short) (SeedProvider.seed() ^ 0x4759);
        // The output buffer has one slot per input character, and the loop writes exactly one slot
        // per character. count therefore ends equal to the input length, and new String(decoded,
        // 0, count) covers the whole buffer.
        int[] decoded = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int count = 0;
        while (cursor.hasNext()) {
            int ch = cursor.nextChar();
            CharCodec codec = CharCodec.forCode(ch);
            int value = codec.measure(ch);
            // (key & key) + (key | key) equals key + key, because a & b plus a | b is always a +
            // b. With key 5 this gives 5 + 5 = 10.
            int doubled = (key & key) + (key | key);
            int shift = (doubled & count) + (doubled | count);
            // (shift & value) + (shift | value) is shift + value by the same identity. Each
            // character's measured value is therefore raised by twice the key plus its position
            // before the codec turns it back into a character.
            decoded[count] = codec.transform((shift & value) + (shift | value));
            // (count & 1) + (count | 1) is count + 1. For count 2 this is 0 + 3 = 3, and for count
            // 3 it is 1 + 3 = 4.
            count = (count & 1) + (count | 1);
        }
        // A missing header provider is rejected here, after the token provider check and before
        // the interceptor is built from both.
        Objects2.checkNotNull(headerProvider, new String(decoded, 0, count));
        app.auth.AuthInterceptor authInterceptor = new app.auth.AuthInterceptor(tokenProvider, headerProvider);
        // The response cache is read before its null check. The check comes after the HTTP-client
        // check below, so when several are missing the client is reported first.
        app.idempotency.ResponseCache responseCache = (app.idempotency.ResponseCache) idempotencyCache.get();
        int seed = PcgRandom.seed();
        // The form (~a & seed) | (~seed & ~b), with ~a equal to the constant b, keeps the bits
        // where seed and the constant agree, which is the complement of their XOR. step is built
        // the same way from a second seed read.
        short base = (short) (~-24858 & seed | ~seed & ~0x6119);
        int seed1 = PcgRandom.seed();
        short step = (short) (~-32267 & seed1 | ~seed1 & ~0x7e0a);
        int[] decoded1 = new int["".length()];
        CharCursor cursor1 = new CharCursor("");
        int count1 = 0;
        while (cursor1.hasNext()) {
            int ch = cursor1.nextChar();
            CharCodec codec = CharCodec.forCode(ch);
            int value = codec.measure(ch);
            int offset = count1 * step;
            // (offset | base) & (~offset | ~base) is offset XOR base. Each character is lowered by
            // its position times step, XORed with base. For position 2, step 3 and base 5 the
            // offset is 6 and the amount subtracted is 6 ^ 5 = 3.
            decoded1[count1] = codec.transform(value - ((offset | base) & (~offset | ~base)));
            int carry = 1;
            // This inner loop adds 1 to count1 with carries, the same result as count1++. From 3:
            // sum 2 with carry 2, then sum 0 with carry 4, then sum 4 with carry 0, which ends the
            // loop at 4.
            while (carry != 0) {
                int sum = count1 ^ carry;
                carry = (count1 & carry) << 1;
                count1 = sum;
            }
        }
        Objects2.checkNotNull(client, new String(decoded1, 0, count1));
        short base2 = (short) (PcgRandom.seed() ^ 0xffffca3b);
        short step2 = (short) (PcgRandom.seed() ^ 0xffffec6c);
        int[] decoded2 = new int["".length()];
        CharCursor cursor2 = new CharCursor("");
        int count2 = 0;
        while (cursor2.hasNext()) {
            int ch = cursor2.nextChar();
            CharCodec codec = CharCodec.forCode(ch);
            int value = codec.measure(ch);
            // The mask cycles through ShortTable.table by position. With a table of length 4,
            // position 5 uses entry 1.
            short mask = ShortTable.table[count2 % ShortTable.table.length];
            int offset = count2 * step2;
            // offset + base2 is written as (offset & base2) + (offset | base2). The next line XORs
            // that sum with the mask, since ~shift & mask | ~mask & shift is shift ^ mask, and
            // subtracts the result from the character value.
            int shift = (offset & base2) + (offset | base2);
            decoded2[count2] = codec.transform(value - (~shift & mask | ~mask & shift));
            int carry = 1;
            while (carry != 0) {
                int sum = count2 ^ carry;
                carry = (count2 & carry) << 1;
                count2 = sum;
            }
        }
        Objects2.checkNotNull(responseCache, new String(decoded2, 0, count2));
        app.graphql.GraphQlClient graphQlClient;
        // ClientCache.graphQlUrl and ClientCache.graphQlClient are read and written only inside
        // this lock here. Concurrent callers therefore see either the old pair or the new pair,
        // never a client without its URL.
        synchronized (app.clients.ClientCache.GRAPH_QL_LOCK) {
            String cachedUrl = app.clients.ClientCache.graphQlUrl;
            int seed2 = RandomSource.seed();
            // (seed | c) & (~seed | ~c) is seed XOR c. This constant and ~-15242 have the same
            // bits, so base3 is the seed XOR that constant, truncated to 16 bits.
            short base3 = (short) ((seed2 | 0xffffc476) & (~seed2 | ~-15242));
            int seed3 = RandomSource.seed();
            short step3 = (short) ((seed3 | 0xfffffc27) & (~seed3 | ~-985));
            int[] decoded3 = new int["".length()];
            CharCursor cursor3 = new CharCursor("");
            int count3 = 0;
            while (cursor3.hasNext()) {
                int ch = cursor3.nextChar();
                CharCodec codec = CharCodec.forCode(ch);
                int value = codec.measure(ch);
                int offset = count3 * step3;
                // ~base3 & offset | ~offset & base3 is offset XOR base3. That value is added to
                // the character value through the a & b plus a | b identity.
                int shift = ~base3 & offset | ~offset & base3;
                decoded3[count3] = codec.transform((shift & value) + (shift | value));
                int carry = 1;
                while (carry != 0) {
                    int sum = count3 ^ carry;
                    carry = (count3 & carry) << 1;
                    count3 = sum;
                }
            }
            // The stored URL is compared with the computed string. Any mismatch, including a null
            // stored URL on the first call, leads to a rebuild. Objects2.areEqual decides how
            // nulls compare.
            if (!Objects2.areEqual(cachedUrl, new String(decoded3, 0, count3))) {
                int seed4;
                // The new client joins the endpoint, the shared HTTP client, the per-call auth
                // interceptor and the response cache. Building it does not depend on the
                // previously cached client.
                graphQlClient = app.graphql.GraphQlClients.create(new app.graphql.GraphQlEndpoint(FileUtils2.decode("",
                        (short) (((seed4 = SeedSourceF.seed()) | 0xffffcbab) & (~seed4 | ~-13397)))), client, authInterceptor, responseCache);
                // The client and then the URL are written to the static cache while the lock is
                // still held. Later calls and listRepository(), which locks on the same object,
                // see both writes together.
                app.clients.ClientCache.graphQlClient = graphQlClient;
                int seed5 = PcgRandom.seed();
                app.clients.ClientCache.graphQlUrl = SignatureUtils.decode("",
                        (short) ((seed5 | 0xffffe4ef) & (~seed5 | ~-6929)));
            } else {
                // Reuse path: the URL matched, so the client stored beside it is returned. A null
                // here means the URL was set without a client, and the call fails instead of
                // returning null.
                graphQlClient = app.clients.ClientCache.graphQlClient;
                if (graphQlClient == null) {
                    int seed4 = RandomSource2.seed();
                    Objects2.throwUninitialized(ArchiveUtils.decodeMixed("",
                            (short) ((seed4 | 0xffffe810) & (~seed4 | ~-6128)), (short) (RandomSource2.seed() ^ 0xffffd9ad)));
                    // throw null ends the branch so the compiler treats graphQlClient as always
                    // assigned afterwards. If throwUninitialized ever returned, this statement
                    // would raise a NullPointerException.
                    throw null;
                }
            }
        }
        return graphQlClient;
    }

    /**
     * Pairs a KindedRepository with an ItemMapper. The repository reads through a GraphQlGateway
     * tagged 1 and maps results with a CoreMapper for the default source kind.
     */
    public final app.remote.RemoteBundle coreRemoteBundle() {
        app.graphql.GraphQlClient client = graphQlClient();
        app.gateway.GraphQlGateway gateway = new app.gateway.GraphQlGateway(client, 1);
        app.data.SourceKind kind = app.data.KindedRepository.DEFAULT_KIND;
        app.core.CoreMapper mapper = new app.core.CoreMapper(0, kind);
        app.data.KindedRepository repository = new app.data.KindedRepository(gateway, mapper);
        app.items.ItemMapper itemMapper = new app.items.ItemMapper(1);
        return new app.remote.RemoteBundle(repository, itemMapper);
    }

    /**
     * Returns the REST API interface built on the client from httpClientSource. The service
     * factory is cached in ClientCache under SERVICE_LOCK, keyed by its base URL, and is rebuilt
     * only when the stored URL differs. A new ApiService proxy is created from the factory on
     * every call.
     */
    public final app.endpoints.ApiService apiService() {
        OkHttpClient client = (OkHttpClient) httpClientSource.get();
        Objects2.checkNotNull(client, "client");
        app.httpfactory.HttpServiceFactory serviceFactory;
        synchronized (app.clients.ClientCache.SERVICE_LOCK) {
            // The stored service URL is compared with the fixed base URL. On the first call the
            // stored URL differs, so the builder path runs, and later calls reuse the stored
            // factory.
            if (!Objects2.areEqual(app.clients.ClientCache.serviceUrl, "https://www.service.example")) {
                ServiceBuilder builder = new ServiceBuilder();
                builder.baseUrl("https://www.service.example");
                builder.client = client;
                // The call adapter factory and the body converter factory are added before
                // build(). Services created from this factory return results through
                // ResultCallAdapterFactory and parse bodies with the configured parser.
                app.remote.ResultCallAdapterFactory adapterFactory = new app.remote.ResultCallAdapterFactory();
                builder.adapterFactories.add(adapterFactory);
                // ConfigBuilder tag 7 and ParserOption tag 6 set up the parser configuration.
                // restServiceHolder() repeats the same values, so changing one without the other
                // gives the two REST clients different parsing.
                app.config.ConfigBuilder configBuilder = new app.config.ConfigBuilder(7);
                configBuilder.add(new app.parserconfig.ParserOption(6));
                app.parserconfig.ParserConfig parserConfig = new app.parserconfig.ParserConfig(configBuilder);
                app.converter.BodyConverterFactory converterFactory = new app.converter.BodyConverterFactory(parserConfig);
                builder.converterFactories.add(converterFactory);
                ServiceFactory factory = builder.build();
                serviceFactory = new app.httpfactory.HttpServiceFactory(factory);
                // The URL is stored before the factory. Both writes stay inside the lock, so
                // readers never see the URL without its factory.
                app.clients.ClientCache.serviceUrl = "https://www.service.example";
                app.clients.ClientCache.httpServiceFactory = serviceFactory;
            } else {
                serviceFactory = app.clients.ClientCache.httpServiceFactory;
                if (serviceFactory == null) {
                    // throw null keeps serviceFactory definitely assigned for the compiler after
                    // this branch. As in graphQlClient(), a missing cached factory is reported
                    // instead of being rebuilt.
                    Objects2.throwUninitialized("httpServiceFactory");
                    throw null;
                }
            }
        }
        // A proxy is created from the inner factory on every call, even when the factory came from
        // the cache. requireProvided then rejects a missing result.
        app.endpoints.ApiService service = (app.endpoints.ApiService) serviceFactory.factory.create(app.endpoints.ApiService.class);
        app.guards.Guards.requireProvided(service);
        return service;
    }

    /**
     * Wraps a new dataBundle() together with a BridgeAdapter built on tag 1. Each call therefore
     * repeats all of dataBundle()'s construction.
     */
    public final j3_2 combinedStore() {
        return new j3_2(dataBundle(), new app.bridge.BridgeAdapter(new com.launchdarkly.sdk.m_2(4), 1), 0);
    }

    /**
     * Assembles a CompositeRepository from a GraphQlGateway tagged 2, a DatasetCache over the
     * shared core cache, a value repository on gateway tag 9, and group and pass-through mappers.
     * It returns it paired with a HistoryMapper made from four pass-through mappers.
     */
    public final app.remote.RemoteBundle dataBundle() {
        app.graphql.GraphQlClient client = graphQlClient();
        app.gateway.GraphQlGateway gateway = new app.gateway.GraphQlGateway(client, 2);
        Map map = coreCacheMap();
        // Reading the static instances makes sure these classes are initialised first.
        Object cacheSerializerInstance = app.caching.CacheSerializer.INSTANCE;
        app.serialization.JsonCodec codec = new app.serialization.JsonCodec(0);
        app.caching.CacheSerializer serializer = new app.caching.CacheSerializer(codec);
        app.dataset.DatasetCache cache = new app.dataset.DatasetCache(map, serializer);
        // graphQlClient() is called a second time. Both calls normally return the same cached
        // client, because the cached URL is unchanged between them.
        app.graphql.GraphQlClient client1 = graphQlClient();
        app.gateway.GraphQlGateway gateway1 = new app.gateway.GraphQlGateway(client1, 9);
        app.values.ValueMapper valueMapper = new app.values.ValueMapper();
        app.data.MappedRepository values = new app.data.MappedRepository(gateway1, valueMapper);
        Object groupMapperInstance = app.groups.GroupMapper.INSTANCE;
        Object decodingMapperInstance = app.decoding.DecodingMapper.INSTANCE;
        app.serialization.JsonCodec codec1 = new app.serialization.JsonCodec(0);
        app.decoding.DecodingMapper decodingMapper = new app.decoding.DecodingMapper(codec1);
        app.groups.GroupMapper groupMapper = new app.groups.GroupMapper(decodingMapper);
        app.passthrough.PassThroughMapper passThrough = new app.passthrough.PassThroughMapper();
        // The argument order gateway, cache, values, group mapper, pass-through must match
        // CompositeRepository's constructor. Savings and schedule code pass different objects in
        // the same five positions.
        app.composite.CompositeRepository repository = new app.composite.CompositeRepository(gateway, cache, values, groupMapper, passThrough);
        Object historyMapperInstance = app.history.HistoryMapper.INSTANCE;
        app.passthrough.PassThroughMapper first = new app.passthrough.PassThroughMapper();
        app.passthrough.PassThroughMapper second = new app.passthrough.PassThroughMapper();
        app.passthrough.PassThroughMapper third = new app.passthrough.PassThroughMapper();
        app.passthrough.PassThroughMapper fourth = new app.passthrough.PassThroughMapper();
        app.history.HistoryMappers historyMappers = new app.history.HistoryMappers(first, second, third, fourth);
        app.history.HistoryMapper historyMapper = new app.history.HistoryMapper(historyMappers);
        return new app.remote.RemoteBundle(repository, historyMapper);
    }

    /**
     * Combines a TripleBundle over a GraphQlGateway tagged 3 with node mappers and converters
     * built with index 0.
     */
    public final y_2 messagesModule() {
        return new y_2(new app.bundles.TripleBundle(new app.gateway.GraphQlGateway(graphQlClient(), 3), new app.messages.MessageMapper(), new app.passthrough.PassThroughMapper()), new app.nodes.NodeMapper(), new app.nodes.IndexedNodeConverter(0),
                new app.nodes.IndexedNodeMapper(0));
    }

    /**
     * Builds the binding module. It uses a BindingGateway that carries the connection id and a
     * KeyExchange backed by a new RSA key pair generator. The try block turns any failure,
     * including the checked exception from KeyPairGenerator.getInstance, into an unchecked throw.
     */
    public final x_2 bindingModule() {
        try {
            app.graphql.GraphQlClient client = graphQlClient();
            app.connection.ConnectionId connectionId = (app.connection.ConnectionId) connectionIdStore.get();
            // A missing connection id fails here, before the key generator is created.
            Objects2.checkNotNull(connectionId, "connectionId");
            app.binding.BindingGateway gateway = new app.binding.BindingGateway(client, connectionId);
            app.decoding.DecodingMapper decodingMapper = new app.decoding.DecodingMapper(new app.serialization.JsonCodec(0));
            app.aliases.AliasMapper aliasMapper = new app.aliases.AliasMapper(decodingMapper);
            app.nodes.IndexedNodeConverter nodeConverter = new app.nodes.IndexedNodeConverter(1);
            app.passthrough.PassThroughMapper first = new app.passthrough.PassThroughMapper();
            app.passthrough.PassThroughMapper second = new app.passthrough.PassThroughMapper();
            // A new RSA generator with 2048-bit keys is created on every call. getInstance throws
            // NoSuchAlgorithmException if the platform has no RSA provider, and that exception
            // reaches the catch below.
            KeyPairGenerator instance = KeyPairGenerator.getInstance("RSA");
            instance.initialize(2048);
            app.keygen.KeyPairSource keyPairSource = new app.keygen.KeyPairSource(instance);
            app.passthrough.PassThroughMapper third = new app.passthrough.PassThroughMapper();
            app.passthrough.PassThroughMapper fourth = new app.passthrough.PassThroughMapper();
            app.metadata.DeviceMetadata metadata = com.launchdarkly.sdk.m_2.e();
            app.exchange.KeyExchange keyExchange = new app.exchange.KeyExchange(keyPairSource, third, fourth, metadata);
            return new x_2(gateway, aliasMapper, nodeConverter, first, second, keyExchange);
        } catch (Throwable thrown) {
            // The Throwable is rethrown unchanged with its original type. The throw in front is
            // never reached, because sneakyThrow always throws.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Builds the exchange repository from a new bindingModule() and a new valuesRepository(), so
     * each call creates a fresh RSA generator and fresh caches. Failures propagate through
     * sneakyThrow unchanged.
     */
    public final app.exchange.ExchangeRepository exchangeRepository() {
        try {
            return new app.exchange.ExchangeRepository(bindingModule(), valuesRepository(), new app.claims.ClaimMapper(), new app.claims.ClaimConverter(), new y_2(19));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Builds the document repository from a TripleBundle over a GraphQlGateway tagged 11 with a
     * grid mapper, plus a HeadingMapper. The INSTANCE read makes sure the DecodingMapper class is
     * initialised before the new instances are made.
     */
    public final app.documents.DocumentRepository documentRepository() {
        app.graphql.GraphQlClient client = graphQlClient();
        app.gateway.GraphQlGateway gateway = new app.gateway.GraphQlGateway(client, 11);
        Object decodingMapperInstance = app.decoding.DecodingMapper.INSTANCE;
        app.grids.GridMapper gridMapper = new app.grids.GridMapper();
        app.passthrough.PassThroughMapper passThrough = new app.passthrough.PassThroughMapper();
        app.bundles.TripleBundle bundle = new app.bundles.TripleBundle(gateway, gridMapper, passThrough);
        Object headingMapperInstance = app.headings.HeadingMapper.INSTANCE;
        app.serialization.JsonCodec codec = new app.serialization.JsonCodec(0);
        app.decoding.DecodingMapper decodingMapper = new app.decoding.DecodingMapper(codec);
        app.headings.HeadingMapper headingMapper = new app.headings.HeadingMapper(decodingMapper);
        return new app.documents.DocumentRepository(bundle, headingMapper);
    }

    /**
     * Nests one module inside another. The inner one holds a GraphQlGateway tagged 12 with limit
     * mappers, each decoder having its own DecodingMapper. The outer one adds member mappers with
     * index 5 and a MemberStatusMapper built on status mapping 6.
     */
    public final x_2 limitsModule() {
        return new x_2(new x_2(new app.gateway.GraphQlGateway(graphQlClient(), 12), new app.limits.LimitMapper(), new app.limits.LimitDecoder(new app.decoding.DecodingMapper(new app.serialization.JsonCodec(0))), new app.limits.LimitConverter(),
                new app.limits.LimitParser(new app.decoding.DecodingMapper(new app.serialization.JsonCodec(0))), new app.passthrough.PassThroughMapper()), new app.members.MemberMapper(), new app.passthrough.IndexedPassThrough(5), new app.nodes.IndexedNodeMapper(5),
                new app.nodes.IndexedNodeConverter(5), new app.members.MemberStatusMapper(new StatusMapping(6, 0)));
    }

    /**
     * Pairs a new exchangeRepository() with a mapper tagged 8, so each call goes through
     * bindingModule() again.
     */
    public final app.remote.RemoteBundle exchangeBundle() {
        return new app.remote.RemoteBundle(exchangeRepository(), new com.launchdarkly.sdk.l_2(8));
    }

    /**
     * Builds device state from DeviceInfo over a new ContextHolder wrapping the same context, with
     * the default WorkDispatcher. A missing context or dispatcher fails before the repository is
     * built.
     */
    public final app.devicestate.DeviceStateRepository deviceStateRepository() {
        Context context = appContext.context;
        app.guards.Guards.requireProvided(context);
        ContextHolder holder = new ContextHolder(context);
        app.device.DeviceInfo deviceInfo = new app.device.DeviceInfo(holder);
        app.threads.WorkDispatcher dispatcher = app.threadpools.WorkDispatchers.DEFAULT;
        // The key is the seed XORed with a constant, kept to 16 bits.
        short key = (short) (SeedSourceF.seed() ^ 0xffffc37f);
        int[] decoded = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int count = 0;
        while (cursor.hasNext()) {
            int ch = cursor.nextChar();
            CharCodec codec = CharCodec.forCode(ch);
            // The amount subtracted is 2 * key + count, because (key & key) + (key | key) equals
            // key + key. With key 7 at position 3 the character is lowered by 17.
            decoded[count] = codec.transform(codec.measure(ch) - ((key & key) + (key | key) + count));
            count = (count & 1) + (count | 1);
        }
        // checkNotNullValue is used here, not checkNotNull, for a value read from a static field
        // rather than from a provider. The storage repository makes the same distinction for its
        // dispatcher.
        Objects2.checkNotNullValue(dispatcher, new String(decoded, 0, count));
        app.deviceinfo.DeviceInfoSource source = new app.deviceinfo.DeviceInfoSource(deviceInfo, dispatcher);
        app.factories.IndexedFactory factory = new app.factories.IndexedFactory(6);
        return new app.devicestate.DeviceStateRepository(source, factory);
    }

    /**
     * Returns the shared map from the coreCache provider after a null check. datasetCache(),
     * dataBundle(), valuesRepository() and savingsRepository() go through here, while other
     * builders repeat the same check inline with a literal message.
     */
    public final Map coreCacheMap() {
        Map map = (Map) this.coreCache.get();
        int seed = RandomSource.seed();
        // (seed | c) & (~seed | ~c) is seed XOR c, because this constant and ~-30655 have the same
        // bits. The result is kept to 16 bits.
        short key = (short) ((seed | 0xffff8841) & (~seed | ~-30655));
        int[] decoded = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int count = 0;
        while (cursor.hasNext()) {
            int ch = cursor.nextChar();
            CharCodec codec = CharCodec.forCode(ch);
            // + binds tighter than ^, so the amount is table[count % length] XOR (key + count),
            // not the XOR of the entry and the key plus count. The table index cycles, so position
            // length reuses entry 0.
            decoded[count] = codec.transform(codec.measure(ch) - (ShortTable.table[count % ShortTable.table.length] ^ key + count));
            count++;
        }
        // A null map stops the caller here, before it builds a DatasetCache on it.
        Objects2.checkNotNull(map, new String(decoded, 0, count));
        return (Map) map;
    }

    /**
     * Wraps the token provider from sessionStore with mode 1. The provider is not null-checked
     * here, unlike in graphQlClient().
     */
    public final app.tokens.TokenRepository tokenRepository() {
        return new app.tokens.TokenRepository((app.identity.TokenProvider) sessionStore.get(), 1);
    }

    /**
     * Builds remote configuration from a MappedRepository over apiService() with hook handlers 28
     * and 29, the settings store from deviceStore, feature flags and a wire mapper tagged 2.
     * apiService() runs first, so a REST setup failure comes before the null checks.
     */
    public final app.remoteinfo.RemoteConfigRepository remoteConfigRepository() {
        app.data.MappedRepository repository = new app.data.MappedRepository(apiService(), new app.hooks.HookMapper(new app.handlers.EventHandler(28, 0), new app.handlers.EventHandler(29, 0)));
        app.settings.SettingsStore settingsStore = (app.settings.SettingsStore) deviceStore.get();
        app.flags.FeatureFlags featureFlags = (app.flags.FeatureFlags) featureFlagStore.get();
        app.wires.WireMapper wireMapper = new app.wires.WireMapper(2);
        int seed = SeedSourceF.seed();
        // The settings store and feature flags are null-checked in that order, with messages
        // computed from seeds, before the repository receives them.
        Objects2.checkNotNull(settingsStore,
                SignatureUtils.decodeMixed("", (short) ((seed | 0xffff81fb) & (~seed | ~-32261)),
                (short) (SeedSourceF.seed() ^ 0xffffe65b)));
        int seed1 = RandomSource.seed();
        int seed2 = RandomSource.seed();
        Objects2.checkNotNull(featureFlags,
                ByteOps.decodeMixed("", (short) (~-31906 & seed1 | ~seed1 & ~0x7ca1),
                (short) ((seed2 | 0xffff9924) & (~seed2 | ~-26332))));
        return new app.remoteinfo.RemoteConfigRepository(settingsStore, wireMapper, repository, featureFlags);
    }

    /**
     * Builds the list repository in three layers. The outer repository applies a ListPresenter to
     * a CachedSource, which pairs a ListCache over the core map with a remote repository. The
     * remote repository uses a GraphQL client with no auth interceptor, cached in ClientCache
     * apart from the authenticated one.
     */
    public final app.layers.LayeredRepository listRepository() {
        app.presenters.ListPresenter presenter = new app.presenters.ListPresenter();
        Map map = (Map) coreCache.get();
        Objects2.checkNotNull(map, "coreCache");
        Map cacheMap = (Map) map;
        app.caching.CacheSerializer serializer = new app.caching.CacheSerializer(new app.serialization.JsonCodec(0));
        app.cachedsources.ListCache listCache = new app.cachedsources.ListCache(cacheMap, serializer);
        OkHttpClient client = (OkHttpClient) okHttpClient.get();
        app.idempotency.ResponseCache responseCache = (app.idempotency.ResponseCache) idempotencyCache.get();
        Objects2.checkNotNull(client, "client");
        // The HTTP client and response cache are both checked before the lock is taken, so a
        // failure never leaves the lock half-used.
        Objects2.checkNotNull(responseCache, "responseIdempotencyCache");
        app.graphql.GraphQlClient graphQlClient;
        // The lock is the same one graphQlClient() uses, so building this client waits for and
        // blocks the authenticated path. It reads and writes only noAuthUrl and
        // noAuthGraphQlClient.
        synchronized (app.clients.ClientCache.GRAPH_QL_LOCK) {
            if (!Objects2.areEqual(app.clients.ClientCache.noAuthUrl, "https://www.service.example")) {
                // null is passed in the interceptor slot, so this client sends requests without
                // the auth headers added in graphQlClient(). The endpoint is the base URL with an
                // extra path.
                graphQlClient = app.graphql.GraphQlClients.create(new app.graphql.GraphQlEndpoint("https://www.service.example/api/cos/"), client, null, responseCache);
                // The client is stored before its URL. Both writes happen under the lock, so
                // readers never see the URL without the client.
                app.clients.ClientCache.noAuthGraphQlClient = graphQlClient;
                app.clients.ClientCache.noAuthUrl = "https://www.service.example";
            } else {
                graphQlClient = app.clients.ClientCache.noAuthGraphQlClient;
                if (graphQlClient == null) {
                    Objects2.throwUninitialized("noAuthGraphQlClient");
                    throw null;
                }
            }
        }
        app.apigateway.ApiGateway gateway = new app.apigateway.ApiGateway(graphQlClient);
        app.parsers.ListParser parser = new app.parsers.ListParser();
        // The inner LayeredRepository parses gateway results. The outer one built below applies
        // the presenter after the cache decides whether the remote call is needed.
        app.layers.LayeredRepository remote = new app.layers.LayeredRepository(gateway, parser);
        app.cachedsources.CachedSource cachedSource = new app.cachedsources.CachedSource(listCache, remote);
        return new app.layers.LayeredRepository(presenter, cachedSource);
    }

    /**
     * Builds the values repository as a value repository on a GraphQlGateway tagged 9, paired with
     * a DatasetCache over the core map. dataBundle() builds the same two parts separately.
     */
    public final app.layers.LayeredRepository valuesRepository() {
        app.graphql.GraphQlClient client = graphQlClient();
        app.gateway.GraphQlGateway gateway = new app.gateway.GraphQlGateway(client, 9);
        app.values.ValueMapper valueMapper = new app.values.ValueMapper();
        app.data.MappedRepository repository = new app.data.MappedRepository(gateway, valueMapper);
        Map map = coreCacheMap();
        app.caching.CacheSerializer serializer = new app.caching.CacheSerializer(new app.serialization.JsonCodec(0));
        app.dataset.DatasetCache cache = new app.dataset.DatasetCache(map, serializer);
        return new app.layers.LayeredRepository(repository, cache);
    }

    /**
     * Builds the records bundle from two independent GraphQL sources tagged 13, each with its own
     * RecordMapper. The first is wrapped with a RecordCache in a RecordRepository, and the second
     * is passed through bare, so the bundle can reach both the cached and the direct path.
     */
    public final app.bundles.TripleBundle recordsBundle() {
        app.graphql.GraphQlClient client = graphQlClient();
        app.gateway.GraphQlGateway gateway = new app.gateway.GraphQlGateway(client, 13);
        app.records.RecordMapper recordMapper = new app.records.RecordMapper();
        app.sources.MappedSource source = new app.sources.MappedSource(gateway, recordMapper);
        Map map = (Map) coreCache.get();
        Objects2.checkNotNull(map, "coreCache");
        Map cacheMap = (Map) map;
        app.caching.CacheSerializer serializer = new app.caching.CacheSerializer(new app.serialization.JsonCodec(0));
        app.recordcache.RecordCache recordCache = new app.recordcache.RecordCache(cacheMap, serializer);
        app.recordcache.RecordRepository recordRepository = new app.recordcache.RecordRepository(source, recordCache);
        app.graphql.GraphQlClient client1 = graphQlClient();
        app.gateway.GraphQlGateway gateway1 = new app.gateway.GraphQlGateway(client1, 13);
        app.records.RecordMapper recordMapper1 = new app.records.RecordMapper();
        app.sources.MappedSource source1 = new app.sources.MappedSource(gateway1, recordMapper1);
        app.inputs.InputMapper inputMapper = new app.inputs.InputMapper();
        return new app.bundles.TripleBundle(recordRepository, source1, inputMapper);
    }

    /**
     * Builds the savings repository from two DatasetCaches over the same core map, a ledger
     * repository, the savings source and an encrypted store for savings. The caches are separate
     * objects but read and write one shared map.
     */
    public final app.composite.CompositeRepository savingsRepository() {
        app.dataset.DatasetCache sharedCache = datasetCache();
        app.ledger.LedgerRepository ledger = ledgerRepository();
        Map map = coreCacheMap();
        app.caching.CacheSerializer serializer = new app.caching.CacheSerializer(new app.serialization.JsonCodec(0));
        app.dataset.DatasetCache cache = new app.dataset.DatasetCache(map, serializer);
        app.savings.SavingsSource savingsSource = (app.savings.SavingsSource) savingsStore.get();
        app.storage.SafeVault vault = (app.storage.SafeVault) safeVault.get();
        Objects2.checkNotNull(vault, "safeVault");
        // The vault from safeVault is cast to EncryptedVault, so any other SafeVault
        // implementation fails here with ClassCastException. The store name keeps savings data
        // apart from the profile store used in profileRepository().
        app.storage.SecureStore store = ((app.securestorage.EncryptedVault) vault).createStore("savings");
        app.encoding.JsonFormat format = app.encoding.JsonFormat.DEFAULT;
        // The two serializers share one JsonFormat and differ only by their index, 0 and 1.
        // SavingsVaultStore receives them in that order.
        app.savingscodec.SavingsSerializer first = new app.savingscodec.SavingsSerializer(0, format);
        app.savingscodec.SavingsSerializer second = new app.savingscodec.SavingsSerializer(1, format);
        app.savings.SavingsVaultStore vaultStore = new app.savings.SavingsVaultStore(store, first, second);
        return new app.composite.CompositeRepository(sharedCache, ledger, cache, savingsSource, vaultStore);
    }

    /**
     * Builds the detail source in layers: a DetailCache over the core map in front of a GraphQL
     * source tagged 18 with a DetailParser, wrapped so a DetailPresenter runs on what the cache or
     * the source returns.
     */
    public final app.sources.MappedSource detailSource() {
        Map map = (Map) coreCache.get();
        Objects2.checkNotNull(map, "coreCache");
        Map cacheMap = (Map) map;
        app.caching.CacheSerializer serializer = new app.caching.CacheSerializer(new app.serialization.JsonCodec(0));
        app.cachedsources.DetailCache detailCache = new app.cachedsources.DetailCache(cacheMap, serializer);
        app.graphql.GraphQlClient client = graphQlClient();
        app.gateway.GraphQlGateway gateway = new app.gateway.GraphQlGateway(client, 18);
        app.parsers.DetailParser parser = new app.parsers.DetailParser();
        app.sources.MappedSource source = new app.sources.MappedSource(gateway, parser);
        app.cachedsources.CachedSource cachedSource = new app.cachedsources.CachedSource(detailCache, source);
        app.presenters.DetailPresenter presenter = new app.presenters.DetailPresenter();
        return new app.sources.MappedSource(cachedSource, presenter);
    }

    /**
     * Builds the ledger repository from a GraphQlGateway tagged 14 and a LedgerParser that pairs a
     * JSON DecodingMapper with pass-through index 10. journeyRepository() also uses tag 14, with
     * different mappers.
     */
    public final app.ledger.LedgerRepository ledgerRepository() {
        app.graphql.GraphQlClient client = graphQlClient();
        app.gateway.GraphQlGateway gateway = new app.gateway.GraphQlGateway(client, 14);
        app.passthrough.IndexedPassThrough passThrough = new app.passthrough.IndexedPassThrough(10);
        app.ledgerparsing.LedgerParser parser = new app.ledgerparsing.LedgerParser(new app.decoding.DecodingMapper(new app.serialization.JsonCodec(0)), passThrough);
        return new app.ledger.LedgerRepository(gateway, parser);
    }

    /**
     * Builds the schedule repository. It calls savingsRepository(), which builds its own ledger
     * repository and caches, so one call creates two ledger repositories. The EventsStream is
     * null-checked before its channel feeds the NotificationTracker.
     */
    public final app.composite.CompositeRepository scheduleRepository() {
        app.ledger.LedgerRepository ledger = ledgerRepository();
        app.serialization.JsonCodec codec = new app.serialization.JsonCodec(0);
        app.serialization.JsonCodec codec1 = new app.serialization.JsonCodec(0);
        app.schedules.ScheduleMapper scheduleMapper = new app.schedules.ScheduleMapper(new app.decoding.DecodingMapper(new app.serialization.JsonCodec(0)), codec, codec1);
        app.schedules.ScheduleParser scheduleParser = new app.schedules.ScheduleParser(scheduleMapper);
        app.dataset.DatasetCache cache = datasetCache();
        // Must come after ledgerRepository() and datasetCache() only if their order matters to the
        // caller. Each of these calls builds independent objects and reads providers, so
        // reordering them changes only the order of provider reads.
        app.composite.CompositeRepository savings = savingsRepository();
        app.events.EventsStream stream = (app.events.EventsStream) eventsStream.get();
        Objects2.checkNotNull(stream, "eventsStream");
        app.events.EventChannel channel = stream.channel;
        app.notifications.NotificationTracker tracker = new app.notifications.NotificationTracker(channel);
        return new app.composite.CompositeRepository(ledger, scheduleParser, cache, savings, tracker);
    }

    /**
     * Combines a highlight source on a GraphQlGateway tagged 16, the promotion source from
     * promoStore, and inbox mappers built with node index 24.
     */
    public final y_2 promotionsModule() {
        return new y_2(new app.sources.MappedSource(new app.gateway.GraphQlGateway(graphQlClient(), 16), new app.highlights.HighlightMapper(new app.nodes.IndexedNodeMapper(24))), (app.promotions.PromotionSource) promoStore.get(),
                new app.inbox.InboxMapper(new app.nodes.IndexedNodeConverter(24)), new app.inbox.InboxParser());
    }

    /**
     * Builds two identical note-mapping layers on GraphQlGateway tag 14. The second is wrapped
     * with the policy source from couponPolicy, and both go into the JourneyRepository with option
     * mappers. The two calls to graphQlClient() normally return the same cached client.
     */
    public final app.journeys.JourneyRepository journeyRepository() {
        return new app.journeys.JourneyRepository(new app.layers.LayeredRepository(new app.gateway.GraphQlGateway(graphQlClient(), 14), new app.notes.NoteMapper(new app.decoding.DecodingMapper(new app.serialization.JsonCodec(0)))),
                new app.data.MappedRepository(new app.layers.LayeredRepository(new app.gateway.GraphQlGateway(graphQlClient(), 14), new app.notes.NoteMapper(new app.decoding.DecodingMapper(new app.serialization.JsonCodec(0)))), (app.policies.PolicySource) couponPolicy.get()),
                new app.options.OptionMapper(), new app.options.OptionDecoder(new app.decoding.DecodingMapper(new app.serialization.JsonCodec(0))), new app.options.OptionParser());
    }

    /**
     * Nests two PortfolioRepository objects. The inner one joins a topic source on a
     * GraphQlGateway tagged 17 with the quote source. The outer one adds an UpdateMapper built
     * from converter 26 and pass-through 27.
     */
    public final app.portfolio.PortfolioRepository portfolioRepository() {
        return new app.portfolio.PortfolioRepository(new app.updates.UpdateMapper(new app.nodes.IndexedNodeConverter(26), new app.passthrough.IndexedPassThrough(27)),
                new app.portfolio.PortfolioRepository(new app.sources.MappedSource(new app.gateway.GraphQlGateway(graphQlClient(), 17),
                new app.topics.TopicMapper(new app.nodes.IndexedNodeConverter(25), new app.topics.TopicDecoder(new app.decoding.DecodingMapper(new app.serialization.JsonCodec(0))))), (app.quotes.QuoteSource) quoteSource.get()));
    }

    /**
     * Same layering as detailSource(): a SummaryCache over the core map in front of a GraphQL
     * repository tagged 19, then a SummaryPresenter on the result.
     */
    public final app.data.MappedRepository summaryRepository() {
        Map map = (Map) coreCache.get();
        Objects2.checkNotNull(map, "coreCache");
        Map cacheMap = (Map) map;
        app.caching.CacheSerializer serializer = new app.caching.CacheSerializer(new app.serialization.JsonCodec(0));
        app.cachedsources.SummaryCache summaryCache = new app.cachedsources.SummaryCache(cacheMap, serializer);
        app.graphql.GraphQlClient client = graphQlClient();
        app.gateway.GraphQlGateway gateway = new app.gateway.GraphQlGateway(client, 19);
        app.parsers.SummaryParser parser = new app.parsers.SummaryParser();
        app.data.MappedRepository source = new app.data.MappedRepository(gateway, parser);
        app.cachedsources.CachedSource cachedSource = new app.cachedsources.CachedSource(summaryCache, source);
        app.presenters.SummaryPresenter presenter = new app.presenters.SummaryPresenter();
        return new app.data.MappedRepository(cachedSource, presenter);
    }

    /**
     * Builds storage access from a reader and a writer that both come from appPreferences, a blob
     * store from appSecrets, and platform info from notificationStore. Each is null-checked in
     * that order, and the default dispatcher is checked last, before the repository is built.
     */
    public final app.remoteinfo.StorageRepository storageRepository() {
        app.storage.PreferenceReader reader = (app.storage.PreferenceReader) appPreferences.get();
        app.storage.BlobStore blobStore = (app.storage.BlobStore) appSecrets.get();
        // appPreferences.get() is called twice and cast to two interfaces. Whether reader and
        // writer are the same object depends on the provider.
        app.storage.PreferenceWriter writer = (app.storage.PreferenceWriter) appPreferences.get();
        app.platform.PlatformInfo platformInfo = (app.platform.PlatformInfo) notificationStore.get();
        int seed = SlotStore.seed();
        Objects2.checkNotNull(reader,
                ByteStreams.decodeMixed("",
                (short) ((seed | 0xffffed93) & (~seed | ~-4717)), (short) (SlotStore.seed() ^ 0xffff928b)));
        int seed1 = PcgRandom.seed();
        // The form (~a & seed) | (~seed & ~b), with ~a equal to b, is the complement of seed XOR
        // the constant.
        short key = (short) (~-206 & seed1 | ~seed1 & ~0xcd);
        int[] decoded = new int[""
                .length()];
        CharCursor cursor = new CharCursor("");
        int count = 0;
        while (cursor.hasNext()) {
            int ch = cursor.nextChar();
            CharCodec codec = CharCodec.forCode(ch);
            // Each character is lowered by key + position. With key 10, the character at position
            // 2 drops by 12.
            decoded[count] = codec.transform(codec.measure(ch) - (key + count));
            count++;
        }
        Objects2.checkNotNull(blobStore, new String(decoded, 0, count));
        int seed2 = RandomSource2.seed();
        Objects2.checkNotNull(writer,
                ByteCodec.decodeMixed("",
                (short) (~-3409 & seed2 | ~seed2 & ~0xd50), (short) (RandomSource2.seed() ^ 0xffffd12f)));
        short key1 = (short) (RandomSource.seed() ^ 0xffff9519);
        int[] decoded1 = new int["".length()];
        CharCursor cursor1 = new CharCursor("");
        int count1 = 0;
        while (cursor1.hasNext()) {
            int ch = cursor1.nextChar();
            CharCodec codec = CharCodec.forCode(ch);
            int value = codec.measure(ch);
            // The amount is 3 * key + count. The sum is written as (tripled & count1) + (tripled |
            // count1), which equals tripled + count1. With key 4 at position 1 the character drops
            // by 13.
            int tripled = key1 + key1 + key1;
            decoded1[count1] = codec.transform(value - ((tripled & count1) + (tripled | count1)));
            int carry = 1;
            while (carry != 0) {
                int sum = count1 ^ carry;
                carry = (count1 & carry) << 1;
                count1 = sum;
            }
        }
        Objects2.checkNotNull(platformInfo, new String(decoded1, 0, count1));
        // The dispatcher comes from a static field, so it is checked with checkNotNullValue, as in
        // deviceStateRepository().
        app.threads.WorkDispatcher dispatcher = app.threadpools.WorkDispatchers.DEFAULT;
        int seed3 = SeedSourceD.seed();
        Objects2.checkNotNullValue(dispatcher, ReflectiveUtils.decode("", (short) ((seed3 | 0xffffb060) & (~seed3 | ~-20384))));
        return new app.remoteinfo.StorageRepository(reader, blobStore, writer, platformInfo, dispatcher);
    }

    /**
     * Returns the provider's value directly, with no null check and no wrapping, unlike
     * remoteConfigRepository(), which checks the same value.
     */
    public final app.flags.FeatureFlags featureFlags() {
        return (app.flags.FeatureFlags) featureFlagStore.get();
    }

    /**
     * Builds the offers module from an ApiGateway over the authenticated client, an OfferMapper, a
     * bare JsonCodec and an InsightMapper. Each decoder gets its own new JsonCodec.
     */
    public final y_2 offersModule() {
        app.graphql.GraphQlClient client = graphQlClient();
        app.apigateway.ApiGateway gateway = new app.apigateway.ApiGateway(client);
        app.offers.OfferMapper offerMapper = new app.offers.OfferMapper(new app.decoding.DecodingMapper(new app.serialization.JsonCodec(0)));
        app.serialization.JsonCodec codec = new app.serialization.JsonCodec(0);
        app.decoding.DecodingMapper decodingMapper = new app.decoding.DecodingMapper(new app.serialization.JsonCodec(0));
        app.insights.InsightMapper insightMapper = new app.insights.InsightMapper(decodingMapper);
        return new y_2(gateway, offerMapper, codec, insightMapper);
    }

    /**
     * Builds the offers bundle. offersModule() and datasetCache() are each called twice, once for
     * the bundle and once inside the VoucherRepository, so the two parts hold separate mapper and
     * cache objects over the same core map.
     */
    public final app.composite.CompositeRepository offersBundle() {
        y_2 offers = offersModule();
        app.dataset.DatasetCache cache = datasetCache();
        app.ledger.LedgerRepository ledger = ledgerRepository();
        app.data.MappedRepository repository = new app.data.MappedRepository(cache, ledger);
        // The wallet source comes from vaultCache and is passed without a null check, unlike the
        // events stream a few lines below.
        app.vouchers.VoucherRepository voucherRepository = new app.vouchers.VoucherRepository(offersModule(), (app.wallet.WalletSource) vaultCache.get(), datasetCache());
        app.formatting.DefaultFormatter formatter = new app.formatting.DefaultFormatter();
        app.display.DisplayMapper displayMapper = new app.display.DisplayMapper(formatter);
        app.events.EventsStream stream = (app.events.EventsStream) eventsStream.get();
        Objects2.checkNotNull(stream, "eventsStream");
        app.events.EventChannel channel = stream.channel;
        app.notifications.NotificationTracker tracker = new app.notifications.NotificationTracker(channel);
        return new app.composite.CompositeRepository(offers, repository, voucherRepository, displayMapper, tracker);
    }

    /**
     * Builds a new DatasetCache over the checked core map with a new serializer. Callers that use
     * it twice get two caches sharing one map.
     */
    public final app.dataset.DatasetCache datasetCache() {
        Map map = coreCacheMap();
        return new app.dataset.DatasetCache(map, new app.caching.CacheSerializer(new app.serialization.JsonCodec(0)));
    }

    /**
     * Builds an EventFlow from the EventsStream's source field. Other builders use the stream's
     * channel field instead.
     */
    public final app.streams.EventFlow eventFlow() {
        app.events.EventsStream stream = (app.events.EventsStream) eventsStream.get();
        Objects2.checkNotNull(stream, NetProbe.decode("", (short) (SeedSourceD.seed() ^ 0xffffe0f6)));
        return new app.streams.EventFlow(stream.source);
    }

    /**
     * Joins transactions from a GraphQlGateway tagged 24, the tracking source from sessionWatcher,
     * and a NarrativeMapper.
     */
    public final app.bundles.TripleBundle transactionsBundle() {
        return new app.bundles.TripleBundle(new app.data.MappedRepository(new app.gateway.GraphQlGateway(graphQlClient(), 24), new app.transaction.mapping.TransactionMapper()), (app.tracking.TrackingSource) sessionWatcher.get(), new app.narratives.NarrativeMapper());
    }

    /**
     * Wraps the settings store read from authTokenStore. sessionManager() depends on this, so
     * changing the provider changes session handling too.
     */
    public final app.features.FeatureSettings featureSettings() {
        return new app.features.FeatureSettings((app.settings.SettingsStore) authTokenStore.get());
    }

    /**
     * Builds a KeyedCache over the core map, named by a string computed from seeds. Its two
     * serializers both hold the CacheKeys from sessionTokenCache, and it also receives the default
     * serializers. The map and the keys are each null-checked first.
     */
    public final KeyedCache keyedCache() {
        Map map = (Map) this.coreCache.get();
        int seed = SeedSourceD.seed();
        Objects2.checkNotNull(map, ByteStreams.decode("", (short) (~-6154 & seed | ~seed & ~0x1809)));
        Map cacheMap = (Map) map;
        app.caching.CacheKeys cacheKeys = (app.caching.CacheKeys) sessionTokenCache.get();
        short key = (short) (PcgRandom.seed() ^ 0xfffffc81);
        int[] decoded = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int count = 0;
        while (cursor.hasNext()) {
            int ch = cursor.nextChar();
            CharCodec codec = CharCodec.forCode(ch);
            int value = codec.measure(ch);
            int doubled = (key & key) + (key | key);
            // (doubled & count) + (doubled | count) is doubled + count, so each character is
            // raised by 2 * key + position. With key 3 at position 1 that is 7.
            decoded[count] = codec.transform((doubled & count) + (doubled | count) + value);
            count = (count & 1) + (count | 1);
        }
        Objects2.checkNotNull(cacheKeys, new String(decoded, 0, count));
        int seed1;
        int seed2;
        // The name passed first comes from two further seed reads. Each is the seed XORed with a
        // constant, or its complement for the first form, truncated to 16 bits.
        return new KeyedCache(cacheMap,
                IntegrityChecker.decodeMixed("", (short) (~15938 & (seed1 = SeedProvider.seed()) | ~seed1 & 0x3e42),
                (short) (((seed2 = SeedProvider.seed()) | 0x7d25) & (~seed2 | ~32037))), new app.serializers.IndexedSerializer(4, cacheKeys), new app.serializers.CacheKeySerializer(cacheKeys, 1), app.serializers.DefaultSerializers.INSTANCE);
    }

    /**
     * Builds a ListCacheStore on the checked core map with its own serializer. It shares the map,
     * not the serializer, with the other caches.
     */
    public final app.lists.ListCacheStore listCacheStore() {
        Map map = (Map) coreCache.get();
        Objects2.checkNotNull(map, "coreCache");
        Map cacheMap = (Map) map;
        return new app.lists.ListCacheStore(cacheMap, new app.caching.CacheSerializer(new app.serialization.JsonCodec(0)));
    }

    /**
     * Builds a REST service on the client from authClient with the same base URL, adapter and
     * parser settings as apiService(), but without the ClientCache lookup. Each call builds a new
     * factory and a new RestApi proxy.
     */
    public final app.holders.ServiceHolder restServiceHolder() {
        OkHttpClient client = (OkHttpClient) authClient.get();
        Objects2.checkNotNull(client, "client");
        ServiceBuilder builder = new ServiceBuilder();
        builder.baseUrl("https://www.service.example");
        builder.client = client;
        app.remote.ResultCallAdapterFactory adapterFactory = new app.remote.ResultCallAdapterFactory();
        builder.adapterFactories.add(adapterFactory);
        app.config.ConfigBuilder configBuilder = new app.config.ConfigBuilder(7);
        configBuilder.add(new app.parserconfig.ParserOption(6));
        app.parserconfig.ParserConfig parserConfig = new app.parserconfig.ParserConfig(configBuilder);
        app.converter.BodyConverterFactory converterFactory = new app.converter.BodyConverterFactory(parserConfig);
        builder.converterFactories.add(converterFactory);
        app.rest.RestApi api = (app.rest.RestApi) builder.build().create(app.rest.RestApi.class);
        app.guards.Guards.requireProvided(api);
        return new app.holders.ServiceHolder(api);
    }

    /**
     * restServiceHolder() is called twice, so the TicketRepository and the bundle hold different
     * service holders, each with its own factory. The ticket source comes from tokenApi.
     */
    public final app.bundles.TripleBundle ticketsBundle() {
        return new app.bundles.TripleBundle(new app.tickets.TicketRepository((app.tickets.TicketSource) tokenApi.get(), restServiceHolder()), restServiceHolder(), new app.queue.QueueMapper());
    }

    /**
     * Builds a repository that reads app assets through the context and parses them with
     * AssetParser.deserializeAsset, which the MethodReference wraps. Pass-through index 6 is
     * applied to the result. A missing context fails before anything is built.
     */
    public final app.data.MappedRepository assetRepository() {
        Context context = appContext.context;
        app.guards.Guards.requireProvided(context);
        androidx.navigation.compose.s_2 assetReader = new androidx.navigation.compose.s_2(3, context);
        app.assets.AssetParser parser = app.assets.AssetRepository.PARSER;
        // The MethodReference carries the target object, owning class, method name and JVM
        // signature. The signature describes a method that takes a String and returns a List, so a
        // change to deserializeAsset's parameters or return type must be matched here.
        app.functionrefs.MethodReference deserializer = new app.functionrefs.MethodReference(1, parser, app.assets.AssetParser.class, "deserializeAsset",
                "deserializeAsset(Ljava/lang/String;)Ljava/util/List;", 0);
        app.assets.AssetRepository repository = new app.assets.AssetRepository(assetReader, deserializer);
        app.passthrough.IndexedPassThrough passThrough = new app.passthrough.IndexedPassThrough(6);
        return new app.data.MappedRepository(repository, passThrough);
    }

    /**
     * Builds help content from a GraphQlGateway tagged 6, with pass-through index 2 applied before
     * the HelpMapper.
     */
    public final app.sources.MappedSource helpSource() {
        return new app.sources.MappedSource(new app.data.MappedRepository(new app.gateway.GraphQlGateway(graphQlClient(), 6), new app.passthrough.IndexedPassThrough(2)), new app.help.HelpMapper());
    }

    /**
     * Needs no component state: it combines indexed mappers 21 and 22 with two separate
     * DefaultFormatter objects.
     */
    public static app.overview.OverviewMappers overviewMappers() {
        return new app.overview.OverviewMappers(new app.mapping.IndexedMapper(21), new app.overview.OverviewItemMapper(new app.mapping.IndexedMapper(22)), new app.formatting.DefaultFormatter(), new app.formatting.DefaultFormatter());
    }

    /**
     * The repository is built from ScreenFixtures.defaults() and a formatter. The formatter nests
     * a second CardsModule made from indexed function 11, factory 11 and converter 8, and the
     * whole is wrapped in the outer CardsModule.
     */
    public static app.cards.CardsModule presentationModule(AppComponent component) {
        // getClass() is called only for its NullPointerException on a null component. The rest of
        // the method does not use the component.
        component.getClass();
        return new app.cards.CardsModule(new app.presentation.PresentationRepository(ScreenFixtures.defaults(),
                new app.presentation.PresentationFormatter(new app.cards.CardsModule(new app.functions.IndexedFunction(11)), new app.factories.IndexedFactory(11), new app.presentation.PresentationConverter(new ModelConverter(8)))));
    }

    /**
     * Uses converter 9, factories 10 and 9 in that order, and function 9. The component is only
     * null-checked.
     */
    public static app.presentation.PresentationMappers presentationMappers(AppComponent component) {
        component.getClass();
        return new app.presentation.PresentationMappers(new ModelConverter(9), new app.factories.IndexedFactory(10), new app.factories.IndexedFactory(9), new app.functions.IndexedFunction(9));
    }

    /**
     * Builds the profile repository in three tiers: a remote source on a GraphQlGateway tagged 21,
     * a memory cache over the core map, and a disk cache in the encrypted store for profile data.
     */
    public static app.profile.ProfileRepository profileRepository(AppComponent component) {
        app.profileremote.ProfileRemoteSource remoteSource = new app.profileremote.ProfileRemoteSource(new app.gateway.GraphQlGateway(component.graphQlClient(), 21), new app.formatting.DefaultFormatter());
        Map map = (Map) component.coreCache.get();
        Objects2.checkNotNull(map, "coreCache");
        Map cacheMap = (Map) map;
        app.profilecache.ProfileMemoryCache memoryCache = new app.profilecache.ProfileMemoryCache(cacheMap, new app.caching.CacheSerializer(new app.serialization.JsonCodec(0)));
        app.storage.SafeVault vault = (app.storage.SafeVault) component.safeVault.get();
        Objects2.checkNotNull(vault, "safeVault");
        app.encoding.JsonFormat format;
        // The SafeVault cast to EncryptedVault fails with ClassCastException for other
        // implementations, as in savingsRepository(). Both serializers share the default
        // JsonFormat and differ by index, 2 and 3.
        app.profilecache.ProfileDiskCache diskCache = new app.profilecache.ProfileDiskCache(((app.securestorage.EncryptedVault) vault).createStore("profile_cache"), new app.serializers.IndexedSerializer(2, format = app.encoding.JsonFormat.DEFAULT), new app.serializers.IndexedSerializer(3, format));
        return new app.profile.ProfileRepository(remoteSource, memoryCache, diskCache);
    }

    /**
     * Builds the deep-link handler: the events stream is null-checked, and its channel feeds
     * DeepLinkEvents, which the DeepLinkHandler and then the EventHandler wrap.
     */
    public static app.handlers.EventHandler deepLinkEventHandler(AppComponent component) {
        app.events.EventsStream stream = (app.events.EventsStream) component.eventsStream.get();
        int seed = MersenneRandom.seed();
        short key = (short) ((seed | 0xffffe71d) & (~seed | ~-6371));
        int[] decoded = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int count = 0;
        while (cursor.hasNext()) {
            int ch = cursor.nextChar();
            CharCodec codec = CharCodec.forCode(ch);
            // Each character is lowered by key XOR position. With key 6 at position 3 the drop is
            // 5, and the carry loop below then moves count from 3 to 4.
            decoded[count] = codec.transform(codec.measure(ch) - (key ^ count));
            int carry = 1;
            while (carry != 0) {
                int sum = count ^ carry;
                carry = (count & carry) << 1;
                count = sum;
            }
        }
        Objects2.checkNotNull(stream, new String(decoded, 0, count));
        app.events.EventChannel channel = stream.channel;
        app.deeplinks.DeepLinkEvents events = new app.deeplinks.DeepLinkEvents(channel);
        app.deeplinks.DeepLinkHandler handler = new app.deeplinks.DeepLinkHandler(events);
        return new app.handlers.EventHandler(handler);
    }

    /**
     * Same shape as deepLinkEventHandler(), but it builds NotificationEvents on the stream's
     * channel and wraps the handler in a ServiceHolder.
     */
    public static app.holders.ServiceHolder notificationServiceHolder(AppComponent component) {
        app.events.EventsStream stream = (app.events.EventsStream) component.eventsStream.get();
        int seed = SeedSourceF.seed();
        short key = (short) ((seed | 0xffff8b1f) & (~seed | ~-29921));
        int[] decoded = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int count = 0;
        while (cursor.hasNext()) {
            int ch = cursor.nextChar();
            CharCodec codec = CharCodec.forCode(ch);
            // ((key | count) & (~key | ~count)) is key XOR count, which is added to the character
            // value. With key 5 at position 2 that adds 7.
            decoded[count] = codec.transform(((key | count) & (~key | ~count)) + codec.measure(ch));
            count++;
        }
        Objects2.checkNotNull(stream, new String(decoded, 0, count));
        app.events.EventChannel channel = stream.channel;
        app.notifications.NotificationEvents events = new app.notifications.NotificationEvents(channel);
        app.notifications.NotificationHandler handler = new app.notifications.NotificationHandler(events);
        return new app.holders.ServiceHolder(handler);
    }

    /**
     * Builds an AttributeSet from four key-value pairs. Their strings come from decoding routines
     * driven by seed values, and the fourth pair's value is a fixed Integer. The pairs go to
     * MapBuilder.fromPairs in array order.
     */
    public static app.attributes.AttributeSet attributeSet(AppComponent component) {
        component.getClass();
        int seed = RandomSource2.seed();
        String first = ProbeUtil.decode("", (short) (~-7725 & seed | ~seed & ~0x1e2c));
        int seed1 = SeedProvider.seed();
        int seed2 = SeedProvider.seed();
        String second = SignatureUtils.decodeMixed("",
                (short) ((seed1 | 0xe4) & (~seed1 | ~228)), (short) ((seed2 | 0x1006) & (~seed2 | ~4102)));
        app.tuples.KeyValue firstPair = new app.tuples.KeyValue(first, second);
        int seed3 = RandomSource2.seed();
        short base = (short) (~-20833 & seed3 | ~seed3 & ~0x5160);
        short offset = (short) (RandomSource2.seed() ^ 0xffff9e45);
        int[] decoded = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int count = 0;
        while (cursor.hasNext()) {
            int ch = cursor.nextChar();
            CharCodec codec = CharCodec.forCode(ch);
            int value = codec.measure(ch);
            // The inner loop adds value to base + count with carries. With sum 5 and value 3: 6
            // with carry 2, then 4 with carry 4, then 0 with carry 8, then 8 with carry 0, so the
            // result is 8.
            int sum = base + count;
            while (value != 0) {
                int partial = sum ^ value;
                value = (sum & value) << 1;
                sum = partial;
            }
            // offset is subtracted after the carry addition, so each character ends as value +
            // base + position - offset.
            decoded[count] = codec.transform(sum - offset);
            count = (count & 1) + (count | 1);
        }
        String third = new String(decoded, 0, count);
        int seed4 = SlotStore.seed();
        short base1 = (short) (~-30663 & seed4 | ~seed4 & ~0x77c6);
        int seed5 = SlotStore.seed();
        short step = (short) ((seed5 | 0xffffc3f1) & (~seed5 | ~-15375));
        int[] decoded1 = new int["".length()];
        CharCursor cursor1 = new CharCursor("");
        int count1 = 0;
        while (cursor1.hasNext()) {
            int ch = cursor1.nextChar();
            CharCodec codec = CharCodec.forCode(ch);
            int value = codec.measure(ch);
            short mask = ShortTable.table[count1 % ShortTable.table.length];
            // The loop starts with doubled and carry both equal to base1 and adds them, so doubled
            // ends as 2 * base1. With base1 3: 0 with carry 6, then 6 with carry 0.
            int doubled = base1;
            int carry = base1;
            while (carry != 0) {
                int partial = doubled ^ carry;
                carry = (doubled & carry) << 1;
                doubled = partial;
            }
            // shift is 2 * base1 + position * step. The next line XORs it with the cycling table
            // mask, and the (a & b) + (a | b) form adds that to the character value.
            int shift = doubled + count1 * step;
            int mixed = ~shift & mask | ~mask & shift;
            decoded1[count1] = codec.transform((mixed & value) + (mixed | value));
            int increment = 1;
            while (increment != 0) {
                int next = count1 ^ increment;
                increment = (count1 & increment) << 1;
                count1 = next;
            }
        }
        String fourth = new String(decoded1, 0, count1);
        app.tuples.KeyValue secondPair = new app.tuples.KeyValue(third, fourth);
        int seed6 = SlotStore.seed();
        String fifth = AppBootstrap.decode("", (short) ((seed6 | 0xffffa923) & (~seed6 | ~-22237)));
        int seed7 = SeedSourceF.seed();
        short base2 = (short) (~-14469 & seed7 | ~seed7 & ~0x3884);
        int seed8 = SeedSourceF.seed();
        short offset1 = (short) ((seed8 | 0xffffae6b) & (~seed8 | ~-20885));
        int[] decoded2 = new int["".length()];
        CharCursor cursor2 = new CharCursor("");
        int count2 = 0;
        while (cursor2.hasNext()) {
            int ch = cursor2.nextChar();
            CharCodec codec = CharCodec.forCode(ch);
            // Each character is lowered by base2 + position and then by offset1. With base2 4,
            // offset1 2 at position 1, the drop is 7.
            decoded2[count2] = codec.transform(codec.measure(ch) - (base2 + count2) - offset1);
            count2++;
        }
        // The array is filled in index order 0 to 3. MapBuilder.fromPairs receives the pairs in
        // that order, so if two keys are equal the builder decides which value is kept.
        app.tuples.KeyValue[] pairs = new app.tuples.KeyValue[4];
        pairs[0] = firstPair;
        pairs[1] = secondPair;
        String sixth = new String(decoded2, 0, count2);
        pairs[2] = new app.tuples.KeyValue(fifth, sixth);
        Integer integer = 21885;
        int seed9 = SeedProvider.seed();
        String seventh = CheckUtils.decode("", (short) ((seed9 | 0x35f) & (~seed9 | ~863)));
        pairs[3] = new app.tuples.KeyValue(seventh, integer);
        // The map is built from the pairs array and handed straight to the AttributeSet.
        Map map = MapBuilder.fromPairs(pairs);
        return new app.attributes.AttributeSet(map);
    }

    /**
     * Returns a holder around a new AlertsHandler. The component is only null-checked.
     */
    public static app.holders.ServiceHolder alertsServiceHolder(AppComponent component) {
        component.getClass();
        return new app.holders.ServiceHolder(new app.alerts.AlertsHandler());
    }

    /**
     * Returns a holder around a new VaultHandler. The component is only null-checked.
     */
    public static app.holders.ServiceHolder vaultServiceHolder(AppComponent component) {
        component.getClass();
        return new app.holders.ServiceHolder(new app.vault.VaultHandler());
    }

    /**
     * Joins a JsonCodec with a LinkHandler in mode 1. The LinkHandler gets the KeyStoreManager
     * from keyStore without a null check.
     */
    public static JsonWriterAdapter jsonWriterAdapter(AppComponent component) {
        return new JsonWriterAdapter(new app.serialization.JsonCodec(0), new app.links.LinkHandler((app.keystore.KeyStoreManager) component.keyStore.get(), 1));
    }

    /**
     * Returns a holder around a NoOpProfileGate. The component is only null-checked.
     */
    public static app.holders.ServiceHolder profileGateServiceHolder(AppComponent component) {
        component.getClass();
        return new app.holders.ServiceHolder(new NoOpProfileGate());
    }

    /**
     * Returns a holder around a BannerHandler built with BannerHandler.DEFAULT. The component is
     * only null-checked.
     */
    public static app.holders.ServiceHolder bannerServiceHolder(AppComponent component) {
        component.getClass();
        return new app.holders.ServiceHolder(new app.banners.BannerHandler(app.banners.BannerHandler.DEFAULT));
    }

    /**
     * Returns a CardsModule around a new DefaultFormatter. The component is only null-checked.
     */
    public static app.cards.CardsModule cardsModule(AppComponent component) {
        component.getClass();
        return new app.cards.CardsModule(new app.formatting.DefaultFormatter());
    }

    /**
     * Wraps a new offersBundle(), so each call repeats that method's duplicated offersModule() and
     * datasetCache() construction. An OverviewFormatter is applied on top.
     */
    public static app.layers.LayeredRepository overviewRepository(AppComponent component) {
        return new app.layers.LayeredRepository(component.offersBundle(), new app.overview.OverviewFormatter());
    }

    /**
     * Pairs a new exchangeRepository() with a ValidationMapper, so each call creates another RSA
     * key pair generator through bindingModule().
     */
    public static app.remote.RemoteBundle validationBundle(AppComponent component) {
        return new app.remote.RemoteBundle(component.exchangeRepository(), new app.validation.ValidationMapper());
    }

    /**
     * Calls limitsModule() and dataBundle(), each of which calls graphQlClient(). A converter pair
     * built from tag 12 and status mapping 5 completes the bundle.
     */
    public static app.bundles.TripleBundle statusBundle(AppComponent component) {
        return new app.bundles.TripleBundle(component.limitsModule(), component.dataBundle(), new app.converters.ConverterPair(new com.launchdarkly.sdk.l_2(12), new StatusMapping(5, 0)));
    }

    /**
     * Combines a result source on a GraphQlGateway tagged 8, a new exchangeRepository(), a new
     * dataBundle() and ValidationRules. Both repositories are rebuilt on each call.
     */
    public static y_2 resultsModule(AppComponent component) {
        return new y_2(new app.data.MappedRepository(new app.layers.LayeredRepository(new app.gateway.GraphQlGateway(component.graphQlClient(), 8), new app.mapping7.ResultMapper()), new app.summaries.SummaryMapper()), component.exchangeRepository(), component.dataBundle(),
                new app.validation.ValidationRules());
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // At call sites T is inferred as RuntimeException, so the cast does nothing at run time
        // and the original Throwable, checked or not, is thrown unchanged. The method never
        // returns normally.
        throw (T) thrown;
    }
}
