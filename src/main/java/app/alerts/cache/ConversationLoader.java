/*
 * Builds one reactive pipeline that asks the route table's client service for conversation data,
 * filters and maps the resulting stream, routes each item through the route table, screens it
 * against the given source, stores it in the alerts cache and passes it to a result handler. The
 * constructor only wires the collaborators; load does all the work. The returned ResultSingle runs
 * a subscriber built around a callback bound to this loader first, and only then the
 * stored-and-handled chain, which is wrapped with a fragment callback.
 */
package app.alerts.cache;

import app.state3.DispatchFunction;

import app.reactive.RequestContext;
import app.reactive.Subscriber;

import app.billing.bill.DispatchLambda;

import app.coroutines.FlowFactory;

import app.data.mapping.ListExtractor;
import app.data.mapping.RouteSteps;
import app.data.mapping.ServiceRouteTable;

import app.alerts.http.AlertsHttpClient;

import app.wallet.WalletFilter;

import app.model26.PluginSpec;

import app.wrapper.ValueHolder;
import app.wrapper.WrapperConstants;

import app.coroutine.Lists;

import app.reflect2.ByteStreams;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.RandomSource2;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceF;

import app.api.ConstantValue;

import app.util3.Objects2;

import app.cards6.ScreenCallback;

import app.mapping.DispatchWrapper;

import app.alerts.mapping.MessageMapper;

import app.reactive.completable.OperationWrapper;
import app.reactive.completable.SubscriberImpl;

import app.reactive.internal.Verify;

import app.reactive.result.ResultSingle;

import app.reactive.chain.Chain;
import app.reactive.chain.RequestWrapper;

import app.reactive.single.ChainedSingle;
import app.reactive.single.FlowSingle;

import java.util.List;

public final class ConversationLoader {
    public final AlertsCache repository;
    public final MessageMapper mapper;
    public final FlowFactory connector;
    /**
     * Declared as ListExtractor, but the only constructor assigns a ServiceRouteTable, which load
     * relies on when it casts the field back.
     */
    public final ListExtractor store;

    public ConversationLoader(ServiceRouteTable store, AlertsCache repository,
                             FlowFactory connector, MessageMapper mapper) {
        this.store = store;
        this.repository = repository;
        this.connector = connector;
        this.mapper = mapper;
    }

    /**
     * Throws if source is null. Each stage wraps the previous one: filter, map, route flatMap,
     * screening by source, store into the cache, result lambda, fragment callback.
     */
    public final ResultSingle load(String source) {
        com.evdedex.messaging.controller.a_2 callback = new com.evdedex.messaging.controller.a_2(10, this);
        Subscriber subscriber = new SubscriberImpl(2, callback);
        ServiceRouteTable serviceRouteTable = (ServiceRouteTable) this.store;
        int seed = SeedSourceF.seed();
        // The two seed-derived keys feed the character loop below, which builds the message passed
        // to the null check on source.
        short key = (short) (~-6505 & seed | ~seed & ~0x1968);
        int seed1 = SeedSourceF.seed();
        short key1 = (short) ((seed1 | 0xffffaaed) & (~seed1 | ~-21779));
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            int code = codec.toValue(ch);
            // Adds index to key using only XOR, AND and shift. For example, key 5 and index 3 give
            // 6 with carry 2, then 4 with carry 4, then 0 with carry 8, then 8 with carry 0, so
            // the result is 5 + 3.
            int sum = key;
            int carry = index;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            codes[index] = codec.fromValue(sum + code - key1);
            // Equals index + 1. For example, 2 gives 0 + 3 = 3 and 3 gives 1 + 3 = 4.
            index = (index & 1) + (index | 1);
        }
        Objects2.requireNonNullParam(source, new String(codes, 0, index));
        AlertsHttpClient client = serviceRouteTable.httpClient;
        Object defaults = PluginSpec.DEFAULT;
        List list = Lists.listOf(WrapperConstants.DEFAULT);
        ConstantValue constantValue = new ConstantValue(list);
        ValueHolder valueHolder = new ValueHolder(constantValue);
        PluginSpec spec = new PluginSpec(valueHolder);
        // The request carries a PluginSpec that wraps a one-element list of the default wrapper
        // constant. If the client's service is not a WalletFilter, the cast throws
        // ClassCastException.
        RequestContext request = ((WalletFilter) client.service).execute(spec).toObservable();
        int seed2 = SeedProvider.getSeedInt();
        int seed3 = SeedProvider.getSeedInt();
        Objects2.requireNonNullValue(request,
                ByteStreams.decode("", (short) ((seed2 | 0x2e57) & (~seed2 | ~11863)),
                (short) ((seed3 | 0x216a) & (~seed3 | ~8554))));
        RouteSteps filterStep = RouteSteps.FILTER;
        DispatchFunction filterFunction = new DispatchFunction(15, filterStep);
        Chain filtered = new Chain(request, filterFunction, 1);
        RouteSteps mapStep = RouteSteps.MAP;
        DispatchFunction mapFunction = new DispatchFunction(16, mapStep);
        RequestContext mapped = new Chain(filtered, mapFunction, 0);
        DispatchLambda routeLambda = new DispatchLambda(16, serviceRouteTable);
        // Every mapped item is flat-mapped through the route table.
        RequestContext chained = mapped.flatMap(new DispatchFunction(17, routeLambda));
        int seed4 = RandomSource2.nextInt();
        short key2 = (short) (~-27266 & seed4 | ~seed4 & ~0x6a81);
        int[] codes1 = new int["".length()];
        CharCursor cursor1 = new CharCursor("");
        int index1 = 0;
        while (cursor1.hasNext()) {
            int ch = cursor1.next();
            CharCodec codec = CharCodec.forChar(ch);
            // (key2 & index1) + (key2 | index1) equals key2 + index1. For example, key2 4 and
            // index1 1 give 0 + 5 = 5.
            codes1[index1] = codec.fromValue(codec.toValue(ch) - ((key2 & index1) + (key2 | index1)));
            index1++;
        }
        Verify.checkPositive(16, new String(codes1, 0, index1));
        RequestWrapper wrapped = new RequestWrapper(chained);
        // The screening callback captures both the route table and this call's source, so items
        // are screened per call.
        ScreenCallback screenCallback = new ScreenCallback(7, serviceRouteTable, source);
        DispatchFunction screenFunction = new DispatchFunction(18, screenCallback);
        FlowSingle flowSingle = new FlowSingle(wrapped, screenFunction, 1);
        AlertsCache cache = this.repository;
        // The store step comes before the result lambda, so the handler only receives values that
        // have gone through the cache store.
        StoreAlertsFunction storeFunction = new StoreAlertsFunction(0, cache);
        DispatchWrapper storeWrapper = new DispatchWrapper(1, storeFunction);
        ChainedSingle stored = new ChainedSingle(flowSingle, storeWrapper, 1);
        DispatchLambda resultLambda = new DispatchLambda(19, this);
        DispatchWrapper resultWrapper = new DispatchWrapper(2, resultLambda);
        ChainedSingle handled = new ChainedSingle(stored, resultWrapper, 1);
        com.evdedex.infra.messaging_ui.fragment.c_2 fragmentCallback = new com.evdedex.infra.messaging_ui.fragment.c_2(0, this);
        // andThen makes the callback subscriber run before the wrapped chain.
        return subscriber.andThen(new OperationWrapper(handled, fragmentCallback, null, 1).toObservable());
    }
}
