/*
 * Builds reactive pipelines (Rx-style chains and Kotlin coroutine flows) for account, card,
 * connection, transfer and screen-state features. Each constructor stores two collaborators in
 * `first` and `second` and fixes `kind`. The public methods read those fields back and, where they
 * switch on `kind`, use it to pick the casts and the branch that assembles the pipeline. Nothing
 * is mutable after construction, so an instance is only a recipe; each call builds a fresh chain.
 * A method only works on an instance whose stored objects match the casts of the branch it takes,
 * otherwise the cast throws `ClassCastException`.
 */
package app.analytics3;

import accounttypes.AccountTypeFilter;
import accounttypes.AccountTypeFunction;
import accounttypes.AccountTypeLists;

import androidx.appcompat.widget.x_2;

import app.accounts.AccountRepository;
import app.flow16.CallbackAdapter;

import app.accounts4.CallDispatcher;

import app.disclosures2.AccountStatusMapper;
import app.accountstatus.StatusSource;

import app.accountstore.AccountStore;

import app.adapters.ResultAdapter;

import app.authentication.api.AuthApi;

import app.auth.FeatureUseCase;
import app.auth.ResponseFunction;

import app.balance.BalanceSource;

import app.bridge.FlowTransform;

import app.callbacks.UseCaseCallback;

import app.cancellation.CancelResult;

import app.card2.CardHelpers;

import app.cards.CardMapLambda;
import app.cards.CardStateFlow;
import app.cards.CardStateLambda;

import app.cards4.CardUtils;

import app.chain.ChainedFlow;
import app.chain.ConnectionFlow;
import app.chain.FlowWrapper;
import app.chain.MappedFlow;

import app.config3.ConfigProvider;

import app.connection.ConfigCache;
import app.connection.ConnectEmitter;
import app.connection.ConnectionComponents;
import app.connection.ConnectionFunction;
import app.connection.ConnectionUseCase;
import app.connection.TokenCallback;
import app.connection.TokenSaver;
import app.connection.ValuePair;

import app.contacts.ContactSource;

import app.account.types.DataSourceFactory;

import app.flow.FlowHolder;

import app.flow13.SwitchFlowCollector;

import app.group6.MultiFlow;

import app.handlers.HandlerFunction;

import app.holders.ConnectionHolder;
import app.holders.Storage;

import app.input.InputSource;

import app.invokers.TypedInvoker;

import app.itemmapping.ItemMapperFunction;

import app.items.ItemList;

import app.joins.ResultFunction;

import app.security.KeyedInvoker;

import app.lambdas.CombinedFlow;
import app.lambdas.FlowLambda;

import app.listeners.ListenerHolder;

import app.loader3.KeyedCallTask;
import app.loader3.LoaderCallback;
import app.loader3.LoaderFilter;
import app.loader3.LoaderFunction;
import app.loader3.LoaderPredicate;

import app.mapping12.ChannelMapper;

import app.merging.AccountListMerger;

import app.model24.CallbackDispatcher;

import app.net.adapter.MultiHolder;

import app.order.OrderStatusResolver;

import app.query.ResultCaster;
import app.presentation.ScreenModel;

import app.privacy.Dispatcher;

import app.profile6.DtoFetcher;

import app.projections.FlowProjection;

import app.rates.RateSource;

import app.reactive.MaybeSource;
import app.reactive.RequestContext;
import app.reactive.Single;
import app.reactive.Subscriber;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.RandomSource;
import app.reflect2.SlotStore;

import app.dispatch11.RequestHolder;

import app.responses.ResponseHandler;

import app.rewards.RewardSource;

import app.route2.ActionResolver;

import app.routing.ActionFunction;

import app.rxutil.RxHelpers;

import app.screens.ScreenState;
import app.screens.ScreenStateFlow;
import app.screens.ScreenStateHolder;

import app.deps.ServiceHolder;

import app.session.SessionHolder;

import app.singles.DeferredSingle;
import app.singles.FlowSingle;
import app.singles.SharedSingle;

import app.sources.CallableSource;
import app.sources.FilteredSource;
import app.sources.ObservableSource;

import app.state.HelpContacts;

import app.state4.SavingsAccountRepository;
import app.state4.StateHolder;

import app.storage.SessionStore;

import app.streams.Accumulator;
import app.streams.Chain;
import app.streams.Merger;
import app.streams.ObservableFunction;

import app.tasks.TaskFunction;

import app.toggle.ToggleFunction;
import settings.toggle.ToggleModel;

import app.tokens.TokenStore;

import app.transfer.TransferHolder;

import app.transferstate.TransferFunction;

import app.transfertask.TransferCallable;
import app.transfer.cache.TransferTask;

import app.util3.Objects2;

import app.verification.VerifyFunction;

import app.wallet.WalletFilter;

import app.zone.ZoneConfig;

import com.selvenia.domain.authentication.data.source.dto.VerifyTokenRequestDto;

import galritia.EmptyCallback;
import galritia.RefreshModel;

import kotlinx.coroutines.flow.a0_2;
import kotlinx.coroutines.flow.x0_2;

import mapping.AccountRequestFactory;
import mapping.ConverterHolder;
import mapping.SubscriptionHolder;

public final class UseCase implements FlowTransform {
    /**
     * Collaborator whose static type depends on `kind`; every method downcasts it before use.
     */
    public final Object first;
    /**
     * Second collaborator, also typed by `kind`; in the no-argument constructor it is the same
     * `String` as `first`.
     */
    public final Object second;
    // Selects which pair of collaborators this instance holds and which branch each method takes.
    public final int kind;

    /**
     * The only constructor that derives its values instead of receiving them: it sets `kind` to 25
     * and fills both fields with one string produced by the character loop below.
     */
    public UseCase() {
        this.kind = 25;
        // Each key is mixed from a fresh random int with bitwise operations and truncated to 16
        // bits; `s` offsets each input character and `s2` is added before `transform`.
        int iHM = RandomSource.nextInt();
        short s = (short) (~-32448 & iHM | ~iHM & ~0x7ebf);
        int iHM2 = RandomSource.nextInt();
        short s2 = (short) ((iHM2 | 0xffff9ea0) & (~iHM2 | ~-24928));
        // Decodes the obfuscated constant stored in both slots.
        int[] iArr = new int["".length()];
        // `i` counts the characters produced so far; it is both the write index into `iArr` and
        // part of each character's offset, so position matters.
        CharCursor charCursor = new CharCursor("");
        int i = 0;
        while (charCursor.hasNext()) {
            int iNextChar = charCursor.nextChar();
            CharCodec charCodecForCode = CharCodec.forCode(iNextChar);
            int iMeasure = charCodecForCode.measure(iNextChar);
            // The running value starts as the key plus the character's position, so equal input
            // characters at different positions give different outputs.
            int i2 = s + i;
            // Adds `iMeasure` to `i2` by carry propagation instead of `+`: for `i2`=5 and
            // `iMeasure`=3 the loop passes (6, carry 2), (4, carry 4), (0, carry 8), (8, carry 0)
            // and ends with `i2`=8. The loop stops once no carry remains.
            while (iMeasure != 0) {
                int i3 = i2 ^ iMeasure;
                iMeasure = (i2 & iMeasure) << 1;
                i2 = i3;
            }
            // `(a & b) + (a | b)` always equals `a + b`, so the argument is `i2 + s2`, which is
            // `measure + s + i + s2` overall.
            iArr[i] = charCodecForCode.transform((i2 & s2) + (s2 | i2));
            i++;
        }
        // Only the first `i` slots of the array are turned into the string.
        String str = new String(iArr, 0, i);
        // Both fields hold the same string object, so `first` and `second` are identical for kind
        // 25.
        this.first = str;
        this.second = str;
    }

    /**
     * Like every two-argument constructor, this one only stores its arguments and a fixed `kind`;
     * argument order matters, compare kind 4, which stores the same two types swapped.
     */
    public UseCase(SavingsAccountRepository savingsAccountRepository, FeatureUseCase featureUseCase) {
        this.kind = 0;
        this.first = savingsAccountRepository;
        this.second = featureUseCase;
    }

    public UseCase(x_2 widgetHelper, OrderStatusResolver orderStatusResolver) {
        this.kind = 1;
        this.first = widgetHelper;
        this.second = orderStatusResolver;
    }

    public UseCase(StateHolder stateHolder, InputSource inputSource) {
        this.kind = 5;
        this.first = stateHolder;
        this.second = inputSource;
    }

    public UseCase(MultiFlow multiFlow, RewardSource rewardSource) {
        this.kind = 2;
        this.first = multiFlow;
        this.second = rewardSource;
    }

    /**
     * Kind 27 selects the four-flow branch of `transform`.
     */
    public UseCase(MultiFlow multiFlow, ScreenStateHolder screenStateHolder) {
        this.kind = 27;
        this.first = multiFlow;
        this.second = screenStateHolder;
    }

    public UseCase(WalletFilter walletFilter, RateSource rateSource) {
        this.kind = 3;
        this.first = walletFilter;
        this.second = rateSource;
    }

    public UseCase(FeatureUseCase featureUseCase, SavingsAccountRepository savingsAccountRepository) {
        this.kind = 4;
        this.first = featureUseCase;
        this.second = savingsAccountRepository;
    }

    public UseCase(WalletFilter walletFilter, BalanceSource balanceSource) {
        this.kind = 6;
        this.first = walletFilter;
        this.second = balanceSource;
    }

    public UseCase(WalletFilter walletFilter, ZoneConfig zoneConfig) {
        this.kind = 7;
        this.first = walletFilter;
        this.second = zoneConfig;
    }

    /**
     * Kind 8 pairs a `TransferHolder` with the `TransferTask` that `observeTransfers` reads from
     * `second`.
     */
    public UseCase(TransferHolder transferHolder, TransferTask transferTask) {
        this.kind = 8;
        this.first = transferHolder;
        this.second = transferTask;
    }

    public UseCase(SessionHolder sessionHolder, FlowHolder flowHolder) {
        this.kind = 9;
        this.first = sessionHolder;
        this.second = flowHolder;
    }

    /**
     * Kind 10 selects the three-flow card branch of `transform`.
     */
    public UseCase(final CardUtils cardUtils, final ListenerHolder listenerHolder) {
        this.kind = 10;
        this.first = cardUtils;
        this.second = listenerHolder;
    }

    public UseCase(final ConnectionHolder connectionHolder, final Storage storage) {
        this.kind = 11;
        this.first = connectionHolder;
        this.second = storage;
    }

    /**
     * Kind 12 selects the token-verification branch of `verify`.
     */
    public UseCase(final ConnectionComponents connectionComponents, final ActionResolver actionResolver) {
        this.kind = 12;
        this.first = connectionComponents;
        this.second = actionResolver;
    }

    public UseCase(final MultiHolder multiHolder, final ChannelMapper channelMapper) {
        this.kind = 13;
        this.first = multiHolder;
        this.second = channelMapper;
    }

    /**
     * Kind 14 selects the refresh-then-verify branch of `verify`.
     */
    public UseCase(FeatureUseCase featureUseCase, CardHelpers cardHelpers) {
        this.kind = 14;
        this.first = featureUseCase;
        this.second = cardHelpers;
    }

    /**
     * Kind 16 selects the `ConfigCache` branch of `buildResult`.
     */
    public UseCase(final ConfigCache configCache, final ToggleModel toggleModel) {
        this.kind = 16;
        this.first = configCache;
        this.second = toggleModel;
    }

    /**
     * Kind 15 selects the card branch of `buildResult`.
     */
    public UseCase(final ConnectionHolder connectionHolder, final CardHelpers cardHelpers) {
        this.kind = 15;
        this.first = connectionHolder;
        this.second = cardHelpers;
    }

    public UseCase(final ConnectionHolder connectionHolder, final AccountStatusMapper accountStatusMapper) {
        this.kind = 21;
        this.first = connectionHolder;
        this.second = accountStatusMapper;
    }

    public UseCase(final StatusSource statusSource, final AccountStore accountStore) {
        this.kind = 17;
        this.first = statusSource;
        this.second = accountStore;
    }

    public UseCase(final ScreenModel screenModel, final SubscriptionHolder subscriptionHolder) {
        this.kind = 22;
        this.first = screenModel;
        this.second = subscriptionHolder;
    }

    public UseCase(final ScreenModel screenModel, final ConverterHolder converterHolder) {
        this.kind = 23;
        this.first = screenModel;
        this.second = converterHolder;
    }

    /**
     * Kind 24 selects the account-merging branch of `buildStatus`.
     */
    public UseCase(final ServiceHolder serviceHolder, final AccountRequestFactory accountRequestFactory) {
        this.kind = 24;
        this.first = serviceHolder;
        this.second = accountRequestFactory;
    }

    public UseCase(ServiceHolder serviceHolder, AccountStatusMapper accountStatusMapper) {
        this.kind = 20;
        this.first = serviceHolder;
        this.second = accountStatusMapper;
    }

    /**
     * Kind 19 selects the item-mapping branch of `buildStatus`.
     */
    public UseCase(final RequestHolder requestHolder, final ItemList itemList) {
        this.kind = 19;
        this.first = requestHolder;
        this.second = itemList;
    }

    public UseCase(final RequestHolder requestHolder, final AccountTypeFilter accountTypeFilter) {
        this.kind = 29;
        this.first = requestHolder;
        this.second = accountTypeFilter;
    }

    public UseCase(final ContactSource contactSource, final HelpContacts helpContacts) {
        this.kind = 26;
        this.first = contactSource;
        this.second = helpContacts;
    }

    public UseCase(final DataSourceFactory dataSourceFactory, final EmptyCallback emptyCallback) {
        this.kind = 28;
        this.first = dataSourceFactory;
        this.second = emptyCallback;
    }

    /**
     * Does not read `kind`; it always casts `second` to `ValuePair` and `first` to
     * `ConnectionUseCase`. The result nests three steps as
     * storage.andThen(config.andThen(emitter)).
     */
    public final Subscriber createSession() {
        ValuePair storage = (ValuePair) this.second;
        com.evdedex.messaging.controller.a_2 storageCallback = new com.evdedex.messaging.controller.a_2(14, storage);
        Subscriber storageStep = new MappedFlow(2, storageCallback);
        ConnectionUseCase connectionUseCase = (ConnectionUseCase) this.first;
        Subscriber configStep = connectionUseCase.observeConfig();
        // The same `ConnectionUseCase` supplies both the config step and the emitter, so both act
        // on one connection object.
        ConnectEmitter connectEmitter = new ConnectEmitter(connectionUseCase, 2);
        return storageStep.andThen(configStep.andThen(new MappedFlow(2, connectEmitter)));
    }

    /**
     * Branches on `kind`. Kinds 19 and 24 have their own chains, and every other kind falls to the
     * account-type branch, which assumes `first` is a `RequestHolder`.
     */
    public final RequestContext buildStatus() {
        int kind = this.kind;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 19:
                {
                    // Starts from the holder's refresh chain and appends a dispatcher that maps
                    // results through the stored `ItemList`.
                    RequestContext refreshChain = ((RequestHolder) first).createRefreshChain();
                    ItemMapperFunction itemMapper = new ItemMapperFunction(7, (ItemList) second);
                    CallDispatcher dispatcher = new CallDispatcher(23, itemMapper);
                    return new Chain(refreshChain, dispatcher, 1);
                }
            case 24:
                {
                    ServiceHolder serviceHolder = (ServiceHolder) first;
                    // Reads the holder's `tertiary` and `fourth` slots. `tertiary` must be an
                    // `AccountRepository` and `fourth` a `ConfigProvider`, and both adapters share
                    // that one provider.
                    Accumulator accounts = ((AccountRepository) serviceHolder.tertiary).observeAccounts();
                    CallbackAdapter firstAdapter = new CallbackAdapter(4, (ConfigProvider) serviceHolder.fourth);
                    ResultCaster firstCaster = new ResultCaster(15, firstAdapter);
                    // The first adapted stage is wrapped by `RxHelpers` before the second adapter
                    // (mode 5, caster 16) is chained onto it.
                    Merger merged = RxHelpers.wrapObservable(new Chain(accounts, firstCaster, 1));
                    CallbackAdapter secondAdapter = new CallbackAdapter(5, (ConfigProvider) serviceHolder.fourth);
                    ResultCaster secondCaster = new ResultCaster(16, secondAdapter);
                    Chain combined = new Chain(merged, secondCaster, 2);
                    // The last stage merges account lists through the `AccountRequestFactory` held
                    // in `second`.
                    AccountListMerger listMerger = new AccountListMerger(2, (AccountRequestFactory) second);
                    TypedInvoker invoker = new TypedInvoker(8, listMerger);
                    return new Chain(combined, invoker, 1);
                }
            default:
                {
                    // The `AccountTypeFunction` gets the `AccountTypeLists` instance together with
                    // its class object, and then runs keyed through `KeyedInvoker`.
                    RequestContext refreshChain = ((RequestHolder) first).createRefreshChain();
                    AccountTypeFunction accountTypeFunction = new AccountTypeFunction(1, (AccountTypeLists) second, AccountTypeLists.class, "",
                            "",
                            0);
                    KeyedInvoker invoker = new KeyedInvoker(23, accountTypeFunction);
                    return new Chain(refreshChain, invoker, 1);
                }
        }
    }

    /**
     * Kinds 15 and default build the same two-stage `ChainedFlow` shape over `connect()`. They
     * differ only in the collaborator type in `second` and the selector ints passed to the adapter
     * and mapper. Kind 16 builds from a `ConfigCache` instead.
     */
    public final Single buildResult() {
        int kind = this.kind;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 15:
                {
                    ConnectionFlow connection = ((ConnectionUseCase) first).connect();
                    CardHelpers cardHelpers = (CardHelpers) second;
                    ResultAdapter adapter = new ResultAdapter(9, cardHelpers);
                    // The inner stage is built with trailing int 0 and the outer one at the return
                    // with 1, over the same `ChainedFlow` constructor.
                    ChainedFlow adapted = new ChainedFlow(connection, adapter, null, 0);
                    com.evdedex.infra.messaging_ui.fragment.c_2 mapper = new com.evdedex.infra.messaging_ui.fragment.c_2(19,
                            cardHelpers);
                    return new ChainedFlow(adapted, mapper, null, 1);
                }
            case 16:
                {
                    // Waits on the cache's ready flow and dispatches its result through the toggle
                    // model.
                    ChainedFlow ready = ((ConfigCache) first).observeReady();
                    ToggleFunction toggleFunction = new ToggleFunction(2, (ToggleModel) second);
                    CallbackDispatcher dispatcher = new CallbackDispatcher(8, toggleFunction);
                    return new FlowSingle(ready, dispatcher, 1);
                }
            default:
                {
                    ConnectionFlow connection = ((ConnectionUseCase) first).connect();
                    AccountStatusMapper accountStatusMapper = (AccountStatusMapper) second;
                    ResultAdapter adapter = new ResultAdapter(15, accountStatusMapper);
                    ChainedFlow adapted = new ChainedFlow(connection, adapter, null, 0);
                    com.evdedex.infra.messaging_ui.fragment.c_2 mapper = new com.evdedex.infra.messaging_ui.fragment.c_2(22,
                            accountStatusMapper);
                    return new ChainedFlow(adapted, mapper, null, 1);
                }
        }
    }

    /**
     * Branches on `kind`: 12 calls the auth API directly, 14 refreshes features first and defers
     * to a callback holding `this`, and every other kind takes the cache-then-remote loader path
     * on a `ServiceHolder`.
     */
    public final Single verify(String token) {
        int kind = this.kind;
        Object first = this.first;
        switch (kind) {
            case 12:
                {
                    ConnectionComponents components = (ConnectionComponents) first;
                    TokenStore tokenStore = components.tokenStore;
                    // The caller's token is sent wrapped in a request DTO; `features.api` must be
                    // an `AuthApi`.
                    VerifyTokenRequestDto request = new VerifyTokenRequestDto(token);
                    FeatureUseCase features = components.features;
                    AuthApi api = (AuthApi) features.api;
                    int seed = SlotStore.getIntHashSeed();
                    short key = (short) (~-9663 & seed | ~seed & ~0x25be);
                    // Decodes the obfuscated second argument of the verification call.
                    int[] codes = new int[""
                            .length()];
                    CharCursor cursor = new CharCursor("");
                    int length = 0;
                    while (cursor.hasNext()) {
                        int code = cursor.nextChar();
                        CharCodec codec = CharCodec.forCode(code);
                        // `(key | length) & (~key | ~length)` is `key ^ length`, so each code is
                        // `measure(code)` minus key XOR position; for `key`=6 at position 3 the
                        // subtraction is 5.
                        codes[length] = codec.transform(codec.measure(code) - ((key | length) & (~key | ~length)));
                        length++;
                    }
                    Single<CancelResult<Object>> response = api.verifyToken(request, new String(codes, 0, length));
                    // The response is first mapped through the features' `ResponseHandler`; the
                    // token callback stage then sees the handled value.
                    ResponseFunction responseFunction = new ResponseFunction(2, (ResponseHandler) features.responseHandler);
                    ConnectionFunction responseMapper = new ConnectionFunction(16, responseFunction);
                    FlowSingle mapped = new FlowSingle(response, responseMapper, 1);
                    TokenCallback tokenCallback = new TokenCallback(components, 1);
                    ConnectionFunction tokenMapper = new ConnectionFunction(8, tokenCallback);
                    // The mapped single is shared through `RxHelpers` before the `TokenSaver`
                    // stage, so saving and the later action mapping hang off that shared source.
                    SharedSingle shared = RxHelpers.wrapSingle(new FlowSingle(mapped, tokenMapper, 0));
                    TokenSaver tokenSaver = new TokenSaver(tokenStore, 0);
                    ChainedFlow saved = new ChainedFlow(shared, tokenSaver, null, 1);
                    // The last stage maps through the `ActionResolver` stored in `second` for kind
                    // 12.
                    ActionFunction actionFunction = new ActionFunction(1, (ActionResolver) second);
                    TaskFunction taskFunction = new TaskFunction(12, actionFunction);
                    return new FlowSingle(saved, taskFunction, 1);
                }
            case 14:
                {
                    ChainedFlow refreshed = ((FeatureUseCase) first).refresh();
                    // Passing `this` lets the verify callback reach this instance's stored
                    // collaborators along with the token.
                    VerifyFunction verifyFunction = new VerifyFunction(9, token, this);
                    Dispatcher dispatcher = new Dispatcher(29, verifyFunction);
                    return new FlowSingle(refreshed, dispatcher, 1);
                }
            default:
                {
                    ServiceHolder serviceHolder = (ServiceHolder) first;
                    // Two `KeyedCallTask`s share the holder and token and differ only in the
                    // trailing selector: 0 for the value read into `cachedSource`, 1 for the
                    // `remoteTask` used afterwards.
                    KeyedCallTask cachedTask = new KeyedCallTask(serviceHolder, token, 0);
                    CallableSource cachedSource = new CallableSource(cachedTask);
                    LoaderPredicate predicate = LoaderPredicate.INSTANCE;
                    LoaderFilter filter = new LoaderFilter(0, predicate);
                    // The cached value passes through the shared `LoaderPredicate` singleton
                    // before any remote step.
                    MaybeSource filtered = new FilteredSource(cachedSource, filter, 0);
                    KeyedCallTask remoteTask = new KeyedCallTask(serviceHolder, token, 1);
                    // The filtered result is flat-mapped into a `DeferredSingle` built around the
                    // remote task.
                    ObservableSource loaded = filtered.flatMapSingle(new DeferredSingle(remoteTask, 0));
                    LoaderFunction loaderFunction = new LoaderFunction(serviceHolder, token, 0);
                    ResultFunction resultFunction = new ResultFunction(28, loaderFunction);
                    // The loaded value is mapped with the holder and token, then shared so the
                    // storing stage and the handler stage use one upstream.
                    SharedSingle shared = RxHelpers.wrapSingle(new FlowSingle(loaded, resultFunction, 1));
                    // The holder's `secondary` slot must be a `SessionStore`; the callback writes
                    // through it.
                    SessionStore sessionStore = (SessionStore) serviceHolder.secondary;
                    LoaderCallback loaderCallback = new LoaderCallback(sessionStore, 0);
                    ChainedFlow stored = new ChainedFlow(shared, loaderCallback, null, 1);
                    // The final handler wraps a callback over `this`, so its behaviour depends on
                    // this instance's fields.
                    UseCaseCallback useCaseCallback = new UseCaseCallback(11, this);
                    HandlerFunction handlerFunction = new HandlerFunction(22, useCaseCallback);
                    return new FlowSingle(stored, handlerFunction, 1);
                }
        }
    }

    /**
     * Casts `first` to `FeatureUseCase` whatever the kind. The settings stream is converted to an
     * observable and scanned with a callback whose `DtoFetcher` holds `this`.
     */
    public final Accumulator observeState() {
        DtoFetcher fetcher = new DtoFetcher(this, 0);
        com.evdedex.messaging.controller.a_2 callback = new com.evdedex.messaging.controller.a_2(17, fetcher);
        return new FlowWrapper(2, callback).scanWith(((FeatureUseCase) this.first).loadSettings().toObservable());
    }

    /**
     * Branches on `kind`: 10 merges three card flows, 27 merges four screen-state flows, and every
     * other kind merges two flows and casts `second` to `RefreshModel`.
     */
    @Override
    public final kotlinx.coroutines.flow.Flow transform(x0_2 source) {
        int kind = this.kind;
        Object second = this.second;
        switch (kind) {
            case 10:
                {
                    kotlinx.coroutines.flow.g_2[] flows = new kotlinx.coroutines.flow.g_2[3];
                    // Each `FlowProjection` reads the same source with a different selector int
                    // (3, 4, 5), giving three separate inputs.
                    FlowProjection stateProjection = new FlowProjection(source, 3);
                    // The state projection goes through `transformLatest` with a lambda holding
                    // `this`.
                    flows[0] = Objects2.transformLatest(new CardStateLambda(this, null), stateProjection);
                    FlowProjection cardProjection = new FlowProjection(source, 4);
                    flows[1] = new CardStateFlow(cardProjection, this, 0);
                    FlowProjection mapProjection = new FlowProjection(source, 5);
                    // The map projection goes through `mapLatest` before being wrapped as the
                    // third card flow.
                    a0_2 mapped = Objects2.mapLatest(new CardMapLambda(2, null), mapProjection);
                    flows[2] = new CardStateFlow(mapped, this, 1);
                    return Objects2.merge(flows);
                }
            case 27:
                {
                    kotlinx.coroutines.flow.g_2[] flows = new kotlinx.coroutines.flow.g_2[4];
                    SwitchFlowCollector firstCollector = new SwitchFlowCollector(source, 17);
                    // Both `ScreenStateFlow`s share one `ScreenState`, distinguished only by their
                    // trailing selector.
                    ScreenState screenState = (ScreenState) second;
                    flows[0] = new ScreenStateFlow(firstCollector, screenState, 0);
                    SwitchFlowCollector secondCollector = new SwitchFlowCollector(source, 18);
                    flows[1] = new ScreenStateFlow(secondCollector, screenState, 1);
                    // The third input switches through `flatMapLatest` with a `FlowLambda` holding
                    // `this` and selector 4.
                    flows[2] = Objects2.flatMapLatest(new SwitchFlowCollector(source, 19), new FlowLambda(null, this, 4));
                    SwitchFlowCollector fourthCollector = new SwitchFlowCollector(source, 20);
                    // The fourth flow wraps one collector (20) inside another with selector 16, so
                    // the source is read through two layers.
                    flows[3] = new SwitchFlowCollector(fourthCollector, 16);
                    return Objects2.merge(flows);
                }
            default:
                {
                    kotlinx.coroutines.flow.g_2[] flows = new kotlinx.coroutines.flow.g_2[2];
                    // Here the `FlowLambda` selector is 7, and the source collector selector 27.
                    flows[0] = Objects2.flatMapLatest(new SwitchFlowCollector(source, 27), new FlowLambda(null, this, 7));
                    SwitchFlowCollector collector = new SwitchFlowCollector(source, 28);
                    RefreshModel refreshModel = (RefreshModel) second;
                    flows[1] = new CombinedFlow(collector, refreshModel, 12);
                    return Objects2.merge(flows);
                }
        }
    }

    /**
     * Does not read `kind`. It expects `second` to be a `TransferTask` and `first` a
     * `TransferHolder`, as the kind-8 constructor stores them.
     */
    public final Chain observeTransfers() {
        TransferTask transferTask = (TransferTask) this.second;
        RequestContext transfers = transferTask.observe();
        TransferCallable loadCallable = new TransferCallable(transferTask, 0);
        // The task's observed stream is merged with a callable source built from the same task
        // (selector 0).
        RequestContext merged = transfers.mergeWith(new CallableSource(loadCallable).asObservable());
        TransferCallable mapCallable = new TransferCallable(transferTask, 1);
        // The merged stream is mapped through a second callable on the same task (selector 1), and
        // its output is then cast through the holder's transfer function.
        Accumulator mapped = merged.mapWith(new ObservableFunction(mapCallable, 0));
        TransferFunction transferFunction = new TransferFunction(0, (TransferHolder) this.first);
        ResultCaster caster = new ResultCaster(27, transferFunction);
        return new Chain(mapped, caster, 1);
    }
}
