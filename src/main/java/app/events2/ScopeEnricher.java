/*
 * Holds two untyped objects whose types depend on which method reads them. enrich treats them as
 * options and a hub: it lazily creates a data object on the holder and, while that object's c flag
 * is set, passes it key/value pairs from the hub identifier, the DSN, the release, the environment
 * and an optional entry, then clears the flag. subscribe treats the same objects as a coroutine
 * context and a source flow, and starts a FlowCollector job for the subscriber.
 */
package app.events2;

import app.compose.util.ContextHolder;
import app.compose.util.InAppMessageFailureEvent;
import app.compose.util.ScopeHolder;

import com.google.android.gms.internal.measurement.f3_2;

import app.deps.ServiceHolder;

import app.reactive.ClientRegistry;

import app.disposable.CancellableDisposable;
import app.disposable.support.DisposableSupport;

import coroutines.FailureEventFactory;

import io.sentry.g3_2;
import io.sentry.h0_2;
import io.sentry.protocol.c0_2;
import io.sentry.protocol.s_2;
import io.sentry.x1_2;

import app.emitters.Owner2;

public final class ScopeEnricher implements ClientRegistry {
    /**
     * Cast to the options type in enrich but to FailureEventFactory in subscribe, so an instance
     * built with the wrong types fails with ClassCastException.
     */
    public final Object options;
    public final Object hub;

    public ScopeEnricher(Object options, Object hub) {
        this.options = options;
        this.hub = hub;
    }

    public final void enrich(ServiceHolder deviceInfo) {
        g3_2 roSentryOptions = (g3_2)options;
        h0_2 hub = (h0_2)this.hub;
        // The data object is cached in the holder's fifth slot; it is created with the options'
        // logger on first use and reused afterwards.
        io.sentry.c_2 cData = (io.sentry.c_2)deviceInfo.fifth;
        if (cData == null) {
            cData = new io.sentry.c_2(roSentryOptions.getLogger());
            deviceInfo.fifth = cData;
        }
        // This flag gates the whole block and is cleared at its end, so later calls on the same
        // holder skip the block while the flag stays false. An exception partway through leaves
        // the flag set.
        if (cData.c) {
            x1_2 hubImpl = (x1_2)hub;
            ServiceHolder holder = hubImpl.r;
            c0_2 entry = hubImpl.d;
            // The holder's identifier is turned into a string and paired with the first decoded
            // key.
            String id = ((s_2)holder.identifier).toString();
            int seed1 = app.reflect2.RandomSource.nextInt2();
            cData.d(app.reflect2.FileUtils2.decodeString("", (short)((0x5c02 & seed1) | (~seed1 & ~(0x5c02)))), id);
            // The DSN is wrapped in a new ServiceHolder, and its url field is read back as the
            // value.
            String url = (String) new ServiceHolder(roSentryOptions.getDsn()).url;
            cData.d(app.reflect2.SignatureUtils.decodeString("", (short)(app.reflect2.MersenneRandom.nextInt() ^ 0xffff8256)), url);
            String release = roSentryOptions.getRelease();
            int seed2 = app.reflect2.SeedSourceD.getSeedValue();
            cData.d(app.reflect2.ArchiveUtils.decodeString("", (short)((0x6d5b & seed2) | (~seed2 & ~(0x6d5b))), (short)(app.reflect2.SeedSourceD.getSeedValue() ^ 0xffffc49b)), release);
            String environment = roSentryOptions.getEnvironment();
            cData.d(app.reflect2.NetProbe.decodeShifted("", (short)(app.reflect2.MersenneRandom.nextInt() ^ 0xffffc42e)), environment);
            // When the hub has no entry, the value is null and io.sentry.c_2.c is not called.
            String entryValue = entry != null ? io.sentry.c_2.c(entry) : null;
            int seed3 = app.reflect2.MersenneRandom.nextInt();
            short jBase1 = (short)((0x2683 & seed3) | (~seed3 & ~(0x2683)));
            String decJ1 = "";
            int j = 0;
            app.reflect2.CharCursor curA3 = new app.reflect2.CharCursor(decJ1);
            int[] isbA3 = new int[decJ1.length()];
            while (curA3.hasNext()) {
                int cA3 = curA3.nextChar();
                app.reflect2.CharCodec codA3 = app.reflect2.CharCodec.forCode(cA3);
                int rA3 = codA3.measure(cA3);
                // Each character's table entry is taken at position j modulo the table length, so
                // strings longer than the table wrap around it.
                short bfi = app.reflect2.ShortTable.table[j % app.reflect2.ShortTable.table.length];
                // m = jBase1 + j, added bitwise
                int mA3 = jBase1;
                int mBA3 = j;
                // Carry-propagating add: xor gives the sum without carries and the and-shift gives
                // the carries, repeated until none remain. For 5 and 3 the pairs go (6,2), (4,4),
                // (0,8), (8,0), giving 8.
                while (mBA3 != 0) { int xr = mA3 ^ mBA3; int ad = (mA3 & mBA3) << 1; mA3 = xr; mBA3 = ad; }
                // (~m & b) | (~b & m) is m xor b, and the result is subtracted from the measured
                // value.
                int bm3 = (~(mA3) & bfi) | (~(bfi) & mA3);
                isbA3[j] = codA3.transform(rA3 - bm3);
                j = (j & (1)) + (j | (1));
            }
            decJ1 = new String(isbA3, 0, j);
            cData.d(decJ1, entryValue);
            int seed4 = app.reflect2.RandomSource2.nextInt();
            short jBase2 = (short)((0x2710 & seed4) | (~seed4 & ~(0x2710)));
            int jBase3 = app.reflect2.RandomSource2.nextInt();
            short jBase3s = (short)((0x3fd0 & jBase3) | (~jBase3 & ~(0x3fd0)));
            String decJ2 = "";
            int j2 = 0;
            app.reflect2.CharCursor curB2 = new app.reflect2.CharCursor(decJ2);
            int[] isbB2 = new int[decJ2.length()];
            while (curB2.hasNext()) {
                int cB2 = curB2.nextChar();
                app.reflect2.CharCodec codB2 = app.reflect2.CharCodec.forCode(cB2);
                int rB2 = codB2.measure(cB2);
                int mB2 = rB2 - (jBase2 + j2);
                int mB2b = jBase3s;
                // The same carry loop adds jBase3s, so each code is the measure minus (jBase2 +
                // j2) plus jBase3s.
                while (mB2b != 0) { int xr = mB2 ^ mB2b; int ad = (mB2 & mB2b) << 1; mB2 = xr; mB2b = ad; }
                isbB2[j2] = codB2.transform(mB2);
                j2 = (j2 & (1)) + (j2 | (1));
            }
            decJ2 = new String(isbB2, 0, j2);
            // This key and the two built below are passed to cData.d with null values.
            cData.d(decJ2, null);
            int jBase4 = app.reflect2.PcgRandom.getInt();
            short jBase4s = (short)((jBase4 | 0xffffb4dd) & (~jBase4 | ~(0xffffb4dd)));
            int jBase1n = app.reflect2.PcgRandom.getInt();
            short jBase1ns = (short)(jBase1n ^ 0xffffb3d5);
            String decJ3 = "";
            int j3 = 0;
            app.reflect2.CharCursor curC1 = new app.reflect2.CharCursor(decJ3);
            int[] isbC1 = new int[decJ3.length()];
            while (curC1.hasNext()) {
                int cC1 = curC1.nextChar();
                app.reflect2.CharCodec codC1 = app.reflect2.CharCodec.forCode(cC1);
                int rC1 = codC1.measure(cC1);
                // (a & b) + (a | b) equals a + b, so mC1 is jBase4s + j3, and the code is the
                // measure plus mC1 minus jBase1ns.
                int mC1 = (jBase4s & j3) + (jBase4s | j3);
                isbC1[j3] = codC1.transform((mC1 & rC1) + (mC1 | rC1) - jBase1ns);
                j3 = (j3 & (1)) + (j3 | (1));
            }
            decJ3 = new String(isbC1, 0, j3);
            cData.d(decJ3, null);
            int ett1 = app.reflect2.SeedProvider.getSeedInt();
            short ett1s = (short)((ett1 | 0x54aa) & (~ett1 | ~(0x54aa)));
            int ett2 = app.reflect2.SeedProvider.getSeedInt();
            short ett2s = (short)((~(0x2813) & ett2) | (~ett2 & 0x2813));
            cData.d(app.reflect2.ByteStreams.decodeStringWithKey("", ett1s, ett2s), null);
            cData.c = false;
        }
    }

    @Override
    public final void subscribe(Owner2 subscriber) {
        // Here options must be a FailureEventFactory, which is added to ContextHolder.context, and
        // hub must be a flow source.
        FailureEventFactory context = (FailureEventFactory)options;
        kotlinx.coroutines.flow.g_2 source = (kotlinx.coroutines.flow.g_2)hub;
        // The FlowCollector is created with a null completion, and the job returned by f3_2.O0 is
        // what JobCanceller cancels.
        InAppMessageFailureEvent job = f3_2.O0(ScopeHolder.scope, ContextHolder.context.plus(context), 3, new FlowCollector(source, subscriber, null));
        JobCanceller jc = new JobCanceller(job);
        // The JobCanceller inside this CancellableDisposable holds the only reference to the job
        // that is kept after subscribe returns.
        DisposableSupport.setDisposable(subscriber, new CancellableDisposable(jc));
    }
}
