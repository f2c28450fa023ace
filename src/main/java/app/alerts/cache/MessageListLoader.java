/*
 * Sends a list of string ids as one request to the service behind the holder's client. The
 * response is passed through a holder lambda, recovered by an error-handler selector, stored in
 * the alerts cache and then given to a result lambda. As in ConversationLoader, the returned
 * ResultSingle runs a subscriber wrapping a callback bound to this loader first, then the handled
 * chain wrapped with a fragment callback.
 */
package app.alerts.cache;

import app.collections.CollectionHelpers;

import app.billing.bill.DispatchLambda;

import app.model15.ErrorHandlerSelector;

import app.model26.ContentEntry;

import app.net.adapter.MultiHolder;

import app.alerts.http.AlertsHttpClient;

import app.wallet.WalletFilter;

import app.state3.DispatchFunction;

import app.coroutines.FlowFactory;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.SeedSourceF;

import app.api.ConstantValue;

import app.util3.Objects2;

import app.alerts.mapping.MessageMapper;

import app.reactive.completable.OperationWrapper;
import app.reactive.completable.SubscriberImpl;

import app.reactive.Subscriber;

import app.reactive.result.ResultSingle;

import app.reactive.single.ChainedSingle;
import app.reactive.single.FlowSingle;

import app.mapping.DispatchWrapper;

import java.util.ArrayList;
import java.util.List;

public final class MessageListLoader {
    public final AlertsCache repository;
    public final MessageMapper mapper;
    public final FlowFactory api;
    /**
     * The holder whose client is cast to AlertsHttpClient in loadAll.
     */
    public final MultiHolder source;

    public MessageListLoader(MultiHolder source, AlertsCache repository,
                            FlowFactory api, MessageMapper mapper) {
        this.source = source;
        this.repository = repository;
        this.api = api;
        this.mapper = mapper;
    }

    /**
     * entries must be non-null, and every element must be a String. A non-String element throws
     * ClassCastException in the copy loop.
     */
    public final ResultSingle loadAll(List entries) {
        com.evdedex.messaging.controller.a_2 callback = new com.evdedex.messaging.controller.a_2(11, this);
        Subscriber subscriber = new SubscriberImpl(2, callback);
        MultiHolder multiHolder = this.source;
        short key = (short) (SeedSourceF.seed() ^ 0xffffff9f);
        int seed = SeedSourceF.seed();
        short key1 = (short) (~-9184 & seed | ~seed & ~0x23df);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            int code = codec.toValue(ch);
            int sum = key;
            int carry = index;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            // Subtracts key + index and then key1 from each character value.
            codes[index] = codec.fromValue(code - sum - key1);
            index = (index & 1) + (index | 1);
        }
        Objects2.requireNonNullParam(entries, new String(codes, 0, index));
        AlertsHttpClient client = (AlertsHttpClient) multiHolder.client;
        ArrayList ids = new ArrayList<>();
        // Copies the ids into a fresh list, so later changes to entries do not affect the request.
        for (String entry : (List<String>) entries) {
            ids.add(entry);
        }
        List idList = CollectionHelpers.toList(ids);
        ContentEntry contentEntry = new ContentEntry(new ConstantValue(idList));
        FlowSingle response = ((WalletFilter) client.service).execute(contentEntry);
        DispatchLambda holderLambda = new DispatchLambda(17, multiHolder);
        DispatchFunction holderFunction = new DispatchFunction(20, holderLambda);
        FlowSingle flowSingle = new FlowSingle(response, holderFunction, 1);
        ErrorHandlerSelector errorHandler = new ErrorHandlerSelector(10);
        // Error recovery wraps the holder step, and storing is chained after it.
        OperationWrapper recovered = new OperationWrapper(flowSingle, errorHandler, null, 1);
        StoreAlertsFunction storeFunction = new StoreAlertsFunction(1, this.repository);
        DispatchWrapper storeWrapper = new DispatchWrapper(3, storeFunction);
        ChainedSingle stored = new ChainedSingle(recovered, storeWrapper, 1);
        DispatchLambda resultLambda = new DispatchLambda(20, this);
        DispatchWrapper resultWrapper = new DispatchWrapper(4, resultLambda);
        ChainedSingle handled = new ChainedSingle(stored, resultWrapper, 1);
        com.evdedex.infra.messaging_ui.fragment.c_2 fragmentCallback = new com.evdedex.infra.messaging_ui.fragment.c_2(1, this);
        // The subscriber is run first, then the chain wrapped with the fragment callback.
        return subscriber.andThen(new OperationWrapper(handled, fragmentCallback, null, 1).toObservable());
    }
}
