/*
 * Builds outgoing requests from two input strings, choosing the payload class from a third string
 * and posting it through the fetch factory held by the wallet filter. create switches on the hash
 * code of the type string, then confirms the match with equals against decoded text before it
 * builds the payload. createQuery skips that dispatch and posts a Label2. Each path wraps the
 * posted FlowSingle in a new FlowSingle whose TypedInvoker pairs a path number with a ResultMapper
 * over the shared mapper receiver. A type that matches no branch ends in an
 * IllegalArgumentException.
 */
package app.convert;

import app.settings.ValueSextet;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.LogsApi;
import app.reflect2.ObjectStreams;
import app.reflect2.PcgRandom;
import app.reflect2.ProbeUtil;
import app.reflect2.RandomSource2;
import app.reflect2.SeedProvider;
import app.reflect2.SignatureUtils;

import app.loader3.TypedInvoker;

import app.api.ConstantValue;

import app.mapping9.MapperReceiver;
import app.mapping9.RequestTypeMapper;

import app.wallet.WalletFilter;

import app.util3.Objects2;

import app.model46.KeyValue2;
import app.model46.Label2;
import app.model46.NamedSource;
import app.model46.ServerEndpoint;
import app.model46.Subscription;

import app.flow.FlowSingle;

public final class RequestFactory implements RequestApi {
    /**
     * Its source field is cast to the fetch-side RequestFactory, and every request in this class
     * is posted there.
     */
    public final WalletFilter client;
    /**
     * Typed as MapperReceiver but filled from a RequestTypeMapper, and handed to every
     * ResultMapper this class builds.
     */
    public final MapperReceiver store;

    public RequestFactory(WalletFilter walletFilter, RequestTypeMapper requestTypeMapper) {
        this.client = walletFilter;
        this.store = requestTypeMapper;
    }

    /**
     * Only str is null-checked. str3 is dereferenced for its hash code right away, so a null type
     * throws NullPointerException before any branch is tried.
     */
    public final FlowSingle create(String str, String str2, String str3) {
        Objects2.requireNonNull(str, ObjectStreams.decodeString("", (short) (RandomSource2.nextInt() ^ 0xffff88fd)));
        int iHashCode = str3.hashCode();
        MapperReceiver mapperReceiver = this.store;
        WalletFilter walletFilter = this.client;
        // The hash code only narrows the candidates. Each branch still calls equals because
        // distinct strings can share a hash, and a hash match whose equals fails falls through to
        // the exception at the end.
        if (iHashCode != 2145) {
            if (iHashCode != 78557) {
                if (iHashCode != 2402723) {
                    if (iHashCode == 2508433 && str3.equals(SignatureUtils.decodeString("", (short) (SeedProvider.getSeedInt() ^ 25755)))) {
                        walletFilter.getClass();
                        Object defaults = Subscription.DEFAULT_LIMIT;
                        ConstantValue constantValue = new ConstantValue(Boolean.TRUE);
                        // The Subscription payload carries both inputs plus a ValueSextet wrapping
                        // a ConstantValue of true.
                        FlowSingle flowSingle = ((app.fetch.RequestFactory) walletFilter.source).postData(new Subscription(str, str2, new ValueSextet(constantValue)));
                        // Each branch uses its own invoker/mapper number pair (6/3 here, 5/2, 3/0
                        // and 4/1 in the others), which selects how that response is mapped.
                        return new FlowSingle(flowSingle, new TypedInvoker(6, new ResultMapper(3, mapperReceiver)), 1);
                    }
                } else {
                    // decode the expected request type
                    short key = (short) (RandomSource2.nextInt() ^ -3597);
                    short step = (short) (RandomSource2.nextInt() ^ 0xffffda38);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int length = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        CharCodec codec = CharCodec.forCode(ch);
                        // Each output code depends on key, step and index together, so the same
                        // input character can decode differently at different positions.
                        codes[length] = codec.fromValue(key + length + codec.toValue(ch) + step);
                        length++;
                    }
                    if (str3.equals(new String(codes, 0, length))) {
                        walletFilter.getClass();
                        Object defaults = ServerEndpoint.DEFAULT;
                        ConstantValue constantValue2 = new ConstantValue(Boolean.TRUE);
                        FlowSingle flowSingle = ((app.fetch.RequestFactory) walletFilter.source).postData(new ServerEndpoint(str, str2, new ValueSextet(constantValue2)));
                        // Same shape as the Subscription branch, but with a ServerEndpoint payload
                        // and numbers 5 and 2.
                        return new FlowSingle(flowSingle, new TypedInvoker(5, new ResultMapper(2, mapperReceiver)), 1);
                    }
                }
            } else {
                // decode the expected request type
                short key = (short) (RandomSource2.nextInt() ^ -6959);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int length = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CharCodec codec = CharCodec.forCode(ch);
                    codes[length] = codec.fromValue(codec.toValue(ch) - (key + key + length));
                    length++;
                }
                if (str3.equals(new String(codes, 0, length))) {
                    walletFilter.getClass();
                    // Unlike the other branches, KeyValue2 carries only the two inputs and no
                    // ValueSextet options.
                    KeyValue2 keyValue2 = new KeyValue2(str, str2);
                    FlowSingle flowSingle2 = ((app.fetch.RequestFactory) walletFilter.source).postData(keyValue2);
                    return new FlowSingle(flowSingle2, new TypedInvoker(3, new ResultMapper(0, mapperReceiver)), 1);
                }
            }
        } else {
            if (str3.equals(ProbeUtil.decodeString("", (short) (SeedProvider.getSeedInt() ^ 2080)))) {
                walletFilter.getClass();
                Object defaults = NamedSource.MAX_SIZE;
                ConstantValue constantValue3 = new ConstantValue(Boolean.TRUE);
                FlowSingle flowSingle = ((app.fetch.RequestFactory) walletFilter.source).postData(new NamedSource(str, str2, new ValueSextet(constantValue3)));
                // The NamedSource path is mapped with invoker 4 and mapper 1.
                return new FlowSingle(flowSingle, new TypedInvoker(4, new ResultMapper(1, mapperReceiver)), 1);
            }
        }
        // Reached when no hash matched, or a hash matched but equals failed; the rejected type
        // string is appended to the decoded message.
        throw new IllegalArgumentException(SignatureUtils.decodeWith("", (short) (PcgRandom.getInt() ^ -13041), (short) (PcgRandom.getInt() ^ -22272)).concat(str3));
    }

    /**
     * Posts a single-string Label2 with no type dispatch, and maps the result with invoker 7 and
     * mapper 4; a null argument is rejected first.
     */
    public final FlowSingle createQuery(String str) {
        Objects2.requireNonNull(str, LogsApi.decode("", (short) (PcgRandom.getInt() ^ -1388), (short) (PcgRandom.getInt() ^ -7064)));
        WalletFilter walletFilter = this.client;
        walletFilter.getClass();
        Label2 label2 = new Label2(str);
        FlowSingle flowSingle = ((app.fetch.RequestFactory) walletFilter.source).postData(label2);
        return new FlowSingle(flowSingle, new TypedInvoker(7, new ResultMapper(4, this.store)), 1);
    }
}
