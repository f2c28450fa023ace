/*
 * Reacts to each response from the session-backed request flow. It turns the response into a list
 * of RequestParams through the repository's remote converter, then looks for one whose headers
 * hold a specific value. With no match, the response passes on unchanged as a one-element flow.
 * With a match, it reads local data for the original request and builds a flow of connection
 * states that starts at ConnectionMetadata.UNAUTHENTICATED and logs errors. It hands each state to
 * StateResultFlow, which may reload the request. Each emission runs in a fresh instance made by
 * create, with the response held in state.
 */
package account;

import app.api.ApiRequest;
import app.api.ApiResponse;
import app.auth5.AuthClient;
import app.auth5.SessionMapper;
import app.cards2.CardDispatchLambda;
import app.chain.Chain;
import app.chain.ChainMerge;
import app.chain.StartWithChain;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.flowops.FlowMapper;
import app.flowops.FlowTransform;
import app.function.Function2;
import app.functional.ThrowableHandlers;
import app.functional.ThrowableLogger;
import app.lambda.base.ArityCompletionLambda;
import app.mapping.DispatchWrapper;
import app.model39.TypedInvoker;
import app.privacy.Dispatcher;
import app.reflect2.ByteStreams;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.NetProbe;
import app.reflect2.PcgRandom;
import app.reflect2.RandomSource2;
import app.reflect2.SlotStore;
import app.single.FlowSingle;
import app.ui.ResolveResult;
import app.ui.util.AppUtils;
import app.util3.Objects2;

import com.google.android.gms.internal.measurement.f3_2;

import kotlin.coroutines.Continuation;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Step handed to Objects2.transformFlow. The constructor fixes the request, resolver and
 * repository; the emitted response arrives later through create.
 */
public final class ItemsLoader extends ArityCompletionLambda implements Function2 {
    /**
     * Holds the emitted ApiResponse and is set only by create, so on the template instance built
     * in Repository.createFlow it is null; invokeSuspend must run on an instance made by create.
     */
    public Object state;
    public final ApiRequest request;
    public final ResolveResult params;
    public final Repository repository;

    public ItemsLoader(ApiRequest request, ResolveResult resolveResult, Repository repository, Continuation continuation) {
        super(2, continuation);
        this.repository = repository;
        this.request = request;
        this.params = resolveResult;
    }

    @Override // app.lambda.base.ArityCompletionLambda
    public final Continuation create(Object obj, Continuation continuation) {
        // Copies the three fixed fields into a new instance, so separate emissions never share one
        // state value.
        ItemsLoader itemsLoader = new ItemsLoader(this.request, this.params, this.repository, continuation);
        itemsLoader.state = obj;
        return itemsLoader;
    }

    @Override // app.function.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The Unit passed on is not the input; invokeSuspend reads the response from the state
        // that create just stored.
        return ((ItemsLoader) create((ApiResponse) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // app.lambda.base.ArityCompletionLambda
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        f3_2.q1(obj);
        final ApiResponse apiResponse = (ApiResponse) this.state;
        final Repository repository = this.repository;
        // remote turns the response into the list scanned below; a null list fails the non-null
        // check that follows.
        List list = (List) repository.remote.invoke(apiResponse);
        AuthClient authClient = (AuthClient) repository.client;
        // getClass here only forces a null check on the client before it is used further down.
        authClient.getClass();
        int rnd1 = PcgRandom.getInt();
        // ~-4091 equals 0xffa, so the key is the bitwise complement of rnd1 XOR 0xffa.
        String str = NetProbe.decodeText("", (short) (~-4091 & rnd1 | ~rnd1 & ~0xffa));
        Objects2.requireNonNull(list, str);
        Iterable iterable = (Iterable) list;
        // Only a matching header value leads on to the session flow
        boolean matched = false;
        // An empty collection skips the scan and leaves matched false, so the response goes
        // straight through; a non-Collection iterable is always scanned.
        if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
            Iterator iterator = iterable.iterator();
            while (iterator.hasNext()) {
                // Every element must be a RequestParams, or the cast throws ClassCastException.
                Map map = ((RequestParams) iterator.next()).headers;
                int nextInt = RandomSource2.nextInt();
                // Looks up one header entry by a key built from a fresh random seed.
                Object value = map.get(ByteStreams.decodeString("", (short) (~-15115 & nextInt | ~nextInt & ~0x3b0a)));
                short s = (short) (PcgRandom.getInt() ^ 0xffff8b23);
                int[] iArr = new int["".length()];
                CharCursor charCursor = new CharCursor("");
                int i = 0;
                // The expected header value is built one character at a time, keyed by s, the
                // position i and each character's measured code.
                while (charCursor.hasNext()) {
                    int nextChar = charCursor.nextChar();
                    CharCodec forCode = CharCodec.forCode(nextChar);
                    int measure = forCode.measure(nextChar);
                    iArr[i] = forCode.transform(s + s + i + measure);
                    i++;
                }
                // The scan stops at the first element whose value equals the built text; later
                // elements are not examined.
                if (Objects2.areEqual(value, new String(iArr, 0, i))) {
                    matched = true;
                    break;
                }
            }
        }
        if (!matched) {
            // Without a match, neither the local lookup nor the session flow is touched, and
            // downstream sees exactly one value: the original response.
            return Objects2.singleFlow(apiResponse);
        }
        ApiRequest apiRequest = this.request;
        // local maps the original request, not the response, to the map that the dispatch step
        // pairs with the client.
        Map map2 = (Map) repository.local.invoke(apiRequest);
        authClient.getClass();
        int intHashSeed = SlotStore.getIntHashSeed();
        short s = (short) ((intHashSeed | 0xffffe4e6) & (~intHashSeed | ~-6938));
        short intHashSeed2 = (short) (SlotStore.getIntHashSeed() ^ 0xffffbfdf);
        int[] iArr = new int["".length()];
        CharCursor charCursor = new CharCursor("");
        int i = 0;
        while (charCursor.hasNext()) {
            int nextChar = charCursor.nextChar();
            CharCodec forCode = CharCodec.forCode(nextChar);
            int measure = forCode.measure(nextChar);
            int product = i * intHashSeed2;
            iArr[i] = forCode.transform(measure - (~s & product | ~product & s));
            // (i & 1) + (i | 1) equals i + 1: for i = 2 it gives 0 + 3 = 3, and for i = 3 it gives
            // 1 + 3 = 4.
            i = (i & 1) + (i | 1);
        }
        Objects2.requireNonNull(map2, new String(iArr, 0, i));
        // The client's session flow passes through a dispatch step holding the client and local
        // map, then a transform, then a SessionMapper in mode 0.
        FlowSingle sessionFlowOf = AuthClient.sessionFlowOf(authClient.service);
        CardDispatchLambda cardDispatchLambda = new CardDispatchLambda(18, authClient, map2);
        DispatchWrapper dispatchWrapper = new DispatchWrapper(3, cardDispatchLambda);
        FlowMapper flowMapper = new FlowMapper(sessionFlowOf, dispatchWrapper);
        FlowTransform flowTransform = new FlowTransform(0, flowMapper);
        SessionMapper sessionMapper = new SessionMapper(authClient, 0);
        TypedInvoker typedInvoker = new TypedInvoker(19, sessionMapper);
        FlowSingle flowSingle = new FlowSingle(flowTransform, typedInvoker, 0);
        Chain chain = flowSingle.toChain();
        // Prepends UNAUTHENTICATED, so subscribers get that state before any value derived from
        // the session flow.
        StartWithChain chain2 = chain.startWith(ConnectionMetadata.UNAUTHENTICATED);
        SessionMapper sessionMapper2 = new SessionMapper(authClient, 1);
        final Dispatcher dispatcher = new Dispatcher(21, sessionMapper2);
        ThrowableLogger throwableLogger = ThrowableHandlers.logger;
        // ChainMerge joins the chain with a second SessionMapper in mode 1 and the shared
        // throwable logger; AppUtils.flowOf turns the result into a coroutine flow.
        kotlinx.coroutines.flow.c_2 flow = AppUtils.flowOf(new ChainMerge(chain2, dispatcher, throwableLogger));
        // Each connection state goes to StateResultFlow, passed here as a template with a null
        // continuation that create copies per state.
        return Objects2.transformFlow(new StateResultFlow(apiRequest, this.params, repository, null), flow);
    }
}
