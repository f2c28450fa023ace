/*
 * Builds the transactions screen's state stream. transform splits the incoming flow into seven
 * derived flows and merges them. Some flows fetch through SuspendFetchFlow, some map through
 * TransactionsMapper, and some only select parts of the input. loadPage picks one of two request
 * pipelines according to the mode string and throws for any other mode. Both pipelines end in a
 * TransactionResultMapper bound to this store and the id.
 */
package app.flow;

import app.analytics3.UseCase;
import app.bridge.FlowTransform;
import app.flags.client.FlagSource;
import app.flow12.TransformFlow;
import app.messaging2.MessageHistoryLoader;
import app.mitanix.TypedInvoker;
import app.reflect2.AppBootstrap;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.HashSeed;
import app.reflect2.IntegrityChecker;
import app.reflect2.RandomSource;
import app.reflect2.SaltSource;
import app.reflect2.SeedProvider;
import app.reflect2.SignatureUtils;
import app.util3.Objects2;
import convert.ConverterAdapter;
import convert.ConverterFunction;
import kotlinx.coroutines.flow.x0_2;
import loader.HistoryLoader;
import mapping.ConverterHolder;
import request.RequestContext;
import stream.MappedRequest;
import stream.RequestSource;

public final class TransactionsStore implements FlowTransform {
    public final androidx.appcompat.widget.x_2 host;
    public final UseCase api;
    public final MessageHistoryLoader store;
    public final ComponentHost fallback;
    public final TransactionsMapper mapper;
    public final FlagSource analytics;

    /**
     * The fallback argument is stored as a ComponentHost. transform uses it as the mapping host
     * for flows[2] and flows[5].
     */
    public TransactionsStore(androidx.appcompat.widget.x_2 host, UseCase api, MessageHistoryLoader store, TransactionsMapper fallback, TransactionsMapper mapper, FlagSource analytics) {
        int seed = HashSeed.current();
        short key = (short) ((seed | 0xffffb794) & (~seed | ~-18540));
        // decode the parameter name used by the null check
        int[] codes = new int["".length()];
        CharCursor charCursor = new CharCursor("");
        int i = 0;
        while (charCursor.hasNext()) {
            int nextChar = charCursor.nextChar();
            CharCodec forCode = CharCodec.forCode(nextChar);
            int measure = forCode.measure(nextChar);
            // The carry loop doubles key, so each code is 2*key + i + measure.
            int sum = key;
            int addend = key;
            while (addend != 0) {
                int partial = sum ^ addend;
                addend = (sum & addend) << 1;
                sum = partial;
            }
            codes[i] = forCode.transform((sum & i) + (sum | i) + measure);
            int step = 1;
            while (step != 0) {
                int partial = i ^ step;
                step = (i & step) << 1;
                i = partial;
            }
        }
        // Only analytics is null-checked, and the check runs before any field is assigned. A null
        // analytics therefore leaves no partly built store.
        Objects2.checkParameter(analytics, new String(codes, 0, i));
        this.host = host;
        this.api = api;
        this.store = store;
        this.fallback = fallback;
        this.mapper = mapper;
        this.analytics = analytics;
    }

    public static final RequestContext loadPage(TransactionsStore transactionsStore, String id, String mode) {
        int salt = SaltSource.current();
        int salt2 = SaltSource.current();
        // The first mode builds the request from the UseCase held in the host's g field. It chains
        // a TransactionResultMapper in variant 0, and id is not null-checked on this path.
        if (Objects2.areEqual(mode, IntegrityChecker.decode("", (short) ((salt | 0xffffd176) & (~salt | ~-11914)), (short) ((salt2 | 0xffffbddb) & (~salt2 | ~-16933))))) {
            RequestContext status = ((UseCase) transactionsStore.host.g).buildStatus();
            TransactionResultMapper resultMapper = new TransactionResultMapper(transactionsStore, id, 0);
            RequestContext chained = status.chain(new TypedInvoker(14, resultMapper));
            int nextInt2 = RandomSource.nextInt2();
            int nextInt22 = RandomSource.nextInt2();
            // checkExpression guards the result of chain before it is returned.
            Objects2.checkExpression(chained, AppBootstrap.decodeStringTable("", (short) ((nextInt2 | 0xffffcb03) & (~nextInt2 | ~-13565)), (short) (~-3474 & nextInt22 | ~nextInt22 & ~0xd91)));
            return chained;
        }
        int seedInt = SeedProvider.getSeedInt();
        short key = (short) ((seedInt | 0x2623) & (~seedInt | ~9763));
        int seedInt2 = SeedProvider.getSeedInt();
        short key2 = (short) (~24875 & seedInt2 | ~seedInt2 & 0x612b);
        int[] codes = new int["".length()];
        CharCursor charCursor = new CharCursor("");
        int i = 0;
        while (charCursor.hasNext()) {
            int nextChar = charCursor.nextChar();
            CharCodec forCode = CharCodec.forCode(nextChar);
            // Each code is (i * key2 XOR key) plus the character's measure.
            codes[i] = forCode.transform((i * key2 ^ key) + forCode.measure(nextChar));
            i++;
        }
        // A mode matching neither expected string ends in IllegalArgumentException. Its message is
        // built from the prefix, the given mode and a suffix.
        if (!Objects2.areEqual(mode, new String(codes, 0, i))) {
            String prefix = SignatureUtils.decodeString("", (short) (HashSeed.current() ^ 0xffffcc11));
            int salt3 = SaltSource.current();
            short key3 = (short) ((salt3 | 0xffffdcab) & (~salt3 | ~-9045));
            int salt4 = SaltSource.current();
            short key4 = (short) ((salt4 | 0xfffffc6f) & (~salt4 | ~-913));
            int[] codes2 = new int["".length()];
            CharCursor charCursor2 = new CharCursor("");
            int j = 0;
            while (charCursor2.hasNext()) {
                int nextChar = charCursor2.nextChar();
                CharCodec forCode = CharCodec.forCode(nextChar);
                codes2[j] = forCode.transform(key3 + j + forCode.measure(nextChar) + key4);
                // (j & 1) + (j | 1) is j + 1.
                j = (j & 1) + (j | 1);
            }
            throw new IllegalArgumentException(com.launchdarkly.sdk.android.j_2.i(prefix, mode, new String(codes2, 0, j)));
        }
        UseCase api = transactionsStore.api;
        int seed = HashSeed.current();
        short key5 = (short) ((seed | 0xffffd961) & (~seed | ~-9887));
        int[] codes3 = new int["".length()];
        CharCursor charCursor3 = new CharCursor("");
        int k = 0;
        while (charCursor3.hasNext()) {
            int nextChar = charCursor3.nextChar();
            CharCodec forCode = CharCodec.forCode(nextChar);
            int measure = forCode.measure(nextChar);
            // (a & a) + (a | a) is 2a, so sum starts at 3*key5. The carry loop adds k, and the
            // next code is sum + measure.
            int sum = (key5 & key5) + (key5 | key5) + key5;
            int addend = k;
            while (addend != 0) {
                int partial = sum ^ addend;
                addend = (sum & addend) << 1;
                sum = partial;
            }
            codes3[k] = forCode.transform((sum & measure) + (sum | measure));
            k = (k & 1) + (k | 1);
        }
        // The id is required only on this second path.
        Objects2.checkParameter(id, new String(codes3, 0, k));
        // This path loads the latest history for the id, converts it through the UseCase's
        // converter and then maps it with a TransactionResultMapper in variant 1. The converter is
        // wrapped in two layers before use.
        RequestSource source = ((HistoryLoader) api.loader).loadLatest(id);
        ConverterHolder converter = (ConverterHolder) api.converter;
        ConverterFunction function = new ConverterFunction(3, converter);
        ConverterAdapter adapter = new ConverterAdapter(5, function);
        MappedRequest mapped = new MappedRequest(source, adapter, 1);
        TransactionResultMapper resultMapper = new TransactionResultMapper(transactionsStore, id, 1);
        TypedInvoker invoker = new TypedInvoker(13, resultMapper);
        return new MappedRequest(mapped, invoker, 1);
    }

    @Override
    public final kotlinx.coroutines.flow.Flow transform(x0_2 input) {
        kotlinx.coroutines.flow.g_2[] flows = new kotlinx.coroutines.flow.g_2[7];
        // Three flows (indices 0, 4 and 6) fetch through SuspendFetchFlow in variants 0, 2 and 1,
        // each fed by a different selector on the input.
        flows[0] = Objects2.transformLatest(new TransformFlow(input, 27), new SuspendFetchFlow(null, this, 0));
        TransformFlow transformFlow = new TransformFlow(input, 28);
        // flows[1] maps through the other package's MappingFlow with this store as host. flows[2]
        // and flows[5] use the local MappingFlow with the fallback host.
        flows[1] = new app.flow22.MappingFlow(transformFlow, this, 18);
        TransformFlow transformFlow2 = new TransformFlow(input, 29);
        ComponentHost componentHost = this.fallback;
        flows[2] = new MappingFlow(transformFlow2, componentHost, 0);
        IndexedFlow indexedFlow = new IndexedFlow(input, 0);
        flows[3] = new TransformFlow(indexedFlow, 26);
        flows[4] = Objects2.transformLatest(new IndexedFlow(input, 1), new SuspendFetchFlow(null, this, 2));
        IndexedFlow indexedFlow2 = new IndexedFlow(input, 2);
        flows[5] = new MappingFlow(indexedFlow2, componentHost, 1);
        flows[6] = Objects2.transformLatest(new IndexedFlow(input, 3), new SuspendFetchFlow(null, this, 1));
        // Merging lets all seven flows emit into one stream, so their updates interleave rather
        // than run in sequence.
        return Objects2.merge(flows);
    }
}
