/*
 * Builds a reactive chain that posts a request for one customer's alerts, passes the response
 * through mapping and error-handling stages, and stores the alerts with
 * CustomerAlertReader.putCustomerAlerts. The result is returned as a Single. loadCustomerAlerts is
 * the only method. It reads the four fields set by the constructor and creates new operator
 * objects on every call.
 */
package app.alerts.cache2;

import app.api.ConstantValue;
import app.billing.bill.DispatchLambda;
import app.coroutines.FlowFactory;
import app.data.mapping.MultiplexUseCase;
import app.fetch.RequestFactory;
import app.mapping.DispatchWrapper;
import app.model15.ErrorHandlerSelector;
import app.model26.Component;
import app.rx.core.Single;
import app.rx.functions.SingleOperator;
import app.rx.operators.MapOperator;
import app.rx.operators.OnError;
import app.rx.single.ChainedSingle;
import app.rx.single.FlowSingle;
import app.scheduling.Scheduler;
import app.state3.DispatchFunction;
import app.util3.Objects2;
import app.wallet.WalletFilter;

public final class CustomerAlertsLoader {
    public final MultiplexUseCase client;
    public final CustomerAlertReader store;
    public final FlowFactory network;
    public final Scheduler scheduler;

    public CustomerAlertsLoader(MultiplexUseCase client, CustomerAlertReader store, FlowFactory network, Scheduler scheduler) {
        this.client = client;
        this.store = store;
        this.network = network;
        this.scheduler = scheduler;
    }

    /**
     * Stages are nested from the inside out. The posted request is mapped, then wrapped with an
     * error handler, chained to the store write, and chained to a step that receives this loader.
     * A second error handler wraps that, and the result is built and handed to mapOperator, whose
     * Single is returned.
     */
    public final Single loadCustomerAlerts(String customerId) {
        SingleOperator mapOperator = new MapOperator(2, new com.evdedex.messaging.controller.a_2(12, this));
        MultiplexUseCase multiplexUseCase = this.client;
        multiplexUseCase.getClass();
        // customerId is checked before any request object is built.
        Objects2.checkNotNull(customerId, "customerId");
        // The request factory is reached through two source links. client.source is cast to
        // WalletFilter, and its source is cast to RequestFactory. Either cast throws
        // ClassCastException if the wiring holds other types.
        WalletFilter walletFilter = (WalletFilter) multiplexUseCase.source;
        walletFilter.getClass();
        // The customer id is wrapped in ConstantValue and then Component before posting. The
        // returned FlowSingle is the head of the chain.
        FlowSingle flowSingle = ((RequestFactory) walletFilter.source).postData(new Component(new ConstantValue(customerId)));
        DispatchLambda dispatchLambda = new DispatchLambda(18, multiplexUseCase);
        DispatchFunction dispatchFunction = new DispatchFunction(21, dispatchLambda);
        FlowSingle flowSingle2 = new FlowSingle(flowSingle, dispatchFunction, 1);
        ErrorHandlerSelector errorHandlerSelector = new ErrorHandlerSelector(11);
        OnError onError = new OnError(flowSingle2, errorHandlerSelector, null, 1);
        // The store write is bound by name and JVM descriptor to putCustomerAlerts, which takes a
        // List and returns void. Renaming that method or changing its signature means updating
        // both strings.
        CustomerAlertStoreAction customerAlertStoreAction = new CustomerAlertStoreAction(1, this.store, CustomerAlertReader.class, "putCustomerAlerts", "putCustomerAlerts(Ljava/util/List;)V", 0);
        DispatchWrapper dispatchWrapper = new DispatchWrapper(5, customerAlertStoreAction);
        ChainedSingle chainedSingle = new ChainedSingle(onError, dispatchWrapper, 1);
        DispatchLambda dispatchLambda2 = new DispatchLambda(21, this);
        DispatchWrapper dispatchWrapper2 = new DispatchWrapper(6, dispatchLambda2);
        ChainedSingle chainedSingle2 = new ChainedSingle(chainedSingle, dispatchWrapper2, 1);
        com.evdedex.infra.messaging_ui.fragment.c_2 fragmentCallback = new com.evdedex.infra.messaging_ui.fragment.c_2(2, this);
        OnError onError2 = new OnError(chainedSingle2, fragmentCallback, null, 1);
        // mapOperator is created first but applied last, to the fully built chain.
        return mapOperator.subscribe(onError2.build());
    }
}
