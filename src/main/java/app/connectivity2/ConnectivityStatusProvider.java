/*
 * Serves many unrelated roles through one class. Each constructor sets the kind field and stores
 * role-specific collaborators in four untyped fields, and each method casts those fields back to
 * the types its role expects, so a method works only on an instance built by the matching
 * constructor. The connectivity role (kind 15) asks Android's ConnectivityManager for the
 * transport and connection state, and keeps an observer-to-callback map so that registrations made
 * by d can be undone by e. The analytics role (kind 13) decides, per payload type, whether to pass
 * an event down a middleware chain, using integration settings and per-event plan filters. The
 * type role (kind 18) turns reflected Java types into resolved types: transformType dispatches to
 * transformArrayType and computeSimpleType, computeSimpleType calls computeArguments, and both of
 * those recurse back into transformType for component types, bounds and arguments.
 */
package app.connectivity2;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;

import app.collections.ArrayUtils;
import app.collections.CollectionHelpers;
import app.collections.ColorScheme;
import app.collections.IndexedValue;
import app.collections.IndexedList;

import com.google.android.gms.internal.measurement.f3_2;
import com.launchdarkly.sdk.android.o0_2;
import com.segment.analytics.g0_2;
import com.segment.analytics.q_2;
import com.segment.analytics.v_2;

import app.metadata.ClassDescriptor;
import app.metadata.ClassLookupFn;
import app.metadata.ClassRequest;
import app.metadata.ClassifierBase;
import app.metadata.TypeParameterDescriptor;
import app.metadata.ModuleDescriptor;
import app.metadata.DescriptorBase;

import app.compose.util.ComposeDispatchers;
import app.compose.util.DispatcherHolder;

import app.di.ComponentModule;
import app.di.HiltComponent;

import io.sentry.ILogger;
import io.sentry.android.core.y_2;
import io.sentry.b0_2;
import io.sentry.c0_2;
import io.sentry.v2_2;

import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;

import app.javareflect.ClassType;
import app.javareflect.JavaType;
import app.javareflect.ReflectArrayType;
import app.javareflect.ReflectClass;
import app.javareflect.ReflectClassifier;
import app.javareflect.ReflectPrimitiveType;
import app.javareflect.ReflectTypeParameter;
import app.javareflect.ReflectWildcardType;

import app.flow8.AlertFlow;
import app.flow8.AlertsSettingsFlow;
import app.flow8.AlertToastFactory;
import app.flow8.ProxyFlow;

import kotlinx.coroutines.flow.w0_2;
import kotlinx.coroutines.flow.x0_2;

import app.reflect2.IntegrityChecker;
import app.reflect2.LibraryLocator;
import app.reflect2.FileUtils2;
import app.reflect2.SeedSourceF;
import app.reflect2.ByteStreams;
import app.reflect2.CharCodec;
import app.reflect2.CheckUtils;
import app.reflect2.PcgRandom;
import app.reflect2.SlotStore;
import app.reflect2.ShortTable;
import app.reflect2.RandomSource;
import app.reflect2.ByteOps;
import app.reflect2.CharCursor;
import app.reflect2.SeedProvider;
import app.reflect2.NetProbe;
import app.reflect2.AppBootstrap;
import app.reflect2.SeedSourceD;
import app.reflect2.MersenneRandom;
import app.reflect2.ArchiveUtils;
import app.reflect2.RandomSource2;
import app.reflect2.SignatureUtils;
import app.reflect2.ReflectiveUtils;
import app.reflect2.CachedValue;
import app.reflect2.ValueHolder2;
import app.reflect2.FlagForwarder;
import app.reflect2.ValueStore;

import app.lock.Tagged;
import app.lock.BaseResolver;
import app.lock.CachedFunction;
import app.lock.CachedFunctionImpl;
import app.lock.RxCallFactory;

import attributes.AttributeResolver;
import attributes.AttributeSet2;
import attributes.AttributeWrapper;
import attributes.ClassFlags;
import attributes.ClassRef;
import attributes.FunctionSignature;
import attributes.LazyType;
import attributes.TypeAnnotated;
import attributes.TypeFactory;
import attributes.TypeResult;
import attributes.VarianceKind;

import app.reflect.type.Artwork;
import artwork.NamedProperty;

import app.proto.ProtoRecord;

import app.screens.SwitchLambda;
import app.savings2.EmptyKey;
import app.savings2.SavingsHandler;
import app.savings2.SavingsRouteFactory;

import app.dispatch5.Pair2;
import app.dispatch5.PairReader;
import app.continuation.TokenHolder;
import app.pair3.ProxyPair;
import app.connection2.ConnectionHolder;
import app.alerts2.MessageHolder;
import app.flags.client.FlagSource;
import app.model35.ModelLoader;
import app.model5.TaggedModel;
import app.accounts.mapping.AccountMapper;
import app.items2.DefaultNames;
import app.model43.WhatsNewRouteFactory;
import app.model43.WhatsNewConstants;
import app.service2.AnnotationLoader;
import app.service2.ResolverComponents;
import app.service2.TypeParameterFinder;
import app.util.CoreUtils;
import app.util3.Objects2;
import app.text3.CollectionHelper;
import app.dispatch7.SourceProvider;
import app.builders.BuilderProvider;
import app.bridge.FlowTransform;
import app.deps.ServiceHolder;
import app.cards.CardsController;
import app.cards.ChildFactory;
import app.connection.ConfigCache;
import app.messaging2.MessageHistoryLoader;
import app.loader.ChainLoader;
import app.auth.FeatureUseCase;
import marketing.MarketingTileFlow;
import app.marketingui.MarketingModel;
import app.graph.GraphNode;
import app.names.NameTable;
import app.chains.ChainLoaderHolder;
import app.analytics.AnalyticsPayload;
import app.analytics.IdentifyEvent;
import app.analytics.MiddlewareChain;
import app.analytics.ScreenEvent;
import app.analytics.TrackEvent;
import app.analyticsutil.MapChecks;
import app.network2.NetworkCallbackAdapter;
import app.flowmap.FlowSelector;
import app.jobs.FlowLambda;
import app.rx.CompletableSource;
import app.rx.MaybeSource;
import app.rx.SingleSource;
import app.rx.StreamSource;
import app.rxsingle.DeferredCompletable;
import app.rxsingle.DeferredSingle;
import app.rxmaybe.CallableMaybe;
import app.rxmaybe.MappedMaybe;
import app.rxmaybe.ResultSingle;
import app.rxops.FlatMapOperator;
import app.rxops.MapOperator;
import app.rxutil.StreamUtils;
import app.defaults.ListWrapper;
import app.adapters.FunctionAdapter;
import app.consumers.ConsumerAdapter;
import app.tokens.TokenAction;
import app.tokens.TokenCallback;
import app.tokens.TokenMapper;
import app.connsync.MapperAdapter;
import app.connsync.ProxyAction;
import app.connsync.ProxyCallback;
import app.connsync.ProxyMapper;
import app.connsync.PutReference;
import app.connsync.SyncAction;
import app.connsync.SyncCallback;
import app.service2.ServiceLocator;
import app.fetch.FetchClient;
import app.refresh.RefreshRequest;
import app.features.FeatureMapper;
import app.flowops.FlowMapper;
import app.flowrx.FlowCompletable;
import app.rxerrors.ErrorHandler;
import app.javamodel.JavaArray;
import app.javamodel.JavaClassModel;
import app.javamodel.JavaClassifierType;
import app.javamodel.JavaPrimitive;
import app.javamodel.JavaTypeModel;
import app.javamodel.JavaWildcard;
import app.typeattrs.RawTypePair;
import app.typeattrs.ResolveOptions;
import app.typeattrs.SpecialTypeNames;
import app.fqnames.ClassKey;
import app.fqnames.QualifiedName;
import app.fqnames.ShortName;
import app.fqnames.UnsafeQualifiedName;
import app.builtins.BuiltinNames;
import app.builtins.PrimitiveKind;
import app.builtins.ReflectTypeTable;
import app.lazymodule.LazyModule;
import app.scopes.ScopeIndex;
import app.lookup.LookupSource;
import app.listutil.ListUtils;
import app.mapping.BuiltinClassMapper;
import app.mapping.MappingTables;
import app.descriptors.DescriptorNames;
import app.typeutil.BuiltinsAccess;
import app.finders.ClassResolver;
import app.annotations.AnnotationNames;
import app.annotationmodel.AnnotationEntry;
import app.annotationmodel.AnnotationGroup;
import app.annotationmodel.EmptyAnnotations;
import app.annotationmodel.MergedAnnotations;
import app.primitives.PrimitiveLookup;
import app.errors.UnresolvedKind;
import app.errors.UnresolvedType;
import app.errors.UnresolvedTypes;
import app.attrutil.AttributeUtils;
import app.callables.ProxyCallable;
import app.iterators.FilteringIterator;

/**
 * The single-letter overrides a to e, getSource and transform all come from the implemented
 * interfaces. Because every method reads the shared fields through casts, calling one on an
 * instance of another kind fails with a ClassCastException rather than returning a default.
 */
public final class ConnectivityStatusProvider
        implements SourceProvider, BuilderProvider, FlowTransform, q_2, c0_2 {
    // Selects which of the merged behaviours this instance provides.
    public int kind;
    /**
     * First slot, final and assigned in every constructor. It holds the Android Context for kind
     * 15, the ServiceHolder that supplies storage, module and annotations for kind 18, the
     * integration key string for kind 13, the ValueStore read and written by loadResult for kinds
     * 2 to 4, and the name-keyed parameter map for kind 19.
     */
    public final Object context;
    /**
     * Second slot, also final. It holds the ILogger for kind 15, the MiddlewareChain for kind 13,
     * the TypeParameterFinder used by computeSimpleType for kind 18, the Pair2 or ProxyPair source
     * read by loadResult for kinds 2 and 4, and the tag-0 child object that getSource returns for
     * kinds 0, 1, 8, 9 and 11.
     */
    public final Object logger;
    /**
     * Third slot, mutable. It holds the y_2 options for kind 15, the v_2 settings for kind 13, the
     * ChainLoaderHolder used to erase type parameters for kind 18, the TokenHolder (kind 2) or
     * ConnectionHolder (kinds 3 and 4) whose store flow refresh reads, and one of the two memoized
     * lookups for kind 16.
     */
    public Object options;
    /**
     * Fourth slot, mutable. It holds the observer-to-callback HashMap for kind 15, the
     * AttributeResolver for kind 18, the memoized class function that findClass invokes for kind
     * 16, the AlertToastFactory used by transform for kind 10, the GraphNode for kind 19 and the
     * client for kind 13.
     */
    public Object callbacks;

    /**
     * Kind 7 keeps the four arguments unchanged, in declaration order, in context, logger, options
     * and callbacks.
     */
    public ConnectivityStatusProvider(FeatureUseCase featureUseCase, ConfigCache configCache, MessageHistoryLoader messageHistoryLoader, ChainLoader chainLoader) {
        this.kind = 7;
        this.context = featureUseCase;
        this.logger = configCache;
        this.options = messageHistoryLoader;
        this.callbacks = chainLoader;
    }

    /**
     * Kind 15 stores the Android context, the logger and the options. It starts callbacks as an
     * empty HashMap so that d can record each observer's NetworkCallback and e can find it again
     * to unregister it.
     */
    public ConnectivityStatusProvider(Context context, ILogger logger, y_2 sentryOptions) {
        this.kind = 15;
        this.context = context;
        this.logger = logger;
        this.options = sentryOptions;
        this.callbacks = new HashMap();
    }

    /**
     * Kind 19 builds, from the node's type-parameter records, a map keyed by resolved name, and
     * then two values backed by the node's storage.
     */
    public ConnectivityStatusProvider(GraphNode graphNode) {
        this.kind = 19;
        // callbacks is assigned first because every later step reads the node back through this
        // field.
        this.callbacks = graphNode;
        List typeParameters = graphNode.proto.typeParameters;
        int seed = PcgRandom.seed();
        // The parameter list must not be null. The failure message comes from a helper call whose
        // key is derived from a fresh seed.
        Objects2.requireNonNullValue(typeParameters, NetProbe.decode("", (short) (~-1580 & seed | ~seed & ~0x62b)));
        Iterable iterable = (Iterable) typeParameters;
        GraphNode node = (GraphNode) this.callbacks;
        // The size hint is 10 when the iterable's size cannot be read. Whatever o0_2.f1 returns
        // for it is then raised to at least 16: a result of 12 becomes 16, and a result of 40
        // stays 40.
        int capacity = o0_2.f1(CollectionHelper.collectionSizeOrDefault(iterable, 10));
        if (capacity < 16) {
            capacity = 16;
        }
        LinkedHashMap byName = new LinkedHashMap(capacity);
        // Each record is keyed by its nameIndex looked up in the node's NameTable. If two records
        // share a name, the later record replaces the value but the key keeps its first insertion
        // position, because LinkedHashMap does not reorder on re-insertion.
        for (Object item : iterable) {
            ProtoRecord record = (ProtoRecord) item;
            byName.put(o0_2.V0((NameTable) node.context.nameTable, record.nameIndex), item);
        }
        // The final context field is assigned only after the map is fully filled, so anything
        // built afterwards that reads it sees every entry.
        this.context = byName;
        Tagged storage = ((GraphNode) this.callbacks).context.storage();
        SwitchLambda lambda = new SwitchLambda(20, this, (GraphNode) this.callbacks);
        // logger becomes a lazily computed value from the node's storage factory. Its SwitchLambda
        // is bound to this instance and to the node, which is why it is created after context is
        // set.
        this.logger = ((RxCallFactory) storage).lazyValue(lambda);
        Tagged storage2 = ((GraphNode) this.callbacks).context.storage();
        SavingsHandler handler = new SavingsHandler(25, this);
        RxCallFactory factory = (RxCallFactory) storage2;
        // getClass() here serves only as a null check: it throws NullPointerException if the
        // storage factory is null, before BaseResolver receives it.
        factory.getClass();
        this.options = new BaseResolver(factory, handler);
    }

    /**
     * Kind 16 holds a storage factory and a class descriptor. options and callbacks become
     * memoized functions built from ClassLookupFn variants 1 and 0.
     */
    public ConnectivityStatusProvider(Tagged tagged, ClassDescriptor classDescriptor) {
        this.kind = 16;
        int seed = MersenneRandom.seed();
        // Both arguments are checked for null before anything is stored. Each check's message
        // comes from a helper keyed by a value derived from a seed.
        Objects2.requireNonNull(tagged, ByteStreams.decode("", (short) ((seed | 0xffffeba1) & (~seed | ~-5215))));
        int seed2 = SeedSourceF.seed();
        Objects2.requireNonNull(classDescriptor, LibraryLocator.decode("", (short) (~-15059 & seed2 | ~seed2 & ~0x3ad2)));
        this.context = tagged;
        this.logger = classDescriptor;
        // The lookup functions are bound to this and are created only after context and logger are
        // assigned, so any call through them sees both fields set.
        ClassLookupFn classLookupFn = new ClassLookupFn(this, 1);
        RxCallFactory rxCallFactory = (RxCallFactory) tagged;
        this.options = rxCallFactory.memoize(classLookupFn);
        // findClass invokes this variant-0 function with a ClassRequest.
        this.callbacks = rxCallFactory.memoize(new ClassLookupFn(this, 0));
    }

    /**
     * Kind 17 keeps four reflective Method handles in the order they are given.
     */
    public ConnectivityStatusProvider(Method firstMethod, Method secondMethod, Method thirdMethod, Method fourthMethod) {
        this.kind = 17;
        this.context = firstMethod;
        this.logger = secondMethod;
        this.options = thirdMethod;
        this.callbacks = fourthMethod;
    }

    /**
     * Kind 1 keeps the controller and three ChildFactory objects tagged 0, 1 and 2, each bound
     * back to this instance. getSource returns the tag-0 object.
     */
    public ConnectivityStatusProvider(CardsController controller) {
        this.kind = 1;
        this.context = controller;
        this.logger = new ChildFactory(this, 0);
        this.options = new ChildFactory(this, 1);
        this.callbacks = new ChildFactory(this, 2);
    }

    /**
     * Kind 8 follows the same pattern with three MarketingTileFlow objects tagged 0 to 2;
     * getSource returns the tag-0 one.
     */
    public ConnectivityStatusProvider(MarketingModel model) {
        this.kind = 8;
        this.context = model;
        this.logger = new MarketingTileFlow(this, 0);
        this.options = new MarketingTileFlow(this, 1);
        this.callbacks = new MarketingTileFlow(this, 2);
    }

    /**
     * Kind 6 sets only context and logger, so options and callbacks stay null.
     */
    public ConnectivityStatusProvider(HiltComponent component, ComponentModule module) {
        this.kind = 6;
        this.context = component;
        this.logger = module;
    }

    /**
     * The flags argument is ignored; the instance is identical to the one built by the
     * two-argument constructor.
     */
    public ConnectivityStatusProvider(HiltComponent component, ComponentModule module, int flags) {
        this(component, module);
    }

    /**
     * Kind 9 keeps the key and three SavingsRouteFactory objects tagged 0 to 2, with tag 0 served
     * by getSource.
     */
    public ConnectivityStatusProvider(EmptyKey emptyKey) {
        this.kind = 9;
        this.context = emptyKey;
        this.logger = new SavingsRouteFactory(this, 0);
        this.options = new SavingsRouteFactory(this, 1);
        this.callbacks = new SavingsRouteFactory(this, 2);
    }

    /**
     * Same as passing a null amount, which in turn sets a false second flag and a null second
     * amount.
     */
    public ConnectivityStatusProvider(Boolean flag) {
        this(flag, null);
    }

    /**
     * The second flag is fixed to FALSE, so options is FALSE whatever the first flag is.
     */
    public ConnectivityStatusProvider(Boolean flag, Double amount) {
        this(flag, amount, Boolean.FALSE, null);
    }

    /**
     * Kind 14. options is TRUE only when both flags are true: (TRUE, 1.5, FALSE, null) stores
     * FALSE, and (TRUE, null, TRUE, 2.0) stores TRUE. A null flag throws NullPointerException when
     * it is unboxed.
     */
    public ConnectivityStatusProvider(Boolean flag, Double amount, Boolean secondFlag, Double secondAmount) {
        this.kind = 14;
        this.context = flag;
        this.logger = amount;
        this.options = Boolean.valueOf(flag.booleanValue() && secondFlag.booleanValue());
        this.callbacks = secondAmount;
    }

    /**
     * Kind 2. loadResult casts context to ValueStore and logger to Pair2, and refresh reads
     * options as a TokenHolder, so the cached value must also be a ValueStore.
     */
    public ConnectivityStatusProvider(CachedValue cachedValue, Pair2 pair2, TokenHolder tokenHolder, FlagForwarder flagForwarder) {
        this.kind = 2;
        this.context = cachedValue;
        this.logger = pair2;
        this.options = tokenHolder;
        this.callbacks = flagForwarder;
    }

    /**
     * Kind 4 takes the default branches of loadResult, loadCached and refresh: logger is a
     * ProxyPair and options a ConnectionHolder.
     */
    public ConnectivityStatusProvider(CachedValue cachedValue, ProxyPair proxyPair, ConnectionHolder connectionHolder, FlagForwarder flagForwarder) {
        this.kind = 4;
        this.context = cachedValue;
        this.logger = proxyPair;
        this.options = connectionHolder;
        this.callbacks = flagForwarder;
    }

    /**
     * Kind 3. loadResult reads logger as a FeatureUseCase and writes the mapped result into
     * context through put. refresh takes its default branch, which reads options as the
     * ConnectionHolder given here.
     */
    public ConnectivityStatusProvider(ValueHolder2 valueHolder2, FeatureUseCase featureUseCase, ConnectionHolder connectionHolder, FlagForwarder flagForwarder) {
        this.kind = 3;
        this.context = valueHolder2;
        this.logger = featureUseCase;
        this.options = connectionHolder;
        this.callbacks = flagForwarder;
    }

    /**
     * Kind 10. Only flagSource is checked for null. transform later reads callbacks as the
     * AlertToastFactory.
     */
    public ConnectivityStatusProvider(MessageHolder messageHolder, MessageHolder secondMessageHolder, FlagSource flagSource, AlertToastFactory alertToastFactory) {
        this.kind = 10;
        Objects2.requireNonNull(flagSource, ReflectiveUtils.decode("", (short) (SlotStore.seed() ^ 0xffffaec2)));
        this.context = messageHolder;
        this.logger = secondMessageHolder;
        this.options = flagSource;
        this.callbacks = alertToastFactory;
    }

    /**
     * Kind 0 keeps the settle action and three FailureEventFactory objects tagged 0 to 2;
     * getSource returns the tag-0 one.
     */
    public ConnectivityStatusProvider(SettleAction settleAction) {
        this.kind = 0;
        this.context = settleAction;
        this.logger = new FailureEventFactory(this, 0);
        this.options = new FailureEventFactory(this, 1);
        this.callbacks = new FailureEventFactory(this, 2);
    }

    /**
     * Kind 18 rejects null service or finder, with empty messages.
     */
    public ConnectivityStatusProvider(ServiceHolder serviceHolder, TypeParameterFinder typeParameterFinder) {
        this.kind = 18;
        Objects2.requireNonNull(serviceHolder, "");
        Objects2.requireNonNull(typeParameterFinder, "");
        this.context = serviceHolder;
        this.logger = typeParameterFinder;
        // One ChainLoaderHolder instance is kept in options and is also wrapped by the
        // AttributeResolver in callbacks. computeArguments therefore erases parameters with a
        // holder and resolver that match.
        ChainLoaderHolder erasure = new ChainLoaderHolder();
        this.options = erasure;
        this.callbacks = new AttributeResolver(erasure);
    }

    /**
     * Kind 12 creates its own pool of two threads when it is constructed. storeValue reads the
     * store from logger.
     */
    public ConnectivityStatusProvider(com.segment.analytics.h_2 store, SharedPreferences preferences, CountDownLatch latch) {
        this.kind = 12;
        this.context = Executors.newFixedThreadPool(2);
        this.logger = store;
        this.options = preferences;
        this.callbacks = latch;
    }

    /**
     * Kind 13 keeps what method b reads: the integration key in context, the middleware chain in
     * logger, the settings in options and the client in callbacks.
     */
    public ConnectivityStatusProvider(com.segment.analytics.o_2 client, String integrationKey, MiddlewareChain chain, v_2 settings) {
        this.kind = 13;
        this.callbacks = client;
        this.context = integrationKey;
        this.logger = chain;
        this.options = settings;
    }

    /**
     * Kind 5. The model loader, tagged model and account mapper must be non-null; defaultNames is
     * stored without a check.
     */
    public ConnectivityStatusProvider(ModelLoader modelLoader, TaggedModel taggedModel, AccountMapper accountMapper, DefaultNames defaultNames) {
        this.kind = 5;
        int seed = MersenneRandom.seed();
        // Each check message is assembled one character at a time. A per-position offset, derived
        // from a key and a step taken from seeds, is subtracted from each character's code.
        short key = (short) (~-30281 & seed | ~seed & ~0x7648);
        short step = (short) (MersenneRandom.seed() ^ 0xffff9e31);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            codes[index] = codec.fromCode(codec.toCode(ch) - (index * step ^ key));
            // (i & 1) + (i | 1) equals i + 1, because (a & b) + (a | b) = a + b for any ints. The
            // index therefore advances by one per character and ends as the message length.
            index = (index & 1) + (index | 1);
        }
        Objects2.requireNonNull(modelLoader, new String(codes, 0, index));
        int seed2 = SlotStore.seed();
        short key2 = (short) (~-12003 & seed2 | ~seed2 & ~0x2ee2);
        short step2 = (short) (SlotStore.seed() ^ 0xffff9f82);
        int[] codes2 = new int["".length()];
        CharCursor cursor2 = new CharCursor("");
        int index2 = 0;
        while (cursor2.hasNext()) {
            int ch = cursor2.next();
            CharCodec codec = CharCodec.of(ch);
            int code = codec.toCode(ch);
            // This variant also mixes in ShortTable.VALUES, cycling by position modulo the table
            // length. (t | s) & (~t | ~s) is t ^ s.
            short tableValue = ShortTable.VALUES[index2 % ShortTable.VALUES.length];
            int offset = index2 * step2;
            int shift = (offset & key2) + (offset | key2);
            codes2[index2] = codec.fromCode(code - ((tableValue | shift) & (~tableValue | ~shift)));
            index2 = (index2 & 1) + (index2 | 1);
        }
        Objects2.requireNonNull(taggedModel, new String(codes2, 0, index2));
        // The third check uses a helper that takes two seed-derived keys instead of an inline
        // loop.
        Objects2.requireNonNull(accountMapper,
                CheckUtils.decode("", (short) (SeedSourceD.seed() ^ 0xffff9006),
                (short) (SeedSourceD.seed() ^ 0xfffff8ca)));
        this.context = modelLoader;
        this.logger = taggedModel;
        this.options = accountMapper;
        this.callbacks = defaultNames;
    }

    /**
     * Kind 11 keeps the constants and three WhatsNewRouteFactory objects tagged 0 to 2, with tag 0
     * served by getSource.
     */
    public ConnectivityStatusProvider(WhatsNewConstants whatsNewConstants) {
        this.kind = 11;
        this.context = whatsNewConstants;
        this.logger = new WhatsNewRouteFactory(this, 0);
        this.options = new WhatsNewRouteFactory(this, 1);
        this.callbacks = new WhatsNewRouteFactory(this, 2);
    }

    /**
     * Appends each byte formatted with String.format, in array order. The pattern string is
     * recomputed for every byte from a fresh seed. An empty array returns an empty string.
     */
    public static String toHex(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            Object[] args = {Byte.valueOf(b)};
            int seed = RandomSource.nextInt2();
            sb.append(String.format(FileUtils2.decodeString("", (short) (~-10222 & seed | ~seed & ~0x27ed)), args));
        }
        return sb.toString();
    }

    /**
     * The system service lookup may give null. That case is logged at INFO and null is returned,
     * and every caller here treats null as "no manager available".
     */
    public static ConnectivityManager getConnectivityManager(Context context, ILogger logger) {
        ConnectivityManager systemService = (ConnectivityManager) context.getSystemService("");
        if (systemService == null) {
            logger.h(v2_2.INFO, "");
        }
        return systemService;
    }

    /**
     * Returns true only when a manager exists, the permission check passes and
     * registerDefaultNetworkCallback does not throw. Any Throwable from registration is logged at
     * WARNING and turned into false.
     */
    public static boolean registerNetworkCallback(Context context, ILogger logger, y_2 sentryOptions, ConnectivityManager.NetworkCallback networkCallback) {
        // getClass() fails fast with NullPointerException on null options before any system call
        // is made.
        sentryOptions.getClass();
        ConnectivityManager connectivityManager = getConnectivityManager(context, logger);
        if (connectivityManager == null) {
            return false;
        }
        if (!CoreUtils.hasPermission(context, "")) {
            logger.h(v2_2.INFO, "");
            return false;
        }
        try {
            connectivityManager.registerDefaultNetworkCallback(networkCallback);
            return true;
        } catch (Throwable error) {
            logger.d(v2_2.WARNING, "", error);
            return false;
        }
    }

    /**
     * Reports the active network's transport as one of three strings. Ethernet (transport 3) is
     * tested before Wi-Fi (1), and Wi-Fi before cellular (0), so a network carrying both Wi-Fi and
     * cellular reports the Wi-Fi string. The method returns null when there is no manager, no
     * permission, no active network, no capabilities, none of the three transports, or any
     * Throwable, which is logged at ERROR.
     */
    @Override
    public final String a() {
        Context appContext = (Context) this.context;
        ILogger log = (ILogger) this.logger;
        y_2 sentryOptions = (y_2) this.options;
        ConnectivityManager connectivityManager = getConnectivityManager(appContext, log);
        if (connectivityManager == null) {
            return null;
        }
        if (!CoreUtils.hasPermission(appContext, "")) {
            log.h(v2_2.INFO, "");
            return null;
        }
        try {
            sentryOptions.getClass();
            Network activeNetwork = connectivityManager.getActiveNetwork();
            if (activeNetwork == null) {
                log.h(v2_2.INFO, "");
                return null;
            }
            NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(activeNetwork);
            if (networkCapabilities == null) {
                log.h(v2_2.INFO, "");
                return null;
            }
            // All three transport flags are read before the ordered checks, so the order of the if
            // statements alone decides precedence.
            boolean hasEthernet = networkCapabilities.hasTransport(3);
            boolean hasWifi = networkCapabilities.hasTransport(1);
            boolean hasCellular = networkCapabilities.hasTransport(0);
            if (hasEthernet) {
                return "";
            }
            if (hasWifi) {
                return "";
            }
            if (hasCellular) {
                return "";
            }
            return null;
        } catch (Throwable error) {
            log.d(v2_2.ERROR, "", error);
            return null;
        }
    }

    /**
     * Routes an analytics payload by the ordinal of its type: 2 is identify, 3 is screen and 4 is
     * track, each forwarded to the chain only when its integrations allow this integration key.
     * Any other ordinal throws AssertionError naming the type.
     */
    @Override
    public final void b(AnalyticsPayload payload) {
        int ordinal = payload.type().ordinal();
        g0_2 filters = null;
        // Ordinals 0 and 1 are handed to a helper, followed by throw null. If the helper returns
        // normally, this raises NullPointerException, so neither case is ever forwarded.
        if (ordinal == 0) {
            androidx.activity.b_2.C(payload);
            throw null;
        }
        if (ordinal == 1) {
            androidx.activity.b_2.C(payload);
            throw null;
        }
        // Key used to read the payload's integrations map. The same key is used to read the
        // event-level integrations in the merge branch.
        int seed = SlotStore.seed();
        String integrationsKey = SignatureUtils.decode("", (short) ((seed | 0xffffea57) & (~seed | ~-5545)));
        Object chainObject = this.logger;
        Object keyObject = this.context;
        if (ordinal != 2) {
            if (ordinal != 3) {
                if (ordinal != 4) {
                    short key = (short) (RandomSource2.seed() ^ 0xffffedc8);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        CharCodec codec = CharCodec.of(ch);
                        // Subtracts key + index from each character code, using (a & b) + (a | b)
                        // = a + b.
                        codes[index] = codec.fromCode(codec.toCode(ch) - ((key & index) + (key | index)));
                        int carry = 1;
                        // Repeated XOR and shifted AND adds carry to index without the + operator.
                        // From 5 with carry 1: 5 ^ 1 = 4 with carry 2, then 4 ^ 2 = 6 with carry
                        // 0, so index becomes 6.
                        while (carry != 0) {
                            int sum = index ^ carry;
                            carry = (index & carry) << 1;
                            index = sum;
                        }
                    }
                    String message = new String(codes, 0, index);
                    String fullMessage = new StringBuilder(message).append(payload.type()).toString();
                    throw new AssertionError(fullMessage);
                }
                // The track path looks up a plan entry in the settings, then a filter map inside
                // it. The event is then forwarded by one of four rules, depending on which filters
                // exist.
                TrackEvent track = (TrackEvent) payload;
                String integrationKey = (String) keyObject;
                MiddlewareChain chain = (MiddlewareChain) chainObject;
                g0_2 settings = (v_2) this.options;
                g0_2 integrations = track.getValueMap(integrationsKey);
                int seed1 = SlotStore.seed();
                short base = (short) ((seed1 | 0xfffff919) & (~seed1 | ~-1767));
                int seed2 = SlotStore.seed();
                short offset = (short) ((seed2 | 0xffffd38f) & (~seed2 | ~-11377));
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CharCodec codec = CharCodec.of(ch);
                    int code = codec.toCode(ch);
                    // Computes code + base + index and then adds offset, each addition done by the
                    // same carry loop.
                    int sum = base + index;
                    while (code != 0) {
                        int next = sum ^ code;
                        code = (sum & code) << 1;
                        sum = next;
                    }
                    int carry = offset;
                    while (carry != 0) {
                        int next = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = next;
                    }
                    codes[index] = codec.fromCode(sum);
                    int increment = 1;
                    while (increment != 0) {
                        int next = index ^ increment;
                        increment = (index & increment) << 1;
                        index = next;
                    }
                }
                // If the settings have no plan entry, filters stays null and the simple rule below
                // applies.
                g0_2 plan = settings.f(new String(codes, 0, index));
                if (plan != null) {
                    int seed3 = SeedSourceD.seed();
                    filters = plan.f(NetProbe.unmask("", (short) ((seed3 | 0xffffd270) & (~seed3 | ~-11664))));
                }
                // With no filters, a track event behaves like identify and screen: it is forwarded
                // only if its own integrations enable this integration key.
                if (MapChecks.isNullOrEmpty(filters)) {
                    if (Artwork.isEnabledFor(integrations, integrationKey)) {
                        ((com.segment.analytics.c0_2) chain).b(track);
                    }
                } else {
                    int seed3 = PcgRandom.seed();
                    short mask = (short) (~-13221 & seed3 | ~seed3 & ~0x33a4);
                    int[] eventCodes = new int["".length()];
                    CharCursor eventCursor = new CharCursor("");
                    int position = 0;
                    while (eventCursor.hasNext()) {
                        int ch = eventCursor.next();
                        CharCodec codec = CharCodec.of(ch);
                        int code = codec.toCode(ch);
                        // Event-name key: table value XOR (mask + position), subtracted from each
                        // code.
                        short tableValue = ShortTable.VALUES[position % ShortTable.VALUES.length];
                        int shift = (mask & position) + (mask | position);
                        eventCodes[position] = codec.fromCode(code - ((tableValue | shift) & (~tableValue | ~shift)));
                        position = (position & 1) + (position | 1);
                    }
                    // Filters are looked up by the event's own name. An event with no specific
                    // entry falls to the next branch.
                    g0_2 eventFilters = filters.f(track.getString(new String(eventCodes, 0, position)));
                    boolean noEventFilters = MapChecks.isNullOrEmpty(eventFilters);
                    int seed4 = RandomSource2.seed();
                    String matchingKey = SignatureUtils.decode("", (short) (~-10631 & seed4 | ~seed4 & ~0x2986),
                            (short) (RandomSource2.seed() ^ 0xffffde48));
                    int seed5 = SeedSourceD.seed();
                    String flagKey = ByteOps.decode("", (short) (~-15366 & seed5 | ~seed5 & ~0x3c05),
                            (short) (SeedSourceD.seed() ^ 0xffffd74a));
                    // No filters for this event. If the payload carries integrations, they alone
                    // decide. Otherwise a second filter entry is consulted.
                    if (noEventFilters) {
                        if (!MapChecks.isNullOrEmpty(integrations)) {
                            if (Artwork.isEnabledFor(integrations, integrationKey)) {
                                ((com.segment.analytics.c0_2) chain).b(track);
                            }
                        } else {
                            int seed6 = RandomSource2.seed();
                            int seed7 = RandomSource2.seed();
                            g0_2 commonFilters = filters.f(ByteStreams.decode("", (short) ((seed6 | 0xffffb765) & (~seed6 | ~-18587)),
                                    (short) (~-24873 & seed7 | ~seed7 & ~0x6128)));
                            // Forwards when that entry is missing or empty, when b(flagKey) is
                            // true for it, or when this integration's key equals matchingKey.
                            if (MapChecks.isNullOrEmpty(commonFilters)) {
                                ((com.segment.analytics.c0_2) chain).b(track);
                            } else if (commonFilters.b(flagKey) || matchingKey.equals(integrationKey)) {
                                ((com.segment.analytics.c0_2) chain).b(track);
                            }
                        }
                    } else if (!eventFilters.b(flagKey)) {
                        if (matchingKey.equals(integrationKey)) {
                            ((com.segment.analytics.c0_2) chain).b(track);
                        }
                    } else {
                        // The event's filter integrations go in first and the payload's
                        // integrations second, so on a duplicate key the payload's value wins
                        // before the enabled check.
                        g0_2 merged = new g0_2();
                        g0_2 eventIntegrations = eventFilters.f(integrationsKey);
                        if (!MapChecks.isNullOrEmpty(eventIntegrations)) {
                            merged.putAll(eventIntegrations);
                        }
                        merged.putAll(integrations);
                        if (Artwork.isEnabledFor(merged, integrationKey)) {
                            ((com.segment.analytics.c0_2) chain).b(track);
                        }
                    }
                }
            } else {
                // Screen events skip plan filtering and depend only on their integrations map.
                ScreenEvent screen = (ScreenEvent) payload;
                String integrationKey = (String) keyObject;
                MiddlewareChain chain = (MiddlewareChain) chainObject;
                if (Artwork.isEnabledFor(screen.getValueMap(integrationsKey), integrationKey)) {
                    ((com.segment.analytics.c0_2) chain).b(screen);
                }
            }
        } else {
            // Identify events are handled exactly like screen events.
            IdentifyEvent identify = (IdentifyEvent) payload;
            String integrationKey = (String) keyObject;
            MiddlewareChain chain = (MiddlewareChain) chainObject;
            if (Artwork.isEnabledFor(identify.getValueMap(integrationsKey), integrationKey)) {
                ((com.segment.analytics.c0_2) chain).b(identify);
            }
        }
    }

    /**
     * Maps connectivity to one of four statuses: UNKNOWN when there is no manager or on any
     * Throwable (logged at WARNING), NO_PERMISSION when the permission check fails, DISCONNECTED
     * for missing or unconnected network info, and CONNECTED otherwise.
     */
    @Override
    public final io.sentry.a0_2 c() {
        Context appContext = (Context) this.context;
        ILogger log = (ILogger) this.logger;
        ConnectivityManager connectivityManager = getConnectivityManager(appContext, log);
        if (connectivityManager == null) {
            return io.sentry.a0_2.UNKNOWN;
        }
        if (!CoreUtils.hasPermission(appContext, "")) {
            log.h(v2_2.INFO, "");
            return io.sentry.a0_2.NO_PERMISSION;
        }
        try {
            NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
            if (activeNetworkInfo == null) {
                log.h(v2_2.INFO, "");
                return io.sentry.a0_2.DISCONNECTED;
            }
            return activeNetworkInfo.isConnected() ? io.sentry.a0_2.CONNECTED : io.sentry.a0_2.DISCONNECTED;
        } catch (Throwable error) {
            log.d(v2_2.WARNING, "", error);
            return io.sentry.a0_2.UNKNOWN;
        }
    }

    /**
     * The observer's adapter is stored in the map before registration is attempted, so the entry
     * exists even when registration returns false. Registering the same observer twice replaces
     * the stored adapter with the new one.
     */
    @Override
    public final boolean d(b0_2 observer) {
        ((y_2) this.options).getClass();
        // The adapter is bound to this provider and to the observer, and that one object is the
        // callback both registered and later unregistered.
        NetworkCallbackAdapter callback = new NetworkCallbackAdapter(this, observer);
        ((Map) this.callbacks).put(observer, callback);
        return registerNetworkCallback((Context) this.context, (ILogger) this.logger, (y_2) this.options, callback);
    }

    /**
     * Removes the observer's adapter from the map and unregisters it only if an entry existed, so
     * calling e twice or for an unknown observer does nothing. Any Throwable from unregistering is
     * logged at WARNING, and the map entry is gone either way.
     */
    @Override
    public final void e(b0_2 observer) {
        ConnectivityManager.NetworkCallback networkCallback = (ConnectivityManager.NetworkCallback) ((Map) this.callbacks).remove(observer);
        if (networkCallback != null) {
            Context appContext = (Context) this.context;
            ILogger log = (ILogger) this.logger;
            ((y_2) this.options).getClass();
            ConnectivityManager connectivityManager = getConnectivityManager(appContext, log);
            if (connectivityManager != null) {
                try {
                    connectivityManager.unregisterNetworkCallback(networkCallback);
                } catch (Throwable error) {
                    log.d(v2_2.WARNING, "", error);
                }
            }
        }
    }

    /**
     * Combines eight flows into one with mergeFlows. Each flow reads a different part of the
     * state, chosen by FlowSelector codes 9 through 16, and the alert flows use the toast factory
     * held in callbacks.
     */
    @Override
    public final kotlinx.coroutines.flow.Flow transform(x0_2 state) {
        kotlinx.coroutines.flow.g_2[] flows = new kotlinx.coroutines.flow.g_2[8];
        FlowSelector firstSelector = new FlowSelector(state, 9);
        flows[0] = new ProxyFlow(firstSelector, this, 2);
        FlowSelector secondSelector = new FlowSelector(state, 10);
        flows[1] = new ProxyFlow(secondSelector, this, 1);
        // The third slot maps its selection with a FlowLambda bound to this, rather than wrapping
        // it in a ProxyFlow or AlertFlow.
        flows[2] = Objects2.mapFlow(new FlowSelector(state, 11), new FlowLambda(null, this, 12));
        FlowSelector fourthSelector = new FlowSelector(state, 12);
        AlertToastFactory toastFactory = (AlertToastFactory) this.callbacks;
        flows[3] = new AlertFlow(fourthSelector, toastFactory, 2);
        FlowSelector fifthSelector = new FlowSelector(state, 13);
        flows[4] = new AlertFlow(fifthSelector, toastFactory, 0);
        FlowSelector sixthSelector = new FlowSelector(state, 14);
        // The sixth flow is an AlertsSettingsFlow wrapped around its selector instead of a flow
        // built over it.
        flows[5] = Objects2.wrapFlow(new AlertsSettingsFlow(this, null), sixthSelector);
        FlowSelector seventhSelector = new FlowSelector(state, 15);
        AlertToastFactory secondToastFactory = (AlertToastFactory) this.callbacks;
        flows[6] = new AlertFlow(seventhSelector, secondToastFactory, 1);
        FlowSelector eighthSelector = new FlowSelector(state, 16);
        ProxyFlow proxyFlow = new ProxyFlow(eighthSelector, this, 0);
        // Unlike the others, the eighth ProxyFlow is wrapped once more in a FlowSelector with code
        // 8 before being merged.
        flows[7] = new FlowSelector(proxyFlow, 8);
        return Objects2.mergeFlows(flows);
    }

    /**
     * Every branch returns logger cast to StreamSource, so the switch does not change the result.
     * Kinds whose logger is not a StreamSource fail on the cast.
     */
    @Override
    public final StreamSource getSource() {
        int kind = this.kind;
        Object source = this.logger;
        switch (kind) {
            case 0:
                return (StreamSource) source;
            case 1:
                return (StreamSource) source;
            case 8:
                return (StreamSource) source;
            case 9:
                return (StreamSource) source;
            default:
                return (StreamSource) source;
        }
    }

    /**
     * Builds the argument projections for a classifier type against the constructor's parameters.
     * Raw use, or missing arguments on a generic class, erases each parameter. A count mismatch
     * makes every parameter unresolved. Otherwise each argument is paired with the parameter at
     * its index.
     */
    public final List computeArguments(JavaClassifierType classifierType, ResolveOptions options, FunctionSignature constructor) {
        ClassType classType = (ClassType) classifierType;
        boolean isRaw = classType.isRaw();
        int index = 0;
        short key = (short) (SeedSourceD.seed() ^ 0xffffec99);
        int seed = SeedSourceD.seed();
        short step = (short) ((seed | 0xffff9ec4) & (~seed | ~-24892));
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int position = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            int code = codec.toCode(ch);
            int sum = key;
            int carry = position;
            while (carry != 0) {
                int next = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = next;
            }
            // Subtracts (key + position) and then step from each code.
            codes[position] = codec.fromCode(code - sum - step);
            position = (position & 1) + (position | 1);
        }
        String parametersMessage = new String(codes, 0, position);
        boolean useErasure;
        // Example: a raw List, or a plain List with no arguments against one parameter, erases.
        // List<String> has arguments and does not. A type with no arguments and no parameters
        // takes the zipping path with nothing to zip.
        if (!isRaw) {
            if (classType.getTypeArguments().isEmpty()) {
                List constructorParameters = constructor.getParameters();
                Objects2.requireNonNullValue(constructorParameters, parametersMessage);
                useErasure = !((Collection) constructorParameters).isEmpty();
            } else {
                useErasure = false;
            }
        } else {
            useErasure = true;
        }
        List parameters = constructor.getParameters();
        Objects2.requireNonNullValue(parameters, parametersMessage);
        Object holder = this.context;
        if (useErasure) {
            Iterable iterable = (Iterable) parameters;
            int size = CollectionHelper.collectionSizeOrDefault(iterable, 10);
            ArrayList list = new ArrayList<>(size);
            for (TypeParameterDescriptor parameter : (Iterable<TypeParameterDescriptor>) iterable) {
                AttributeWrapper argument;
                // When f3_2.G0 holds for the parameter and the visited set, the parameter becomes
                // a star projection. Otherwise it is erased through the stored holder and
                // resolver.
                if (f3_2.G0(parameter, null, options.visitedParameters)) {
                    argument = ClassFlags.starProjection(parameter, options);
                } else {
                    Tagged storage = ((ServiceHolder) holder).storageManager();
                    ProxyCallable callable = new ProxyCallable(this, parameter, options, constructor, classType, 4);
                    // The ProxyCallable captures this, the parameter, the options, the constructor
                    // and the class type, and is evaluated lazily through the service's storage
                    // manager.
                    LazyType lazyType = new LazyType(storage, callable);
                    ChainLoaderHolder erasure = (ChainLoaderHolder) this.options;
                    // The erased options copy the incoming options with the class's raw flag. The
                    // remaining arguments are fixed.
                    ResolveOptions erasedOptions = ResolveOptions.copyWith(options, 0, classType.isRaw(), null, null, 59);
                    AttributeResolver resolver = (AttributeResolver) this.callbacks;
                    erasure.getClass();
                    argument = ChainLoaderHolder.eraseParameter(parameter, erasedOptions, resolver, lazyType);
                }
                list.add(argument);
            }
            return list;
        }
        // Example: Map<String> against two parameters yields two unresolved entries named after
        // the parameters, instead of a partial zip.
        if (parameters.size() != classType.getTypeArguments().size()) {
            Iterable iterable = (Iterable) parameters;
            int size = CollectionHelper.collectionSizeOrDefault(iterable, 10);
            ArrayList list = new ArrayList<>(size);
            Iterator iterator = iterable.iterator();
            while (iterator.hasNext()) {
                DescriptorBase descriptor = (TypeParameterDescriptor) iterator.next();
                UnresolvedKind unresolvedKind = UnresolvedKind.UNRESOLVED_PARAMETER;
                String name = descriptor.getName().asString();
                int seed1 = RandomSource2.seed();
                short nameKey = (short) (~-14438 & seed1 | ~seed1 & ~0x3865);
                int[] nameCodes = new int["".length()];
                CharCursor nameCursor = new CharCursor("");
                int namePosition = 0;
                while (nameCursor.hasNext()) {
                    int ch = nameCursor.next();
                    CharCodec codec = CharCodec.of(ch);
                    int code = codec.toCode(ch);
                    // 2 × nameKey plus nameKey through the carry loop, so 3 × nameKey. For nameKey
                    // 2 the sum is 6, and position is then added.
                    int sum = (nameKey & nameKey) + (nameKey | nameKey);
                    int carry = nameKey;
                    while (carry != 0) {
                        int next = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = next;
                    }
                    nameCodes[namePosition] = codec.fromCode(code - ((sum & namePosition) + (sum | namePosition)));
                    int increment = 1;
                    while (increment != 0) {
                        int next = namePosition ^ increment;
                        increment = (namePosition & increment) << 1;
                        namePosition = next;
                    }
                }
                Objects2.requireNonNullValue(name, new String(nameCodes, 0, namePosition));
                UnresolvedType unresolvedType = UnresolvedTypes.create(unresolvedKind, name);
                list.add(new AttributeWrapper(unresolvedType));
            }
            return CollectionHelpers.toList(list);
        }
        // The argument and parameter counts match here, so parameters.get(argumentIndex) stays in
        // range.
        IndexedList indexedArguments = CollectionHelpers.withIndex(classType.getTypeArguments());
        int size = CollectionHelper.collectionSizeOrDefault(indexedArguments, 10);
        ArrayList list = new ArrayList<>(size);
        for (IndexedValue entry : (Iterable<IndexedValue>) indexedArguments) {
            int argumentIndex = entry.index;
            JavaTypeModel argument = (JavaTypeModel) entry.value;
            parameters.size();
            TypeParameterDescriptor parameter = (TypeParameterDescriptor) parameters.get(argumentIndex);
            ResolveOptions argumentOptions = CoreUtils.resolveOptions(2, false, false, null, 7);
            int seed1 = MersenneRandom.seed();
            Objects2.requireNonNullValue(parameter, ReflectiveUtils.decode("", (short) ((seed1 | 0xffffc413) & (~seed1 | ~-15341))));
            boolean isWildcard = argument instanceof JavaWildcard;
            VarianceKind invariant = VarianceKind.INVARIANT;
            AttributeWrapper projection;
            if (isWildcard) {
                JavaWildcard wildcard = (JavaWildcard) argument;
                ReflectWildcardType reflectWildcard = (ReflectWildcardType) wildcard;
                JavaType bound = reflectWildcard.getBound();
                // The variance comes from the wildcard's upper bounds. A single bound equal to
                // Object, as in ? super Integer, gives IN. Any other bound, such as Number for ?
                // extends Number, gives OUT.
                Type[] upperBounds = reflectWildcard.wildcard.getUpperBounds();
                int seed2 = PcgRandom.seed();
                Objects2.requireNonNullValue(upperBounds,
                        NetProbe.decode("",
                        (short) ((seed2 | 0xffffcb76) & (~seed2 | ~-13450))));
                VarianceKind variance;
                if (!Objects2.areEqual(ArrayUtils.singleOrNull(upperBounds), Object.class)) {
                    variance = VarianceKind.OUT;
                } else {
                    variance = VarianceKind.IN;
                }
                // A bounded wildcard keeps its bound only when the parameter is invariant or
                // declares the same variance. A ? super X against an out parameter becomes a star
                // projection, and so does an unbounded ?.
                if (bound != null && (parameter.getVariance() == invariant || variance == parameter.getVariance())) {
                    ServiceHolder serviceHolder = (ServiceHolder) holder;
                    Objects2.requireNonNull(serviceHolder, ByteStreams.decode("", (short) (SlotStore.seed() ^ 0xfffff16a)));
                    int seed3 = RandomSource.nextInt2();
                    Objects2.requireNonNull(wildcard, LibraryLocator.decode("", (short) ((seed3 | 0xffff9427) & (~seed3 | ~-27609))));
                    // The bound was read as non-null above, and this re-check throws
                    // IllegalArgumentException if it reads as null now.
                    if (((ReflectWildcardType) wildcard).getBound() == null) {
                        int seed4 = MersenneRandom.seed();
                        String message = IntegrityChecker.decode("",
                                (short) (~-30450 & seed4 | ~seed4 & ~0x76f1), (short) (MersenneRandom.seed() ^ 0xffffd859)).toString();
                        throw new IllegalArgumentException(message);
                    }
                    Iterator iterator = new AnnotationLoader(serviceHolder, wildcard, false).iterator();
                    Object found;
                    // Finds the first annotation whose name is one of the listed targets.
                    search: while (true) {
                        FilteringIterator annotationIterator = (FilteringIterator) iterator;
                        if (!annotationIterator.hasNext()) {
                            found = null;
                            break;
                        }
                        found = annotationIterator.next();
                        AnnotationEntry annotation = (AnnotationEntry) found;
                        QualifiedName[] targets = AnnotationNames.TARGETS;
                        int length = targets.length;
                        while (true) {
                            if (index >= length) {
                                index = 0;
                                continue search;
                            }
                            QualifiedName target = targets[index];
                            if (Objects2.areEqual(annotation.getFqName(), target)) {
                                break;
                            }
                            index++;
                        }
                        break;
                    }
                    AnnotationEntry annotation = (AnnotationEntry) found;
                    // The index is reset after the search so that later wildcard arguments start
                    // their comparison at the first target.
                    index = 0;
                    ClassRef boundType = transformType(bound, CoreUtils.resolveOptions(2, false, false, null, 7));
                    if (annotation != null) {
                        // A matching annotation is appended to the bound's own annotations before
                        // the projection is built with the wildcard's variance.
                        ArrayList annotations = CollectionHelpers.plus(boundType.getAnnotations(), annotation);
                        boundType = f3_2.c1(boundType, annotations.isEmpty() ? EmptyAnnotations.EMPTY : new MergedAnnotations(annotations, 0));
                    }
                    projection = f3_2.i0(boundType, variance, parameter);
                } else {
                    projection = ClassFlags.starProjection(parameter, argumentOptions);
                }
            } else {
                // Non-wildcard arguments become invariant projections of their transformed type.
                ClassRef type = transformType(argument, argumentOptions);
                projection = new AttributeWrapper(type, invariant);
            }
            list.add(projection);
        }
        return CollectionHelpers.toList(list);
    }

    /**
     * Resolves one classifier use to a simple type, or returns null when a type parameter cannot
     * be resolved. transformType calls it twice for flexible types, passing the first result as
     * lowerBound on the second call.
     */
    public final TypeAnnotated computeSimpleType(JavaClassifierType classifierType, ResolveOptions options, TypeAnnotated lowerBound) {
        Object holder = this.context;
        AttributeSet2 attributeSet;
        // Attributes are reused from the lower bound when it has them. Otherwise they are built
        // from the type's own annotations.
        if (lowerBound == null || (attributeSet = lowerBound.getAttributes()) == null) {
            ServiceHolder serviceHolder = (ServiceHolder) holder;
            attributeSet = AttributeUtils.toAttributes(new AnnotationLoader(serviceHolder, classifierType, false));
        }
        ClassType classType = (ClassType) classifierType;
        ReflectClassifier classifier = classType.classifier;
        int seed = SlotStore.seed();
        int seed1 = SlotStore.seed();
        String unsupportedMessage = AppBootstrap.decode("", (short) ((seed | 0xffffae3b) & (~seed | ~-20933)),
                (short) ((seed1 | 0xffffcfa8) & (~seed1 | ~-12376)));
        // A type with no classifier cannot be resolved and throws UnsupportedOperationException
        // with the reflected type appended.
        if (classifier == null) {
            Object root = QualifiedName.ROOT;
            classType.getClass();
            String message = new StringBuilder(unsupportedMessage).append(classType.reflectType).toString();
            throw new UnsupportedOperationException(message);
        }
        boolean isClass = classifier instanceof JavaClassModel;
        int usage = options.usage;
        int flexibility = options.flexibility;
        boolean forAnnotation = options.forAnnotation;
        FunctionSignature typeConstructor;
        if (isClass) {
            JavaClassModel javaClass = (JavaClassModel) classifier;
            QualifiedName fqName = ((ReflectClass) javaClass).getFqName();
            ModuleDescriptor descriptor;
            // In annotation context, the special name resolves through the reflection-types scope,
            // looked up by the first property's capitalized name. When that lookup yields no
            // ModuleDescriptor, a not-found class is made from the builtins package and the lazy
            // module's arguments.
            if (forAnnotation && Objects2.areEqual(fqName, SpecialTypeNames.SPECIAL_NAME)) {
                ReflectTypeTable reflectionTypes = ((ResolverComponents) ((ServiceHolder) holder).components).reflectionTypes;
                reflectionTypes.getClass();
                NamedProperty property = ReflectTypeTable.PROPERTIES[0];
                LazyModule lazyModule = reflectionTypes.module;
                lazyModule.getClass();
                int seed2 = MersenneRandom.seed();
                int seed3 = MersenneRandom.seed();
                Objects2.requireNonNull(property,
                        CheckUtils.decode("", (short) (~-6848 & seed2 | ~seed2 & ~0x1abf),
                        (short) ((seed3 | 0xffffa491) & (~seed3 | ~-23407))));
                ShortName name = ShortName.identifier(Artwork.capitalizeName(property.getName()));
                ClassifierBase classifierDescriptor = ((ScopeIndex) reflectionTypes.scope.getValue()).getClassifier(name, LookupSource.FROM_REFLECTION);
                if (classifierDescriptor instanceof ModuleDescriptor) {
                    descriptor = (ModuleDescriptor) classifierDescriptor;
                } else {
                    descriptor = null;
                }
                if (descriptor == null) {
                    QualifiedName packageName = BuiltinNames.PACKAGE;
                    ClassKey classKey = new ClassKey(packageName, name);
                    List arguments = ListUtils.listOf(lazyModule.arguments);
                    descriptor = reflectionTypes.notFoundClasses.findClass(classKey, arguments);
                }
            } else {
                // Otherwise the Java name is mapped to a builtin class. Classes listed in MAPPINGS
                // may then be switched to their mutable form.
                descriptor = BuiltinClassMapper.mapJavaToKotlin(BuiltinClassMapper.INSTANCE, fqName, ((ServiceHolder) holder).module().builtIns());
                if (descriptor == null) {
                    descriptor = null;
                } else {
                    String prefix = MappingTables.PREFIX;
                    UnsafeQualifiedName unsafeName = DescriptorNames.fqNameUnsafe(descriptor);
                    HashMap mappings = MappingTables.MAPPINGS;
                    if (mappings.containsKey(unsafeName)) {
                        // When flexibility is 3 or usage is 1, a mapped class always becomes
                        // mutable. Otherwise it becomes mutable only for a first wildcard argument
                        // whose single upper bound is Object, and only when the looked-up class's
                        // first parameter has a non-null variance other than OUT.
                        if (flexibility != 3 && usage != 1) {
                            JavaTypeModel firstArgument = (JavaTypeModel) CollectionHelpers.firstOrNull(classType.getTypeArguments());
                            JavaWildcard wildcard;
                            if (firstArgument instanceof JavaWildcard) {
                                wildcard = (JavaWildcard) firstArgument;
                            } else {
                                wildcard = null;
                            }
                            if (wildcard != null) {
                                ReflectWildcardType reflectWildcard = (ReflectWildcardType) wildcard;
                                if (reflectWildcard.getBound() != null) {
                                    Type[] upperBounds = reflectWildcard.wildcard.getUpperBounds();
                                    int seed2 = SeedProvider.seed();
                                    Objects2.requireNonNullValue(upperBounds,
                                            FileUtils2.decodeString("", (short) ((seed2 | 0x4d2f) & (~seed2 | ~19759))));
                                    // (!equal ? 1 : 0) == 0 is true exactly when the single upper
                                    // bound equals Object.class, as for ? super X.
                                    if ((!Objects2.areEqual(ArrayUtils.singleOrNull(upperBounds), Object.class) ? 1 : 0) == 0) {
                                        UnsafeQualifiedName mutableName = DescriptorNames.fqNameUnsafe(descriptor);
                                        String mappingPrefix = MappingTables.PREFIX;
                                        QualifiedName readOnlyName = (QualifiedName) mappings.get(mutableName);
                                        if (readOnlyName == null) {
                                            short key = (short) (SlotStore.seed() ^ 0xffff8dbb);
                                            int seed3 = SlotStore.seed();
                                            String start = ArchiveUtils.decode("", key,
                                                    (short) (~-9910 & seed3 | ~seed3 & ~0x26b5));
                                            StringBuilder builder = new StringBuilder(start).append(descriptor);
                                            int seed4 = SeedSourceF.seed();
                                            short step = (short) (~-832 & seed4 | ~seed4 & ~0x33f);
                                            int[] codes = new int["".length()];
                                            CharCursor cursor = new CharCursor("");
                                            int position = 0;
                                            while (cursor.hasNext()) {
                                                int ch = cursor.next();
                                                CharCodec codec = CharCodec.of(ch);
                                                int code = codec.toCode(ch);
                                                // 2 × step, then + position, subtracted from each
                                                // code.
                                                int sum = step;
                                                int carry = step;
                                                while (carry != 0) {
                                                    int next = sum ^ carry;
                                                    carry = (sum & carry) << 1;
                                                    sum = next;
                                                }
                                                codes[position] = codec.fromCode(code - ((sum & position) + (sum | position)));
                                                position = (position & 1) + (position | 1);
                                            }
                                            String message = builder.append(new String(codes, 0, position)).toString();
                                            throw new IllegalArgumentException(message);
                                        }
                                        List typeParameters = BuiltinsAccess.builtIns(descriptor).classByName(readOnlyName).getTypeConstructor().getParameters();
                                        int seed3 = MersenneRandom.seed();
                                        short step = (short) (~-18078 & seed3 | ~seed3 & ~0x469d);
                                        int[] codes = new int["".length()];
                                        CharCursor cursor = new CharCursor("");
                                        int position = 0;
                                        while (cursor.hasNext()) {
                                            int ch = cursor.next();
                                            CharCodec codec = CharCodec.of(ch);
                                            int code = codec.toCode(ch);
                                            short tableValue = ShortTable.VALUES[position % ShortTable.VALUES.length];
                                            int sum = step;
                                            int carry = step;
                                            while (carry != 0) {
                                                int next = sum ^ carry;
                                                carry = (sum & carry) << 1;
                                                sum = next;
                                            }
                                            int shift = (sum & position) + (sum | position);
                                            // ((~s & t) | (~t & s)) is t ^ s, which is added to
                                            // the code here rather than subtracted.
                                            codes[position] = codec.fromCode((~shift & tableValue | ~tableValue & shift) + code);
                                            position = (position & 1) + (position | 1);
                                        }
                                        Objects2.requireNonNullValue(typeParameters, new String(codes, 0, position));
                                        TypeParameterDescriptor firstParameter = (TypeParameterDescriptor) CollectionHelpers.firstOrNull(typeParameters);
                                        if (firstParameter != null) {
                                            VarianceKind variance = firstParameter.getVariance();
                                            if (variance != null && variance != VarianceKind.OUT) {
                                                descriptor = BuiltinClassMapper.toMutable(descriptor);
                                            }
                                        }
                                    }
                                }
                            }
                        } else {
                            descriptor = BuiltinClassMapper.toMutable(descriptor);
                        }
                    }
                }
            }
            // Classes that are not mapped, and not special, are resolved by the Java resolver in
            // the service's components.
            if (descriptor == null) {
                ClassResolver resolver = ((ResolverComponents) ((ServiceHolder) holder).components).javaResolver.resolver;
                if (resolver == null) {
                    short key = (short) (SeedSourceD.seed() ^ 0xffffafd8);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int position = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        CharCodec codec = CharCodec.of(ch);
                        codes[position] = codec.fromCode(codec.toCode(ch) - (ShortTable.VALUES[position % ShortTable.VALUES.length] ^ key + position));
                        position++;
                    }
                    // A null resolver is reported through throwUninitialized. The following throw
                    // null guarantees the method cannot continue if that call returns.
                    Objects2.throwUninitialized(new String(codes, 0, position));
                    throw null;
                }
                descriptor = resolver.resolveClass(javaClass);
            }
            if (descriptor == null || (typeConstructor = descriptor.getTypeConstructor()) == null) {
                Object root = QualifiedName.ROOT;
                classType.getClass();
                String message = new StringBuilder(unsupportedMessage).append(classType.reflectType).toString();
                throw new UnsupportedOperationException(message);
            }
        } else {
            // Only class and type-parameter classifiers are supported. Anything else throws
            // IllegalStateException naming the classifier.
            if (!(classifier instanceof ReflectTypeParameter)) {
                String start = SignatureUtils.decode("",
                        (short) (SlotStore.seed() ^ 0xffffd14e), (short) (SlotStore.seed() ^ 0xffffaed7));
                String message = new StringBuilder(start).append(classifier).toString();
                throw new IllegalStateException(message);
            }
            TypeParameterDescriptor typeParameter = ((TypeParameterFinder) this.logger).resolve((ReflectTypeParameter) classifier);
            if (typeParameter != null) {
                typeConstructor = typeParameter.getTypeConstructor();
            } else {
                typeConstructor = null;
            }
        }
        // Reached only on the type-parameter path, when the finder returns nothing. Callers turn
        // this null into an unresolved type.
        if (typeConstructor == null) {
            return null;
        }
        FunctionSignature noConstructor = null;
        boolean nullable;
        // Nullability: flexibility 3 gives non-null (the lower bound). Otherwise the type is
        // nullable unless it is used for an annotation or usage is 1. For example, flexibility 2
        // with usage 0 outside annotations gives true.
        if (flexibility == 3) {
            nullable = false;
        } else if (!forAnnotation && usage != 1) {
            nullable = true;
        } else {
            nullable = false;
        }
        // For the upper bound of a non-raw flexible type, the existing lower bound is reused with
        // nullability set when the constructors match. A null lowerBound compares null against a
        // non-null constructor and falls through.
        if (Objects2.areEqual(lowerBound != null ? lowerBound.getConstructor() : noConstructor, typeConstructor) && !classType.isRaw() && nullable) {
            return lowerBound.withNullability(true);
        }
        return TypeFactory.simpleType(attributeSet, typeConstructor, computeArguments(classifierType, options, typeConstructor), nullable);
    }

    /**
     * Builds the load pipeline. Fetch, then map, then three callbacks in flatMap steps; the last
     * step uses mode 0 and the others mode 1. The stream is chained after a deferred action. Kinds
     * 2 and 4 supply the stored list as the default, or EMPTY when nothing is stored; kind 3
     * supplies EMPTY.
     */
    public final ResultSingle loadResult() {
        List empty = ColorScheme.EMPTY;
        int kind = this.kind;
        Object store = this.context;
        Object source = this.logger;
        switch (kind) {
            case 2:
                {
                    com.evdedex.messaging.controller.a_2 action = new com.evdedex.messaging.controller.a_2(19, this);
                    SingleSource single = new DeferredSingle(2, action);
                    Pair2 pair = (Pair2) source;
                    // The source's fetch result is mapped through a PairReader tagged 0, the tag
                    // that separates it from the ProxyPair reader (1) in the default branch.
                    MapOperator fetched = pair.source.fetch();
                    PairReader reader = new PairReader(0, pair);
                    FunctionAdapter adapter = new FunctionAdapter(25, reader);
                    MapOperator mapped = new MapOperator(fetched, adapter, 1);
                    TokenCallback firstCallback = new TokenCallback(this, 0);
                    ConsumerAdapter firstConsumer = new ConsumerAdapter(9, firstCallback);
                    FlatMapOperator withFirst = new FlatMapOperator(mapped, firstConsumer, 1);
                    TokenCallback secondCallback = new TokenCallback(this, 1);
                    ConsumerAdapter secondConsumer = new ConsumerAdapter(10, secondCallback);
                    FlatMapOperator withSecond = new FlatMapOperator(withFirst, secondConsumer, 1);
                    TokenCallback thirdCallback = new TokenCallback(this, 2);
                    ConsumerAdapter thirdConsumer = new ConsumerAdapter(11, thirdCallback);
                    List list;
                    return single.chain(StreamUtils.fromSource(new FlatMapOperator(withSecond, thirdConsumer, 0))
                            .withDefault(new ListWrapper((list = (List) ((ValueStore) store).get()) != null ? list : empty)));
                }
            case 3:
                {
                    com.evdedex.messaging.controller.a_2 action = new com.evdedex.messaging.controller.a_2(20, this);
                    SingleSource single = new DeferredSingle(2, action);
                    FeatureUseCase useCase = (FeatureUseCase) source;
                    ServiceLocator locator = (ServiceLocator) useCase.services;
                    RefreshRequest request = new RefreshRequest();
                    MapOperator fetched = ((FetchClient) locator.client).fetch(request);
                    FeatureMapper featureMapper = new FeatureMapper(29, useCase);
                    FunctionAdapter adapter = new FunctionAdapter(24, featureMapper);
                    MapOperator mapped = new MapOperator(fetched, adapter, 1);
                    // Kind 3 writes the mapped result into the store through put before the two
                    // sync callbacks run, so the callbacks observe the new value.
                    PutReference putReference = new PutReference(1, (ValueStore) store, ValueStore.class, "put", "", 0);
                    ConsumerAdapter putConsumer = new ConsumerAdapter(12, putReference);
                    FlatMapOperator withPut = new FlatMapOperator(mapped, putConsumer, 1);
                    SyncCallback firstCallback = new SyncCallback(this, 0);
                    ConsumerAdapter firstConsumer = new ConsumerAdapter(13, firstCallback);
                    FlatMapOperator withFirst = new FlatMapOperator(withPut, firstConsumer, 1);
                    SyncCallback secondCallback = new SyncCallback(this, 1);
                    ConsumerAdapter secondConsumer = new ConsumerAdapter(14, secondCallback);
                    return single.chain(StreamUtils.fromSource(new FlatMapOperator(withFirst, secondConsumer, 0)).withDefault(empty));
                }
            default:
                {
                    com.evdedex.messaging.controller.a_2 action = new com.evdedex.messaging.controller.a_2(21, this);
                    SingleSource single = new DeferredSingle(2, action);
                    ProxyPair proxyPair = (ProxyPair) source;
                    MapOperator fetched = proxyPair.source.fetch();
                    PairReader reader = new PairReader(1, proxyPair);
                    FunctionAdapter adapter = new FunctionAdapter(27, reader);
                    MapOperator mapped = new MapOperator(fetched, adapter, 1);
                    ProxyCallback firstCallback = new ProxyCallback(this, 0);
                    ConsumerAdapter firstConsumer = new ConsumerAdapter(15, firstCallback);
                    FlatMapOperator withFirst = new FlatMapOperator(mapped, firstConsumer, 1);
                    ProxyCallback secondCallback = new ProxyCallback(this, 1);
                    ConsumerAdapter secondConsumer = new ConsumerAdapter(16, secondCallback);
                    FlatMapOperator withSecond = new FlatMapOperator(withFirst, secondConsumer, 1);
                    ProxyCallback thirdCallback = new ProxyCallback(this, 2);
                    ConsumerAdapter thirdConsumer = new ConsumerAdapter(17, thirdCallback);
                    List list;
                    return single.chain(StreamUtils.fromSource(new FlatMapOperator(withSecond, thirdConsumer, 0))
                            .withDefault(new ListWrapper((list = (List) ((ValueStore) store).get()) != null ? list : empty)));
                }
        }
    }

    /**
     * The class key must not be null, while typeArguments is passed through unchecked. The key and
     * arguments form one ClassRequest for the function stored in callbacks by the kind-16
     * constructor.
     */
    public final ModuleDescriptor findClass(ClassKey classKey, List typeArguments) {
        int seed = SeedSourceD.seed();
        short base = (short) ((seed | 0xffff961a) & (~seed | ~-27110));
        int seed1 = SeedSourceD.seed();
        short offset = (short) ((seed1 | 0xffffd190) & (~seed1 | ~-11888));
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int position = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            int code = codec.toCode(ch);
            int shift = base + position;
            // (s & c) + (s | c) is s + c, so each code gets base + position added and offset
            // removed.
            codes[position] = codec.fromCode((shift & code) + (shift | code) - offset);
            position = (position & 1) + (position | 1);
        }
        Objects2.requireNonNull(classKey, new String(codes, 0, position));
        CachedFunction classes = (CachedFunction) this.callbacks;
        ClassRequest request = new ClassRequest(classKey, typeArguments);
        return (ModuleDescriptor) ((CachedFunctionImpl) classes).invoke(request);
    }

    /**
     * Kind 2 maps its cached value through TokenMapper, kind 3 returns the callable result as it
     * is, and other kinds map through ProxyMapper.
     */
    public final MaybeSource loadCached() {
        switch (kind) {
            case 2:
                {
                    TokenAction action = new TokenAction(this, 1);
                    CallableMaybe maybe = new CallableMaybe(action);
                    TokenMapper mapper = TokenMapper.INSTANCE;
                    FunctionAdapter adapter = new FunctionAdapter(29, mapper);
                    return new MappedMaybe(maybe, adapter, 0);
                }
            case 3:
                {
                    SyncAction action = new SyncAction(this, 1);
                    return new CallableMaybe(action);
                }
            default:
                {
                    ProxyAction action = new ProxyAction(this, 1);
                    CallableMaybe maybe = new CallableMaybe(action);
                    ProxyMapper mapper = ProxyMapper.INSTANCE;
                    MapperAdapter adapter = new MapperAdapter(2, mapper);
                    return new MappedMaybe(maybe, adapter, 0);
                }
        }
    }

    /**
     * Runs the flow-driven completable on the DEFAULT dispatcher, then the tag-3 callback, then
     * loadResult followed by loadCached. Only errors from the two load steps go to the
     * ErrorHandler; a failure in the first part ends the chain.
     */
    public final CompletableSource refresh() {
        int kind = this.kind;
        int seed = MersenneRandom.seed();
        short base = (short) (~-11243 & seed | ~seed & ~0x2bea);
        int seed1 = MersenneRandom.seed();
        short step = (short) (~-20827 & seed1 | ~seed1 & ~0x515a);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            int code = codec.toCode(ch);
            short tableValue = ShortTable.VALUES[index % ShortTable.VALUES.length];
            // 2 × base, then plus index × step. That sum is XORed with the table value and added
            // to the code.
            int sum = (base & base) + (base | base);
            int carry = index * step;
            while (carry != 0) {
                int next = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = next;
            }
            int mixed = ~sum & tableValue | ~tableValue & sum;
            codes[index] = codec.fromCode((mixed & code) + (mixed | code));
            int increment = 1;
            while (increment != 0) {
                int next = index ^ increment;
                increment = (index & increment) << 1;
                index = next;
            }
        }
        String resultMessage = new String(codes, 0, index);
        switch (kind) {
            case 2:
                {
                    // Kind 2 reads its state flow from the TokenHolder; every other kind reads it
                    // from a ConnectionHolder, so kinds 2 to 4 are the only ones this fits.
                    w0_2 state = ((TokenHolder) this.options).store.holder.flow;
                    FlowMapper mapper = new FlowMapper(state, 18);
                    FlowMapper secondMapper = new FlowMapper(mapper, 19);
                    ComposeDispatchers dispatcher = DispatcherHolder.DEFAULT;
                    FlowCompletable flowCompletable = new FlowCompletable(dispatcher, secondMapper);
                    CompletableSource completable = new DeferredCompletable(2, flowCompletable);
                    TokenCallback callback = new TokenCallback(this, 3);
                    CompletableSource withCallback = completable.andThenCall(new FunctionAdapter(28, callback));
                    // loadResult and loadCached are assembled as soon as refresh is called, and
                    // are sequenced so the cached load starts after the result load completes.
                    CompletableSource loaded = loadResult().asCompletable().andThen(loadCached().asCompletable());
                    TokenAction action = new TokenAction(this, 0);
                    CompletableSource result = withCallback.andThen(loaded.handleErrors(new ErrorHandler(action, 0)));
                    Objects2.requireNonNullValue(result, resultMessage);
                    return result;
                }
            default:
                {
                    w0_2 state = ((ConnectionHolder) this.options).store.holder.flow;
                    FlowMapper mapper = new FlowMapper(state, 20);
                    FlowMapper secondMapper = new FlowMapper(mapper, 21);
                    ComposeDispatchers dispatcher = DispatcherHolder.DEFAULT;
                    FlowCompletable flowCompletable = new FlowCompletable(dispatcher, secondMapper);
                    CompletableSource completable = new DeferredCompletable(2, flowCompletable);
                    ProxyCallback callback = new ProxyCallback(this, 3);
                    CompletableSource withCallback = completable.andThenCall(new MapperAdapter(1, callback));
                    CompletableSource loaded = loadResult().asCompletable().andThen(loadCached().asCompletable());
                    ProxyAction action = new ProxyAction(this, 0);
                    CompletableSource result = withCallback.andThen(loaded.handleErrors(new ErrorHandler(action, 0)));
                    Objects2.requireNonNullValue(result, resultMessage);
                    return result;
                }
        }
    }

    /**
     * Converts an array type. A primitive component, other than void, gives the builtin primitive
     * array with merged annotations. Other components give a generic array whose variance depends
     * on annotation context.
     */
    public final TypeResult transformArrayType(JavaArray arrayType, ResolveOptions options, boolean covariant) {
        int seed = PcgRandom.seed();
        Objects2.requireNonNull(arrayType, AppBootstrap.decode("", (short) ((seed | 0xffffe29d) & (~seed | ~-7523))));
        JavaType componentType = ((ReflectArrayType) arrayType).componentType;
        JavaPrimitive primitive;
        if (componentType instanceof JavaPrimitive) {
            primitive = (JavaPrimitive) componentType;
        } else {
            primitive = null;
        }
        PrimitiveKind primitiveKind;
        if (primitive != null) {
            ReflectPrimitiveType reflectPrimitive = (ReflectPrimitiveType) primitive;
            Class<Void> voidClass = void.class;
            Class type = reflectPrimitive.type;
            // void.class has no primitive kind, so a void component takes the generic path below.
            if (!Objects2.areEqual(type, voidClass)) {
                primitiveKind = PrimitiveLookup.get(type.getName()).getPrimitiveKind();
            } else {
                primitiveKind = null;
            }
        } else {
            primitiveKind = null;
        }
        ServiceHolder holder;
        AnnotationLoader annotations = new AnnotationLoader(holder = (ServiceHolder) this.context, arrayType, true);
        boolean forAnnotation = options.forAnnotation;
        if (primitiveKind != null) {
            ClassRef primitiveArray = holder.module().builtIns().primitiveArrayType(primitiveKind);
            ClassRef annotated = f3_2.c1(primitiveArray, new MergedAnnotations(new AnnotationGroup[]{primitiveArray.getAnnotations(), annotations}));
            int seed1 = PcgRandom.seed();
            short base = (short) ((seed1 | 0xffff8a2b) & (~seed1 | ~-30165));
            int seed2 = PcgRandom.seed();
            short offset = (short) ((seed2 | 0xfffff49a) & (~seed2 | ~-2918));
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int position = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharCodec codec = CharCodec.of(ch);
                codes[position] = codec.fromCode(codec.toCode(ch) - (base + position) - offset);
                position++;
            }
            Objects2.checkNotNull(annotated, new String(codes, 0, position));
            TypeAnnotated simple = (TypeAnnotated) annotated;
            // Outside annotations a primitive array becomes flexible between itself and its
            // nullable form. Inside annotations it stays exact.
            return !forAnnotation ? TypeFactory.flexibleType(simple, simple.withNullability(true)) : simple;
        }
        ClassRef componentRef = transformType(componentType, CoreUtils.resolveOptions(2, forAnnotation, false, null, 6));
        VarianceKind invariant = VarianceKind.INVARIANT;
        VarianceKind out = VarianceKind.OUT;
        if (forAnnotation) {
            // In annotations, a covariant use gives Array<out T> and any other use Array<T>.
            VarianceKind variance = covariant ? out : invariant;
            return holder.module().builtIns().arrayType(variance, componentRef, annotations);
        }
        // Otherwise a String[] becomes flexible between Array<String> and nullable Array<out
        // String>.
        return TypeFactory.flexibleType(holder.module().builtIns().arrayType(invariant, componentRef, annotations),
                holder.module().builtIns().arrayType(out, componentRef, annotations).withNullability(true));
    }

    /**
     * Converts any Java type model: primitives to builtin primitive or unit types, classifiers via
     * computeSimpleType, arrays via transformArrayType, and wildcards to their bound. A null type,
     * or an unbounded wildcard, becomes nullable Any, and any other model throws
     * UnsupportedOperationException.
     */
    public final ClassRef transformType(JavaTypeModel javaType, ResolveOptions options) {
        boolean isPrimitive = javaType instanceof JavaPrimitive;
        PrimitiveKind primitiveKind = null;
        Object holder = this.context;
        ClassRef result;
        if (isPrimitive) {
            ReflectPrimitiveType primitive = (ReflectPrimitiveType) (JavaPrimitive) javaType;
            Class<Void> voidClass = void.class;
            Class type = primitive.type;
            if (!Objects2.areEqual(type, voidClass)) {
                primitiveKind = PrimitiveLookup.get(type.getName()).getPrimitiveKind();
            }
            if (primitiveKind != null) {
                result = ((ServiceHolder) holder).module().builtIns().primitiveType(primitiveKind);
            } else {
                result = ((ServiceHolder) holder).module().builtIns().unitType();
            }
            short key = (short) (SlotStore.seed() ^ 0xffffae62);
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int position = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharCodec codec = CharCodec.of(ch);
                int code = codec.toCode(ch);
                // 3 × key plus position, subtracted from each code.
                int sum = (key & key) + (key | key) + key;
                int carry = position;
                while (carry != 0) {
                    int next = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = next;
                }
                codes[position] = codec.fromCode(code - sum);
                position = (position & 1) + (position | 1);
            }
            Objects2.requireNonNullValue(result, new String(codes, 0, position));
        } else {
            boolean isClassifier = javaType instanceof JavaClassifierType;
            int zero = 0;
            if (isClassifier) {
                JavaClassifierType classifierType = (JavaClassifierType) javaType;
                // plainUsage is 1 outside annotations when usage is not 1. Such uses, and raw
                // types, get a lower and upper bound pair instead of a single type.
                int plainUsage = !options.forAnnotation && options.usage != 1 ? 1 : zero;
                ClassType classType = (ClassType) classifierType;
                boolean isRaw = classType.isRaw();
                UnresolvedKind unresolvedKind = UnresolvedKind.UNRESOLVED_CLASS;
                Type reflectType = classType.reflectType;
                if (!isRaw && plainUsage == 0) {
                    result = computeSimpleType(classType, options, null);
                    if (result == null) {
                        result = UnresolvedTypes.create(unresolvedKind, reflectType.toString());
                    }
                } else {
                    // Example for String in plain use: flexibility 3 gives non-null String as the
                    // lower bound, and flexibility 2 gives nullable String as the upper bound. A
                    // raw type pairs its two bounds in a RawTypePair.
                    TypeAnnotated lower = computeSimpleType(classType, options.withFlexibility(3), null);
                    // Whichever computeSimpleType call returns null, the result becomes an
                    // unresolved class named by the reflected type's string.
                    if (lower == null) {
                        result = UnresolvedTypes.create(unresolvedKind, reflectType.toString());
                    } else {
                        TypeAnnotated upper = computeSimpleType(classType, options.withFlexibility(2), lower);
                        if (upper == null) {
                            result = UnresolvedTypes.create(unresolvedKind, reflectType.toString());
                        } else if (isRaw) {
                            result = new RawTypePair(lower, upper);
                        } else {
                            result = TypeFactory.flexibleType(lower, upper);
                        }
                    }
                }
            } else if (javaType instanceof JavaArray) {
                result = transformArrayType((JavaArray) javaType, options, false);
            } else if (javaType instanceof JavaWildcard) {
                JavaType bound = ((ReflectWildcardType) (JavaWildcard) javaType).getBound();
                if (bound != null) {
                    result = transformType(bound, options);
                } else {
                    result = ((ServiceHolder) holder).module().builtIns().nullableAnyType();
                }
            } else {
                if (javaType != null) {
                    throw new UnsupportedOperationException(new StringBuilder(ReflectiveUtils.decode("",
                            (short) (SeedSourceF.seed() ^ 0xffff97db))).append(javaType).toString());
                }
                result = ((ServiceHolder) holder).module().builtIns().nullableAnyType();
            }
        }
        return result;
    }

    /**
     * Under the store's lock, creates the entry under the key if it is missing, then writes the
     * value into it. Check, create and write therefore run as one step for any code that also
     * locks on the store.
     */
    public final void storeValue(String value) {
        com.segment.analytics.h_2 store = (com.segment.analytics.h_2) this.logger;
        synchronized (store) {
            if (!store.b.containsKey("")) {
                store.g(new com.segment.analytics.g_2(), "");
            }
            ((com.segment.analytics.g_2) store.b.get("")).g(value, "");
        }
    }
}
