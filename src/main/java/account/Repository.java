/*
 * Builds the flow that authenticates a request. loadSession turns the client's session source into
 * a flow of Session values, and RequestBuilder resolves a copy of the request carrying each
 * session's header. createFlow runs every resulting response through ItemsLoader, which can call
 * loadSession again through StateResultFlow. The client, store and both converters are fixed at
 * construction and shared by all these steps.
 */
package account;

import app.api.ApiRequest;
import app.auth5.AuthClient;
import app.cards4.CardUtils;
import app.chain.Chain;
import app.fetch.ResultConverter;
import app.flow.IndexedFlow;
import app.flow13.SwitchFlowCollector;
import app.flow14.FlowBuilder;
import app.function.Function1;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceF;
import app.reflect2.SignatureUtils;
import app.ui.ResolveResult;
import app.ui.util.AppUtils;
import app.util3.Objects2;

public final class Repository implements FlowBuilder {
    public static final Companion Companion = new Companion();
    /**
     * Declared as MenuItemHolder, but the constructor stores an AuthClient, and every use casts it
     * back to AuthClient.
     */
    public final MenuItemHolder client;
    public final CardUtils store;
    /**
     * Maps an ApiResponse to the list of RequestParams that ItemsLoader scans.
     */
    public final Function1 remote;
    /**
     * Maps an ApiRequest to the map used in ItemsLoader's dispatch step.
     */
    public final Function1 local;

    public Repository(AuthClient authClient, CardUtils store, ResultConverter resultConverter, ResultConverter resultConverter2) {
        int nextSeed = SeedSourceF.nextSeed();
        // Only authClient is checked here; store and both converters are stored as given.
        Objects2.requireNonNull(authClient, SignatureUtils.decodeString("", (short) ((nextSeed | (-25824)) & ((~nextSeed) | (~(-25824))))));
        this.client = authClient;
        this.store = store;
        this.remote = resultConverter;
        this.local = resultConverter2;
    }

    @Override // app.flow14.FlowBuilder
    public final kotlinx.coroutines.flow.g_2 createFlow(ApiRequest apiRequest, ResolveResult resolveResult) {
        // The session request flow is built first; ItemsLoader is a template whose copies handle
        // each response it emits.
        final IndexedFlow loadSession = loadSession(apiRequest, resolveResult);
        return Objects2.transformFlow(new ItemsLoader(apiRequest, resolveResult, this, null), loadSession);
    }

    public final IndexedFlow loadSession(ApiRequest apiRequest, ResolveResult resolveResult) {
        // Each call builds a new chain from the client's service, so a reload from StateResultFlow
        // starts a fresh session flow rather than reusing an old one.
        final Chain chain = AuthClient.sessionFlowOf(((AuthClient) this.client).service).toChain();
        short seedInt = (short) (SeedProvider.getSeedInt() ^ 1401);
        int seedInt2 = SeedProvider.getSeedInt();
        short s = (short) ((seedInt2 | 14430) & ((~seedInt2) | (~14430)));
        int[] iArr = new int["".length()];
        CharCursor charCursor = new CharCursor("");
        int i = 0;
        while (charCursor.hasNext()) {
            int nextChar = charCursor.nextChar();
            CharCodec forCode = CharCodec.forCode(nextChar);
            int measure = seedInt + i + forCode.measure(nextChar) + s;
            iArr[i] = forCode.transform(measure);
            i++;
        }
        Objects2.checkNotNull(chain, new String(iArr, 0, i));
        final kotlinx.coroutines.flow.c_2 flow = AppUtils.flowOf(chain);
        // The flow is wrapped in a SwitchFlowCollector with argument 13, and RequestBuilder then
        // resolves one request per emitted Session.
        SwitchFlowCollector switchFlowCollector = new SwitchFlowCollector(flow, 13);
        return Objects2.transformFlow(new RequestBuilder(apiRequest, resolveResult, this, null), switchFlowCollector);
    }
}
