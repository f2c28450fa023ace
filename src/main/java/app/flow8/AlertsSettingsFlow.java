/*
 * Turns an AlertToggleEvent into a coroutine flow that applies the event's enabled state. It takes
 * the subscription list from the repository's messaging holder and chains stages over it:
 * AlertPredicate, EnabledFilter, MessagingMapper, SourceHooks.wrap, two FallbackSource stages and
 * a ServiceMapper request adapter. The chain is made a single and converted to a Flow. That flow
 * is transformed by AlertsFlowResultHandler and wrapped with AlertsFlowCollector through u_2 and
 * AlertsFlowErrorHandler through s_2. All three lambdas share this instance's
 * ConnectivityStatusProvider.
 */
package app.flow8;

import com.google.android.gms.internal.measurement.f3_2;
import com.launchdarkly.sdk.android.g_2;

import java.util.ArrayList;

import adapters.FunctionAdapter;
import alertmappings.WhenMappings;
import alertmodes.TransactionAlertMode;
import alerts.AlertsRepository;
import alerts.ServiceMapper;
import kotlin.Unit;
import app.connectivity2.ConnectivityStatusProvider;
import kotlin.coroutines.Continuation;
import filters.EnabledFilter;
import flows.TransformedFlow;
import app.function.Function2;
import handlers.ErrorHandler;
import hooks.SourceHooks;
import interop.FlowAdapters;
import kotlinx.coroutines.flow.c_2;
import kotlinx.coroutines.flow.s_2;
import kotlinx.coroutines.flow.u_2;
import app.lambda.base.ArityCompletionLambda;
import mappers.MessagingMapper;
import operators.ChainedSource;
import pipeline.CombinedSource;
import pipeline.FallbackSource;
import pipeline.ResultSource;
import predicates.AlertPredicate;
import requests.RequestAdapter;
import sources.IterableSource;
import store.SubscriptionStore;
import streams.SingleSource;
import streams.SourceFactory;
import support.Helpers;
import tracking.TrackingScope;

public final class AlertsSettingsFlow extends ArityCompletionLambda implements Function2 {
    /**
     * Set by create; invokeSuspend casts it to AlertToggleEvent.
     */
    public Object event;
    public final ConnectivityStatusProvider owner;

    public AlertsSettingsFlow(ConnectivityStatusProvider connectivityStatusProvider, Continuation continuation) {
        this.owner = connectivityStatusProvider;
        super(2, continuation);
    }

    @Override
    public final Continuation create(Object event, Continuation continuation) {
        AlertsSettingsFlow alertsSettingsFlow = new AlertsSettingsFlow(this.owner, continuation);
        alertsSettingsFlow.event = event;
        return alertsSettingsFlow;
    }

    @Override
    public final Object invoke(Object event, Object continuation) {
        return ((AlertsSettingsFlow) create(event, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        f3_2.q1(obj);
        AlertToggleEvent event = (AlertToggleEvent) this.event;
        AlertsRepository repository = (AlertsRepository) this.owner.alertsRepository;
        boolean enabled = event.enabled;
        TransactionAlertMode mode = TransactionAlertMode.TRANSACTION_ALERT_ALL_TRANSACTIONS;
        // Only a mapping value of 1 builds the flow; any other value throws.
        switch (WhenMappings.$SwitchMap$alertmodes$TransactionAlertMode[0]) {
            case 1:
                {
                    TrackingScope scope = TrackingScope.DEFAULT;
                    com.google.firebase.messaging.y_2 messaging = repository.messaging;
                    SubscriptionStore store = (SubscriptionStore) messaging.d;
                    ArrayList items;
                    // The items reference is read while holding the store's monitor, and the chain
                    // below then uses that same list.
                    synchronized (store) {
                        items = store.items;
                    }
                    // Builds the request chain over the stored subscriptions
                    IterableSource source = SourceFactory.fromIterable(items);
                    // Each stage pairs a function object with a FunctionAdapter and wraps the
                    // previous source, so the order here is the order of processing.
                    AlertPredicate predicate = new AlertPredicate(1);
                    FunctionAdapter predicateAdapter = new FunctionAdapter(15, predicate);
                    ChainedSource filtered = new ChainedSource(source, predicateAdapter, 1);
                    // The event's enabled flag goes into this filter, so the chain depends on
                    // which way the toggle moved.
                    EnabledFilter enabledFilter = new EnabledFilter(3, enabled);
                    FunctionAdapter enabledAdapter = new FunctionAdapter(16, enabledFilter);
                    ChainedSource filteredByState = new ChainedSource(filtered, enabledAdapter, 1);
                    MessagingMapper messagingMapper = new MessagingMapper(4, messaging);
                    FunctionAdapter mapperAdapter = new FunctionAdapter(17, messagingMapper);
                    ResultSource combined = SourceHooks.wrap(new CombinedSource(5, filteredByState, mapperAdapter));
                    g_2 fallback = new g_2(8);
                    // The g_2 fallback wraps the combined source first, and ErrorHandler wraps
                    // that, with a different final flag for each.
                    FallbackSource withFallback = new FallbackSource(combined, fallback, null, 0);
                    ErrorHandler errorHandler = new ErrorHandler(25);
                    FallbackSource withErrorHandler = new FallbackSource(withFallback, errorHandler, null, 1);
                    ServiceMapper serviceMapper = new ServiceMapper(1, repository.service);
                    RequestAdapter requestAdapter = new RequestAdapter(27, serviceMapper);
                    // The request stage is the last ChainedSource, and asSingle turns the whole
                    // chain into one SingleSource for FlowAdapters.
                    SingleSource single = new ChainedSource(withErrorHandler, requestAdapter, 1).asSingle();
                    c_2 flow = FlowAdapters.asFlow(single);
                    // The lambdas are created with null continuations and get real ones later
                    // through create or invoke.
                    TransformedFlow transformed = Helpers.transform(new AlertsFlowResultHandler(this.owner, null), flow);
                    AlertsFlowCollector onStart = new AlertsFlowCollector(this.owner, null);
                    u_2 started = new u_2(onStart, transformed);
                    AlertsFlowErrorHandler onCompletion = new AlertsFlowErrorHandler(this.owner, null);
                    // Returns the assembled flow directly, so this invokeSuspend never returns
                    // COROUTINE_SUSPENDED.
                    return new s_2(started, onCompletion);
                }
            default:
                throw new androidx.fragment.app.y_2(12);
        }
    }
}
