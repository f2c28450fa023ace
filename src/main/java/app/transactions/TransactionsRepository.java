/*
 * Builds a card-transactions query from a card id, paging, an optional type filter and a date
 * range, and runs it through the api client's executor. It then returns a ResultFlow over a chain
 * of map steps. The first step applies an ApiCallback bound to the api context, and the second
 * converts the list through the mapper's toResult. The mapper also feeds the fallback handed to
 * ResultFlow, so the api and mapper fields together drive every call.
 */
package app.transactions;

import androidx.fragment.app.y_2;

import app.api.ApiContext;

import app.callbacks.ApiCallback;

import app.collect.CollectionUtils;

import app.execution.QueryExecutor;

import app.flows.ResultFlow;

import app.functions.IndexedFunction;

import app.inputs.InputValues;

import app.mapping.DefaultTransactionsMapper;
import app.mapping.TransactionsMapper;

import app.network.QueryClient;

import app.operations.QueryOperation;

import app.optional.PresentValue;

import app.reactive.MapOperator;

import app.schema.CardTransactionsQuery;
import app.schema.SchemaTypes;
import app.schema.TransactionTypeInput;

import app.settings.DefaultSettingsSource;
import app.settings.SettingsSource;

import app.transactions.model.Paging;
import app.transactions.model.TransactionType;

import app.typing.TypeDescriptor;

import com.launchdarkly.sdk.android.o0_2;

import java.util.ArrayList;
import java.util.List;

public final class TransactionsRepository {
    public final ApiContext api;
    public final TransactionsMapper mapper;

    public TransactionsRepository(ApiContext apiContext, DefaultTransactionsMapper transactionsMapper) {
        this.api = apiContext;
        this.mapper = transactionsMapper;
    }

    public final ResultFlow fetchTransactions(String cardId, Paging paging, List types, String startDate, String endDate) {
        ApiContext apiContext = this.api;
        // getClass forces a null check on the api context. The casts of client to QueryClient and
        // settings to DefaultSettingsSource throw ClassCastException if other implementations are
        // supplied.
        apiContext.getClass();
        QueryClient client = (QueryClient) apiContext.client;
        ((DefaultSettingsSource) (SettingsSource) apiContext.settings).getClass();
        TypeDescriptor typeDescriptor = SchemaTypes.TYPE;
        // The offset is always 0 and paging contributes only its size, so the request always
        // starts at the first item.
        Integer offset = 0;
        PresentValue offsetValue = new PresentValue(offset);
        Integer size = paging.size;
        PresentValue sizeValue = new PresentValue(size);
        ArrayList typeInputs;
        // A null types list stays null and is wrapped as such, while an empty list yields an empty
        // ArrayList, so the two cases reach the query differently.
        if (types != null) {
            Iterable iterable = (Iterable) types;
            // The initial capacity comes from CollectionUtils, with 10 passed as the fallback for
            // iterables of unknown size.
            typeInputs = new ArrayList<>(CollectionUtils.initialCapacity(iterable, 10));
            for (TransactionType type : (Iterable<TransactionType>) iterable) {
                // Ordinals 0, 1 and 2 map to FIRST, SECOND and THIRD, and any other ordinal throws
                // y_2(12). Order and duplicates are kept, so the ordinals [2, 0, 2] become [THIRD,
                // FIRST, THIRD].
                int ordinal = type.ordinal();
                TransactionTypeInput input;
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            throw new y_2(12);
                        }
                        input = TransactionTypeInput.THIRD;
                    } else {
                        input = TransactionTypeInput.SECOND;
                    }
                } else {
                    input = TransactionTypeInput.FIRST;
                }
                typeInputs.add(input);
            }
        } else {
            typeInputs = null;
        }
        // The filter and the two dates go through InputValues.wrap because they may be null. The
        // offset and size are always wrapped directly in PresentValue.
        o0_2 typesInput = InputValues.wrap(typeInputs);
        o0_2 startDateInput = InputValues.wrap(startDate);
        o0_2 endDateInput = InputValues.wrap(endDate);
        CardTransactionsQuery query = new CardTransactionsQuery(cardId, startDateInput, endDateInput, typesInput,
                offsetValue, sizeValue);
        client.getClass();
        QueryOperation operation = new QueryOperation(query);
        // execute returns a MapOperator. The callback map (function id 24, mode 0) is applied to
        // it first, and the toResult map (id 23, mode 1) is applied to that output.
        MapOperator response = ((QueryExecutor) client.executor).execute(operation);
        ApiCallback callback = new ApiCallback(0, apiContext);
        IndexedFunction callbackFunction = new IndexedFunction(24, callback);
        MapOperator handled = new MapOperator(response, callbackFunction, 0);
        // A method reference bound to this.mapper. It calls toResult on the list produced by the
        // callback step.
        MethodReference toResult = new MethodReference(1, this.mapper, TransactionsMapper.class, "toResult",
                "toResult(Ljava/util/List;)Lcom/selvenia/domain/jazz/transcations/model/GetCardsTransactionsResult;", 0);
        IndexedFunction resultFunction = new IndexedFunction(23, toResult);
        MapOperator results = new MapOperator(handled, resultFunction, 1);
        com.evdedex.infra.messaging_ui.fragment.c_2 fallback =
                new com.evdedex.infra.messaging_ui.fragment.c_2(14, this.mapper);
        // The flow gets the mapped results, a c_2 fallback built on the mapper with tag 14, null
        // as its third argument and 1 as its last.
        return new ResultFlow(results, fallback, null, 1);
    }
}
