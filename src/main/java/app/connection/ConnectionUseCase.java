/*
 * Builds reactive pipelines over the AuthApi held by the token renewer. observeConfig wraps a
 * logout request whose response passes through a response checker. connect chains a mode-1
 * ConnectEmitter onto that result. observeReferral exposes referrals that ConnectEmitter pushes
 * into the push-token subject. requestConnectionId chains a filters request,
 * ConnectionRequestHandler stages in modes 1, 2, 0 and 3, and a mode-0 ConnectEmitter run on the
 * scheduler y90.e_2.b.
 */
package app.connection;

import app.auth.DeviceProfiler;
import app.auth.ResponseFunctions;
import app.auth.ThreatMetrixProfiler;
import app.auth.TokenRenewer;
import app.auth.TokenSource;
import app.authentication.api.AuthApi;
import app.cache.CacheResetter;
import app.cache.OptionalResolver;
import app.consumers.ConsumerAdapter;
import app.contracts.Feature;
import app.di.AppComponent;
import app.predicates.PredicateAdapter;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.DualKeyDecoder;
import app.reflect2.PcgRandom;
import app.reflect2.RandomSource;
import app.reflect2.SeedSourceF;
import app.reflect2.ShortKeyDecoder;
import app.reflect2.ShortTable;
import app.state13.StateCache;
import app.state13.StateStore;
import app.state3.DispatchFunction;
import com.selvenia.domain.authentication.data.source.dto.ConnectionIdResponseDto;
import com.selvenia.domain.authentication.data.source.http.ServerResponse;
import e90.t_2;
import e90.u_2;
import modes2.Dispatcher;
import modes2.ModeRouter;
import q90.n0_2;
import q90.t0_2;
import app.cancellation.w0_2;

public final class ConnectionUseCase implements Feature {
    /**
     * Always a TokenRenewer, because the only constructor assigns it from one, so the TokenRenewer
     * casts in this class and in ConnectEmitter hold.
     */
    public final TokenSource api;
    /**
     * Cast to AppComponent wherever the push-token or device store is read. The constructor
     * accepts any StateStore, so a different implementation fails at those casts.
     */
    public final StateStore store;
    public final CacheResetter presenter;
    public final ModeRouter events;
    public final StateCache cache;
    public final DeviceProfiler config;

    public ConnectionUseCase(TokenRenewer tokenRenewer, StateStore stateStore, CacheResetter cacheResetter, Dispatcher dispatcher, StateCache stateCache, ThreatMetrixProfiler threatMetrixProfiler) {
        this.api = tokenRenewer;
        this.store = stateStore;
        this.presenter = cacheResetter;
        this.events = dispatcher;
        this.cache = stateCache;
        this.config = threatMetrixProfiler;
    }

    /**
     * Passes a source around a mode-1 ConnectEmitter to b on the observeConfig result. Mode 1 is
     * the branch that clears the presenter and publishes NoneStatus.
     */
    public final m90.c_2 connect() {
        e90.a_2 completable = observeConfig();
        ConnectEmitter connectEmitter = new ConnectEmitter(this, 1);
        return completable.b(new m90.e_2(2, connectEmitter));
    }

    public final m90.c_2 observeConfig() {
        AuthApi authApi = ((TokenRenewer) this.api).authApi;
        int seed = SeedSourceF.getSeed();
        // The request argument comes from the seed XORed with -23867 and truncated to short; the
        // bit expression is that XOR written out.
        u_2<w0_2<Object>> request = authApi.logout(ShortKeyDecoder.decode("",
                (short) (~-23867 & seed | ~seed & ~0x5d3a)));
        ResponseFunctions responseChecker = ResponseFunctions.responseChecker;
        // Key 11 makes DispatchMapper apply responseChecker to each response and cast the result
        // to u_2.
        DispatchMapper mapper = new DispatchMapper(11, responseChecker);
        m90.e_2 completable = ix.d_2.J0(new r90.f_2(request, mapper, 1)).c();
        j90.i_2 predicate = j90.j_2.f;
        // Wraps the completable from ix.d_2.J0(...).c() together with j90.j_2.f as a mode-1
        // m90.c_2.
        return new m90.c_2(1, completable, predicate);
    }

    public final n0_2 observeReferral() {
        // Reads the same subject that ConnectEmitter.b feeds, so referrals appear here only after
        // a successful b call.
        z90.f_2 subject = ((AppComponent) this.store).getPushTokenStore().subject;
        t0_2 source = new t0_2(subject, 0);
        OptionalResolver isPresent = OptionalResolver.IS_PRESENT;
        // Keeps only the items that IS_PRESENT accepts.
        PredicateAdapter filter = new PredicateAdapter(4, isPresent);
        q90.c_2 filtered = new q90.c_2(source, filter, 1);
        OptionalResolver getValue = OptionalResolver.GET_VALUE;
        // Key 19 makes DispatchMapper apply GET_VALUE to each surviving item and cast the result
        // to ContentCard.
        DispatchMapper mapper = new DispatchMapper(19, getValue);
        return new n0_2(filtered, mapper, 1);
    }

    public final m90.c_2 requestConnectionId() {
        AuthApi authApi = ((TokenRenewer) this.api).authApi;
        int seed = PcgRandom.nextInt();
        // The key is the seed XORed with -3333 and truncated to short, by the same OR/AND form
        // used elsewhere.
        short key = (short) ((seed | 0xfffff2fb) & (~seed | ~-3333));
        int[] codePoints = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        // decodes the request argument
        while (cursor.hasNext()) {
            int code = cursor.nextChar();
            CharCodec codec = CharCodec.forCode(code);
            int measured = codec.measure(code);
            short tableValue = ShortTable.table[index % ShortTable.table.length];
            // Each code point subtracts the XOR of the table entry with key + index from the
            // measured value.
            int offset = key + index;
            codePoints[index] = codec.transform(measured - (~offset & tableValue | ~tableValue & offset));
            // Increments index by one through the carry loop: index 4 gives 5.
            int carry = 1;
            while (carry != 0) {
                int partial = index ^ carry;
                carry = (index & carry) << 1;
                index = partial;
            }
        }
        u_2<ServerResponse<ConnectionIdResponseDto>> request = authApi.getFilters(new String(codePoints, 0, index));
        ResponseFunctions connectionIdMapper = ResponseFunctions.connectionIdMapper;
        // Key 10 makes DispatchMapper apply connectionIdMapper and cast the result to
        // ConnectionIdResponseDto.
        DispatchMapper mapper = new DispatchMapper(10, connectionIdMapper);
        r90.f_2 mapped = new r90.f_2(request, mapper, 1);
        ConnectionRequestHandler successHandler = new ConnectionRequestHandler(this, 1);
        DispatchFunction onSuccess = new DispatchFunction(27, successHandler);
        // The handler in mode 1 is wrapped by DispatchFunction key 27 and attached to the mapped
        // request as a mode-5 m90.c_2.
        m90.c_2 handled = new m90.c_2(5, mapped, onSuccess);
        ConnectionRequestHandler errorHandler = new ConnectionRequestHandler(this, 2);
        ConsumerAdapter onError = new ConsumerAdapter(7, errorHandler);
        z50.u_2 emptyAction = j90.j_2.c;
        // The handler in mode 2 is wrapped by ConsumerAdapter key 7 and attached with j90.j_2.c as
        // the action argument.
        e90.a_2 observed = new m90.k_2(handled, onError, emptyAction);
        ConnectEmitter connectEmitter = new ConnectEmitter(this, 0);
        m90.e_2 created = new m90.e_2(0, connectEmitter);
        ConnectionRequestHandler resumeHandler = new ConnectionRequestHandler(this, 0);
        DispatchFunction resume = new DispatchFunction(25, resumeHandler);
        // Builds the mode-0 ConnectEmitter source, falling into run's default branch, and attaches
        // the mode-0 handler through DispatchFunction key 25.
        m90.c_2 resumed = new m90.c_2(2, created, resume);
        t_2 scheduler = y90.e_2.b;
        // The scheduler is checked before the chain is assembled. A null y90.e_2.b therefore
        // throws NullPointerException from this call itself.
        if (scheduler == null) {
            int firstSeed;
            int secondSeed;
            throw new NullPointerException(DualKeyDecoder.decode("",
                    (short) (~-27129 & (firstSeed = RandomSource.nextInt2()) | ~firstSeed & ~0x69f8),
                    (short) (((secondSeed = RandomSource.nextInt2()) | 0xffff9ec5) & (~secondSeed | ~-24891))));
        }
        // Chains the observed request, through b, with the resumed source placed on the scheduler.
        m90.c_2 chained = observed.b(new m90.c_2(3, resumed, scheduler));
        ConnectionRequestHandler finishHandler = new ConnectionRequestHandler(this, 3);
        DispatchFunction finish = new DispatchFunction(28, finishHandler);
        // The mode-3 handler, wrapped by DispatchFunction key 28, is the last stage of the
        // returned chain.
        return new m90.c_2(2, chained, finish);
    }
}
