/*
 * Holds up to three collaborators in untyped slots and uses an integer kind, set by whichever
 * constructor ran, to decide how those slots are read. Each constructor fixes the kind and fills
 * primary, secondary and tertiary with different types. The methods cast the slots back to the
 * types their kind expects and build reactive chains from them, adapt callbacks through an
 * executor, or merge derived flows. A method called on a holder built by a non-matching
 * constructor fails at the cast with a ClassCastException. Several kinds take another
 * RequestHolder as a slot, so one holder's chain can call into another's.
 */
package app.dispatch11;

import app.accountclosure.IndexedFlow;

import actions.ActionDispatcher;

import adapters.AdapterFactory;
import app.adapters.ServiceBundle;

import app.analytics3.UseCase;

import androidx.appcompat.widget.x_2;

import answers.SessionReader;

import app.fetch.RequestFactory;

import app.auth.FeatureUseCase;

import app.bills.SwitchFunction;

import app.bridge.FlowTransform;

import app.cache6.CacheLoader;

import callbacks.ResultCallback;

import cancellation.CallAdapterFactory;
import cancellation.ConnectionTask;
import cancellation.ExecutorAdapter;
import cancellation.ExecutorConnection;
import cancellation.ResultWrapper;

import app.card2.CardHelpers;

import chain.ChainPublisher;

import app.model22.ChannelDescriptor;

import app.flow13.SwitchFlowCollector;

import com.launchdarkly.sdk.m_2;
import com.selvenia.domain.content.data.dto.EnrolledPromoDto;

import config.ConfigSource;
import app.config12.LoadApplicationsSuspend;
import app.config12.ModeResolver;

import app.connection.DispatchMapper;

import app.consent.FilteringFlow;

import app.reflect2.ByteCodec;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import decoding.KeyProvider;
import decoding.MaskProvider;
import decoding.OffsetSource;
import app.reflect2.RandomSource;
import app.reflect2.SeedProvider;
import decoding.SeedSource;
import decoding.ShiftSource;
import decoding.StringDecoder;
import decoding.StringUnmasker;
import decoding.TextDecoder;

import app.deps.ServiceHolder;

import descriptors.Descriptor;

import app.di.AppComponent;
import app.di.HiltComponent;

import app.disclosures2.AccountStatusMapper;

import engagement.ReceiverStringExtractor;

import app.features.StatementFeature;

import app.flags.client.FlagSource;

import app.flow9.FlowMapper;

import app.cards4.CardUtils;

import frames.FrameType;

import functions.FunctionAdapter;

import handlers.Combiner;
import app.model15.ErrorHandlerSelector;

import app.history.mapping.ResponseMapper;

import icons.IconSource;

import images.ImageBuilder;

import io.sentry.android.core.w_2;
import io.sentry.j1_2;

import items.ItemSource;

import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

import kotlinx.coroutines.flow.g_2;
import kotlinx.coroutines.flow.x0_2;

import app.label.DebugReporter;

import app.model27.FrameKind;
import app.model27.Label;

import app.function.Function1;

import app.layout5.SwitchLambda;

import loader.LoaderFunction;

import locale.TimeZoneHolder;

import login.flow.FlowWrapper;

import lookup.LookupTable;

import app.mapping3.DispatchLambda;

import markup.MarkupSource;

import app.messaging2.MessageHistoryLoader;
import app.messaging2.ReferralDataGetter;

import metadata.MenuItemHolder;

import app.data.mapping.MultiplexUseCase;

import app.net.adapter.MultiHolder;

import operators.Chain;
import operators.ChainOperator;
import operators.ObservableChain;

import payload.PayloadCodec;

import app.payments.PaymentMapper;

import app.privacy.Dispatcher;

import app.profile.flow.Repository;

import app.profile.mapping.ProfileMappingFunction;

import promo.PromoApi;

import app.promo.PromoDtoMapper;

import query.QueryHolder;

import questions.SessionWriter;

import app.account.types.DataSourceFactory;

import reactive.ReactiveSource;
import reactive.RequestContext;
import reactive.Single;

import app.referral2.ReferralRepository;

import reports.ReportSource;

import app.wrap.ResultHolder;

import app.routes.FunctionRefAdapter;

import scope.Scope;

import app.config.ScreenLambda;

import app.security.KeyedInvoker;

import service.ServiceHandler;

import settings.SettingsSource;

import singles.ChainedSingle;
import singles.FlowSingle;
import singles.MappedSingle;

import sources.ReactiveSink;
import sources.ReactiveWrapper;

import app.state.Header;
import state.StateSource;

import store.ConfigStore;
import store.ConfigStoreImpl;

import mapping.SubscriptionHolder;

import tabs.Tab;

import tasks.TaskDescriptor;

import app.zone.TransactionServiceImpl;

import util.KotlinSupport;

import app.flow22.MappingFlow;
import app.flow22.ViewStateFlowMapper;

import app.wallet.WalletFilter;

import wrapping.Wrappers;

/**
 * The overridden getResponseType and adaptCallback read slots in the layout set by the kind 24
 * constructor. transform picks its branch from the kind.
 */
public final class RequestHolder implements FlowTransform, ResultCallback, ExecutorAdapter {
    /**
     * Set by every constructor and read by the switches in loadSession and transform. It is not
     * final because the delegating constructors assign it again after this(...).
     */
    public int kind;
    public final Object primary;
    public final Object secondary;
    /**
     * Unlike the other two slots this one is not final. The kind 12 constructors never assign it,
     * so it stays null for that kind.
     */
    public Object tertiary;

    /**
     * Builds three parallel lists, so position i in each list belongs to the same consumer. For
     * example, consumersNum 2 gives each list two maps, six maps in all. Zero or a negative count
     * leaves all three lists empty.
     */
    public RequestHolder(int consumersNum) {
        this.kind = 18;
        ArrayList primaryList = new ArrayList();
        this.primary = primaryList;
        ArrayList secondaryList = new ArrayList();
        this.secondary = secondaryList;
        ArrayList tertiaryList = new ArrayList();
        this.tertiary = tertiaryList;
        // One map per consumer in each of the three lists.
        for (int i = 0; i < consumersNum; i++) {
            ((List) primaryList).add(new HashMap());
            ((List) secondaryList).add(new HashMap());
            ((List) tertiaryList).add(new HashMap());
        }
    }

    /**
     * Only sessionAnswersStorage is null-checked; provider and sessionQuestionsStore are stored
     * unchecked. createSessionChain reads these three slots as FeatureUseCase, SessionReader and
     * SessionWriter.
     */
    public RequestHolder(FeatureUseCase provider, SessionReader sessionAnswersStorage, SessionWriter sessionQuestionsStore) {
        this.kind = 14;
        int key = RandomSource.key();
        // ~-8193 equals 0x2000, so the expression keeps key's bits where 0x2000 is set and flips
        // them elsewhere. That is ~(key ^ 0x2000), truncated to a short.
        KotlinSupport.checkParameter(sessionAnswersStorage, StringDecoder.decode("", (short) (~-8193 & key | ~key & ~0x2000)));
        this.primary = provider;
        this.secondary = sessionAnswersStorage;
        this.tertiary = sessionQuestionsStore;
    }

    public RequestHolder(FeatureUseCase feature, UseCase useCase, ItemSource subscriptionTokensStore) {
        this.kind = 7;
        this.primary = feature;
        this.secondary = useCase;
        this.tertiary = subscriptionTokensStore;
    }

    /**
     * This layout is the one loadSession's case 1 expects: primary as x_2, secondary as
     * MultiHolder and tertiary as IconSource.
     */
    public RequestHolder(x_2 flowManager, MultiHolder eventFlowFactory, IconSource moveCardFlowFactory) {
        this.kind = 1;
        this.primary = flowManager;
        this.secondary = eventFlowFactory;
        this.tertiary = moveCardFlowFactory;
    }

    public RequestHolder(ServiceHolder service, RequestHolder view, SubscriptionHolder subscription) {
        this.kind = 9;
        this.primary = service;
        this.secondary = view;
        this.tertiary = subscription;
    }

    /**
     * primary is assigned before the two mappers are built with this, so game is already in place
     * when they receive the holder. transform's case 13 later invokes both mappers as Function1
     * values.
     */
    public RequestHolder(Header game) {
        this.kind = 13;
        this.primary = game;
        this.secondary = new FlowMapper(0, this);
        this.tertiary = new FlowMapper(1, this);
    }

    /**
     * This layout serves createRefreshChain, createRetryFlow and createPollChain, which read
     * primary as RequestFlow and tertiary as Scope. createSyncFlow also fits, since it reads
     * secondary as MultiplexUseCase.
     */
    public RequestHolder(RequestFlow getPackagesFlow, MultiplexUseCase futureTransactionsUseCase, Scope syncWorkflow) {
        this.kind = 5;
        this.primary = getPackagesFlow;
        this.secondary = futureTransactionsUseCase;
        this.tertiary = syncWorkflow;
    }

    public RequestHolder(MenuItemHolder profileMenuView, List profileMenuItems, RequestHolder profileMenuItemListAdapter) {
        this.kind = 22;
        int firstKey = SeedProvider.key();
        int secondKey = SeedProvider.key();
        // Each key is XORed with a constant: 23990 is 0x5db6 and 9168 is 0x23d0, so the shorts are
        // firstKey ^ 0x5db6 and secondKey ^ 0x23d0.
        KotlinSupport.checkParameter(profileMenuView,
                ByteCodec.decode("",
                (short) (~23990 & firstKey | ~firstKey & 0x5db6), (short) (~9168 & secondKey | ~secondKey & 0x23d0)));
        int seed = SeedSource.key();
        // ~-13991 is 13990, or 0x36a6, so mask is ~(seed ^ 0x36a6) cut to 16 bits.
        short mask = (short) (~-13991 & seed | ~seed & ~0x36a6);
        // The array is sized to the input length because each input character yields one code. The
        // final String takes only the first index entries.
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int next = cursor.nextChar();
            CharCodec codec = CharCodec.forCode(next);
            int measure = codec.measure(next);
            // Bitwise addition: shift = 3 * mask + index.
            int doubled = mask;
            int carry = mask;
            // The loop adds carry into doubled without '+'. XOR gives the sum without carries, and
            // AND shifted left gives the carries, repeated until none remain. With mask 3: 3^3 is
            // 0 with carry 6, then 0^6 is 6 with carry 0, so doubled is 6.
            while (carry != 0) {
                int partial = doubled ^ carry;
                carry = (doubled & carry) << 1;
                doubled = partial;
            }
            // Ordinary addition brings the total to three times mask. The loop below then adds
            // index with the same carry method.
            int shift = doubled + mask;
            int addend = index;
            while (addend != 0) {
                int partial = shift ^ addend;
                addend = (shift & addend) << 1;
                shift = partial;
            }
            // The output code is the character's measure minus the position-dependent shift,
            // mapped back through the same codec.
            codes[index] = codec.transform(measure - shift);
            // Because a + b equals (a & b) + (a | b), this is index + 1. For index 4: 0 + 5 = 5;
            // for index 5: 1 + 5 = 6.
            index = (index & 1) + (index | 1);
        }
        KotlinSupport.checkParameter(profileMenuItems, new String(codes, 0, index));
        this.primary = profileMenuView;
        this.secondary = profileMenuItems;
        this.tertiary = profileMenuItemListAdapter;
    }

    /**
     * This constructor leaves tertiary unassigned, so it stays null.
     */
    public RequestHolder(AppComponent semiHiltProvider, HiltComponent hiltProvider) {
        this.kind = 12;
        this.primary = semiHiltProvider;
        this.secondary = hiltProvider;
    }

    /**
     * Delegates to the two-argument constructor, so the slots end up the same as kind 12 with
     * tertiary null.
     */
    public RequestHolder(AppComponent appComponent, HiltComponent hiltComponent, int ignored) {
        this(appComponent, hiltComponent);
        this.kind = 12;
    }

    /**
     * This overload and the kind 3 one below differ only in the static type of the second
     * argument, which decides which kind is recorded.
     */
    public RequestHolder(WalletFilter walletRequestManager, TimeZoneHolder walletRequestFactory, CardHelpers addCardPresenterProvider) {
        this.kind = 4;
        this.primary = walletRequestManager;
        this.secondary = walletRequestFactory;
        this.tertiary = addCardPresenterProvider;
    }

    public RequestHolder(WalletFilter filterCardUseCase, MarkupSource cardUtils, CardHelpers whereToSpendCardUtils) {
        this.kind = 3;
        this.primary = filterCardUseCase;
        this.secondary = cardUtils;
        this.tertiary = whereToSpendCardUtils;
    }

    /**
     * transform's case 16 reads this holder's tertiary slot as a ConfigSource.
     */
    public RequestHolder(MultiplexUseCase setServerModeUseCase, MessageHistoryLoader messageHistoryUseCase, ModeResolver setServerModeView) {
        this.kind = 16;
        this.primary = setServerModeUseCase;
        this.secondary = messageHistoryUseCase;
        this.tertiary = setServerModeView;
    }

    public RequestHolder(w_2 jobRunner) {
        this.kind = 19;
        this.primary = jobRunner;
        this.secondary = null;
        this.tertiary = null;
    }

    /**
     * The payload array is stored as the same reference, so later changes the caller makes to it
     * are visible through secondary.
     */
    public RequestHolder(w_2 jobRunner, byte[] payload) {
        this.kind = 19;
        this.primary = jobRunner;
        this.secondary = payload;
        this.tertiary = null;
    }

    /**
     * Unlike the two shorter kind 19 overloads, this one fills all three slots. Those overloads
     * leave the missing slots null.
     */
    public RequestHolder(w_2 jobRunner, byte[] payload, ArrayList items) {
        this.kind = 19;
        this.primary = jobRunner;
        this.secondary = payload;
        this.tertiary = items;
    }

    /**
     * Delegates with this class's own loader, then sets kind 20 again.
     */
    public RequestHolder(j1_2 sentryComponent) {
        this(RequestHolder.class.getClassLoader(), sentryComponent);
        this.kind = 20;
    }

    /**
     * primary ends up holding the String built by the loop rather than a collaborator.
     */
    public RequestHolder(ClassLoader classLoader, j1_2 sentryComponent) {
        this.kind = 20;
        // XOR with 0xffffaa32 followed by the short cast keeps only the low 16 bits, so only key ^
        // 0xaa32 survives.
        short mask = (short) (ShiftSource.key() ^ 0xffffaa32);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int next = cursor.nextChar();
            CharCodec codec = CharCodec.forCode(next);
            // Each code is the character's measure minus mask XOR its position. For example, mask
            // 6 and index 2 subtract 4.
            codes[index] = codec.transform(codec.measure(next) - (mask ^ index));
            // Bitwise increment of index.
            int carry = 1;
            while (carry != 0) {
                int partial = index ^ carry;
                carry = (index & carry) << 1;
                index = partial;
            }
        }
        this.primary = new String(codes, 0, index);
        // A null loader falls back to the system class loader, so secondary is never null for this
        // kind.
        this.secondary = classLoader == null ? ClassLoader.getSystemClassLoader() : classLoader;
        this.tertiary = sentryComponent;
    }

    public RequestHolder(ServiceBundle orderFormFactory, RequestHolder orderInfoView, CardUtils jCardFiltersFormatter) {
        this.kind = 11;
        this.primary = orderFormFactory;
        this.secondary = orderInfoView;
        this.tertiary = jCardFiltersFormatter;
    }

    /**
     * Both function slots are built here. transform's case 8 invokes secondary and tertiary as
     * Function1 values and merges the two results.
     */
    public RequestHolder(AccountStatusMapper dataSource) {
        this.kind = 8;
        this.primary = dataSource;
        this.secondary = new ActionDispatcher(6, this);
        this.tertiary = FlowWrapper.INSTANCE;
    }

    public RequestHolder(DataSourceFactory exchangeRateFactory, FlagSource exchangeRateDataSource, Header pairBuilder) {
        this.kind = 17;
        int key = SeedProvider.key();
        // 9306 is 0x245a, and (~M & key) | (~key & M) is key ^ M, so mask is key ^ 0x245a.
        short mask = (short) (~9306 & key | ~key & 0x245a);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int next = cursor.nextChar();
            CharCodec codec = CharCodec.forCode(next);
            int measure = codec.measure(next);
            // (a | b) & (~a | ~b) equals a ^ b, so sum starts as mask ^ index. For mask 5 and
            // index 3 that is 6; the loop then adds measure, so measure 10 gives 16.
            int sum = (mask | index) & (~mask | ~index);
            while (measure != 0) {
                int partial = sum ^ measure;
                measure = (sum & measure) << 1;
                sum = partial;
            }
            codes[index] = codec.transform(sum);
            index++;
        }
        KotlinSupport.checkParameter(exchangeRateDataSource, new String(codes, 0, index));
        this.primary = exchangeRateFactory;
        this.secondary = exchangeRateDataSource;
        this.tertiary = pairBuilder;
    }

    /**
     * tertiary is assigned before primary here, but only the final layout matters. getResponseType
     * reads the Type from primary, and adaptCallback reads the Executor from secondary.
     */
    public RequestHolder(CallAdapterFactory factory, Type type, Executor callbackExecutor) {
        this.kind = 24;
        this.tertiary = factory;
        this.primary = type;
        this.secondary = callbackExecutor;
    }

    public RequestHolder(TaskDescriptor api, Method[] methods, Method defaultMethod) {
        this.kind = 21;
        int key = KeyProvider.key();
        // ~-10213 is 10212, or 0x27e4, so mask is ~(key ^ 0x27e4) as a short.
        short mask = (short) (~-10213 & key | ~key & ~0x27e4);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int next = cursor.nextChar();
            CharCodec codec = CharCodec.forCode(next);
            int measure = codec.measure(next);
            int sum = mask;
            int carry = index;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            // (a & b) + (a | b) equals a + b, so each code is mask + index + measure. For example,
            // sum 3 and measure 4 give 0 + 7 = 7.
            codes[index] = codec.transform((sum & measure) + (sum | measure));
            index++;
        }
        KotlinSupport.checkParameter(api, new String(codes, 0, index));
        this.primary = api;
        this.secondary = methods;
        this.tertiary = defaultMethod;
    }

    public RequestHolder(ReferralRepository referralRepository, MessageHistoryLoader messageHistoryUseCase, QueryHolder referralWorkflow) {
        this.kind = 2;
        this.primary = referralRepository;
        this.secondary = messageHistoryUseCase;
        this.tertiary = referralWorkflow;
    }

    public RequestHolder(LookupTable pushTokenRepository, ImageBuilder imageLoaderFactory) {
        this.kind = 23;
        int key = KeyProvider.key();
        // -7659 is 0xffffe215 as an int, and (k | A) & (~k | ~A) is k ^ A. After the short cast,
        // mask is the low 16 bits of key ^ 0xe215.
        short mask = (short) ((key | 0xffffe215) & (~key | ~-7659));
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int next = cursor.nextChar();
            CharCodec codec = CharCodec.forCode(next);
            int measure = codec.measure(next);
            // (mask & mask) + (mask | mask) is twice mask, so sum starts at 2·mask + index. For
            // mask 3 and index 2 that is 8, and adding measure 5 gives 13.
            int sum = (mask & mask) + (mask | mask) + index;
            while (measure != 0) {
                int partial = sum ^ measure;
                measure = (sum & measure) << 1;
                sum = partial;
            }
            codes[index] = codec.transform(sum);
            index++;
        }
        KotlinSupport.checkParameter(pushTokenRepository, new String(codes, 0, index));
        this.primary = pushTokenRepository;
        this.secondary = imageLoaderFactory;
        // Each holder of this kind gets its own concurrent map, not shared with other instances.
        this.tertiary = new ConcurrentHashMap();
    }

    /**
     * Kinds 0, 15, 10 and 6 take another RequestHolder as one slot. That lets one holder's chains
     * reach another holder's methods.
     */
    public RequestHolder(Repository imageLoaderFactory, RequestHolder packageTypeLoader, m_2 sdkValue) {
        this.kind = 0;
        this.primary = imageLoaderFactory;
        this.secondary = packageTypeLoader;
        this.tertiary = sdkValue;
    }

    public RequestHolder(RequestHolder packageTypeRepository, MultiplexUseCase futureTransactionsUseCase, StateSource balanceDataSource) {
        this.kind = 15;
        this.primary = packageTypeRepository;
        this.secondary = futureTransactionsUseCase;
        this.tertiary = balanceDataSource;
    }

    public RequestHolder(RequestHolder balanceSheetService, ServiceBundle ledgerApi, MessageHistoryLoader balanceSheetJsonParser) {
        this.kind = 10;
        this.primary = balanceSheetService;
        this.secondary = ledgerApi;
        this.tertiary = balanceSheetJsonParser;
    }

    public RequestHolder(RequestHolder useCase, UseCase parseMaterialReferralUseCase, ReportSource reportSource) {
        this.kind = 6;
        this.primary = useCase;
        this.secondary = parseMaterialReferralUseCase;
        this.tertiary = reportSource;
    }

    /**
     * Case 1 matches the kind 1 constructor's slot layout. Any other kind falls to the default
     * branch, which expects a ServiceBundle in primary and a RequestHolder in secondary, as the
     * kind 11 constructor provides.
     */
    public final Single loadSession(String str) {
        int kind = this.kind;
        Object secondary = this.secondary;
        Object primary = this.primary;
        int firstKey = RandomSource.key();
        int secondKey = RandomSource.key();
        // The message is built once before the switch because both branches use it to reject a
        // null str.
        String message = TextDecoder.decode("", (short) ((firstKey | 0xfffff633) & (~firstKey | ~-2509)),
                (short) (~-457 & secondKey | ~secondKey & ~0x1c8));
        // Each branch starts with a null check on str before any request is built. The many
        // getClass() calls throw NullPointerException on a null reference, so a missing link in
        // the object graph fails early.
        switch (kind) {
            case 1:
                {
                    KotlinSupport.checkParameter(str, message);
                    x_2 flowManager = (x_2) primary;
                    ((IconSource) this.tertiary).getClass();
                    flowManager.getClass();
                    // The inner manager is read from the outer manager's c field. Its g and c
                    // fields supply the config store and the WalletFilter used below.
                    x_2 innerManager = (x_2) flowManager.c;
                    ((Descriptor) flowManager.g).getClass();
                    innerManager.getClass();
                    ((ConfigStoreImpl) (ConfigStore) innerManager.g).getClass();
                    FrameType frameType = FrameKind.DEFAULT;
                    Label label = new Label(str);
                    WalletFilter walletFilter = (WalletFilter) innerManager.c;
                    walletFilter.getClass();
                    ChannelDescriptor channelDescriptor = new ChannelDescriptor(label);
                    // The request is sent as a ChannelDescriptor wrapping a Label of str. Its
                    // result then passes through two mapping stages tied to the inner manager and
                    // to the outer manager's ResultHolder.
                    FlowSingle putData = ((RequestFactory) walletFilter.source).putData(channelDescriptor);
                    DispatchLambda dispatchLambda = new DispatchLambda(1, innerManager);
                    FunctionAdapter caseFunction = new FunctionAdapter(28, dispatchLambda);
                    FlowSingle flowSingle = new FlowSingle(putData, caseFunction, 0);
                    ResultHolder resultHolder = (ResultHolder) flowManager.h;
                    PaymentMapper paymentMapper = new PaymentMapper(1, resultHolder);
                    FunctionAdapter caseFunction2 = new FunctionAdapter(27, paymentMapper);
                    FlowSingle flowSingle2 = new FlowSingle(flowSingle, caseFunction2, 1);
                    com.evdedex.infra.messaging_ui.fragment.c_2 flowMapper = new com.evdedex.infra.messaging_ui.fragment.c_2(15,
                            flowManager);
                    ChainPublisher chainPublisher = new ChainPublisher(flowSingle2, flowMapper, null, 1);
                    // The second source comes from the MultiHolder in secondary, keyed by the same
                    // str.
                    ChainPublisher loadConfig = ((MultiHolder) secondary).loadConfig(str);
                    SwitchLambda switchLambda = new SwitchLambda(10, this);
                    // Both chains are combined into one Single. Combiner 3 wraps a SwitchLambda
                    // bound to this holder, which merges the two results.
                    return Single.zip(chainPublisher, loadConfig, new Combiner(3, switchLambda));
                }
            default:
                {
                    KotlinSupport.checkParameter(str, message);
                    ServiceBundle serviceBundle = (ServiceBundle) primary;
                    serviceBundle.getClass();
                    UseCase useCase = serviceBundle.pool;
                    useCase.getClass();
                    WalletFilter walletFilter = (WalletFilter) useCase.first;
                    walletFilter.getClass();
                    // Here str is sent as the body of a postData call rather than a putData call
                    // as in case 1.
                    PayloadCodec payloadCodec = new PayloadCodec(str);
                    FlowSingle postData = ((RequestFactory) walletFilter.source).postData(payloadCodec);
                    // The response is mapped through the transaction service, then through a
                    // DispatchLambda on the bundle, then through an AdapterFactory on the bundle's
                    // handler, in that order.
                    TransactionServiceImpl transactionService = (TransactionServiceImpl) useCase.second;
                    ResponseMapper responseMapper = new ResponseMapper(1, transactionService);
                    LoaderFunction loaderFunction = new LoaderFunction(28, responseMapper);
                    FlowSingle flowSingle = new FlowSingle(postData, loaderFunction, 1);
                    DispatchLambda dispatchLambda = new DispatchLambda(5, serviceBundle);
                    LoaderFunction loaderFunction2 = new LoaderFunction(23, dispatchLambda);
                    FlowSingle flowSingle2 = new FlowSingle(flowSingle, loaderFunction2, 1);
                    ServiceHandler handler = serviceBundle.handler;
                    AdapterFactory adapterFactory = new AdapterFactory(1, handler);
                    LoaderFunction loaderFunction3 = new LoaderFunction(24, adapterFactory);
                    ChainedSingle wrapped = Wrappers.wrap(new FlowSingle(flowSingle2, loaderFunction3, 1));
                    com.evdedex.infra.messaging_ui.fragment.c_2 handlerMapper = new com.evdedex.infra.messaging_ui.fragment.c_2(18,
                            handler);
                    ChainPublisher chainPublisher = new ChainPublisher(wrapped, handlerMapper, null, 1);
                    // secondary must be a holder whose own secondary is a MessageHistoryLoader
                    // carrying a PromoApi. Otherwise fetchPromoMap fails at its cast.
                    ChainPublisher promoMap = ((RequestHolder) secondary).fetchPromoMap();
                    ScreenLambda screenLambda = new ScreenLambda(2, this);
                    // The posted result and the promo map are paired, then passed through a final
                    // mapper bound to this holder before being returned.
                    Single zipped = Single.zip(chainPublisher, promoMap, new Combiner(26, screenLambda));
                    com.evdedex.infra.messaging_ui.fragment.c_2 resultMapper = new com.evdedex.infra.messaging_ui.fragment.c_2(24,
                            this);
                    return new ChainPublisher(zipped, resultMapper, null, 1);
                }
        }
    }

    @Override
    public final Type getResponseType() {
        // Only the kind 24 constructor stores a Type in primary. Other kinds throw
        // ClassCastException here, unless the slot is null.
        return (Type) this.primary;
    }

    @Override
    public final Object adaptCallback(ConnectionTask task) {
        Executor executor = (Executor) this.secondary;
        // With no executor the task comes back unchanged. Otherwise it is wrapped so its callbacks
        // go through that executor.
        return executor != null ? new ExecutorConnection(executor, task) : task;
    }

    /**
     * Fits the kind 5 layout: secondary as MultiplexUseCase and tertiary as Scope. It sends a
     * StatementFeature and maps the reply through a DispatchLambda, then converts it to a stream
     * before the final Chain stage.
     */
    public final Chain createSyncFlow() {
        MultiplexUseCase useCase = (MultiplexUseCase) this.secondary;
        WalletFilter walletFilter = (WalletFilter) useCase.source;
        walletFilter.getClass();
        StatementFeature statementFeature = new StatementFeature();
        FlowSingle putData = ((RequestFactory) walletFilter.source).putData(statementFeature);
        DispatchLambda dispatchLambda = new DispatchLambda(2, useCase);
        SwitchFunction switchFunction = new SwitchFunction(13, dispatchLambda);
        FlowSingle flowSingle = new FlowSingle(putData, switchFunction, 1);
        ProfileMappingFunction profileMappingFunction = new ProfileMappingFunction(2, (Scope) this.tertiary);
        SwitchFunction switchFunction2 = new SwitchFunction(7, profileMappingFunction);
        RequestContext context = new FlowSingle(flowSingle, switchFunction2, 1).toStream();
        ProfileMappingFunction profileMappingFunction2 = new ProfileMappingFunction(3, (Scope) this.tertiary);
        SwitchFunction switchFunction3 = new SwitchFunction(8, profileMappingFunction2);
        // Throws NullPointerException if toStream returned null, before the Chain is built around
        // it.
        context.getClass();
        return new Chain(context, switchFunction3, 2);
    }

    /**
     * Runs loader mode 2 as the first source, then mode 3 as a mapped Single. The stream is
     * null-checked and then passed through two Scope-bound mapping stages, Chain modes 1 then 2.
     */
    public final RequestContext createRefreshChain() {
        RequestFlow requestFlow = (RequestFlow) this.primary;
        requestFlow.getClass();
        ProfileLoader profileLoader = new ProfileLoader(requestFlow, 2);
        ReactiveSource reactiveSource = new ReactiveWrapper(profileLoader);
        ProfileLoader profileLoader2 = new ProfileLoader(requestFlow, 3);
        RequestContext context = reactiveSource.andThen(new MappedSingle(profileLoader2, 0)).toStream();
        // The first key is MaskProvider.key() ^ 0xffffa81e cut to 16 bits. For the second, ~-32126
        // is 32125, or 0x7d7d, giving ~(secondKey ^ 0x7d7d).
        short firstKey = (short) (MaskProvider.key() ^ 0xffffa81e);
        int secondKey = MaskProvider.key();
        KotlinSupport.checkExpression(context, StringDecoder.decodeWithKeys("", firstKey, (short) (~-32126 & secondKey | ~secondKey & ~0x7d7d)));
        ProfileMappingFunction profileMappingFunction = new ProfileMappingFunction(4, (Scope) this.tertiary);
        SwitchFunction switchFunction = new SwitchFunction(5, profileMappingFunction);
        Chain chain = new Chain(context, switchFunction, 1);
        ProfileMappingFunction profileMappingFunction2 = new ProfileMappingFunction(5, (Scope) this.tertiary);
        SwitchFunction switchFunction2 = new SwitchFunction(6, profileMappingFunction2);
        return new Chain(chain, switchFunction2, 2);
    }

    /**
     * Same shape as createRefreshChain, but with loader modes 0 and 1, mapping functions 6 and 7
     * and switch codes 9 and 10. The check message is built through StringUnmasker.
     */
    public final Chain createRetryFlow() {
        RequestFlow requestFlow = (RequestFlow) this.primary;
        requestFlow.getClass();
        ProfileLoader profileLoader = new ProfileLoader(requestFlow, 0);
        ReactiveSource reactiveSource = new ReactiveWrapper(profileLoader);
        ProfileLoader profileLoader2 = new ProfileLoader(requestFlow, 1);
        RequestContext context = reactiveSource.andThen(new MappedSingle(profileLoader2, 0)).toStream();
        int firstKey = MaskProvider.key();
        int secondKey = MaskProvider.key();
        KotlinSupport.checkExpression(context,
                StringUnmasker.decode("", (short) ((firstKey | 0xffff9375) & (~firstKey | ~-27787)),
                (short) (~-96 & secondKey | ~secondKey & ~0x5f)));
        ProfileMappingFunction profileMappingFunction = new ProfileMappingFunction(6, (Scope) this.tertiary);
        SwitchFunction switchFunction = new SwitchFunction(9, profileMappingFunction);
        Chain chain = new Chain(context, switchFunction, 1);
        ProfileMappingFunction profileMappingFunction2 = new ProfileMappingFunction(7, (Scope) this.tertiary);
        SwitchFunction switchFunction2 = new SwitchFunction(10, profileMappingFunction2);
        return new Chain(chain, switchFunction2, 2);
    }

    /**
     * Unlike the two chains above, this starts from requestFlow.execute() and appends loader mode
     * 4 with concatWith. Each item is then expanded through loader mode 5 with flatMap before the
     * two Scope-bound stages.
     */
    public final Chain createPollChain() {
        RequestFlow requestFlow = (RequestFlow) this.primary;
        RequestContext execute = requestFlow.execute();
        ProfileLoader profileLoader = new ProfileLoader(requestFlow, 4);
        RequestContext concatenated = execute.concatWith(new ReactiveWrapper(profileLoader).asContext());
        ProfileLoader profileLoader2 = new ProfileLoader(requestFlow, 5);
        ObservableChain observableChain = concatenated.flatMap(new ChainOperator(profileLoader2, 0));
        ProfileMappingFunction profileMappingFunction = new ProfileMappingFunction(8, (Scope) this.tertiary);
        SwitchFunction switchFunction = new SwitchFunction(11, profileMappingFunction);
        Chain chain = new Chain(observableChain, switchFunction, 1);
        ProfileMappingFunction profileMappingFunction2 = new ProfileMappingFunction(9, (Scope) this.tertiary);
        SwitchFunction switchFunction2 = new SwitchFunction(12, profileMappingFunction2);
        return new Chain(chain, switchFunction2, 2);
    }

    public final ChainPublisher fetchPromoMap() {
        // Reads the PromoApi from the payload of the MessageHistoryLoader held in secondary; kinds
        // 2 and 16 store such a loader there.
        PromoApi promoApi = (PromoApi) ((MessageHistoryLoader) this.secondary).payload;
        // XOR with 0xffffadfa and the short cast leave key ^ 0xadfa.
        short mask = (short) (OffsetSource.key() ^ 0xffffadfa);
        int[] codes = new int[""
                .length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int next = cursor.nextChar();
            CharCodec codec = CharCodec.forCode(next);
            int measure = codec.measure(next);
            // tripled is 3·mask, and the next line adds index by the (a & b) + (a | b) identity.
            // For mask 2 and index 1: 6, then 7, and measure 10 gives 17.
            int tripled = (mask & mask) + (mask | mask) + mask;
            int sum = (tripled & index) + (tripled | index);
            while (measure != 0) {
                int partial = sum ^ measure;
                measure = (sum & measure) << 1;
                sum = partial;
            }
            codes[index] = codec.transform(sum);
            int carry = 1;
            while (carry != 0) {
                int partial = index ^ carry;
                carry = (index & carry) << 1;
                index = partial;
            }
        }
        // The built String is the single argument to fetchPromotions. The reply wraps a map of
        // promo DTOs keyed by String.
        Single<ResultWrapper<Map<String, EnrolledPromoDto>>> promotions = promoApi.fetchPromotions(new String(codes, 0, index));
        ReferralDataGetter mapGetter = ReferralDataGetter.MAP_GETTER;
        DispatchMapper dispatchMapper = new DispatchMapper(25, mapGetter);
        promotions.getClass();
        // The map is first pulled out of the result wrapper by MAP_GETTER, then converted by
        // PromoDtoMapper bound to this holder. Any error goes to the selector with code 17.
        FlowSingle flowSingle = new FlowSingle(promotions, dispatchMapper, 1);
        PromoDtoMapper promoDtoMapper = new PromoDtoMapper(1, this);
        DispatchMapper dispatchMapper2 = new DispatchMapper(20, promoDtoMapper);
        FlowSingle flowSingle2 = new FlowSingle(flowSingle, dispatchMapper2, 1);
        ErrorHandlerSelector errorHandlerSelector = new ErrorHandlerSelector(17);
        return new ChainPublisher(flowSingle2, errorHandlerSelector, null, 1);
    }

    /**
     * Fits the kind 14 layout. A CacheLoader step bound to this holder runs first. After it, a
     * posted DebugReporter request is resolved against the SettingsSource in the feature's target,
     * then passed to the SessionReader and finally the SessionWriter.
     */
    public final Single createSessionChain() {
        CacheLoader cacheLoader = new CacheLoader(23, this);
        ReactiveSource reactiveSource = new ReactiveWrapper(cacheLoader);
        FeatureUseCase featureUseCase = (FeatureUseCase) this.primary;
        WalletFilter walletFilter = (WalletFilter) featureUseCase.source;
        walletFilter.getClass();
        DebugReporter debugReporter = new DebugReporter();
        FlowSingle postData = ((RequestFactory) walletFilter.source).postData(debugReporter);
        ReceiverStringExtractor receiverStringExtractor = new ReceiverStringExtractor(1, (SettingsSource) featureUseCase.target, SettingsSource.class, "",
                "",
                0);
        KeyedInvoker keyedInvoker = new KeyedInvoker(18, receiverStringExtractor);
        FlowSingle flowSingle = new FlowSingle(postData, keyedInvoker, 1);
        FunctionRefAdapter functionRefAdapter = new FunctionRefAdapter(0, (SessionReader) this.secondary);
        Dispatcher dispatcher = new Dispatcher(28, functionRefAdapter);
        // andThen places the cache step ahead of the posted request and reader stages, so those
        // stages follow the cache step's completion.
        ReactiveSink sink = reactiveSource.andThen(new ChainedSingle(flowSingle, dispatcher, 1));
        FunctionRefAdapter functionRefAdapter2 = new FunctionRefAdapter(1, (SessionWriter) this.tertiary);
        KeyedInvoker keyedInvoker2 = new KeyedInvoker(12, functionRefAdapter2);
        // The writer stage wraps the whole chain so far, then the result goes through a mapper
        // bound to this holder.
        ChainedSingle wrapped = Wrappers.wrap(new FlowSingle(sink, keyedInvoker2, 1));
        com.evdedex.infra.messaging_ui.fragment.c_2 resultMapper = new com.evdedex.infra.messaging_ui.fragment.c_2(25,
                this);
        return new ChainPublisher(wrapped, resultMapper, null, 1);
    }

    /**
     * Kinds 8 and 13 merge two flows from their Function1 slots, each fed a collector over the
     * input flow with its own code. Kind 16 merges three. Any other kind merges a view-state flow
     * with a Header-filtered flow, which fits kind 17 since its tertiary is a Header.
     */
    @Override
    public final g_2 transform(x0_2 flow) {
        int kind = this.kind;
        Object secondary = this.secondary;
        switch (kind) {
            case 8:
                {
                    // The array is created as g_2[] though declared Object[], so the cast below
                    // succeeds. Storing an invoke result that is not a g_2 would throw
                    // ArrayStoreException.
                    Object[] flows = new g_2[2];
                    SwitchFlowCollector collector = new SwitchFlowCollector(flow, 7);
                    flows[0] = ((Function1) secondary).invoke(collector);
                    SwitchFlowCollector collector2 = new SwitchFlowCollector(flow, 8);
                    flows[1] = ((Function1) this.tertiary).invoke(collector2);
                    return KotlinSupport.merge((g_2[]) flows);
                }
            case 13:
                {
                    Object[] flows = new g_2[2];
                    SwitchFlowCollector collector = new SwitchFlowCollector(flow, 14);
                    flows[0] = ((Function1) secondary).invoke(collector);
                    SwitchFlowCollector collector2 = new SwitchFlowCollector(flow, 15);
                    flows[1] = ((Function1) this.tertiary).invoke(collector2);
                    return KotlinSupport.merge((g_2[]) flows);
                }
            case 16:
                {
                    g_2[] flows = new g_2[3];
                    // The first and third flows use LoadApplicationsSuspend with modes 1 and 0 on
                    // indexed views 23 and 25. The middle flow maps view 24 through the
                    // ConfigSource in tertiary.
                    flows[0] = KotlinSupport.transformLatest(new IndexedFlow(flow, 23), new LoadApplicationsSuspend(null, this, 1));
                    IndexedFlow indexedFlow = new IndexedFlow(flow, 24);
                    ConfigSource configSource = (ConfigSource) this.tertiary;
                    flows[1] = new MappingFlow(indexedFlow, configSource, 13);
                    flows[2] = KotlinSupport.transformLatest(new IndexedFlow(flow, 25), new LoadApplicationsSuspend(null, this, 0));
                    return KotlinSupport.merge(flows);
                }
            default:
                {
                    g_2[] flows = new g_2[2];
                    // The first flow maps tab view 1 through ViewStateFlowMapper bound to this
                    // holder. The second filters tab view 2 using the Header stored in tertiary.
                    flows[0] = KotlinSupport.transformLatest(new Tab(flow, 1), new ViewStateFlowMapper(null, this, 9));
                    Tab tab = new Tab(flow, 2);
                    Header header = (Header) this.tertiary;
                    flows[1] = new FilteringFlow(tab, header);
                    return KotlinSupport.merge(flows);
                }
        }
    }
}
