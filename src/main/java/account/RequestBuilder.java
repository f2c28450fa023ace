/*
 * Turns each Session emitted by Repository.loadSession into a resolved request. It checks that the
 * session and the stored request are present, along with the request's client, id and session. It
 * copies the request's method and four flags, then extends its header list. When the trace flag is
 * set, a header carrying that flag's text is added, and a header named by the session with its
 * token is always added. The new ApiRequest goes to the ResolveResult, whose result is what this
 * step returns. create gives each emission its own instance holding the session.
 */
package account;

import app.api.ApiClient;
import app.api.ApiRequest;
import app.api.CardSession;
import app.collections.CollectionHelpers;
import app.collections.ColorScheme;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.function.Function2;
import app.http2.Header;
import app.http2.HttpMethod;
import app.lambda.base.ArityCompletionLambda;
import app.reflect2.ByteOps;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.CheckUtils;
import app.reflect2.FileUtils2;
import app.reflect2.MersenneRandom;
import app.reflect2.PcgRandom;
import app.reflect2.ProbeUtil;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceF;
import app.reflect2.ShortTable;
import app.reflect2.SignatureUtils;
import app.reflect2.SlotStore;
import app.ui.ResolveResult;
import app.util3.Objects2;

import com.google.android.gms.internal.measurement.f3_2;

import kotlin.coroutines.Continuation;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.UUID;

public final class RequestBuilder extends ArityCompletionLambda implements Function2 {
    /**
     * The emitted Session, set by create; null on the template instance.
     */
    public Object state;
    public final ResolveResult params;
    public final Repository repository;
    public final ApiRequest request;

    public RequestBuilder(ApiRequest apiRequest, ResolveResult resolveResult, Repository repository, Continuation continuation) {
        super(2, continuation);
        this.params = resolveResult;
        this.repository = repository;
        this.request = apiRequest;
    }

    @Override // app.lambda.base.ArityCompletionLambda
    public final Continuation create(Object obj, Continuation continuation) {
        final Repository repository = this.repository;
        RequestBuilder requestBuilder = new RequestBuilder(this.request, this.params, repository, continuation);
        requestBuilder.state = obj;
        return requestBuilder;
    }

    @Override // app.function.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The emitted value is cast to Session; any other type throws ClassCastException before
        // any request is built.
        return ((RequestBuilder) create((Session) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // app.lambda.base.ArityCompletionLambda
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        f3_2.q1(obj);
        Session session = (Session) this.state;
        // getClass forces a null check on the repository's store; the store is not used further in
        // this step.
        this.repository.store.getClass();
        int nextSeed = SeedSourceF.nextSeed();
        // (x | c) & (~x | ~c) is x XOR c, so s is nextSeed XOR -24965.
        short s = (short) ((nextSeed | (-24965)) & ((~nextSeed) | (~(-24965))));
        int nextSeed2 = SeedSourceF.nextSeed();
        short s2 = (short) ((nextSeed2 | 0xffff80a3) & (~nextSeed2 | ~-32605));
        int[] iArr = new int["".length()];
        CharCursor charCursor = new CharCursor("");
        int i = 0;
        while (charCursor.hasNext()) {
            int nextChar = charCursor.nextChar();
            CharCodec forCode = CharCodec.forCode(nextChar);
            int measure = forCode.measure(nextChar);
            // Indexing the table modulo its length keeps any position in range.
            short tableValue = ShortTable.table[i % ShortTable.table.length];
            int offset = i * s2 + s;
            // (t | o) & (~t | ~o) is t XOR o, so the table value XOR the offset is taken from the
            // measured code.
            iArr[i] = forCode.transform(measure - ((tableValue | offset) & (~tableValue | ~offset)));
            i = (i & 1) + (i | 1);
        }
        // A null session stops the step here with the built message, before anything is copied
        // from the request.
        Objects2.requireNonNull(session, new String(iArr, 0, i));
        ApiRequest apiRequest = this.request;
        String str = "";
        Objects2.requireNonNull(apiRequest, CheckUtils.decodeWithKeys(str, (short) (SlotStore.getIntHashSeed() ^ 0xffffbf2a), (short) (SlotStore.getIntHashSeed() ^ 0xffffb73d)));
        // The client, uuid and session of the stored request must each be non-null; each failure
        // throws with its own separately built message.
        ApiClient client = apiRequest.client;
        int intHashSeed = SlotStore.getIntHashSeed();
        Objects2.requireNonNull(client, FileUtils2.decodeString(str, (short) (~-13921 & intHashSeed | ~intHashSeed & ~0x3660)));
        UUID randomUUID = UUID.randomUUID();
        int seedInt = SeedProvider.getSeedInt();
        String decodeString = SignatureUtils.decodeString(str, (short) (~7380 & seedInt | ~seedInt & 0x1cd4));
        Objects2.checkNotNull(randomUUID, decodeString);
        int rnd = PcgRandom.getInt();
        short s3 = (short) ((rnd | (-17637)) & ((~rnd) | (~(-17637))));
        short rnd2 = (short) (PcgRandom.getInt() ^ (-2450));
        int[] iArr2 = new int["".length()];
        CharCursor charCursor2 = new CharCursor(str);
        int i3 = 0;
        while (charCursor2.hasNext()) {
            int nextChar2 = charCursor2.nextChar();
            CharCodec forCode2 = CharCodec.forCode(nextChar2);
            iArr2[i3] = forCode2.transform(s3 + i3 + forCode2.measure(nextChar2) + rnd2);
            i3 = (i3 & 1) + (i3 | 1);
        }
        String str2 = new String(iArr2, 0, i3);
        UUID uuid = apiRequest.uuid;
        Objects2.requireNonNull(uuid, str2);
        short seedInt2 = (short) (SeedProvider.getSeedInt() ^ 31293);
        int[] iArr3 = new int["".length()];
        CharCursor charCursor3 = new CharCursor(str);
        int i4 = 0;
        while (charCursor3.hasNext()) {
            int nextChar3 = charCursor3.nextChar();
            CharCodec forCode3 = CharCodec.forCode(nextChar3);
            iArr3[i4] = forCode3.transform(forCode3.measure(nextChar3) - (seedInt2 + seedInt2 + i4));
            i4++;
        }
        String str3 = new String(iArr3, 0, i4);
        CardSession session2 = apiRequest.session;
        Objects2.requireNonNull(session2, str3);
        // The method and all four flags are copied exactly, null included, so only the header list
        // of the new request differs.
        HttpMethod httpMethod = apiRequest.method;
        Boolean bool = apiRequest.enabledFlag;
        Boolean bool2 = apiRequest.retryFlag;
        Boolean bool3 = apiRequest.debugFlag;
        Boolean bool4 = apiRequest.traceFlag;
        // These defaults stand in whenever the request carries no header list.
        List list = ColorScheme.defaults;
        int nextInt = MersenneRandom.nextInt();
        // This message is reused for both the trace text check and the session token check.
        String decodeString2 = ProbeUtil.decodeString(str, (short) ((nextInt | (-24386)) & ((~nextInt) | (~(-24386)))));
        List list2 = apiRequest.headers;
        // A non-null trace flag adds one header whose value is the flag's text, "true" or "false",
        // after a missing list has been replaced by the defaults.
        if (bool4 != null) {
            String bool5 = bool4.toString();
            Objects2.requireNonNull(bool5, decodeString2);
            if (list2 == null) {
                list2 = list;
            }
            short seedInt3 = (short) (SeedProvider.getSeedInt() ^ 28248);
            int seedInt4 = SeedProvider.getSeedInt();
            short s4 = (short) ((seedInt4 | 14550) & ((~seedInt4) | (~14550)));
            int[] iArr4 = new int["".length()];
            CharCursor charCursor4 = new CharCursor(str);
            int i5 = 0;
            while (charCursor4.hasNext()) {
                int nextChar4 = charCursor4.nextChar();
                CharCodec forCode4 = CharCodec.forCode(nextChar4);
                int measure2 = forCode4.measure(nextChar4) - (seedInt3 + i5) + s4;
                iArr4[i5] = forCode4.transform(measure2);
                i5 = (i5 & 1) + (i5 | 1);
            }
            list2 = CollectionHelpers.plus((Collection) list2, new Header(new String(iArr4, 0, i5), bool5));
        }
        int rnd3 = PcgRandom.getInt();
        short s5 = (short) (~-2729 & rnd3 | ~rnd3 & ~0xaa8);
        int rnd4 = PcgRandom.getInt();
        String decodeChars = ByteOps.decodeChars(str, s5, (short) (~-23505 & rnd4 | ~rnd4 & ~0x5bd0));
        // The session supplies both the name and the value of the authentication header.
        String str4 = session.header;
        Objects2.requireNonNull(str4, decodeChars);
        String str5 = session.token;
        Objects2.requireNonNull(str5, decodeString2);
        // When no trace flag was set and the request had no headers, the defaults are filled in
        // here, so the session header is added to them.
        if (list2 == null) {
            list2 = list;
        }
        ArrayList plus = CollectionHelpers.plus((Collection) list2, new Header(str4, str5));
        // Each run starts again from the stored request's own headers, so successive sessions each
        // yield one session header on top of them.
        ApiRequest apiRequest2 = new ApiRequest(client, uuid, session2, httpMethod, plus, bool, bool2, bool3, bool4);
        // Whatever resolve returns becomes the value emitted for this session.
        return this.params.resolve(apiRequest2);
    }
}
