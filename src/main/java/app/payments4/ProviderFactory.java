/*
 * Holds ScreenProvider slots whose concrete types depend on which of three constructors ran,
 * recorded in kind as 0, 1 or 2. Each constructor stores its first two arguments in owner and
 * state and fills the provider fields with QueryFactory, ChainFactory, Resolver, RouteRegistry or
 * ScreenFactory instances. The factories that take this receive it along with an index.
 * getProvider, the SourceProvider entry point, picks its result by kind.
 */
package app.payments4;

import app.cards4.CardUtils;
import app.dispatch7.SourceProvider;
import app.flow24.ChainFactory;
import app.flow24.PaymentBundle;
import app.navigation2.RouteRegistry;
import app.net.adapter.MultiHolder;
import app.provider.ScreenProvider;
import app.reportcard.Resolver;
import app.reportcard.ScreenFactory;
import com.google.android.gms.internal.measurement.j3_2;
import io.sentry.TaggedHolder;

public final class ProviderFactory implements SourceProvider {

    /**
     * Identifies the constructor variant; getProvider switches on it.
     */
    public final int kind;
    /**
     * Type differs by variant: TaggedHolder, j3_2 or CardUtils.
     */
    public final Object owner;
    public final Object state;
    public final ScreenProvider accountDetailsNavigationHandlerBrief;
    public final ScreenProvider accountDetailsNavigationHandlerDetailed;
    public final ScreenProvider accountFlowNavigationHandler;
    public final ScreenProvider accountViewModelFactory;
    public final ScreenProvider amountInputViewModelFactory;
    public final ScreenProvider protectedAccountsRepository;
    public final ScreenProvider defaultAccountsRepository;
    public final ScreenProvider privatePaymentRouteRepository;
    /**
     * A ScreenProvider in kinds 0 and 1, but the MultiHolder argument in kind 2.
     */
    public final Object task;

    public ProviderFactory(TaggedHolder holder, SourcePair sourcePair) {
        this.kind = 0;
        this.owner = holder;
        this.state = sourcePair;
        // Factories receive this while the constructor is still running, so fields assigned after
        // this line are not yet set at that moment.
        this.accountDetailsNavigationHandlerBrief = new QueryFactory(this, 0);
        this.accountDetailsNavigationHandlerDetailed = new QueryFactory(this, 1);
        // RouteRegistry instances take only an index and no reference to this object.
        this.accountFlowNavigationHandler = new RouteRegistry(5);
        this.accountViewModelFactory = new RouteRegistry(6);
        this.amountInputViewModelFactory = new RouteRegistry(7);
        this.protectedAccountsRepository = new QueryFactory(this, 2);
        this.defaultAccountsRepository = new QueryFactory(this, 3);
        this.privatePaymentRouteRepository = new QueryFactory(this, 4);
        this.task = new QueryFactory(this, 5);
    }
    public ProviderFactory(j3_2 store, PaymentBundle paymentBundle) {
        this.kind = 1;
        this.owner = store;
        this.state = paymentBundle;
        this.accountDetailsNavigationHandlerBrief = new ChainFactory(this, 0);
        this.accountDetailsNavigationHandlerDetailed = new ChainFactory(this, 1);
        this.accountFlowNavigationHandler = new ChainFactory(this, 2);
        this.accountViewModelFactory = new ChainFactory(this, 3);
        this.amountInputViewModelFactory = new ChainFactory(this, 4);
        this.protectedAccountsRepository = new ChainFactory(this, 5);
        this.defaultAccountsRepository = new RouteRegistry(8);
        this.privatePaymentRouteRepository = new RouteRegistry(9);
        this.task = new ChainFactory(this, 6);
    }
    public ProviderFactory(CardUtils cardUtils, j3_2 store, MultiHolder multiHolder) {
        this.kind = 2;
        this.owner = cardUtils;
        this.state = store;
        // In this variant task is assigned before the Resolvers are created.
        this.task = multiHolder;
        this.accountDetailsNavigationHandlerBrief = new Resolver(this, 0);
        this.accountDetailsNavigationHandlerDetailed = new Resolver(this, 1);
        this.accountFlowNavigationHandler = new Resolver(this, 2);
        this.accountViewModelFactory = new ScreenFactory(0);
        this.amountInputViewModelFactory = new Resolver(this, 3);
        this.protectedAccountsRepository = new Resolver(this, 4);
        this.defaultAccountsRepository = new ScreenFactory(1);
        this.privatePaymentRouteRepository = new Resolver(this, 5);
    }
    @Override // app.dispatch7.SourceProvider
    public final ScreenProvider getProvider() {
        int kind = this.kind;
        Object task = this.task;
        // Kinds 0 and 1 return task, and kind 2 returns privatePaymentRouteRepository, so the
        // MultiHolder held in task is never cast to ScreenProvider here.
        switch (kind) {
            case 0:
                return (ScreenProvider) task;
            case 1:
                return (ScreenProvider) task;
            default:
                return this.privatePaymentRouteRepository;
        }

    }
}
