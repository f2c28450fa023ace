/*
 * Sets up a ThreatMetrix profiler that pairs the shared TMXProfiling singleton with an
 * AuthResponseMapper built over one static executor factory. Before the fields are set, the
 * constructor passes the singleton to t70.k_2.u0.
 */
package app.auth;

import com.tortazo.threatmetrix.TMXProfiling;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.SeedProvider;

public final class ThreatMetrixProfiler implements Context2 {
    /**
     * Created once when the class loads and shared by every instance's wrapper.
     */
    public static final ProfilingExecutorFactory executorFactory;
    public final oa0.k_2 wrapper;
    public final TMXProfiling profiling;

    static {
        executorFactory = new ProfilingExecutorFactory();
    }

    public ThreatMetrixProfiler() {
        final AuthResponseMapper wrapper = new AuthResponseMapper(3, ThreatMetrixProfiler.executorFactory);
        final TMXProfiling instance = TMXProfiling.getInstance();
        final int seed = SeedProvider.getSeedInt();
        final short base = (short) (~22346 & seed | ~seed & 0x574a);
        // Builds the null-check message for the profiling instance from its encoded form.
        final int[] codes = new int["".length()];
        final CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            final int code = cursor.nextChar();
            final CharCodec codec = CharCodec.forCode(code);
            final int measured = codec.measure(code);
            // (base & base) + (base | base) equals 2 * base, and (doubled & index) + (doubled |
            // index) equals doubled + index. So each code is transform(measured - (2 * base +
            // index)).
            final int doubled = (base & base) + (base | base);
            codes[index] = codec.transform(measured - ((doubled & index) + (doubled | index)));
            index = (index & 1) + (index | 1);
        }
        t70.k_2.u0(instance, new String(codes, 0, index));
        this.wrapper = wrapper;
        this.profiling = instance;
    }
}
