/*
 * Bundles about thirty small use cases into one class: each constructor stores its two
 * collaborators as source and target and records a distinct kind code from 0 to 29. Only observe
 * reads kind. Every other public method assumes the instance came from one particular constructor
 * and casts source and target back to that constructor's types. Each method builds a reactive
 * chain from a request, query or stream on source, then passes the emissions through mapping steps
 * built around target or this instance. Nothing is subscribed inside the class; the chain is
 * returned to the caller.
 */
package app.auth;

import app.account.holder.ServicePair;
import app.account.types.DataSourceFactory;
import app.account2.AmountConverter;
import app.account2.AmountFilter;
import app.account3.ComposeUtils;
import app.accountstate.AccountStateMapper;
import app.adapters.ServiceBundle;
import app.adapters.ServiceMapping;
import app.adapters.SyncCallable;
import app.analytics3.UseCase;
import app.authentication.api.AuthApi;
import app.binding2.Binding;
import app.bridge.FlowTransform;
import app.cache.AccountsCache;
import app.callables.DestinationCallable;
import app.card2.Descriptor;
import app.checkout.pair.MappingFunction;
import app.combine.OverviewCombiner;
import app.config5.EventMapper;
import app.config9.ProfileStep;
import app.connection.ConfigCache;
import app.connection.ConnectionComponents;
import app.connection.ScreenBinding;
import app.connectionmapping.ConnectionUseCase;
import app.consent.SavingsConsentResultMapper;
import app.consentref.ConsentReference;
import app.consumers.SuccessConsumer;
import app.convert.SavingsAccountFetcher;
import app.convert.SavingsAccountSource;
import app.deps.ServiceHolder;
import app.destinationfn.DestinationFunction;
import app.destinations.DestinationSource;
import app.destinationstep.SavingsDestinationStep;
import app.destinationtypes.ProductDestination;
import app.destinationtypes.SavingsDestination;
import app.details.AccountDetailsSource;
import app.disclosures2.AccountStatusMapper;
import app.disclosures2.DisclosureLoaders;
import app.events.EventFunction;
import app.feature.state.DefaultProvider;
import app.feature.state.StateProvider;
import app.fetch.RequestFactory;
import app.flow16.AccountsCallable;
import app.flow16.AccountsSource;
import app.flow16.AccountsTask;
import app.flow16.CallbackAdapter;
import app.flows.FlowAction;
import app.flows.MappedFlow;
import app.handle.Handle;
import app.items.ItemMapper;
import app.keys5.KeyMap;
import app.keys5.MutationMap;
import app.loading.OverviewSource;
import mapping.AccountRequestFactory;
import app.mapping.ListenerHolder;
import mapping.MapperHolder;
import mapping.SubscriptionHolder;
import app.mapping12.ChannelMapper;
import app.messaging2.MessageHistoryLoader;
import app.model15.FallbackFunction;
import app.model15.TypedInvoker;
import app.model29.AddressResponseMapper;
import app.model39.TypedInvoker2;
import navigation.NavDestinationHolder;
import app.net.adapter.MultiHolder;
import app.overviewresult.OverviewStep;
import app.payment.PaymentRepository;
import app.paymentfn.PaymentFunction;
import app.payments.PaymentResultMapper;
import app.paymentsrequest.PaymentsRequest;
import app.paymentstep.PaymentStep;
import app.privacy.Dispatcher;
import app.product.Product;
import app.productsmapping.ProductsMapper;
import app.productsstep.ProductsStep;
import app.producttypes.SavingsProduct;
import app.producttypes.StandardProduct;
import app.dispatch11.RequestHolder;
import app.query.ListQueryCallable;
import app.query.ResponseMapper;
import app.query.ResultCaster;
import app.query.Timeline;
import app.queryfn.QueryFunction;
import app.reflect2.ArchiveUtils;
import app.reflect2.ByteStreams;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.FileUtils2;
import app.reflect2.IntegrityChecker;
import app.reflect2.KeyedDecoder;
import app.reflect2.LibraryLocator;
import app.reflect2.PcgRandom;
import app.reflect2.RandomSource;
import app.reflect2.RandomSource2;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceD;
import app.reflect2.SeedSourceF;
import app.reflect2.ShortTable;
import app.requests.OverviewRequest;
import app.requests.ProductsRequest;
import app.results2.ResultFunction;
import app.results2.ResultStep;
import app.route2.ActionResolver;
import app.scaling.LayoutModifierNode;
import app.session.SessionHolder;
import settings.toggle.ToggleModel;
import app.settingsflow.SettingsStep;
import app.settingsmapping.SettingsTranslator;
import app.settingsresult.SettingsResultStep;
import app.state.StateSelector;
import app.state4.SavingsAccountRepository;
import app.steps.DestinationStep;
import app.summary.SummarySource;
import app.summarylist.SummaryMapper;
import time.TimeFormatter;
import app.timelinemapping.TimelineMapper;
import app.transfer.cache.TransferCallable;
import app.transfer.cache.TransferTask;
import app.transferresults.TransferResultMapper;
import app.transferstep.TransferStep;
import app.trigger.TriggerInfo;
import app.wallet.WalletFilter;
import app.writers.ServiceWriter;

import com.google.firebase.messaging.y_2;
import com.selvenia.domain.savings.data.accounts.datasource.remote.dto.BasicSavingsAccountDto;

import java.util.List;

import kotlinx.coroutines.flow.x0_2;

import q90.n0_2;
import q90.p0_2;

/**
 * Calling a method on an instance built by a constructor that does not match it fails with a
 * ClassCastException at the first cast. For example, calling fetch on a kind-23 instance fails
 * because a Timeline is not a WalletFilter.
 */
public final class FeatureUseCase implements FlowTransform {
    /**
     * Each of the thirty constructors writes a different value. observe switches on it; request,
     * load, fetch and the other methods ignore it.
     */
    public final int kind;
    /**
     * Declared as Object so one class can hold every collaborator pair. Each method casts source
     * back to the type its constructor accepted.
     */
    public final Object source;
    public final Object target;

    /**
     * Kind 8, which observeItems expects, because it casts source to UseCase and target to
     * PaymentRepository. Unlike most constructors, this one passes its second argument to
     * t70.k_2.v0 before it stores any field.
     */
    public FeatureUseCase(UseCase useCase, PaymentRepository paymentRepository) {
        this.kind = 8;
        t70.k_2.v0(paymentRepository, LibraryLocator.decryptString("", (short) (RandomSource.nextInt2() ^ 0xffffa3b5)));
        this.source = useCase;
        this.target = paymentRepository;
    }

    public FeatureUseCase(UseCase useCase, SummaryMapper mapper) {
        this.kind = 4;
        this.source = useCase;
        this.target = mapper;
    }

    public FeatureUseCase(UseCase useCase, SettingsTranslator translator) {
        this.kind = 20;
        this.source = useCase;
        this.target = translator;
    }

    /**
     * Two constructors take a Timeline and differ only in their second type. Kind 23, with
     * SubscriptionHolder, is what request casts to; kind 24, with MapperHolder, is what load casts
     * to.
     */
    public FeatureUseCase(Timeline timeline, SubscriptionHolder mapper) {
        this.kind = 23;
        this.source = timeline;
        this.target = mapper;
    }

    public FeatureUseCase(Timeline timeline, MapperHolder cardMapper) {
        this.kind = 24;
        this.source = timeline;
        this.target = cardMapper;
    }

    public FeatureUseCase(WalletFilter walletFilter, SummarySource repository) {
        this.kind = 1;
        this.source = walletFilter;
        this.target = repository;
    }

    public FeatureUseCase(WalletFilter walletFilter, Binding repository) {
        this.kind = 2;
        this.source = walletFilter;
        this.target = repository;
    }

    public FeatureUseCase(WalletFilter walletFilter, Descriptor banner) {
        this.kind = 3;
        this.source = walletFilter;
        this.target = banner;
    }

    public FeatureUseCase(WalletFilter walletFilter, PaymentResultMapper paymentRepository) {
        this.kind = 5;
        this.source = walletFilter;
        this.target = paymentRepository;
    }

    public FeatureUseCase(NavDestinationHolder payload, Descriptor message) {
        this.kind = 6;
        this.source = payload;
        this.target = message;
    }

    public FeatureUseCase(WalletFilter walletFilter, AccountDetailsSource intent) {
        this.kind = 11;
        this.source = walletFilter;
        this.target = intent;
    }

    public FeatureUseCase(ScreenBinding screenBinding, ConnectionUseCase useCase) {
        this.kind = 12;
        this.source = screenBinding;
        this.target = useCase;
    }

    public FeatureUseCase(ConnectionComponents connectionComponents, ActionResolver repository) {
        this.kind = 13;
        this.source = connectionComponents;
        this.target = repository;
    }

    public FeatureUseCase(MultiHolder actionsList, ChannelMapper navigationHandler) {
        this.kind = 14;
        this.source = actionsList;
        this.target = navigationHandler;
    }

    /**
     * Three constructors take a RequestHolder. Kinds 15, 16 and 22 each pick their own branch in
     * observe, and the target type each branch casts to must match.
     */
    public FeatureUseCase(RequestHolder source, MessageHistoryLoader validator) {
        this.kind = 15;
        this.source = source;
        this.target = validator;
    }

    public FeatureUseCase(RequestHolder retryFlow, Handle handle) {
        this.kind = 16;
        this.source = retryFlow;
        this.target = handle;
    }

    public FeatureUseCase(WalletFilter walletFilter, AccountStatusMapper repository) {
        this.kind = 19;
        this.source = walletFilter;
        this.target = repository;
    }

    public FeatureUseCase(DisclosureLoaders source, AmountConverter useCase) {
        this.kind = 18;
        this.source = source;
        this.target = useCase;
    }

    public FeatureUseCase(ConfigCache items, ToggleModel actions) {
        this.kind = 17;
        this.source = items;
        this.target = actions;
    }

    public FeatureUseCase(ServiceBundle source, ListenerHolder listener) {
        this.kind = 21;
        this.source = source;
        this.target = listener;
    }

    public FeatureUseCase(RequestHolder flow, SavingsConsentResultMapper mapper) {
        this.kind = 22;
        this.source = flow;
        this.target = mapper;
    }

    /**
     * Kind 27 checks both arguments with t70.k_2.v0 before storing them.
     */
    public FeatureUseCase(KeyMap map, MutationMap mutationMap) {
        this.kind = 27;
        // Builds the null-check message for the first argument from its encoded form.
        short seed = (short) (SeedSourceF.seed() ^ 0xffffd5c1);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int code = cursor.nextChar();
            CharCodec codec = CharCodec.forCode(code);
            // (seed | index) & (~seed | ~index) equals seed XOR index, so each code is the
            // transform of (seed ^ index) + measure(code).
            codes[index] = codec.transform(((seed | index) & (~seed | ~index)) + codec.measure(code));
            // (index & 1) + (index | 1) equals index + 1. For index 4 it gives 0 + 5 = 5; for
            // index 5 it gives 1 + 5 = 6.
            index = (index & 1) + (index | 1);
        }
        t70.k_2.v0(map, new String(codes, 0, index));
        t70.k_2.v0(mutationMap, ByteStreams.decodeString("", (short) (SeedProvider.getSeedInt() ^ 0x1b1)));
        this.source = map;
        this.target = mutationMap;
    }

    public FeatureUseCase(WalletFilter walletFilter, TriggerInfo triggerInfo) {
        this.kind = 28;
        this.source = walletFilter;
        this.target = triggerInfo;
    }

    public FeatureUseCase(DefaultProvider widgetToQuestion, DataSourceFactory useCase) {
        this.kind = 29;
        this.source = widgetToQuestion;
        this.target = useCase;
    }

    public FeatureUseCase(AuthApi source, ServicePair target) {
        this.kind = 0;
        this.source = source;
        this.target = target;
    }

    public FeatureUseCase(ServiceHolder source, AccountRequestFactory target) {
        this.kind = 25;
        this.source = source;
        this.target = target;
    }

    public FeatureUseCase(SavingsAccountRepository source, SavingsAccountFetcher target) {
        this.kind = 9;
        this.source = source;
        this.target = target;
    }

    public FeatureUseCase(TransferTask source, TransferResultMapper target) {
        this.kind = 10;
        this.source = source;
        this.target = target;
    }

    public FeatureUseCase(UseCase useCase, ItemMapper mapper) {
        this.kind = 7;
        this.source = useCase;
        this.target = mapper;
    }

    public FeatureUseCase(UseCase useCase, AmountFilter filter) {
        this.kind = 26;
        this.source = useCase;
        this.target = filter;
    }

    // Each kind selects one of the use cases merged into this class.
    public final e90.j_2 observe() {
        // Kinds without a case of their own fall to default. Default casts source to UseCase, so
        // only kinds 4, 7, 8 and 26 (the other UseCase constructors) get through it. Any other
        // unlisted kind, such as 1 or 9, throws a ClassCastException there.
        switch (this.kind) {
            case 15: {
                // Kind 15. Both ProfileSteps receive this instance rather than a collaborator, so
                // they can reach source and target themselves. Step 0 feeds the C stage through
                // Dispatcher 26, and step 1 maps the result through Dispatcher 27.
                e90.j_2 retryFlow = ((RequestHolder) this.source).createRetryFlow();
                ProfileStep firstStep = new ProfileStep(this, 0);
                e90.j_2 flatMapped = retryFlow.C(new Dispatcher(26, firstStep));
                ProfileStep secondStep = new ProfileStep(this, 1);
                Dispatcher mapper = new Dispatcher(27, secondStep);
                return new n0_2(flatMapped, mapper, 1);
            }
            case 16: {
                RequestHolder holder = (RequestHolder) this.source;
                n0_2 details = holder.createPollChain();
                e90.j_2 enrollment = holder.createRefreshChain();
                // Binds Handle.toResult from target as a two-argument function. Going by its
                // descriptor, it turns a profile-details result and an enrollment result into one
                // load-profile-details result.
                AddressResponseMapper toResult = new AddressResponseMapper(2, (Handle) this.target, Handle.class, "toResult",
                        "toResult(Lcom/selvenia/domain/profile/entities/FetchProfileDetailsResult;Lcom/selvenia/domain/profile/entities/FetchEnrollmentResult;)Lcom/selvenia/feature/profile/usecase/details/LoadProfileDetailsResult;",
                        0);
                // Joins the poll chain and the refresh chain with e90.j_2.f, which the check below
                // labels combineLatest, so toResult receives one value from each chain.
                e90.j_2 combined = e90.j_2.f(details, enrollment, new TypedInvoker(17, toResult));
                t70.k_2.u0(combined, "combineLatest(...)");
                return combined;
            }
            case 20: {
                n0_2 settings = ((UseCase) this.source).fetchSettings();
                SettingsTranslator translator = (SettingsTranslator) this.target;
                // Kind 20 applies SettingsSteps 5 and 6 over the same translator, in that order,
                // to the settings fetched from source.
                SettingsStep firstStep = new SettingsStep(5, translator);
                LayoutModifierNode firstFunction = new LayoutModifierNode(14, firstStep);
                n0_2 mapped = new n0_2(settings, firstFunction, 1);
                SettingsStep secondStep = new SettingsStep(6, translator);
                LayoutModifierNode secondFunction = new LayoutModifierNode(15, secondStep);
                return new n0_2(mapped, secondFunction, 2);
            }
            case 21: {
                ServiceBundle params = (ServiceBundle) this.source;
                // The reader's observeItems casts its own source to UseCase and its target to
                // PaymentRepository. So params.reader must be a kind-8 instance, or this branch
                // throws when it builds the chain.
                FeatureUseCase useCase = params.reader;
                e90.j_2 items = useCase.observeItems();
                SyncCallable callable = new SyncCallable(useCase, 0);
                // The callables 0 and 1 over the reader go through the same x/B pattern that
                // observeTransferResults applies with TransferCallables.
                e90.j_2 started = items.x(new o90.h_2(callable).d());
                SyncCallable callable1 = new SyncCallable(useCase, 1);
                q90.m_2 merged = started.B(new q90.o_2(callable1, 0));
                ServiceWriter writer = params.writer;
                ServiceMapping mapping = new ServiceMapping(2, writer);
                TypedInvoker2 invoker = new TypedInvoker2(25, mapping);
                // The two ServiceMapping stages over the same writer (modes 2 and 3) are separated
                // by ComposeUtils.wrap. The last stage hands results to EventMapper 2 over the
                // ListenerHolder target.
                q90.u_2 wrapped = ComposeUtils.wrap(new n0_2(merged, invoker, 1));
                ServiceMapping mapping1 = new ServiceMapping(3, writer);
                TypedInvoker2 invoker1 = new TypedInvoker2(26, mapping1);
                n0_2 chain = new n0_2(wrapped, invoker1, 2);
                EventMapper eventMapper = new EventMapper(2, (ListenerHolder) this.target);
                EventFunction function = new EventFunction(21, eventMapper);
                return new n0_2(chain, function, 1);
            }
            case 22: {
                n0_2 consent = ((RequestHolder) this.source).createSyncFlow();
                // Binds SavingsConsentResultMapper.toSavingsConsentResult from target. Going by
                // its descriptor, it turns a profile-consent result into a savings-consent result
                // and is applied to each emission of the sync flow.
                ConsentReference toResult = new ConsentReference(1, (SavingsConsentResultMapper) this.target, SavingsConsentResultMapper.class, "toSavingsConsentResult",
                        "toSavingsConsentResult(Lcom/selvenia/domain/profile/entities/FetchProfileConsentResult;)Lcom/selvenia/poc/feature/savings/usecase/consent/SavingsConsentResult;",
                        0);
                EventFunction function = new EventFunction(24, toResult);
                return new n0_2(consent, function, 1);
            }
            case 25: {
                // Kind 25. Source goes through OverviewSource into ServiceHolder. holder.secondary
                // is read and cast twice, and both reads give the task whose cache and services
                // are used below.
                ServiceHolder holder = (ServiceHolder) (OverviewSource) this.source;
                AccountsTask accounts = (AccountsTask) (AccountsSource) holder.secondary;
                AccountsCallable callable = new AccountsCallable(accounts, 0);
                // The first input of the combine below, built from AccountsCallable 0 over the
                // accounts task.
                p0_2 cached = new p0_2(callable);
                AccountsTask accounts1 = (AccountsTask) (AccountsSource) holder.secondary;
                y_2 services = (y_2) accounts1.services;
                SessionHolder session = (SessionHolder) services.c;
                OverviewRequest request = new OverviewRequest();
                // The overview request runs through the session's RequestFactory, and the
                // TimeFormatter in services.d maps its response. Each mapped result then goes to
                // CallbackAdapter 1 over the same cache that supplies the snapshot below.
                r90.f_2 response = ((RequestFactory) session.requestFactory).execute(request);
                MappingFunction mapping = new MappingFunction(1, (TimeFormatter) services.d);
                ResultCaster caster = new ResultCaster(23, mapping);
                r90.f_2 mapped = new r90.f_2(response, caster, 1);
                CallbackAdapter callback = new CallbackAdapter(1, accounts1.cache);
                SuccessConsumer consumer = new SuccessConsumer(29, callback);
                e90.j_2 remote = new r90.d_2(mapped, consumer, 1).h();
                AccountsCache cache = accounts1.cache;
                List list;
                // The cache's item list is read while its monitor is held, so other code that
                // synchronizes on the cache cannot change it during the read. The resulting list
                // is what the remote stream is started with.
                synchronized (cache) {
                    list = ca0.u_2.K1((Iterable) cache.items);
                }
                // The check below labels the y call startWith. The remote stream is extended with
                // the cached list, so it has a value before the network response arrives.
                e90.j_2 withCached = remote.y(list);
                t70.k_2.u0(withCached, "startWith(...)");
                // OverviewCombiner 22 over the holder merges the latest cached and remote values.
                // Its output then passes through the holder's AccountStateMapper and finally
                // through OverviewStep with the AccountRequestFactory target.
                OverviewCombiner combiner = new OverviewCombiner(22, holder);
                e90.j_2 combined = e90.j_2.f(cached, withCached, new TypedInvoker(7, combiner));
                t70.k_2.u0(combined, "combineLatest(...)");
                q90.u_2 wrapped = ComposeUtils.wrap(combined);
                CallbackAdapter stateCallback = new CallbackAdapter(3, (AccountStateMapper) holder.stateMapper);
                ResultCaster stateCaster = new ResultCaster(17, stateCallback);
                n0_2 states = new n0_2(wrapped, stateCaster, 2);
                OverviewStep step = new OverviewStep(1, (AccountRequestFactory) this.target);
                ResultFunction function = new ResultFunction(7, step);
                return new n0_2(states, function, 1);
            }
            default: {
                // The default branch uses the same two-stage shape as kind 20, but its steps
                // receive this instance rather than a translator, so they can reach target
                // themselves.
                n0_2 settings = ((UseCase) this.source).fetchSettings();
                SettingsResultStep firstStep = new SettingsResultStep(this, 0);
                ResultFunction firstFunction = new ResultFunction(17, firstStep);
                n0_2 mapped = new n0_2(settings, firstFunction, 1);
                SettingsResultStep secondStep = new SettingsResultStep(this, 1);
                ResultFunction secondFunction = new ResultFunction(18, secondStep);
                return new n0_2(mapped, secondFunction, 2);
            }
        }
    }

    /**
     * Requires a kind-23 instance. It checks key and value, passes all three arguments unchanged
     * to the Timeline's query, and maps each emission through ResultStep 0 over the
     * SubscriptionHolder target.
     */
    public final n0_2 request(String key, long number, String value) {
        int seed = SeedSourceF.seed();
        int seed1 = SeedSourceF.seed();
        t70.k_2.v0(key,
                KeyedDecoder.decode("", (short) ((seed | 0xffff8ca1) & (~seed | ~-29535)),
                (short) ((seed1 | 0xffffda23) & (~seed1 | ~-9693))));
        int seed2 = RandomSource.nextInt2();
        // first and factor come from fresh RandomSource.nextInt2 calls on every invocation, and
        // only the loop below uses them.
        short first = (short) (~-18399 & seed2 | ~seed2 & ~0x47de);
        int seed3 = RandomSource.nextInt2();
        short factor = (short) (~-15797 & seed3 | ~seed3 & ~0x3db4);
        // Builds the null-check message for the last argument from its encoded form.
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int code = cursor.nextChar();
            CharCodec codec = CharCodec.forCode(code);
            int measured = codec.measure(code);
            short keyPart = ShortTable.KEY[index % ShortTable.KEY.length];
            int shift = index * factor;
            int carry = first;
            // Adds first to index * factor without '+': XOR gives the sum without carries, and AND
            // shifted left gives the carries. With shift 3 and carry 5, the pairs go (6, 2), (4,
            // 4), (0, 8) and (8, 0), which ends at 8 = 3 + 5.
            while (carry != 0) {
                int sum = shift ^ carry;
                carry = (shift & carry) << 1;
                shift = sum;
            }
            // ShortTable.KEY is indexed modulo its length, so key entries repeat for inputs longer
            // than the table. The key part XOR the shifted sum is subtracted from the measured
            // code before transform.
            codes[index] = codec.transform(measured - ((keyPart | shift) & (~keyPart | ~shift)));
            index++;
        }
        t70.k_2.v0(value, new String(codes, 0, index));
        e90.j_2 results = ((Timeline) this.source).query(key, number, value);
        ResultStep step = new ResultStep(0, (SubscriptionHolder) this.target);
        ResultFunction function = new ResultFunction(0, step);
        return new n0_2(results, function, 1);
    }

    /**
     * Requires a kind-24 instance. It checks key and value, queries the inner Timeline lazily
     * through ListQueryCallable, and flattens each result with QueryFunction. It then applies two
     * ResponseMapper stages over the outer Timeline's mapper and ends with ResultStep 2 over the
     * MapperHolder target.
     */
    public final n0_2 load(String key, String value) {
        short base = (short) (PcgRandom.getInt() ^ 0xfffff514);
        int seed = PcgRandom.getInt();
        short factor = (short) ((seed | 0xffffdd1a) & (~seed | ~-8934));
        // Builds the null-check message for the first argument from its encoded form.
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int code = cursor.nextChar();
            CharCodec codec = CharCodec.forCode(code);
            int measured = codec.measure(code);
            int shift = index * factor;
            // sum starts as shift XOR base. The carry loop then adds measured to it, so the value
            // passed to transform is (index * factor ^ base) + measured.
            int sum = (shift | base) & (~shift | ~base);
            while (measured != 0) {
                int partial = sum ^ measured;
                measured = (sum & measured) << 1;
                sum = partial;
            }
            codes[index] = codec.transform(sum);
            // Increments index by one using carry propagation. From 3, the loop passes through 2
            // and 0 and stops at 4.
            int carry = 1;
            while (carry != 0) {
                int next = index ^ carry;
                carry = (index & carry) << 1;
                index = next;
            }
        }
        t70.k_2.v0(key, new String(codes, 0, index));
        int seed1 = SeedSourceD.seed();
        t70.k_2.v0(value, FileUtils2.decodeString("", (short) (~-24559 & seed1 | ~seed1 & ~0x5fee)));
        Timeline timeline = (Timeline) this.source;
        // The query and QueryFunction use the inner Timeline, while the two response mappings use
        // the outer Timeline's mapper.
        Timeline inner = (Timeline) timeline.inner;
        ListQueryCallable callable = new ListQueryCallable(inner, key, 1);
        e90.j_2 query = new p0_2(callable);
        QueryFunction queryFunction = new QueryFunction(value, inner, key, 24);
        e90.j_2 flatMapped = query.C(new ResultCaster(1, queryFunction));
        int seed2 = RandomSource.nextInt2();
        t70.k_2.u0(flatMapped, IntegrityChecker.decodeString("", (short) (~-19585 & seed2 | ~seed2 & ~0x4c80)));
        TimelineMapper mapper = (TimelineMapper) timeline.mapper;
        ResponseMapper firstMapping = new ResponseMapper(6, mapper);
        ResultCaster firstCaster = new ResultCaster(6, firstMapping);
        q90.u_2 wrapped = ComposeUtils.wrap(new n0_2(flatMapped, firstCaster, 1));
        ResponseMapper secondMapping = new ResponseMapper(7, mapper);
        ResultCaster secondCaster = new ResultCaster(7, secondMapping);
        n0_2 chain = new n0_2(wrapped, secondCaster, 2);
        ResultStep step = new ResultStep(2, (MapperHolder) this.target);
        ResultFunction function = new ResultFunction(4, step);
        return new n0_2(chain, function, 1);
    }

    /**
     * Requires a kind-5 instance. It sends a PaymentsRequest through the WalletFilter's
     * RequestFactory and maps the single response with PaymentStep 1 over the PaymentResultMapper
     * target.
     */
    public final e90.u_2 fetch() {
        WalletFilter walletFilter = (WalletFilter) this.source;
        PaymentsRequest request = new PaymentsRequest();
        r90.f_2 response = ((RequestFactory) walletFilter.requestFactory).execute(request);
        PaymentStep step = new PaymentStep(1, (PaymentResultMapper) this.target);
        PaymentFunction function = new PaymentFunction(20, step);
        return new r90.f_2(response, function, 1);
    }

    /**
     * Requires a kind-9 instance, but only the savings path touches source and target. A
     * StandardProduct resolves at once to its product id. A SavingsProduct first tries the local
     * repository and fetches remotely only on a miss. Any other product type throws
     * androidx.fragment.app.y_2 synchronously instead of returning a failing single.
     */
    public final e90.u_2 resolveProduct(Product product) {
        e90.u_2 single;
        if (product instanceof StandardProduct) {
            single = e90.u_2.d(new ProductDestination(product.getProductId()));
        } else {
            if (!(product instanceof SavingsProduct)) {
                throw new androidx.fragment.app.y_2(12);
            }
            SavingsProduct savingsProduct = (SavingsProduct) product;
            BasicSavingsAccountDto dto = ((SavingsAccountRepository) this.source).findAccount(savingsProduct.accountId);
            String accountId = savingsProduct.accountId;
            // A local hit supplies the account type directly. On a miss, SavingsDestinationStep 8
            // builds the destination from the fetched data and the original product.
            if (dto != null) {
                single = e90.u_2.d(new SavingsDestination(accountId, dto.getAccountType()));
            } else {
                r90.f_2 fetched = ((SavingsAccountFetcher) (SavingsAccountSource) this.target).fetch(accountId);
                SavingsDestinationStep step = new SavingsDestinationStep(8, savingsProduct);
                ResultCaster caster = new ResultCaster(21, step);
                single = new r90.f_2(fetched, caster, 1);
            }
        }
        return single;
    }

    /**
     * Derives three flows from the same state using selectors 24, 25 and 26: the first is mapped
     * with this instance, the second with source cast to StateProvider, and the third goes through
     * t70.k_2.Y1 with FlowAction 6. All three are passed to t70.k_2.v1, and its result is
     * returned.
     */
    @Override
    public final kotlinx.coroutines.flow.g_2 transform(x0_2 state) {
        kotlinx.coroutines.flow.g_2[] flows = new kotlinx.coroutines.flow.g_2[3];
        StateSelector firstSelector = new StateSelector(state, 24);
        flows[0] = new MappedFlow(firstSelector, this, 11);
        StateSelector secondSelector = new StateSelector(state, 25);
        StateProvider provider = (StateProvider) this.source;
        flows[1] = new MappedFlow(secondSelector, provider, 10);
        flows[2] = t70.k_2.Y1(new StateSelector(state, 26), new FlowAction(null, this, 6));
        return t70.k_2.v1(flows);
    }

    /**
     * Requires a kind-6 instance. It runs DestinationCallable 27 on the holder's scheduler and
     * maps the result through a DestinationStep around a DestinationFunction bound to this
     * instance. FallbackFunction 23 is attached in the outer m90.r_2.
     */
    public final m90.r_2 loadDestination() {
        NavDestinationHolder holder = (NavDestinationHolder) (DestinationSource) this.source;
        DestinationCallable callable = new DestinationCallable(27, holder);
        r90.b_2 fromCallable = new r90.b_2(callable, 2);
        e90.t_2 scheduler = holder.scheduler;
        // The scheduler is checked before anything is subscribed, so a holder without one makes
        // this call throw NullPointerException instead of returning a chain.
        if (scheduler == null) {
            int seed;
            throw new NullPointerException(ArchiveUtils.decodeString("", (short) (RandomSource2.seed() ^ 0xffffe31a),
                    (short) (~-5408 & (seed = RandomSource2.seed()) | ~seed & ~0x151f)));
        }
        o90.q_2 subscribed = new o90.q_2(fromCallable, scheduler, 4);
        DestinationFunction function = new DestinationFunction(this);
        DestinationStep step = new DestinationStep(2, function);
        r90.f_2 mapped = new r90.f_2(subscribed, step, 1);
        FallbackFunction fallback = new FallbackFunction(23);
        return new m90.r_2(mapped, fallback, null, 1);
    }

    /**
     * Requires a kind-8 instance, and kind 21's branch of observe relies on it. It requests
     * products through the WalletFilter held by the UseCase and maps them with that UseCase's
     * ProductsMapper. Each successful result is handed to ServiceMapping 0 over the
     * PaymentRepository target. The chain is then given a fallback bound to this instance and
     * turned into an observable by h.
     */
    public final e90.j_2 observeItems() {
        UseCase useCase = (UseCase) this.source;
        WalletFilter walletFilter = (WalletFilter) useCase.walletFilter;
        ProductsRequest request = new ProductsRequest();
        r90.f_2 response = ((RequestFactory) walletFilter.requestFactory).execute(request);
        ProductsStep productsStep = new ProductsStep(0, (ProductsMapper) useCase.productsMapper);
        TypedInvoker2 invoker = new TypedInvoker2(29, productsStep);
        r90.f_2 mapped = new r90.f_2(response, invoker, 1);
        ServiceMapping mapping = new ServiceMapping(0, (PaymentRepository) this.target);
        SuccessConsumer consumer = new SuccessConsumer(26, mapping);
        r90.d_2 withSuccess = new r90.d_2(mapped, consumer, 1);
        com.evdedex.infra.messaging_ui.fragment.c_2 fallback = new com.evdedex.infra.messaging_ui.fragment.c_2(17, this);
        e90.j_2 observable = new m90.r_2(withSuccess, fallback, null, 1).h();
        t70.k_2.u0(observable, "toObservable(...)");
        return observable;
    }

    /**
     * Requires a kind-10 instance. The TransferTask's transfer stream gets TransferCallable 0
     * through x and TransferCallable 1 through B, and each emission is mapped by TransferStep 2
     * over the TransferResultMapper target.
     */
    public final n0_2 observeTransferResults() {
        TransferTask task = (TransferTask) this.source;
        e90.j_2 transfers = task.observeTransfers();
        TransferCallable callable = new TransferCallable(task, 0);
        e90.j_2 started = transfers.x(new o90.h_2(callable).d());
        TransferCallable callable1 = new TransferCallable(task, 1);
        q90.m_2 merged = started.B(new q90.o_2(callable1, 0));
        TransferStep step = new TransferStep(2, (TransferResultMapper) this.target);
        ResultCaster caster = new ResultCaster(29, step);
        return new n0_2(merged, caster, 1);
    }
}
