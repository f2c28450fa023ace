/*
 * Bundles many unrelated use cases into one class: each constructor records a numeric kind
 * together with a source and a mapper, and each public method switches on that kind to assemble a
 * reactive pipeline from them. observe, both execute overloads and transform each handle one or
 * two named kinds and send every other kind to a default branch. observeTransfers and
 * fetchExternalAccounts do not look at kind at all. Every branch casts source and mapper to the
 * types stored by one particular constructor, so a method works only with instances whose stored
 * objects have those types.
 */
package app.data.mapping;

import accountmapping.AccountMapper;
import accountops.RenameFunction;
import accountops.SavingsNameFunction;
import accountops.SavingsNameMapper;
import app.loader3.TransferMapper;
import accountrequests.RenameRequest;
import accountservice.AccountService;
import accountservice.RenameResultMapper;
import accountsource.AccountSource;
import accountupdate.AccountUpdate;
import actionflows.ActionFlowFilter;
import actions.ActionFlow;
import adapters.MapperAdapter;
import app.tracking2.AnalyticsClient;
import analytics.AnalyticsFlow;
import auth.AuthRemoteSource;
import app.auth.AuthRepository;
import auth.ErrorResultMapper;
import app.auth.FeatureUseCase;
import app.auth.flow.AuthFlowStore;
import app.cache2.CacheSession;
import callbacks.GmsHandler;
import cards.CardFlow;
import cards.CardSession;
import cards.CardStateSource;
import cardstate.CardStateHolder;
import cardstate.SavingsAdapter;
import app.mapping12.ChannelMapper;
import app.util3.Objects2;
import com.launchdarkly.sdk.m_2;
import com.selvenia.domain.authentication.data.source.dto.ChangePasswordRequestDto;
import connection.ConnectionSource;
import contact.ContactDefaults;
import app.mapping13.ContactMethodApi;
import content.ContentLoader;
import content.ContentRepository;
import contentmapping.ContentTransforms;
import app.promo.PromoDtoMapper;
import contentmapping.PromoMapperB;
import app.account.types.DataSourceFactory;
import app.datetime.DateFormatter;
import app.account2.Defaults;
import descriptors.Descriptor;
import engagement.EngagementSource;
import errors.ErrorMapper;
import externalaccounts.ExternalAccountsMapper;
import app.accounts.AccountListMapper;
import externalops.ExternalFunction;
import app.model15.ErrorHandlerSelector;
import filters.RequestMapper;
import flags.FlagFlow;
import flags.FlagStartLambda;
import flags.FlagTransformLambda;
import app.flow6.FlagVariationResolver;
import flowops.TransformedFlow;
import app.bridge.FlowTransform;
import app.bills.SwitchFunction;
import functions.ActionHandle;
import functions.Acceptor;
import functions.FunctionHelpers;
import http.ApiResponse;
import io.sentry.TaggedHolder;
import kotlinx.coroutines.flow.w_2;
import kotlinx.coroutines.flow.x0_2;
import lambdas.FlowLambda;
import app.model24.CallbackDispatcher;
import licenses.LicensesMapper;
import licenses.ResultMapper;
import mapping.MappingAdapter;
import mappings.Mapping;
import app.messaging2.MessageHistoryLoader;
import app.money.MoneyConverter;
import network.ApiClient;
import observable.DeferredObservable;
import observable.FilteredObservable;
import observable.ObservableSingle;
import observable.SingleObservable;
import observableops.FallbackObservable;
import observableops.LifecycleObservable;
import observableops.MappedObservable;
import observableops.ResumeFunction;
import app.format4.ParserBinding;
import password.PasswordResultMapper;
import password.ResultMapper3;
import payments.PaymentMapper;
import predicates.ComponentMapper;
import products.ProductType;
import profile.ProfileMapper;
import promo.PromoSource;
import promomapping.PromoFunction;
import providers.ServiceProvider;
import reactive.RequestContext;
import reactive.Single;
import referrals.ReferredMapper;
import app.connection.ConnectionUseCase;
import repository.ContactFunction;
import app.promo.ErrorLogger;
import repository.Owner2;
import repository.Owner2Holder;
import app.dispatch11.RequestHolder;
import requests.SessionHolder;
import resultadapters.ResultAdapter;
import results.Mapping2;
import results.ResultSource;
import savings.SavingsSource;
import app.card.SavingsDtoMapper;
import savingsnames.SavingsNames;
import app.account3.ComposeUtils;
import selffunctions.SelfFunction;
import services.ServiceHolder;
import session.SessionMapper;
import single.SingleRoute;
import single.SourceCombine;
import single.SourceFunction;
import singleops.FlowSingle;
import singleops.SingleB;
import state.StateFunction;
import state.StateServiceHolder;
import statemapping.CachePipeline;
import statestore.StateStore;
import subscriptionmapping.SubscriptionFunction;
import mapping.MapperHolder;
import mapping.SubscriptionHolder;
import app.reflect2.CachedValue;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.MersenneRandom;
import support.SeedSource;
import app.reflect2.SeedSourceF;
import support.StringDecoder;
import switching.SwitchSource;
import switchobservable.SwitchMapObservable;
import tabs.Tab;
import tags.TagMapper;
import settings.toggle.ToggleModel;
import settings.toggle.ToggleStateMapper;
import transfer.TransferLoader;
import app.transfer.cache.TransferTask;
import app.analytics3.UseCase;
import values.ValueHolder;
import app.wallet.WalletFilter;

/**
 * kind is final, so an instance takes the same branch in every method for its whole life.
 */
public final class MultiplexUseCase implements PaymentMapper, FlowTransform, Tab {
    // 类型标记，决定各方法走哪个分支
    public final int kind;
    /**
     * First dependency of the pair; its static type is Object, and each method casts it to the
     * type its branch expects.
     */
    public final Object source;
    /**
     * Second dependency of the pair, cast at each use in the same way as source.
     */
    public final Object mapper;

    /**
     * Constructors differ only in parameter types and the kind they record; no switch in this
     * class names kind 1, so it reaches the default branch of each switching method.
     */
    public MultiplexUseCase(AuthRepository source, ContactMethodApi mapper) {
        this.kind = 1;
        this.source = source;
        this.mapper = mapper;
    }

    /**
     * Kind 4 pairs a FeatureUseCase with an ExternalAccountsMapper, the two types
     * fetchExternalAccounts casts to.
     */
    public MultiplexUseCase(FeatureUseCase source, ExternalAccountsMapper mapper) {
        this.kind = 4;
        this.source = source;
        this.mapper = mapper;
    }

    public MultiplexUseCase(FeatureUseCase source, AuthFlowStore mapper) {
        this.kind = 23;
        this.source = source;
        this.mapper = mapper;
    }

    /**
     * Kind 17 selects the licenses branch of execute().
     */
    public MultiplexUseCase(FeatureUseCase source, LicensesMapper mapper) {
        this.kind = 17;
        this.source = source;
        this.mapper = mapper;
    }

    public MultiplexUseCase(FeatureUseCase source, Descriptor mapper) {
        this.kind = 3;
        this.source = source;
        this.mapper = mapper;
    }

    /**
     * Kind 22 supplies the ServiceHolder and SubscriptionHolder that the default branch of
     * execute(String, String) casts to.
     */
    public MultiplexUseCase(ServiceHolder source, SubscriptionHolder mapper) {
        this.kind = 22;
        this.source = source;
        this.mapper = mapper;
    }

    /**
     * Kind 13 selects the analytics branch of transform.
     */
    public MultiplexUseCase(StateServiceHolder source, AnalyticsClient mapper) {
        this.kind = 13;
        this.source = source;
        this.mapper = mapper;
    }

    /**
     * Kind 16 selects the flag branch of transform.
     */
    public MultiplexUseCase(CacheSession source, FlagVariationResolver mapper) {
        this.kind = 16;
        this.source = source;
        this.mapper = mapper;
    }

    /**
     * The WalletFilter constructors here record kinds 7, 8, 0, 9, 5, 12 and 10; no switch in this
     * class names any of these kinds.
     */
    public MultiplexUseCase(WalletFilter source, MoneyConverter mapper) {
        this.kind = 7;
        this.source = source;
        this.mapper = mapper;
    }

    public MultiplexUseCase(WalletFilter source, AccountMapper mapper) {
        this.kind = 8;
        this.source = source;
        this.mapper = mapper;
    }

    public MultiplexUseCase(WalletFilter source, m_2 mapper) {
        this.kind = 0;
        this.source = source;
        this.mapper = mapper;
    }

    public MultiplexUseCase(WalletFilter source, ValueHolder mapper) {
        this.kind = 9;
        this.source = source;
        this.mapper = mapper;
    }

    public MultiplexUseCase(WalletFilter source, DateFormatter mapper) {
        this.kind = 5;
        this.source = source;
        this.mapper = mapper;
    }

    public MultiplexUseCase(WalletFilter source, AccountSource mapper) {
        this.kind = 12;
        this.source = source;
        this.mapper = mapper;
    }

    public MultiplexUseCase(WalletFilter source, ParserBinding mapper) {
        this.kind = 10;
        this.source = source;
        this.mapper = mapper;
    }

    /**
     * Kind 15 takes another MultiplexUseCase as its source.
     */
    public MultiplexUseCase(MultiplexUseCase source, ChannelMapper mapper) {
        this.kind = 15;
        this.source = source;
        this.mapper = mapper;
    }

    /**
     * Kind 29 passes source to Objects2.requireValid before storing it, with a message built at
     * runtime one character at a time from a seeded key. Its StateStore mapper is the type the
     * default branch of execute() casts to.
     */
    public MultiplexUseCase(ConnectionSource source, StateStore mapper) {
        this.kind = 29;
        int seed = MersenneRandom.nextInt();
        short key = (short) (~-5497 & seed | ~seed & ~0x1578);
        int[] chars = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int code = cursor.nextChar();
            CharCodec codec = CharCodec.forCode(code);
            int measured = codec.measure(code);
            chars[i] = codec.transform(measured - (key + key + i));
            i++;
        }
        Objects2.requireValid(source, new String(chars, 0, i));
        this.source = source;
        this.mapper = mapper;
    }

    /**
     * Kind 19 is the password-change branch of execute(String, String); source goes through
     * requireValid with a message built at runtime.
     */
    public MultiplexUseCase(ConnectionSource source, PasswordResultMapper mapper) {
        this.kind = 19;
        Objects2.requireValid(source,
                StringDecoder.decodeString("", (short) (SeedSource.nextSeed() ^ 0xffff8554)));
        this.source = source;
        this.mapper = mapper;
    }

    public MultiplexUseCase(TaggedHolder source, TagMapper mapper) {
        this.kind = 14;
        this.source = source;
        this.mapper = mapper;
    }

    /**
     * Kind 11 supplies the TransferTask and SavingsSource that observeTransfers casts to.
     */
    public MultiplexUseCase(TransferTask source, SavingsSource mapper) {
        this.kind = 11;
        this.source = source;
        this.mapper = mapper;
    }

    public MultiplexUseCase(CachedValue source, Defaults mapper) {
        this.kind = 20;
        this.source = source;
        this.mapper = mapper;
    }

    public MultiplexUseCase(CardStateHolder source, MapperHolder mapper) {
        this.kind = 25;
        this.source = source;
        this.mapper = mapper;
    }

    /**
     * Kind 27 validates source as kind 29 does, but its message uses two seeded values: a key
     * combined with the character index and a fixed offset added to every character.
     */
    public MultiplexUseCase(EngagementSource source, MessageHistoryLoader mapper) {
        this.kind = 27;
        short key = (short) (MersenneRandom.nextInt() ^ 0xffffcaa1);
        int seed = MersenneRandom.nextInt();
        short offset = (short) (~-23717 & seed | ~seed & ~0x5ca4);
        int[] chars = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int code = cursor.nextChar();
            CharCodec codec = CharCodec.forCode(code);
            int measured = codec.measure(code);
            chars[i] = codec.transform(measured - (key + i) + offset);
            i++;
        }
        Objects2.requireValid(source, new String(chars, 0, i));
        this.source = source;
        this.mapper = mapper;
    }

    /**
     * Kind 18 selects the toggle branch of execute().
     */
    public MultiplexUseCase(Owner2 source, ToggleModel mapper) {
        this.kind = 18;
        this.source = source;
        this.mapper = mapper;
    }

    public MultiplexUseCase(DataSourceFactory source, CardSession mapper) {
        this.kind = 28;
        this.source = source;
        this.mapper = mapper;
    }

    public MultiplexUseCase(UseCase source, ProfileMapper mapper) {
        this.kind = 2;
        this.source = source;
        this.mapper = mapper;
    }

    public MultiplexUseCase(UseCase source, SessionMapper mapper) {
        this.kind = 6;
        this.source = source;
        this.mapper = mapper;
    }

    /**
     * Kind 26 validates source as kinds 27 and 29 do, with seeds from SeedSourceF; its
     * RequestHolder mapper is what the default branch of observe() loads from.
     */
    public MultiplexUseCase(SwitchSource source, RequestHolder mapper) {
        this.kind = 26;
        int seed = SeedSourceF.nextSeed();
        short key = (short) (~-22600 & seed | ~seed & ~0x5847);
        int seed1 = SeedSourceF.nextSeed();
        short offset = (short) ((seed1 | 0xffffa118) & (~seed1 | ~-24296));
        int[] chars = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int code = cursor.nextChar();
            CharCodec codec = CharCodec.forCode(code);
            int measured = codec.measure(code);
            chars[i] = codec.transform(key + i + measured - offset);
            i++;
        }
        Objects2.requireValid(source, new String(chars, 0, i));
        this.source = source;
        this.mapper = mapper;
    }

    /**
     * Kind 21 selects the promo branch of observe(), where the RequestHolder's contentRepository
     * supplies the data.
     */
    public MultiplexUseCase(RequestHolder source, PromoSource mapper) {
        this.kind = 21;
        this.source = source;
        this.mapper = mapper;
    }

    /**
     * Kind 24 selects the referred branch of observe(), which reads the same repository as kind
     * 21.
     */
    public MultiplexUseCase(RequestHolder source, ResultSource mapper) {
        this.kind = 24;
        this.source = source;
        this.mapper = mapper;
    }

    /**
     * For kinds 21 and 24, the stream is built from a repository store plus loaders; for any other
     * kind it is built from a RequestHolder held in mapper.
     */
    public final RequestContext observe() {
        int type = kind;
        Object first = source;
        Object second = mapper;
        switch (type) {
            // The promo store's observeAll stream is merged with a deferred stream over loader
            // variant 0, and the fallback stage gets loader variant 1 over the same repository.
            case 21: {
                RequestHolder holder = (RequestHolder) first;
                ContentRepository repository = (ContentRepository) holder.contentRepository;
                RequestContext context = repository.promoStore().observeAll();
                ContentLoader loader = new ContentLoader(repository, 0);
                RequestContext merged = context.mergeWith(new DeferredObservable(loader).toObservable());
                ContentLoader fallbackLoader = new ContentLoader(repository, 1);
                FallbackObservable fallback = merged.fallbackTo(new ResumeFunction(fallbackLoader, 0));
                // Stages apply in order: DTO mapping, then the PROMO transform, then PromoFunction
                // over the PromoSource mapper. Each of the first two stages is wrapped in an
                // ErrorLogger with its own id.
                PromoDtoMapper dtoMapper = new PromoDtoMapper(2, holder);
                ErrorLogger mapLogger = new ErrorLogger(21, dtoMapper);
                MappedObservable mapped = new MappedObservable(fallback, mapLogger, 1);
                ContentTransforms promo = ContentTransforms.PROMO;
                ErrorLogger filterLogger = new ErrorLogger(22, promo);
                MappedObservable filtered = new MappedObservable(mapped, filterLogger, 2);
                PromoFunction promoFunction = new PromoFunction(4, (PromoSource) second);
                MapperAdapter adapter = new MapperAdapter(13, promoFunction);
                return new MappedObservable(filtered, adapter, 1);
            }
            // Same shape as kind 21, but over the referred store with loader variants 2 and 3.
            case 24: {
                RequestHolder holder = (RequestHolder) first;
                ContentRepository repository = (ContentRepository) holder.contentRepository;
                RequestContext context = repository.referredStore().observeAll();
                ContentLoader loader = new ContentLoader(repository, 2);
                RequestContext merged = context.mergeWith(new DeferredObservable(loader).toObservable());
                ContentLoader fallbackLoader = new ContentLoader(repository, 3);
                FallbackObservable fallback = merged.fallbackTo(new ResumeFunction(fallbackLoader, 0));
                PromoMapperB toDomain = new PromoMapperB(1, (ReferredMapper) holder.referredMapper, ReferredMapper.class, "toDomain",
                        "toDomain(Lcom/selvenia/domain/content/data/dto/MarcusReferredDto;)Lcom/selvenia/domain/content/entities/model/MarcusReferredEntity;",
                        0);
                ErrorLogger mapLogger = new ErrorLogger(23, toDomain);
                MappedObservable mapped = new MappedObservable(fallback, mapLogger, 1);
                ContentTransforms referred = ContentTransforms.REFERRED;
                ComponentMapper predicate = new ComponentMapper(8, referred);
                ActionHandle emptyAction = FunctionHelpers.EMPTY_ACTION;
                // The REFERRED ComponentMapper is the predicate of the lifecycle stage, paired
                // with the shared empty action.
                LifecycleObservable lifecycle = new LifecycleObservable(mapped, emptyAction, predicate);
                ResultSource resultSource = (ResultSource) second;
                // One ResultSource feeds two successive Mapping2 stages, variant 0 applied before
                // variant 1.
                Mapping2 firstMapping = new Mapping2(0, resultSource);
                ResultAdapter firstAdapter = new ResultAdapter(28, firstMapping);
                MappedObservable results = new MappedObservable(lifecycle, firstAdapter, 1);
                Mapping2 secondMapping = new Mapping2(1, resultSource);
                ResultAdapter secondAdapter = new ResultAdapter(29, secondMapping);
                return new MappedObservable(results, secondAdapter, 2);
            }
            default: {
                // Every kind other than 21 and 24 lands here and casts mapper to RequestHolder;
                // among this class's constructors, only kind 26 passes a RequestHolder as mapper.
                Single single = ((RequestHolder) second).load();
                ServiceProvider provider = ServiceProvider.INSTANCE;
                ComponentMapper predicate = new ComponentMapper(19, provider);
                SingleObservable observable = new SingleObservable(single, predicate);
                // Keeps only emitted items that are Mapping instances before the switch stage.
                RequestMapper typeFilter = new RequestMapper(4, Mapping.class);
                FilteredObservable filtered = new FilteredObservable(observable, typeFilter, 0);
                // The switch stage is given this instance through SelfFunction.
                SelfFunction selfFunction = new SelfFunction(14, this);
                SwitchFunction switchFunction = new SwitchFunction(25, selfFunction);
                return new SwitchMapObservable(1, filtered, switchFunction);
            }
        }
    }

    /**
     * Kinds 17 and 18 get their own Single; any other kind is built from a ConnectionUseCase
     * source and a StateStore mapper.
     */
    public final Single execute() {
        int type = kind;
        Object second = mapper;
        Object first = source;
        switch (type) {
            case 17: {
                // Maps the licenses result through LicensesMapper.toResult, bound by name and
                // signature.
                SingleRoute licenses = ((FeatureUseCase) first).getLicenses();
                ResultMapper toResult = new ResultMapper(1, (LicensesMapper) second, LicensesMapper.class, "toResult",
                        "toResult(Lcom/selvenia/domain/licenses/GetDependenciesLicensesResult;)Lcom/selvenia/feature/profile/usecase/dependencies/list/GetDependenciesResult;",
                        0);
                CallbackDispatcher dispatcher = new CallbackDispatcher(0, toResult);
                return new FlowSingle(licenses, dispatcher, 1);
            }
            case 18: {
                Owner2 owner = (Owner2) first;
                // Combines a source built from an Owner2Holder over owner with
                // owner.currentOwner(), then maps the result through ToggleStateMapper for the
                // ToggleModel mapper.
                Owner2Holder ownerHolder = new Owner2Holder(owner, 3);
                SourceFunction sourceFunction = new SourceFunction(3, ownerHolder);
                Acceptor emptyConsumer = FunctionHelpers.EMPTY_CONSUMER;
                ObservableSingle combined = new SourceCombine(1, sourceFunction, emptyConsumer).withSource(owner.currentOwner());
                ToggleStateMapper stateMapper = new ToggleStateMapper(0, (ToggleModel) second);
                CallbackDispatcher dispatcher = new CallbackDispatcher(6, stateMapper);
                return new FlowSingle(combined, dispatcher, 1);
            }
            default: {
                // The loaded result passes through two routes that hold the same StateStore: a
                // CachePipeline first, then a callback stage.
                SourceCombine loaded = ((ConnectionUseCase) first).load();
                StateStore stateStore = (StateStore) second;
                CachePipeline pipeline = new CachePipeline(28, stateStore);
                SingleRoute route = new SingleRoute(loaded, pipeline, null, 0);
                com.evdedex.infra.messaging_ui.fragment.c_2 callback = new com.evdedex.infra.messaging_ui.fragment.c_2(26,
                        stateStore);
                return new SingleRoute(route, callback, null, 1);
            }
        }
    }

    /**
     * The parameter names fit kind 19 only; in the default branch, currentPassword carries the
     * account id and newPassword the new account name, as the requireValid labels show.
     */
    public final Single execute(String currentPassword, String newPassword) {
        int type = kind;
        Object second = mapper;
        Object first = source;
        switch (type) {
            case 19: {
                // Both strings are checked before any request object is built.
                Objects2.requireValid(currentPassword, "currentPassword");
                Objects2.requireValid(newPassword, "newPassword");
                ConnectionUseCase useCase = (ConnectionUseCase) first;
                AuthRemoteSource remoteSource = (AuthRemoteSource) useCase.remoteSource;
                // Both passwords travel in one DTO, posted through the remote source's service.
                ChangePasswordRequestDto dto = new ChangePasswordRequestDto(currentPassword, newPassword);
                Single<ApiResponse<Object>> response = remoteSource.service.post(dto, "/api/auth/api/v3/changePassword");
                // Errors are mapped with the remote source's own ErrorMapper before the
                // ContactDefaults state step and before scheduling.
                ErrorMapper errorMapper = remoteSource.errorMapper;
                ErrorResultMapper errorResultMapper = new ErrorResultMapper(0, errorMapper);
                ErrorLogger errorLogger = new ErrorLogger(12, errorResultMapper);
                FlowSingle mapped = new FlowSingle(response, errorLogger, 1);
                ContactDefaults defaults = new ContactDefaults();
                ContactFunction contactFunction = new ContactFunction(0, defaults);
                StateFunction stateFunction = new StateFunction(26, contactFunction);
                // Schedulers apply after the response and state mapping. ErrorHandlerSelector and
                // then PasswordResultMapper.toResult wrap the scheduled result, in that order.
                SingleB scheduled = ComposeUtils.applySchedulers(new FlowSingle(mapped, stateFunction, 1));
                ErrorHandlerSelector errorHandler = new ErrorHandlerSelector(12);
                SingleRoute route = new SingleRoute(scheduled, errorHandler, null, 1);
                PasswordResultMapper resultMapper = (PasswordResultMapper) second;
                ResultMapper3 toResult = new ResultMapper3(1, resultMapper, PasswordResultMapper.class, "toResult",
                        "toResult(Lcom/selvenia/domain/authentication/entities/model/ChangePasswordResultEntity;)Lcom/selvenia/feature/profile/usecase/security/password/change/ChangePasswordResult;",
                        0);
                CallbackDispatcher dispatcher = new CallbackDispatcher(9, toResult);
                return new FlowSingle(route, dispatcher, 1);
            }
            default: {
                Objects2.requireValid(currentPassword, "accountId");
                Objects2.requireValid(newPassword, "newAccountName");
                ServiceHolder holder = (ServiceHolder) first;
                AccountService accountService = (AccountService) holder.accountService;
                // This branch sends product type "savings" together with the account id and the
                // new name.
                ProductType productType = new ProductType("savings");
                AccountUpdate update = new AccountUpdate(productType, currentPassword, newPassword);
                WalletFilter walletFilter = accountService.walletFilter;
                RenameRequest request = new RenameRequest(update);
                // The rename request goes out through the ApiClient held by the account service's
                // WalletFilter.
                FlowSingle response = ((ApiClient) walletFilter.apiClient).execute(request);
                RenameResultMapper resultMapper = RenameResultMapper.INSTANCE;
                RenameFunction renameFunction = new RenameFunction(2, resultMapper);
                FlowSingle renamed = new FlowSingle(response, renameFunction, 1);
                // holder.savingsNames is read twice: once here for the mapping step, and again
                // below for the route that follows scheduling.
                SavingsNames savingsNames = (SavingsNames) holder.savingsNames;
                SavingsNameFunction nameFunction = new SavingsNameFunction(2, savingsNames);
                MappingAdapter mappingAdapter = new MappingAdapter(29, nameFunction);
                FlowSingle named = new FlowSingle(renamed, mappingAdapter, 1);
                TransferMapper transferMapper = new TransferMapper(holder, 0);
                ComponentMapper componentMapper = new ComponentMapper(24, transferMapper);
                SingleB scheduled = ComposeUtils.applySchedulers(new SingleB(named, componentMapper, 1));
                SavingsNames currentSavingsNames = (SavingsNames) holder.savingsNames;
                SavingsNameMapper nameMapper = new SavingsNameMapper(currentSavingsNames, 1);
                SingleRoute route = new SingleRoute(scheduled, nameMapper, null, 1);
                // The final stage maps through SubscriptionFunction over the SubscriptionHolder
                // mapper.
                SubscriptionHolder subscriptionHolder = (SubscriptionHolder) second;
                SubscriptionFunction subscriptionFunction = new SubscriptionFunction(0, subscriptionHolder);
                ResultAdapter resultAdapter = new ResultAdapter(12, subscriptionFunction);
                return new FlowSingle(route, resultAdapter, 1);
            }
        }
    }

    /**
     * Ignores kind and casts source and mapper as the kind 11 constructor stores them. It uses the
     * same merge-then-fallback shape as observe(), with TransferLoader variants 0 and 1, and ends
     * in a SavingsDtoMapper stage.
     */
    public final MappedObservable observeTransfers() {
        TransferTask task = (TransferTask) source;
        RequestContext context = task.transfers();
        TransferLoader loader = new TransferLoader(task, 0);
        RequestContext merged = context.mergeWith(new DeferredObservable(loader).toObservable());
        TransferLoader fallbackLoader = new TransferLoader(task, 1);
        FallbackObservable fallback = merged.fallbackTo(new ResumeFunction(fallbackLoader, 0));
        SavingsDtoMapper dtoMapper = new SavingsDtoMapper(1, (SavingsSource) mapper);
        SavingsAdapter adapter = new SavingsAdapter(28, dtoMapper);
        return new MappedObservable(fallback, adapter, 1);
    }

    /**
     * Ignores kind and casts as for kind 4. It queries through the WalletFilter's ApiClient and
     * passes the response through a GmsHandler step bound to the use case. The result is then
     * mapped with ExternalAccountsMapper.toResult, the schedulers are applied, and a callback
     * stage over the same mapper finishes the route.
     */
    public final Single fetchExternalAccounts() {
        FeatureUseCase useCase = (FeatureUseCase) source;
        WalletFilter walletFilter = (WalletFilter) useCase.walletFilter;
        SessionHolder query = new SessionHolder();
        FlowSingle response = ((ApiClient) walletFilter.apiClient).query(query);
        GmsHandler handler = new GmsHandler(27, useCase);
        ExternalFunction responseFunction = new ExternalFunction(12, handler);
        FlowSingle handled = new FlowSingle(response, responseFunction, 1);
        ExternalAccountsMapper accountsMapper = (ExternalAccountsMapper) mapper;
        AccountListMapper toResult = new AccountListMapper(1, accountsMapper, ExternalAccountsMapper.class, "toResult",
                "toResult(Ljava/util/List;)Lcom/selvenia/domain/jazz/externalaccounts/model/ExternalAccountsResult;", 0);
        ExternalFunction resultFunction = new ExternalFunction(11, toResult);
        SingleB scheduled = ComposeUtils.applySchedulers(new FlowSingle(handled, resultFunction, 1));
        com.evdedex.infra.messaging_ui.fragment.c_2 callback = new com.evdedex.infra.messaging_ui.fragment.c_2(10,
                accountsMapper);
        return new SingleRoute(scheduled, callback, null, 1);
    }

    /**
     * Every kind produces exactly three merged sub-flows; the filter ids and the wrapper around
     * each sub-flow depend on kind.
     */
    @Override
    public final kotlinx.coroutines.flow.Flow transform(x0_2 actions) {
        // 将动作流拆分为三条子流后合并
        switch (kind) {
            case 13: {
                kotlinx.coroutines.flow.g_2[] flows = new kotlinx.coroutines.flow.g_2[3];
                // Filters 11 and 12 go through AnalyticsFlow with this instance, while filter 13
                // is only rewrapped as ActionFlow with id 10.
                ActionFlow firstActions = new ActionFlow(actions, 11);
                flows[0] = new AnalyticsFlow(firstActions, this, 0);
                ActionFlow secondActions = new ActionFlow(actions, 12);
                flows[1] = new AnalyticsFlow(secondActions, this, 1);
                ActionFlow thirdActions = new ActionFlow(actions, 13);
                flows[2] = new ActionFlow(thirdActions, 10);
                return Objects2.mergeFlows(flows);
            }
            case 16: {
                kotlinx.coroutines.flow.g_2[] flows = new kotlinx.coroutines.flow.g_2[3];
                ActionFlow firstActions = new ActionFlow(actions, 14);
                // Only the first sub-flow passes through FlagTransformLambda before its FlagFlow.
                // The first two are each combined in a w_2 with a FlagStartLambda, and the third
                // is not.
                TransformedFlow transformed = Objects2.transformFlow(new FlagTransformLambda(this, null), firstActions);
                FlagFlow firstFlow = new FlagFlow(transformed, this, 2);
                FlagStartLambda firstStart = new FlagStartLambda(this, null, 1);
                flows[0] = new w_2(firstFlow, firstStart);
                ActionFlow secondActions = new ActionFlow(actions, 15);
                FlagFlow secondFlow = new FlagFlow(secondActions, this, 1);
                FlagStartLambda secondStart = new FlagStartLambda(this, null, 0);
                flows[1] = new w_2(secondFlow, secondStart);
                ActionFlow thirdActions = new ActionFlow(actions, 16);
                flows[2] = new FlagFlow(thirdActions, this, 0);
                return Objects2.mergeFlows(flows);
            }
            default: {
                kotlinx.coroutines.flow.g_2[] flows = new kotlinx.coroutines.flow.g_2[3];
                // The default branch casts mapper to CardStateSource. Filter 21 is flat-mapped
                // through a FlowLambda over this instance, while filters 22 and 23 feed CardFlow
                // modes 1 and 0 over the same card state.
                flows[0] = Objects2.flatMapFlow(new ActionFlowFilter(actions, 21), new FlowLambda(null, this, 5));
                ActionFlowFilter secondActions = new ActionFlowFilter(actions, 22);
                CardStateSource cardState = (CardStateSource) mapper;
                flows[1] = new CardFlow(secondActions, cardState, 1);
                ActionFlowFilter thirdActions = new ActionFlowFilter(actions, 23);
                flows[2] = new CardFlow(thirdActions, cardState, 0);
                return Objects2.mergeFlows(flows);
            }
        }
    }
}
