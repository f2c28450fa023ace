/*
 * Builds the reactive pipelines that fetch savings account data, map it into DTOs, write it into a
 * cache and pass it on. Each constructor fixes kind along with the types behind source and
 * upstream. Kind 0 pairs a TransferPayload with a UseCase, kind 1 a BatchPayload with a
 * FeatureUseCase, and kind 2 a SavingsAccountsCache with a MultiplexUseCase. buildKindChain serves
 * kinds 0 and 1, while buildTransferChain, which TaskCallable calls, serves kind 2.
 */
package app.transfer.cache;

import app.accounts.AccountDetailsSource;
import app.accounts.AccountSource;
import app.accounts.ConfigSource;
import app.analytics3.UseCase;
import app.api.ConstantValue;
import app.auth.FeatureUseCase;
import app.bridge.FlowTransform;
import app.card.PayloadWrapper;
import app.card.SavingsOverviewFeature;
import app.card.SavingsSettingsFeature;
import app.collections.ColorScheme;
import app.data.mapping.MultiplexUseCase;
import app.fetch.RequestFactory;
import app.privacy.Dispatcher;
import app.reactive.RequestContext;
import app.reactive.operators.PaymentSingle;
import app.reactive.operators.SchedulerHolder;
import app.reactive.single.ChainedSingle;
import app.reactive.single.FlowSingle;
import app.savings.mapping.ResultMapper;
import app.savings.mapping.SavingsDtoMapper;
import app.session.SessionHolder;
import app.values4.ValueHolder;
import app.wallet.WalletFilter;

import com.selvenia.domain.transfer.data.source.dto.SavingsAccountsEnabledToReceiveTransfersDto;

public final class TransferTask {
    /**
     * Typed as Object; each build method casts it to the type that its kind's constructor stored.
     */
    public final Object source;
    public final FlowTransform upstream;
    /**
     * Holds 0, 1 or 2 according to the constructor used, and only buildKindChain switches on it.
     */
    public final int kind;

    public TransferTask(TransferPayload source, UseCase upstream) {
        this.kind = 0;
        this.source = source;
        this.upstream = upstream;
    }

    public TransferTask(BatchPayload source, FeatureUseCase upstream) {
        this.kind = 1;
        this.source = source;
        this.upstream = upstream;
    }

    public TransferTask(SavingsAccountsCache source, MultiplexUseCase upstream) {
        this.kind = 2;
        this.source = source;
        this.upstream = upstream;
    }

    /**
     * Each branch posts a feature request, maps the response with a ResultMapper and
     * SavingsDtoMapper that share a tag, and writes the result through a CacheWriter wrapped in a
     * Dispatcher. It then moves the chain onto the default scheduler.
     */
    public final PaymentSingle buildKindChain() {
        switch (kind) {
            case 0: {
                FlowTransform upstream = this.upstream;
                UseCase useCase = (UseCase) upstream;
                SessionHolder sessionHolder = (SessionHolder) useCase.first;
                // Throws NullPointerException if the use case holds no session, before any request
                // is posted.
                sessionHolder.getClass();
                FlowSingle requestContext =
                        ((RequestFactory) sessionHolder.delegate).postData(new SavingsOverviewFeature());
                ResultMapper resultMapper = new ResultMapper(0,
                        new SavingsDtoMapper(0, (ConfigSource) useCase.second));
                FlowSingle requestContext1 = new FlowSingle(requestContext, resultMapper, 1);
                CacheWriter cacheWriter = new CacheWriter(0, (TransferPayload) source);
                Dispatcher dispatcher = new Dispatcher(2, cacheWriter);
                return new ChainedSingle(requestContext1, dispatcher, 1).build()
                        .then(SchedulerHolder.DEFAULT);
            }
            // Kind 1, and any kind other than 0, comes here. The casts to FeatureUseCase and
            // BatchPayload hold only for objects built by the kind-1 constructor.
            default: {
                FlowTransform upstream = this.upstream;
                FeatureUseCase featureUseCase = (FeatureUseCase) upstream;
                FlowSingle requestContext =
                        ((RequestFactory) ((WalletFilter) featureUseCase.source).source).postData(
                                new SavingsSettingsFeature());
                ResultMapper resultMapper = new ResultMapper(2,
                        new SavingsDtoMapper(2, (AccountDetailsSource) featureUseCase.target));
                FlowSingle requestContext1 = new FlowSingle(requestContext, resultMapper, 1);
                CacheWriter cacheWriter = new CacheWriter(1, (BatchPayload) source);
                Dispatcher dispatcher = new Dispatcher(3, cacheWriter);
                return new ChainedSingle(requestContext1, dispatcher, 1).build()
                        .then(SchedulerHolder.DEFAULT);
            }
        }
    }

    /**
     * Posts a payload that wraps the constant TRUE, maps the reply into account DTOs and writes
     * them to the cache. It then chooses how the chain ends from the cache's state.
     */
    public final PaymentSingle buildTransferChain() {
        WalletFilter walletFilter = (WalletFilter) ((MultiplexUseCase) upstream).source;
        walletFilter.getClass();
        Object companion = PayloadWrapper.Companion;
        FlowSingle requestContext =
                ((RequestFactory) walletFilter.source).postData(new PayloadWrapper(new ValueHolder(new
                        ConstantValue(Boolean.TRUE))));
        ResultMapper resultMapper = new ResultMapper(1,
                new SavingsDtoMapper(1, (AccountSource) ((MultiplexUseCase) upstream).target));
        FlowSingle requestContext1 = new FlowSingle(requestContext, resultMapper, 1);
        CacheWriter cacheWriter = new CacheWriter(2, (SavingsAccountsCache) source);
        Dispatcher dispatcher = new Dispatcher(4, cacheWriter);
        RequestContext requestContext2 = new ChainedSingle(requestContext1, dispatcher, 1).build();
        // loadAccounts is read here, when the chain is built, not when it runs. If accounts are
        // present and a default scheduler is set, the chain moves onto that scheduler.
        if (((SavingsAccountsCache) source).loadAccounts() != null) {
            RequestContext requestContext3 = SchedulerHolder.DEFAULT;
            if (requestContext3 != null) {
                return requestContext2.then(requestContext3);
            }
        }
        // Without cached accounts, fall back to an empty result
        return requestContext2.then(RequestContext.of(new
                SavingsAccountsEnabledToReceiveTransfersDto(ColorScheme.DEFAULT)));
    }
}
