/*
 * Builds the app component's dependencies on demand. Each DependencyFactory pairs one component
 * with one integer index, and get() switches on that index to construct or fetch the matching
 * object. Most branches pull their collaborators from the component's other providers and create
 * methods, so the dependency graph is wired through the component rather than inside this class.
 * The objects include several OkHttp clients with header, performance and routing interceptors,
 * encrypted storage descriptors, key-store helpers, in-memory caches and event subjects, and
 * repositories for accounts, cards, profiles and alerts. Indexes outside 0 to 56 end in an
 * AssertionError.
 */
package app.di;

import accounts.AccountRequestReference;
import accounts.AccountStatusMapLambda;
import accounts.CachedAccountsLoader;
import accounts.CachedCardsAccountsFactory;
import accounts.ClosedChargedOffCheck;
import accounts.PastDueBalanceCheck;
import android.content.Context;
import androidx.lifecycle.p0_2;
import app.account.holder.ServiceHolder;
import app.account.holder.ServicePair;
import app.account2.AccountDetailsHolder;
import app.account2.ProviderHolder;
import app.account3.AccountRepository;
import app.account3.CardsRepository;
import app.account3.ProfileRepository;
import app.account4.AccountScreenFactory;
import app.accountstatus.AccountStatusIndex;
import app.accountstatus.AccountStatusIndexCompanion;
import app.alerts.cache.ConversationLoader;
import app.alerts.cache.MessageListLoader;
import app.alerts.cache.SearchCache;
import app.alerts.cache2.ApiHolder;
import app.alerts.cache2.CustomerAlertReader;
import app.alerts.cache2.CustomerAlertsLoader;
import app.alerts.mapping.CacheLookup;
import app.alerts.mapping.EnrollmentRepository;
import app.alerts.mapping.LookupCache;
import app.alerts.strategy.CacheStrategy;
import app.api.ApiClient;
import app.auth.AccountsRequestMapper;
import app.auth.ThreatMetrixProfiler;
import app.auth.TokenRenewer;
import app.auth.TokenRenewerCompanion;
import app.auth2.AppIdentifierHeaderProvider;
import app.auth2.ConnectionIdHeaderProvider;
import app.auth2.CookieHeaderProvider;
import app.auth2.GeneratedValueHeaderProvider;
import app.auth2.RandomStringGenerator;
import app.auth2.RandomValueHeaderProvider;
import app.auth2.UserAgentHeaderProvider;
import app.authapi.AuthService;
import app.buffer.ItemBuffer;
import app.cache.BooleanCache;
import app.cache.CacheResetter;
import app.cache.ConnectionIdCache;
import app.cache.EncryptedStringCache;
import app.cache.EventEmitter;
import app.cache.ListCache;
import app.cache.StringCache;
import app.cache4.MemoryCache;
import app.cache5.ClientBinding;
import app.cache5.ValueSlot;
import app.cache8.PageCaches;
import app.cancellation.Wrapped;
import app.card2.CardHelpers;
import app.codec.base64.Base64Variant;
import app.codec2.Defaults;
import app.codec2.DefaultsHolder;
import app.codec2.DigestEncoder;
import app.codec2.MessageDigestRef;
import app.codec2.Singletons;
import app.connection.ConnectionUseCase;
import app.connection.ValuePair;
import app.connection2.ConnectionHolder;
import app.connectivity2.ConnectivityStatusProvider;
import app.continuation.TokenHolder;
import app.cookies.PersistentCookieJar;
import app.core2.Descriptor;
import app.coroutine.CryptoOptions;
import app.coroutine.Lists;
import app.coroutines.FlowFactory;
import app.crypto2.AesGcmCreatorRef;
import app.crypto2.AesGcmCreatorRefAlt;
import app.crypto2.AesGcmCreatorRefCopy;
import app.crypto2.ClientBuilders;
import app.crypto2.HeaderFunction;
import app.crypto2.HeaderProviderMap;
import app.crypto2.RequestBuilderFactory;
import app.crypto2.RequestBuilderWithHeaders;
import app.crypto2.SecureHash;
import app.crypto2.TrackCallReference;
import app.crypto3.KeyHolder;
import app.crypto3.KeyProvisioner;
import app.crypto3.KeyStorageBundle;
import app.crypto3.KeyStoreKeyHolder;
import app.crypto3.MemoryKeyHolder;
import app.crypto3.StringCipher;
import app.data.mapping.MappingRoute;
import app.data.mapping.MultiplexUseCase;
import app.data.mapping.StringResourceLoader;
import app.datetime2.DateFormatter;
import app.di3.ModuleHolder;
import app.di3.ServiceModule;
import app.di3.ServiceRegistry;
import app.disclosures2.AccountStatusMapper;
import app.dispatch.DispatcherRegistry;
import app.dispatch.EventDispatcher;
import app.dispatch5.Pair2;
import app.dispatch6.StatusMapping;
import app.entry.AuthEntryPoint;
import app.entry.DelayEmissionReference;
import app.entry.FeatureEntryPoint;
import app.entry.SessionEntryPoint;
import app.events.InitialEvent;
import app.flags.client.LaunchDarklyClient;
import app.fraud.ThreatMetrixProvider;
import app.fraud.ThreatMetrixSettings;
import app.functions.IndexedFunction;
import app.http3.HeaderInterceptor;
import app.http3.RequestTracer;
import app.http3.RoutingInterceptor;
import app.keys5.BiometricAvailability;
import app.keys5.BiometricSettings;
import app.keys5.HardwareKeyStore;
import app.keys5.KeyParameters;
import app.keys5.KeySpecBuilder;
import app.keys5.KeySpecFactory;
import app.keys5.KeySpecsCompanion;
import app.keyvalue.KeyValueStore;
import app.keyvalue.LockableKeyValueStore;
import app.keyvalue.MemoryKeyValueStore;
import app.keyvalue.StoreProvider;
import app.listeners.ListenerHolder;
import app.lp.callbacks.InitConfig;
import app.lp.client.InitClient;
import app.lp.factories.InitCallbacks;
import app.lp.publisher.EventPublisherBinding;
import app.lp.results.Emitter;
import app.lp.results.ResultHolder;
import app.lp.settings.InitTracker;
import app.mapping.ItemMapper;
import app.messages.MessageListRequest;
import modes2.ModeRouter;
import app.network.NetworkState;
import app.network2.NetworkMonitorArgs;
import app.pairs.PairSource;
import app.profile.ProfileCache;
import app.provider.Provider2;
import app.reactive.EventSubject;
import app.reactive.Subject;
import app.reactive.SubjectBase;
import app.referral2.PromoData;
import app.reflect2.CachedValue;
import app.reflect2.FlagForwarder;
import app.reflect2.ValueHolder2;
import app.relay.EventRelay;
import app.serial.Converter;
import app.serial.MapSerializer;
import app.session.SessionSignals;
import app.slots.ValueCell;
import state.MutableState;
import app.state4.SavingsAccountRepository;
import app.status.StatusStream;
import app.storage.FileOperation;
import app.storage.NamedFileStore;
import app.storage.StoreBuilder;
import app.storage.StoreFactory;
import app.store.EntryStore;
import app.store3.PageStore;
import app.sync.EventLauncher;
import app.sync.SourceHolder;
import app.sync.StateController;
import app.ui.util.AppUtils;
import app.util3.Objects2;
import app.wallet.WalletFilter;
import com.google.android.gms.internal.measurement.k3_2;
import com.google.firebase.messaging.FirebaseMessaging;
import com.launchdarkly.sdk.m_2;
import com.selvenia.us.app.MarcusApplication;
import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.concurrent.TimeUnit;
import kotlinx.coroutines.flow.c1_2;
import kotlinx.coroutines.flow.d1_2;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

// Supplies each dependency of the app component by its index.
public final class DependencyFactory implements Provider2 {
    /**
     * Source of collaborators for every non-trivial branch: get() calls its provider fields and
     * create methods, so those must be initialised before this factory's get() runs, or the branch
     * fails on a null field.
     */
    public final AppComponent component;
    /**
     * Chooses which branch of get() runs; 0 to 56 are handled, anything else reaches the default
     * branch.
     */
    public final int index;

    /**
     * Only stores the pair; nothing is built here, so an unknown index is not noticed until the
     * first call to get().
     */
    public DependencyFactory(AppComponent appComponent, int i) {
        this.component = appComponent;
        this.index = i;
    }

    /**
     * Builds or fetches the object for this index on each call; most branches construct new
     * instances, while 1 and 18 hand back whatever the component's apiGateway provider returns.
     * Collaborators fetched from the component pass through not-null checks labelled with the
     * constructor parameter they feed, so a failing check points at that parameter.
     */
    @Override
    public final Object get() {
        // Read on every call, but only branches 4 and 12 hand it on, where all three routing
        // pieces are built around this one tracer instance.
        RequestTracer defaultTracer = RoutingInterceptor.DEFAULT;
        int i = this.index;
        // Example: a factory made with index 28 skips every other branch and returns a client
        // carrying only the performance interceptor; a factory made with 57 reaches default and
        // throws AssertionError(57).
        switch (i) {
            case 0: {
                AppComponent appComponent = this.component;
                appComponent.getClass();
                // Collects header name to provider entries; the six puts below are turned into a
                // map by build() and wrapped with mode 0 before the header interceptor uses them.
                StatusMapping map = new StatusMapping(6);
                AppIdentifierHeaderProvider headerProvider = new AppIdentifierHeaderProvider();
                Map headers = map.entries;
                // Header values come from provider objects; the connection id provider here and
                // the Authorization provider below are backed by state objects from the
                // component's requestQueue and authTokenStore providers.
                headers.put("x-app-identifier-key", headerProvider);
                headers.put("User-Agent", new UserAgentHeaderProvider());
                MutableState sharedConnection = (MutableState) appComponent.requestQueue.get();
                headers.put("x-connection-id", new ConnectionIdHeaderProvider(sharedConnection));
                // Two separate generators back x-requested-by and x-request-id, so the two headers
                // never draw from the same generator instance.
                RandomStringGenerator requestedByGenerator = new RandomStringGenerator();
                headers.put("x-requested-by", new RandomValueHeaderProvider(requestedByGenerator));
                RandomStringGenerator requestIdGenerator = new RandomStringGenerator();
                headers.put("x-request-id", new GeneratedValueHeaderProvider(requestIdGenerator));
                // Unlike the otherwise similar client in branch 11, this client also carries an
                // Authorization header, fed from the authTokenStore state.
                MutableState tokenRetryPolicy = (MutableState) appComponent.authTokenStore.get();
                headers.put("Authorization", new CookieHeaderProvider(tokenRetryPolicy));
                Map map2 = map.build();
                Objects2.checkParameterNotNull(map2, "headerProvider");
                HeaderProviderMap headerProviderMap = new HeaderProviderMap(map2, 0);
                RequestBuilderFactory requestBuilderFactory = RequestBuilderFactory.INSTANCE;
                // Registered as an application interceptor, so OkHttp runs it once per call and
                // its headers are already on the request when the network interceptor below sees
                // it.
                HeaderInterceptor headerInterceptor = new HeaderInterceptor(headerProviderMap, requestBuilderFactory);
                // The performance interceptor comes from sessionCache and is added as a network
                // interceptor, so OkHttp invokes it for each network exchange, including redirects
                // and retries.
                Interceptor perfInterceptor = (Interceptor) appComponent.sessionCache.get();
                PersistentCookieJar cookieStore = appComponent.createPreferenceClient();
                Objects2.checkParameterNotNull(perfInterceptor, "performanceInterceptor");
                OkHttpClient.Builder client = new OkHttpClient.Builder()
                        .addInterceptor(headerInterceptor)
                        .addNetworkInterceptor(perfInterceptor);
                // Read timeout is 10 seconds; ClientBuilders.configure receives the builder after
                // the interceptors and timeout are set, and the cookie jar is applied to what it
                // returns.
                TimeUnit timeoutUnit = TimeUnit.SECONDS;
                Objects2.checkParameterNotNull(timeoutUnit, "unit");
                OkHttpClient httpClient = ClientBuilders.configure(client.readTimeout(10L, timeoutUnit))
                        .cookieJar(cookieStore)
                        .build();
                AppUtils.requireNonNull(httpClient);
                return httpClient;
            }
            // Returns the object from the component's apiGateway provider, checked under the name
            // impl; branch 18 does exactly the same, so both indexes yield that provider's result.
            case 1: {
                ConnectionIdCache apiProvider = (ConnectionIdCache) this.component.apiGateway.get();
                Objects2.checkParameterNotNull(apiProvider, "impl");
                return apiProvider;
            }
            case 2: {
                // A new cache whose value starts as null, so readers see null until an id is
                // stored; each call of this branch gives a separate instance.
                ConnectionIdCache connectionCache = new ConnectionIdCache();
                connectionCache.value = null;
                return connectionCache;
            }
            case 3: {
                // Items start as null rather than an empty list, so readers must handle null until
                // a list is stored.
                ListCache listCache = new ListCache();
                listCache.items = null;
                return listCache;
            }
            case 4: {
                // Header functions built with 2 and 3 plus a reference to the tracer's track
                // method, which takes an interceptor chain, a request and a string and returns a
                // response, make up this routing interceptor.
                HeaderFunction headerFunction = new HeaderFunction(2, defaultTracer);
                HeaderFunction headerFunction2 = new HeaderFunction(3, defaultTracer);
                TrackCallReference tracker = new TrackCallReference(3, defaultTracer, RequestTracer.class, "track",
                        "track(Lokhttp3/Interceptor$Chain;Lokhttp3/Request;Ljava/lang/String;)Lokhttp3/Response;",
                        0);
                return new RoutingInterceptor(headerFunction, headerFunction2, tracker);
            }
            case 5: {
                // Builds the encrypted storage descriptor named authStorage: a KeyProvisioner
                // combining the crypto options, two helper objects and the key holder from
                // retryPolicy manages the key, and Descriptor.create ties it to the context and an
                // AES-GCM creator pair. Branches 43 and 52 repeat these steps for applicationCache
                // and userPreferencesStorage.
                Context context = this.component.appContext.context;
                AppUtils.requireNonNull(context);
                KeyHolder keyStore = (KeyHolder) this.component.retryPolicy.get();
                Objects2.checkParameterNotNull(keyStore, "keyStore");
                final CryptoOptions options = Lists.create(null);
                final CardHelpers nonce = new CardHelpers();
                final CardHelpers oaepWrapKeySpec = new CardHelpers();
                // The nonce and wrap-spec helpers are new instances on each call, so no two
                // descriptors built here share them.
                final KeyProvisioner storageKeyManager2 = new KeyProvisioner(options, nonce, oaepWrapKeySpec, keyStore);
                final byte[] additionalData = StringCipher.CONSTANT_BYTES;
                // The name is what sets this descriptor apart from the ones built by the same
                // create call in branches 43 and 52; the creator reference here is the ALT
                // variant.
                return Descriptor.create(context, "authStorage", storageKeyManager2,
                        AccountStatusMapper.newPair(AesGcmCreatorRefAlt.AES_GCM_CREATOR_ALT, new CardHelpers(), new CardHelpers()));
            }
            case 6: {
                // Key starts as null; anything reading the holder before a key is set gets null.
                MemoryKeyHolder keyHolder = new MemoryKeyHolder();
                keyHolder.key = null;
                return keyHolder;
            }
            case 7: {
                // Combines the in-memory store from appPreferences and the persistent store from
                // appSecrets behind one StoreProvider, in that argument order, and StringCache
                // works through that composite.
                KeyValueStore inMemoryCache = (KeyValueStore) this.component.appPreferences.get();
                KeyValueStore persistentCache = (KeyValueStore) this.component.appSecrets.get();
                Objects2.checkParameterNotNull(inMemoryCache, "inMemoryAuthStorage");
                Objects2.checkParameterNotNull(persistentCache, "persistentAuthStorage");
                StoreProvider compositeStorage = new StoreProvider(inMemoryCache, persistentCache);
                return new StringCache(compositeStorage);
            }
            case 8:
                return new MemoryKeyValueStore();
            case 9: {
                // The event queue and the default dispatcher form the StateController; branches
                // 13, 19 and 26 read the launcher and holder from whatever the eventsStream
                // provider returns, cast to StateController.
                EventDispatcher dispatcher = DispatcherRegistry.DEFAULT;
                c1_2 eventQueue = d1_2.b(0, 0, null, 7);
                return new StateController(eventQueue, dispatcher);
            }
            case 10: {
                // The subject is seeded with InitialEvent wrapped in Optional, so its default is a
                // present value rather than null or an empty Optional.
                SubjectBase cache = SubjectBase.withDefault(Optional.of(InitialEvent.INSTANCE));
                return new EventEmitter(cache);
            }
            case 11: {
                AppComponent appComponent2 = this.component;
                appComponent2.getClass();
                // Same headers as branch 0 except Authorization, hence five entries; the map is
                // wrapped with mode 1 and paired with RequestBuilderWithHeaders instead of
                // RequestBuilderFactory.
                StatusMapping appCache2 = new StatusMapping(5);
                AppIdentifierHeaderProvider appIdKey = new AppIdentifierHeaderProvider();
                Map headerMap = appCache2.entries;
                headerMap.put("x-app-identifier-key", appIdKey);
                headerMap.put("User-Agent", new UserAgentHeaderProvider());
                MutableState connectionIdLive = (MutableState) appComponent2.requestQueue.get();
                headerMap.put("x-connection-id", new ConnectionIdHeaderProvider(connectionIdLive));
                RandomStringGenerator requestedByGenerator = new RandomStringGenerator();
                headerMap.put("x-requested-by", new RandomValueHeaderProvider(requestedByGenerator));
                RandomStringGenerator requestIdGenerator = new RandomStringGenerator();
                headerMap.put("x-request-id", new GeneratedValueHeaderProvider(requestIdGenerator));
                Map headerMap3 = appCache2.build();
                Objects2.checkParameterNotNull(headerMap3, "headerProvider");
                HeaderProviderMap headerInterceptorV12 = new HeaderProviderMap(headerMap3, 1);
                RequestBuilderWithHeaders requestBuilder = RequestBuilderWithHeaders.INSTANCE;
                HeaderInterceptor v1HeaderInterceptor = new HeaderInterceptor(headerInterceptorV12, requestBuilder);
                // This client's performance interceptor comes from paymentsStore, not from
                // sessionCache as in branches 0, 28 and 55.
                Interceptor requestQueuePerfInterceptor = (Interceptor) appComponent2.paymentsStore.get();
                PersistentCookieJar sessionCookieJar = appComponent2.createPreferenceClient();
                Objects2.checkParameterNotNull(requestQueuePerfInterceptor, "performanceInterceptor");
                OkHttpClient.Builder requestQueueV1Builder = new OkHttpClient.Builder()
                        .addInterceptor(v1HeaderInterceptor)
                        .addNetworkInterceptor(requestQueuePerfInterceptor);
                TimeUnit secondsUnit = TimeUnit.SECONDS;
                Objects2.checkParameterNotNull(secondsUnit, "unit");
                // Same 10-second read timeout, configure step and cookie-jar source as branch 0,
                // so only the headers, request builder and interceptor source differ between the
                // two clients.
                OkHttpClient requestQueueClient = ClientBuilders.configure(requestQueueV1Builder.readTimeout(10L, secondsUnit))
                        .cookieJar(sessionCookieJar)
                        .build();
                AppUtils.requireNonNull(requestQueueClient);
                return requestQueueClient;
            }
            case 12: {
                // Counterpart of branch 4: header functions 0 and 1 and a SecureHash reference
                // with the same track signature give a second routing interceptor over the same
                // default tracer.
                HeaderFunction headerFunction5 = new HeaderFunction(0, defaultTracer);
                HeaderFunction headerFunction6 = new HeaderFunction(1, defaultTracer);
                SecureHash secureHash = new SecureHash(3, defaultTracer, RequestTracer.class, "track",
                        "track(Lokhttp3/Interceptor$Chain;Lokhttp3/Request;Ljava/lang/String;)Lokhttp3/Response;",
                        0);
                return new RoutingInterceptor(headerFunction5, headerFunction6, secureHash);
            }
            case 13: {
                // Assembles the connection use case from a token renewer, the feature and session
                // entry points, a cache resetter, a mode router and a profiler; the context is
                // required non-null before the application context is taken from it.
                Context context2 = this.component.appContext.context;
                AppUtils.requireNonNull(context2);
                Context applicationContext = context2.getApplicationContext();
                Objects2.checkValueNotNull(applicationContext, "getApplicationContext(...)");
                AuthEntryPoint authEntryPoint = (AuthEntryPoint) k3_2.j(applicationContext, AuthEntryPoint.class);
                AppUtils.requireNonNull(authEntryPoint);
                Context secureContext = this.component.appContext.context;
                AppUtils.requireNonNull(secureContext);
                SessionEntryPoint sessionEntryPoint = (SessionEntryPoint) k3_2.j(secureContext, SessionEntryPoint.class);
                AppUtils.requireNonNull(sessionEntryPoint);
                // The auth entry point is cast to AppComponent; if the object resolved for
                // AuthEntryPoint is not one, this throws ClassCastException. The HTTP service,
                // context and stores below are taken from that instance, not from this.component.
                AppComponent appComponent3 = (AppComponent) authEntryPoint;
                AuthService authService = appComponent3.createHttpService();
                // Holders built with 28 and 29 form the pair; a third holder, again with 28, is a
                // separate instance for the ServiceHolder, so the pair and the holder do not share
                // one.
                ListenerHolder listenerHolder = new ListenerHolder(28, 0);
                ListenerHolder tokenListenerHolder = new ListenerHolder(29, 0);
                ServicePair servicePair = new ServicePair(listenerHolder, tokenListenerHolder);
                ListenerHolder refreshListenerHolder = new ListenerHolder(28, 0);
                ServiceHolder serviceHolder = new ServiceHolder(refreshListenerHolder);
                TokenRenewerCompanion companion = TokenRenewer.companion;
                // Reference to the companion's delayAccessTokenEmission, which takes a String and
                // a long and returns a String; the renewer receives this reference rather than the
                // companion itself.
                DelayEmissionReference delayReference = new DelayEmissionReference(2, companion, TokenRenewerCompanion.class,
                        "delayAccessTokenEmission", "delayAccessTokenEmission(Ljava/lang/String;J)Ljava/lang/String;", 0);
                TokenRenewer refreshTokenManager = new TokenRenewer(authService, servicePair, serviceHolder, delayReference);
                Context context4 = appComponent3.appContext.context;
                AppUtils.requireNonNull(context4);
                Context applicationCacheContext = context4.getApplicationContext();
                Objects2.checkValueNotNull(applicationCacheContext, "getApplicationContext(...)");
                FeatureEntryPoint featureEntryPoint = (FeatureEntryPoint) k3_2.j(applicationCacheContext, FeatureEntryPoint.class);
                AppUtils.requireNonNull(featureEntryPoint);
                // Three caches are reset together: the lockable cache from appSecrets and the
                // state from deviceStore and authTokenStore, each checked under its constructor
                // parameter name.
                LockableKeyValueStore sessionCache = (LockableKeyValueStore) appComponent3.appSecrets.get();
                MutableState refreshTokenCache = (MutableState) appComponent3.deviceStore.get();
                MutableState cookieCache = (MutableState) appComponent3.authTokenStore.get();
                Objects2.checkParameterNotNull(sessionCache, "lockableRefreshTokenCache");
                Objects2.checkParameterNotNull(refreshTokenCache, "refreshTokenCache");
                Objects2.checkParameterNotNull(cookieCache, "cookieCache");
                CacheResetter cacheResetter = new CacheResetter(sessionCache, refreshTokenCache, cookieCache);
                StateController appEventStream = (StateController) appComponent3.eventsStream.get();
                Objects2.checkParameterNotNull(appEventStream, "eventStream");
                // The mode router receives only the event stream's launcher, not the whole
                // controller.
                EventLauncher eventLauncher = appEventStream.launcher;
                ModeRouter appModeHolder = new ModeRouter(eventLauncher);
                ThreatMetrixProfiler profiler = new ThreatMetrixProfiler();
                return new ConnectionUseCase(refreshTokenManager, featureEntryPoint, cacheResetter, appModeHolder, sessionEntryPoint, profiler);
            }
            case 14: {
                // serialized() is applied before the relay receives the subject, so all emissions
                // go through the serialized wrapper.
                Subject eventStream2 = new EventSubject().serialized();
                return new EventRelay(eventStream2);
            }
            case 15: {
                // A LinkedHashMap iterates in insertion order; MemoryCache is given this map
                // instance at construction.
                LinkedHashMap cacheMap = new LinkedHashMap<>();
                return new MemoryCache(cacheMap);
            }
            case 16: {
                // Collections.synchronizedMap locks each single call on the map, but iterating
                // over it still requires holding the map's own lock, per the JDK contract.
                Map synchronizedMap = Collections.synchronizedMap(new LinkedHashMap<>());
                Objects2.checkValueNotNull(synchronizedMap, "synchronizedMap(...)");
                return synchronizedMap;
            }
            case 17: {
                // The connection id cache from connectionIdStore is checked under connectionId and
                // passed on together with 25.
                ConnectionIdCache connectionIdCache = (ConnectionIdCache) this.component.connectionIdStore.get();
                Objects2.checkParameterNotNull(connectionIdCache, "connectionId");
                return new p0_2(25, connectionIdCache);
            }
            case 18: {
                // Same result as branch 1.
                ConnectionIdCache connectionRef = (ConnectionIdCache) this.component.apiGateway.get();
                Objects2.checkParameterNotNull(connectionRef, "impl");
                return connectionRef;
            }
            case 19: {
                // Builds the account repository from four parts: a new profile cache, a cards
                // status provider, an identity status provider and an account details holder.
                ProfileCache profileCache = AppComponent.newProfileCache(this.component);
                Map coreCache = (Map) this.component.coreCache.get();
                Objects2.checkParameterNotNull(coreCache, "coreCache");
                // One serializer from sessionTokenCache feeds both the request reference and the
                // loader of the cached cardsAccounts value, so both share the same Converter
                // instance.
                Converter serializer = (Converter) this.component.sessionTokenCache.get();
                Objects2.checkParameterNotNull(serializer, "serializer");
                AccountRequestReference accountRequestReference = new AccountRequestReference(1, serializer);
                CachedAccountsLoader accountsLoader = new CachedAccountsLoader(serializer, 0);
                CachedCardsAccountsFactory defaultValue = CachedCardsAccountsFactory.INSTANCE;
                // The cards value is kept in coreCache under the key cardsAccounts, with
                // CachedCardsAccountsFactory.INSTANCE as its default.
                CachedValue cardsAccountsValue = new CachedValue(coreCache, "cardsAccounts", accountRequestReference, accountsLoader, defaultValue);
                ApiClient apiClient = this.component.createApiClient();
                // Cards data is requested through a new API client with filter code 20; the
                // identity and accounts lookups use 23 and 22.
                WalletFilter cardsFilter = new WalletFilter(apiClient, 20);
                AccountStatusMapper cardsStatusMapper = new AccountStatusMapper();
                // The status lambda gets mode 0 here and 1 for identity, and each side gets its
                // own AccountStatusMapper instance.
                AccountStatusMapLambda cardsStatusLambda = new AccountStatusMapLambda(cardsStatusMapper, 0);
                ItemMapper cardsMapper = new ItemMapper(cardsStatusLambda);
                Pair2 cardsRequest = new Pair2(cardsFilter, cardsMapper);
                StateController eventStream = (StateController) this.component.eventsStream.get();
                Objects2.checkParameterNotNull(eventStream, "eventStream");
                SourceHolder sourceHolder = eventStream.holder;
                // TokenHolder wraps the event stream's source holder; the identity provider
                // instead uses a ConnectionHolder around a holder fetched again from eventsStream.
                TokenHolder tokenHolder = new TokenHolder(sourceHolder);
                Boolean initialFlag = Boolean.FALSE;
                // Each provider gets its own flag subject starting at FALSE, so the cards and
                // identity flags change independently of each other.
                Subject cardsFlagSubject = SubjectBase.withDefault(initialFlag).serialized();
                FlagForwarder cardsFlag = new FlagForwarder(cardsFlagSubject);
                ConnectivityStatusProvider cardsProvider = new ConnectivityStatusProvider(cardsAccountsValue, cardsRequest, tokenHolder, cardsFlag);
                CachedValue identityCache = this.component.createIdentityCache();
                ApiClient apiClient2 = this.component.createApiClient();
                WalletFilter identityFilter = new WalletFilter(apiClient2, 23);
                AccountStatusMapper identityStatusMapper = new AccountStatusMapper();
                AccountStatusMapLambda identityStatusLambda = new AccountStatusMapLambda(identityStatusMapper, 1);
                ItemMapper identityMapper = new ItemMapper(identityStatusLambda);
                PairSource pairSource = new PairSource(identityFilter, identityMapper);
                StateController eventStream2 = (StateController) this.component.eventsStream.get();
                Objects2.checkParameterNotNull(eventStream2, "eventStream");
                SourceHolder sourceHolder2 = eventStream2.holder;
                ConnectionHolder connectionHolder = new ConnectionHolder(sourceHolder2);
                Subject identityFlagSubject = SubjectBase.withDefault(initialFlag).serialized();
                FlagForwarder identityFlag = new FlagForwarder(identityFlagSubject);
                ConnectivityStatusProvider identityProvider = new ConnectivityStatusProvider(identityCache, pairSource, connectionHolder, identityFlag);
                // The details index is built from a StatusMapping created with 7 and 0 and from a
                // request reference over AccountStatusIndex's companion.
                StatusMapping indexEntries = new StatusMapping(7, 0);
                AccountStatusIndexCompanion indexCompanion = AccountStatusIndex.COMPANION;
                AccountRequestReference indexReference = new AccountRequestReference(0, indexCompanion);
                PastDueBalanceCheck pastDueCheck = PastDueBalanceCheck.INSTANCE;
                ClosedChargedOffCheck closedCheck = ClosedChargedOffCheck.INSTANCE;
                AccountStatusIndex statusIndex = new AccountStatusIndex(indexEntries, indexReference);
                StatusMapping detailEntries = new StatusMapping(7, 0);
                Object patternChecker = DateFormatter.patternChecker;
                AccountScreenFactory screenFactory = new AccountScreenFactory(0);
                DateFormatter dateFormatter = new DateFormatter(screenFactory);
                // The details holder combines that index, a second StatusMapping built the same
                // way and a date formatter over a new AccountScreenFactory(0).
                AccountDetailsHolder detailsHolder = new AccountDetailsHolder(statusIndex, detailEntries, dateFormatter);
                return new AccountRepository(profileCache, cardsProvider, identityProvider, detailsHolder);
            }
            case 20: {
                // Builds a file-backed store in the app's files directory, keyed through a
                // KeyStorageBundle over the retryPolicy key holder.
                Context applicationContext2 = this.component.appContext.context;
                AppUtils.requireNonNull(applicationContext2);
                KeyHolder keyStore = (KeyHolder) this.component.retryPolicy.get();
                Objects2.checkParameterNotNull(keyStore, "keyStore");
                CryptoOptions options = Lists.create(null);
                KeyStorageBundle keyStorageBundle = new KeyStorageBundle(options, keyStore);
                File filesDir = applicationContext2.getFilesDir();
                File vaultFile = new File(filesDir, "safe_vault");
                MessageDigestRef messageDigest = MessageDigestRef.INSTANCE;
                Base64Variant.STANDARD.getClass();
                // The URL_SAFE Base64 variant encodes digests with '-' and '_' in place of '+' and
                // '/', so the same digest encodes differently than it would under STANDARD.
                Base64Variant base64Codec = Base64Variant.URL_SAFE;
                DigestEncoder digestEncoder = new DigestEncoder(base64Codec);
                Singletons.INSTANCE.getClass();
                Defaults defaults = DefaultsHolder.DEFAULT;
                StoreBuilder storeBuilder = NamedFileStore.builder;
                FileOperation fileOperation = new FileOperation(0, storeBuilder);
                // The store factory receives the vault file, the digest encoder, the defaults, the
                // key bundle and a FileOperation built with 0 and the NamedFileStore builder.
                return new StoreFactory(vaultFile, digestEncoder, defaults, keyStorageBundle, fileOperation);
            }
            case 21: {
                Object supportedTypes = MapSerializer.SUPPORTED_TYPES;
                // A MapSerializer over a new AccountScreenFactory(0); branch 23 builds further
                // MapSerializer instances the same way rather than reusing this one.
                AccountScreenFactory screenFactory = new AccountScreenFactory(0);
                return new MapSerializer(screenFactory);
            }
            case 22: {
                // newProfileCache is called again here, so the repository built in branch 19 and
                // this one do not receive the same call's result.
                ProfileCache profileCache = AppComponent.newProfileCache(this.component);
                return new ProfileRepository(profileCache);
            }
            case 23: {
                // Builds the enrollment repository from three loaders (customer alerts, message
                // list, conversation), an API holder backed by savings data and the lookup cache
                // from alertsGateway; each loader gets its own API client, event logger and
                // CacheStrategy.
                Object cardTypes = EnrollmentRepository.cardTypes;
                ApiClient apiClient = this.component.createApiClient();
                WalletFilter alertsFilter = new WalletFilter(apiClient, 0);
                m_2 alertsFunction = new m_2(25);
                // Alerts are requested with filter code 0, paired with a function object
                // constructed with 25; the reader stores them in coreCache through its own
                // MapSerializer.
                MultiplexUseCase alertsUseCase = new MultiplexUseCase(alertsFilter, alertsFunction);
                Map coreCache = (Map) this.component.coreCache.get();
                Objects2.checkParameterNotNull(coreCache, "coreCache");
                Object supportedTypes = MapSerializer.SUPPORTED_TYPES;
                AccountScreenFactory screenFactory = new AccountScreenFactory(0);
                MapSerializer alertsSerializer = new MapSerializer(screenFactory);
                CustomerAlertReader alertReader = new CustomerAlertReader(coreCache, alertsSerializer);
                FlowFactory flowFactory = this.component.createEventLogger();
                Boolean initialFlag = Boolean.FALSE;
                // Every loader's strategy gets a separate flag subject starting at FALSE, so the
                // three strategies never share a flag.
                Subject alertsFlagSubject = SubjectBase.withDefault(initialFlag).serialized();
                CacheStrategy alertsStrategy = new CacheStrategy(alertsFlagSubject);
                CustomerAlertsLoader alertsLoader = new CustomerAlertsLoader(alertsUseCase, alertReader, flowFactory, alertsStrategy);
                ApiClient apiClient2 = this.component.createApiClient();
                WalletFilter messagesFilter = new WalletFilter(apiClient2, 0);
                m_2 messagesFunction = new m_2(25);
                MessageListRequest messageListRequest = new MessageListRequest(messagesFilter, messagesFunction);
                // The message and conversation loaders each get a new SearchCache instead of
                // coreCache.
                SearchCache searchCache = this.component.createSearchCache();
                FlowFactory flowFactory2 = this.component.createEventLogger();
                Subject messagesFlagSubject = SubjectBase.withDefault(initialFlag).serialized();
                CacheStrategy messagesStrategy = new CacheStrategy(messagesFlagSubject);
                MessageListLoader messageListLoader = new MessageListLoader(messageListRequest, searchCache, flowFactory2, messagesStrategy);
                Object routeDefaults = MappingRoute.DEFAULTS;
                ApiClient apiClient3 = this.component.createApiClient();
                WalletFilter conversationFilter = new WalletFilter(apiClient3, 0);
                // Conversations use IndexedFunction(26), while the alerts and message loaders use
                // a function object built with 25.
                IndexedFunction conversationFunction = new IndexedFunction(26);
                MappingRoute conversationRoute = new MappingRoute(conversationFilter, conversationFunction);
                SearchCache searchCache2 = this.component.createSearchCache();
                FlowFactory flowFactory3 = this.component.createEventLogger();
                Subject conversationFlagSubject = SubjectBase.withDefault(initialFlag).serialized();
                CacheStrategy conversationStrategy = new CacheStrategy(conversationFlagSubject);
                ConversationLoader conversationLoader = new ConversationLoader(conversationRoute, searchCache2, flowFactory3, conversationStrategy);
                // Savings data reaches coreCache through getCoreCache() rather than through the
                // provider field used for the alert reader.
                Map coreCache2 = this.component.getCoreCache();
                AccountScreenFactory screenFactory2 = new AccountScreenFactory(0);
                MapSerializer savingsSerializer = new MapSerializer(screenFactory2);
                SavingsAccountRepository savingsRepository = new SavingsAccountRepository(coreCache2, savingsSerializer);
                ApiHolder apiHolder = new ApiHolder(savingsRepository);
                LookupCache lookupCache = (LookupCache) this.component.alertsGateway.get();
                return new EnrollmentRepository(alertsLoader, messageListLoader, conversationLoader, apiHolder, lookupCache);
            }
            case 24: {
                // Alert message strings come from pushRegistryProvider, checked under
                // alertMessagesStringProvider, and are combined with a date formatter in
                // CacheLookup.
                StringResourceLoader stringProvider = (StringResourceLoader) this.component.pushRegistryProvider.get();
                Objects2.checkParameterNotNull(stringProvider, "alertMessagesStringProvider");
                Object lookupKeys = CacheLookup.KEYS;
                Object patternChecker = DateFormatter.patternChecker;
                AccountScreenFactory screenFactory = new AccountScreenFactory(0);
                DateFormatter dateFormatter = new DateFormatter(screenFactory);
                return new CacheLookup(stringProvider, dateFormatter);
            }
            case 25: {
                Context holderContext = this.component.appContext.context;
                AppUtils.requireNonNull(holderContext);
                // String resources load through the context held by the component, which is
                // required non-null first.
                return new StringResourceLoader(holderContext);
            }
            case 26: {
                AppComponent appComponent4 = this.component;
                appComponent4.getClass();
                // The holder starts with value null and takes the place, as first argument of the
                // status provider, that the cached cardsAccounts value fills in branch 19.
                ValueHolder2 holder = new ValueHolder2();
                holder.value = null;
                ApiClient apiClient = appComponent4.createApiClient();
                // Accounts are requested with filter code 22 and mapped by an
                // AccountsRequestMapper with its own status mapper.
                WalletFilter accountsFilter = new WalletFilter(apiClient, 22);
                AccountStatusMapper statusMapper = new AccountStatusMapper();
                AccountsRequestMapper accountsRequest = new AccountsRequestMapper(accountsFilter, statusMapper);
                StateController eventStream = (StateController) appComponent4.eventsStream.get();
                Objects2.checkParameterNotNull(eventStream, "eventStream");
                SourceHolder sourceHolder = eventStream.holder;
                ConnectionHolder connectionHolder = new ConnectionHolder(sourceHolder);
                // The flag starts at FALSE, like the flags of the providers in branch 19.
                Subject flagSubject = SubjectBase.withDefault(Boolean.FALSE).serialized();
                FlagForwarder flagForwarder = new FlagForwarder(flagSubject);
                ConnectivityStatusProvider statusProvider = new ConnectivityStatusProvider(holder, accountsRequest, connectionHolder, flagForwarder);
                Object patternChecker = DateFormatter.patternChecker;
                AccountScreenFactory screenFactory = new AccountScreenFactory(0);
                DateFormatter dateFormatter = new DateFormatter(screenFactory);
                ProviderHolder providerHolder = new ProviderHolder(dateFormatter);
                return new CardsRepository(statusProvider, providerHolder);
            }
            case 27:
                return new PromoData();
            case 28: {
                // Minimal client: no header interceptor and no cookie jar, only the sessionCache
                // performance interceptor and a 10-second read timeout, so its requests carry none
                // of the headers added in branches 0 and 11.
                Interceptor perfInterceptor = (Interceptor) this.component.sessionCache.get();
                Objects2.checkParameterNotNull(perfInterceptor, "performanceInterceptor");
                OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder()
                        .addNetworkInterceptor(perfInterceptor);
                TimeUnit timeoutUnit = TimeUnit.SECONDS;
                Objects2.checkParameterNotNull(timeoutUnit, "unit");
                OkHttpClient directClient = ClientBuilders.configure(clientBuilder.readTimeout(10L, timeoutUnit)).build();
                AppUtils.requireNonNull(directClient);
                return directClient;
            }
            case 29: {
                Context profilerContext = this.component.appContext.context;
                AppUtils.requireNonNull(profilerContext);
                ThreatMetrixSettings settings = new ThreatMetrixSettings();
                // The profiler provider takes the app context and a newly constructed settings
                // object.
                return new ThreatMetrixProvider(profilerContext, settings);
            }
            case 30: {
                LinkedHashMap entries = new LinkedHashMap<>();
                // The entry store is backed by an insertion-ordered map, created empty on each
                // call.
                return new EntryStore(entries);
            }
            case 31: {
                LinkedHashMap pages = new LinkedHashMap<>();
                ArrayList pinnedEntries = new ArrayList<>();
                // The page store gets an empty pinned list and an empty insertion-ordered page
                // map, in that argument order.
                return new PageStore(pinnedEntries, pages);
            }
            case 32: {
                Context storageHolder = this.component.appContext.context;
                AppUtils.requireNonNull(storageHolder);
                // The context is cast to the app's Application subclass; if the component holds
                // any other Context, this throws ClassCastException before the flag client is
                // built.
                MarcusApplication application = (MarcusApplication) storageHolder;
                return new LaunchDarklyClient(application);
            }
            case 33: {
                AppComponent initConfigProvider = this.component;
                initConfigProvider.getClass();
                // Callbacks built with 1 and the InitConfig adapter from loyaltyStore form the
                // binding; the tracker from catalogStore is passed on without a not-null check.
                InitCallbacks callbacks = new InitCallbacks(1);
                InitConfig adapter = (InitConfig) initConfigProvider.loyaltyStore.get();
                Objects2.checkParameterNotNull(adapter, "adapter");
                ClientBinding clientBinding = new ClientBinding(callbacks, adapter);
                InitTracker initTracker = (InitTracker) initConfigProvider.catalogStore.get();
                return new InitClient(clientBinding, initTracker);
            }
            case 34: {
                Context configContext = this.component.appContext.context;
                AppUtils.requireNonNull(configContext);
                // InitConfig needs the context and an emitter from orderStore; branches 33 and 38
                // receive an InitConfig through loyaltyStore.
                Emitter emitter = (Emitter) this.component.orderStore.get();
                Objects2.checkParameterNotNull(emitter, "emitter");
                return new InitConfig(configContext, emitter);
            }
            case 35: {
                // Branches 35 to 37 each wrap a new serialized EventSubject; 36 and 37 both return
                // a ValueSlot and differ only in the extra 0 argument.
                Subject eventStreamSubject = new EventSubject().serialized();
                return new ResultHolder(eventStreamSubject);
            }
            case 36: {
                Subject publisherSubject = new EventSubject().serialized();
                return new ValueSlot(publisherSubject);
            }
            case 37: {
                Subject emitterSubject = new EventSubject().serialized();
                return new ValueSlot(emitterSubject, 0);
            }
            case 38: {
                // Same callbacks and adapter as branch 33, plus the emitter from orderStore as the
                // event publisher.
                InitCallbacks callbacks = new InitCallbacks(1);
                InitConfig adapter = (InitConfig) this.component.loyaltyStore.get();
                Emitter eventPublisher = (Emitter) this.component.orderStore.get();
                Objects2.checkParameterNotNull(adapter, "adapter");
                Objects2.checkParameterNotNull(eventPublisher, "eventPublisher");
                return new EventPublisherBinding(callbacks, adapter, eventPublisher);
            }
            case 39: {
                // Unlike the neighbouring branches, this subject is a plain SubjectBase with no
                // default value before serialization.
                Subject statusFlow = new SubjectBase().serialized();
                return new StatusStream(statusFlow);
            }
            case 40: {
                // The value starts as null.
                ValueCell cell = new ValueCell();
                cell.value = null;
                return cell;
            }
            case 41: {
                // Two independent synchronized, insertion-ordered maps; each single operation is
                // locked, while iteration needs the map's own lock.
                Map synchronizedMap2 = Collections.synchronizedMap(new LinkedHashMap<>());
                Objects2.checkValueNotNull(synchronizedMap2, "synchronizedMap(...)");
                Map synchronizedMap3 = Collections.synchronizedMap(new LinkedHashMap<>());
                Objects2.checkValueNotNull(synchronizedMap3, "synchronizedMap(...)");
                return new PageCaches(synchronizedMap2, synchronizedMap3);
            }
            case 42: {
                // Combines a new AccountScreenFactory(0) with a ServiceModule built from the
                // application context and a ModuleHolder over the lifecycle cache from
                // updateStore.
                Context context5 = this.component.appContext.context;
                AppUtils.requireNonNull(context5);
                KeyValueStore lifecycleCache = (KeyValueStore) this.component.updateStore.get();
                Objects2.checkParameterNotNull(lifecycleCache, "applicationLifecycleCache");
                Objects2.checkValueNotNull(FirebaseMessaging.getInstance(), "getInstance(...)");
                AccountScreenFactory screenFactory = new AccountScreenFactory(0);
                Context applicationContext2 = context5.getApplicationContext();
                Objects2.checkValueNotNull(applicationContext2, "getApplicationContext(...)");
                ModuleHolder moduleHolder = new ModuleHolder(lifecycleCache);
                ServiceModule serviceModule = new ServiceModule(applicationContext2, moduleHolder);
                return new ServiceRegistry(screenFactory, serviceModule);
            }
            case 43: {
                Context simpleContext = this.component.appContext.context;
                AppUtils.requireNonNull(simpleContext);
                // Same steps as branch 5, but for applicationCache, keyed by the pricingStore key
                // holder and using AES_GCM_CREATOR.
                KeyHolder keyStore = (KeyHolder) this.component.pricingStore.get();
                Objects2.checkParameterNotNull(keyStore, "keyStore");
                CryptoOptions options = Lists.create(null);
                final CardHelpers nonce2 = new CardHelpers();
                final CardHelpers oaepWrapKeySpec2 = new CardHelpers();
                final KeyProvisioner storageKeyManager3 = new KeyProvisioner(options, nonce2, oaepWrapKeySpec2, keyStore);
                final byte[] additionalData2 = StringCipher.CONSTANT_BYTES;
                return Descriptor.create(simpleContext, "applicationCache", storageKeyManager3,
                        AccountStatusMapper.newPair(AesGcmCreatorRef.AES_GCM_CREATOR, new CardHelpers(), new CardHelpers()));
            }
            case 44: {
                // Wraps the hardware-backed key store from the hardwareKeyStore provider, checked
                // under hardwareBackedKeyStore.
                HardwareKeyStore hardwareKeyStore = (HardwareKeyStore) this.component.hardwareKeyStore.get();
                Objects2.checkParameterNotNull(hardwareKeyStore, "hardwareBackedKeyStore");
                return new KeyStoreKeyHolder(hardwareKeyStore);
            }
            case 45: {
                // Reference to the companion's toKeyGenSpecs, which takes a KeySpecs and a String
                // and returns an Android KeyGenParameterSpec; the factory receives this reference
                // rather than the companion.
                KeySpecsCompanion keySpecs = KeySpecFactory.COMPANION;
                KeySpecBuilder keyGeneratorFactory = new KeySpecBuilder(2, keySpecs, KeySpecsCompanion.class, "toKeyGenSpecs",
                        "toKeyGenSpecs(Lcom/selvenia/core/crypto/keys/keystore/KeySpecs;Ljava/lang/String;)Landroid/security/keystore/KeyGenParameterSpec;",
                        0);
                return new KeySpecFactory(keyGeneratorFactory);
            }
            case 46: {
                // Key size 256, with both boolean options set to TRUE.
                Integer keySize = 256;
                Boolean enabled = Boolean.TRUE;
                return new KeyParameters(keySize, enabled, enabled);
            }
            case 47: {
                Context deviceContext = this.component.appContext.context;
                AppUtils.requireNonNull(deviceContext);
                // The availability check is built around the object obtained from the device
                // context, which is required non-null first.
                androidx.biometric.r_2 manager = androidx.biometric.r_2.c(deviceContext);
                return new BiometricAvailability(manager);
            }
            case 48:
                return new BiometricSettings();
            case 49: {
                // Two flows from identical calls but as separate objects, so the two session
                // signals do not share a flow.
                c1_2 firstFlow = d1_2.b(0, 0, null, 7);
                c1_2 secondFlow = d1_2.b(0, 0, null, 7);
                return new SessionSignals(firstFlow, secondFlow);
            }
            case 50: {
                // Pairs the user email cache from wishlistCache with the biometrics opt-out cache
                // from localeStore; the labels in the checks show which argument is which.
                MutableState userEmailCache = (MutableState) this.component.wishlistCache.get();
                MutableState optOutCache = (MutableState) this.component.localeStore.get();
                Objects2.checkParameterNotNull(userEmailCache, "userEmailCache");
                Objects2.checkParameterNotNull(optOutCache, "userBiometricsOptOutCache");
                return new ValuePair(userEmailCache, optOutCache);
            }
            case 51: {
                // Branches 51 and 53 both take their store from translationStore, one wrapped as
                // EncryptedStringCache, the other as BooleanCache.
                KeyValueStore unifiedCache = (KeyValueStore) this.component.translationStore.get();
                Objects2.checkParameterNotNull(unifiedCache, "keyValueCache");
                return new EncryptedStringCache(unifiedCache);
            }
            case 52: {
                Context userPrefsContext = this.component.appContext.context;
                AppUtils.requireNonNull(userPrefsContext);
                // Third encrypted descriptor, userPreferencesStorage; it uses the pricingStore key
                // holder, like branch 43, but the AES_GCM_CREATOR_COPY creator.
                KeyHolder keyStore = (KeyHolder) this.component.pricingStore.get();
                Objects2.checkParameterNotNull(keyStore, "keyStore");
                CryptoOptions options = Lists.create(null);
                final CardHelpers nonce3 = new CardHelpers();
                final CardHelpers oaepWrapKeySpec3 = new CardHelpers();
                final KeyProvisioner storageKeyManager4 = new KeyProvisioner(options, nonce3, oaepWrapKeySpec3, keyStore);
                final byte[] additionalData3 = StringCipher.CONSTANT_BYTES;
                return Descriptor.create(userPrefsContext, "userPreferencesStorage", storageKeyManager4,
                        AccountStatusMapper.newPair(AesGcmCreatorRefCopy.AES_GCM_CREATOR_COPY, new CardHelpers(), new CardHelpers()));
            }
            case 53: {
                KeyValueStore primaryCache = (KeyValueStore) this.component.translationStore.get();
                Objects2.checkParameterNotNull(primaryCache, "keyValueCache");
                return new BooleanCache(primaryCache);
            }
            case 54: {
                Context parentContext = this.component.appContext.context;
                AppUtils.requireNonNull(parentContext);
                // Listeners are kept in a LinkedHashSet, so adding an equal listener twice keeps
                // one entry and iteration follows insertion order.
                LinkedHashSet listeners = new LinkedHashSet<>();
                NetworkState networkState = new NetworkState(listeners);
                return new NetworkMonitorArgs(parentContext, networkState);
            }
            case 55: {
                PersistentCookieJar cookieJar = this.component.createPreferenceClient();
                Interceptor perfInterceptor = (Interceptor) this.component.sessionCache.get();
                Objects2.checkParameterNotNull(perfInterceptor, "performanceInterceptor");
                // Builds a service through Wrapped: the base URL is set first, then an OkHttp
                // client with the cookie jar, the sessionCache performance interceptor and a
                // 10-second read timeout is assigned to client before build().
                Wrapped requiredOptions = new Wrapped();
                requiredOptions.baseUrl("https://www.bank.example");
                OkHttpClient.Builder builder = new OkHttpClient.Builder()
                        .cookieJar(cookieJar)
                        .addNetworkInterceptor(perfInterceptor);
                TimeUnit secondsUnit = TimeUnit.SECONDS;
                Objects2.checkParameterNotNull(secondsUnit, "unit");
                OkHttpClient client = ClientBuilders.configure(builder.readTimeout(10L, secondsUnit)).build();
                // Checks the client with the message client == null before it is stored on the
                // builder.
                Objects.requireNonNull(client, "client == null");
                requiredOptions.client = client;
                return requiredOptions.build();
            }
            case 56:
                return new ItemBuffer();
            default:
                // Any index outside 0 to 56 ends here, and the AssertionError carries the index;
                // for example, 57 gives AssertionError(57).
                throw new AssertionError(i);
        }
    }
}
